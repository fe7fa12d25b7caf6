/*
 * Shows one user's exam result for the exam id and optional user id passed in the launching
 * Intent. initData reads both extras, relabels the action button when the user has a positive
 * level and a uid was passed, then posts both ids as JSON to the result-detail endpoint. The
 * callback fills in the name, total score, ranking and up to five per-section rows, or shows the
 * empty view on an error response or network failure. The button's click handler repeats the same
 * level-and-uid test to choose between the paper detail screen and the ranking screen, so the two
 * tests must stay identical.
 */
package com.ixvera.musicpalace.ui;

import android.content.Intent;
import android.view.View;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExamResultDetailBean;
import com.ixvera.musicpalace.databinding.ActivityExamResultDetailBinding;

import java.io.IOException;

import okhttp3.Call;

public class ExamResultDetailActivity extends BaseActivity<ActivityExamResultDetailBinding> {
    /**
     * Defaults are replaced in initData by getStringExtra, which yields null when the extra is
     * absent, so both fields can be null afterwards.
     */
    private String mEid = "";
    /**
     * A null uid here means the caller passed no user, which disables the paper detail path.
     */
    private String mUid = "";
    private ExamResultDetailBean mBean;

    @Override
    protected void initViewsAndEvents() {
        onclick();
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("考试结果");
        mEid = getIntent().getStringExtra("id");
        mUid = getIntent().getStringExtra("uid");

        //有等级的用户且带有用户id时可查看试卷详情
        if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() > 0 && mUid != null) {
            mBinding.btnWatch.setText("查看试卷详情");
        }

        getDetail();
    }


    /**
     * 获取数据
     */
    private void getDetail() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_EXAM_RESULT_DETAIL)
                .addParam("eid",""+mEid)
                .addParam("uid",mUid != null ?mUid :"")
                .post()
                .json()
                .build()
                .enqueue(mActivity, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // On an empty payload only a toast is shown, and the empty view is left as
                        // it was.
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }

                        // The empty view is hidden before parsing. If parsing returns null, the
                        // method returns with the view hidden and no fields filled.
                        mBinding.llEmpty.setVisibility(View.GONE);

                        mBean = JSONUtils.jsonString2Bean(data, ExamResultDetailBean.class);
                        if (mBean == null) {
                            return;
                        }

                        mBinding.tvName.setText(""+mBean.getUser_name());
                        mBinding.tvTotalGrade.setText(""+mBean.getUser_score());
                        mBinding.tvRanking.setText(""+mBean.getRanking());

                        // Only the first five sections reach the screen, and any later entries are
                        // ignored. With three sections, rows 1 to 3 are filled and rows 4 and 5
                        // keep their layout text.
                        for (int i = 0; i < mBean.getScore().size(); i++) {
                            if (i == 0) {
                                mBinding.tvTitle1.setText(""+mBean.getScore().get(i).getName());
                                mBinding.tvGrade1.setText(""+mBean.getScore().get(i).getScore());
                            } else if (i == 1) {
                                mBinding.tvTitle2.setText(""+mBean.getScore().get(i).getName());
                                mBinding.tvGrade2.setText(""+mBean.getScore().get(i).getScore());
                            } else if (i == 2) {
                                mBinding.tvTitle3.setText(""+mBean.getScore().get(i).getName());
                                mBinding.tvGrade3.setText(""+mBean.getScore().get(i).getScore());
                            } else if (i == 3) {
                                mBinding.tvTitle4.setText(""+mBean.getScore().get(i).getName());
                                mBinding.tvGrade4.setText(""+mBean.getScore().get(i).getScore());
                            } else if (i == 4) {
                                mBinding.tvTitle5.setText(""+mBean.getScore().get(i).getName());
                                mBinding.tvGrade5.setText(""+mBean.getScore().get(i).getScore());
                            }
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A server-side error shows only the empty view. A transport failure below
                        // also shows a toast.
                        mBinding.llEmpty.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("服务器异常");
                        mBinding.llEmpty.setVisibility(View.VISIBLE);
                    }
                });

    }

    private void onclick() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
        mBinding.btnWatch.setOnClickListener(view -> {
            // A positive user level plus a passed uid opens the paper detail screen with both ids.
            // Otherwise the ranking screen gets only the exam id.
            if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() > 0 && mUid != null) {
                Intent intent = new Intent(mContext, ExamVipDetailActivity.class);
                intent.putExtra("id",""+mEid);
                intent.putExtra("uid",""+mUid);
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, RankingActivity.class);
                intent.putExtra("id",""+mEid);
                startActivity(intent);
            }
        });
    }


    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exam_result_detail;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
