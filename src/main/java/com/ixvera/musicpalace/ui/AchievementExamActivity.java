/*
 * Shows an exam's grade information and links to the user's own score and to the ranking list.
 * start() passes the exam id and title as extras. initData reads them into fields, sets the title
 * with a fallback and requests the exam detail, whose grade_info is rendered in a web view. The
 * click handlers read the same id and title fields, and the user type decides both the detail
 * label and which screen the score card opens.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ExaminationDetailsBean;
import com.ixvera.musicpalace.databinding.ActivityAchievementExamBinding;
import com.ixvera.musicpalace.second.exam.RankingSignUpActivity;
import com.ixvera.musicpalace.utils.WebViewUtils;

import java.io.IOException;

import okhttp3.Call;

public class AchievementExamActivity extends BaseActivity<ActivityAchievementExamBinding> {

    /**
     * Extra keys shared by start() and initData. Both sides must use the same names.
     */
    public static String ID = "id";
    public static String TITLE = "title";

    private int id;
    private String title;

    /**
     * Callers launch the screen only through this method, so that both extras are present.
     */
    public static void start(Activity mContext,int id,String title){
        Intent intent = new Intent(mContext, AchievementExamActivity.class);
        intent.putExtra(ID,id);
        intent.putExtra(TITLE,title);
        mContext.startActivity(intent);
    }


    @Override
    protected void initViewsAndEvents() {
        initClick();

    }

    @Override
    protected void initData() {
        // A missing id becomes 0, and that 0 is still sent as the request id.
        id = getIntent().getIntExtra(ID, 0);
        title = getIntent().getStringExtra(TITLE);
        // A null or empty title falls back to a fixed title text. The raw title, which may be
        // null, is what the click handlers pass on.
        if (StringUtils.isEmpty(title)){
            mBinding.titleBar1.tvTitle.setText("成绩查询");
        }else {
            mBinding.titleBar1.tvTitle.setText(title);
        }
        // User type 1 gets a different detail label. The same check in initClick sends type 1 to a
        // different screen.
        if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1){
            mBinding.tvDetail.setText("我的学生成绩及详情");
        }
        loadData(id);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar1.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_achievement_exam;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    private void initClick() {
        // The lambda reads id and title when it is clicked, so it uses the values initData stored,
        // whichever of the two setup methods ran first.
        mBinding.cvMeScore.setOnClickListener(v -> {
           if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1){
               // Type 1 opens RankingSignUpActivity with an empty last argument. Every other type
               // opens TestResultsNewActivity with 0 as its third argument.
               RankingSignUpActivity.start(mContext,id,title,"");
           }else {
               TestResultsNewActivity.start(mContext,id,0,title);
           }

        });
        mBinding.cvRanking.setOnClickListener(v -> {
            RankingListActivity.start(mContext, id,title,"");
        });
        mBinding.titleBar1.rlytBack.setOnClickListener(v -> {
            finish();
        });

    }

    /**
     * The parameter shadows the field of the same name. initData passes the field's value, so the
     * two are equal.
     */
    private void loadData(int id) {
        BaseOkHttpClient.newBuilder()
                .addParam("id", id)
                .url(BaseNetUrlUtils.TEST_NEW_DETAIL)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("onSuccess","result----->" + result);
                        // An empty body shows the server message and leaves the web view blank.
                        if (StringUtils.isEmpty(result)){
                            ToastUtils.show(mContext,msg);
                            return;
                        }
                        // A body that does not parse into the bean is dropped without any message.
                        ExaminationDetailsBean bean = JSONUtils.jsonString2Bean(result, ExaminationDetailsBean.class);
                        if (bean == null) {
                            return;
                        }
                        // Only the grade_info field of the detail reaches the screen, loaded as
                        // content through WebViewUtils.
                        WebViewUtils.webViewLoadContent(mActivity, mBinding.wvDetail, bean.getGrade_info());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext,msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
