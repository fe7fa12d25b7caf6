/*
 * Sets up the title bar of the contacts tab: the title 通讯录, a visible right-hand add icon that
 * opens AddFriendActivity, and a back control that returns the host to its home view. All wiring
 * happens in initViewsAndEvents. lazyInit, loadData and initData have empty bodies, so the
 * fragment loads no data of its own.
 */
package com.ixvera.musicpalace.second.myclass.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.MainActivity;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.FragMyContactBinding;
import com.ixvera.musicpalace.second.notice.act.AddFriendActivity;

public class MyContactFragment extends LazyBaseFragments<FragMyContactBinding> {

    public static MyContactFragment getInstance() {
        return new MyContactFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_my_contact;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {

    }

    public void initView() {
        mBinding.titleBar.rlRight.setVisibility(View.VISIBLE);
        mBinding.titleBar.ivRightIcon.setImageResource(R.mipmap.ic_contact_add);
        mBinding.titleBar.tvTitle.setText("通讯录");
        mBinding.titleBar.rlRight.setOnClickListener(v->{
            MusicPalaceApplication.openActivity(mActivity, AddFriendActivity.class);
        });
    }

    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        initView();
        initData();
        initClick();
    }

    /**
     * The back click casts mActivity to MainActivity. If the fragment is hosted by any other
     * activity, the click throws ClassCastException.
     */
    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(v->{
            ((MainActivity)mActivity).backToHome();
        });
    }
}
