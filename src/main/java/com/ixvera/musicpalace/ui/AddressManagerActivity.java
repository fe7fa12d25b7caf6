/*
 * Shows the user's shipping addresses in a pull-to-refresh list, and the list is loaded from the
 * server on every resume and every pull. The launch extra picks manage or choose mode. In choose
 * mode, tapping a row returns that address to the caller and closes the screen. Toggling the
 * default or deleting an address posts to the server, and on success calls getAddressList again,
 * so the list always comes from the server rather than from local edits. Adding and editing open
 * AddressAddActivity, and the reload in onResume picks up their changes when the user comes back.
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
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AddressListAdapter;
import com.ixvera.musicpalace.bean.resp.AddressBean;
import com.ixvera.musicpalace.bean.temp.AddressItem;
import com.ixvera.musicpalace.databinding.ActivityAddressManagerBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddressManagerActivity extends BaseActivity<ActivityAddressManagerBinding> {
    private static final String TAG = "AddressManagerActivity";

    public static final int ACTION_MANAGER = 0; // 管理模式
    public static final int ACTION_CHOOSE = 1;  // 选择模式

    private static final String EXTRA_KEY_ACTION = "EXTRA_KEY_ACTION";
    private AddressListAdapter mAddressListAdapter;
    /**
     * Starts in manager mode and is overwritten in initData from the launch extra; only
     * onItemClick reads it, so any value other than ACTION_CHOOSE acts like manager mode.
     */
    private int mAction = ACTION_MANAGER;


    /**
     * Pass ACTION_MANAGER or ACTION_CHOOSE; the value travels under EXTRA_KEY_ACTION and is read
     * back in initData.
     */
    public static void startWithAction(Context context, int action) {
        Intent intent = new Intent(context, AddressManagerActivity.class);
        intent.putExtra(EXTRA_KEY_ACTION, action);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_address_manager;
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
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
        // Add mode passes 0 as the address id, the same as the adapter's onAddAddress callback
        // does.
        mBinding.stvAdd.setOnClickListener(view -> AddressAddActivity.startWithAction(mContext, AddressAddActivity.ACTION_ADD, 0));
    }

    @Override
    protected void initData() {

        mBinding.titleBar.tvTitle.setText("收货地址");
        // If the extra is missing, the screen falls back to manager mode.
        mAction = getIntent().getIntExtra(EXTRA_KEY_ACTION, ACTION_MANAGER);

        initRefreshLayout();

        initAddressList();
    }

    private void initAddressList() {
        mAddressListAdapter = new AddressListAdapter(mContext);
        mAddressListAdapter.setListener(new AddressListAdapter.AddressListListener() {
            @Override
            public void onAddAddress() {
                AddressAddActivity.startWithAction(mContext, AddressAddActivity.ACTION_ADD, 0);
            }

            @Override
            public void onSetDefault(int position, AddressItem item) {
                doChangeAddressDefault(item.getAddressBean());
            }

            @Override
            public void onDeleteAddress(int position, AddressItem item) {
                delAddress(item.getAddressBean());
            }

            @Override
            public void onEditAddress(int position, AddressItem item) {
                AddressAddActivity.startWithAction(mContext, AddressAddActivity.ACTION_EDIT, item.getAddressBean().getId());
            }

            @Override
            public void onItemClick(int position, AddressItem item) {
                // In manager mode a row tap does nothing; only the default, delete and edit
                // actions respond.
                if (mAction != ACTION_CHOOSE) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("addressId", item.getAddressBean().getId());
                // Prefixing with "" turns a null field into the string "null", so each extra is
                // always a non-null String.
                intent.putExtra("phone", "" + item.getAddressBean().getUser_phone());
                intent.putExtra("name", "" + item.getAddressBean().getUser_name());
                intent.putExtra("address", "" + item.getAddressBean().getUser_address());
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        mBinding.rlvAddressList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvAddressList.setAdapter(mAddressListAdapter);
    }


    private void initRefreshLayout() {
        // Only pull-to-refresh is enabled, because the list request carries no paging parameters
        // and returns the whole list at once.
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAddressList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running the load here covers the first display and also the return from
        // AddressAddActivity after an add or edit.
        getAddressList();
    }

    private void getAddressList() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_ADDRESS_ADDRESS_LIST)
                .json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The refresh spinner is stopped in every callback (success, error and
                        // failure), so it never stays spinning.
                        mBinding.stfLayout.finishRefresh();
                        // An empty body shows the empty view but leaves the adapter's old items in
                        // place, just hidden.
                        if (StringUtils.isEmpty(data)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvAddressList.setVisibility(View.GONE);
                            return;
                        }
                        List<AddressBean> beanList = JSONUtils.jsonString2Beans(data, AddressBean.class);
                        // If parsing yields null, the adapter keeps its previous items, and the
                        // visibility check below then uses that old count.
                        if (beanList != null) {
                            List<AddressItem> addressItemList = new ArrayList<>();
                            for (AddressBean addressBean : beanList) {
                                addressItemList.add(new AddressItem(addressBean));
                            }
                            mAddressListAdapter.refreshList(addressItemList);
                        }
                        // The empty view and the list are switched from the adapter's item count.
                        // For example, a parsed empty array gives 0 items and shows the empty
                        // view.
                        if (mAddressListAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvAddressList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvAddressList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                        mBinding.stfLayout.finishRefresh();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                        mBinding.stfLayout.finishRefresh();
                    }
                });
    }


    //修改默认地址
    private void doChangeAddressDefault(AddressBean addressBean) {
        BaseOkHttpClient.newBuilder()
                .addParam("address_id", addressBean.getId())
                .addParam("is_default", addressBean.getIs_default() == 1 ? 0 : 1)
                .url(BaseNetUrlUtils.USER_ADDRESS_CHANGE_DEFAULT_ADDRESS)
                .json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // After a change the whole list is reloaded, because setting one address
                        // as default can change the flags of others.
                        getAddressList();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure is only logged and shows no toast, unlike a server
                        // error in onError.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }


    /**
     * 删除地址
     */
    private void delAddress(AddressBean addressBean) {
        BaseOkHttpClient.newBuilder()
                .addParam("address_ids", addressBean.getId())
                .url(BaseNetUrlUtils.USER_ADDRESS_DEL_ADDRESS)
                .json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        getAddressList();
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

}
