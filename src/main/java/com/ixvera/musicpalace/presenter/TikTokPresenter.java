/*
 * Sends the short-video feed requests and the praise, share, browse and follow actions for a feed
 * screen, reporting to its TikTokView. getVideoData and getMyVideoData fetch pages of 20 from the
 * same VIDEO_HOME_LIST endpoint and both deliver GetListBean.getData() through
 * getGoodsDataSuccess, so the view handles the two feeds with one callback. A null parse result is
 * dropped without any view call. The four action methods each send one int id and on success call
 * their own view callback. On error they show the server message, and on network failure a fixed
 * service-error string from resources.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class TikTokPresenter {

    private static final String TAG = "TikTokPresenter";
    private final Activity mContext;
    private final TikTokView view;

    public interface TikTokView {

        /**
         * Receives the list from either feed method. getGoodsDataFail is called for both server
         * errors and network failures.
         */
        void getGoodsDataSuccess(List<GetInfoBean> data);

        void getGoodsDataFail();

        void addPraiseSuccess();

        void addShareSuccess();

        void setConcernSuccess();

        /**
         * 添加浏览成功
         */
        void addBrowseSuccess();

    }

    public TikTokPresenter(Activity context, TikTokView view) {
        this.mContext = context;
        this.view = view;
    }

    /**
     * page, limit and v_type are sent as strings built by concatenation, unlike the int ids of the
     * action methods. Example: page 2, vtype 1 sends page="2", limit="20", v_type="1".
     */
    public void getVideoData(int page, int vtype) {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.VIDEO_HOME_LIST)
                .addParam("page", page + "")
                .addParam("limit", "20")
                .addParam("v_type", vtype + "")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // A null bean ends the callback with no view call, so neither
                        // getGoodsDataSuccess nor getGoodsDataFail fires.
                        GetListBean bean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                        if (bean == null) {
                            return;
                        }
                        view.getGoodsDataSuccess(bean.getData());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.getGoodsDataFail();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        view.getGoodsDataFail();
                    }
                });
    }

    /**
     * Same endpoint as getVideoData, with u_type fixed at "2", v_type at "3", and the stored uid
     * added as user_id in string form.
     */
    public void getMyVideoData(int page) {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.VIDEO_HOME_LIST)
                .addParam("page", page + "")
                .addParam("limit", "20")
                .addParam("u_type", "2")
                .addParam("v_type", "3")
                .addParam("user_id", MusicPalaceApplication.mPreferenceProvider.getUId() + "")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        GetListBean bean = JSONUtils.jsonString2Bean(data, GetListBean.class);
                        if (bean == null) {
                            return;
                        }
                        view.getGoodsDataSuccess(bean.getData());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.getGoodsDataFail();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        view.getGoodsDataFail();
                    }
                });
    }


    /**
     * The response data is not read; success only signals addShareSuccess.
     */
    public void addShare(int sid) {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.VIDEO_SHARE)
                .addParam("sid", sid)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        view.addShareSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Same shape as addShare, but against VIDEO_BROWSE and reporting addBrowseSuccess.
     */
    public void addBrowse(int sid) {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.VIDEO_BROWSE)
                .addParam("sid", sid)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        view.addBrowseSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
                    }
                });
    }


    /**
     * fuid is sent unchanged to VIDEO_CONCERN, and the view gets setConcernSuccess with no
     * payload.
     */
    public void setConcern(int fuid) {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.VIDEO_CONCERN)
                .addParam("fuid", fuid)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        view.setConcernSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * The int argument goes under the key dynamic_id. Success first toasts the server's msg and
     * then calls addPraiseSuccess; it is the only action here that shows a toast on success.
     */
    public void addPraise(int dynamic) {
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.VIDEO_PRAISE)
                .addParam("dynamic_id", dynamic)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ToastUtils.show(mContext, msg);
                        view.addPraiseSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

}
