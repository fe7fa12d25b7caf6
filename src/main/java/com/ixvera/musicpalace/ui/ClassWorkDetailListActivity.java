/*
 * Shows one day's list of class work records for a group and work type, loaded page by page
 * through ClassWorkDetailListPresenter. The presenter's callbacks getListSuccess, setLikeSuccess
 * and getJobListFail drive the list. initViewsAndEvents reads the group id, type and day from the
 * launch intent, then builds the date picker, title and list; refresh, load-more and picking a
 * date each call getList with the shared pageNo and day. Tapping a record asks for storage, audio
 * and phone-state permissions, and on Android 11 and later for all-files access, before routing to
 * a teacher or student screen. Each row's more menu is opened by the adapter click and closed by
 * the next finger-up in dispatchTouchEvent.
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
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.ShiChangWorkDetailListBean;
import com.ixvera.musicpalace.databinding.ActClassDynamicListBinding;
import com.ixvera.musicpalace.pop.DynamicCommentClassDynamicPopup;
import com.ixvera.musicpalace.presenter.ClassWorkDetailListPresenter;
import com.ixvera.musicpalace.second.myclass.adapter.ClassWorkDetailListNewAdapter;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ClassWorkDetailListActivity extends BaseActivity<ActClassDynamicListBinding> implements ClassWorkDetailListPresenter.DynamicListView {
    private int group_id;
    private int type;
    private String day;
    /**
     * Page last requested. It starts at 1 and is reset to 1 on refresh, date change and like.
     * Load-more raises it and getJobListFail lowers it again. getListSuccess reads it to choose
     * between replacing and appending.
     */
    private int pageNo = 1;
    private TimePickerView pvTime;
    private ClassWorkDetailListPresenter jobListPresenter;
    private ClassWorkDetailListNewAdapter classDynamicListAdapter;
    private DynamicCommentClassDynamicPopup dynamicCommentPopup;
    /**
     * Last successful response; record taps are ignored until it is set.
     */
    private ShiChangWorkDetailListBean dataBeans;
    private int mPos;
    private LinearLayout llMenu;
    /**
     * Row and record index of the last tapped record. They are kept across the asynchronous
     * permission requests so requestManagerPermission1 can read that record afterwards.
     */
    private int firstPos1;
    private int secondPos1;
    /**
     * Whether llMenu is currently shown; both the rl_more handler and dispatchTouchEvent read and
     * change it.
     */
    private boolean isShowMenu = false;
    private static final String TAG = "ClassWorkDetailListActivity";
    /**
     * Set when the rl_more handler hides the menu itself. The next ACTION_UP then skips its own
     * hiding and clears the flag.
     */
    private boolean isClick = false;
    /**
     * Menu hidden by the current finger-up. The rl_more handler compares against it, so tapping
     * the more button of an open menu leaves it closed instead of reopening it. It is reset at
     * every ACTION_UP.
     */
    private LinearLayout lastHiddenMenu;

    /**
     * day may be null or empty, in which case initView uses today's date; the extra keys match
     * those read in initViewsAndEvents.
     */
    public static void start(Context mContext, int group_id, int type, String day) {
        Intent intent = new Intent(mContext, ClassWorkDetailListActivity.class);
        intent.putExtra("groupId", group_id);
        intent.putExtra("type", type);
        intent.putExtra("day", day);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_class_dynamic_list;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    /**
     * Load-more starts disabled and is only switched on by getListSuccess once a non-empty page 1
     * or a later page arrives.
     */
    private void initRecycle() {
        mBinding.srlLayout.setEnableRefresh(true);
        mBinding.srlLayout.setEnableLoadMore(false);
        mBinding.srlLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If this page fails, getJobListFail steps pageNo back, so the next load-more asks
                // for the same page again.
                pageNo = pageNo + 1;
                jobListPresenter.getList(group_id, type, day, pageNo);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                jobListPresenter.getList(group_id, type, day, pageNo);
            }
        });
        jobListPresenter.getList(group_id, type, day, pageNo);
        classDynamicListAdapter = new ClassWorkDetailListNewAdapter();
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mBinding.rlvContent.setAdapter(classDynamicListAdapter);


        classDynamicListAdapter.setOnItemClickListener(new ClassWorkDetailListNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, int secondPos) {
                // Indices are saved because the permission flow below finishes asynchronously and
                // requestManagerPermission1 reads them later.
                if (dataBeans != null) {
                    firstPos1 = pos;
                    secondPos1 = secondPos;

                    String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"};
                    // When all four are already held, the request runs straight away; otherwise
                    // the user must accept the explanation dialog first.
                    boolean isGranted = XXPermissions.isGranted(mActivity, permissions);
                    if (isGranted) {
                        requestPermission();
                    } else {
                        MessageDialog.show(mContext, "提示",
                                "存储权限、录音权限和手机状态权限，用于视唱详情中音频的录制，文件处理，是否允许？",
                                "允许", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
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


        // A like or a comment goes to the student of the row; setLikeSuccess then reloads page 1.
        classDynamicListAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            switch (view.getId()) {
                case R.id.ll_islike:
                    mPos = pos;
                    jobListPresenter.setLike(classDynamicListAdapter.getItem(pos).getUser_id(), 1, group_id);
                    break;
                case R.id.ll_comment:
                    mPos = pos;
                    initPopComment(classDynamicListAdapter.getItem(pos).getUser_id(), -1);
                    break;
                case R.id.rl_more:
                    // Toggles this row's more menu. If this menu was just hidden by the finger-up
                    // in dispatchTouchEvent, the tap stops here so the menu stays closed.
                    LinearLayout menu = (LinearLayout) classDynamicListAdapter.getViewByPosition(pos, R.id.ll_more_meun);
                    if (menu == lastHiddenMenu) {
                        break;
                    }
                    llMenu = menu;
                    if (!isShowMenu) {//没有展示
                        isShowMenu = true;
                        llMenu.setVisibility(View.VISIBLE);
                    } else {
                        llMenu.setVisibility(View.GONE);
                        isShowMenu = false;
                        isClick = true;
                    }
                    break;
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        Intent intent = getIntent();
        // Missing extras default to 0 for group and type, and to null for day.
        group_id = intent.getIntExtra("groupId", 0);
        type = intent.getIntExtra("type", 0);
        day = intent.getStringExtra("day");
        // The presenter must exist before initView, because initView ends in initRecycle, which
        // issues the first getList.
        jobListPresenter = new ClassWorkDetailListPresenter(this, this);
        initTime();
        initView();
        initClick();
    }

    private String valueView;

    private void initView() {
        // type selects the title; values outside 1 to 7 leave it blank.
        switch (type) {
            case 1:
                valueView = "视唱作业";
                break;
            case 2:
                valueView = "声乐专区动态";
                break;
            case 3:
                valueView = "器乐专区动态";
                break;
            case 4:
                valueView = "乐理专区动态";
                break;
            case 5:
                valueView = "听写专区动态";
                break;
            case 6:
                valueView = "智能听写专区动态";
                break;
            case 7:
                valueView = "其他动态";
                break;
            default:
                valueView = "";
                break;
        }
        mBinding.titleBar.tvTitle.setText(valueView);
        // With no day passed, today's date in yyyy-MM-dd form is used for both the label and the
        // requests.
        if (TextUtils.isEmpty(day)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            day = TimeUtils.getNowString(sdf);
        }
        mBinding.tvTime.setText(day);
        initRecycle();
    }

    /**
     * The picker allows only today and the seven days before it, eight dates in all, and shows
     * year, month and day fields only.
     */
    private void initTime() {
        Calendar calendar = Calendar.getInstance(); //日历对象
        int year = calendar.get(Calendar.YEAR); //年
        int month = calendar.get(Calendar.MONTH);//月
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);//日
        //最大时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month, dayOfMonth);
        //开始时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(year, month, dayOfMonth);
        startDate.add(Calendar.DAY_OF_YEAR, -7);


        pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Picking a date replaces day and restarts at page 1, so the response replaces the
                // list rather than appending to it.
                String show = fmortData(date);
                mBinding.tvTime.setText(show);
                day = show;
                pageNo = 1;
                jobListPresenter.getList(group_id, type, day, pageNo);

            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setRangDate(startDate, endDate).build();
    }


    /**
     * Uses the same yyyy-MM-dd pattern as the default day, so picked and default dates reach the
     * presenter in one format.
     */
    private String fmortData(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        //格式化日期
        return simpleDateFormat.format(date);
    }


    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> {
            onBackPressed();
        });
        mBinding.llTime.setOnClickListener(v -> {
            pvTime.show();
        });
        // Both counts open ClassWorkCompleteListActivity for the same group, type and day; only
        // the already / not_already flag differs.
        mBinding.llWc.setOnClickListener(v -> {
            //已完成
            ClassWorkCompleteListActivity.start(mActivity, group_id, type, day, "already");
        });
        mBinding.llWwc.setOnClickListener(v -> {
            //未完成
            ClassWorkCompleteListActivity.start(mActivity, group_id, type, day, "not_already");
        });
    }


    @Override
    public void getListSuccess(ShiChangWorkDetailListBean dataBeans) {
        // Both finish calls are made because the response may answer either a refresh or a
        // load-more. The two counts are updated on every page.
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
        this.dataBeans = dataBeans;
        mBinding.tvNum.setText(dataBeans.getLearned_count() + "人完成学习");
        mBinding.tvNumWwc.setText(dataBeans.getNot_learned_count() + "人未完成");
        // Page 1 replaces the adapter data. An empty page 1 shows the empty view and returns
        // before load-more is re-enabled. Later pages are appended.
        if (pageNo == 1) {
            if (dataBeans.getList().getData().isEmpty()) {
                mBinding.emptyLayout.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvContent.setVisibility(View.GONE);
                return;
            } else {
                mBinding.emptyLayout.viewNoData.setVisibility(View.GONE);
                mBinding.rlvContent.setVisibility(View.VISIBLE);
            }
            classDynamicListAdapter.setNewInstance(dataBeans.getList().getData());
        } else {
            classDynamicListAdapter.addData(dataBeans.getList().getData());

        }

        // Load-more is switched off once page 3 arrives. For example, refresh gives page 1, two
        // load-mores give pages 2 and 3, and then no more are offered.
        if (pageNo == 3) {
            mBinding.srlLayout.finishLoadMoreWithNoMoreData();
            mBinding.srlLayout.setEnableLoadMore(false);
        } else {
            mBinding.srlLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setLikeSuccess() {
        // Reloading page 1 replaces the whole list and drops any later pages already appended.
        pageNo = 1;
        jobListPresenter.getList(group_id, type, day, 1);
    }

    @Override
    public void getJobListFail() {
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
        // Only load-more raises pageNo, so undoing it here lets the next load-more retry the same
        // page; page 1 stays at 1.
        if (pageNo > 1) {
            pageNo = pageNo - 1;
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs before the touch reaches child views. On a finger-up, an open menu is hidden
        // first and remembered in lastHiddenMenu. The rl_more click fires later in the same
        // finger-up and sees it, so a tap anywhere closes the open menu.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            lastHiddenMenu = null;
            if (!isClick) {
                if (isShowMenu) {
                    isShowMenu = false;
                    llMenu.setVisibility(View.GONE);
                    lastHiddenMenu = llMenu;
                }
            }
            isClick = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The list's comment button passes -1 as to_user_id. The popup's callback sends the typed text
     * to the presenter with commented_id, the constant 1 and to_user_id.
     */
    private void initPopComment(int commented_id, int to_user_id) {
        dynamicCommentPopup = new DynamicCommentClassDynamicPopup(mActivity, new DynamicCommentClassDynamicPopup.AddComment() {
            @Override
            public void addComment(String content) {
                jobListPresenter.addComment(commented_id, 1, content, to_user_id);
            }
        }, null);
        dynamicCommentPopup.showAtLocation(mActivity.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * Requests the storage group plus record-audio and phone-state. Only when every one is granted
     * does it go on to the all-files check; otherwise a toast asks the user to enable them
     * manually.
     */
    private void requestPermission() {
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .permission(Manifest.permission.RECORD_AUDIO)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .request((permissions, allGranted) -> {
                    if (allGranted) {
                        requestManagerPermission1();
                    } else {
                        ToastUtils.showCustom(mActivity, "已禁止该权限，请手动打开后使用该功能");
                    }
                });
    }

    private final int REQUEST_MANAGER_PERMISSION = 1;

    /**
     * On Android 11 and later without all-files access, it opens the settings page for this app
     * and returns without navigating. Otherwise it reads the record at firstPos1/secondPos1 and
     * routes to the teacher screen when the stored user type is 1, else to the student screen. It
     * passes the record id, its sort value as title, and group_id as a string.
     */
    private void requestManagerPermission1() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                    startActivityForResult(intent, REQUEST_MANAGER_PERMISSION);
                } catch (Exception e) {
                    LogUtils.e("申请文件管理权限崩溃");
                    e.printStackTrace();
                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivity(intent);
                }
            } else {
                int eid = classDynamicListAdapter.getItem(firstPos1).getLearning_record().get(secondPos1).getId();
                String title = classDynamicListAdapter.getItem(firstPos1).getLearning_record().get(secondPos1).getSort();
                if (BaseApplication.mPreferenceProvider.getUserType() == 1) {
                    ARouter.getInstance().build("/main/shichang_teacher").
                            withInt("EXTRA_KEY_EID", eid).
                            withString("strTitle", title).
                            withString("group_id", group_id + "").
                            navigation();
                } else {
                    ARouter.getInstance().build("/main/shichang_student").
                            withInt("EXTRA_KEY_EID", eid).
                            withString("strTitle", title).
                            withString("group_id", group_id + "").
                            navigation();
                }
            }
        } else {
            int eid = classDynamicListAdapter.getItem(firstPos1).getLearning_record().get(secondPos1).getId();
            String title = classDynamicListAdapter.getItem(firstPos1).getLearning_record().get(secondPos1).getSort();
            if (BaseApplication.mPreferenceProvider.getUserType() == 1) {
                ARouter.getInstance().build("/main/shichang_teacher").
                        withInt("EXTRA_KEY_EID", eid).
                        withString("strTitle", title).
                        withString("group_id", group_id + "").
                        navigation();
            } else {
                ARouter.getInstance().build("/main/shichang_student").
                        withInt("EXTRA_KEY_EID", eid).
                        withString("strTitle", title).
                        withString("group_id", group_id + "").
                        navigation();
            }
        }
    }
}
