/*
 * Lets the user pick members of a group from a paged list and submit them, with exam details
 * passed in through the Intent, to create an exam. initData reads the group id, title and type
 * extras, attaches the adapter and loads page 1 through getData. Load-more then increments mPage
 * and appends each further page. Item taps and the all/none toggle both go through select, which
 * flips the selection flags stored in the adapter's list and updates the toggle's label and icon.
 * Submit gathers the ids of the selected items into one comma-separated string and posts it; on
 * success it closes CreateExamActivity and then this screen.
 */
package com.ixvera.musicpalace.second.myclass.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.NumberUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.databinding.ActivitySelectMemberBinding;
import com.ixvera.musicpalace.second.myclass.adapter.SelectMemberAdapter;
import com.ixvera.musicpalace.second.myclass.bean.SelectMemberBean;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class SelectMemberActivity extends BaseActivity<ActivitySelectMemberBinding> implements View.OnClickListener {

    /**
     * Page number of the next request. It starts at 1, load-more increments it, and a failed later
     * page steps it back; the value 1 is what makes a response replace the list instead of
     * appending to it.
     */
    private int mPage = 1;
    /**
     * Group id as received. It may carry a "group-" prefix, which getData strips before sending.
     */
    private String mGroupId = "";
    private String mTitle = "";
    private String mSelectType = "";
    /**
     * Its item list holds the selection flags, so it is the only source of what createExam submits
     * and of what select reports.
     */
    private SelectMemberAdapter mMemberAdapter;

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_member;
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("自建本班考试");

        // These extras are read here but used later: groupId by getData, and title and type by
        // createExam.
        mGroupId = getIntent().getStringExtra("groupId");
        mTitle = getIntent().getStringExtra("title");
        mSelectType = getIntent().getStringExtra("type");

        mBinding.rlvMember.setLayoutManager(new LinearLayoutManager(mContext));
        mMemberAdapter = new SelectMemberAdapter(mContext);
        mBinding.rlvMember.setAdapter(mMemberAdapter);

        // A tap toggles only that row; long presses do nothing.
        mMemberAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SelectMemberBean>() {
            @Override
            public void onItemClick(View view, int position, SelectMemberBean dataBean) {
                select(position);
            }

            @Override
            public void onItemLongClick(View view, int position, SelectMemberBean dataBean) {

            }
        });

        initRefreshLayout();

        // This first load runs with mPage 1, so its response replaces the list.
        getData();
    }

    private void initClick(){
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.tvAll.setOnClickListener(this);
        mBinding.tvSubmit.setOnClickListener(this);
    }

    /**
     * 创建
     */
    private void createExam() {
        // Reads the id of each selected item in list order and joins them with commas; for
        // example, selected ids 7 and 12 give "7,12". The empty check decides whether a comma is
        // needed before the next id.
        String ids = "";
        for (int i = 0; i < mMemberAdapter.getList().size(); i++) {
            if (mMemberAdapter.getList().get(i).isSelect()) {
                if (StringUtils.isEmpty(ids)) {
                    ids += mMemberAdapter.getItem(i).getId();
                } else {
                    ids = ids + "," + mMemberAdapter.getItem(i).getId();
                }
            }
        }

        // When nothing is selected the string stays empty, so the user sees a toast and no request
        // is sent.
        if (StringUtils.isEmpty(ids)) {
            ToastUtils.show(mContext, "请选择参加考试的人员");
            return;
        }

        // The photo extra is read at submit time, not in initData. The "" + concatenation turns
        // every value into a string before it is added as a parameter.
        BaseOkHttpClient.newBuilder()
                .addParam("title", "" + mTitle)
                .addParam("type", "" + mSelectType)
                .addParam("ids", "" + ids)
                .addParam("group_id", "" + mGroupId)
                .addParam("image", "" + getIntent().getStringExtra("photo"))
                .url(BaseNetUrlUtils.CLASS_CREATE_EXAM)
                .json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        ToastUtils.show(mContext, msg);

                        // Asks AppManager to finish CreateExamActivity and then finishes this
                        // screen, so the user lands behind both.
                        AppManager.getInstance().finishActivity(CreateExamActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(int status, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * 选择
     *
     * @param position -1 全选，-2 全不选，其余为条目位置
     */
    private void select(int position) {
        // Negative positions other than -1 and -2 change no flags, but they still redraw the list
        // and re-evaluate the label.
        if (mMemberAdapter != null) {
            if (position == -1) {
                for (int i = 0; i < mMemberAdapter.getList().size(); i++) {
                    mMemberAdapter.getList().get(i).setSelect(true);
                }
            } else if (position == -2) {
                for (int i = 0; i < mMemberAdapter.getList().size(); i++) {
                    mMemberAdapter.getList().get(i).setSelect(false);
                }
            } else if (position >= 0) {
                mMemberAdapter.getList().get(position).setSelect(!mMemberAdapter.getItem(position).isSelect());
            }
            // All rows are redrawn because a select-all or select-none changes every row at once.
            mMemberAdapter.notifyDataSetChanged();

            // Recomputed over the whole list after every change, so single taps keep the toggle in
            // step. Selecting the last unselected row switches the label to "全不选". With an empty
            // list the flag stays true, so that label is shown as well.
            boolean isAllSelect = true;
            for (int i = 0; i < mMemberAdapter.getList().size(); i++) {
                if (!mMemberAdapter.getList().get(i).isSelect()) {
                    isAllSelect = false;
                }
            }

            // The label text is functional: onClick compares it with "全选" to choose between
            // select(-1) and select(-2).
            if (isAllSelect) {
                mBinding.tvAll.setText("全不选");
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_exam_member_select);
                //注意：这里加上这句代码（显示和大小一样的Drawable），否则看不到Drawable
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvAll.setCompoundDrawables(drawable, null, null, null);
            } else {
                mBinding.tvAll.setText("全选");
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_create_exam_no);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvAll.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Turns the id into the value to send. "group-42" has its 6-character prefix removed and
        // parses to 42, so "42" is sent. A value that is not an integer, or that parses to 0 (such
        // as "group-0"), leaves groupId at 0, and the original string is sent unchanged.
        int groupId = 0;
        if (mGroupId.startsWith("group-")) {
            String sub = mGroupId.substring(6, mGroupId.length());
            LogUtils.e("群id = " + sub + "  是否可以转double = " + NumberUtils.isFormatDouble(sub) + "    " + NumberUtils.isFormatDouble(sub));
            if (NumberUtils.isFormatInt(sub)) {
                groupId = Integer.parseInt(sub);
            } else {
                groupId = 0;
            }
        } else {
            if (NumberUtils.isFormatInt(mGroupId)) {
                groupId = Integer.parseInt(mGroupId);
            } else {
                groupId = 0;
            }
        }

        String id = groupId == 0 ? mGroupId : groupId + "";

        // Requests one page of up to 20 members, with u_type fixed at 1.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.CLASS_MAIL_LIST)
                .addParam("id", id + "")
                .addParam("u_type", "1")
                .addParam("page", mPage + "")
                .addParam("limit", "20")
                .json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        mBinding.stfLayout.finishLoadMore();

                        // An empty body shows the empty view on the first page only.
                        if (StringUtils.isEmpty(data)) {
                            if (mPage == 1) {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvMember.setVisibility(View.GONE);
                            }
                            return;
                        }
                        // Parses the "data" array of the response body into member beans.
                        List<SelectMemberBean> memberBeans = JSONUtils.parserArray(data,
                                "data",
                                SelectMemberBean.class);

                        // Page 1 ends the refresh and replaces the list; a null parse result shows
                        // the empty view instead. Later pages append to what is already loaded.
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();

                            if (memberBeans == null) {
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvMember.setVisibility(View.GONE);
                                return;
                            }
                            mMemberAdapter.refreshList(memberBeans);
                        } else {
                            mBinding.stfLayout.finishLoadMore();
                            mMemberAdapter.appendToList(memberBeans);
                        }

                        // Visibility follows the adapter's total item count after the replace or
                        // append, not the size of this page.
                        if (mMemberAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvMember.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvMember.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int status, String msg) {
                        // On page 1 a failure shows the empty view; on later pages the
                        // load-more spinner is stopped and the page number is stepped back.
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvMember.setVisibility(View.GONE);
                        } else {
                            mPage--;
                            mBinding.stfLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Transport failures get the same handling as server errors: page 1 shows
                        // the empty view, and later pages undo the page increment.
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh();
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvMember.setVisibility(View.GONE);
                        } else {
                            mPage--;
                            mBinding.stfLayout.finishLoadMore();
                        }
                    }
                });
    }

    private void initRefreshLayout() {
        // The empty view stays hidden until the first response decides what to show.
        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);

        mBinding.stfLayout.setEnableLoadMore(true);
        // Only load-more is enabled here. The refresh listener resets mPage to 1 so that its
        // reload replaces the list.
        mBinding.stfLayout.setEnableRefresh(false);

        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getData();
            }
        });

        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request; the error handlers decrement it so
                // the same page is requested again next time.
                mPage++;
                getData();
            }
        });
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rlyt_back) {
            onBackPressed();
        } else if (id == R.id.tv_all) {
            // The action depends on the visible label, so select must keep that text in sync with
            // the real selection state.
            if ("全选".equals(mBinding.tvAll.getText().toString().trim())) {
                select(-1);
            } else {
                select(-2);
            }
        } else if (id == R.id.tv_submit) {
            createExam();
        }
    }
}
