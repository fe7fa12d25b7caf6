/*
 * Shows one category's sight-singing exam documents as a paged, pull-to-refresh list and opens the
 * next screen for the item the user taps. initData reads the title and category id, wires the
 * refresh control, builds the item adapter, mounts it in a vlayout RecyclerView, then asks the
 * presenter for page 1. The presenter answers through getListSuccess, getListError or
 * getListFailure, which fill the adapter, move mPage and stop the refresh or load-more animation.
 * A tap runs a charge/VIP/payment check, copies the item's ids into shared fields, then requests
 * runtime permissions and all-files access. requestManagerPermission1 reads those fields to start
 * HomeSightSingingListNewActivity, so they must be set before requestPermission runs.
 */
package com.ixvera.musicpalace.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.SightSingingExamAdapter;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.SightSingingExamItem;
import com.ixvera.musicpalace.databinding.ActivityHomeSightSingingExamOldBinding;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.ixvera.musicpalace.presenter.HomeSightSingingExamNewPresenter;
import com.blankj.utilcode.util.LogUtils;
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
 * Acts as the presenter's view, receiving its list results through the getList callbacks below.
 */
public class HomeSightSingingExamNewActivity extends BaseActivity<ActivityHomeSightSingingExamOldBinding> implements HomeSightSingingExamNewPresenter.HomeSightSingingiew {
    /**
     * Extra keys written by startWithData and read back in initData.
     */
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";
    private static final String TAG = "HomeSightSingingExamNewActivity";

    private HomeSightSingingExamNewPresenter mPresenter;
    private SightSingingExamAdapter mSightSingingExamAdapter;
    private DelegateAdapter mDelegateAdapter;
    /**
     * Sub-adapters handed to the DelegateAdapter; initSightSingingExamList adds the only entry
     * before initVLayout passes this list on.
     */
    private List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();

    private int mCid;//分类ID
    /**
     * One-based page index: reset to 1 on refresh, raised on load-more, and lowered again when
     * that load fails.
     */
    private int mPage = 1;//当前页码
    /**
     * These two flags tell the result callbacks which animation of the refresh control to finish.
     */
    private boolean mIsRefresh = false;//刷新
    private boolean mIsLoadMore = false;//加载更多
    /**
     * The fields from here to strTitle hold a copy of the tapped item's data, because the
     * permission request finishes asynchronously and requestManagerPermission1 reads them later.
     */
    int intId;//文件id
    int intCid;//分类id
    int intAid;
    int intModel;//模块id
    int flag;
    String strTitle;
    /**
     * Title trail passed on to the next screen; here it holds only this screen's title.
     */
    private ArrayList<String> listContent = new ArrayList<String>();
    /**
     * Starts this screen with the title shown in the title bar and the category id used for every
     * list request.
     */
    public static void startWithData(Context context, String title, int cid) {
        Intent intent = new Intent(context, HomeSightSingingExamNewActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_CID, cid);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mPresenter = new HomeSightSingingExamNewPresenter(this, this);

        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        // The title is recorded in the trail before the log loop prints each entry with its index.
        listContent.add(title);
        for (int i = 0; i < listContent.size(); i++) {
            LogUtils.e("111", "HomeSightSingingExamNewActivity 路径" + i + "   "+listContent.get(i));
        }
        mBinding.titleBar.tvTitle.setText(title);
        // A missing category extra falls back to 0 and is still sent to the presenter.
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);

        // Order matters: the adapter must be in mAdapters before initVLayout hands that list to
        // the DelegateAdapter, and getList runs last so its callback finds the adapter ready.
        initRefreshLayout();
        initSightSingingExamList();
        initVLayout();

        getList();
    }

    /**
     * 初始化Refresh控件
     */
    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes getListSuccess clear the old rows before it appends
                // the fresh ones.
                mPage = 1;
                mIsRefresh = true;
                getList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; on error or failure it is lowered again,
                // e.g. a failed load of page 3 leaves mPage at 2, so the next load-more asks for 3
                // again.
                mPage++;
                mIsLoadMore = true;
                getList();
            }
        });
    }

    /**
     * 初始化视唱练耳列表
     */
    private void initSightSingingExamList() {
        mSightSingingExamAdapter = new SightSingingExamAdapter(mContext);
        mSightSingingExamAdapter.setListener(new SightSingingExamAdapter.SightSingingExamListener() {
            @Override
            public void onItemClicked(int position, SightSingingExamItem data) {
                // Charge types 1 and 2 go through the VIP or payment check; any other value is
                // treated as free and goes straight to the permission step.
                int charge_type = data.getInfoBean().getCharge_type();
                if(charge_type == 1 || charge_type == 2) {
                    //用户vip
                    if (data.getInfoBean().getIssvip() == 1) {
                        flag = 0;
                        strTitle= data.getInfoBean().getTitle();
                        intId = data.getInfoBean().getId();
                        intAid = data.getInfoBean().getAid();
                        intModel = data.getInfoBean().getModel_id();
                        intCid = data.getInfoBean().getCid();
                        // All four permissions must already be granted for isGranted to return
                        // true.
                        String[] permission = new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.READ_PHONE_STATE
                        };
                        Boolean aBoolean = XXPermissions.isGranted(mActivity, permission);
                        if (aBoolean) {
                            // Even when already granted, the request is still made so that its
                            // callback continues to the all-files access step and then to
                            // navigation.
                            requestPermission();
                        } else {
                            // When something is missing, the explanation dialog comes first, and
                            // only its OK button starts the system request; cancelling leaves the
                            // user on this list.
                            MessageDialog.show(mContext, "提示", "存储权限、录音权限和手机状态权限，用于视唱详情中音频的录制，文件处理，是否允许？", "允许", "取消")
                                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                            requestPermission();
                                            return false;
                                        }
                                    });
                        }
                    } else {
                        // Order for this document, posted as JSON to the pay endpoint with type
                        // "document", the item id as did and class_type 3; DocumentManager uses it
                        // only if a purchase is needed.
                        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().addParam("order_type", "document")
                                .addParam("did", data.getInfoBean().getId())
                                .addParam("class_type", 3)
                                .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                                .post().json();
                        // DocumentManager receives the charge type, the bought flag, the title,
                        // the price and the marked price; checkVipAndPay then calls checkSuccess
                        // or onPaySuccess below.
                        DocumentManager.newBuilder()
                                .payStatus(data.getInfoBean().getCharge_type(), data.getInfoBean().getIsbuy())//付费方式
                                .orderBuilder(builder)//订单参数
                                .documentInfo(data.getInfoBean().getTitle(), data.getInfoBean().getMoney(), data.getInfoBean().getMarking_price())//文档参数
                                .build()
                                .checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                                    @Override
                                    public void checkSuccess() {
                                        // No payment was needed, so the tap continues exactly as
                                        // in the VIP branch.
                                        flag = 0;
                                        strTitle= data.getInfoBean().getTitle();
                                        intId = data.getInfoBean().getId();
                                        intAid = data.getInfoBean().getAid();
                                        intModel = data.getInfoBean().getModel_id();
                                        intCid = data.getInfoBean().getCid();
                                        String[] permission = new String[]{
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.RECORD_AUDIO,
                                                Manifest.permission.READ_PHONE_STATE
                                        };
                                        Boolean aBoolean = XXPermissions.isGranted(mActivity, permission);
                                        if (aBoolean) {
                                            requestPermission();
                                        } else {
                                            MessageDialog.show(mContext, "提示", "存储权限、录音权限和手机状态权限，用于视唱详情中音频的录制，文件处理，是否允许？", "允许", "取消")
                                                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                                        @Override
                                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                                            requestPermission();
                                                            return false;
                                                        }
                                                    });
                                        }
                                    }

                                    @Override
                                    public void onPaySuccess() {
                                        // Marks the item as bought in memory and redraws it, so
                                        // the list shows the purchase without reloading it from
                                        // the server.
                                        data.getInfoBean().setIsbuy(1);
                                        mSightSingingExamAdapter.notifyDataSetChanged();
                                        flag = 0;
                                        strTitle= data.getInfoBean().getTitle();
                                        intId = data.getInfoBean().getId();
                                        intAid = data.getInfoBean().getAid();
                                        intModel = data.getInfoBean().getModel_id();
                                        intCid = data.getInfoBean().getCid();
                                        String[] permission = new String[]{
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.RECORD_AUDIO,
                                                Manifest.permission.READ_PHONE_STATE
                                        };
                                        Boolean aBoolean = XXPermissions.isGranted(mActivity, permission);
                                        if (aBoolean) {
                                            requestPermission();
                                        } else {
                                            MessageDialog.show(mContext, "提示", "存储权限、录音权限和手机状态权限，用于视唱详情中音频的录制，文件处理，是否允许？", "允许", "取消")
                                                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                                        @Override
                                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                                            requestPermission();
                                                            return false;
                                                        }
                                                    });
                                        }
                                    }
                                });
                    }
                } else {
                    // Free item: the ids are saved and the permission step runs with no charge
                    // check.
                    flag = 0;
                    strTitle= data.getInfoBean().getTitle();
                    intId = data.getInfoBean().getId();
                    intAid = data.getInfoBean().getAid();
                    intModel = data.getInfoBean().getModel_id();
                    intCid = data.getInfoBean().getCid();
                    String[] permission = new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_PHONE_STATE
                    };
                    Boolean aBoolean = XXPermissions.isGranted(mActivity, permission);
                    if (aBoolean) {
                        requestPermission();
                    } else {
                        MessageDialog.show(mContext, "提示", "存储权限、录音权限和手机状态权限，用于视唱详情中音频的录制，文件处理，是否允许？", "允许", "取消")
                                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        requestPermission();
                                        return false;
                                    }
                                });
                    }
                }
            }
        });
        // Registering the adapter here is what lets the DelegateAdapter show its rows.
        mAdapters.add(mSightSingingExamAdapter);
        // The empty view stays hidden until the first response decides between the list and the
        // empty state.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
    }

    /**
     * 初始化vlayout
     */
    private void initVLayout() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        // VirtualLayoutManager is what lets the DelegateAdapter place its sub-adapters in a single
        // RecyclerView.
        mBinding.rlvList.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBinding.rlvList.setRecycledViewPool(viewPool);
        // Lets up to 20 views of view type 1 be kept for reuse in the shared pool.
        viewPool.setMaxRecycledViews(1, 20);
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mBinding.rlvList.setAdapter(mDelegateAdapter);
        mDelegateAdapter.setAdapters(mAdapters);
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
    }

    /**
     * 获取文档列表
     */
    private void getList() {
        // Sends the current category and page to the presenter; the response arrives in one of the
        // three callbacks below.
        mPresenter.getList(mCid, mPage);
    }

    @Override
    public void getListSuccess(String response) {
        // A parse result of null, or one with no data, adds nothing, but the empty-state check and
        // animation handling below still run.
        GetListBean getListBean = JSONUtils.jsonString2Bean(response, GetListBean.class);
        // On page 1 old rows are cleared first, so a refresh replaces the list while later pages
        // append to it.
        if (mPage == 1) {
            mSightSingingExamAdapter.clearData();
        }
        if (getListBean != null && getListBean.getData() != null) {
            List<SightSingingExamItem> list = new ArrayList<>();
            for (GetInfoBean infoBean : getListBean.getData()) {
                list.add(new SightSingingExamItem(infoBean));
            }
            mSightSingingExamAdapter.appendData(list);
        }
        // The check uses the adapter's total count across all loaded pages, so an empty later page
        // does not bring back the empty view.
        if (mSightSingingExamAdapter.getItemCount() > 0) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvList.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        }
        // Reports success to whichever refresh or load-more animation is running.
        if (mIsRefresh) {
            mBinding.stfLayout.finishRefresh(true);
        }
        if (mIsLoadMore) {
            mBinding.stfLayout.finishLoadMore(true);
        }
    }

    @Override
    public void getListError(String errorMsg) {
        // Shows the server message, then stops the animation as failed and undoes the page
        // increment.
        toast(errorMsg);
        if (mIsRefresh) {
            mBinding.stfLayout.finishRefresh(false);
        }
        if (mIsLoadMore) {
            mBinding.stfLayout.finishLoadMore(false);
        }
        // Page 1 is never lowered, so a failed refresh retries page 1.
        if (mPage > 1) {
            mPage--;
        }
    }

    @Override
    public void getListFailure() {
        // Same handling as getListError but with no message to show.
        if (mIsRefresh) {
            mBinding.stfLayout.finishRefresh(false);
        }
        if (mIsLoadMore) {
            mBinding.stfLayout.finishLoadMore(false);
        }
        if (mPage > 1) {
            mPage--;
        }
    }
        /**
         * Asks for the storage group, audio recording and phone state together; only when all of
         * them are granted does it go on to the all-files step, otherwise a toast asks the user to
         * enable them by hand.
         */
        private void requestPermission() {
            XXPermissions.with(mActivity)
                    // 申请存储
                    .permission(Permission.Group.STORAGE)
                    .permission(Manifest.permission.RECORD_AUDIO)
                    .permission(Manifest.permission.READ_PHONE_STATE)
                    .request((permissions, all) -> {
                        if (all) {
                            requestManagerPermission1();//跳权限
                        } else {
                            ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                        }
                    });
        }
    /**
     * Request code that onActivityResult matches for the all-files settings screen.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;
    /**
     * 管理所有文件的权限（针对30以上版本）
     */
    private void requestManagerPermission1() {
        // From Android 11 (API 30) on, without all-files access the app settings screen opens
        // instead of the next screen; onActivityResult does not navigate, so the item must be
        // tapped again after granting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                // The "package:" URI makes the settings screen open on this app's own entry.
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
            } catch (Exception e) {
                LogUtils.e("申请文件管理权限崩溃");
                e.printStackTrace();
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            }
        } else {
            // Below Android 11, or once all-files access is granted, the next screen opens with
            // the ids saved from the tapped item and the title trail.
            if (flag == 0){
                HomeSightSingingListNewActivity.startWithData(mContext, strTitle, intAid, intId, intCid,  intModel, listContent);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the all-files request is handled here; if access is still missing, the user is told
        // where to enable it.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    toast("请在应用管理中打开“文件访问”权限！");
                }
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        // This layout matches the binding type the class is declared with.
        return R.layout.activity_home_sight_singing_exam_old;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
