/*
 * Hosts a web view component that either loads a URL or renders an HTML string taken from the
 * fragment arguments, and adds a long-press image save and a JavaScript bridge. initViewsAndEvents
 * runs initView, initData and initClick in that order. initData reads the "url" and "isHtmlText"
 * arguments written by getInstance and starts loading. loadData, only when the URL equals the
 * circle-home constant, installs a WebViewClient that posts one of two RxBus codes as .html
 * resources load. setRoad pushes a path and id back into the page's uploadPhoto JavaScript
 * function, and onDestroy disposes the CompositeDisposable.
 */
package com.ixvera.musicpalace.frag;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.commoncore.api.HtmlUrlConstants;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.ThreadPoolUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.LazyBaseFragments;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.FragNormalWebviewBinding;
import com.ixvera.musicpalace.utils.DownloadPicThread;
import com.ixvera.musicpalace.utils.MyDownloadManager;
import com.ixvera.musicpalace.utils.js.JsInterfaceFunction;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;

import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

public class NormalWebViewFragment extends LazyBaseFragments<FragNormalWebviewBinding> {

    private CompositeDisposable mCompositeDisposable;
    private String mStrUrl;
    /**
     * 是否是html标签的内容，否的话只加载url
     */
    private boolean mIsHtmlText = false;

    @Override
    protected void initViewsAndEvents(View rootView, @Nullable Bundle savedInstanceState) {
        initView();
        initData();
        initClick();
    }

    public static NormalWebViewFragment getInstance(String content, boolean isHtmlText) {
        NormalWebViewFragment sf = new NormalWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", content);
        bundle.putBoolean("isHtmlText", isHtmlText);
        sf.setArguments(bundle);
        return sf;
    }

    public NormalWebViewFragment() {
        // Created in the constructor, so it exists before any lifecycle callback and can be
        // checked and disposed in onDestroy.
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_normal_webview;
    }

    @Override
    public void lazyInit(View rootView, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {
        // Relies on initData having already set mStrUrl from the arguments; any other page keeps
        // the web view component's existing client.
        if (mStrUrl.equals(HtmlUrlConstants.CIRCLE_HOME)) {
            mBinding.webViewMessageDetails.mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning false lets the WebView load every navigated URL itself instead of
                    // handing it to another app.
                    return false;
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    try {
                        // Only resource URLs containing ".html" are reported. Loading the exact
                        // circle-home URL posts 1033, and any other .html URL posts 1034, for
                        // subscribers on the bus.
                        if (-1 != url.indexOf(".html")) {
                            Log.e("TAG", "onLoadResource=url=" + url);
                            if (url.equals(HtmlUrlConstants.CIRCLE_HOME)) {
                                RxBus.getInstance().post(1033);
                            } else {
                                RxBus.getInstance().post(1034);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The parent method runs after the check, and any exception from posting is
                    // caught above, so the default resource handling always proceeds.
                    super.onLoadResource(view, url);
                }
            });
        }

    }

    /**
     * 读取参数并加载页面内容
     */
    public void initData() {
        if (getArguments() != null) {
            mStrUrl = getArguments().getString("url");
            // The flag defaults to false, so a missing flag treats the content as a URL.
            mIsHtmlText = getArguments().getBoolean("isHtmlText", false);
        } else {
            // Only a toast is shown here; the load below still runs with mStrUrl unset.
            ToastUtils.show(mContext, "暂无数据");
        }
        if (!mIsHtmlText) {
            mBinding.webViewMessageDetails.loadUrl(mStrUrl);
        } else {
            // In HTML mode the "url" argument holds markup text rather than an address.
            mBinding.webViewMessageDetails.loadTextContent(mStrUrl);
        }
        mBinding.webViewMessageDetails.setJsInterface(new JsInterfaceFunction(mContext));

        WebView mWebView = mBinding.webViewMessageDetails.mWebView;
        mWebView.setOnLongClickListener(v -> {
            final WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
            // Only a plain image or an image inside a link opens the save dialog. Other long
            // presses return false, so the WebView's default handling proceeds.
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                    hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                // 弹出保存图片的对话框
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setItems(new String[]{"保存图片"}, (dialog, which) -> {
                    // For these two hit types getExtra holds the image's source URL, which is
                    // passed to the download thread.
                    String picUrl = hitTestResult.getExtra();
                    LogUtils.e("111", " 获取到的图片地址为  ：" + picUrl);
                    new MyDownloadManager();
                    // The dialog has a single item, so index 0 is "保存图片".
                    if (which == 0) {
                        WaitDialog.show((AppCompatActivity) mContext, "");

                        // The download runs on a pool thread. Each callback uses runOnUiThread
                        // before dismissing the wait dialog and showing the result tip, because
                        // dialogs must be touched on the main thread.
                        ThreadPoolUtils.newInstance().execute(new DownloadPicThread(mContext, picUrl, new DownloadPicThread.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess() {
                                mContext.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        WaitDialog.dismiss();

                                        TipDialog.show((AppCompatActivity) mContext, "保存成功", TipDialog.TYPE.SUCCESS);
                                    }
                                });

                            }

                            @Override
                            public void onDownloadFailed() {
                                mContext.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        WaitDialog.dismiss();

                                        TipDialog.show((AppCompatActivity) mContext, "保存失败", TipDialog.TYPE.ERROR);
                                    }
                                });
                            }
                        }));
                    }
                });
                builder.show();
                // Returning true consumes the long press so no other long-click handling runs for
                // images.
                return true;
            }
            return false;
        });
    }

    /**
     * 设置点击事件
     */
    private void initClick() {

    }

    /**
     * 初始化控件
     */
    public void initView() {


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != mCompositeDisposable && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }

    /**
     * 给js传递的数据uploadPhoto
     */
    public void setRoad(String path, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("path", path);
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //给js传递数据
        Log.e("TAG", "jsonObject=" + jsonObject);
        // JSONObject.quote turns the JSON text into a JavaScript string literal, so the page
        // receives a string rather than an object. For example, path "a" and id "1" produce
        // javascript:uploadPhoto("{\"path\":\"a\",\"id\":\"1\"}").
        mBinding.webViewMessageDetails.mWebView.loadUrl("javascript:uploadPhoto(" + JSONObject.quote(jsonObject.toString()) + ")");
    }
}
