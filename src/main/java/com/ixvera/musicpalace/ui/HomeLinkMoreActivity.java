/*
 * Lists one of two kinds of links, related links or school links, chosen by an int extra, and
 * opens a tapped entry in NormalWebViewActivity. initData reads the type, sets up the refresh
 * layout and the list, then calls the loader for that type; pull-to-refresh calls the same loader
 * again. Each loader posts a JSON request and pulls an array out of a named node of the response.
 * It then wraps every bean in a LinkItem and hands the items to the adapter. The click handler
 * reads link and name from a school item, or url and title from a related link.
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
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.HomeLinkMoreListAdapter;
import com.ixvera.musicpalace.bean.resp.RelateLinkBean;
import com.ixvera.musicpalace.bean.resp.SchoolLinkBean;
import com.ixvera.musicpalace.bean.temp.LinkItem;
import com.ixvera.musicpalace.databinding.ActivityHomeLinkMoreBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 链接列表-更多页面
 */
public class HomeLinkMoreActivity extends BaseActivity<ActivityHomeLinkMoreBinding> {
    private static final String TAG = "HomeLinkMoreActivity";

    // 传递的数据类型
    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";
    /**
     * Only TYPE_RELATE_LINK selects the related-link list; any other value, for example 2 or 5,
     * loads schools.
     */
    private int mType = TYPE_RELATE_LINK;
    // 姐妹活动
    public static final int TYPE_RELATE_LINK = 1;
    // 共建学校
    public static final int TYPE_SCHOOL_LINK = 2;

    /**
     * Created in initLinkList, before either loader is first called, so the callbacks can always
     * reach it.
     */
    private HomeLinkMoreListAdapter mLinkMoreListAdapter;

    /**
     * 启动方法
     *
     * @param context 上下文
     * @param type    数据类型
     */
    public static void startWithType(Context context, int type) {
        Intent intent = new Intent(context, HomeLinkMoreActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_link_more;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("更多");
        // A caller that sends no extra gets the related-link list.
        mType = getIntent().getIntExtra(EXTRA_KEY_TYPE, TYPE_RELATE_LINK);

        initRefreshLayout();
        initLinkList();

        if (mType == TYPE_RELATE_LINK) {
            getMusicList();
        } else {
            getSchoolList();
        }
    }

    private void initLinkList() {
        mBinding.rlvLinkList.setLayoutManager(new LinearLayoutManager(mContext));
        mLinkMoreListAdapter = new HomeLinkMoreListAdapter(mContext);
        mLinkMoreListAdapter.setListener(new HomeLinkMoreListAdapter.HomeLinkMoreListListener() {
            @Override
            public void onItemClicked(LinkItem item) {
                // Only items of LinkItem.TYPE_SCHOOL read the school bean; every other item is
                // treated as a related link, so its relate bean must be set.
                if (item.getmType() == LinkItem.TYPE_SCHOOL) {
                    NormalWebViewActivity.startWithData(mContext, item.getSchoolLinkBean().getLink(),
                            item.getSchoolLinkBean().getName(), true, false, false,"");
                } else {
                    NormalWebViewActivity.startWithData(mContext, item.getRelateLinkBean().getUrl(),
                            item.getRelateLinkBean().getTitle(), true, false, false,"");
                }
            }
        });

        mBinding.rlvLinkList.setAdapter(mLinkMoreListAdapter);
    }

    /**
     * 获取学校列表
     */
    private void getSchoolList() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.SCHOOL_GET_SCHOOL_LIST)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The refresh is ended before any checks so the indicator closes on every outcome.
                // An empty body or a missing node returns here and leaves the current list as it
                // was.
                mBinding.stfLayout.finishRefresh();
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                // Schools are read from the response's list node.
                String list = JSONUtils.getNoteJson(data, "list");
                if (StringUtils.isEmpty(list)) {
                    return;
                }

                List<SchoolLinkBean> linkBeans = JSONUtils.jsonString2Beans(list, SchoolLinkBean.class);
                // A null parse skips the adapter call, so the previous rows remain.
                if (linkBeans != null) {
                    List<LinkItem> linkItemList = new ArrayList<>();
                    for (SchoolLinkBean bean : linkBeans) {
                        linkItemList.add(new LinkItem(bean));
                    }
                    mLinkMoreListAdapter.refreshList(linkItemList);
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                mBinding.stfLayout.finishRefresh();
                // Server errors are toasted, while network failures below are only logged.
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                mBinding.stfLayout.finishRefresh();
            }
        });
    }

    /**
     * 获取姐妹活动
     */
    private void getMusicList() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.MUSIC_SOCIETY_GET_MUSIC_LIST)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                mBinding.stfLayout.finishRefresh();
                if (StringUtils.isEmpty(data)) {
                    return;
                }

                // Related links are read from the response's data node, not the list node the
                // school request uses.
                String info = JSONUtils.getNoteJson(data, "data");
                if (StringUtils.isEmpty(info)) {
                    return;
                }

                List<RelateLinkBean> relateLinkBeanList = JSONUtils.jsonString2Beans(info, RelateLinkBean.class);
                if (relateLinkBeanList != null) {
                    List<LinkItem> itemList = new ArrayList<>();
                    for (RelateLinkBean item : relateLinkBeanList) {
                        itemList.add(new LinkItem(item));
                    }

                    // Items keep the order of the parsed array.
                    mLinkMoreListAdapter.refreshList(itemList);
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                mBinding.stfLayout.finishRefresh();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                mBinding.stfLayout.finishRefresh();
            }
        });
    }

    private void initRefreshLayout() {
        //关闭上拉加载逻辑
        mBinding.stfLayout.setEnableLoadMore(false);
        // Reloads using mType, which is set once in initData and not changed afterwards.
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mType == TYPE_RELATE_LINK) {
                    getMusicList();
                } else {
                    getSchoolList();
                }

            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
    }
}
