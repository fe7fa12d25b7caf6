/*
 * Downloads one image URL with a new OkHttp client and streams it into a .jpg named by the current
 * time under the app's image directory. It then asks the media scanner to index the file and
 * reports success to the listener on whichever thread runs it. Each failure path calls
 * onDownloadFailed and returns before the scan.
 */
package com.ixvera.musicpalace.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixvera.commoncore.config.BaseSystemDir;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载图片保存到相册目录（在线程池中运行）；结果在下载线程上回调。
 */
public class DownloadPicThread implements Runnable {

    private final Context mContext;
    private final String mUrl;
    private final OnDownloadListener mListener;

    public DownloadPicThread(Context context, String url, OnDownloadListener listener) {
        mContext = context;
        mUrl = url;
        mListener = listener;
    }

    @Override
    public void run() {
        File file = new File(BaseSystemDir.DIR_IMAGE, System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the response on every path, including the early return.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(mUrl).build()).execute()) {
            ResponseBody body = response.body();
            // HTTP error codes and a missing body both count as failure before any file is opened.
            if (!response.isSuccessful() || body == null) {
                mListener.onDownloadFailed();
                return;
            }
            // Creates the image directory if it is absent; the result is not checked, so a
            // directory that cannot be made shows up as an exception from the stream below.
            file.getParentFile().mkdirs();
            try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
            }
        } catch (Exception e) {
            // Any exception, including a URL that Request.Builder rejects, ends in
            // onDownloadFailed.
            e.printStackTrace();
            mListener.onDownloadFailed();
            return;
        }
        // 通知相册刷新
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        mListener.onDownloadSuccess();
    }

    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloadFailed();
    }
}
