/*
 * Shows a system ad chosen by the integer type taken from the launching Intent. initData rejects a
 * missing or negative type, reveals llTool for type 1 and then fires two independent requests.
 * getAds fetches the ad by id, renders its thumb image as HTML in wvView and shows its name as the
 * title. getPlatformWeiXinNew caches the WeChat id and title of the service entry with id 12 in
 * kfwx and kfwxTitle. For type 1, the auth button either shows that id in a KefuPopup whose
 * confirm copies it, or opens ContactCustomerServiceActivity when nothing was cached.
 */
package com.ixvera.musicpalace.ui.aspiration;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ServiceBean;
import com.ixvera.musicpalace.bean.resp.SysAdsBean;
import com.ixvera.musicpalace.databinding.ActivitySysAdsBinding;
import com.ixvera.musicpalace.pop.KefuPopup;
import com.ixvera.musicpalace.ui.ContactCustomerServiceActivity;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class SysAdsActivity extends BaseActivity<ActivitySysAdsBinding> {
    private static final String TAG = "SysAdsActivity";
    /**
     * Stays -1 until initData reads the extra; it is both the ad id sent to the server and the
     * switch for the type-1 tools and button.
     */
    private int type = -1;
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SysAdsActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sys_ads;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", -1);
        // A missing extra defaults to -1, so this closes the screen and returns before any request
        // is sent.
        if (type < 0) {
            onBackPressed();
            toast("获取内容不存在");
            return;
        }
        if (type == 1) {
            mBinding.llTool.setVisibility(View.VISIBLE);
        }
        getAds();
        getPlatformWeiXinNew();
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
        mPopup = new KefuPopup(mActivity);
        mBinding.btnAuth.setOnClickListener(v -> {
            if (type==1) {
                // kfwx is filled asynchronously. A tap before the service list arrives, or when no
                // entry with id 12 exists, still sees "" and falls through to
                // ContactCustomerServiceActivity.
                if (!kfwx.isEmpty()) {
                    mPopup.setTitle(kfwxTitle,kfwx);
                    mPopup.setmOnTipsCallback(new KefuPopup.OnTipsCallback() {
                        @Override
                        public void submit() {
                            if (copy(kfwx)) {
                                toast("复制成功！");
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    }, true);
                    mPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
                }else {
                    ContactCustomerServiceActivity.start(mContext);
                }
            }
        });

    }
    /**
     * Created in initViewsAndEvents and reused on every tap; only its title, text and callback are
     * reset before showing.
     */
    private KefuPopup mPopup;
    private String kfwx = "";
    private String kfwxTitle = "";

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    /**
     * 获取广告
     */
    private void getAds() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.SYS_ADS)
                .addParam("id", type)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // An empty payload leaves the title and web view untouched. A parse or
                        // field error is caught below and printed, with the same visible result.
                        if (StringUtils.isEmpty(data))
                            return;
                        try {
                            SysAdsBean bean = JSONUtils.jsonString2Bean(data, SysAdsBean.class);
                            showPhoto(bean.getThumb());
                            mBinding.titleBar.tvTitle.setText(bean.getName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                    }
                });
    }

    /**
     * 获取客服微信
     */
    private void getPlatformWeiXinNew() {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_SERVICE)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        if (StringUtils.isEmpty(data))
                            return;
                        List<ServiceBean> list = JSONUtils.jsonString2Beans(data, ServiceBean.class);
                        for (int i = 0; i < list.size(); i++) {
                            // The loop does not stop at the first match, so if several entries
                            // carry id 12, the last one's wechat and title win.
                            if (list.get(i).getId().equals(12)) {
                                kfwx = list.get(i).getWechat();
                                kfwxTitle =list.get(i).getTitle();
                            }

                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                    }
                });
    }


    /**
     * Wraps the thumb URL in a single img tag, turns it into a full page via getHtmlData and loads
     * it as text into wvView.
     */
    private void showPhoto(String imageUrls) {
        String image = "<img src=\"" + imageUrls + "\">";
        String contents = getHtmlData(image + "");
        mBinding.wvView.loadTextContent(contents);
    }

    /**
     * The viewport starts at scale 1.0 and allows user zoom up to 2.0. The img rule caps images at
     * 100% width, so a wide ad shrinks to the screen width instead of scrolling sideways.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0," +
                "maximum-scale=2.0, minimum-scale=1.0, user-scalable=yes \">" +
                " <style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
    public static Bitmap loadBitmapFromView(View v) {
        if (v == null) {
            return null;
        }
        Bitmap screenshot;
        // Uses the view's current size, so it must run after layout; a 0 width or height makes
        // Bitmap.createBitmap throw IllegalArgumentException. ARGB_4444 keeps 16 bits per pixel.
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(screenshot);
        // Shifting the canvas by the scroll offset draws the currently visible part of a scrolled
        // view into the bitmap's origin.
        c.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(c);
        return screenshot;
    }
    /**
     * 复制操作
     *
     * @return true 复制成功
     */
    private boolean copy(String copyString) {
        // Any exception, including a missing clipboard service, is reported as false, and the
        // caller then skips its success toast.
        try {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", copyString));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
