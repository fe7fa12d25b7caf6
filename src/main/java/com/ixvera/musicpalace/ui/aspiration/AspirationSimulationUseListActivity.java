/*
 * Lists the user's volunteer cards with one request filtered to use_status not_used and card_type
 * "1". It shows the number of returned cards next to the list. The request is sent once from
 * initData. An error or network failure closes the screen.
 */
package com.ixvera.musicpalace.ui.aspiration;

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
import com.ixvera.musicpalace.adapter.AspiratuibSimulationUseAdapter;
import com.ixvera.musicpalace.bean.temp.AspirationCardUseItem;
import com.ixvera.musicpalace.databinding.ActivityAspirationSimulationUseBinding;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 我的志愿卡列表
 */
public class AspirationSimulationUseListActivity extends BaseActivity<ActivityAspirationSimulationUseBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AspirationSimulationUseListActivity.class));
    }

    private static final String TAG = "AspirationSimulationUseListActivity";

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    AspiratuibSimulationUseAdapter adapter;

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_aspiration_simulation_use;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("我的志愿卡列表");

        adapter = new AspiratuibSimulationUseAdapter(mActivity);
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rlvList.setAdapter(adapter);

        getCardList();
    }

    private void getCardList() {
        // The filter values are sent as request parameters. The list therefore holds only what the
        // server returns for them, and no further filtering happens here.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VOLUNTEER_CARD_MY_LIST)
                .addParam("use_status", "not_used")
                .addParam("card_type", "1")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            // An empty response returns before the count label is set, so tvNum
                            // keeps its layout value.
                            return;
                        }
                        List<AspirationCardUseItem> list = JSONUtils.jsonString2Beans(data, AspirationCardUseItem.class);
                        // The count is the size of the parsed list; for example, four returned
                        // cards show "4张".
                        mBinding.tvNum.setText(list.size() + "张");
                        adapter.refreshList(list);
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e(TAG, message);
                        ToastUtils.show(mContext, message);
                        // Both the error and the failure path close the screen. The error path
                        // also shows the server message first.
                        finish();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        finish();
                    }
                });
    }

    @Override
    protected void initViewsAndEvents() {
        // The back area of the title bar behaves like the system back button.
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
    }
}
