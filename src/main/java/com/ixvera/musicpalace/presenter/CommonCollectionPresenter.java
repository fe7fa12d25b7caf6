/*
 * Posts a collection request for one item and tells the view when it succeeds. addCollection sends
 * the item id as did and the type as dtype, then enqueues the call against the stored Activity. It
 * calls setCollectionSuccess only when non-empty data comes back. Server errors are logged and
 * toasted, I/O failures are only logged, and neither reaches the view.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;

public class CommonCollectionPresenter {

    private static final String TAG = "CommonCollectionPresenter";
    private Activity mContext;
    private IVTestPaperOtherDetailNewView iView;

    public CommonCollectionPresenter(Activity context, IVTestPaperOtherDetailNewView iView) {
        this.mContext = context;
        this.iView = iView;
    }

    public void addCollection(int did,int type){
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.COLLECTION_SET);
        builder.addParam("did",did);
        // The type argument is sent under the key dtype, not type.
        builder.addParam("dtype",type);
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // Empty data ends the request without setCollectionSuccess, so the view only ever
                // hears about a non-empty result.
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                iView.setCollectionSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg,mContext);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }

        });
    }



    /**
     * The view has a single callback and is told only about success, so any failure feedback comes
     * from the toast.
     */
    public interface IVTestPaperOtherDetailNewView{
        void setCollectionSuccess();
    }
}
