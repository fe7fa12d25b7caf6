/*
 * Shows a PDF fetched from a URL. start packs the URL and title into the launching Intent, and
 * initData reads them back, sets the title bar text and hands the URL to loadURL. loadURL
 * downloads the file into BaseSystemDir.DIR_PDF_FILE, naming it after the URL's last path segment.
 * The saved file opens in pdfView only once the download succeeds; a failure is only logged.
 */
package com.ixvera.musicpalace.ui.aspiration;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.ixvera.commoncore.config.BaseSystemDir;
import com.ixvera.commoncore.http.DownloadUtil;
import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.databinding.ActivityPdfWebviewBinding;

import java.io.File;

/**
 * pdf文件展示
 */
public class PdfShowActivity extends BaseActivity<ActivityPdfWebviewBinding> {
    private static final String TAG = "AspirationHomeActivity";

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, PdfShowActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pdf_webview;
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }


    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        Log.e(TAG, "initData: " + url);
        mBinding.titleBar.tvTitle.setText(title);
        loadURL(url);
    }

    public void loadURL(String url) {
        // 以url最后一段作为本地文件名
        String[] split = url.split("/");
        String path = split[split.length - 1];
        DownloadUtil.get().download(url, BaseSystemDir.DIR_PDF_FILE, path, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                LogUtils.e(TAG, "下载完成");
                // The viewer is fed only after the download callback delivers the file, so nothing
                // is shown until then.
                mBinding.pdfView.fromFile(file).load();
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed(Exception e) {
                LogUtils.e(TAG, "" + e.getLocalizedMessage());
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.rlytBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }
}
