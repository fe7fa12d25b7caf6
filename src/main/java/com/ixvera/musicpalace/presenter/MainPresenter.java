/*
 * Checks the server for a newer Android build and, when one is listed with a download address,
 * starts the update flow on a pool thread. It also fetches the top ad for the main screen. Both
 * requests are enqueued with the activity. Only getAdInfo reports back to MainView, while
 * updateVersion hands its work to a CheckVersionRunnable.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.config.BaseSystemDir;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.AppUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ThreadPoolUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.AdInfoBean;
import com.ixvera.musicpalace.bean.resp.GetVersionBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.zjn.updateapputils.util.CheckVersionRunnable;

import java.io.IOException;

import okhttp3.Call;

public class MainPresenter {

    private static final String TAG = "MainPresenter";
    private MainView view;
    private Activity mContext;

    public MainPresenter(Activity mContext, MainView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * 更新一下版本
     */
    public void updateVersion() {
        // Posts the fixed list of config ids and reads the version number, download address,
        // release notes and download_in from a single GetVersionBean.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.SYS_CONFIG_MRO)
                .addParam("ids", "65,66,67,109")
                .post().json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                GetVersionBean getVersionBean = JSONUtils.jsonString2Bean(data, GetVersionBean.class);
                //判断当前版本
                int version = 0;
                // A missing bean or an empty version number leaves version at 0. The check below
                // then returns, because an installed version code is never below 0, and so the
                // null bean is never dereferenced further down.
                if (getVersionBean == null || StringUtils.isEmpty(getVersionBean.getWeb_version_andrnum())) {
                    version = 0;
                } else {
                    try {
                        // A non-numeric value such as "1.2" fails to parse, is logged, and ends
                        // the callback.
                        version = Integer.parseInt(getVersionBean.getWeb_version_andrnum());
                    } catch (Exception ex) {
                        LogUtils.e(TAG, ex.getLocalizedMessage());
                        return;
                    }
                }
                // Example: with installed code 12, a server value of "13" goes on, while "12" or
                // lower returns here.
                if (AppUtils.getVersionCode(mContext) >= version) {
                    return;
                }
                //下载没有
                if (StringUtils.isEmpty(getVersionBean.getWeb_version_andraddress())) {
                    return;
                }
                // Continuing the example, installed code 12 gives the runnable a local version of
                // "13" and a server version of "14". Both are derived from the installed code, not
                // the server number, while the version label shown is "V13".
                CheckVersionRunnable runnable = CheckVersionRunnable.from(mContext)
                        .setApkPath(BaseSystemDir.DIR_UPDATE_APK) //设置APK文件下载目录
                        .setDownLoadUrl(getVersionBean.getWeb_version_andraddress())
                        .setServerUpLoadLocalVersion((AppUtils.getVersionCode(mContext) + 1) + "")
                        .setServerVersion((AppUtils.getVersionCode(mContext) + 2) + "")
                        .setDownloadIn(getVersionBean.getDownload_in())
                        .setUpdateMsg(getVersionBean.getWeb_version_andrcontent())
                        .isUseCostomDialog(true)
                        .setNotifyTitle(mContext.getResources().getString(R.string.app_name))
                        .setVersionShow("V" + getVersionBean.getWeb_version_andrnum());
                // Runs the runnable on a pool thread instead of inside this callback.
                ThreadPoolUtils.newInstance().execute(runnable);  //开启子线程运行接口请求
            }

            @Override
            public void onError(int code, String msg) {
                // Version-check errors are only logged, with no toast, so a failed check is silent
                // to the user.
                LogUtils.e(TAG, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * Fetches the top ad. An empty body shows a generic failure toast and returns; otherwise the
     * parsed AdInfoBean goes to the view.
     */
    public void getAdInfo() {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.TOP_AD).json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        if (StringUtils.isEmpty(data)) {
                            ToastUtil.toast("请求失败！", mContext);
                            return;
                        }
                        AdInfoBean bean = JSONUtils.jsonString2Bean(data, AdInfoBean.class);
                        view.getAdInfoSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    public interface MainView {
        void getAdInfoSuccess(AdInfoBean data);
    }
}
