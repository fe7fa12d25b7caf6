/*
 * Shows a detail page in one of two modes, chosen by which launching overload was used. In normal
 * mode, getInfo posts the id to the sign-up detail endpoint. refreshUI then renders the returned
 * HTML in the web view and builds a short audio list for the adapter. The result is kept in
 * mInfoBean, which the answer and exam-paper buttons read; until it is set, both buttons only show
 * a toast. In document mode initData starts no request, so mInfoBean stays null.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.ZhenTiMusicAdapter;
import com.ixvera.musicpalace.bean.SignUpDetailBean;
import com.ixvera.musicpalace.bean.resp.MusicBean;
import com.ixvera.musicpalace.bean.resp.TestInfoBean;
import com.ixvera.musicpalace.databinding.ActivitySignUpDetailBinding;
import com.ixvera.musicpalace.widget.SavePicPopupWindow;
import com.ixvera.musicpalace.widget.ShowAnswerPopupWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SignUpDetailActivity extends BaseActivity<ActivitySignUpDetailBinding> implements View.OnClickListener {

    private static final String TAG = "SignUpDetailActivity";

    /**
     * Intent keys shared by the two startWithData overloads and initData; a key that one overload
     * does not write falls back to the default given in initData.
     */
    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";
    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";
    private static final String EXTRA_KEY_EID = "EXTRA_KEY_EID";
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_MODEL = "EXTRA_KEY_MODEL";

    /**
     * Mode values stored under EXTRA_KEY_TYPE; initData treats any value other than TYPE_DOCUMENT
     * the same as TYPE_NORMAL.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_DOCUMENT = 2;
    private int mType;
    private int mId;
    private int mEid;
    private int mModel;

    private TestInfoBean mInfoBean;
    private ShowAnswerPopupWindow mShowAnswerWindow;
    private ZhenTiMusicAdapter mZhenTiMusicAdapter;

    /**
     * Normal-mode entry: only the id is passed, so initData reads eid and model as 0.
     */
    public static void startWithData(Context context, String title, int id) {
        Intent intent = new Intent(context, SignUpDetailActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, TYPE_NORMAL);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_ID, id);
        context.startActivity(intent);
    }

    /**
     * Document-mode entry: passes eid and model but no id, so mId becomes 0 and initData sends no
     * detail request.
     */
    public static void startWithData(Context context, String title, int eid, int model) {
        Intent intent = new Intent(context, SignUpDetailActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_TYPE, TYPE_DOCUMENT);
        intent.putExtra(EXTRA_KEY_EID, eid);
        intent.putExtra(EXTRA_KEY_MODEL, model);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sign_up_detail;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }


    @Override
    protected void initData() {
        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.titleBar.tvTitle.setText(title);
        // A missing type defaults to TYPE_NORMAL, so an intent without extras still triggers
        // getInfo with id 0.
        mType = getIntent().getIntExtra(EXTRA_KEY_TYPE, TYPE_NORMAL);
        mId = getIntent().getIntExtra(EXTRA_KEY_ID, 0);
        mEid = getIntent().getIntExtra(EXTRA_KEY_EID, 0);
        mModel = getIntent().getIntExtra(EXTRA_KEY_MODEL, 0);

        // Both views are set up before getInfo is started, because its callback writes to the web
        // view and to the adapter.
        initWebView();
        initMusicList();

        if (mType != TYPE_DOCUMENT) {
            getInfo();
        }
    }

    private void initMusicList() {

        mBinding.rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Zero durations turn off the item animations, so list updates from the adapter appear
        // without animation.
        mBinding.rlvList.getItemAnimator().setAddDuration(0);
        mBinding.rlvList.getItemAnimator().setChangeDuration(0);
        mBinding.rlvList.getItemAnimator().setMoveDuration(0);
        mBinding.rlvList.getItemAnimator().setRemoveDuration(0);

        mZhenTiMusicAdapter = new ZhenTiMusicAdapter(mContext);
        mBinding.rlvList.setAdapter(mZhenTiMusicAdapter);
    }

    private void initWebView() {
        //常用设置
        WebSettings settings = mBinding.webViewDetail.getSettings();
        // Content is loaded without the cache, and zoom is switched off here to match the
        // user-scalable=no viewport that getHtmlData writes into the page.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        mBinding.webViewDetail.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.btnShowAnswer.setOnClickListener(this);
        mBinding.btnDownLoadTestPaper.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_back:
                //返回
                onBackPressed();
                break;
            case R.id.btn_show_answer:
                //试题答案
                showAnswerWindow();
                break;
            case R.id.btn_down_load_test_paper:
                //查看试卷
                showSavePicWindow();
                break;
        }
    }

    private void showAnswerWindow() {
        // The answer comes only from mInfoBean; the popup is created on the first click and reused
        // on later ones.
        if (mInfoBean == null || null == mInfoBean.getAnswer() || mInfoBean.getAnswer().isEmpty()) {
            toast("没有参考答案");
            return;
        }
        if (mShowAnswerWindow == null) {
            mShowAnswerWindow = new ShowAnswerPopupWindow(mContext);
        }
        mShowAnswerWindow.showWindow(mContext.getWindow().getDecorView(), mInfoBean.getAnswer());
    }

    private void showSavePicWindow() {
        if (mInfoBean == null || null == mInfoBean.getExam_paper() || mInfoBean.getExam_paper().isEmpty()) {
            toast("没有试卷");
            return;
        }
        // Unlike the answer popup, a new window is built on every click; it is shown centered on
        // the decor view before its list is filled.
        SavePicPopupWindow savePicPopupWindow = new SavePicPopupWindow(mContext);
        savePicPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        savePicPopupWindow.refreshList(mInfoBean.getExam_paper());
    }

    /**
     * 获取课程详情
     */
    private void getCourseInfo() {

        // Posts eid under the key id to the same endpoint getInfo uses. The success callback does
        // nothing with the data, and a server error is logged and shown as a toast.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.SIGN_UP_DETAIL)
                .addParam("id", mEid)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {

            @Override
            public void onSuccess(String data, String msg) {

            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    private void setExamPractice() {
        // Posts eid to the exam-practice endpoint; all three callbacks do nothing visible, so the
        // user sees nothing on success or failure.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_SET_EXAM_PRACTICE)
                .addParam("eid", mEid)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {

            @Override
            public void onSuccess(String data, String msg) {

            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * 获取报名详情
     */
    private void getInfo() {
        // Sends mId under the key aid. An empty body shows a failure toast; otherwise the JSON is
        // parsed and handed to refreshUI, which returns early on a null parse result.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.SIGN_UP_DETAIL)
                .addParam("aid", mId)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {

            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    toast("请求失败！");
                    return;
                }
                SignUpDetailBean signUpDetailBean = JSONUtils.jsonString2Bean(data, SignUpDetailBean.class);
                refreshUI(signUpDetailBean);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                toast("请求失败！");
            }
        });
    }

    private void refreshUI(SignUpDetailBean bean) {
        if (bean == null) {
            return;
        }
        // Only normal mode renders the content, after getHtmlData wraps it in a full page.
        if (mType != TYPE_DOCUMENT) {
            mBinding.webViewDetail.loadDataWithBaseURL(null, getHtmlData(bean.getContent()),
                    "text/html", "utf-8", null);
        }
        //显示音频列表
        try {
            // mInfoBean is replaced before the music fields are read. If either field is null,
            // isEmpty throws and the catch swallows it. mInfoBean is then left without a music
            // list, and the adapter keeps its earlier rows.
            mInfoBean = new TestInfoBean();
            List<MusicBean> list = new ArrayList<>();

            // The ear entry goes first. When both music URLs are non-empty the list holds two
            // items, ear then appreciate. When both are empty the adapter is refreshed with an
            // empty list.
            if (!bean.getEar_music().isEmpty()) {
                MusicBean musicBean = new MusicBean();
                musicBean.setTitle(bean.getEar_title());
                musicBean.setMusic(bean.getEar_music());
                list.add(musicBean);
            }
            if (!bean.getAppreciate_music().isEmpty()) {
                MusicBean musicBean = new MusicBean();
                musicBean.setTitle(bean.getAppreciate_title());
                musicBean.setMusic(bean.getAppreciate_music());
                list.add(musicBean);
            }

            mInfoBean.setMusic(list);
            mZhenTiMusicAdapter.refreshList(mInfoBean.getMusic());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Wraps an HTML fragment in a full page: for "<p>a</p>" the result is the head string, then
     * <p>a</p>, then </body></html>. The style caps image width at the page width.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the adapter's player; the adapter is created in initData, so this relies on
        // initData having run.
        mZhenTiMusicAdapter.destroyPlayer();
    }
}
