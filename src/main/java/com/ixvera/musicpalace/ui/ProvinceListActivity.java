/*
 * Lets the user pick a province from a server-provided list. initData builds the adapter and its
 * item-click handler, attaches it to the RecyclerView, and then calls loadData. loadData fetches
 * the province list, parses its "list" array into ProvinceBean objects and appends them, or shows
 * the empty view on failure. Tapping a row saves that bean under "province_info" through SPUtils,
 * posts it on the default EventBus for subscribers, and closes the screen.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ProvinceAdapter;
import com.ixvera.musicpalace.bean.ProvinceBean;
import com.ixvera.musicpalace.databinding.ActivityProvinceListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择省份
 */
public class ProvinceListActivity extends BaseActivity<ActivityProvinceListBinding> {
    /**
     * Created in initData; its rows only grow through addData.
     */
    private ProvinceAdapter provinceAdapter;

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, ProvinceListActivity.class));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_province_list;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("选择省份");
        provinceAdapter = new ProvinceAdapter();
        // The listener is attached before any data loads, so rows are clickable as soon as they
        // appear.
        provinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's current data list, and the same ProvinceBean
                // object is both saved and posted.
                SPUtils.getInstance().saveObject(mContext, "province_info", provinceAdapter.getData().get(position));
                EventBus.getDefault().post(provinceAdapter.getData().get(position));
                finish();
            }
        });
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvList.setAdapter(provinceAdapter);
        // Runs after the adapter is attached, so addData in the callback updates the visible list
        // directly.
        loadData();
    }

    private void loadData() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.PROVINCE_LIST)
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        Log.e("onSuccess", "result----->" + data);
                        
                        // A null or empty response shows the no-data view and hides the list.
                        if (StringUtils.isEmpty(data)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                            return;
                        }
                        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                        List<ProvinceBean> provinces = JSONUtils.parserArray(data, "list", ProvinceBean.class);
                        // addData appends rather than replaces. loadData runs once from initData,
                        // so the list holds a single copy.
                        provinceAdapter.addData(provinces);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Code 0 is handled like an empty list; any other error code only shows
                        // the message and leaves the list as it is.
                        if (code == 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        } else {
                            ToastUtils.show(mContext, msg);
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure shows the no-data view without a toast.
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvList.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    private void initClick() {
        // Leaving by the back arrow saves and posts nothing, so subscribers receive no province.
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            finish();
        });
    }
}
