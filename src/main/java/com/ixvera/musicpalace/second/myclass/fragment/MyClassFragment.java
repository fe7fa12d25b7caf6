/*
 * Shows the user's classes in a paged RecyclerView with pull to refresh. A long press pins or
 * unpins a class after a confirm dialog. initViewsAndEvents wires the title bar, the adapter and
 * the refresh listeners, and onResume then loads page 1 through getClassList at 20 rows per page.
 * mPage is shared state: refresh, resume and pin changes reset it to 1, load-more increments it,
 * and a failed later page decrements it so the next attempt asks for the same page. Each response
 * decides whether the list or the empty view is shown.
 */
package com.ixvera.musicpalace.second.myclass.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.bean.resp.GetUserStatusBean;
import com.ixvera.musicpalace.databinding.FragMyClassBinding;
import com.ixvera.musicpalace.second.myclass.activity.CreateClassActivity;
import com.ixvera.musicpalace.second.myclass.adapter.MyClassAdapter;
import com.ixvera.musicpalace.second.myclass.bean.MyClassBean;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class MyClassFragment extends LazyBaseFragments<FragMyClassBinding> {

    /**
     * The page number sent to the server. Value 1 makes a response replace the adapter's list; any
     * higher value makes it append.
     */
    private int mPage = 1;
    /**
     * Created in initView. getClassList's callbacks dereference it, so it must exist before any
     * list response arrives.
     */
    private MyClassAdapter mClassAdapter;

    public static MyClassFragment getInstance() {
        return new MyClassFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_my_class;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {

    }

    public void initView() {
        mBinding.titleBar.rlytBack.setVisibility(View.GONE);
        mBinding.titleBar.tvTitle.setText("我的班级");
        //用户类型为1时显示新建班级
        if (MusicPalaceApplication.mPreferenceProvider.getUserType() == 1) {
            mBinding.titleBar.rightTitle.setText("新建班级");
            mBinding.titleBar.rightTitle.setVisibility(View.VISIBLE);
        } else {
            mBinding.titleBar.rightTitle.setVisibility(View.GONE);
        }

        mBinding.rlvClass.setLayoutManager(new LinearLayoutManager(mContext));
        mClassAdapter = new MyClassAdapter(mContext);
        mBinding.rlvClass.setAdapter(mClassAdapter);

        // A plain tap only shows a toast. A long press picks the pin or unpin dialog from the
        // item's is_top value.
        mClassAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MyClassBean>() {
            @Override
            public void onItemClick(View view, int position, MyClassBean itemBean) {
                toast("点击进入");
            }

            @Override
            public void onItemLongClick(View v, int position, MyClassBean bean) {
                // is_top 0 offers pinning, which sends type 1. Any other value offers unpinning,
                // which sends type 2.
                if (bean.getIs_top() == 0) {
                    MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "是否设置置顶？", "是", "否").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            setTop(bean.getGroup_id() + "", 1);
                            return false;
                        }
                    });
                } else {
                    MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "是否取消置顶？", "是", "否").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            setTop(bean.getGroup_id() + "", 2);
                            return false;
                        }
                    });
                }
            }
        });
    }


    private void getUserStatus() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_GET_USER_STATUS).json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                try {
                    GetUserStatusBean userStatusBean = JSONUtils.jsonString2Bean(data, GetUserStatusBean.class);
                    if (userStatusBean.getTeacher_status() == 2) {
                        mBinding.titleBar.rightTitle.setText("新建班级");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private void getGroupList(long group_id, String student_name, String group_name) {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.MUSIC_CIRCLE_GROUP_USER)
                .addParam("gid", group_id + "")
                .addParam("limit", "1000")
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("群已删除");
            }
        });
    }

    /**
     * Sends group_id and type (1 to pin, 2 to unpin) to the server. On success the whole list is
     * reloaded so the new order appears. Errors only raise a toast and leave the list as it is.
     */
    private void setTop(String group_id, int type) {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.CLASS_SETTING_TOP)
                .addParam("group_id", group_id + "")
                .addParam("type", type + "")
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {

                // Without this reset, a pin made after two load-mores would request page 3 and
                // append it, instead of replacing the list from the top.
                mPage = 1;
                getClassList();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("请求失败！");
            }
        });
    }

    /**
     * The create button is hidden for users whose type is not 1, so in practice only type 1 users
     * can trigger this click.
     */
    public void initData() {
        mBinding.titleBar.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MusicPalaceApplication.openActivity(mContext, CreateClassActivity.class);
            }
        });
        initRefreshLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list is fetched after the views exist
        // and again on return from another screen. It starts over from the first page.
        mPage = 1;
        getClassList();
    }

    /**
     * Requests page mPage with a limit of 20 and parses the array named list from the response
     * data. Page 1 replaces the adapter contents and ends the refresh animation. Later pages
     * append and end the load-more animation.
     */
    private void getClassList() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.CLASS_LIST)
                .addParam("page", mPage + "")
                .addParam("limit", "20")
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Runs before any early return, so the load-more spinner always stops when a
                // response succeeds.
                mBinding.stfLayout.finishLoadMore();
                // Empty data on page 1 ends the refresh and hides the list. On a later page the
                // method just returns, and the rows already shown stay.
                if (StringUtils.isEmpty(data)) {
                    if (mPage == 1) {
                        mBinding.stfLayout.finishRefresh();
                        mBinding.rlvClass.setVisibility(View.GONE);
                    }
                    return;
                }
                List<MyClassBean> classBeans = JSONUtils.parserArray(data, "list", MyClassBean.class);
                if (mPage == 1) {
                    mBinding.stfLayout.finishRefresh();
                    // A null parse result on page 1 shows the empty view and returns before
                    // refreshList. The adapter keeps its old rows, but they are hidden.
                    if (classBeans == null) {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvClass.setVisibility(View.GONE);
                        return;
                    }
                    mClassAdapter.refreshList(classBeans);
                } else {
                    mBinding.stfLayout.finishLoadMore();
                    mClassAdapter.appendToList(classBeans);
                }

                // Decided from the adapter's total count after the replace or append. An empty
                // later page keeps the list visible when earlier rows exist, while page 1 with
                // zero rows shows the empty view.
                if (mClassAdapter.getItemCount() > 0) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                    mBinding.rlvClass.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvClass.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A failed later page undoes the load-more increment. For example, mPage goes back
                // from 3 to 2, so the next load-more asks for page 3 again.
                if (mPage == 1) {
                    mBinding.stfLayout.finishRefresh();
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvClass.setVisibility(View.GONE);
                } else {
                    mPage--;
                    mBinding.stfLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures take the same recovery path as server errors, including the
                // mPage rollback on later pages.
                if (mPage == 1) {
                    mBinding.stfLayout.finishRefresh();
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvClass.setVisibility(View.GONE);
                } else {
                    mPage--;
                    mBinding.stfLayout.finishLoadMore();
                }
            }
        });
    }

    private void initRefreshLayout() {
        // Both listeners share mPage with onResume and setTop, so any of them can change the page
        // the next request uses.
        mBinding.stfLayout.setEnableLoadMore(true);

        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getClassList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request. The error and failure callbacks roll it back if
                // this page does not load.
                mPage++;
                getClassList();
            }
        });
    }

    /**
     * initView must run before initData, because initData enables refresh and load-more, and their
     * requests use the adapter that initView creates.
     */
    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        initView();
        initData();
        initClick();
    }

    private void initClick() {

    }
}
