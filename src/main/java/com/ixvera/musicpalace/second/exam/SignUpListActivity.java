/*
 * Lists exam sign-up entries for one document id, with pull-to-refresh. initData reads the "id"
 * and "ksh" extras, attaches SignUpListAdapter to the list, sets up the refresh layout and loads
 * once. A refresh repeats the same request. Each response either fills the adapter and shows the
 * list or shows the empty view, and every callback path ends the refresh animation.
 */
package com.ixvera.musicpalace.second.exam;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityExamSignListBinding;
import com.ixvera.musicpalace.second.exam.adapter.SignUpListAdapter;
import com.ixvera.musicpalace.second.exam.bean.SignUpBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class SignUpListActivity extends BaseActivity<ActivityExamSignListBinding> {

    private SignUpListAdapter mSignUpListAdapter;
    /**
     * Sent as "document_id". If the extra is missing, getStringExtra gives null and "" + mId sends
     * the string "null".
     */
    private String mId = "";
    private String ksh = "";//考生号


    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("id");
        ksh = getIntent().getStringExtra("ksh");
        mBinding.titleBar.tvTitle.setText("准考证下载");
        mSignUpListAdapter = new SignUpListAdapter(mContext, false);
        // Item clicks are accepted but do nothing on this screen.
        mSignUpListAdapter.setListener(new SignUpListAdapter.ExamListViewHolderListener() {
            @Override
            public void onItemClicked(int position, SignUpBean signUpBean) {

            }
        });
        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlvList.setAdapter(mSignUpListAdapter);
        // The refresh listener is attached before the first load, so a pull reuses getSignUpList.
        initRefreshLayout();

        loadData();

    }

    private void loadData() {
        getSignUpList();
    }


    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }


    private void initRefreshLayout() {
        mBinding.stfLayout.setEnableLoadMore(false);
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getSignUpList();
            }
        });
    }


    /**
     * Posts document_id as JSON to the sign-up list endpoint. The adapter is updated only when the
     * parsed list is non-null and non-empty.
     */
    private void getSignUpList() {
        String url = BaseNetUrlUtils.EXAM_SIGN_UP_LIST;
        BaseOkHttpClient.newBuilder()
                .url(url)
                .addParam("document_id", "" + mId)
                .json()
                .build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                Log.e("onSuccess", "result----->" + result);
                // An empty body shows the empty view and stops the refresh immediately, without
                // parsing.
                if (StringUtils.isEmpty(result)) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvList.setVisibility(View.GONE);
                    mBinding.stfLayout.finishRefresh();
                    return;
                }
                //刷新数据
                List<SignUpBean> mSignUpResponse = JSONUtils.jsonString2Beans(result, SignUpBean.class);
                // A null or empty parsed list goes to the else branch, which shows the empty view
                // and leaves the adapter untouched.
                if (mSignUpResponse != null && mSignUpResponse.size() !=0 ) {

                    if (mSignUpResponse != null) {
                        mSignUpListAdapter.updateData(mSignUpResponse);
                    }
                    if (mSignUpListAdapter.getItemCount() > 0) {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                        mBinding.rlvList.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                        mBinding.rlvList.setVisibility(View.GONE);
                    }

                }else {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvList.setVisibility(View.GONE);
                }


                mBinding.stfLayout.finishRefresh();

            }

            @Override
            public void onError(int code, String msg) {
                // Code 0 is treated as "no data": the empty view is shown and no toast appears.
                // Any other code shows msg as a toast and keeps the current visibility.
                if (code == 0) {
                    mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    mBinding.rlvList.setVisibility(View.GONE);
                    mBinding.stfLayout.finishRefresh();
                    return;
                }
                ToastUtils.show(mContext, msg);
                mBinding.stfLayout.finishRefresh();
            }

            @Override
            public void onFailure(Call call, IOException e) {

                // A transport failure only stops the refresh; the list and the empty view stay as
                // they were.
                mBinding.stfLayout.finishRefresh();

            }
        });

    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exam_sign_list;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
