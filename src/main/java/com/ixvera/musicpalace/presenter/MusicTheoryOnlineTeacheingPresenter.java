/*
 * Fetches one page of online course entries for a category and parses the response into a
 * GetListBean for the view. The current user's id is read from the application's preference
 * provider on each call and sent along with the query. Every unsuccessful outcome ends in
 * getDataFail: an empty body, a server error (which also shows a toast) and a transport failure
 * (which is only logged). The view can therefore treat getDataFail as the single signal to stop
 * loading.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;

//网课教学详情Preview
public class MusicTheoryOnlineTeacheingPresenter {

    private static final String TAG = "MusicTheoryOnlineTeacheingPresenter";


    public interface HomeMusicTheoryView {
        void getTeachOnlineSuccess(GetListBean getListBean);

        void getDataFail();
    }

    private Activity mContext;
    private HomeMusicTheoryView view;

    public MusicTheoryOnlineTeacheingPresenter(Activity context, HomeMusicTheoryView view) {
        this.mContext = context;
        this.view = view;

    }

    /**
     * 获取-网课教学详情
     */
    public void getList(int cid, int page) {
        // The uid is read at call time rather than in the constructor, so a change of login
        // between calls is picked up.
        String uid = MusicPalaceApplication.mPreferenceProvider.getUId();
        // Uses the same list endpoint as the plain course list, with uid added and list_rows fixed
        // at "20".
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_LIST)
                .addParam("cid", cid)
                .addParam("page", page)
                .addParam("uid", uid)
                .addParam("list_rows", "20")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body counts as a failure here, unlike in presenters that simply
                        // return, so the view always receives exactly one callback.
                        if (StringUtils.isEmpty(data)) {
                            view.getDataFail();
                            return;
                        }
                        GetListBean getListBean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                        view.getTeachOnlineSuccess(getListBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                        view.getDataFail();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        view.getDataFail();
                    }

                });
    }


}
