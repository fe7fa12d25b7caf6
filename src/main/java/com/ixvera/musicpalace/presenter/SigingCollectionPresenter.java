/*
 * Presenter that loads one page of a course list and hands the raw response text to the view. It
 * reports both server errors and transport failures through getCourseListError.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

public class SigingCollectionPresenter {

    /**
     * For each request, receives either the raw body or a notice that it failed.
     */
    private IVSigingCollectionView iView;
    private Activity mContext;
    private static final String TAG = "SigingCollectionPresenter";

    public interface IVSigingCollectionView {
        void getCourseListSuccess(String courseBeanList);

        void getCourseListError();
    }

    public SigingCollectionPresenter(Activity context, IVSigingCollectionView view) {
        this.mContext = context;
        this.iView = view;
    }

    /**
     * is_collect 1 and dtype 10 are fixed, so only cid and page vary between calls. Unlike
     * SigingCollectionNewPresenter, this shows no waiting dialog.
     */
    public void getCourseList(int cid, int page) {
        // Uses GET_SHICHANG_GET_LIST, which is a different URL constant from the one used in
        // SigingCollectionNewPresenter.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_SHICHANG_GET_LIST)
                .addParam("cid", cid)
                .addParam("page", page)
                .addParam("is_collect", 1)
                .addParam("dtype", 10)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The body is passed on unparsed and unchecked, so an empty response still
                        // reaches the success callback.
                        iView.getCourseListSuccess(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        // Server errors are shown as a toast and then reported; transport failures
                        // below are reported without a toast.
                        ToastUtils.show(mContext, msg);
                        iView.getCourseListError();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        iView.getCourseListError();
                    }
                });
    }
}
