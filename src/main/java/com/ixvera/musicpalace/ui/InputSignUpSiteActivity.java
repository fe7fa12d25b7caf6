/*
 * Shows the test sites for one exam and lets the user pick a site plus a face exam time and a
 * written exam time before going on to the sign-up form. initData reads the exam id, type and
 * comment status from the intent, sets up the list and then requests the sites for that exam id.
 * Tapping a site opens SiteFaceWritePopup. Its submit callback stores the two chosen time beans
 * and marks that site as the one selected. The confirm button passes the site id and both time ids
 * on to InputSignUpActivity. An event with what 3004 closes the screen.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.rxbus2.Subscribe;
import com.ixvera.commoncore.rxbus2.ThreadMode;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.SiteListAdapter;
import com.ixvera.musicpalace.bean.EventEntity;
import com.ixvera.musicpalace.bean.ExaminationSiteListBean;
import com.ixvera.musicpalace.bean.ExaminationTimeListBean;
import com.ixvera.musicpalace.databinding.ActivitySiteListBinding;
import com.ixvera.musicpalace.pop.SiteFaceWritePopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class InputSignUpSiteActivity extends BaseActivity<ActivitySiteListBinding> {

    private final String TAG = InputSignUpSiteActivity.class.getSimpleName();

    /**
     * Exam id taken from the intent, 0 if the extra is absent; it is sent as exam_id, handed to
     * the popup and forwarded on confirm.
     */
    private int id;
    private int type;
    private int comment_status;

    /**
     * Extra keys shared by start and initData; comment_status uses a literal key instead, which
     * must be spelled the same in both places.
     */
    public static String ID = "id";
    public static String TYPE = "type";

    private SiteListAdapter mAdapter;

    private List<ExaminationSiteListBean> siteListBeans;

    /**
     * Index into siteListBeans of the confirmed site; -1 means none, and only a popup submit sets
     * it.
     */
    private int selectIndex = -1;

    /**
     * Both time beans are set together in the popup's submit callback and are read only when
     * confirming.
     */
    private ExaminationTimeListBean selectFaceBean;
    private ExaminationTimeListBean selectWriteBean;

    public static void start(Activity mActivity, int id, int type, int commentStatus) {
        Intent intent = new Intent(mActivity, InputSignUpSiteActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(TYPE, type);
        intent.putExtra("comment_status", commentStatus);
        mActivity.startActivity(intent);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_site_list;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("考点及考试时间选择");
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());

        // The extras must be read before getSiteList runs, because the request sends id as
        // exam_id.
        id = getIntent().getIntExtra(ID, 0);
        type = getIntent().getIntExtra(TYPE, 0);
        comment_status = getIntent().getIntExtra("comment_status", 0);

        mAdapter = new SiteListAdapter();
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes siteListBeans, the same list handed to the adapter in
                // getSiteList, so row and bean line up.
                SiteFaceWritePopup popup = new SiteFaceWritePopup(mActivity, id, siteListBeans.get(position).getId(), siteListBeans.get(position).getName());
                popup.showAtLocation(view, Gravity.CENTER, 0, 0);
                popup.setmOnTipsCallback(new SiteFaceWritePopup.OnTipsCallback() {
                    @Override
                    public void submit(ExaminationTimeListBean selectFaceBean, ExaminationTimeListBean selectWriteBean) {
                        InputSignUpSiteActivity.this.selectFaceBean = selectFaceBean;
                        InputSignUpSiteActivity.this.selectWriteBean = selectWriteBean;

                        // Every flag is cleared before the tapped site is set, so one row at most
                        // shows as selected. Selecting row 2 after row 0 turns off row 0. setList
                        // redraws the rows with the new flags.
                        selectIndex = position;
                        for (ExaminationSiteListBean siteListBean : siteListBeans) {
                            siteListBean.setSelect(false);
                        }
                        siteListBeans.get(position).setSelect(true);
                        mAdapter.setList(siteListBeans);
                    }
                });
            }
        });

        getSiteList();
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-negative index only comes from a popup submit, which stores the face and
                // written beans in the same call.
                if (selectIndex >= 0) {
                    InputSignUpActivity.start(mContext, id, type, comment_status, siteListBeans.get(selectIndex).getId(), selectFaceBean.getId(), selectWriteBean.getId());
                } else {
                    toast("请选择考点");
                }
            }
        });
        mBinding.tvUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * An empty result shows the server message and keeps the current list. A parse error or
     * network failure shows a message, leaving the list as it was.
     */
    public void getSiteList() {
        // Posts exam_id as a JSON body, and the result is handled in the callback below.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_TEST_SITE)
                .addParam("exam_id", id)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("onSuccess", "result----->" + result);
                        if (StringUtils.isEmpty(result)) {
                            ToastUtils.show(mContext, msg);
                            return;
                        }
                        try {
                            List<ExaminationSiteListBean> models = JSONUtils.jsonString2Beans(result, ExaminationSiteListBean.class);
                            // siteListBeans is replaced only after the parse succeeds, so a parse
                            // failure keeps the old list for click lookups.
                            siteListBeans = models;
                            mAdapter.setList(models);
                        } catch (Exception ignored) {
                            Log.e(TAG, "site list parse failed", ignored);
                            ToastUtils.show(mContext, "考点数据解析失败");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "site list request failed", e);
                        ToastUtils.show(mContext, "网络请求失败，请稍后重试");
                    }
                });
    }


    /**
     * Runs on the main thread. Event 3004 closes this screen, and the isDestroyed check skips
     * finish for an activity that is already gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity entity) {
        if (entity.what == 3004) {
            if (mActivity.isDestroyed()) {
                return;
            }
            finish();
        }
    }

}
