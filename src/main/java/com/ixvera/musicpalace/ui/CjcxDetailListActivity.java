/*
 * Shows a result list of grouped questions for the identifiers and score passed in the launching
 * intent. Each onResume auto-refresh resets the page and asks CjcxDetaillistPresenter for the
 * list, whose callbacks fill MusicTheoryTopicTypeListAdapter or show the empty view. Tapping a
 * question stores its position and then runs a storage permission chain: an explanatory dialog, a
 * runtime grant, and on Android 11+ the all-files access screen. Only after that chain does it
 * flatten all groups into one topic list and open MusicTheoryZxlxDetailActivity at the tapped
 * index. The bottom bar loads a question list through WrongProblemListPresenter, or opens
 * MusicCollectionListActivity.
 */
package com.ixvera.musicpalace.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.OnClickEventUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MusicTheoryTopicTypeListAdapter;
import com.ixvera.musicpalace.bean.resp.DanxuaanDataBean;
import com.ixvera.musicpalace.bean.resp.TopicBean;
import com.ixvera.musicpalace.databinding.ActivityCjcxDetailBinding;
import com.ixvera.musicpalace.presenter.CjcxDetaillistPresenter;
import com.ixvera.musicpalace.presenter.WrongProblemListPresenter;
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

public class CjcxDetailListActivity extends BaseActivity<ActivityCjcxDetailBinding>  implements CjcxDetaillistPresenter.IView, WrongProblemListPresenter.IVWrongProblemView {

    /**
     * Extra keys are written by startWithData and read in initViewsAndEvents; the SN and score
     * keys hold strings that differ from their constant names, so both sides must use these
     * constants.
     */
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";
    private static final String EXTRA_KEY_MODEL = "EXTRA_KEY_MODEL";

    private static final String EXTRA_KEY_AID= "EXTRA_KEY_AID";
    private static final String TAG = "CjcxDetailListActivity";

    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";
    private static final String EXTRA_KEY_SN = "EXTRA_KEY_MODEL_SN";
    private static final String EXTRA_KEY_SORCE = "EXTRA_KEY_MODEL_SORCE";
    private String mTitle;
    private int mId;
    private String mSn;
    private String mSorce;
    private CjcxDetaillistPresenter cjcxDetaillistPresenter;
    private MusicTheoryTopicTypeListAdapter sightSingListAdapter;
    private WrongProblemListPresenter wrongProblemListPresenter;
    /**
     * Gets the title appended once in initViewsAndEvents and is passed as is to
     * MusicTheoryZxlxDetailActivity when a question is opened.
     */
    private ArrayList<String> listContent =new ArrayList<String>();
    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
    /**
     * Starts from the intent but is overwritten with the first topic's aid after each non-empty
     * load, so the bottom-bar requests use the loaded value.
     */
    private int  mAid = 0 ;
    private int  mCid = 0 ;
    private int model = 0;
    /**
     * Never sent to the presenter; it only decides whether getCourseListSuccess replaces or
     * appends adapter data.
     */
    private int mPage = 1 ;
    private int posSelect = -1 ;
    /**
     * Every argument travels as an extra; a missing int extra reads back as 0 and a missing string
     * as null.
     */
    public static void startWithData(Context context, String title, int aid, int id,int mCid, int model, String sn, String sorce) {
        Intent intent = new Intent(context, CjcxDetailListActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_ID, id);
        intent.putExtra(EXTRA_KEY_AID, aid);
        intent.putExtra(EXTRA_KEY_CID, mCid);
        intent.putExtra(EXTRA_KEY_MODEL, model);
        intent.putExtra(EXTRA_KEY_SN, sn);
        intent.putExtra(EXTRA_KEY_SORCE, sorce);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cjcx_detail;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    private void initRefreshLayout() {
        mBinding.stfLayout.setEnableRefresh(true);
        // With load-more disabled the listener below cannot fire, so only the refresh path runs
        // and mPage stays 1.
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next success callback replace the adapter contents
                // instead of appending to them.
                mPage = 1;
                getList();

            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                getList();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewsAndEvents() {
        mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        listContent.add(mTitle);
        for(int s= 0 ;s<listContent.size();s++){
            LogUtils.e("111",""+TAG+" 路径"+s+"   "+listContent.get(s));
        }
        mBinding.titleBar.tvTitle.setText(mTitle);
        mId = getIntent().getIntExtra(EXTRA_KEY_ID, 0);
        mAid = getIntent().getIntExtra(EXTRA_KEY_AID, 0);
        model = getIntent().getIntExtra(EXTRA_KEY_MODEL, 0);
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);
        mSn = getIntent().getStringExtra(EXTRA_KEY_SN);
        mSorce = getIntent().getStringExtra(EXTRA_KEY_SORCE);
        cjcxDetaillistPresenter = new CjcxDetaillistPresenter(this, this);

        wrongProblemListPresenter = new WrongProblemListPresenter(this, this);

        mBinding.titleBar.rlytBack.setOnClickListener(v -> {
            if (!OnClickEventUtils.isFastClick()) {
                onBackPressed();
            }
        });
        // Score comes straight from the intent string and is shown once; list callbacks only
        // toggle its visibility.
        mBinding.tvText.setText("得分：" + mSorce + "分");

        initRefreshLayout();
        initSightSingingExamList();
        mBinding.llBottomTk.setVisibility(View.VISIBLE);
        mBinding.rlCtj.setOnClickListener(v -> {
            // Uses the current mAid, possibly replaced by the last list load; the result arrives
            // in getWrongProblemListSuccess.
            wrongProblemListPresenter.getCourseList(mAid, 0);


        });
        mBinding.rlWdsc.setOnClickListener(v -> {
            MusicCollectionListActivity.startWithData(mActivity, mAid, model);
        });
    }

    private void initSightSingingExamList() {
        sightSingListAdapter = new MusicTheoryTopicTypeListAdapter(new MusicTheoryTopicTypeListAdapter.OnGoodsClickListener() {
            @Override
            public void onItemClick(int firstPosition, int intPosition) {
                // Drops rapid repeat taps and asks unlogged users to log in before any permission
                // work starts.
                if (OnClickEventUtils.isFastClick()) {
                    return;
                }
                if (!LoginCheckUtils.checkUserIsLogin()) {
                    LoginCheckUtils.showYanZhengDialog(mActivity);
                    return;
                }
                gotoDetail(firstPosition, intPosition);

            }
        });
        sightSingListAdapter.setCheck(true);
        sightSingListAdapter.setTest(true);
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rlvList.setLayoutManager(linearLayoutManager);
        mBinding.rlvList.setAdapter(sightSingListAdapter);

    }

    //列表数据
    private void getList() {
        // The request depends only on mSn, model and mAid, so refresh and load-more fetch the same
        // data.
        cjcxDetaillistPresenter.getList(mSn, model, mAid);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume always triggers onRefresh, so coming back from the detail or settings screen
        // reloads the list from page 1.
        mBinding.stfLayout.autoRefresh();
    }

    @Override
    public void getCourseListSuccess(String data) {
        // Both indicators are stopped because either a refresh or a load-more may have started
        // this request.
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        // Holds the raw response; requestManagerPermission1 overwrites it with the flattened topic
        // list before using it.
        jsonData=data;
        if (StringUtils.isEmpty(data)) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            mBinding.rlvList.setVisibility(View.GONE);
            mBinding.tvText.setVisibility(View.GONE);
        } else {
            List<DanxuaanDataBean> groupList = JSONUtils.jsonString2Beans(data, DanxuaanDataBean.class);
            if (groupList != null && groupList.size() > 0) {
                List<TopicBean> topicList = groupList.get(0).getList();
                if (topicList != null && topicList.size() > 0) {
                    // The aid of the first topic in the first group becomes mAid for later
                    // wrong-question requests.
                    mAid = topicList.get(0).getAid();
                }
                if (mPage == 1) {
                    sightSingListAdapter.setNewInstance(groupList);
                } else {
                    sightSingListAdapter.addData(groupList);
                }
                // Visibility is decided from the adapter's total count, so an appended empty page
                // keeps earlier rows shown.
                if (sightSingListAdapter.getItemCount() > 0) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                    mBinding.rlvList.setVisibility(View.VISIBLE);
                    mBinding.tvText.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvList.setVisibility(View.GONE);
                    mBinding.tvText.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * Tap state kept in fields because it must survive asynchronous permission callbacks; every
     * tap sets flag to 0, which requestManagerPermission1 requires before opening the detail.
     */
    int flag;
    int intPos;
    int firstPos;
    private void gotoDetail(int firstPosition, int intPosition) {
        flag=0;
        intPos=intPosition;
        firstPos=firstPosition;
        //文件读取存储权限
        String[] READ_EXTERNAL_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        //已授权则直接申请，否则先弹窗说明用途
        boolean isGranted= XXPermissions.isGranted(mActivity, READ_EXTERNAL_STORAGE);
        // Even when already granted, the flow goes through requestPermission so the Android 11
        // all-files check still runs.
        if(isGranted){
            requestPermission();
        }else{
            MessageDialog.show(mContext, "提示", "存储权限，用于乐理详情中题目和答案文件的处理，是否允许？", "允许", "取消")
                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            requestPermission();
                            return false;
                        }
                    });

        }
    }

    private void requestPermission() {
        XXPermissions.with(mActivity)
                // 申请存储权限组
                .permission(Permission.Group.STORAGE)
                .request((granted, all) -> {
                    // all is false when any permission in the storage group was refused; the
                    // detail is then not opened.
                    if (!all) {
                        ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    } else {
                        requestManagerPermission1();
                    }
                });
    }

    private final int REQUEST_MANAGER_PERMISSION = 0x1;

    /**
     * 申请 Android11 管理所有文件权限，已具备时打开题目详情
     */
    private void requestManagerPermission1() {
        // On Android 11+ without all-files access the user is sent to system settings instead of
        // the detail; onActivityResult only toasts, so the item must be tapped again afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            Intent intent = null;
            try {
                intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
            } catch (Exception e) {
                LogUtils.e("申请文件管理权限崩溃");
                e.printStackTrace();
                // Falls back to the general all-files settings screen when the per-app one cannot
                // be started.
                intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            }
        } else {
            // 版本低于 Android 11 或已有文件管理权限，继续处理
            if (flag == 0) {
                int len = 0;
                List<TopicBean> beanArrayList=new ArrayList<>();
                // Example: groups of 3, 2 and 4 topics with firstPos 2 and intPos 1 give len 3 + 2
                // + 1 = 6, the index of the tapped topic among the 9 flattened ones; groups with
                // null or empty lists add nothing to either.
                for (int i = 0; i < sightSingListAdapter.getData().size(); i++) {
                    if(sightSingListAdapter.getData().get(i).getList()!=null&&!sightSingListAdapter.getData().get(i).getList().isEmpty()) {
                        beanArrayList.addAll(sightSingListAdapter.getData().get(i).getList());
                    }
                    // Groups after firstPos still add their topics to the flattened list but not
                    // to len.
                    if (firstPos == i) {
                        len += intPos;
                    } else if (i < firstPos) {
                        if(sightSingListAdapter.getData().get(i).getList()!=null&&!sightSingListAdapter.getData().get(i).getList().isEmpty()) {
                            len += sightSingListAdapter.getData().get(i).getList().size();
                        }
                    }
                }
                jsonData=JSONUtils.toJsonString(beanArrayList);
                if (TextUtils.isEmpty(jsonData)) {
                    toast("数据为空");
                    return;
                }
                // Launch with the flattened JSON, the computed index and listContent; the
                // wrong-question launch uses index 0, mode 2 and no path list.
                MusicTheoryZxlxDetailActivity.start(mContext, mTitle,  len,jsonData, 1, false, true ,listContent );
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the all-files request is handled here, and only a still-missing grant is reported;
        // nothing resumes the pending open.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                toast("请在应用管理中打开“文件访问”权限！");
            }

        }
    }

    @Override
    public void getCourseListError() {
        if (mBinding.stfLayout != null) {
            mBinding.stfLayout.finishRefresh();
            mBinding.stfLayout.finishLoadMore();
        }
        // Any error hides the list and score and shows the empty view, whatever was loaded before.
        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
        mBinding.rlvList.setVisibility(View.GONE);
        mBinding.tvText.setVisibility(View.GONE);


    }


    private String jsonData;
    @Override
    public void getWrongProblemListSuccess(String data) {
        // Both empty branches show the same toast; only a non-null first group with a non-null
        // list continues, and just that group's topics are sent, opening at index 0.
        List<DanxuaanDataBean> list = JSONUtils.jsonString2Beans(data, DanxuaanDataBean.class);
        if (list == null || list.isEmpty()) {
            toast("数据为空");
        }  else if (list.size() == 0 || list.get(0) == null || list.get(0).getList() == null) {
            toast("数据为空");
        } else {
            String jsonList=JSONUtils.toJsonString(list.get(0).getList());
            MusicTheoryZxlxDetailActivity.start(mContext, mTitle, 0,jsonList, 2, true, false, null);

        }
    }

    /**
     * Failure is ignored: no toast and no view change.
     */
    @Override
    public void getWrongProblemListError() {

    }

    @Override
    public void getCollectionCourseListSuccess(String data) {
        // Handled the same way as getWrongProblemListSuccess: only the first group's topics are
        // passed, opening at index 0.
        List<DanxuaanDataBean> list = JSONUtils.jsonString2Beans(data, DanxuaanDataBean.class);
        if (list == null || list.isEmpty()) {
            toast("数据为空");
        } else if (list.size() == 0 || list.get(0) == null || list.get(0).getList() == null) {
            toast("数据为空");
        } else {
            String jsonList=JSONUtils.toJsonString(list.get(0).getList());
            MusicTheoryZxlxDetailActivity.start(mContext, mTitle,0,jsonList,2, true, false, null);

        }
    }

    @Override
    public void getCollectionCourseListError() {

    }
}
