/*
 * Shows the signed-in user's own music-circle posts in a paged, pull-to-refresh list and lets the
 * user delete a post after a confirm dialog. initViewsAndEvents creates the TikTokPresenter before
 * initRecycle, which registers the refresh listeners and sends the first page request. The pageNo
 * field is shared by those listeners and getGoodsDataSuccess, which uses it to decide whether to
 * replace or append the adapter data. Deletion goes to the network through del, and the row is
 * removed from the adapter only when the server reports success.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.databinding.ActMyCircleListBinding;
import com.ixvera.musicpalace.presenter.TikTokPresenter;
import com.ixvera.musicpalace.second.myclass.adapter.MyCircleListAdapter;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 我的音乐圈
 */
public class MyCircleListActivity extends BaseActivity<ActMyCircleListBinding> implements TikTokPresenter.TikTokView {

    private static final String TAG = "MyCircleListActivity";


    /**
     * Page currently requested. Page 1 replaces the list; any higher page is appended to it.
     */
    private int pageNo = 1;
    private TikTokPresenter tikTokPresenter;
    private MyCircleListAdapter circleListAdapter;


    public static void start(Context context) {
        Intent intent = new Intent(context, MyCircleListActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mBinding.ivPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void initRecycle() {
        mBinding.srlLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advancing the page before the request lets getGoodsDataSuccess see pageNo > 1
                // and append the new rows instead of replacing them.
                pageNo++;
                tikTokPresenter.getMyVideoData(pageNo);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull to refresh starts again from page 1, so the result replaces everything
                // loaded so far.
                pageNo = 1;
                tikTokPresenter.getMyVideoData(pageNo);

            }
        });
        tikTokPresenter.getMyVideoData(pageNo);

        circleListAdapter = new MyCircleListAdapter(mActivity);
        mBinding.rlvContent.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mBinding.rlvContent.setAdapter(circleListAdapter);
        circleListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
        });
        circleListAdapter.setOnItemClickListener(new MyCircleListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, GetInfoBean data) {

                // Deletion is reached only through the dialog's OK button, so a tap on a row never
                // deletes it directly.
                MessageDialog.show(mContext, "温馨提示", "您确定删除吗？", "确定", "取消")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                del(data);
                                return false;
                            }
                        });
            }
        });

    }

    /**
     * Sends the item's id as dynamic_id in a JSON body to the delete endpoint. On success it
     * toasts the server message and removes that same bean from the adapter, so the list shrinks
     * without a reload. A server error toasts its message, and a transport failure toasts the
     * generic service-error string; in both cases the list is left unchanged.
     */
    public void del(GetInfoBean infoBean) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VIDEO_DELETE)
                .addParam("dynamic_id", infoBean.getId())
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        ToastUtils.show(mContext, message);
                        circleListAdapter.remove(infoBean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.show(mContext, message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));

                    }
                });
    }

    @Override
    protected void initViewsAndEvents() {
        // The presenter must exist before initView runs, because initRecycle calls it at once.
        tikTokPresenter = new TikTokPresenter(this, this);
        initView();
    }

    private void initView() {
        mBinding.titleBar.tvTitle.setText("我的音乐圈");
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
        initRecycle();
    }


    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_my_circle_list;
    }

    @Override
    public void getGoodsDataSuccess(List<GetInfoBean> bean) {
        // Both indicators are ended because this callback answers either a refresh or a load-more
        // request.
        mBinding.srlLayout.finishRefresh();
        mBinding.srlLayout.finishLoadMore();

        // An empty later page keeps the empty view hidden while earlier rows are still shown.
        if (bean.size()>0 || (pageNo > 1 && !circleListAdapter.getData().isEmpty())) {
            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
        } else {
            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
        }
        // Example: after pages 1 and 2 are loaded, a pull to refresh resets pageNo to 1, and the
        // next result replaces both pages instead of being appended.
        if (pageNo == 1) {
            circleListAdapter.setNewInstance(bean);
        } else {
            circleListAdapter.addData(bean);
        }
    }

    @Override
    public void getGoodsDataFail() {

    }

    @Override
    public void addPraiseSuccess() {

    }

    @Override
    public void addBrowseSuccess() {

    }

    @Override
    public void addShareSuccess() {

    }

    @Override
    public void setConcernSuccess() {

    }
}
