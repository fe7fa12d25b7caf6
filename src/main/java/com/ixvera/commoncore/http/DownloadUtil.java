/*
 * Keeps one shared OkHttpClient behind a lazily created singleton and downloads a URL
 * asynchronously into a directory, reporting progress, success or failure to the listener. A
 * separate method builds an OSS client from a voucher's STS credentials to test whether an object
 * exists.
 */
package com.ixvera.commoncore.http;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.ixvera.commoncore.ui.bean.SysVoucherBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into a folder; the listener is called on the download thread.
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * The method is synchronized so that two first calls from different threads cannot create two
     * instances.
     */
    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * @param url          下载地址
     * @param destFileDir  存放目录
     * @param destFileName 文件名
     */
    public void download(String url, String destFileDir, String destFileName, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx answer or a missing body is reported as an IOException naming the
                // status, such as "HTTP 404", and no file is written.
                if (!response.isSuccessful() || body == null) {
                    listener.onDownloadFailed(new IOException("HTTP " + response.code()));
                    response.close();
                    return;
                }
                File dir = new File(destFileDir);
                if (!dir.exists()) {
                    // Missing directories, parents included, are created. A file with the same
                    // name is overwritten by the stream below.
                    dir.mkdirs();
                }
                File file = new File(dir, destFileName);
                byte[] buf = new byte[8192];
                // contentLength is -1 when the server sends no length, and then no progress is
                // reported at all.
                long total = body.contentLength();
                long sum = 0;
                try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // The percentage is computed as a long before the int cast; for
                            // example, 4096 of 8192 bytes gives 50. It is reported after every
                            // chunk, so the same value can repeat.
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                    fos.flush();
                } catch (Exception e) {
                    // On a read or write error the partial file stays on disk; finally still
                    // closes the response, and success is not reported.
                    listener.onDownloadFailed(e);
                    return;
                } finally {
                    response.close();
                }
                listener.onDownloadSuccess(file);
            }
        });
    }

    /**
     * Whether the object named by path is stored in the voucher's OSS bucket.
     */
    public boolean isExistFileOffer(Context context, SysVoucherBean voucherBean, String path) {
        try {
            OSSClient client = new OSSClient(context, voucherBean.getDomain(),
                    new OSSStsTokenCredentialProvider(voucherBean.getAccessKeyId(),
                            voucherBean.getAccessKeySecret(), voucherBean.getSecurityToken()));
            // Any exception, such as bad credentials or a network error, turns into false, so
            // false does not tell a missing object from a failed check.
            return client.doesObjectExist(voucherBean.getBucket(), path);
        } catch (Exception e) {
            return false;
        }
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
