/*
 * Shows a paged list of dictation documents for one textbook, whose cid comes in through the
 * launching Intent, fetching 20 rows per page with pull-to-refresh and load-more. Tapping a row
 * either goes straight on when its issvip is 1, or first runs through DocumentManager's
 * check-or-pay flow. On every path that continues, the row's title, id and cid are copied into
 * fields, storage, audio and phone-state permissions are requested (after an explanation dialog if
 * they are not all granted yet), and then TestPaperTitleActivity is opened with those fields.
 * mPage, mIsRefresh and mIsLoadMore are shared between the refresh listeners and the network
 * callbacks of getList.
 */
package com.ixvera.musicpalace.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ListenWriterBookAdapter;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.databinding.ActivityListenWritenBooklBinding;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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

import okhttp3.Call;

/**
 * @desc: 听写课本
 */
public class ListenWritenBookActivity extends BaseActivity<ActivityListenWritenBooklBinding> {
    /**
     * Tag for the error logs written by the network callbacks and before launching the next
     * screen.
     */
    private static final String TAG = "ListenWritenBookActivity";
    private ListenWriterBookAdapter bookAdapter;
    /**
     * Cid of the tapped row, written by the click handler before the permission request and read
     * later in requestManagerPermission1.
     */
    int intCid;
    /**
     * Id of the tapped row; it is saved to SPUtils and passed on as the document id.
     */
    int intId;
    /**
     * Title of the tapped row, passed on as the next screen's title.
     */
    String strTitle;
    int flag;
    /**
     * Passed as-is to TestPaperTitleActivity; nothing in this class adds to it, so it is sent
     * empty.
     */
    private ArrayList<String> listContent = new ArrayList<>();
    /**
     * Intent extra keys shared by startWithData, which writes them, and initData, which reads
     * them.
     */
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";
    /**
     * Textbook cid sent with every list request; it is 0 if the extra was missing.
     */
    private int mCid;
    /**
     * One-based page number sent to the server. Refresh sets it to 1, load-more raises it before
     * the request, and a failed load-more lowers it again.
     */
    private int mPage = 1;
    /**
     * Set by the refresh listener so the callbacks know to close the refresh indicator.
     */
    private boolean mIsRefresh = false;
    /**
     * Set by the load-more listener so the callbacks close the load-more indicator and can roll
     * back mPage.
     */
    private boolean mIsLoadMore = false;

    /**
     * @param context 上下文对象
     * @param title   标题
     * @param cid     课本的cid
     */
    public static void startWithData(final Context context, String title, int cid){
        // Packs the title and cid as extras under the keys that initData reads back.
        Intent intent = new Intent(context,ListenWritenBookActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE,title);
        intent.putExtra(EXTRA_KEY_CID,cid);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_listen_writen_bookl;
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
        // A missing title extra gives null, which the TextView shows as empty text.
        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.titleBar.tvTitle.setText(title);

        mCid = getIntent().getIntExtra(EXTRA_KEY_CID,0);
        LogUtils.e("cid = " + mCid);
        // Order matters: mCid must be read and the adapter created before getList, because its
        // callback writes into bookAdapter.
        initRefreshLayout();
        initSightSingingExamList();
        getList();
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess clear the list before adding the fresh
                // rows.
                mPage = 1;
                mIsRefresh = true;
                getList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; onError and onFailure lower it again so
                // the next load-more asks for the same page.
                mPage ++;
                mIsLoadMore = true;
                getList();
            }
        });
    }

    private void initSightSingingExamList() {
        bookAdapter = new ListenWriterBookAdapter();
        bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rows with issvip equal to 1 skip the payment check below.
                GetInfoBean data = bookAdapter.getItem(position);
                if (data.getIssvip() == 1) {
                    flag = 0;
                    strTitle = data.getTitle();
                    intId = data.getId();
                    intCid = data.getCid();
                    // This check only decides whether the explanation dialog is shown first;
                    // requestPermission is what actually asks for the permissions and gates the
                    // next screen.
                    String[] PERMISSIONS = {
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_PHONE_STATE};
                    Boolean b = XXPermissions.isGranted(mActivity,PERMISSIONS);

                    if (b) {
                        requestPermission();
                    } else {
                        MessageDialog.show(mContext,"提示","存储权限、录音权限和手机状态权限，用于视唱详情中音频的录制，文件处理，是否允许？", "允许", "取消")
                                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        requestPermission();
                                        return false;
                                    }
                                });
                    }
                } else {
                    // The order request is only built here, with the row id as did and class_type
                    // 4. DocumentManager sends it only if its pay check calls for a purchase.
                    BaseOkHttpClient.Builder mParams = BaseOkHttpClient.newBuilder()
                            .addParam("order_type", "document")
                            .addParam("did", data.getId())
                            .addParam("class_type", 4)
                            .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                            .post()
                            .json();
                    // charge_type and isbuy tell DocumentManager whether the row needs payment;
                    // title, price and marking price are handed over for its payment display.
                    DocumentManager.newBuilder()
                            .payStatus(data.getCharge_type(), data.getIsbuy())
                            .orderBuilder(mParams)
                            .documentInfo(data.getTitle(), data.getMoney(), data.getMarking_price())
                            .build()
                            .checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                                @Override
                                public void checkSuccess() {
                                    // Reached without a new payment, so the flow is the same as
                                    // for the issvip branch.
                                    flag = 0;
                                    strTitle = data.getTitle();
                                    intId = data.getId();
                                    intCid = data.getCid();
                                    String[] PERMISSIONS = {
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.RECORD_AUDIO,
                                            Manifest.permission.READ_PHONE_STATE};
                                    Boolean b = XXPermissions.isGranted(mActivity,PERMISSIONS);
                                    if (b) {
                                        requestPermission();
                                    } else {
                                        MessageDialog.show(mContext,"提示","存储权限、录音权限和手机状态权限，用于视唱详情中音频的录制，文件处理，是否允许？", "允许", "取消")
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
                                    // After paying, the row is marked bought in memory and
                                    // redrawn, so it shows as bought without reloading the list.
                                    data.setIsbuy(1);
                                    bookAdapter.notifyDataSetChanged();
                                    flag = 0;
                                    strTitle = data.getTitle();
                                    intId = data.getId();
                                    intCid = data.getCid();
                                    String[] PERMISSIONS = {
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.RECORD_AUDIO,
                                            Manifest.permission.READ_PHONE_STATE};
                                    Boolean b = XXPermissions.isGranted(mActivity,PERMISSIONS);
                                    if (b) {
                                        requestPermission();
                                    } else {
                                        MessageDialog.show(mContext,"提示","存储权限、录音权限和手机状态权限，用于视唱详情中音频的录制，文件处理，是否允许？", "允许", "取消")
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

            }
        });
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rlvList.setAdapter(bookAdapter);
        // Hidden until the first response decides between the empty view and the list.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
    }


    @Override
    protected void initViewsAndEvents() {
        // The back button in the title bar behaves like the system back key.
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
    }

    private void getList() {
            // Requests one page of documents for mCid, 20 rows at a time. The callbacks set the
            // list contents and visibility and close whichever indicator is flagged.
            BaseOkHttpClient.newBuilder()
                    .url(BaseNetUrlUtils.GET_DOCUMENT_GET_LIST)
                    .addParam("cid",mCid)
                    .addParam("page",mPage)
                    .addParam("list_rows","20")
                    .json()
                    .build().enqueue(mContext, new HttpBaseCallBack<String>() {

                @Override
                public void onSuccess(String o, String msg) {
                    // A body that cannot be parsed is handled by the null check below rather than
                    // by throwing.
                    GetListBean getListBean = JSONUtils.jsonString2Bean(o, GetListBean.class);
                    // Clearing happens before the null check below. A first page whose body
                    // is empty or parses to nothing still empties the list.
                    if (mPage == 1) {
                        bookAdapter.setList(new ArrayList<>());
                    }
                    if (getListBean != null && getListBean.getData() != null){
                        // Appends to what is already shown, so load-more pages pile up after the
                        // earlier ones.
                        bookAdapter.addData(getListBean.getData());
                    }
                    // Visibility depends on the total row count, not on this page. For example, an
                    // empty page 3 after two full pages leaves 40 rows and keeps the list visible.
                    if (bookAdapter.getItemCount() > 0) {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                        mBinding.rlvList.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvList.setVisibility(View.GONE);
                    }

                    // Closing the indicator with true marks the refresh as successful.
                    if (mIsRefresh) {
                        mBinding.stfLayout.finishRefresh(true);
                    }
                    if (mIsLoadMore) {
                        mBinding.stfLayout.finishLoadMore(true);
                    }


                }

                @Override
                public void onError(int code, String msg) {
                    // Server-side error: the message is logged and shown to the user.
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                    toast(msg);

                    if (mIsRefresh) {
                        mBinding.stfLayout.finishRefresh(false);
                    }
                    if (mIsLoadMore) {
                        mBinding.stfLayout.finishLoadMore(false);
                        // Rolling back keeps mPage at the last page that loaded. For example, a
                        // failed request for page 3 returns it to 2, and the floor of 1 keeps it
                        // valid.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // Network failure: the error is only logged, with no toast, then the same
                    // indicator cleanup and page rollback as onError.
                    com.ixvera.commoncore.utils.LogUtils.e(TAG, e.getLocalizedMessage());

                    if (mIsRefresh) {
                        mBinding.stfLayout.finishRefresh(false);
                    }
                    if (mIsLoadMore) {
                        mBinding.stfLayout.finishLoadMore(false);
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                }
            });
    }

    private void requestPermission() {
        // Asks for the storage group, audio recording and phone state together. Only when every
        // one is granted does it go on to the next screen.
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .permission(Manifest.permission.RECORD_AUDIO)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .request((permissions, allGranted) -> {
                    if (allGranted) {
                        requestManagerPermission1();
                    } else {
                        // Shown when any of the requested permissions was denied, asking the user
                        // to enable it by hand.
                        ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    private void requestManagerPermission1()
    {
        // The chosen document id is stored under JIE_ZOU_PID before the next screen opens.
        SPUtils.getInstance().put(mActivity,"JIE_ZOU_PID",intId);
        Log.e(TAG,"intCid" + intCid + "intid" +  intId);
        // Opens the paper screen in its FROM_EAR_BOOK mode with the stored title, cid and id. The
        // second-to-last number is 1 only when the id is 17222, otherwise 0.
        TestPaperTitleActivity.startWithData(mContext,TestPaperTitleActivity.FROM_EAR_BOOK,strTitle, intCid, intId,0,intId == 17222 ? 1 : 0, listContent);
    }
    /**
     * Request code that onActivityResult compares against.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            // All-files access checks exist only from Android 11, so older versions skip the
            // toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    toast("请在应用管理中打开“文件访问”权限！");
                    return;
                }
            }
        }
    }
}
