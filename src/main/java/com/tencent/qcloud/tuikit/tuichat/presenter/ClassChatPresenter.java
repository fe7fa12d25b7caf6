/*
 * Loads the class notice from the server and reports the outcome to a view callback.
 * getClassNotice enqueues a JSON request against the notice URL using the stored activity. On
 * success the data is passed unchanged, even when empty, to getClassNoticeSuccess. Server error
 * codes and network failures are logged and both end in getClassNoticeError, which carries no
 * detail.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.LogUtils;

import java.io.IOException;

import okhttp3.Call;

public class ClassChatPresenter {
    private static final String TAG = "ClassChatPresenter";
    private Activity mContext;
    private IView iView;

    public ClassChatPresenter(Activity mContext, IView iView) {
        this.mContext = mContext;
        this.iView = iView;
    }

    public void getClassNotice() {
        String url = BaseNetUrlUtils.CLASS_NOTICE;
        BaseOkHttpClient.newBuilder()
                .url(url)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // No empty check is made here; the view has to handle an empty or null
                        // notice.
                        iView.getClassNoticeSuccess(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        iView.getClassNoticeError();

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        iView.getClassNoticeError();

                    }
                });
    }

    /**
     * Callbacks for the host screen: the notice text on success, and a bare signal for either kind
     * of failure.
     */
    public interface IView {
        void getClassNoticeSuccess(String notice);

        void getClassNoticeError();
    }
}
