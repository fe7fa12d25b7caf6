/*
 * Shows a contact list from the circle friend-list endpoint, with an entry that opens the group
 * list. initViewsAndEvents sets up the refresh layout, then the adapter, then the click handler.
 * getContactsList runs on every onResume and on pull-to-refresh. It shows a wait dialog, sends a
 * JSON request, parses the response's "list" array into UserInfoBean items and switches between
 * the list and the empty placeholder. The error and failure callbacks log the message and stop the
 * refresh indicator.
 */
package com.ixvera.musicpalace.frag;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.bean.UserInfoBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.ContactsAdapter;
import com.ixvera.musicpalace.databinding.FragCircleContactsBinding;
import com.ixvera.musicpalace.ui.GroupListActivity;
import com.kongzue.dialog.v3.WaitDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CircleContactsFragment extends LazyBaseFragments<FragCircleContactsBinding> implements View.OnClickListener {

    private static final String TAG = "CircleContactsFragment";

    private ContactsAdapter mContactsAdapter;

    public static CircleContactsFragment getInstance() {
        return new CircleContactsFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_circle_contacts;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // initData creates mContactsAdapter, which getContactsList's success handler writes to.
        initView();
        initData();
        initClick();
    }

    @Override
    protected void loadData() {

    }

    public void initView() {
    }

    public void initData() {
        initRefreshLayout();
        initContactsList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded each time the fragment resumes, in addition to manual
        // pull-to-refresh.
        getContactsList();
    }

    private void initContactsList() {
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mContactsAdapter = new ContactsAdapter(mContext);
        mBinding.rlvList.setAdapter(mContactsAdapter);
        // The listener is attached, but taps and long taps on a contact have empty handlers.
        mContactsAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<UserInfoBean>() {
            @Override
            public void onItemClick(View view, int position, UserInfoBean data) {
            }

            @Override
            public void onItemLongClick(View view, int position, UserInfoBean data) {

            }
        });
    }

    private void initRefreshLayout() {
        // Load-more is disabled, so a refresh always replaces the whole list.
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getContactsList();
            }
        });
    }

    public void getContactsList() {
        // The host context must be an AppCompatActivity, or this cast throws ClassCastException
        // before any request is sent.
        WaitDialog.show((AppCompatActivity) mContext, "");
        // No parameters are added to the builder here; the callback receives the response payload
        // as a string in data.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.MUSIC_CIRCLE_FRIEND_LIST)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        LogUtils.e(TAG, msg);
                        List<UserInfoBean> friendBeans = new ArrayList<>();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(data);
                            JSONArray jsonArray = jsonObject.optJSONArray("list");
                            // The null check sits in the loop condition, so a missing "list" key
                            // means zero iterations and an empty result. Each element is read back
                            // as a string and converted to a bean by JSONUtils.
                            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                                UserInfoBean friendBean = JSONUtils.jsonString2Bean(jsonArray.optString(i), UserInfoBean.class);
                                friendBeans.add(friendBean);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The dialog and refresh indicator are closed before branching, so both
                        // outcomes end the loading state.
                        WaitDialog.dismiss();
                        mBinding.stfLayout.finishRefresh();
                        // Only a non-empty result reaches the adapter; an empty one leaves the old
                        // rows in the adapter but hides the list.
                        if(friendBeans.size()!=0){
                            mContactsAdapter.refreshList(friendBeans);
                            mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                            mBinding.rlvList.setVisibility(View.VISIBLE);
                        }else {
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A server error code only logs and stops the refresh; the list and its
                        // visibility are unchanged.
                        LogUtils.e(TAG, msg);
                        mBinding.stfLayout.finishRefresh();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure is handled the same way, logging the exception's
                        // message.
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        mBinding.stfLayout.finishRefresh();
                    }
                });
    }

    private void initClick() {
        mBinding.llytGroupChat.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; only the group chat entry is registered, and it opens the group
        // list screen.
        int i = v.getId();
        if (i == R.id.llyt_group_chat) {
            GroupListActivity.start(mContext);
        }
    }
}
