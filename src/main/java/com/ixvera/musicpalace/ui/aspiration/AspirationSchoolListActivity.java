/*
 * Shows a paged, searchable list of schools for one batch and major type, both picked by the
 * integer id passed to startWithType, and runs a score test that turns entered scores into a score
 * range and asks the server for matching schools. initData reads the extras, maps the id to batch
 * and major_type, wires the click handlers and sends the first list request. It then builds the
 * two popups and fetches the user info and the isFree flag. getList is shared by refresh,
 * load-more, search and text edits through mPage, and it rolls mPage back on failure. The score
 * test goes from the input popup's submit through testResult to the result popup, which needs
 * mUserInfo to be loaded already.
 */
package com.ixvera.musicpalace.ui.aspiration;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AspirationSchoolListAdapter;
import com.ixvera.musicpalace.bean.resp.UserInfoDetailBean;
import com.ixvera.musicpalace.bean.temp.AspirationSchoolListItem;
import com.ixvera.musicpalace.databinding.ActivityAspirationSchoolListBinding;
import com.ixvera.musicpalace.pop.ScoreTestNewPopup;
import com.ixvera.musicpalace.pop.ScoreTestResultPopup;
import com.ixvera.musicpalace.ui.OpenVipActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONObject;

public class AspirationSchoolListActivity extends BaseActivity<ActivityAspirationSchoolListBinding> {
    private static final String TAG = "AspirationSchoolListActivity";
    /**
     * Keys written by startWithType and read back in initData; a missing cid falls back to 0,
     * which matches no case in the switch.
     */
    private static final String EXTRA_KEY_CID = "EXTRA_KEY_CID";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";

    /**
     * mCid picks the batch and major_type pair, and is also passed on to the collect list.
     */
    private int mCid = 0;
    private String mTitle = "";
    private AspirationSchoolListAdapter mAdapter;
    /**
     * 1-based page sent with every list request; it is set back to 1 for a fresh query, raised by
     * load-more and lowered again when that page fails or comes back empty.
     */
    private int mPage = 1;
    /**
     * Both stay empty for ids outside 1–6, so the list request then sends empty batch and
     * major_type values.
     */
    private String mbatch = "";
    private String major_type = "";

    /**
     * The id should be 1–6 to select a batch and major type; title is shown as the subtitle.
     */
    public static void startWithType(Context context,int id, String title) {
        Intent intent = new Intent(context, AspirationSchoolListActivity.class);
        intent.putExtra(EXTRA_KEY_CID, id);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_aspiration_school_list;
    }

    @Override
    protected boolean needFitsSystemWindows() {
        return false;
    }

    @Override
    protected void initData() {
        mCid = getIntent().getIntExtra(EXTRA_KEY_CID, 0);
        mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        // Ids 1 and 2 give batch "1" with major types "1" and "2". Ids 3 to 6 give batch "2" with
        // major types "1" to "4". For example, id 5 gives batch "2" and major_type "3"; the
        // default case leaves both strings empty and the title unchanged.
        switch (mCid) {
            case 1:
                mbatch = "1";
                major_type = "1";

                mBinding.tvTitle.setText("第一小批");
                break;
            case 2:
                mbatch = "1";
                major_type = "2";
                mBinding.tvTitle.setText("第一小批");
                break;
            case 3:
                mbatch = "2";
                major_type = "1";
                mBinding.tvTitle.setText("第二小批");
                break;
            case 4:
                mbatch = "2";
                major_type = "2";
                mBinding.tvTitle.setText("第二小批");
                break;
            case 5:
                mbatch = "2";
                major_type = "3";
                mBinding.tvTitle.setText("第二小批");
                break;
            case 6:
                mbatch = "2";
                major_type = "4";
                mBinding.tvTitle.setText("第二小批");
                break;
            default:
                break;
        }
        mBinding.tvSubTitle.setText(mTitle);

        // Only batch "2" shows the bottom bar; an unmapped id has an empty batch and falls into
        // the else branch.
        if (mbatch.equals("2")) {
            mBinding.edtInputValue.setHint("南京师范大学");
            mBinding.llBottom.setVisibility(View.VISIBLE);
        } else {
            mBinding.edtInputValue.setHint("中央音乐学院");
            mBinding.llBottom.setVisibility(View.GONE);
        }
        // Resetting to page 1 makes getList clear the adapter, so the search results replace the
        // list rather than being appended to it.
        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtils.closeKeybord(mBinding.edtInputValue, mContext);
                mPage = 1;
                getList();
            }
        });

        mBinding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AspirationSchoolCollectListActivity.startWithType(mActivity, mCid, "我的收藏");
            }
        });
        mBinding.tvMatching1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While isFree is 1, a user whose level is 0 or below goes to OpenVipActivity
                // instead of the popup. isFree starts at 1, so this check applies until the config
                // response says otherwise; this button passes 1 to setTitle and tvMatching2 passes
                // 0.
                if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() <= 0 && isFree == 1) {
                    OpenVipActivity.startWithType(mContext, 1, 5, 0, 0);
                    return;
                }
                mScoreTestNewPopup.setTitle(1);
                mScoreTestNewPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
            }
        });
        mBinding.tvMatching2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MusicPalaceApplication.mPreferenceProvider.getUserLevel() <= 0 && isFree == 1) {
                    OpenVipActivity.startWithType(mContext, 1, 5, 0, 0);
                    return;
                }
                mScoreTestNewPopup.setTitle(0);
                mScoreTestNewPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
            }
        });
        // The refresh listeners and the adapter are set up before the first getList, so its
        // callback has an adapter to fill; the popups are built afterwards because only later
        // clicks use them.
        initSearchEvent();
        initRefreshLayout();
        initMusicList();
        getList();

        initPop();
        getUserInfo();

        getIsFree();
    }

    private void initPop() {
        // The popup's submit values go straight into testResult, which calculates the score range
        // and sends the query.
        mScoreTestNewPopup = new ScoreTestNewPopup(mActivity);
        mScoreTestNewPopup.setmOnTipsCallback(new ScoreTestNewPopup.OnTipsCallback() {
            @Override
            public void submit(int type, String zhuanScore, String minScore, String maxScore, String year) {
                Log.e(TAG, "submit: "+zhuanScore +" "+minScore +" "+maxScore);

                testResult(type,zhuanScore,minScore,maxScore,year);
            }

            @Override
            public void cancel() {

            }
        }, true);
        // The result popup is only filled and shown from testResult's success callback; its own
        // callbacks do nothing here.
        resultPopup = new ScoreTestResultPopup(mActivity);
        resultPopup.setmOnTipsCallback(new ScoreTestResultPopup.OnTipsCallback() {
            @Override
            public void submit() {

            }

            @Override
            public void cancel() {

            }
        });
    }

    private ScoreTestNewPopup mScoreTestNewPopup;
    private ScoreTestResultPopup resultPopup;

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    private void initMusicList() {
        // A tapped item opens the detail screen with the item's id and this screen's current
        // major_type.
        mBinding.rlvMusicList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AspirationSchoolListAdapter(mContext);
        mAdapter.setListener(new AspirationSchoolListAdapter.AspirationSchoolListListener() {
            @Override
            public void onItemClicked(int position, AspirationSchoolListItem.DataBean bean) {
                AspirationSchoolDescActivity.startWithType(mActivity, bean.getId(),major_type,"");
            }
        });
        mBinding.rlvMusicList.setAdapter(mAdapter);
    }


    private void initRefreshLayout() {
        // Pull-to-refresh starts again from page 1, and load-more asks for the next page; getList
        // ends whichever of the two is running, based on mPage.
        mBinding.stfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getList();
            }
        });
        mBinding.stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage += 1;
                getList();
            }
        });
    }

    private void initSearchEvent() {
        mBinding.edtInputValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the editor action unconsumed even after a search runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { //判断是否是搜索键
                    ScreenUtils.closeKeybord(mBinding.edtInputValue, mContext);
                    mPage = 1;
                    getList();
                }
                return false;
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.ivBack.setOnClickListener(view -> onBackPressed());

        // Clearing the text and reloading from page 1 brings back the unfiltered list.
        mBinding.ivBtnClean.setOnClickListener(view -> {
            mBinding.edtInputValue.getText().clear();
            ScreenUtils.closeKeybord(mBinding.edtInputValue, mContext);

            mPage = 1;
            getList();
        });
        mBinding.edtInputValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit reloads page 1 with the current text, so the list follows typing without
            // pressing search.
            @Override
            public void afterTextChanged(Editable s) {
                mPage = 1;
                getList();
            }
        });
    }

    private void getList() {
        // The keyword is read when the request is built, and the keyword parameter is left out
        // when it is empty.
        String keyWord = mBinding.edtInputValue.getText().toString();
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.ASPIRATION_SCHOOL_LIST)
                .addParam("batch", mbatch)
                .addParam("major_type", major_type)
                .addParam("page", mPage);
        if (!StringUtils.isEmpty(keyWord))
            builder.addParam("keyword", keyWord);
        builder.json()
                .build()
                .enqueues(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String t, String msg) {
                        // An empty body shows the empty view, ends the refresh or load-more, and
                        // returns.
                        if (StringUtils.isEmpty(t)){
                            mBinding.viewEmpty.viewNoData.setVisibility(View.VISIBLE);
                            mBinding.rlvMusicList.setVisibility(View.GONE);
                            // On a later page, an empty body lowers mPage so the next load-more
                            // asks for the same page again; for example, an empty page 3 sets
                            // mPage back to 2.
                            if (mPage == 1)
                                mBinding.stfLayout.finishRefresh(true);
                            else {
                                mBinding.stfLayout.finishLoadMore(true);
                                mPage--;
                            }
                            return;
                        }
                        AspirationSchoolListItem item = JSONUtils.jsonString2Bean(t, AspirationSchoolListItem.class);

                        // Page 1 replaces the adapter contents, and later pages append to them.
                        if (mPage == 1)
                            mAdapter.clear();
                        if (mPage == 1)
                            mBinding.stfLayout.finishRefresh(true);
                        else
                            mBinding.stfLayout.finishLoadMore(true);
                        // If the body fails to parse, the item is null and the current list stays
                        // as it is, apart from the page-1 clear above.
                        if (item != null)
                            mAdapter.appendToList(item.getData());
                        // The choice between the list and the empty view depends on the adapter's
                        // total count, not just the page that arrived.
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
                        // A failed later page lowers mPage so a retry asks for the same page; page
                        // 1 only ends the refresh as failed.
                        if (mPage == 1)
                            mBinding.stfLayout.finishRefresh(false);
                        else {
                            mBinding.stfLayout.finishLoadMore(false);
                            mPage--;
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        // A network failure is handled like a server error but shows no toast.
                        if (mPage == 1)
                            mBinding.stfLayout.finishRefresh(false);
                        else {
                            mBinding.stfLayout.finishLoadMore(false);
                            mPage--;
                        }
                    }
                });
    }

    /**
     * Set from the zhiyuan_moni_charge config value; the default of 1 stays if the request fails
     * or the value cannot be parsed.
     */
    private int isFree = 1;

    private void getIsFree() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.SYS_CONFIG_MRO)
                .addParam("ids", "110")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        if (StringUtils.isEmpty(result)) {
                            return;
                        }
                        // A missing key or a non-numeric value throws, is caught here, and leaves
                        // isFree unchanged.
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            isFree = Integer.parseInt(jsonObject.getString("zhiyuan_moni_charge"));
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

    private void testResult(int type, String zhuanScore, String finalMinS, String finalMaxS, String year) {
        // Type 1 picks the first label and any other type picks the second; major_type "1" to "4"
        // each give a display label, and anything else gives an empty label.
        String finalYjStr = type == 1 ? "音乐教育" : "音乐表演";
        String finalShowType = major_type.equals("1") ? "历史类  声乐" : (major_type.equals("2") ? "历史类  器乐" : (major_type.equals("3") ? "物理类  声乐" : (major_type.equals("4") ? "物理类  器乐" : "")));
        // Half the weight comes from the min score out of 300 and half from zhuanScore out of 750,
        // and the sum is scaled to 750. For example, min 240 and zhuan 600 give 240/300·0.5 +
        // 600/750·0.5 = 0.8, then 0.8·750 = 600. A non-numeric or null string makes Float.valueOf
        // throw.
        double minScore = Float.valueOf(finalMinS) / 300.0 * 0.5 + Float.valueOf(zhuanScore) / 750.0 * 0.5;
        minScore *= 750;

        double maxScore = Float.valueOf(finalMaxS) / 300.0 * 0.5 + Float.valueOf(zhuanScore) / 750.0 * 0.5;
        maxScore *= 750;
        // When isZhuan is 1 the two divisors swap, so min is taken out of 750 and zhuanScore out
        // of 300. For example, min 600 and zhuan 240 give 600/750·0.5 + 240/300·0.5 = 0.8, which
        // is again 600.
        if (mScoreTestNewPopup.isZhuan == 1) {
            minScore = Float.valueOf(finalMinS) / 750.0 * 0.5 + Float.valueOf(zhuanScore) / 300.0 * 0.5;
            minScore *= 750;
            maxScore = Float.valueOf(finalMaxS) / 750.0 * 0.5 + Float.valueOf(zhuanScore) / 300.0 * 0.5;
            maxScore *= 750;
        }
        BaseOkHttpClient.Builder builderTest = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.VOLUNTEER_SCORE_TO_SCHOOL)
                .addParam("min_score", (int) Math.round((minScore)))
                .addParam("max_score", (int) Math.round((maxScore)))
                .addParam("major_type", major_type)
                .addParam("year", year);
        // Exactly one of the two flags is sent: is_education for type 1 and is_performance for any
        // other type.
        if (type == 1)
            builderTest.addParam("is_education", 1);
        else
            builderTest.addParam("is_performance", 1);
        builderTest.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // An empty result body shows nothing.
                        if (StringUtils.isEmpty(result)) {
                            return;
                        }
                        // The avatar, nickname and sex come from mUserInfo, which only a
                        // successful getUserInfo response assigns. A sex of 1 shows as 男, and any
                        // other value shows as 女. Until it is assigned, the user info is requested
                        // again and no result is shown.
                        if (mUserInfo == null) {
                            getUserInfo();
                            return;
                        }
                        resultPopup.setResult(mUserInfo.getAvatar(), mScoreTestNewPopup.isZhuan == 1, zhuanScore, result, finalMinS, finalMaxS, mUserInfo.getNickname(), mUserInfo.getSex() == 1 ? "男" : "女", finalShowType, finalYjStr);

                        // The result popup is centred on the screen, anchored to tvMatching1
                        // whichever button opened the test.
                        resultPopup.showAtLocation(mBinding.tvMatching1, Gravity.CENTER, 0, 0);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("TAG", msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("LoginActivity", e.getMessage());
                    }
                });
    }

    /**
     * 用户信息
     */
    private UserInfoDetailBean mUserInfo;

    /**
     * Only a response that parses to a non-null bean replaces mUserInfo, so an empty body, a parse
     * failure or a failed request keeps the previous value, which may still be null.
     */
    private void getUserInfo() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.USER_GET_USER_INFO)
                .json()
                .build()
                .enqueues(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String t, String msg) {
                        if (StringUtils.isEmpty(t)) {
                            return;
                        }
                        UserInfoDetailBean bean = JSONUtils.jsonString2Bean(t, UserInfoDetailBean.class);
                        if (bean != null) {
                            mUserInfo = bean;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("LoginActivity", e.getMessage());
                    }
                });
    }

}
