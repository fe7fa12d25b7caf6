/*
 * Base fragment that inflates a DataBinding layout and hands the root to initViewsAndEvents as
 * soon as the view is created. It defers lazyInit and loadData until the fragment is actually
 * visible. onResume, setUserVisibleHint and onHiddenChanged all call lazyLoad, which checks
 * visibility and a per-view isLoaded flag so the pair runs once per view. onViewCreated resets
 * that flag and may register with EventBus, and onDestroyView unregisters.
 */
package com.ixvera.musicpalace;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ixvera.base.action.HandlerAction;
import com.ixvera.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment 基类（懒加载）：布局由 DataBinding 管理；视图创建后调用 initViewsAndEvents，
 * 第一次对用户可见时调用 lazyInit 和 loadData。
 */
public abstract class LazyBaseFragments<DB extends ViewDataBinding> extends Fragment implements HandlerAction {

    protected DB mBinding;
    protected Activity mContext;
    protected AppCompatActivity mActivity;
    protected View mRootView;

    /**
     * Kept so that lazyInit, which runs later than onViewCreated, receives the same saved state.
     */
    private Bundle mSavedInstanceState;
    /**
     * True once lazyInit and loadData have run for the current view.
     */
    private boolean isLoaded;

    protected abstract int getContentViewLayoutID();

    /**
     * 视图创建后立即调用：初始化控件和事件。
     */
    protected abstract void initViewsAndEvents(View rootView, Bundle savedInstanceState);

    /**
     * 第一次对用户可见时调用，在 loadData 之前。
     */
    public abstract void lazyInit(View rootView, Bundle savedInstanceState);

    /**
     * 第一次对用户可见时调用：加载数据。
     */
    protected abstract void loadData();

    /**
     * 是否使用EventBus  true 使用 false 不使用
     */
    protected boolean isUseEventBus() {
        // A subclass returning true is registered in onViewCreated and unregistered in
        // onDestroyView. EventBus.register throws if the class has no @Subscribe method.
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both casts need the host to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        mContext = (Activity) context;
        mActivity = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getContentViewLayoutID(), container, false);
        mRootView = mBinding.getRoot();
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        // Reset so that a view rebuilt after onDestroyView loads its data again.
        isLoaded = false;
        // The isRegistered check avoids registering the same instance twice.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViewsAndEvents(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that changes before resume is left to onResume, which calls lazyLoad then.
        if (isResumed()) {
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment can trigger its first load. Hiding one does nothing, since
        // lazyLoad checks isHidden.
        lazyLoad();
    }

    /**
     * Runs lazyInit and loadData once, when the view exists and the fragment is shown: resumed,
     * not hidden, and (in a ViewPager that sets the hint) the current page.
     */
    private void lazyLoad() {
        // A non-null mRootView means onCreateView has run. getUserVisibleHint is true unless a
        // pager has set it to false.
        if (!isLoaded && mRootView != null && isResumed() && !isHidden() && getUserVisibleHint()) {
            // Set before the callbacks, so a lazyLoad entered again from inside them does nothing.
            isLoaded = true;
            lazyInit(mRootView, mSavedInstanceState);
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeCallbacks();
        if (isUseEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void toast(String message) {
        // Relies on mActivity, so it only works once the fragment is attached.
        ToastUtils.showCustom(mActivity, message);
    }
}
