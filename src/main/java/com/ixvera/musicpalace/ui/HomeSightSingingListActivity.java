/*
 * Shows a paged grid of sight-singing items for the category id passed in the intent, loading
 * pages through the presenter and reacting to its callbacks. A refresh or load-more sets
 * mRequestPage, getList hands it to the presenter, and getListSuccess commits it to mPage and
 * replaces or appends the adapter data. Tapping an item either opens the practice details after a
 * permission chain (explanation dialog, runtime permissions, then all-files access on Android 11
 * and up) or places an order. For an order, the position is kept in posSelect so paySuccessSuccess
 * can mark that item bought. onResume and a successful reset both call autoRefresh, which runs the
 * refresh listener and reloads from page 1.
 */
package com.ixvera.musicpalace.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.SightSingListAdapter;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.databinding.ActivityHomeSightSingingExamBinding;
import com.ixvera.musicpalace.presenter.HomeSightSingingExamPresenter;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, so list, payment and reset results come back through the three
 * callback methods below.
 */
public class HomeSightSingingListActivity extends BaseActivity<ActivityHomeSightSingingExamBinding> implements HomeSightSingingExamPresenter.HomeSightSingingiew {


    /**
     * Intent extra keys, written by startWithData and read back in initViewsAndEvents.
     */
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";

    private HomeSightSingingExamPresenter homeSightSingingExamPresenter;

    private int mCid;
    private SightSingListAdapter sightSingListAdapter;
    /**
     * Holds a single entry, the category title from the intent, and is passed whole to the details
     * screen.
     */
    private ArrayList<String> listContent = new ArrayList<>();
    /**
     * Last page whose result was applied; load-more asks for the page after it.
     */
    private int mPage = 1;
    /**
     * Page asked for by the request in flight; copied to mPage when its result arrives.
     */
    private int mRequestPage = 1;
    /**
     * Adapter position of the item waiting on a purchase, or -1 when none is pending.
     */
    private int posSelect = -1;

    public static void startWithData(Context context, String title, int cid) {
        Intent intent = new Intent(context, HomeSightSingingListActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_CID, cid);
        context.startActivity(intent);
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_sight_singing_exam;
    }
    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }
    @Override
    protected void initData() {
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts at the first page, so getListSuccess will
                // replace the list instead of appending.
                mRequestPage = 1;
                getList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested; mPage advances only once its result arrives.
                mRequestPage = mPage + 1;
                getList();
            }
        });
    }

    private void initSightSingingExamList() {
        sightSingListAdapter = new SightSingListAdapter();
        // Ignores rapid repeat taps and asks a logged-out user to verify before anything else.
        // After that, the item's charge type picks the path: type 1 opens details for users with
        // level above 0 and orders for the rest, type 2 always orders, and 0 or any other value
        // opens details.
        sightSingListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (OnClickEventUtils.isFastClick()) {
                return;
            }
            if (!LoginCheckUtils.checkUserIsLogin()) {
                LoginCheckUtils.showYanZhengDialog(mActivity);
                return;
            }
            switch (sightSingListAdapter.getItem(position).getCharge_type()){
                case 1:
                    //收费
                    //判断是否是普通用户->普通用户跳转支付界面
                    if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() > 0) {
                        // This branch passes the title bar text, the category name, as the name,
                        // while the free branch below passes the item's own title.
                        gotoDetail( mBinding.titleBar.tvTitle.getText().toString(),sightSingListAdapter.getItem(position).getId(),sightSingListAdapter.getItem(position).getModel());
                        // Marks the item practised locally so its cell redraws at once, without
                        // waiting for the next reload.
                        sightSingListAdapter.getItem(position).setIs_practice(1);
                        sightSingListAdapter.notifyItemChanged(position);
                    } else {
                        // Remembered so paySuccessSuccess knows which item to mark as bought.
                        posSelect = position;
                        //内购商品跳转
                        homeSightSingingExamPresenter.addOrder(sightSingListAdapter.getItem(position).getId(),3,sightSingListAdapter.getItem(position).getCharge_type(),sightSingListAdapter.getItem(position).getIsbuy(),sightSingListAdapter.getItem(position).getTitle(),sightSingListAdapter.getItem(position).getMoney(),sightSingListAdapter.getItem(position).getMarking_price());
                    }
                    break;
                case 2:
                    //收费
                    posSelect = position;
                    //内购商品跳转
                    homeSightSingingExamPresenter.addOrder(sightSingListAdapter.getItem(position).getId(),3,sightSingListAdapter.getItem(position).getCharge_type(),sightSingListAdapter.getItem(position).getIsbuy(),sightSingListAdapter.getItem(position).getTitle(),sightSingListAdapter.getItem(position).getMoney(),sightSingListAdapter.getItem(position).getMarking_price());
                    break;
                case 0:
                default:
                    gotoDetail(sightSingListAdapter.getItem(position).getTitle(), sightSingListAdapter.getItem(position).getId(),sightSingListAdapter.getItem(position).getModel());
                    sightSingListAdapter.getItem(position).setIs_practice(1);
                    sightSingListAdapter.notifyItemChanged(position);
                    break;

            }
        });
        // The empty view stays hidden until the first page result decides whether it is needed.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        // Lays the items out in four columns.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        mBinding.rlvList.setLayoutManager(manager);
        mBinding.rlvList.setAdapter(sightSingListAdapter);
        // A transparent 5dp divider, drawn before the first and after the last item too, works as
        // even spacing around every cell.
        new DividerBuilder(mActivity)
                .size(DensityUtil.dip2px(mActivity, 5))
                .color(Color.parseColor("#00000000"))
                .showFirstDivider()
                .showLastDivider()
                .build()
                .addTo(mBinding.rlvList);
    }

    /**
     * If all four permissions are already granted, goes straight to requestPermission. Otherwise
     * it first shows an explanation dialog, and only its confirm button continues; cancelling
     * leaves the user on the list.
     */
    private void gotoDetail(String categoryName, int shichangId,int model){
        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
        boolean hasPermission = XXPermissions.isGranted(mActivity, permission);
        if(hasPermission){
            requestPermission(categoryName,shichangId,model);
        }else{
            MessageDialog.show(mContext, "提示", "存储权限、录音权限和手机状态权限，用于录音系统中音频的录制，文件处理，是否允许？", "允许", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    requestPermission(categoryName,shichangId,model);
                    return false;
                }
            });
        }
    }
    @Override
    protected void initViewsAndEvents() {
        String categoryName = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        // The title is added on each creation of the activity, so the list normally has exactly
        // one entry, which the loop below logs.
        listContent.add(categoryName);
        for (int index = 0; index < listContent.size(); index++) {
            LogUtils.e("111", "HomeSightSingingListActivity 路径" + index + "   " + listContent.get(index));
        }

        mBinding.titleBar.tvTitle.setText(categoryName);
        mBinding.titleBar.rightTitle.setText("重新练习");
        mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);

        // Falls back to 0 when the extra is missing; that id is used for listing, reset and the
        // collection screen.
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);
        // Created before the refresh listeners are set up and before onResume calls autoRefresh,
        // since both paths call into it through getList.
        homeSightSingingExamPresenter = new HomeSightSingingExamPresenter(this, this);
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            if (!OnClickEventUtils.isFastClick()) {
                onBackPressed();
            }
        });

        mBinding.titleBar.rightTitle.setOnClickListener(view -> {
            if (!OnClickEventUtils.isFastClick()) {
                // Asks the presenter to reset practice for this category; on success
                // setAgainSuccessSuccess reloads the list.
                homeSightSingingExamPresenter.setAgain(mCid);
            }
        });
        initRefreshLayout();
        initSightSingingExamList();
        mBinding.llBottom.setVisibility(View.VISIBLE);

        mBinding.rlWdzy.setOnClickListener(v -> {
            MyJobActivity.start(mContext);
        });
        mBinding.rlWdsc.setOnClickListener(v -> {
            HomeSightSingingCollectionListActivity.startWithData(mContext, mCid);
        });

    }

    private void getList() {
        // Sends the page stored in mRequestPage, together with the refresh layout and empty view,
        // to the presenter.
        homeSightSingingExamPresenter.getList(mCid, mRequestPage, mBinding.stfLayout, mBinding.viewEmpty.viewNoData);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen comes back, for example after returning from
        // practice or payment, so practice and purchase state reflect the server.
        mBinding.stfLayout.autoRefresh();
    }
    @Override
    public void getListSuccess(GetListBean model) {
        // Commits the requested page only on success. Example: with mPage 2, load-more asks for 3
        // and success sets mPage to 3; without a success mPage stays 2, so the next load-more asks
        // for 3 again.
        mPage = mRequestPage;
        // Page 1 replaces the adapter contents, while any later page appends to them.
        if (mPage == 1) {
            sightSingListAdapter.setNewInstance(model.getData());
        } else {
            sightSingListAdapter.addData(model.getData());

        }
        // Decided by the adapter's total count, so an empty later page still leaves earlier items
        // showing.
        if (sightSingListAdapter.getItemCount() > 0) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvList.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        }
    }

    @Override
    public void paySuccessSuccess() {
        // Without a pending selection there is no item to update.
        if (posSelect == -1)
            return;
        // Clears the pending position after marking it, so a repeated success callback changes
        // nothing.
        sightSingListAdapter.getItem(posSelect).setIsbuy(1);
        posSelect = -1;
        sightSingListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAgainSuccessSuccess() {
        // autoRefresh goes through the refresh listener, so the reset category reloads from page
        // 1.
        mBinding.stfLayout.autoRefresh();
    }

    private void requestPermission(String categoryName,int shichangId,int model) {
        // Requests the storage group, audio recording and phone state. The chain continues only
        // when every one is granted; a partial grant shows a toast telling the user to enable it
        // by hand.
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .permission(Manifest.permission.RECORD_AUDIO)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all){
                            // android 11 文件管理权限申请
                            requestManagerPermission1(categoryName, shichangId, model);
                        } else {
                            ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                        }
                    }
                });
    }
    // 申请读写权限1
    private void requestManagerPermission1(String categoryName,int shichangId,int model) {
        // On Android 11 and up without all-files access, opens that settings page for this package
        // with request code 1 and does not open details; the user has to tap the item again after
        // granting it. Below Android 11, or once access is held, it opens the details screen
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                    startActivityForResult(intent, 1);

                } catch (Exception e) {
                    // If the package-specific settings screen cannot be started, falls back to the
                    // general all-files access settings list.
                    com.blankj.utilcode.util.LogUtils.e("申请文件管理权限崩溃");
                    e.printStackTrace();
                    // 如果失败报错，就是没有权限了，直接跳转文件管理页面
                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivity(intent);
                }
            } else {
                //进入练习页面
                ShiChangDetailsActivity.startWithTitle(mContext,shichangId,categoryName,listContent);
            }
        } else {
            //进入练习页面
            ShiChangDetailsActivity.startWithTitle(mContext,shichangId,categoryName,listContent);
        }
    }

    //回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one used in requestManagerPermission1; the only reaction is a
        // toast when access is still missing on Android 11 and up.
        if (requestCode == 1) {   //这里的requestCode是自己设置的
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    toast("请在应用管理中打开“文件访问”权限！");
                }
            }
        }
    }

}
