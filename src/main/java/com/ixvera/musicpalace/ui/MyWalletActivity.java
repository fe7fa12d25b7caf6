/*
 * Shows the user's balance and a list of bill entries, with buttons that open the recharge,
 * withdraw and full-bill screens. initData sets the title and attaches an empty BillAdapter to the
 * RecyclerView, while the data itself is loaded in onResume. Each resume sends two independent
 * requests: one posted to MONEY_SHOW_WITHDRAW for the balance and one to MONEY_GET_MONEY_DETAIL
 * for the bill list. Each callback updates only its own views, so one request failing does not
 * blank the other's part of the screen.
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
import com.ixvera.musicpalace.adapter.BillAdapter;
import com.ixvera.musicpalace.bean.resp.MoneyDetailBean;
import com.ixvera.musicpalace.bean.resp.ShowWithdrawBean;
import com.ixvera.musicpalace.databinding.ActivityMyWalletBinding;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * description:我的钱包
 */
public class MyWalletActivity extends BaseActivity<ActivityMyWalletBinding> implements View.OnClickListener {

    private static final String TAG = "MyWalletActivity";
    /**
     * Created in initBillList and filled only by the getMoneyDetail callback.
     */
    private BillAdapter mBillAdapter;


    public static void start(Context context) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("我的钱包");

        initBillList();
    }

    private void initBillList() {
        mBillAdapter = new BillAdapter(mContext);
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvList.setAdapter(mBillAdapter);
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.tvBtnWithdraw.setOnClickListener(this);
        mBinding.tvBtnAllBill.setOnClickListener(this);
        mBinding.tvBtnRecharge.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Both requests run on every resume, not only the first one, so the balance and bills
        // shown after returning from recharge or withdraw come from fresh responses. Their
        // callbacks may arrive in either order.
        super.onResume();
        getShowWithdraw();
        getMoneyDetail();
    }

    private void getShowWithdraw() {
        // A posted request with no parameters. Only a successful parse touches tvBalance, so after
        // an error or a failure the last shown balance stays.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.MONEY_SHOW_WITHDRAW).json().post().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ShowWithdrawBean withdrawBean = JSONUtils.jsonString2Bean(data, ShowWithdrawBean.class);
                        if (withdrawBean != null) {
                            // user_money is shown as String.valueOf renders it, with no further
                            // formatting.
                            mBinding.tvBalance.setText(String.valueOf(withdrawBean.getUser_money()));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                        // Network failures get a fixed toast, while server errors in onError show
                        // the server's own message.
                        toast("请求失败！");
                    }
                });
    }

    private void getMoneyDetail() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.MONEY_GET_MONEY_DETAIL).json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body or an empty "data" node shows the no-data view and leaves
                        // the adapter untouched.
                        if (StringUtils.isEmpty(data)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                            return;
                        }
                        String jsonList = JSONUtils.getNoteJson(data, "data");
                        if (StringUtils.isEmpty(jsonList)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                            return;
                        }
                        // The parsed rows go to refreshList. A null result skips that call, and
                        // the check below then uses whatever the adapter already held.
                        List<MoneyDetailBean> billList = JSONUtils.jsonString2Beans(jsonList, MoneyDetailBean.class);
                        if (billList != null) {
                            mBillAdapter.refreshList(billList);
                        }
                        // Visibility is decided by the adapter's count after the update, not by
                        // the size of the response.
                        if (mBillAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Code 0 is taken to mean there are no bills and shows the no-data view.
                        // Other codes are logged and shown as a toast.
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
                        // The failure is only logged, so the list and the empty view keep whatever
                        // state they had before this request.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Each of the four views registered in initClick maps to one branch. The all-bill button
        // starts AccountListActivity directly, while recharge and withdraw go through their own
        // start helpers.
        int id = v.getId();
        if (id == R.id.rlyt_back) {
            onBackPressed();
        } else if (id == R.id.tv_btn_all_bill) {
            Intent intent = new Intent(mContext, AccountListActivity.class);
            startActivity(intent);
        } else if (id == R.id.tv_btn_recharge) {
            RechargeActivity.start(mContext);
        } else if (id == R.id.tv_btn_withdraw) {
            WithdrawActivity.start(mContext);
        }
    }
}
