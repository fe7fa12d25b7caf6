/*
 * Lists the schools collected under one batch and major type, lets the user reorder them by
 * dragging, and saves the new order on the server. In initData the caller's cid (1 to 6) becomes
 * the batch and major_type strings, which getList sends to load the collection into the adapter.
 * An ItemTouchHelper lets rows move only vertically, and each move is applied to the adapter at
 * once. When a drag ends, sureChange sends the adapter's full id order. Tapping a row opens
 * AspirationSchoolDescActivity for that school with the same major_type.
 */
package com.ixvera.musicpalace.ui.aspiration;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AspirationSchoolCollectListAdapter;
import com.ixvera.musicpalace.bean.temp.AspirationSchoolListItem;
import com.ixvera.musicpalace.databinding.ActivityAspirationSchoolCollectListBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AspirationSchoolCollectListActivity extends BaseActivity<ActivityAspirationSchoolCollectListBinding> {

    private static final String TAG = "AspirationSchoolCollectListActivity";
    /**
     * These keys are shared by startWithType and initData, so a change to one must be made in
     * both.
     */
    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";

    private AspirationSchoolCollectListAdapter mAdapter;
    private int mCid = 0;
    private String mTitle = "";
    private int mPage = 1;
    /**
     * Query values derived from mCid. Both stay empty strings when mCid is outside 1 to 6.
     */
    private String mbatch = ""; //批次
    private String major_type = "";

    @Override
    protected boolean needFitsSystemWindows() {
        return false;
    }

    public static void startWithType(Context context, int cid, String title) {
        Intent intent = new Intent(context, AspirationSchoolCollectListActivity.class);
        intent.putExtra(EXTRA_KEY_CID, cid);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_aspiration_school_collect_list;
    }

    @Override
    protected void initData() {
        // A missing cid reads as 0, which falls into the default branch and leaves batch and
        // major_type empty.
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);
        mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);

        // Cids 1 and 2 map to batch 1 with major type 1 and 2. Cids 3 to 6 map to batch 2 with
        // major type 1 to 4. For example, cid 5 sends batch "2" and major_type "3".
        switch (mCid) {
            case 1:
                mbatch = "1";
                major_type = "1";
                break;
            case 2:
                mbatch = "1";
                major_type = "2";
                break;
            case 3:
                mbatch = "2";
                major_type = "1";
                break;
            case 4:
                mbatch = "2";
                major_type = "2";
                break;
            case 5:
                mbatch = "2";
                major_type = "3";
                break;
            case 6:
                mbatch = "2";
                major_type = "4";
                break;
            default:
                break;
        }

        mBinding.titleBar.tvTitle.setText(mTitle);

        // The adapter must exist before getList runs, because the response callback appends into
        // mAdapter and reads its count.
        initMusicList();

        getList();
    }


    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    private void initMusicList() {
        mBinding.rlvMusicList.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new AspirationSchoolCollectListAdapter(mContext);
        mAdapter.setListener(new AspirationSchoolCollectListAdapter.AspirationSchoolCollectListListener() {
            @Override
            public void onItemClicked(int index, AspirationSchoolListItem.DataBean item) {
                // Passes the tapped school's id and this screen's major_type, with an empty fourth
                // argument.
                AspirationSchoolDescActivity.startWithType(mActivity, item.getSchools_id(), major_type, "");
            }
        });
        mBinding.rlvMusicList.setAdapter(mAdapter);

        //拖动排序功能
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            //只允许上下拖动，不允许滑动
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Only the up and down drag flags are set and the swipe flags are 0. So onSwiped
                // is never triggered, and rows cannot be swiped away.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                Log.e(TAG, "onMove: " + source.getAdapterPosition() + "---" + target.getAdapterPosition());
                // The adapter reorders its list on every step of the drag, so getList() already
                // holds the final order when the drag ends. Returning true tells ItemTouchHelper
                // the move was applied.
                mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // clearView runs once the dragged row is released, so the order is sent once per
                // drag rather than on each onMove step. The super call still has to run so the
                // row's drawn state is reset.
                super.clearView(recyclerView, viewHolder);
                //调用列表排序接口
                sureChange();
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }
        });//实例化ItemTouchHelper对象,然后传入ItemTouchHelper.Callback这个必传参数
        itemTouchHelper.attachToRecyclerView(mBinding.rlvMusicList);//依附在一个recycleview对象上
    }

    //拖动完成调用列表排序接口
    private void sureChange() {
        // Collects the ids in the adapter's current display order. For rows with ids 12, 5 and 9,
        // the request sends ids as "12,5,9".
        List<Integer> list = new ArrayList<>();

        for (AspirationSchoolListItem.DataBean itemBean : mAdapter.getList()) {
            list.add(itemBean.getId());
        }

        Log.e(TAG, "sureChange: " + list);

        // The success body is ignored because the list already shows the new order. Errors and
        // network failures are both shown as toasts.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.ASPIRATION_SCHOOL_COLLECT_LIST_SORT)
                .addParam("ids", TextUtils.join(",", list))
                .json().build().enqueues(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        ToastUtils.show(mContext, "网络错误，请稍后重试");
                    }
                });
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.ivBack.setOnClickListener(view -> onBackPressed());
    }

    private void initRefreshLayout() {

    }

    private void getList() {
        // Sends the batch and major_type chosen in initData with page mPage, which nothing in this
        // screen changes from 1.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.ASPIRATION_SCHOOL_COLLECT_LIST)
                .addParam("batch", mbatch)
                .addParam("major_type", major_type)
                .addParam("page", mPage)
                .json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        // An empty body switches straight to the empty view, whatever rows the
                        // adapter already holds.
                        if (StringUtils.isEmpty(json)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvMusicList.setVisibility(View.GONE);
                            return;
                        }
                        AspirationSchoolListItem listItem = JSONUtils.jsonString2Bean(json, AspirationSchoolListItem.class);
                        if (listItem != null) {
                            // A null parse result leaves the adapter as it was. Otherwise the
                            // parsed data goes to appendToList.
                            mAdapter.appendToList(listItem.getData());
                        }

                        // Visibility depends on the adapter's total count after the append, so an
                        // empty data list with no prior rows still shows the empty view.
                        if (mAdapter.getItemCount() > 0) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvMusicList.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvMusicList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Transport failures are only logged, and the list and empty views keep
                        // their current visibility.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }
}
