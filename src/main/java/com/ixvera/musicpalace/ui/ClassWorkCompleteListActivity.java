/*
 * Shows the students of one class group who have or have not finished one kind of homework on one
 * day. The result is paged and shown with a count. The group, homework type, day and status come
 * from the launching intent, and the presenter fetches pages into `getListSuccess` or
 * `getListFail`. `pageNo` is the shared state. Refresh, a new date from the picker and the first
 * load all reset it to 1, so the rows are replaced. Load-more raises it, so the rows are appended.
 * The date picker only allows the last seven days up to today. A separate request loads the
 * current user's info into `mUserInfo`.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.ixvera.musicpalace.presenter.ClassWorkCompleteListPresenter;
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

public class ClassWorkCompleteListActivity extends BaseActivity<ActClassCompleteListBinding> implements ClassWorkCompleteListPresenter.DynamicListView {
    private static final String TAG = "ClassWorkCompleteListActivity";
    private int group_id;
    private String day;
    private String status;
    private UserInfoBean mUserInfo;
    private int pageNo = 1;
    private int type;
    private List<VipTypeBean> vipTypeBeans;
    private ClassCompleteListAdapter classDynamicListAdapter;
    private ClassWorkCompleteListPresenter jobListPresenter;
    private TimePickerView pvTime;

    /**
     * `status` "already" selects the completed list, and any other value selects the not-completed
     * list. `time` may be null or empty, in which case today is used.
     */
    public static void start(Context context, int groupId, int type, String time, String status) {
        Intent intent = new Intent(context, ClassWorkCompleteListActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("type", type);
        intent.putExtra("day", time);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    /**
     * On refresh, `pageNo` goes back to 1 and `getListSuccess` replaces the rows. On load-more it
     * rises, and the rows are added to the end. For example, after page 1, pulling up requests
     * page 2, and those rows are appended.
     */
    private void initRecycle() {

        //上下拉刷新
        mBinding.srlLayout.setEnableRefresh(true);
        mBinding.srlLayout.setEnableLoadMore(true);
        mBinding.srlLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                jobListPresenter.getList(group_id, status, day, type, pageNo);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;

                jobListPresenter.getList(group_id, status, day, type, pageNo);
            }
        });

        // This first request uses `pageNo` 1 and the `day` that `initView` has already filled in
        // with today if it was empty.
        jobListPresenter.getList(group_id, status, day, type, pageNo);

        classDynamicListAdapter = new ClassCompleteListAdapter();
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mBinding.rlvContent.setAdapter(classDynamicListAdapter);

    }

    @Override
    protected void initViewsAndEvents() {
        // Missing int extras become 0. A `type` of 0 matches no case in `initView`, so the title
        // stays blank.
        group_id = getIntent().getIntExtra("groupId", 0);
        type = getIntent().getIntExtra("type", 0);
        day = getIntent().getStringExtra("day");
        status = getIntent().getStringExtra("status");
        LogUtils.e("传递过来的status = " + status);
        // The presenter is created before `initView` because `initView` calls `initRecycle`, which
        // requests the first page through it.
        jobListPresenter = new ClassWorkCompleteListPresenter(this, this);
        // `initTime` must run before the time row can be tapped, since it builds `pvTime`, which
        // `initClick` shows.
        initTime();
        initView();
        initClick();
        getUserInfo();
    }

    private void initView() {
        String str = "";
        // Type codes 1 to 7 each pick a homework kind for the title, and `status` picks the
        // completed or not-completed wording. Any other code leaves the title empty.
        switch (type) {
            case 1:
                str = "already".equals(status) ? "视唱作业完成名单" : "视唱作业未完成名单";
                break;
            case 2:
                str = "already".equals(status) ? "声乐作业完成名单" : "声乐作业未完成名单";
                break;
            case 3:
                str = "already".equals(status) ? "器乐作业完成名单" : "器乐作业未完成名单";
                break;
            case 4:
                str = "already".equals(status) ? "乐理作业完成名单" : "乐理作业未完成名单";
                break;
            case 5:
                str = "already".equals(status) ? "听写作业完成名单" : "听写作业未完成名单";
                break;
            case 6:
                str = "already".equals(status) ? "智能听写作业完成名单" : "智能听写作业未完成名单";
                break;
            case 7:
                str = "already".equals(status) ? "其他作业完成名单" : "其他作业未完成名单";
                break;
        }
        mBinding.titleBar.tvTitle.setText(str);
        // An empty day is replaced by today in yyyy-MM-dd, the same format `fmortData` produces,
        // so the label and the request match whichever path set it.
        if (TextUtils.isEmpty(day)) {
            day = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        }
        mBinding.tvTime.setText(day);

        initRecycle();

        // The colour pair follows the same status test as the title and count text: green for
        // completed, orange for not completed.
        if ("already".equals(status)) {
            mBinding.llWc.setBackgroundColor(Color.parseColor("#E5F2E5"));
            mBinding.tvNum.setTextColor(Color.parseColor("#0AB70A"));
        } else {
            mBinding.llWc.setBackgroundColor(Color.parseColor("#FFF0E8"));
            mBinding.tvNum.setTextColor(Color.parseColor("#DA6239"));
        }
    }

    private void initTime() {
        // The end date is today. The start date is today minus 7 days, so eight calendar days can
        // be picked, counting both ends.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        int dayOfMonth = selectedDate.get(Calendar.DAY_OF_MONTH);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month, dayOfMonth);
        Calendar startDate = Calendar.getInstance();
        startDate.set(year, month, dayOfMonth);
        // Stepping back on `DAY_OF_YEAR` carries over month and year boundaries. For example, the
        // 3rd of a month goes back into the previous month.
        startDate.add(Calendar.DAY_OF_YEAR, -7);
        pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Picking a date resets `pageNo` to 1, so the new day's first page replaces the
                // old rows instead of being appended to them.
                String str = fmortData(date);
                ClassWorkCompleteListActivity.this.day = str;
                pageNo = 1;
                mBinding.tvTime.setText(day);

                jobListPresenter.getList(group_id, status, day, type, pageNo);
            }
        })//年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, endDate)
                .build();
    }

    private String fmortData(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
        mBinding.llTime.setOnClickListener(view -> pvTime.show());
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_class_complete_list;
    }


    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getListSuccess(ClassCompleteListBean bean) {
        // Both indicators are stopped because this one callback answers refresh, load-more and
        // picker-driven requests alike.
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
        if (bean != null) {
            if (bean.getData() != null) {
                if ("already".equals(status)) {
                    // The count comes from `getTotal`, the server's total, not from the size of
                    // this page, so it stays the same as more pages are appended.
                    mBinding.tvNum.setText("共" + bean.getTotal() + "人完成");
                } else {
                    mBinding.tvNum.setText("共" + bean.getTotal() + "人未完成");
                }

            }
        }

        // A null bean or null data leaves the list and the indicators' results untouched.
        if (bean == null || bean.getData() == null) {
            return;
        }
        // On the first page, an empty result shows the no-data view in place of the list. On later
        // pages the rows are always appended, so an empty later page adds nothing and never shows
        // the no-data view.
        if (pageNo == 1) {
            if (bean.getData().isEmpty()) {
                mBinding.emptyLayout.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvContent.setVisibility(View.GONE);
            } else {
                mBinding.emptyLayout.viewNoData.setVisibility(View.GONE);
                mBinding.rlvContent.setVisibility(View.VISIBLE);
                classDynamicListAdapter.setNewInstance(bean.getData());
            }
        } else {
            classDynamicListAdapter.addData(bean.getData());
        }
    }

    @Override
    public void getListFail() {
        // The indicators are stopped and a failed load-more page is stepped back so it is
        // requested again. The rows already shown stay as they are.
        if (pageNo > 1) {
            pageNo--;
        }
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();
    }

    /**
     * The uid is read from the app preferences. Empty data leaves `mUserInfo` null, a server error
     * is logged and shown as a toast, and a network failure is only logged.
     */
    private void getUserInfo() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_GET_USER_INFO_BASE)
                .addParam("uid", "" + MusicPalaceApplication.mPreferenceProvider.getUId()).json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                mUserInfo = JSONUtils.jsonString2Bean(data, UserInfoBean.class);
            }

            @Override
            public void onError(int code, String msg) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                com.ixvera.commoncore.utils.LogUtils.e("LoginActivity", e.getMessage());
            }
        });
    }
}
