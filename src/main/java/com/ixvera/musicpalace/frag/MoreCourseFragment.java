/*
 * Shows a paged, pull-to-refresh list of course documents, and sends a tap either straight to the
 * detail screen or through DocumentManager's purchase check first. initViewsAndEvents wires the
 * refresh layout and the adapter. loadData, refresh and load-more all call getList, which requests
 * the page held in mPage; on success it clears the adapter for page 1 or appends for later pages.
 * mPage is the shared state: the listeners change it before a request, and the callbacks undo the
 * change when a later page fails or comes back empty.
 */
package com.ixvera.musicpalace.frag;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.api.ReqIdConstants;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MoreCourseAdapter;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.MoreCourseItem;
import com.ixvera.musicpalace.databinding.FragHomeMoreBinding;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.ixvera.musicpalace.ui.PaySuccessActivity;
import com.ixvera.musicpalace.ui.TestSpecialDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MoreCourseFragment extends LazyBaseFragments<FragHomeMoreBinding> {

    private static final String TAG = "MoreCourseFragment";
    /**
     * Page to request next. It starts at 1, refresh resets it to 1 and load-more raises it, so a
     * value of 1 means the list is being rebuilt rather than extended.
     */
    private int mPage = 1;
    /**
     * Created in initNewsList and read by getList's success path whenever a body arrives, so it
     * stays null until initViewsAndEvents has run.
     */
    private MoreCourseAdapter mMoreCourseAdapter;

    /**
     * Takes no arguments, so each instance starts at page 1 with an empty list.
     */
    public static MoreCourseFragment getInstance() {
        return new MoreCourseFragment();
    }

    /**
     * Sets up the refresh and load-more listeners, then the list and its tap routing; fetching
     * starts separately through loadData.
     */
    public void initData() {
        initRefreshLayout();
        initNewsList();
    }

    private void initNewsList() {
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mMoreCourseAdapter = new MoreCourseAdapter(mContext);
        mMoreCourseAdapter.setListener(new MoreCourseAdapter.MoreCourseListener() {
            @Override
            public void onItemClicked(int position, MoreCourseItem item) {
                // Items flagged issvip 1 open the detail screen at once; every other item goes
                // through the purchase check below.
                if (item.getInfoBean().getIssvip() == 1) {
                    TestSpecialDetailActivity.startWithData(mContext, item.getInfoBean().getTitle(), item.getInfoBean().getId());
                } else {
                    // The order request is only configured here, as a JSON POST naming this
                    // document's id and class_type 1. DocumentManager receives the builder along
                    // with the price fields and purchase status.
                    BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                            .addParam("order_type", "document")
                            .addParam("did", item.getInfoBean().getId())
                            .addParam("class_type", 1)
                            .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                            .post().json();
                    DocumentManager.newBuilder()
                            .payStatus(item.getInfoBean().getCharge_type(), item.getInfoBean().getIsbuy())
                            .orderBuilder(builder)
                            .documentInfo(item.getInfoBean().getTitle(), item.getInfoBean().getMoney(), item.getInfoBean().getMarking_price())
                            .build()
                            .checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
                                // Called when DocumentManager decides no payment is needed, so the
                                // detail screen opens as it does for issvip items.
                                @Override
                                public void checkSuccess() {
                                    TestSpecialDetailActivity.startWithData(mContext, item.getInfoBean().getTitle(), item.getInfoBean().getId());
                                }

                                // Marks the local bean bought, so a second tap on this item passes
                                // isbuy 1 to DocumentManager. It also redraws the list so the
                                // change shows before the success screen opens.
                                @Override
                                public void onPaySuccess() {
                                    item.getInfoBean().setIsbuy(1);
                                    mMoreCourseAdapter.notifyDataSetChanged();
                                    PaySuccessActivity.startWithData(mContext, 2, item.getInfoBean());
                                }
                            });
                }
            }
        });
        mBinding.rlvList.setAdapter(mMoreCourseAdapter);
    }

    private void initRefreshLayout() {
        // Pull-to-refresh restarts from page 1; getList then clears the adapter before appending
        // the new rows.
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so getList sends the next page. For example, with
                // pages 1 and 2 shown this asks for 3; if that fails, mPage goes back to 2 and the
                // next pull asks for 3 again.
                mPage++;
                getList();
            }
        });
    }

    /**
     * Overrides the base class hook to fetch whatever page mPage holds, which is 1 on a fresh
     * instance.
     */
    @Override
    protected void loadData() {
        getList();
    }

    /**
     * Sends cid MORE_COURSE with page mPage and 20 rows per page. Each outcome (success, error or
     * transport failure) closes the refresh or load-more indicator that matches mPage.
     */
    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_LIST)
                .addParam("cid", ReqIdConstants.MORE_COURSE)
                .addParam("page", mPage)
                .addParam("list_rows", "20")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body ends the indicator and returns before the adapter is
                        // touched; on page 1 it also shows the no-data view.
                        if (StringUtils.isEmpty(data)) {
                            if (mPage == 1) {
                                mBinding.stfLayout.finishRefresh(true);
                                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                mBinding.rlvList.setVisibility(View.GONE);
                            } else {
                                mBinding.stfLayout.finishLoadMore(true);
                                mPage--;
                            }
                            return;
                        }
                        GetListBean bean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                        List<MoreCourseItem> list = new ArrayList<>();
                        // Page 1 clears the old rows before appending, so a refresh replaces the
                        // list; later pages append, so two full pages give 40 items.
                        if (mPage == 1) {
                            mMoreCourseAdapter.clear();
                            mBinding.stfLayout.finishRefresh(true);
                        } else {
                            mBinding.stfLayout.finishLoadMore(true);
                        }
                        // A missing data array appends nothing. On page 1 the adapter was already
                        // cleared, so the count below is 0 and the no-data view shows.
                        if (bean.getData() != null) {
                            for (GetInfoBean getInfoBean : bean.getData()) {
                                list.add(new MoreCourseItem(getInfoBean));
                            }
                            mMoreCourseAdapter.appendToList(list);
                        }
                        // Visibility follows the adapter's total count, not this page's size, so
                        // an empty later page keeps the list on screen.
                        if (mMoreCourseAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }
                    }

                    // Server errors are logged and shown as a toast. A failed later page is rolled
                    // back so load-more requests it again, while a failed refresh keeps the old
                    // rows.
                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtils.show(mContext, msg);
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh(false);
                        } else {
                            mBinding.stfLayout.finishLoadMore(false);
                            mPage--;
                        }
                    }

                    // Network failures are only logged, with no toast, and roll mPage back the
                    // same way onError does.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        if (mPage == 1) {
                            mBinding.stfLayout.finishRefresh(false);
                        } else {
                            mBinding.stfLayout.finishLoadMore(false);
                            mPage--;
                        }
                    }
                });
    }

    /**
     * Runs the setup steps in order; initView and initClick are empty, so only initData does any
     * work.
     */
    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        initView();
        initData();
        initClick();
    }

    private void initClick() {

    }

    /**
     * The shared frag_home_more layout supplies stfLayout, rlvList and viewEmpty, which are used
     * throughout.
     */
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_home_more;
    }

    @Override
    public void lazyInit(View topContentView, Bundle savedInstanceState) {

    }

    public void initView() {

    }
}
