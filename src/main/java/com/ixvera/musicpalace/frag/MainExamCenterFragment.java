/*
 * Shows the online exam centre as one pull-to-refresh RecyclerView that stacks three sections:
 * exam start, exam list and sign-up. initViewsAndEvents runs initView and then initData, which
 * builds each section adapter, hands them to a DelegateAdapter in a fixed order and then fires the
 * data requests. Each request callback writes its result into its own adapter or field. The exam
 * list section is rebuilt from two separately fetched lists whenever either one arrives. The
 * sign-up list is fetched again on every resume and on pull-to-refresh. Starting an exam first
 * passes a runtime permission request and then, on Android 11 and above, an all-files-access check
 * before the exam screen opens.
 */
package com.ixvera.musicpalace.frag;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.api.HtmlUrlConstants;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ExamCenterSignUpAdapter;
import com.ixvera.musicpalace.adapter.MainExamListAdapter;
import com.ixvera.musicpalace.adapter.MainExamStartAdapter;
import com.ixvera.musicpalace.bean.ExamCenterSignBean;
import com.ixvera.musicpalace.bean.resp.ExamApplyBean;
import com.ixvera.musicpalace.bean.resp.ExamBean;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.temp.ExamItem;
import com.ixvera.musicpalace.bean.temp.ExamStartItem;
import com.ixvera.musicpalace.databinding.FragMainKaoshiCenterBinding;
import com.ixvera.musicpalace.ui.ExamCircleActivity;
import com.ixvera.musicpalace.ui.ExamListActivity;
import com.ixvera.musicpalace.ui.ExamOnlineActivity;
import com.ixvera.musicpalace.ui.ExamResultDetailActivity;
import com.ixvera.musicpalace.ui.NormalWebViewActivity;
import com.ixvera.musicpalace.ui.SignUpDetailActivity;
import com.ixvera.musicpalace.widget.ExamContentPopupWindow;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Holds the three section adapters and the latest fetched exam lists; asynchronous network
 * callbacks update these fields and adapters on arrival.
 */
public class MainExamCenterFragment extends LazyBaseFragments<FragMainKaoshiCenterBinding> {
    private static final String TAG = "MainExamCenterFragment";

    private DelegateAdapter mDelegateAdapter;
    /**
     * Order of insertion is the on-screen order of sections, so adapters must be added here before
     * initVLayout hands the list over.
     */
    private List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();
    private MainExamStartAdapter mMainExamStartAdapter;
    private MainExamListAdapter mMainExamListAdapter;

    private ExamCenterSignUpAdapter mSignUpAdapter;
    /**
     * Replaced wholesale by each successful sign-up response rather than appended to.
     */
    private List<ExamCenterSignBean> mSignUpBeans = new ArrayList<>();

    private ExamContentPopupWindow mExamContentWindow;

    /**
     * Each list stays null until its request succeeds; buildExamData skips a null list, so the
     * responses can arrive in any order.
     */
    private List<ExamBean> mListExamResult;             //考试列表，考试结果需要
    private List<ExamBean> mLstExamWeiBaoMing;          //已报名考试
    private List<ExamBean> mLstExamYiCanJia;            //参加过的考试

    /**
     * Returns a fresh instance with no arguments bundle.
     */
    public static MainExamCenterFragment getInstance() {
        return new MainExamCenterFragment();
    }

    /**
     * Left empty; all loading starts from initViewsAndEvents instead.
     */
    @Override
    protected void loadData() {

    }

    /**
     * Hides the title container and the back area of the shared title bar, and still sets the
     * title text.
     */
    public void initView() {
        mBinding.titleBar.llytTitle.setVisibility(View.GONE);
        mBinding.titleBar.rlytBack.setVisibility(View.GONE);
        mBinding.titleBar.tvTitle.setText("在线考试");
    }

    /**
     * Besides the adapter ordering, initExamContentWindow runs before getData, so the popup exists
     * by the time exam start data is shown and its guide can be tapped.
     */
    public void initData() {
        initRefreshLayout();
        initExamStartList();
        initExamList();
        initSignUp();
        // Must stay after initExamStartList, initExamList and initSignUp, which fill mAdapters.
        initVLayout();
        initExamContentWindow();
        getData();
    }

    /**
     * Fires four independent asynchronous requests whose callbacks may arrive in any order. The
     * sign-up list is not among them; onResume and the refresh listener fetch it separately.
     */
    private void getData() {
        getConfigInfo();
        getExamApply();
        getExamIdex();
        getExamResultList();
    }

    /*
* 初始化报名列表
* */
    private void initSignUp() {
        mSignUpAdapter = new ExamCenterSignUpAdapter(mContext);
        mSignUpAdapter.setOnSignUpCallback(new ExamCenterSignUpAdapter.OnSignUpCallback() {
            @Override
            public void onSignUpCallback(int pos, ExamCenterSignBean bean) {
                // Status 0 opens the web sign-up form, 1 only shows a toast that the sign-up is
                // under review, 2 opens the sign-up detail screen, and any other status does
                // nothing.
                if (bean.getStatus() == 0) {
                    Intent intent = new Intent(mContext, NormalWebViewActivity.class);
                    // The form URL is ADD_EXAM_SIGN_UP with the bean id appended as text.
                    intent.putExtra("url", HtmlUrlConstants.ADD_EXAM_SIGN_UP + bean.getId());
                    intent.putExtra("title", "");
                    intent.putExtra("isShowTitle", false);
                    intent.putExtra("isHtmlText", false);
                    intent.putExtra("isShowShare", false);
                    mContext.startActivity(intent);
                } else if (bean.getStatus() == 1) {
                    Toast.makeText(mContext, "报名正在审核中", Toast.LENGTH_SHORT).show();
                } else if (bean.getStatus() == 2) {
                    SignUpDetailActivity.startWithData(mContext, bean.getTitle(), bean.getId());
                }
            }
        });
        // Added third, so the sign-up section sits below the exam list.
        mAdapters.add(mSignUpAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the sign-up list on every resume, so statuses change after returning from the
        // sign-up pages opened above.
        getSignUpList();
    }

    private void initExamContentWindow() {
        mExamContentWindow = new ExamContentPopupWindow(mContext);
    }

    //初始化刷新控件
    private void initRefreshLayout() {
        // Load-more is turned off; the only gesture is pull-to-refresh.
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reruns the four requests of getData plus the sign-up list; only
                // getExamApply's callbacks end the refresh animation.
                getData();
                getSignUpList();
            }
        });
    }

    //初始化开始考试列表
    private void initExamStartList() {
        mMainExamStartAdapter = new MainExamStartAdapter(mContext);
        mMainExamStartAdapter.setListener(new MainExamStartAdapter.ExamStartViewHolderListener() {
            @Override
            public void onShowExamGuide(String content) {
                // The window's decor view serves as the anchor for the guide popup.
                mExamContentWindow.showPopWindow(mContext.getWindow().getDecorView(), "考试说明", content);
            }

            @Override
            public void onStartExam(int id, String title) {
                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA};
                // The rationale dialog appears only when any of these permissions is missing. Both
                // branches go on to requestPermission with state 0, which makes the actual
                // request.
                Boolean isGrantedAll = XXPermissions.isGranted(mActivity, permissions);
                if (isGrantedAll) {
                    requestPermission(title, id, 0);
                } else {
                    MessageDialog.show((AppCompatActivity) mContext, "提示",
                            "存储权限和摄像头权限，用于在线考试系统中人脸识别，考题的上传；录音权限，手机状态权限用于在线考试系统中视唱模块的录音，是否允许？",
                            "允许", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            requestPermission(title, id, 0);
                            return false;
                        }
                    });
                }
            }
        });
        // Added first, so the exam start section is the top of the page.
        mAdapters.add(mMainExamStartAdapter);
    }

    //初始化考试信息列表
    private void initExamList() {
        mMainExamListAdapter = new MainExamListAdapter(mContext, 1);
        mMainExamListAdapter.setListener(new MainExamListAdapter.ExamListListener() {
            @Override
            public void onItemClicked(int pos, ExamItem mItem) {
                // Items built from the result list carry isResult true and open the result detail;
                // items built from the registered list open a web page instead.
                if (mItem.getInfoBean().isResult()) {
                    Intent intent = new Intent(mContext, ExamResultDetailActivity.class);
                    // The numeric id is sent as a string extra.
                    intent.putExtra("id", "" + mItem.getInfoBean().getId());
                    startActivity(intent);
                } else {
                    // The web page opens only for ids above zero; its URL is EXAM_SIGN_UP with the
                    // id appended.
                    if (mItem != null && mItem.getInfoBean().getId() > 0) {
                        NormalWebViewActivity.startWithData(mContext, HtmlUrlConstants.EXAM_SIGN_UP + mItem.getInfoBean().getId(),
                                mItem.getInfoBean().getTitle(), false, false, false, "");
                    }
                }
            }

            @Override
            public void onBtnMoreClicked(String type) {
                // The header titles come from buildExamData: the "考试动态" header opens the exam
                // circle screen, and any other header's more button opens the full exam list.
                if ("考试动态".equals(type)) {
                    startActivity(new Intent(mContext, ExamCircleActivity.class));
                } else {
                    startActivity(new Intent(mContext, ExamListActivity.class));
                }
            }
        });
        // Added second, between the exam start section and the sign-up section.
        mAdapters.add(mMainExamListAdapter);
    }

    //初始化虚拟布局
    private void initVLayout() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mBinding.rlvKaoshiCenter.setLayoutManager(layoutManager);

        //设置item缓冲池，可以用于处理拥有相同layoutid内容差异较大(滚动位置获取不同layout item view)情况 有效减少bind次数
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mBinding.rlvKaoshiCenter.setRecycledViewPool(recycledViewPool);
        // Lets up to 20 recycled views of view type 1 be kept; other view types keep the pool's
        // default limit.
        recycledViewPool.setMaxRecycledViews(1, 20);

        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mBinding.rlvKaoshiCenter.setAdapter(mDelegateAdapter);
        // Sections appear in the order adapters were added to mAdapters, so every init method that
        // adds an adapter must run before this one. initData keeps that order: exam start first,
        // then the exam list, then sign-up.
        mDelegateAdapter.setAdapters(mAdapters);
    }

    //获取配置信息
    private void getConfigInfo() {
        // Sends id 51 as a JSON parameter; the whole non-empty response string goes unparsed to
        // the start adapter's updateInfo.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_GET_CONFIG_INFO)
                .addParam("id", 51)
                .json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body shows a toast and leaves the start section as it was.
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }
                        mMainExamStartAdapter.updateInfo(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors and network failures are only logged here, with no toast.
                        LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    //获取报名考试列表
    private void getExamIdex() {
        // Fetches the registered exams, parsed in two stages: first the "data" node is taken out,
        // then it is turned into a list.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.EXAMINATION_INDEX).json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }
                        String noteJson = JSONUtils.getNoteJson(data, "data");
                        if (StringUtils.isEmpty(noteJson)) {
                            toast("请求失败！");
                            return;
                        }
                        // Replaces the registered list and rebuilds the whole list section
                        // together with the current result list.
                        mLstExamWeiBaoMing = JSONUtils.jsonString2Beans(noteJson, ExamBean.class);
                        buildExamData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    //获取考试结果列表
    private void getExamResultList() {
        // Unlike getExamIdex, the whole response string is parsed as the list, without taking out
        // a "data" node.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_EXAM_LIST).json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }

                        mListExamResult = JSONUtils.jsonString2Beans(data, ExamBean.class);
                        buildExamData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    //获取报名考试列表
    private void getSignUpList() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.SIGN_UP_LIST).json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body returns silently with no toast and keeps the previous
                        // sign-up list on screen.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }

                        mSignUpBeans = JSONUtils.jsonString2Beans(data, ExamCenterSignBean.class);
                        // The adapter receives the newly parsed list on each success.
                        mSignUpAdapter.refreshData(mSignUpBeans);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    //获取我参加过的考试列表
    private void getTestRegistration() {
        // Uses the same two-stage parse as getExamIdex: the "data" node first, then a list of
        // ExamBean.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.EXAMINATION_TEST_REGISTRATION).json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }
                        String noteJson = JSONUtils.getNoteJson(data, "data");
                        if (StringUtils.isEmpty(noteJson)) {
                            toast("请求失败！");
                            return;
                        }
                        mLstExamYiCanJia = JSONUtils.jsonString2Beans(noteJson, ExamBean.class);
                        buildExamData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    /**
     * Rebuilds the list section from scratch: a "考试动态" header, the registered exams, a "考试结果"
     * header, then the results. With 2 registered exams and 3 results the list holds 7 items. With
     * both lists still null it holds only the two headers.
     */
    private void buildExamData() {
        List<ExamItem> data = new ArrayList<>();
        data.add(new ExamItem(true, "考试动态"));
        //已报名考试
        if (mLstExamWeiBaoMing != null) {
            for (ExamBean mExamBean : mLstExamWeiBaoMing) {
                GetInfoBean infoBean = new GetInfoBean();
                // Registered exams take image and ctime for thumb and time, while results use logo
                // and create_time.
                infoBean.setThumb(mExamBean.getImage());
                infoBean.setAdd_time(mExamBean.getCtime());
                // This flag decides the routing in onItemClicked, here towards the web page rather
                // than the result detail.
                infoBean.setResult(false);
                infoBean.setId(mExamBean.getId());
                infoBean.setTitle(mExamBean.getTitle());
                data.add(new ExamItem(infoBean));
            }
        }
        //考试结果
        data.add(new ExamItem(false, "考试结果"));
        if (mListExamResult != null) {
            for (ExamBean mExamBean : mListExamResult) {
                GetInfoBean examResult = new GetInfoBean();
                examResult.setTitle(mExamBean.getTitle());
                examResult.setThumb(mExamBean.getLogo());
                examResult.setAdd_time(mExamBean.getCreate_time());
                examResult.setId(mExamBean.getId());
                examResult.setResult(true);
                data.add(new ExamItem(examResult));
            }
        }
        // Each call replaces all the adapter's data, so repeated responses never duplicate rows.
        mMainExamListAdapter.refreshData(data);
    }

    //获取考试开始信息
    private void getExamApply() {
        // Parses the whole response into one ExamApplyBean for the exam start section. Every path
        // of this callback ends the pull-to-refresh, which makes this request the one that stops
        // the spinner.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.EXAMINATION_EXAM_APPLY).json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            // Finishes the refresh even on an empty body, so the spinner cannot
                            // hang.
                            mBinding.stfLayout.finishRefresh();
                            toast("请求失败！");
                            return;
                        }
                        ExamApplyBean mExamApply = JSONUtils.jsonString2Bean(data, ExamApplyBean.class);
                        mMainExamStartAdapter.updateData(new ExamStartItem(mExamApply));
                        mBinding.stfLayout.finishRefresh();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mBinding.stfLayout.finishRefresh();
                        LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        mBinding.stfLayout.finishRefresh();
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }


    @Override
    protected int getContentViewLayoutID() {
        // Layout whose binding supplies titleBar, stfLayout and rlvKaoshiCenter.
        return R.layout.frag_main_kaoshi_center;
    }

    @Override
    public void lazyInit(View rootView, @Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initViewsAndEvents(View rootView, @Nullable Bundle savedInstanceState) {
        // initView runs before initData so the title bar is set up before the adapters and
        // requests.
        initView();
        initData();
    }


    /**
     * Request code for the all-files-access settings screen, matched in onActivityResult.
     */
    private final int REQUEST_MANAGER_PERMISSION = 1;

    /**
     * Asks for the storage group plus audio, phone state and camera. Only when every one of them
     * is granted does the flow continue to the all-files-access check; otherwise a toast tells the
     * user to enable the permissions by hand.
     */
    private void requestPermission(String title, int id, int state) {
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)//储存权限
                .permission(Permission.RECORD_AUDIO)
                .permission(Permission.READ_PHONE_STATE)
                .permission(Permission.CAMERA)
                .request((permissions, all) -> {
                    if (all) {
                        requestManagerPermission1(title, id, state);
                    } else {
                        ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    private void requestManagerPermission1(String title, int id, int state) {
        // 先判断有没有权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The package URI points the settings screen at this app's own entry.
                intent.setData(Uri.parse(String.format("package:%s", getActivity().getPackageName())));
                startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
            } catch (Exception e) {
                com.blankj.utilcode.util.LogUtils.e("申请文件管理权限崩溃");
                e.printStackTrace();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            }
        } else {
            //有权限
            ExamOnlineActivity.startWithData(mContext, id, title);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SDK check is required because isExternalStorageManager exists only from Android 11
        // onward.
        if (requestCode == REQUEST_MANAGER_PERMISSION && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                toast("请在应用管理中打开“文件访问”权限！");
            }
        }
    }
}
