/*
 * Shows the user's points balance, handed in by the launching screen, above a list of point detail
 * records fetched from the server. A button opens a popup with rule text loaded on demand. start()
 * puts the balance into the "integral" extra. initData() reads that extra, builds the list, sends
 * the detail request and creates the popup. The detail callbacks switch between the list and the
 * empty view, and getConfigInfo() uses the popup that initData() created.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.IntegralAdapter;
import com.ixvera.musicpalace.bean.resp.ScoreDetailBean;
import com.ixvera.musicpalace.databinding.ActivityMyIntegralBinding;
import com.ixvera.musicpalace.widget.ExamContentPopupWindow;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 我的积分
 */
public class MyIntegralActivity extends BaseActivity<ActivityMyIntegralBinding> implements View.OnClickListener {
    private static final String TAG="MyIntegralActivity";
    private ExamContentPopupWindow mExamContentWindow;
    private IntegralAdapter mIntegralAdapter;
    /**
     * Balance as received from the launching screen. It is set once in initData() and only written
     * to the balance text view.
     */
    private String mIntegralNum="";

    /**
     * Passes the balance as a string under the "integral" key, the same key initData() reads back,
     * so both must change together.
     */
    public static void start(Context mContext, String integral) {
        Intent intent = new Intent(mContext, MyIntegralActivity.class);
        intent.putExtra("integral",integral);
        mContext.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_integral;
    }

    @Override
    protected void initData() {
        mIntegralNum = getIntent().getStringExtra("integral");
        mBinding.titleBar.tvTitle.setText("我的积分");
        // The adapter must exist before getScoreDetail() is sent, because its success callback
        // refreshes mIntegralAdapter.
        initList();
        getScoreDetail();
        // Created once here and reused for every guide-button click in getConfigInfo().
        mExamContentWindow = new ExamContentPopupWindow(mContext);
        mBinding.tvMyIntegral.setText(""+mIntegralNum);
    }


    private void initList() {
        mIntegralAdapter = new IntegralAdapter(mContext);
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvList.setAdapter(mIntegralAdapter);
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.tvBtnIntegralGuide.setOnClickListener(this);
    }

    /**
     * Loads point records with no parameters. Each outcome leaves exactly one of the list and the
     * empty view visible, except a network failure, which changes nothing.
     */
    private void getScoreDetail(){
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.MONEY_GET_SCORE_DETAIL)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // An empty body or a missing or empty "data" node shows the empty view and returns
                // before any parsing.
                if (StringUtils.isEmpty(data)) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvList.setVisibility(View.GONE);
                    return;
                }
                String records = JSONUtils.getNoteJson(data, "data");
                if (StringUtils.isEmpty(records)) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvList.setVisibility(View.GONE);
                    return;
                }
                // A null parse result leaves the adapter untouched. Visibility is then decided by
                // the adapter's count, so an initially empty adapter still shows the empty view.
                List<ScoreDetailBean> list = JSONUtils.jsonString2Beans(records, ScoreDetailBean.class);
                if (list != null) {
                    mIntegralAdapter.refreshList(list);
                }
                if (mIntegralAdapter.getItemCount() > 0) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                    mBinding.rlvList.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Code 0 is handled like "no records" and shows the empty view. Any other code
                // keeps the current views and logs and toasts the message.
                if (code == 0) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvList.setVisibility(View.GONE);
                } else {
                    LogUtils.e(TAG, msg);
                    ToastUtils.show(mContext, msg);
                }
            }
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * Requests the config entry with id 50 on every guide click. A non-empty body becomes the
     * popup content under a fixed title, anchored on the decor view of mContext's window. An empty
     * body shows nothing.
     */
    private void getConfigInfo(){
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_GET_CONFIG_INFO)
                .addParam("id", 50)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                mExamContentWindow.showPopWindow(mContext.getWindow().getDecorView(), "积分规则", data);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getMessage());
            }
        });
    }


    /**
     * Dispatches by view id, since both registered views share this listener.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rlyt_back) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_btn_integral_guide) {
            getConfigInfo();
        }
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
