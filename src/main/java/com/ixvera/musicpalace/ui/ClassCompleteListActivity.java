/*
 * Shows a paged list of the members of one group who have or have not finished learning on a
 * chosen date, with the member count above the list. start() packs the group id, type, date and
 * status into the Intent, and initViewsAndEvents reads them back before it builds the presenter,
 * the date picker, the title and the list. The first page request is sent from there. Refresh,
 * load-more and the date picker all call the presenter with the same four filters and the shared
 * pageNo. The presenter answers through getListSuccess or getListFail. A status of "already"
 * selects the finished wording and green colours, and any other value selects the unfinished
 * wording and orange colours.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.ui.bean.UserInfoBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.ClassCompleteListBean;
import com.ixvera.musicpalace.databinding.ActClassCompleteListBinding;
import com.ixvera.musicpalace.presenter.ClassCompleteListPresenter;
import com.ixvera.musicpalace.second.myclass.adapter.ClassCompleteListAdapter;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.presenter.VipTypeBean;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * 完成学习和未完成学习的学员名单
 */
public class ClassCompleteListActivity extends BaseActivity<ActClassCompleteListBinding> implements ClassCompleteListPresenter.DynamicListView {

    private static final String TAG = "ClassCompleteListActivity";

    private ClassCompleteListPresenter jobListPresenter;
    private int group_id;
    /**
     * One-based page index shared by every request path: refresh and a date pick reset it to 1,
     * load-more increments it, and getListFail steps it back. getListSuccess reads it to decide
     * whether to replace the list or append to it.
     */
    private int pageNo = 1;
    private ClassCompleteListAdapter classDynamicListAdapter;
    /**
     * Passed unchanged to the presenter on every request; for the title it makes no difference,
     * since cases 1 to 7 all apply the same status test.
     */
    private int type;
    private TimePickerView pvTime;
    /**
     * Date filter in yyyy-MM-dd form; a null or empty value from the Intent is replaced with
     * today's date in initView.
     */
    private String day;
    /**
     * Only the exact value "already" counts as the finished list; null or any other string gives
     * the unfinished wording and colours.
     */
    private String status;
    /**
     * Filled asynchronously by getUserInfo, and stays null until that call succeeds with non-empty
     * data.
     */
    private UserInfoBean mUserInfo;
    private List<VipTypeBean> vipTypeBeans;

    /**
     * The extra keys must match those read in initViewsAndEvents. A null endDate is allowed
     * because initView falls back to today.
     */
    public static void start(Context context, int group_id, int type, String endDate, String status) {
        Intent intent = new Intent(context, ClassCompleteListActivity.class);
        intent.putExtra("groupId", group_id);
        intent.putExtra("type", type);
        intent.putExtra("day", endDate);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_class_complete_list;
    }


    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    private void initRecycle() {
        mBinding.srlLayout.setEnableRefresh(true);
        mBinding.srlLayout.setEnableLoadMore(true);
        mBinding.srlLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so the presenter is asked for the next page; if
                // that page fails, getListFail moves it back, e.g. a failed page 3 leaves pageNo
                // at 2.
                pageNo++;
                jobListPresenter.getList(group_id,status, day,type,pageNo);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                jobListPresenter.getList(group_id,status, day,type,pageNo);
            }
        });
        // Initial page-1 request, sent with the day that initView has already defaulted.
        jobListPresenter.getList(group_id,status, day,type,pageNo);
        classDynamicListAdapter = new ClassCompleteListAdapter();
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mBinding.rlvContent.setAdapter(classDynamicListAdapter);
    }


    @Override
    protected void initViewsAndEvents() {
        // A missing extra leaves group_id and type at 0, and day and status at null.
        group_id = getIntent().getIntExtra("groupId", 0);
        type = getIntent().getIntExtra("type", 0);
        day = getIntent().getStringExtra("day");
        status = getIntent().getStringExtra("status");
        LogUtils.e("传递过来的status = " + status);
        // Must be created before initView, because initView calls initRecycle, which sends the
        // first request through this presenter.
        jobListPresenter = new ClassCompleteListPresenter(this, this);
        initTime();
        initView();
        initClick();
        getUserInfo();
    }

    private void initView() {
        String title = "完成学习名单";
        if ("already".equals(status)){
            title = "完成学习名单";
        }else {
            title = "未完学习成名单";
        }
        // Every case from 1 to 7 repeats the status test above, so for any type value the title
        // depends only on status.
        switch (type) {
            case 1:
                if ("already".equals(status)){
                    title = "完成学习名单";
                }else {
                    title = "未完学习成名单";
                }
                break;
            case 2:
                if ("already".equals(status)){
                    title = "完成学习名单";
                }else {
                    title = "未完学习成名单";
                }
                break;
            case 3:
                if ("already".equals(status)){
                    title = "完成学习名单";
                }else {
                    title = "未完学习成名单";
                }
                break;
            case 4:
                if ("already".equals(status)){
                    title = "完成学习名单";
                }else {
                    title = "未完学习成名单";
                }
                break;
            case 5:
                if ("already".equals(status)){
                    title = "完成学习名单";
                }else {
                    title = "未完学习成名单";
                }
                break;
            case 6:
                if ("already".equals(status)){
                    title = "完成学习名单";
                }else {
                    title = "未完学习成名单";
                }
                break;
            case 7:
                if ("already".equals(status)){
                    title = "完成学习名单";
                }else {
                    title = "未完学习成名单";
                }
                break;
        }
        mBinding.titleBar.tvTitle.setText(title);
        // This fallback has to run before initRecycle below, because the first request sends day
        // to the presenter.
        if (TextUtils.isEmpty(day)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            day = TimeUtils.getNowString(sdf);
        }
        mBinding.tvTime.setText(day);
        initRecycle();
        if ("already".equals(status)){
            mBinding.llWc.setBackgroundColor(Color.parseColor("#E5F2E5"));
            mBinding.tvNum.setTextColor(Color.parseColor("#0AB70A"));
        }else {
            mBinding.llWc.setBackgroundColor(Color.parseColor("#FFF0E8"));
            mBinding.tvNum.setTextColor(Color.parseColor("#DA6239"));
        }
    }


    /**
     * Limits the picker to the seven days before today plus today. If today is 3 January,
     * add(DAY_OF_YEAR, -7) rolls back over the month and year boundary to 27 December, so the
     * range is 27 December to 3 January.
     */
    private void initTime() {
        Calendar calendar = Calendar.getInstance();
        int startYear = calendar.get(Calendar.YEAR);
        int startMonth = calendar.get(Calendar.MONTH);
        int startDay = calendar.get(Calendar.DAY_OF_MONTH);
        // 可选范围：最近 7 天到今天
        Calendar selectedDate = Calendar.getInstance();
        // Only the date fields are set, so the range end keeps the current time of day from
        // getInstance.
        selectedDate.set(startYear, startMonth, startDay);
        Calendar startDate = Calendar.getInstance();
        startDate.set(startYear, startMonth, startDay);
        startDate.add(Calendar.DAY_OF_YEAR, -7);
        pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String s = fmortData(date);
                day = s;
                // A new date starts again from page 1, so getListSuccess replaces the list instead
                // of appending to the old date's rows.
                pageNo = 1;
                mBinding.tvTime.setText(day);
                jobListPresenter.getList(group_id,status, day,type,pageNo);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, selectedDate)
                .build();
    }

    /**
     * Uses the same yyyy-MM-dd pattern as the default day, so picked and default dates reach the
     * presenter in one format; a new formatter is created on each call.
     */
    private String fmortData(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> {
            onBackPressed();
        });

        mBinding.llTime.setOnClickListener(view -> {
            // pvTime already exists here because initTime runs before initClick in
            // initViewsAndEvents.
            pvTime.show();
        });
    }

    /**
     * Stops both indicators whichever gesture started the request. The count text is updated
     * whenever data is non-null, even when it is empty; for example, a total of 12 with status
     * "already" shows 共12人完成.
     */
    @Override
    public void getListSuccess(ClassCompleteListBean listBean) {
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
        if (listBean != null &&listBean.getData() != null){
            if ("already".equals(status)){
                mBinding.tvNum.setText("共"+listBean.getTotal()+"人完成");
            }else {
                mBinding.tvNum.setText("共"+listBean.getTotal()+"人未完成");
            }
        }
        // On page 1 an empty or missing result swaps the list for the no-data view, while a
        // non-empty result replaces the adapter's contents.
        if (pageNo == 1) {
            if (listBean == null || listBean.getData() == null || listBean.getData().isEmpty()) {
                mBinding.emptyLayout.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvContent.setVisibility(View.GONE);
            } else {
                mBinding.emptyLayout.viewNoData.setVisibility(View.GONE);
                mBinding.rlvContent.setVisibility(View.VISIBLE);
                classDynamicListAdapter.setNewInstance(listBean.getData());
            }
        }else if (listBean != null && listBean.getData() != null) {
            classDynamicListAdapter.addData(listBean.getData());
        }

    }

    /**
     * This stops the refresh and load-more indicators and steps pageNo back after a failed
     * load-more. The list stays as it was.
     */
    @Override
    public void getListFail() {
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
        // The guard keeps pageNo at 1 or above, so a failed refresh or first load stays on page 1.
        if (pageNo > 1) {
            pageNo--;
        }
    }


    private void getUserInfo() {

        // Sends the stored uid as a JSON parameter. A server error is logged and shown as a toast,
        // while a network failure is only logged.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_GET_USER_INFO_BASE)
                .addParam("uid", MusicPalaceApplication.mPreferenceProvider.getUId() + "")
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Empty data leaves mUserInfo unchanged instead of parsing it.
                if (StringUtils.isEmpty(data)) return;
                mUserInfo = JSONUtils.jsonString2Bean(data, UserInfoBean.class);
            }

            @Override
            public void onError(int code, String msg) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException error) {
                com.ixvera.commoncore.utils.LogUtils.e("LoginActivity", error.getMessage());
            }

        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 设置状态栏颜色
     */
    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
