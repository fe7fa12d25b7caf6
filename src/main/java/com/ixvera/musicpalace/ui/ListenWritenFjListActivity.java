/*
 * Shows a paged, pull-to-refresh list of items for the cid passed in the launching Intent. It
 * loads them through ListenWritenFjListPresenter, which reports back through the IVFjListView
 * callbacks. The page state (mPage, mIsRefresh, mIsLoadMore) is shared by the refresh and
 * load-more listeners, onResume and the success and failure callbacks. Tapping a row either opens
 * the detail screen after a storage-permission check or asks the presenter to place an order,
 * depending on the row's charge type and the user's level. mIndex remembers the tapped row so that
 * the payment callback, list reloads and the detail launch can mark it. The title bar's right
 * button asks the presenter to reset practice for the cid, and a successful reset triggers an
 * automatic refresh.
 */
package com.ixvera.musicpalace.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ListenWritenFjListAdapter;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.databinding.ActivityTestPaperTitleBinding;
import com.ixvera.musicpalace.presenter.ListenWritenFjListPresenter;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Description: 试卷标题
 */
public class ListenWritenFjListActivity extends BaseActivity<ActivityTestPaperTitleBinding>  implements ListenWritenFjListPresenter.IVFjListView {

    private static final String TAG = "TestPaperTitleActivity";
    /**
     * Source codes passed under EXTRA_KEY_FROM; initData falls back to FROM_SIGHT_SINGING when the
     * extra is absent.
     */
    public static final int FROM_SIGHT_SINGING = 1;
    public static final int FROM_EAR_TRAINING = 2;
    public static final int FROM_TEST_CENTER = 3;
    public static final int FROM_EAR_TRAINING_FJ = 4 ;
    public static final int FROM_EAR_TRAINING_OTHER = 22 ;
    private ListenWritenFjListAdapter fjListAdapter;

    private ListenWritenFjListPresenter fjListPresenter ;

    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_FROM = "EXTRA_KEY_FROM";
    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";

    /**
     * Position of the last tapped row, or -1 when none is pending; paySuccessSuccess resets it to
     * -1 after marking that row bought.
     */
    private int mIndex  = -1 ;
    private int mFrom = FROM_SIGHT_SINGING;
    private String mTitleStr = "";

    /**
     * Identifies the list to load and to reset; it is 0 when the launching Intent carries no cid.
     */
    private int mCid = 0 ;

    /**
     * One-based page number. onResume and pull-to-refresh reset it to 1 and load-more increments
     * it, while a failed later page decrements it so the next load-more retries the same page. For
     * example, if page 3 fails, mPage goes back to 2 and the next pull asks for 3 again.
     */
    private int mPage = 1;
    /**
     * These flags tell the callbacks which SmartRefresh animation to finish, refresh or load-more.
     */
    private boolean mIsRefresh = false;
    private boolean mIsLoadMore = false;

    /**
     * Packs the three extras that initData reads back; a null or empty title leaves the default
     * title text and no reset button wired.
     */
    public static void startWithData(Context mContext, int from, String title, int cid) {
        Intent intent = new Intent(mContext, ListenWritenFjListActivity.class);
        intent.putExtra(EXTRA_KEY_FROM, from);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_CID, cid);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_test_paper_title;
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
        // The presenter is created first because the reset button listener and every later list
        // load call into it.
        fjListPresenter =  new ListenWritenFjListPresenter(this,this);
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);
        mFrom = getIntent().getIntExtra(EXTRA_KEY_FROM,FROM_SIGHT_SINGING);
        mTitleStr = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        // Only a titled screen gets the "重新练习" button, which sends setAgain for the current cid.
        if (!StringUtils.isEmpty(mTitleStr)) {
            mBinding.titleBar.tvTitle.setText(mTitleStr);
            mBinding.titleBar.rightTitle.setText("重新练习");
            mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);
            mBinding.titleBar.rightTitle.setOnClickListener(view->{
                // isFastClick drops rapid repeat taps so the reset request is not sent twice.
                if (!OnClickEventUtils.isFastClick()) {
                    fjListPresenter.setAgain(mCid);
                }
            });
        } else {
            mBinding.titleBar.tvTitle.setText("试卷标题");
        }
        // Only listeners and the adapter are set up here; the first load happens in onResume.
        initRefreshLayout();
        initTestPaperTitleList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarting at page 1 means that returning from the detail or payment screen rebuilds the
        // list, dropping rows that load-more had appended.
        mPage = 1 ;
        getCourseList();
    }

    private void initTestPaperTitleList() {
        fjListAdapter = new ListenWritenFjListAdapter(mActivity);
        fjListAdapter.setListener(new ListenWritenFjListAdapter.TestPaperTitleListener() {
            @Override
            public void onItemClicked(int index, GetInfoBean getInfoBean) {

                // Ignores rapid repeat taps so one row is not opened or ordered twice.
                if (OnClickEventUtils.isFastClick()){
                    return ;
                }

                // A user who is not logged in only sees the verification dialog; nothing is
                // ordered or opened.
                if(!LoginCheckUtils.checkUserIsLogin()){
                    LoginCheckUtils.showYanZhengDialog(mActivity);
                    return;
                }

                // Charge type 1 is ordered only when the user level is 0 or below and opened
                // otherwise, type 2 goes to addOrder, and any other value opens the detail
                // directly. For example, type 1 with level 0 calls addOrder, while type 1 with
                // level 2 opens the detail.
                int chargeType = fjListAdapter.getItem(index).getCharge_type() ;
                switch (chargeType){
                    case 1:
                        //判断是否是会员
                        if(MusicPalaceApplication.mPreferenceProvider.getUserLevel() <= 0){
                            mIndex = index ;
                            // mIndex is set before ordering so paySuccessSuccess can mark this
                            // row; the arguments are the id, the constant 3, the charge type,
                            // isbuy, the title, the money and the marking price.
                            fjListPresenter.addOrder(fjListAdapter.getItem(index).getId(),3,fjListAdapter.getItem(index).getCharge_type()
                                    ,fjListAdapter.getItem(index).getIsbuy() ,fjListAdapter.getItem(index).getTitle(),fjListAdapter.getItem(index).getMoney()
                                    ,fjListAdapter.getItem(index).getMarking_price()
                            ) ;
                            return ;
                        }else{
                            mIndex = index ;
                            gotoDetail(getInfoBean.getTitle(), getInfoBean.getId(), getInfoBean.getModel());
                            // Marks the row as practised locally and redraws only that row,
                            // without waiting for a reload.
                            fjListAdapter.getItem(index).setIs_practice(1);
                            fjListAdapter.notifyItemChanged(index);
                        }
                        break ;
                    case 2 :
                        mIndex = index ;
                        fjListPresenter.addOrder(fjListAdapter.getItem(index).getId(),3,fjListAdapter.getItem(index).getCharge_type()
                                ,fjListAdapter.getItem(index).getIsbuy() ,fjListAdapter.getItem(index).getTitle(),fjListAdapter.getItem(index).getMoney()
                                ,fjListAdapter.getItem(index).getMarking_price()
                        ) ;
                        break ;
                    default:
                        mIndex = index ;
                        gotoDetail(getInfoBean.getTitle(), getInfoBean.getId(), getInfoBean.getModel());
                        fjListAdapter.getItem(index).setIs_practice(1);
                        fjListAdapter.notifyItemChanged(index);
                }
            }
        });
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rlvList.setAdapter(fjListAdapter);
        // A transparent 5dp divider, also placed before the first row and after the last, acts as
        // spacing between items.
        new DividerBuilder(mActivity)
                .size(DensityUtil.dip2px(mActivity, 5))
                .color(Color.parseColor("#00000000"))//表示分割线的颜色
                .showFirstDivider()
                .showLastDivider()//最后一个下的分割线
                .build()
                .addTo(mBinding.rlvList);
    }

    private void gotoDetail(String detailTitle, int id, int model) {
        // If both storage permissions are already granted, the flow goes straight to
        // requestPermission; otherwise a dialog explains the need first, and cancelling it opens
        // nothing.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        Boolean isPermission = XXPermissions.isGranted(mActivity, permissions);
        if (isPermission) {
            requestPermission(detailTitle, id, model);
        } else {
            MessageDialog.show(mContext, "提示", "存储权限，用于听写详情中文件的处理，是否允许？", "允许", "取消")
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(final BaseDialog baseDialog, View v) {
                            requestPermission(detailTitle, id, model);
                            return false;
                        }
                    });
        }
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 and sets the flag so the callback finishes the refresh
                // animation.
                mPage = 1 ;
                mIsRefresh = true ;
                getCourseList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request; getListFail undoes the increment if
                // the load fails.
                mPage++;
                mIsLoadMore = true;
                getCourseList();
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
    }

    private void getCourseList() {
        // Hides the empty view while the request is in flight; the callbacks decide its state
        // again afterwards.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        fjListPresenter.getAttachmentData(mCid ,mPage);
    }

    @Override
    public void getAttachmentDataSuccess(GetListBean getListBean) {

        // Page 1 replaces the adapter's contents, while later pages append to them.
        if (mPage == 1) {
            fjListAdapter.clear();
        }

        // Null data appends nothing, so an empty first page ends up showing the empty view.
        if(getListBean.getData() != null){
            fjListAdapter.appendToList(getListBean.getData());
        }

        if(fjListAdapter.getItemCount() > 0){
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvList.setVisibility(View.VISIBLE);
        }else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        }

        if (mIsRefresh) {
            mBinding.stfLayout.finishRefresh(true);
        }
        if (mIsLoadMore) {
            mBinding.stfLayout.finishLoadMore(true);
        }

        // Reapplies the highlight to mIndex after a reload, since loading page 1 clears the
        // adapter. The bounds check skips this when the list is shorter; for example, mIndex 12
        // with 10 loaded rows is ignored.
        if(fjListAdapter.getItemCount() > 0 && mIndex != -1 && fjListAdapter.getList().size() > 0 && fjListAdapter.getList().size() > mIndex){
            fjListAdapter.getList().get(mIndex).setShow(true);
            fjListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getListFail() {
        if (mIsRefresh) {
            mBinding.stfLayout.finishRefresh(false);
        }
        if (mIsLoadMore) {
            mBinding.stfLayout.finishLoadMore(false);
        }

        // A failed first page shows the empty view, while a failed later page rolls mPage back.
        if(mPage == 1){
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        } else {
            mPage--;
        }
    }

    @Override
    public void setAgainSuccessSuccess() {
        // autoRefresh fires the onRefresh listener, which reloads page 1 and sets mIsRefresh.
        mBinding.stfLayout.autoRefresh();
    }

    @Override
    public void paySuccessSuccess() {
        // A payment callback with no pending row changes nothing.
        if(mIndex == -1){
            return;
        }
        // Updates the bought flag in memory only and clears mIndex, so a second callback is
        // ignored.
        fjListAdapter.getItem(mIndex).setIsbuy(1);
        mIndex = -1 ;
        fjListAdapter.notifyDataSetChanged();
    }

    /**
     * This request code is matched in onActivityResult.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;

    //请求存储权限
    private void requestPermission(String title, int id, int model) {
        // Requests the whole storage group; the detail opens only when all of it is granted, and a
        // partial grant shows the manual-enable toast.
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .request((permissions, all) -> {
                    if (all) {
                        requestManagerPermission1(title, id, model);
                    } else {
                        ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    //打开详情并标记当前条目
    private void requestManagerPermission1(String title, int id, int model) {
        // Opens the detail with the constant 30 and then highlights the row at mIndex, which the
        // click handler set before calling gotoDetail.
        TestPaperDetailNewActivity.startWithTitle(mContext, title, id,model , 30);
        fjListAdapter.getList().get(mIndex).setShow(true);
        fjListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On Android R and newer this only shows a toast when all-files access is still missing;
        // nothing is retried.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            //申请外部存储权限回调
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                //未获得管理外部存储权限时提示
                toast("请在应用管理中打开“文件访问”权限！");
            }

        }
    }

}
