/*
 * Shows the user's money detail records in a vertical list, with a no-data view in their place
 * when there are none. initData sets the title, attaches a BillAdapter to the RecyclerView and
 * then starts one request. The response callbacks decide which of the two views is visible. Every
 * path through a success response ends with exactly one of the list or the no-data view shown. An
 * error shows either the empty view or a toast, and a network failure leaves the views as they
 * were.
 */
package com.ixvera.musicpalace.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.BillAdapter;
import com.ixvera.musicpalace.bean.resp.MoneyDetailBean;
import com.ixvera.musicpalace.databinding.ActivityAccountListBinding;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class AccountListActivity extends BaseActivity<ActivityAccountListBinding> {
    /**
     * Created in initData before the request is sent, because the success callback refreshes it.
     */
    private BillAdapter mBillAdapter;
    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("全部账单");
        mBillAdapter=new BillAdapter(mContext);
        // The adapter must be attached before getMoneyDetail runs so that rows refreshed by the
        // callback are shown.
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvList.setAdapter(mBillAdapter);
        getMoneyDetail();
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_account_list;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    /**
     * Sends a JSON request with no parameters and lets the server's reply set the adapter contents
     * and the visibility of the list and the no-data view.
     */
    private void getMoneyDetail() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.MONEY_GET_MONEY_DETAIL)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // A blank body and a missing "data" node both end the same way: the
                        // no-data view is shown and the list is hidden.
                        if (StringUtils.isEmpty(result)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                            return;
                        }
                        String array = JSONUtils.getNoteJson(result, "data");
                        if(StringUtils.isEmpty(array)){
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                            return;
                        }

                        // If parsing returns null, the adapter keeps whatever rows it already
                        // held, so the check below goes by the adapter count and not by this list.
                        List<MoneyDetailBean> list = JSONUtils.jsonString2Beans(array, MoneyDetailBean.class);
                        if (null != list) {
                            mBillAdapter.refreshList(list);
                        }
                        // Visibility follows the item count after the refresh, for example 3 rows
                        // show the list and 0 rows show the no-data view.
                        if(mBillAdapter.getItemCount()>0){
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvList.setVisibility(View.VISIBLE);
                        }else{
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Code 0 is treated as "no records" and shows the empty view. Any other
                        // code shows the server message as a toast and leaves the views unchanged.
                        if (code == 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        } else {
                            ToastUtils.show(mContext, msg);
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
