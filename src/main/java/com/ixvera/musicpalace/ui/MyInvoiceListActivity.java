/*
 * Lists the user's invoice headers through InvoicePresenter, which reports back through the
 * InvoiceView callbacks implemented here. startWithAction() opens the screen for a result with
 * request code 101. With action 1, tapping an item returns its id as "invoice_id" and closes the
 * screen. The list reloads in four cases: on initial setup, on pull-down, on every onResume, and
 * via autoRefresh after a delete. Every reload ends in getInvoiceListSuccess or
 * getInvoiceListError.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.InvoiceListAdapter;
import com.ixvera.musicpalace.bean.resp.InvoiceInfoBean;
import com.ixvera.musicpalace.databinding.ActivityMyInvoiceListBinding;
import com.ixvera.musicpalace.presenter.InvoicePresenter;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 我的发票
 */
public class MyInvoiceListActivity extends BaseActivity<ActivityMyInvoiceListBinding> implements InvoicePresenter.InvoiceView{

    /**
     * Created in initViewsAndEvents(). initRefreshLayout() and onResume() call it, so it must
     * exist before they run.
     */
    public InvoicePresenter invoicePresenter;
    private static final String TAG="MyInvoiceListActivity";
    private InvoiceListAdapter mAdapter;
    /**
     * 0 unless the caller passed an action. Only 1 changes behaviour, making item taps return a
     * selection.
     */
    private int mAction=0;
    private static final String EXTRA_KEY_ACTION="EXTRA_KEY_ACTION";

    /**
     * The caller gets RESULT_OK with an "invoice_id" extra only when action is 1 and an item is
     * tapped. Otherwise the screen just closes via back.
     */
    public static void startWithAction(Activity mContext,int action){
        Intent intent = new Intent(mContext,MyInvoiceListActivity.class);
        intent.putExtra(EXTRA_KEY_ACTION,action);
        mContext.startActivityForResult(intent,101);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_invoice_list;
    }

    @Override
    protected void initViewsAndEvents() {
        invoicePresenter = new InvoicePresenter(this, this);
        mAction = getIntent().getIntExtra(EXTRA_KEY_ACTION,0);
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
        // Opens the editor with empty arguments for a new header. On return, onResume reloads the
        // list, so the new entry appears.
        mBinding.stvAdd.setOnClickListener(view -> {
            ApplyInvoiceViewActivity.start(mContext,"","");
        });
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("抬头管理");
        initRefreshLayout();
        initList();
    }

    private void initList() {
        mAdapter = new InvoiceListAdapter(mContext);
        mAdapter.setListener(new InvoiceListAdapter.InvoiceListListener() {
            @Override
            public void onDeleteInvoice(final int position, final InvoiceInfoBean data) {
                // The delete request is sent only from the OK button, using the tapped item's id.
                // The list refreshes later in delInvoiceSuccess.
                MessageDialog.show(mContext, "温馨提示", "您确定删除吗？", "确定", "取消")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                invoicePresenter.delInvoiceDetail(data.getId());
                                return false;
                            }
                        });
            }

            @Override
            public void onEditInvoice(int position, InvoiceInfoBean data) {
                // Passes the item's id as the second argument, where the add button passes an
                // empty string.
                ApplyInvoiceViewActivity.start(mActivity,"",data.getId());
            }

            @Override
            public void onItemClick(int position, InvoiceInfoBean data) {
                // With any other action value, taps are ignored.
                if(mAction == 1){   //点击事件返回
                    Intent intent = new Intent();
                    intent.putExtra("invoice_id",data.getId());
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
        mBinding.rlvAddressList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvAddressList.setAdapter(mAdapter);
    }

    /**
     * Paging is disabled, so the whole list comes from one getMyInvoiceList() call, repeated on
     * each pull-down.
     */
    private void initRefreshLayout() {
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                invoicePresenter.getMyInvoiceList();
            }
        });
        invoicePresenter.getMyInvoiceList();
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made in ApplyInvoiceViewActivity.
        invoicePresenter.getMyInvoiceList();
    }

    /**
     * The info, add and edit callbacks are left empty because this screen only requests the list
     * and deletions.
     */
    @Override
    public void getInvoiceInfoSuccess(InvoiceInfoBean data) {

    }

    @Override
    public void getInvoiceInfoError(String message) {

    }

    @Override
    public void getInvoiceListSuccess(List<InvoiceInfoBean> data) {
        // Stops the pull-down indicator before anything else, even when data is null.
        mBinding.stfLayout.finishRefresh();
        // A null list keeps the previous contents. The adapter's count then chooses between the
        // list and the empty view.
        if (data != null) {
            mAdapter.refreshList(data);
        }
        if (mAdapter.getItemCount() > 0) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvAddressList.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvAddressList.setVisibility(View.GONE);
        }
    }

    @Override
    public void getInvoiceListError(String message) {
        toast(message);
        // On error the list and empty view keep their current state; only the indicator is
        // stopped.
        mBinding.stfLayout.finishRefresh();
    }

    @Override
    public void delInvoiceSuccess() {
        toast("删除成功");
        // autoRefresh() fires the refresh listener, which reloads the list through the presenter,
        // so the deleted row disappears.
        mBinding.stfLayout.autoRefresh();
    }

    @Override
    public void delInvoiceError(String message) {
        toast(message);
    }

    @Override
    public void addInvoiceSuccess(InvoiceInfoBean data) {

    }

    @Override
    public void addInvoiceError(String message) {

    }

    @Override
    public void editInvoiceSuccess(InvoiceInfoBean data) {

    }

    @Override
    public void editInvoiceError(String message) {

    }
}
