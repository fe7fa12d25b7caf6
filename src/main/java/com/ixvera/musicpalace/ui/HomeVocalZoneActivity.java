/*
 * Fetches a category tree from the server, flattens part of it into a single list, and opens a
 * detail screen for a tapped entry. initData sets the title, builds the RecyclerView and its
 * adapter, then starts the request. The adapter must exist before the request, because the success
 * callback hands its result to it. The response is a JSON array of BaseResultBean whose data
 * fields hold further JSON arrays as strings, which the callback parses two levels down. Request
 * errors, I/O failures and empty responses hide the list and show the empty view instead.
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
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.VocalZoneAdapter;
import com.ixvera.musicpalace.bean.resp.BaseResultBean;
import com.ixvera.musicpalace.bean.temp.MusicCategoryItem;
import com.ixvera.musicpalace.databinding.ActivityVocalZoneBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Screen with one RecyclerView of category rows and an empty view, where only one of the two is
 * visible at a time.
 */
public class HomeVocalZoneActivity extends BaseActivity<ActivityVocalZoneBinding> {

    private static final String TAG = "HomeVocalZoneActivity";
    /**
     * Created in initVocalZoneList and filled only by getCategory's success callback.
     */
    private VocalZoneAdapter mVocalZoneAdapter;

    /**
     * No intent flags are added, so the context passed here is expected to be one that can start
     * an activity directly, such as an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HomeVocalZoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mBinding.titleBar.tvTitle.setText("练声专区");
        // Must run before getCategory so that mVocalZoneAdapter is non-null when the response
        // arrives.
        initVocalZoneList();
        getCategory();
    }

    private void initVocalZoneList() {
        mBinding.rlvVocalZone.setLayoutManager(new LinearLayoutManager(mContext));
        mVocalZoneAdapter = new VocalZoneAdapter(mContext);
        mVocalZoneAdapter.setListener(new VocalZoneAdapter.VocalZoneListListener() {
            @Override
            public void onItemClicked(int position, MusicCategoryItem item) {
                // The tapped row's id becomes the cid that the detail screen sends with its list
                // request; rows built from the first tree level carry id 0.
                HomeVocalZoneDetailActivity.startWithId(mContext, item.getId());
            }
        });
        mBinding.rlvVocalZone.setAdapter(mVocalZoneAdapter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_vocal_zone;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> onBackPressed());
    }

    private void getCategory() {
        String uid = MusicPalaceApplication.mPreferenceProvider.getUId();
        // Sends the fixed pid and the stored uid through the json() option and enqueues the call
        // with this activity's context; the callbacks below update views directly.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_CATEGORY)
                .addParam("pid", 106)
                .addParam("uid", uid)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body and an unparsable or empty array both end in the empty
                        // view, with nothing passed to the adapter.
                        if (StringUtils.isEmpty(data)) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvVocalZone.setVisibility(View.GONE);
                            return;
                        }
                        List<BaseResultBean> beans = JSONUtils.jsonString2Beans(data, BaseResultBean.class);
                        if (beans == null || beans.isEmpty()) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvVocalZone.setVisibility(View.GONE);
                            return;
                        }

                        // Rows are collected in response order: one row per kept second-level
                        // child, then one row per third-level entry under it.
                        List<MusicCategoryItem> list = new ArrayList<>();
                        for (BaseResultBean item : beans) {
                            // Only the top-level item with id 122 is expanded; items with any
                            // other id add nothing.
                            if (item.getId() == 122) {
                                if (StringUtils.isEmpty(item.getData())) {
                                    continue;
                                }
                                // The item's data string is parsed as another BaseResultBean
                                // array; a null or empty result adds no rows.
                                List<BaseResultBean> leveBeans = JSONUtils.jsonString2Beans(item.getData(), BaseResultBean.class);
                                if (leveBeans != null && !leveBeans.isEmpty()) {
                                    for (BaseResultBean leveBean : leveBeans) {
                                        // Children with id 124 and 127 are handled the same way,
                                        // and other ids are ignored. For example, child 124 titled
                                        // A with entries {5, B} and {6, C} yields a row built from
                                        // true, 0 and A, then rows built from false, 5, B and
                                        // false, 6, C.
                                        if (leveBean.getId() == 124) {
                                            if (StringUtils.isEmpty(leveBean.getData())) {
                                                continue;
                                            }
                                            List<BaseResultBean> beans1 = JSONUtils.jsonString2Beans(leveBean.getData(), BaseResultBean.class);
                                            // A child whose entry array is empty is skipped
                                            // entirely, so no lone row for its title is added.
                                            if (beans1 == null || beans1.isEmpty()) {
                                                continue;
                                            }
                                            list.add(new MusicCategoryItem(true, 0, leveBean.getTitle()));
                                            for (BaseResultBean baseResultBean : beans1) {
                                                list.add(new MusicCategoryItem(false, baseResultBean.getId(), baseResultBean.getTitle()));
                                            }
                                        } else if (leveBean.getId() == 127) {
                                            if (StringUtils.isEmpty(leveBean.getData())) {
                                                continue;
                                            }
                                            List<BaseResultBean> beans1 = JSONUtils.jsonString2Beans(leveBean.getData(), BaseResultBean.class);
                                            if (beans1 == null || beans1.isEmpty()) {
                                                continue;
                                            }
                                            list.add(new MusicCategoryItem(true, 0, leveBean.getTitle()));
                                            for (BaseResultBean baseResultBean : beans1) {
                                                list.add(new MusicCategoryItem(false, baseResultBean.getId(), baseResultBean.getTitle()));
                                            }
                                        }
                                    }
                                }


                                // Runs after the 122 item's children have been walked. If neither
                                // child produced rows, the empty view is shown.
                                if (list.isEmpty()) {
                                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                                    mBinding.rlvVocalZone.setVisibility(View.GONE);
                                } else {
                                    // Passes the flattened rows to the adapter and shows the list
                                    // in place of the empty view.
                                    mVocalZoneAdapter.refreshList(list);
                                    mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                                    mBinding.rlvVocalZone.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-side errors are logged and shown to the user as a toast with the
                        // returned message.
                        LogUtils.e(TAG, msg);
                        ToastUtils.show(mContext, msg);
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvVocalZone.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // I/O failures are only logged; unlike onError, no toast is shown.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvVocalZone.setVisibility(View.GONE);
                    }
                });
    }
}
