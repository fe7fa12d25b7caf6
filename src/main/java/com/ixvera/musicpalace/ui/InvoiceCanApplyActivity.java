/*
 * Shows the invoice application screen as four tabbed fragment pages in a view pager: member
 * orders, mall orders, application records and invoice title management. The pos extra chooses
 * which page opens first. The back button in the title bar finishes the activity.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityMyOrderListBinding;
import com.ixvera.musicpalace.frag.ApplyInvoiceListFragment;
import com.ixvera.musicpalace.frag.MyInvoiceListFragment;
import com.ixvera.musicpalace.frag.OrderListFragment;
import com.ixvera.musicpalace.frag.VipOrderListFragment;

import java.util.ArrayList;

public class InvoiceCanApplyActivity extends BaseActivity<ActivityMyOrderListBinding> implements View.OnClickListener {
    private int pos;
    /**
     * Labels are matched to pages by index, so this order must follow the order fragments are
     * added in initTabLayout.
     */
    private String[] tabName = new String[]{"会员订单", "商城订单", "申请记录", "抬头管理"};

    /**
     * pos is the tab index to open, 0 to 3 in tabName order.
     */
    public static void startWithData(Context context, int pos) {
        Intent intent = new Intent(context, InvoiceCanApplyActivity.class);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_order_list;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.tvTitle.setText("申请开票");
        // pos falls back to 0, the member orders page, when no extra is given.
        pos = getIntent().getIntExtra("pos", 0);
        initTabLayout();
        initClick();
    }

    private void initTabLayout() {
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(VipOrderListFragment.newInstance());
        list.add(OrderListFragment.newInstance(10));
        list.add(ApplyInvoiceListFragment.newInstance());
        list.add(MyInvoiceListFragment.newInstance());
        mBinding.tabLayout.setTabPadding(20);
        mBinding.tabLayout.setViewPager(mBinding.vpContent, tabName, this, list);
        // The current page is set after setViewPager has attached the fragments, so that the pager
        // has pages to select.
        mBinding.vpContent.setCurrentItem(pos);
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back bar is registered with this listener, so no other view ids can arrive
        // here.
        if (v.getId() == R.id.rlyt_back) {
            finish();
        }
    }


}
