/*
 * Submits an order's evaluation and uploads images picked for it, reporting to an EvaluateView.
 * addEvaluate sends order_sn and evalist as JSON. uploadImage shows a WaitDialog, posts each
 * chosen file, then joins the returned paths with commas and hands them back together with the
 * caller's position. The Activity in mContext must be an AppCompatActivity, because uploadImage
 * casts it to show the dialog.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.bean.resp.UploadPictureBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class EvaluatePresenter {
    private static final String TAG = "EvaluatePresenter";
    private Activity mContext;
    private EvaluateView view;

    public EvaluatePresenter(Activity mContext, EvaluateView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * evalist is sent as the string given. The success callback ignores both the body and the
     * message.
     */
    public void addEvaluate(String orderSn, String evalist) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.USER_GOODS_EVALUATE);
        builder.addParam("order_sn", orderSn);
        builder.addParam("evalist", evalist);
        builder.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        view.evaluateSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors are logged and toasted; evaluateSuccess is not called.
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }



    /**
     * pos is not used in the request. It is handed back unchanged to uploadImageSuccess so the
     * caller can match the reply to its request.
     */
    public void uploadImage(List<LocalMedia> ivPath, int pos) {
        // The cast throws ClassCastException if mContext is not an AppCompatActivity.
        WaitDialog.show(((AppCompatActivity) mContext), "");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.UPLOAD_UPLOAD_IMG);
        // Each file goes under the same field name "file[]", named by its own file name. An empty
        // list sends a request with no files.
        for (int i = 0; i < ivPath.size(); i++) {
            builder.addFile("file[]", "" + new File(ivPath.get(i).getPath()).getName(),
                    new File(ivPath.get(i).getPath()));
            Log.e("TAG", "PATH=" + ivPath.get(i).getPath());
        }
        builder.post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The reply body is parsed as a JSON array of UploadPictureBean.
                        List<UploadPictureBean> list = JSONUtils.jsonString2Beans(data, UploadPictureBean.class);
                        // A null or empty list shows a toast and returns without calling the view.
                        if (list == null || list.size() == 0) {
                            ToastUtils.show(mContext, "上传失败！");
                            return;
                        }
                        // The paths are joined with a comma placed before every item but the
                        // first, so "a.png" and "b.png" give "a.png,b.png".
                        StringBuilder paths = new StringBuilder();
                        for (int i = 0; i < list.size(); i++) {
                            if (paths.length() > 0) {
                                paths.append(",");
                            }
                            paths.append(list.get(i).getPath());
                        }
                        view.uploadImageSuccess(paths.toString(), pos);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On a server error the message is toasted and the dialog dismissed; the
                        // view is not told.
                        ToastUtils.show(mContext, msg);
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure only dismisses the dialog, with no log or toast.
                        WaitDialog.dismiss();
                    }
                });
    }

    /**
     * uploadImageSuccess receives the comma-joined paths and the pos that was passed to
     * uploadImage.
     */
    public interface EvaluateView {
        void evaluateSuccess();
        void uploadImageSuccess(String paths, int pos);
    }
}
