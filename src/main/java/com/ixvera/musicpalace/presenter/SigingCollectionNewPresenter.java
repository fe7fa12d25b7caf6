/*
 * Presenter that loads a page of courses and passes the raw response text to the view, showing a
 * modal wait dialog while the request runs. The dialog is dismissed on each callback path. Both
 * kinds of failure call getCourseListError, so the view can end its loading state.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.kongzue.dialog.v3.WaitDialog;

import java.io.IOException;

import okhttp3.Call;

public class SigingCollectionNewPresenter {

    private IVSigingCollectionView iView;
    private Activity mContext;
    private static final String TAG = "SigingCollectionNewPresenter";

    public interface IVSigingCollectionView {
        void getCourseListSuccess(String courseBeanList);

        void getCourseListError();
    }

    public SigingCollectionNewPresenter(Activity context, IVSigingCollectionView view) {
        this.mContext = context;
        this.iView = view;
    }

    /**
     * mContext must be an AppCompatActivity, because it is cast for WaitDialog; a plain Activity
     * throws ClassCastException here. Passing -1 for isCollect or dtype leaves that parameter out,
     * while aid, cid and page are always sent.
     */
    public void getCourseList(int aid, int cid, int isCollect,
                         int dtype, int page) {
        String url = BaseNetUrlUtils.GET_DOCUMENT_GET_COURSE_LIST;
        WaitDialog.show((AppCompatActivity) mContext, "请稍候...");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(url);
        builder.addParam("aid", aid);
        builder.addParam("cid", cid);
        builder.addParam("page", page);
        if (isCollect != -1) {
            builder.addParam("is_collect", isCollect);
        }
        if (dtype != -1) {
            builder.addParam("dtype", dtype);
        }
        builder.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The view is called before the dialog is dismissed, and the body is
                        // passed on unchecked; the error paths below dismiss the dialog first.
                        iView.getCourseListSuccess(data);
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Dismissed first, so the toast and the error callback run after the
                        // dialog has closed.
                        WaitDialog.dismiss();
                        LogUtils.e(TAG, msg);
                        ToastUtils.show(mContext, msg);
                        iView.getCourseListError();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        WaitDialog.dismiss();
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        iView.getCourseListError();
                    }
                });
    }
}
