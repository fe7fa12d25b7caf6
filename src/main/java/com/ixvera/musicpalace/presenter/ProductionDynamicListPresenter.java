/*
 * Fetches the newest dynamic list, fixed to vocal_music_type 1, and sends a like request for a
 * work, reporting both through DynamicListView. Every outcome reaches the view: empty bodies, a
 * missing list node, server errors and network failures all call the matching fail method. Each
 * request is a JSON request enqueued with the Activity, and results arrive in HttpBaseCallBack
 * callbacks.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.bean.resp.RecentNewsBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class ProductionDynamicListPresenter {
    private static final String TAG = "DynamicListPresenter";
    private Activity mContext;
    private DynamicListView view;

    public ProductionDynamicListPresenter(Activity mContext, DynamicListView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * Success and failure pairs for the list and for the like. The like success receives the raw
     * response string.
     */
    public interface DynamicListView {
        void getProductionListSuccess(List<RecentNewsBean> recentNewsBeanList);

        void getProductionListFail();

        void setDynamicSuccess(String data);

        void setDynamicFail();
    }


    /**
     * 获取最新动态列表
     */
    public void getDynamicList(int page, String order) {
        // vocal_music_type is always 1 here. Callers control only page and the order string.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.MUSIC_CIRCLE_NEW_CIRCLE_LIST)
                .addParam("vocal_music_type", 1)
                .addParam("page", page)
                .addParam("order", order)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                // An empty body is a failure here, unlike the other presenters, which return
                // silently.
                if (StringUtils.isEmpty(data)) {
                    view.getProductionListFail();
                    return;
                }
                // Only the "list" node is used. It is pulled out as a JSON string first, and an
                // absent or empty node also counts as a failure.
                String list = JSONUtils.getNoteJson(data, "list");
                if (StringUtils.isEmpty(list)) {
                    view.getProductionListFail();
                    return;
                }
                // The list string is parsed into RecentNewsBean elements and passed to the view as
                // is.
                List<RecentNewsBean> recentNewsBeanList = JSONUtils.jsonString2Beans(list, RecentNewsBean.class);
                view.getProductionListSuccess(recentNewsBeanList);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg, mContext);
                view.getProductionListFail();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Uses getMessage, not getLocalizedMessage. It logs only and then reports the
                // failure.
                LogUtils.e(TAG, e.getMessage());
                view.getProductionListFail();
            }
        });
    }

    /**
     * 点赞取消点赞
     */
    public void setDynamicLike(int work_id) {
        // Posts just work_id. The response decides the resulting like state, and that response is
        // returned unparsed.
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.DYNAMIC_LIKE)
                .addParam("work_id", work_id)
                .json().post().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String s) {
                        if (StringUtils.isEmpty(data)) {
                            view.setDynamicFail();
                            return;
                        }
                        // The raw data string goes to the view, which must parse it itself.
                        view.setDynamicSuccess(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors from the like request are reported through setDynamicFail,
                        // so the view handles them as a like failure.
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                        view.setDynamicFail();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures are logged and reported as a like failure without a
                        // toast.
                        LogUtils.e(TAG, e.getMessage());
                        view.setDynamicFail();
                    }
                });
    }

}
