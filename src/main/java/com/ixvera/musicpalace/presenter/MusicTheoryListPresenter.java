/*
 * Loads one page of a course list for a given category id and passes the raw response string to
 * the view without parsing it. Server errors forward their message. Transport failures call
 * getListFailure with no details, so the view decides how to show each of the three outcomes.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.LogUtils;

import java.io.IOException;

import okhttp3.Call;

//视唱课程列表Preview
public class MusicTheoryListPresenter {

    private static final String TAG = "MusicTheoryListPresenter";


    public interface HomeSightSingingiew {
        void getListSuccess(String data);

        void getListError(String msg);

        void getListFailure();
    }

    private Activity mContext;
    /**
     * Receives the callbacks from getList. No toast is shown here, so the view must report errors
     * to the user itself.
     */
    private HomeSightSingingiew view;

    public MusicTheoryListPresenter(Activity context, HomeSightSingingiew view) {
        this.mContext = context;
        this.view = view;

    }

    /**
     * 获取-视唱课程列表
     */
    public void getList(int cid, int page) {
        // Sends cid, the page number and a fixed list_rows of "20". No .post() call is made, so
        // the method is left to the builder's default.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_LIST)
                .addParam("cid", cid)
                .addParam("page", page)
                .addParam("list_rows", "20")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        // The raw data string is passed on even when it is empty. Parsing and
                        // empty checks belong to the view.
                        view.getListSuccess(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        view.getListError(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        view.getListFailure();
                    }

                });
    }


}
