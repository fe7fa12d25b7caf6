/*
 * Shows a paged list of sight-singing exam documents for one category id and opens a chosen paper
 * after access and permission checks. initData reads the launch extras, wires pull-to-refresh,
 * builds the list adapter, attaches it through a VLayout delegate adapter and loads page 1.
 * Tapping an item goes straight to the permission step for VIP-free items, or first through
 * DocumentManager's pay check for others. The tapped item's title, id and cid are kept in fields
 * so the asynchronous permission callback can open TestPaperTitleActivity with them. mPage,
 * mIsRefresh and mIsLoadMore are shared between the refresh listeners and the network callbacks in
 * getList.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.SightSingingExamAdapter;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.SightSingingExamItem;
import com.ixvera.musicpalace.databinding.ActivityHomeSightSingingExamOldBinding;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 视唱考级
 */
public class HomeSightSingingExamActivity extends BaseActivity<ActivityHomeSightSingingExamOldBinding> {

    private static final String TAG = "HomeSightSingingExamAct";
    private static final String EXTRA_KEY_FROM = "EXTRA_KEY_FROM"; // 进入当前页面的来源
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    /**
     * Extra key for the category id that getList sends as "cid" and the collection page receives.
     */
    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";

    // 进入当前页面的来源
    private int mFrom;
    /**
     * Category id from the launch intent, 0 when absent; every list request and the collection
     * button use it.
     */
    private int mCid;
    int flag;
    /**
     * Title of the last tapped item, filled before requestPermission so requestManagerPermission1
     * can read it once the permission result comes back.
     */
    String strTitle;

    /**
     * Id and cid of the last tapped item, set alongside strTitle and read only when the paper page
     * is opened.
     */
    int intId;
    int intCid;

    /**
     * Display flags taken from the intent, each defaulting to 0: isOld == 1 keeps the bottom bar
     * hidden, isShow == 1 hides the smart-practice entry, and isShowBottom is only forwarded to
     * the paper page.
     */
    private int isShow;
    private int isOld;
    private int isShowBottom;


    /**
     * Path list forwarded to TestPaperTitleActivity; it holds the page title only when mFrom is 2
     * or 22 and stays empty otherwise.
     */
    private ArrayList<String> listContent = new ArrayList<>();

    private SightSingingExamAdapter mSightSingingExamAdapter;
    private DelegateAdapter mDelegateAdapter;
    /**
     * Sub-adapter list handed to the DelegateAdapter; the exam adapter must be added before
     * initVLayout calls setAdapters, or the list shows nothing.
     */
    private List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();

    /**
     * 1-based page number sent to the server; reset to 1 on refresh, raised on load-more and
     * lowered again when a load-more request fails.
     */
    private int mPage = 1;

    // 是刷新还是加载更多
    private boolean mIsRefresh = false, mIsLoadMore = false;

    // 权限请求码
    private final int REQUEST_MANAGER_PERMISSION = 1;

    /**
     * Packs every argument into the intent under the keys initData reads back, so the key strings
     * here and there must match.
     */
    public static void startWithData(Context mContext, int from, String title, int cid, int isOld,int isShow,int isShowBottom) {
        Intent intent = new Intent(mContext, HomeSightSingingExamActivity.class);
        intent.putExtra(EXTRA_KEY_FROM, from);
        intent.putExtra(EXTRA_KEY_TITLE,title);
        intent.putExtra(EXTRA_KEY_CID,cid);
        intent.putExtra("isOld",isOld);
        intent.putExtra("isShow",isShow);
        intent.putExtra("isShowBottom",isShowBottom);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_sight_singing_exam_old;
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
    protected void initData() {

        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.titleBar.tvTitle.setText(title);

        // Source of entry defaults to 1, which later maps to class_type 3 when an order is built.
        mFrom = getIntent().getIntExtra(EXTRA_KEY_FROM, 1);

        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);

        LogUtils.e("cid = "+mCid);

        isOld = getIntent().getIntExtra("isOld",0);

        isShow = getIntent().getIntExtra("isShow",0);

        isShowBottom = getIntent().getIntExtra("isShowBottom",0);

        // For sources 2 and 22 the list is rebuilt holding only the title, and each entry is
        // logged.
        if(mFrom ==22||mFrom == 2){
            listContent = new ArrayList<>();
            listContent.add(title);
            for (int i = 0;i<listContent.size();i++){
                com.ixvera.commoncore.utils.LogUtils.e("111","HomeSightSingingExamActivity 路径"+i+"   "+listContent.get(i));
            }
        }

        // Order matters: listeners and the adapter are set up before getList, so the first
        // response has an adapter to fill.
        initRefreshLayout();

        initSightSingingExamList();

        initVLayout();

        getList();

        // The bottom toolbar with collection and smart-practice entries appears only when isOld is
        // not 1.
        if(isOld != 1){
            mBinding.llBottomTk.setVisibility(View.VISIBLE);
            mBinding.rlWdsc.setOnClickListener(view -> {
                TestPaperTitleCollectionActivity.startWithData(mContext,mCid);
            });

            // isShow == 1 hides smart practice and shows the ivSc1 icon; any other value shows
            // smart practice with the ivSc2 icon and makes it require login.
            if(isShow == 1){
                //隐藏智能练习题
                mBinding.rlZnlx.setVisibility(View.GONE);
                mBinding.ivSc1.setVisibility(View.VISIBLE);
                mBinding.ivSc2.setVisibility(View.GONE);
            }else {
                mBinding.rlZnlx.setVisibility(View.VISIBLE);
                mBinding.ivSc1.setVisibility(View.GONE);
                mBinding.ivSc2.setVisibility(View.VISIBLE);
                mBinding.rlZnlx.setOnClickListener(view -> {
                    if (LoginCheckUtils.checkUserIsLogin()) {
                        ZnlxHomeActivity.start(mContext);
                    } else {
                        LoginCheckUtils.showYanZhengDialog(mContext);
                    }
                });
            }
        }




    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so the success callback clears the adapter before
                // appending.
                mPage = 1;
                mIsRefresh = true;
                getList();
            }
        });

        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page; if it fails, the error callbacks lower mPage
                // again.
                mPage += 1;
                mIsLoadMore = true;
                getList();
            }
        });
    }

    private void initSightSingingExamList() {
        mSightSingingExamAdapter = new SightSingingExamAdapter(mActivity);
        mSightSingingExamAdapter.setListener(new SightSingingExamAdapter.SightSingingExamListener() {
            @Override
            public void onItemClicked(int position, SightSingingExamItem data) {
              // Maps the entry source to the order's class_type: mFrom 1 gives 3, 22 gives 5 and
              // any other value gives 4.
              int intType =0;
                if (mFrom == 1){
                    intType = 3;
                }else if (mFrom == 22){
                    intType = 5;
                }else {
                    intType = 4;
                }

                // Items whose issvip is 1 skip the pay check and go straight to the permission
                // step, and the return below stops the order from being built.
                if (data.getInfoBean().getIssvip()==1){

                flag=0;
                strTitle = data.getInfoBean().getTitle();
                intId = data.getInfoBean().getId();
                intCid = data.getInfoBean().getCid();
                String[] permissionArray =new String[] {Permission.READ_EXTERNAL_STORAGE,
                        Permission.WRITE_EXTERNAL_STORAGE,
                        Permission.RECORD_AUDIO,
                        Permission.READ_PHONE_STATE};
                // When all four permissions are already granted, requestPermission runs at once;
                // otherwise a prompt explains why storage, recording and phone-state access are
                // needed, and the request starts only if the user taps allow.
                Boolean isGranted = XXPermissions.isGranted(mActivity,permissionArray);

                if(isGranted){
                    requestPermission();
                }else {
                    MessageDialog.show(mContext, "提示", "存储权限、录音权限和手机状态权限，用于视唱详情中音频的录制，文件处理，是否允许？", "允许", "取消")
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


                // The order request is only built here, not sent; DocumentManager gets the builder
                // and decides from charge_type and isbuy whether payment is needed.
                BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                        .addParam("order_type", "document")
                        .addParam("did", data.getInfoBean().getId())
                        .addParam("class_type", intType)
                        .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                        .post()
                        .json();
                // Both checkSuccess and onPaySuccess lead to the same permission and open-paper
                // steps; onPaySuccess also marks the item as bought first.
                DocumentManager.newBuilder()
                        .payStatus(data.getInfoBean().getCharge_type(), data.getInfoBean().getIsbuy())
                        .orderBuilder(builder)
                        .documentInfo(data.getInfoBean().getTitle(), data.getInfoBean().getMoney(), data.getInfoBean().getMarking_price())
                        .build()
                        .checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                            @Override
                            public void checkSuccess() {
                                flag=0;
                                strTitle = data.getInfoBean().getTitle();
                                intId = data.getInfoBean().getId();
                                intCid = data.getInfoBean().getCid();
                                String[] permissionArray =new String[] {Permission.READ_EXTERNAL_STORAGE,
                                        Permission.WRITE_EXTERNAL_STORAGE,
                                        Permission.RECORD_AUDIO,
                                        Permission.READ_PHONE_STATE};
                                Boolean isGranted = XXPermissions.isGranted(mActivity,permissionArray);

                                if(isGranted){
                                    requestPermission();
                                }else {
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
                                // Setting isbuy to 1 and refreshing the adapter makes the bought
                                // state show in the list, and later checks on this item see it as
                                // bought.
                                data.getInfoBean().setIsbuy(1);
                                mSightSingingExamAdapter.notifyDataSetChanged();
                                flag=0;
                                strTitle = data.getInfoBean().getTitle();
                                intId = data.getInfoBean().getId();
                                intCid = data.getInfoBean().getCid();
                                String[] permissionArray =new String[] {Permission.READ_EXTERNAL_STORAGE,
                                        Permission.WRITE_EXTERNAL_STORAGE,
                                        Permission.RECORD_AUDIO,
                                        Permission.READ_PHONE_STATE};
                                Boolean isGranted = XXPermissions.isGranted(mActivity,permissionArray);
                                if(isGranted){
                                    requestPermission();
                                }else {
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

        });

        // Registers the exam adapter in the shared list that initVLayout passes to the
        // DelegateAdapter.
        mAdapters.add(mSightSingingExamAdapter);

        // The empty view starts hidden and is shown again only when a response leaves the adapter
        // with no items.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
    }

    /**
     * 初始化VLayout
     */
    private void initVLayout() {
        // VirtualLayoutManager plus DelegateAdapter lets the RecyclerView render the sub-adapters
        // in mAdapters in order.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        mBinding.rlvList.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBinding.rlvList.setRecycledViewPool(viewPool);
        // The RecyclerView uses this pool, which keeps up to 20 spare views of view type 1 for
        // reuse.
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
     * 获取列表
     */
    private void getList() {
        // Requests one page of 20 documents for mCid; the result is turned into
        // SightSingingExamItem rows and appended to the adapter.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_LIST)
                .addParam("cid",mCid)
                .addParam("page", mPage)
                .addParam("list_rows", "20")
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                GetListBean getListBean = JSONUtils.jsonString2Bean(data, GetListBean.class);

                // Page 1 replaces the list and later pages append. For example, refresh → clear
                // then add 20; load-more to page 2 → 40 items.
                if (mPage == 1) mSightSingingExamAdapter.clearData();

                // A null body or null data list appends nothing, but the empty-state check below
                // still runs.
                if (getListBean != null && getListBean.getData() != null) {
                    List<SightSingingExamItem> mSightSingingExamItems = new ArrayList<>();
                    for (GetInfoBean infoBean : getListBean.getData()) {
                        mSightSingingExamItems.add(new SightSingingExamItem(infoBean));
                    }

                    mSightSingingExamAdapter.appendData(mSightSingingExamItems);
                }

                // Switches between the list and the empty view based on the adapter's total count
                // after the append.
                if (mSightSingingExamAdapter.getItemCount() > 0) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                    mBinding.rlvList.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvList.setVisibility(View.GONE);
                }

                // Finishes the refresh or load-more animation that started this request, reporting
                // success.
                if (mIsRefresh) mBinding.stfLayout.finishRefresh(true);

                if (mIsLoadMore) mBinding.stfLayout.finishLoadMore(true);
            }

            @Override
            public void onError(int code, String msg) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                toast(msg);
                if (mIsRefresh) mBinding.stfLayout.finishRefresh(false);
                if (mIsLoadMore) mBinding.stfLayout.finishLoadMore(false);
                // Undoes the page increase after a failed load-more. For example, page 3 fails →
                // mPage goes back to 2, so the next pull asks for page 3 again.
                if (mIsLoadMore && mPage > 1) mPage -= 1;
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures are only logged, with no toast, but the loading state and page
                // number are reset the same way as in onError.
                com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());
                if (mIsRefresh) mBinding.stfLayout.finishRefresh(false);
                if (mIsLoadMore) mBinding.stfLayout.finishLoadMore(false);
                if (mIsLoadMore && mPage > 1) mPage -= 1;
            }
        });
    }

    /**
     * 请求存储、录音和手机状态权限
     */
    private void requestPermission() {
        // Requests the storage group, audio recording and phone state together; the callback's
        // allGranted is true only when every one of them was granted.
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .permission(Permission.RECORD_AUDIO)
                .permission(Permission.READ_PHONE_STATE)
                .request((permissions, allGranted) -> {
                    if (allGranted) {
                        // Opens the paper page only when everything is granted; a partial grant
                        // shows a toast asking the user to enable the permission by hand.
                        requestManagerPermission1();
                    } else {
                        ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    /**
     * 打开试卷题目页面
     */
    private void requestManagerPermission1() {
        // Passes the source, the stored title, cid and id of the tapped item, the display flags
        // and the path list to the exam paper page.
        TestPaperTitleActivity.startWithData(mContext, mFrom, strTitle, intCid, intId,isOld,isShowBottom,listContent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On Android 11 and later, a result with REQUEST_MANAGER_PERMISSION checks whether
        // all-files access is now granted and shows a toast asking the user to enable file access
        // if it is not.
        if (requestCode == REQUEST_MANAGER_PERMISSION && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {//检查SD卡权限
                toast("请在应用管理中打开“文件访问”权限！");
            }
        }
    }
}
