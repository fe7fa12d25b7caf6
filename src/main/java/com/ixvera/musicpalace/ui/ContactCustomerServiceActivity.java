/*
 * Shows the customer service screen. initData sets the title and list, then sends two independent
 * requests: one fills tvKefuMobile with config entry 43 and the other loads service entries into
 * CustomerAdapter. Each request ignores an empty reply, logs and toasts server errors, and only
 * logs network failures. Tapping the platform WeChat text copies it to the clipboard and confirms
 * with a toast.
 */
package com.ixvera.musicpalace.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.CustomerAdapter;
import com.ixvera.musicpalace.bean.ServiceBean;
import com.ixvera.musicpalace.databinding.ActivityContactCustomerServiceBinding;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * Describe:联系客服
 */
public class ContactCustomerServiceActivity extends BaseActivity<ActivityContactCustomerServiceBinding> {

    private static final String TAG = "ContactCustomerServiceA";
    /**
     * Created in initData before either request is sent, so the service callback has an adapter to
     * fill.
     */
    private CustomerAdapter mCustomerAdapter;

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, ContactCustomerServiceActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contact_customer_service;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("联系客服");
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mCustomerAdapter = new CustomerAdapter(mContext);
        mBinding.rvList.setAdapter(mCustomerAdapter);
        getKeFuMobile();

        getPlatformWeiXinNew();
    }

    /**
     * Parses the GET_SERVICE reply as a JSON array of ServiceBean and hands it to the adapter; an
     * empty body leaves the list unchanged.
     */
    private void getPlatformWeiXinNew() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_SERVICE).json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        List<ServiceBean> list = JSONUtils.jsonString2Beans(data, ServiceBean.class);
                        mCustomerAdapter.refreshList(list);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures are only logged, with no toast, unlike server errors.
                        LogUtils.e(TAG, e.getMessage());
                    }
                });
    }

    /**
     * Requests config entry 45; nothing reads the answer.
     */
    private void getPlatformWeiXin() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_GET_CONFIG_INFO)
                .addParam("id", 45)
                .json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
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
     * The value of config entry 43 is shown as-is as the service phone text; an empty reply keeps
     * the text the layout already shows.
     */
    private void getKeFuMobile() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_GET_CONFIG_INFO)
                .addParam("id", 43)
                .json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }

                        mBinding.tvKefuMobile.setText(data);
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


    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> {
            onBackPressed();
        });
        mBinding.tvPlatformWeixin.setOnClickListener(v -> {
            // The confirmation toast appears only when copy reports success.
            if (copy(mBinding.tvPlatformWeixin.getText().toString())) {
                toast("复制成功！");
            }
        });
        mBinding.tvKefuMobile.setOnClickListener(v -> {

        });
    }

    /**
     * Puts the text on the system clipboard as plain text under the label Label. Any exception,
     * including a missing clipboard service, yields false instead of crashing.
     */
    private boolean copy(String content) {
        // 得到剪贴板管理器
        try {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
