/*
 * Shows the exam ranking for one exam id, switchable between two subjects and filterable by name.
 * Each change of state updates mType or mSearch and then calls getRankingList again: a subject
 * tab, the keyboard search action, or the clear button. getRankingList posts eid, type and name as
 * JSON. On success it builds a fresh RankingAdapter from the parsed "list" and "is_svip" values.
 * An error detaches the adapter and shows the empty view.
 */
package com.ixvera.musicpalace.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.RankingAdapter;
import com.ixvera.musicpalace.bean.RankingBean;
import com.ixvera.musicpalace.databinding.ActivityRankingBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RankingActivity extends BaseActivity<ActivityRankingBinding> implements View.OnClickListener {

    private RankingAdapter mAdapter;
    private String mType = "1";         //排行榜科目  1 声乐  2 器乐
    private String mEid = "";           //考试id
    private String mSearch = "";        //搜素值
    private List<RankingBean> mBean = new ArrayList<>();
    /**
     * Comes from the response's "is_svip" field and is passed to every new adapter; it is "0"
     * until the first successful load.
     */
    private String mIsSvip = "0";

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    @Override
    protected void initData() {
        // The exam id comes from the "id" extra. If that extra is missing, the string
        // concatenation in the request sends the text "null".
        mEid = getIntent().getStringExtra("id");
        mBinding.titleBar.tvTitle.setText("考试排行榜");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mBinding.rvRanking.setLayoutManager(linearLayoutManager);
        // The first load uses the defaults: subject "1" and an empty search.
        getRankingList();

        mBinding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads. Other actions return false so the
                // default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearch = v.getText().toString().trim();
                    getRankingList();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * 获取排行榜列表
     */
    private void getRankingList() {
        // Each value is turned into a string with "" +, and the body is sent as JSON.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_RANKING_LIST)
                .addParam("eid", "" + mEid)
                .addParam("type", "" + mType)
                .addParam("name", "" + mSearch)
                .addParam("phone_type", "1")
                .post()
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body is treated as a failure and leaves the current list on
                        // screen.
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }
                        // Hides the empty view that onError may have shown before.
                        mBinding.viewEmpty.viewNoData.setVisibility(View.GONE);
                        try {
                            JSONObject object = new JSONObject(data);
                            mBean.clear();
                            // The parsed list replaces the reference, and a new adapter is built
                            // each time, so the adapter always holds the latest list and svip
                            // flag.
                            mBean = JSONUtils.jsonString2Beans(object.optString("list"), RankingBean.class);
                            mIsSvip = object.optString("is_svip");
                            mAdapter = new RankingAdapter(mContext, mBean, mIsSvip);
                            mAdapter.setmEid(mEid);
                            mBinding.rvRanking.setAdapter(mAdapter);
                        } catch (JSONException e) {
                            // Malformed JSON only prints the stack trace, and the previous adapter
                            // stays attached.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The empty view is shown here and the previous adapter and its rows are
                        // removed.
                        mBinding.rvRanking.setAdapter(null);
                        mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure only shows a toast and leaves the list and empty view
                        // as they were.
                        toast("服务器异常");
                    }
                });
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.llVocal.setOnClickListener(this);
        mBinding.llInstrumental.setOnClickListener(this);
        mBinding.ivBtnClean.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.ll_vocal:
                // Changing subject swaps the tab background and reloads, keeping whatever search
                // text is current.
                mType = "1";
                mBinding.llytTabView.setBackgroundResource(R.mipmap.jianou_xuan);
                getRankingList();
                break;
            case R.id.ll_instrumental:
                mType = "2";
                mBinding.llytTabView.setBackgroundResource(R.mipmap.wuxian_xuan);
                getRankingList();
                break;
            case R.id.iv_btn_clean:
                // Clears both the field and mSearch so the reload is unfiltered.
                mBinding.edtSearch.setText("");
                mSearch = "";
                getRankingList();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ranking;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
