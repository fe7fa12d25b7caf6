/*
 * Shows the answer images of one music theory document in a WebView and lets the user open a popup
 * to save them. The caller passes the title and document id through startWithData, and initData
 * reads them back before requesting the document info. The parsed result is kept in mInfoBean.
 * refreshUI turns its image URLs into an HTML page, and the download button reads the same
 * mInfoBean, so it reports no answer until a response with images has arrived.
 */
package com.ixvera.musicpalace.ui;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;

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
import com.ixvera.musicpalace.bean.resp.MusicTheroyAnswerBean;
import com.ixvera.musicpalace.databinding.ActivityHomeMusicTheoryAnswerDetailBinding;
import com.ixvera.musicpalace.widget.SavePicPopupWindow;

import java.io.IOException;

import okhttp3.Call;

public class HomeMusicTheoryAnswerDetailActivity extends BaseActivity<ActivityHomeMusicTheoryAnswerDetailBinding> implements View.OnClickListener {

    private static final String TAG = "HomeMusicTheoryAnswerDetailActivity";

    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    private static final String EXTRA_KEY_ID = "EXTRA_KEY_ID";

    private int mId;
    private String mTitleStr;

    /**
     * Stays null until getInfo succeeds, and stays null if parsing fails; refreshUI and
     * showSavePicWindow both check for that.
     */
    private MusicTheroyAnswerBean mInfoBean;

    public static void startWithData(Context context, String title, int id) {
        Intent intent = new Intent(context, HomeMusicTheoryAnswerDetailActivity.class);
        intent.putExtra(EXTRA_KEY_ID, id);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        mTitleStr = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        // A missing id extra falls back to 0, which is still sent as the request id.
        mId = getIntent().getIntExtra(EXTRA_KEY_ID, 0);
        mBinding.titleBar.tvTitle.setText(mTitleStr);
        getInfo();
    }

    @Override
    protected void initViewsAndEvents() {
        initClick();
    }

    private void initClick() {
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.tvBtnDownLoad.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlyt_back:
                onBackPressed();
                break;
            case R.id.tv_btn_down_load:
                //弹出选择图片弹窗
                showSavePicWindow();
                break;
        }
    }

    private void showSavePicWindow() {

        // The popup appears only when there is at least one image; otherwise, including before the
        // response arrives, a no-answer toast is shown.
        if(mInfoBean==null||mInfoBean.getImages()==null||mInfoBean.getImages().isEmpty()){
            toast("没有答案");
            return;
        }

        SavePicPopupWindow savePicPopupWindow = new SavePicPopupWindow(mContext);
        // Shown centred over the activity's decor view, then given the image list to display.
        savePicPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        savePicPopupWindow.refreshList(mInfoBean.getImages());
    }

    private void getInfo() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_INFO)
                .addParam("id", mId)
                .addParam("uid", MusicPalaceApplication.mPreferenceProvider.getUId())
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String reason) {
                        if (StringUtils.isEmpty(data)) {
                            toast("请求失败！");
                            return;
                        }
                        // Parsing replaces any earlier info; refreshUI returns at once if the
                        // result is null.
                        mInfoBean = JSONUtils.jsonString2Bean(data, MusicTheroyAnswerBean.class);
                        refreshUI();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtils.show(mContext, msg);
                        // An error response closes the screen, while a network failure below only
                        // logs and leaves an empty page open.
                        finish();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    private void refreshUI() {
        if (mInfoBean == null) return;
        //富文本显示
        StringBuilder stringBuilder = new StringBuilder();
        if (mInfoBean.getImages() != null) {
            // Each image URL becomes one img tag, in list order; two URLs give two consecutive
            // tags with nothing between them.
            for (String image : mInfoBean.getImages()) {
                stringBuilder.append("<img src=\""+image+"\">");
            }
        }

        WebSettings webSettings = mBinding.webViewIntroduction.getSettings();
        // Caching is switched off, so every load fetches the images again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // With a null base URL, relative image sources have nothing to resolve against.
        mBinding.webViewIntroduction.loadDataWithBaseURL(null,
                getHtmlData(stringBuilder.toString()), "text/html", "utf-8", null);
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport allows zooming from 1x to 4x, and the style caps each image at the page
        // width, so wide images scale down instead of scrolling sideways.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0," +
                "maximum-scale=4.0, minimum-scale=1.0, user-scalable=yes\"> <style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_music_theory_answer_detail;
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
