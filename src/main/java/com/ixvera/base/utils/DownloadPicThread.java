/*
 * Opens the URL, inserts a new JPEG row into the shared image collection, copies the bytes into it
 * through the content resolver, and reports success or failure to the listener. run does network
 * and disk I/O, so it has to run off the main thread.
 */
package com.ixvera.base.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Saves the image at url into the phone's pictures; the listener is called on this thread.
 */
public class DownloadPicThread implements Runnable {

    private final Activity activity;
    private final String url;
    private final OnDownloadListener listener;

    public DownloadPicThread(Activity activity, String url, OnDownloadListener listener) {
        this.activity = activity;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void run() {
        ContentValues values = new ContentValues();
        // The name comes from the current time in milliseconds, and the MIME type is JPEG whatever
        // format the downloaded bytes have.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The stream opens before the insert, so a failed connection leaves no empty row in the
        // gallery.
        try (InputStream in = new URL(url).openStream()) {
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null Uri means no row was created, so failure is reported without writing
            // anything.
            if (uri == null) {
                listener.onDownloadFailed();
                return;
            }
            try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            } catch (Exception e) {
                // A failed copy deletes the inserted row before rethrowing, so the outer catch
                // reports failure and no partial image remains.
                activity.getContentResolver().delete(uri, null, null);
                throw e;
            }
            // Reached only after the whole stream has been copied and the output closed.
            listener.onDownloadSuccess();
        } catch (Exception e) {
            listener.onDownloadFailed();
        }
    }

    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloadFailed();
    }
}
