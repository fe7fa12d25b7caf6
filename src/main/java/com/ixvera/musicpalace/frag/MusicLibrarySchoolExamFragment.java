/*
 * Shows one exam category tree from the server as a flat list of section headers and entries.
 * initCategoryList creates the RecyclerView's adapter. The request is started from loadData, which
 * LazyBaseFragments invokes, and its callback writes into that adapter. The callback parses the
 * response three levels deep and keeps only two branches of a single top-level entry. It then
 * either refreshes the adapter or swaps the list for the empty view. Tapping an entry opens
 * HomeMusicListActivity with that entry's id.
 */
package com.ixvera.musicpalace.frag;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.MusicCategoryAdapter;
import com.ixvera.musicpalace.bean.resp.BaseResultBean;
import com.ixvera.musicpalace.bean.temp.MusicCategoryItem;
import com.ixvera.musicpalace.databinding.FragMusicLibrarySchoolExamBinding;
import com.ixvera.musicpalace.ui.HomeMusicListActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MusicLibrarySchoolExamFragment extends LazyBaseFragments<FragMusicLibrarySchoolExamBinding> {
    private static final String TAG = "MusicLibrarySchoolExamF";
    /**
     * Created in initCategoryList; the success callback in getList refreshes it, so it must exist
     * before any response is handled.
     */
    private MusicCategoryAdapter mMusicCategoryAdapter;

    /**
     * Returns a new instance on every call, with no arguments bundle attached.
     */
    public static MusicLibrarySchoolExamFragment getInstance() {
        return new MusicLibrarySchoolExamFragment();
    }

    public void initView() {
        initCategoryList();
    }

    private void initCategoryList() {
        mBinding.rlvMusicCategory.setLayoutManager(new LinearLayoutManager(mContext));
        mMusicCategoryAdapter = new MusicCategoryAdapter(mContext);
        mMusicCategoryAdapter.setListener(new MusicCategoryAdapter.MusicCategoryListListener() {
            @Override
            public void onItemClicked(int position, MusicCategoryItem data) {
                // Passes the tapped row's id; header rows are built in getList with id 0.
                HomeMusicListActivity.startWithType(mContext, data.getId());
            }
        });
        mBinding.rlvMusicCategory.setAdapter(mMusicCategoryAdapter);
    }

    @Override
    protected void loadData() {
        // Each call issues a fresh request; nothing is cached between loads.
        getList();
    }

    private void getList() {
        // Read from the application preferences at request time, so the uid sent is whatever is
        // stored when the load starts.
        String uId = MusicPalaceApplication.mPreferenceProvider.getUId();
        // Requests the category tree under pid 106 for this user; the tree arrives as a JSON array
        // string in data.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_DOCUMENT_GET_CATEGORY)
                .addParam("pid", 106)
                .addParam("uid", uId)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {

            @Override
            public void onSuccess(String data, String message) {
                // An empty body and an unparsable or empty top-level array both end in the same
                // empty state.
                if (StringUtils.isEmpty(data)) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvMusicCategory.setVisibility(View.GONE);
                    return;
                }
                // Top level of the tree; each BaseResultBean carries its children as a nested JSON
                // string in getData, which is parsed again below.
                List<BaseResultBean> one = JSONUtils.jsonString2Beans(data, BaseResultBean.class);
                if (one == null || one.isEmpty()) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvMusicCategory.setVisibility(View.GONE);
                    return;
                }
                List<MusicCategoryItem> itemList = new ArrayList<>();
                for (BaseResultBean temp : one) {
                    // only the children 117 and 132 of category 116 are listed, each under its own header
                    if (temp.getId() == 116 && !StringUtils.isEmpty(temp.getData())) {
                        // Second level: only entries with id 117 or 132 contribute rows; any other
                        // id is skipped.
                        List<BaseResultBean> children = JSONUtils.jsonString2Beans(temp.getData(), BaseResultBean.class);
                        if (children != null && !children.isEmpty()) {
                            for (BaseResultBean child : children) {
                                if (child.getId() == 117) {
                                    if (!StringUtils.isEmpty(child.getData())) {
                                        List<BaseResultBean> performList = JSONUtils.jsonString2Beans(child.getData(), BaseResultBean.class);
                                        if (performList != null && !performList.isEmpty()) {
                                            // A header (id 0, the child's title) is added only
                                            // when the child has at least one entry, so no empty
                                            // section appears; for example, child 117 with three
                                            // entries yields four rows, header first.
                                            itemList.add(new MusicCategoryItem(true, 0, child.getTitle()));
                                            for (BaseResultBean item : performList) {
                                                itemList.add(new MusicCategoryItem(false, item.getId(), item.getTitle()));
                                            }
                                        }
                                    }
                                } else if (child.getId() == 132) {
                                    if (!StringUtils.isEmpty(child.getData())) {
                                        List<BaseResultBean> teacherList = JSONUtils.jsonString2Beans(child.getData(), BaseResultBean.class);
                                        if (teacherList != null && !teacherList.isEmpty()) {
                                            // The 132 section lands before or after the 117
                                            // section depending only on the order the server lists
                                            // the two children.
                                            itemList.add(new MusicCategoryItem(true, 0, child.getTitle()));
                                            for (BaseResultBean item : teacherList) {
                                                itemList.add(new MusicCategoryItem(false, item.getId(), item.getTitle()));
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Evaluated once per top-level entry with id 116, after both branches have
                        // been collected.
                        if (itemList.isEmpty()) {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvMusicCategory.setVisibility(View.GONE);
                        } else {
                            mMusicCategoryAdapter.refreshList(itemList);
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvMusicCategory.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Covers a response with no top-level entry of id 116, where the block above never
                // ran and itemList is still empty.
                if (itemList.isEmpty()) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvMusicCategory.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String message) {
                // Server-side error: the message is logged and shown as a toast, then the list is
                // replaced by the empty view.
                LogUtils.e(TAG, message);
                ToastUtils.show(mContext, message);
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvMusicCategory.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failure: logged only, with no toast, then the empty view is shown.
                LogUtils.e(TAG, e.getLocalizedMessage());
                mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                mBinding.rlvMusicCategory.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // initView runs first because it creates the adapter that the request callback writes
        // into.
        initView();
        initData();
        initClick();
    }

    private void initClick() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_music_library_school_exam;
    }

    public void initData() {

    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }
}
