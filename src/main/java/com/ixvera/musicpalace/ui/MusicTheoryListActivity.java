/*
 * Shows a paged list of exam or score items for one category id and opens the chosen item's topic
 * list. initData wires the refresh layout, the item adapter and the vlayout RecyclerView. onResume
 * and the pull gestures call getList, and the presenter answers through getListSuccess,
 * getListError or getListFailure, which fill the adapter and settle mPage. A click passes through
 * charge checks: free, VIP or paid through DocumentManager. It stores the item's fields, then goes
 * through the storage permission and, on Android 11 and above, the all-files access step before
 * starting MusicTheoryTopicListActivity.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.SightSingingExamAdapter;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.SightSingingExamItem;
import com.ixvera.musicpalace.databinding.ActivityHomeSightSingingExamOldBinding;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.ixvera.musicpalace.presenter.MusicTheoryListPresenter;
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
 * Acts as the presenter's view, so the presenter reports each list request back through the three
 * getList callbacks below.
 */
public class MusicTheoryListActivity extends BaseActivity<ActivityHomeSightSingingExamOldBinding> implements MusicTheoryListPresenter.HomeSightSingingiew {

    /**
     * Intent extra keys written by startWithData and read back in initData.
     */
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";

    private static final String TAG = "MusicTheoryListActivity";

    private MusicTheoryListPresenter mPresenter;
    private SightSingingExamAdapter mSightSingingExamAdapter;
    /**
     * These fields hold the clicked item's values from the click handler until
     * requestManagerPermission1 passes them to the next screen, so they must be set before any
     * permission request starts.
     */
    String strTitle;
    int intId;
    int intAid;
    int intModel;
    int intCid;
    /**
     * Every click path sets this to 0, and requestManagerPermission1 starts the next screen only
     * while it is 0.
     */
    int flag;
    /**
     * 页面路径，传给下一级页面
     */
    private ArrayList<String> listContent = new ArrayList<>();
    /**
     * Category id read from the intent, 0 when absent, and sent with every page request.
     */
    private int mCid;
    private DelegateAdapter mDelegateAdapter;
    /**
     * Holds the single item adapter; it must be filled before initVLayout hands it to the
     * DelegateAdapter.
     */
    private List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();
    /**
     * One-based page number. It is raised before a load-more request and lowered again when that
     * page fails or comes back empty.
     */
    private int mPage = 1;
    /**
     * Set by the refresh and load-more listeners; the result callbacks finish an indicator only
     * when its flag is true.
     */
    private boolean mIsRefresh = false;
    private boolean mIsLoadMore = false;


    /**
     * The title becomes both the title bar text and the first entry of the path list that is
     * passed to the next screen.
     */
    public static void startWithData( Context context, String title, int cid) {
        Intent intent = new Intent(context, MusicTheoryListActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_CID, cid);
        context.startActivity(intent);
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
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_sight_singing_exam_old;
    }


    @Override
    protected void initData() {
        // The activity is passed as both the context and the view that receives the list
        // callbacks.
        mPresenter = new MusicTheoryListPresenter(this, this);
        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        /**
         *  这个是路径
         */
        listContent.add(title);

        // Logs each entry of the path list, which holds only the title at this point.
        for (int i = 0; i < listContent.size(); i++) {
            LogUtils.e("111", TAG + " 路径" + i + "   " + listContent.get(i));
        }
        mBinding.titleBar.tvTitle.setText(title);
        // Without the extra, the category id falls back to 0, and that value is still sent with
        // page requests.
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);
        //刷新控件
        initRefreshLayout();
        //视唱练耳试卷、曲谱列表
        initSightSingingExamList();
        //初始化布局视图
        initVLayout();
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes getListSuccess clear the adapter, so a refresh
                // replaces the list rather than adding to it.
                mPage = 1;
                mIsRefresh = true;
                getList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // The next page is requested first and rolled back on failure; for example, if
                // page 3 fails, mPage returns to 2, so the next load-more asks for 3 again.
                mPage++;
                mIsLoadMore = true;
                getList();
            }
        });
    }

    /**
     * 视唱练耳试卷、曲谱列表
     */
    private void initSightSingingExamList() {
        // Item adapter whose click listener drives the charge, permission and navigation flow.
        mSightSingingExamAdapter = new SightSingingExamAdapter(this.mContext);
        mSightSingingExamAdapter.setListener(new SightSingingExamAdapter.SightSingingExamListener() {
            @Override
            public void onItemClicked(int position, SightSingingExamItem data) {
                com.ixvera.commoncore.utils.LogUtils.e("111", " charge_type  =  " + data.getInfoBean().getCharge_type());
                // Charge types 1 and 2 take the paid path below, and any other value falls to the
                // default branch, which is handled as free; the default label comes first, but
                // Java still matches the case labels before it.
                switch (data.getInfoBean().getCharge_type()) {
                    default: //免费
                        com.ixvera.commoncore.utils.LogUtils.e("1111", "111111111111 = 免费");
                        flag = 0;
                        strTitle = data.getInfoBean().getTitle();
                        intId = data.getInfoBean().getId();
                        intAid = data.getInfoBean().getAid();
                        intModel = data.getInfoBean().getModel_id();
                        intCid = data.getInfoBean().getCid();
                        // If storage access is already granted, the request runs at once.
                        // Otherwise an explanation dialog is shown first, and only its OK button
                        // starts the request.
                        String[] manage1 = {
                                com.hjq.permissions.Permission.READ_EXTERNAL_STORAGE,
                                com.hjq.permissions.Permission.WRITE_EXTERNAL_STORAGE};

                        if (XXPermissions.isGranted(mActivity, manage1)) {
                            requestPermission();
                        } else {
                            MessageDialog.show(mContext, "提示", "存储权限，用于详情中的文件处理，是否允许？", "允许", "取消")
                                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                            requestPermission();
                                            return false;
                                        }
                                    });
                        }
                        break;
                    case 1:
                    case 2:

                        // Items with issvip equal to 1 skip ordering and payment and go straight
                        // to the same capture and permission flow; the return keeps the order code
                        // below from running.
                        if (data.getInfoBean().getIssvip() == 1) {
                            flag = 0;
                            strTitle = data.getInfoBean().getTitle();
                            intId = data.getInfoBean().getId();
                            intAid = data.getInfoBean().getAid();
                            intModel = data.getInfoBean().getModel_id();
                            intCid = data.getInfoBean().getCid();
                            String[] manage = {
                                    com.hjq.permissions.Permission.READ_EXTERNAL_STORAGE,
                                    com.hjq.permissions.Permission.WRITE_EXTERNAL_STORAGE};

                            if (XXPermissions.isGranted(mActivity, manage)) {
                                requestPermission();
                            } else {
                                MessageDialog.show(mContext, "提示", "存储权限，用于详情中的文件处理，是否允许？", "允许", "取消")
                                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                            @Override
                                            public boolean onClick(BaseDialog baseDialog, View v) {
                                                requestPermission();
                                                return false;
                                            }
                                        });
                            }
                            return;
                        }

                        // Describes an order for this document: order type, the item id as did,
                        // class_type 3, posted as JSON to the add-order URL. It is not sent here
                        // but handed to DocumentManager.
                        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                                .addParam("order_type", "document")
                                .addParam("did", data.getInfoBean().getId())
                                .addParam("class_type", 3)
                                .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                                .post()
                                .json();

                        // DocumentManager gets the charge type, the purchase status, the order
                        // builder and the prices, and reports back through checkSuccess or
                        // onPaySuccess. Both callbacks continue into the same capture and
                        // permission flow.
                        DocumentManager
                                .newBuilder()
                                .payStatus(data.getInfoBean().getCharge_type(), data.getInfoBean().getIsbuy())
                                .orderBuilder(builder)
                                .documentInfo(data.getInfoBean().getTitle(), data.getInfoBean().getMoney(), data.getInfoBean().getMarking_price())
                                .build()
                                .checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                                    @Override
                                    public void checkSuccess() {
                                        flag = 0;
                                        strTitle = data.getInfoBean().getTitle();
                                        intId = data.getInfoBean().getId();
                                        intAid = data.getInfoBean().getAid();
                                        intModel = data.getInfoBean().getModel_id();
                                        intCid = data.getInfoBean().getCid();
                                        String[] manage = {com.hjq.permissions.Permission.READ_EXTERNAL_STORAGE,
                                                com.hjq.permissions.Permission.WRITE_EXTERNAL_STORAGE};
                                        if (XXPermissions.isGranted(mActivity, manage)) {
                                            requestPermission();
                                        } else {
                                            MessageDialog.show(mContext, "提示", "存储权限，用于详情中的文件处理，是否允许？", "允许", "取消")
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
                                        // Marks the item as bought locally and redraws the list,
                                        // so the purchase shows without reloading the page.
                                        data.getInfoBean().setIsbuy(1);

                                        mSightSingingExamAdapter.notifyDataSetChanged();

                                        flag = 0;
                                        strTitle = data.getInfoBean().getTitle();
                                        intId = data.getInfoBean().getId();
                                        intAid = data.getInfoBean().getAid();
                                        intModel = data.getInfoBean().getModel_id();
                                        intCid = data.getInfoBean().getCid();
                                        String[] manage = {com.hjq.permissions.Permission.READ_EXTERNAL_STORAGE,
                                                com.hjq.permissions.Permission.WRITE_EXTERNAL_STORAGE};
                                        if (XXPermissions.isGranted(mActivity, manage)) {
                                            requestPermission();
                                        } else {
                                            MessageDialog.show(mContext, "提示", "存储权限，用于详情中的文件处理，是否允许？", "允许", "取消")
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
                        break;
                }
            }
        });
        // Registering the adapter here is what lets initVLayout attach it.
        mAdapters.add(mSightSingingExamAdapter);

        // The empty view stays hidden until the first response decides whether the list has items.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
    }

    private void initVLayout() {
        // VirtualLayoutManager lets the DelegateAdapter lay out each sub-adapter with its own
        // layout helper.
        VirtualLayoutManager mLayoutManager = new VirtualLayoutManager(mContext);
        mBinding.rlvList.setLayoutManager(mLayoutManager);
        //设置复用缓冲区
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Gives the list its own recycled-view pool; the pool keeps up to 20 views of view type 1.
        mBinding.rlvList.setRecycledViewPool(viewPool);
        //设置布局的缓冲个数
        viewPool.setMaxRecycledViews(1, 20);
        // Attaches the sub-adapters gathered in mAdapters, which at this point hold only the item
        // adapter.
        mDelegateAdapter = new DelegateAdapter(mLayoutManager, false);
        mBinding.rlvList.setAdapter(mDelegateAdapter);
        mDelegateAdapter.setAdapters(mAdapters);
    }


    @Override
    protected void initViewsAndEvents() {
        // The title bar's back button behaves like the system back action.
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            onBackPressed();
        });
    }


    private void getList() {
        // Requests the current page for the category; the outcome arrives through one of the three
        // callbacks below.
        mPresenter.getList(mCid, mPage);
    }

    @Override
    public void getListSuccess(String data) {
        // An empty response body finishes the indicator and returns; on page 1 it also shows the
        // empty view.
        if (StringUtils.isEmpty(data)) {
            // On page 1 an empty body means the category has no items; on a later page it means
            // there are no more, and mPage is lowered so that, for example, an empty page 4 leaves
            // mPage at 3.
            if (mPage == 1) {
                mBinding.stfLayout.finishRefresh(true);
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvList.setVisibility(View.GONE);
            } else {
                mBinding.stfLayout.finishLoadMore(true);
                mPage--;
            }
            return;
        }
        // If parsing yields null or no data, nothing is appended, but the cleared page-1 state and
        // the visibility check below still apply.
        GetListBean getListBean = JSONUtils.jsonString2Bean(data, GetListBean.class);
        // Clearing only on page 1 makes refreshes replace the list while load-more pages add to
        // it.
        if (mPage == 1) {
            mSightSingingExamAdapter.clearData();
        }
        if (getListBean != null && getListBean.getData() != null) {
            List<SightSingingExamItem> sightSingingExamItems = new ArrayList<>();
            for (GetInfoBean infoBean : getListBean.getData()) {
                sightSingingExamItems.add(new SightSingingExamItem(infoBean));
            }
            mSightSingingExamAdapter.appendData(sightSingingExamItems);
        }
        // Visibility depends on the adapter's total item count, not on this page, so an empty
        // later page leaves earlier items visible.
        if (mSightSingingExamAdapter.getItemCount() > 0) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
            mBinding.rlvList.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
        }
        if (mIsRefresh == true) {
            mBinding.stfLayout.finishRefresh(true);

        }
        if (mIsLoadMore == true) {
            mBinding.stfLayout.finishLoadMore(true);

        }

    }

    @Override
    public void getListError(String message) {
        // The server's message is shown as a toast. The page is rolled back only above 1, so mPage
        // never drops below 1.
        toast(message);
        if (mIsRefresh == true) {
            mBinding.stfLayout.finishRefresh(false);
        }
        if (mIsLoadMore == true) {
            mBinding.stfLayout.finishLoadMore(false);
        }
        if (mPage > 1) {
            mPage--;
        }
    }

    @Override
    public void getListFailure() {
        if (mIsRefresh == true) {
            mBinding.stfLayout.finishRefresh(false);
        }
        if (mIsLoadMore == true) {
            mBinding.stfLayout.finishLoadMore(false);
        }
        if (mPage > 1) {
            mPage--;
        }
    }

    private void requestPermission() {
        // Requests the storage group; all is true only when every requested permission was
        // granted, and otherwise the user is told to enable it by hand.
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .request((permissions, all) -> {
                    if (all) {
                        //拥有权限
                        requestManagerPermission1();
                    } else {
                        ToastUtils.showCustom(mActivity,"已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    /**
     * Android 11 及以上先申请文件管理权限，否则跳转到题目列表
     */
    private void requestManagerPermission1() {

        // On Android 11 and above without all-files access, this opens the settings screen for
        // this package and waits for onActivityResult. If that screen cannot be started, the
        // general all-files access settings screen opens instead. Neither branch starts the next
        // screen, so the user taps the item again after granting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            try {
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                Uri uri = Uri.parse(String.format("package:%s", getApplicationContext().getPackageName()));
                intent.setData(uri);
                startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
            } catch (Exception e) {
                LogUtils.e("申请文件管理权限崩溃");
                e.printStackTrace();
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);

            }
        } else {


            // With access in place, the next screen starts with the clicked item's stored fields
            // and the path list.
            if (flag == 0) {
                com.ixvera.commoncore.utils.LogUtils.e("1111", "111111111111 = 跳转");
                MusicTheoryTopicListActivity.startWithData(mContext, strTitle, intAid, intId, intCid, intModel,listContent);

            }

        }
    }

    /**
     * Request code that links the settings screen started above to onActivityResult.
     */
    private final int REQUEST_MANAGER_PERMISSION = 0x1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Coming back from settings only checks again and shows a reminder if access is still
        // missing; it does not continue to the next screen.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                toast("请在应用管理中打开“文件访问”权限！");
            }
        }
    }

    @Override
    protected void onResume() {
        // Returning from the next screen or from settings also reloads the list from the first
        // page.
        super.onResume();
        // The list is reloaded from page 1 on every resume. This is also the first
        // load, since initData does not request it.
        mPage = 1;
        getList();
    }
}
