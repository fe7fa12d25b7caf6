/*
 * Hosts the order list as five tabbed pages, one OrderListFragment per status index, and opens on
 * the tab the caller asks for.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityMyOrderListBinding;
import com.ixvera.musicpalace.frag.OrderListFragment;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity<ActivityMyOrderListBinding> implements View.OnClickListener {

    private int pos;

    /**
     * pos is the tab index to open, in tabName order. A missing extra reads as 0, the first tab.
     */
    public static void startWithData(Context mContext, int pos) {
        Intent intent = new Intent(mContext, MyOrderActivity.class);
        intent.putExtra("pos", pos);
        mContext.startActivity(intent);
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
        mBinding.titleBar.tvTitle.setText("我的订单");
        pos = getIntent().getIntExtra("pos", 0);
        initTabLayout();
        initClick();
    }

    /**
     * Each label's array index is also the argument given to OrderListFragment.newInstance.
     * Reordering these labels therefore changes which index each tab's fragment receives.
     */
    private String[] tabName = new String[]{"全部", "待付款", "待收货", "待评价", "已取消"};

    private void initTabLayout() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabName.length; i++) {
            OrderListFragment fragment = OrderListFragment.newInstance(i);
            fragments.add(fragment);
        }
        mBinding.tabLayout.setViewPager(mBinding.vpContent, tabName, this, fragments);
        // Selecting the tab after setViewPager ensures the fragments are attached before the jump
        // to pos.
        mBinding.tabLayout.setCurrentTab(pos);
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
    }

    /**
     * Only the title-bar back button is registered with this listener; it closes the screen.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rlyt_back) {
            finish();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_order_list;
    }

}
