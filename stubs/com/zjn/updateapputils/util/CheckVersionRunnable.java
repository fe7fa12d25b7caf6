// Stand-in for UpdateAppUtils (com.zjn.updateapputils.util.CheckVersionRunnable): when the server version is newer, offers the
// update in an AlertDialog whose button opens the download URL in the browser (no in-app download or install here).
package com.zjn.updateapputils.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

public class CheckVersionRunnable implements Runnable {

    private final Activity activity;
    private String downLoadUrl;
    private String serverVersion;
    private String localVersion;
    private String updateMsg;
    private String notifyTitle;
    private String versionShow;

    private CheckVersionRunnable(Activity activity) {
        this.activity = activity;
    }

    public static CheckVersionRunnable from(Activity activity) {
        return new CheckVersionRunnable(activity);
    }

    /**
     * The argument is ignored here, as it is in setDownloadIn and isUseCostomDialog, though
     * UpdateAppUtils acts on each of them.
     */
    public CheckVersionRunnable setApkPath(String apkPath) {
        return this;
    }

    public CheckVersionRunnable setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
        return this;
    }

    public CheckVersionRunnable setServerUpLoadLocalVersion(String localVersion) {
        this.localVersion = localVersion;
        return this;
    }

    public CheckVersionRunnable setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
        return this;
    }

    public CheckVersionRunnable setDownloadIn(String downloadIn) {
        return this;
    }

    public CheckVersionRunnable setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
        return this;
    }

    public CheckVersionRunnable isUseCostomDialog(boolean custom) {
        return this;
    }

    public CheckVersionRunnable setNotifyTitle(String notifyTitle) {
        this.notifyTitle = notifyTitle;
        return this;
    }

    public CheckVersionRunnable setVersionShow(String versionShow) {
        this.versionShow = versionShow;
        return this;
    }

    @Override
    public void run() {
        if (Long.parseLong(serverVersion) <= Long.parseLong(localVersion)) {
            return;
        }
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setTitle(notifyTitle + " " + versionShow)
                .setMessage(updateMsg)
                .setPositiveButton("立即更新", (d, w) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downLoadUrl))))
                .setNegativeButton("以后再说", null)
                .show());
    }
}
