/*
 * Presenter for a list of works: getWorks fetches one page of works for a type, setDynamicLike
 * posts a like for one work, and deleteCenter deletes an item by id. Each method builds a request
 * with BaseOkHttpClient, enqueues it against the stored Activity, and reports back only through
 * the ProductionListView given to the constructor. The view must outlive any request in flight,
 * because every callback reaches it through the shared view field. Error paths log under TAG, and
 * server errors are also shown to the user as a toast.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.bean.resp.MyWorkBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class ProductionListPresenter {


    /**
     * Activity passed to enqueue and to the toast helpers; it is held for as long as the presenter
     * lives.
     */
    private Activity mContext;

    /**
     * Receives every result: each callback path of getWorks and setDynamicLike ends in exactly one
     * of its success or fail methods, while deleteCenter only ever reports success.
     */
    private ProductionListView view;
    private static final String TAG = "ProductionListPresenter";

    public ProductionListPresenter(Activity context, ProductionListView view) {
        mContext = context;
        this.view = view;
    }

    /**
     * Callbacks come in groups per request: getProductionList* for getWorks, setDynamic* for
     * setDynamicLike, and delDynamicSuccess alone for deleteCenter.
     */
    public interface ProductionListView {
        void getProductionListSuccess(List<MyWorkBean> lessonProductionBean);

        void getProductionListFail();

        void setDynamicFail();

        void setDynamicSuccess(String data);

        void delDynamicSuccess();
    }


    /**
     * pageNumber and type are sent unchanged as "page" and "type"; the presenter keeps no paging
     * state, so the caller tracks which page comes next.
     */
    public void getWorks(int pageNumber, int type) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_WORKS)
                .addParam("page", pageNumber)
                .addParam("type", type)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body counts as a failure, not as an empty list, so the view can
                        // end its loading state.
                        if (StringUtils.isEmpty(data)) {
                            view.getProductionListFail();
                            return;
                        }
                        // Only the "data" member of the response is parsed; if that member is
                        // empty or missing, this is also a failure.
                        String noteJson = JSONUtils.getNoteJson(data, "data");
                        if (StringUtils.isEmpty(noteJson)) {
                            view.getProductionListFail();
                            return;
                        }
                        // Converts the JSON array into MyWorkBean items, which are handed to the
                        // view exactly as returned.
                        List<MyWorkBean> myWorkBeans = JSONUtils.jsonString2Beans(noteJson, MyWorkBean.class);
                        view.getProductionListSuccess(myWorkBeans);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        // Server errors are shown to the user, while transport failures below are
                        // only logged.
                        ToastUtils.show(mContext, msg);
                        view.getProductionListFail();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        view.getProductionListFail();
                    }
                });
    }

    /**
     * Only this request calls post() on the builder; the work id is sent as "work_id".
     */
    public void setDynamicLike(int id) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.DYNAMIC_LIKE)
                .addParam("work_id", id)
                .json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            view.setDynamicFail();
                            return;
                        }
                        // Passes on the raw response body, so the view parses any updated like
                        // state itself.
                        view.setDynamicSuccess(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                        view.setDynamicFail();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                        view.setDynamicFail();
                    }
                });
    }

    /**
     * workId is turned into text with + "", so a null id is sent as the string "null".
     */
    public void deleteCenter(String workId) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.DELETE_CENTER)
                .addParam("id", workId + "")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // With an empty body nothing is shown and the view gets no callback at
                        // all.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        // The server's message is shown as a toast before the view is told that
                        // the item is gone.
                        ToastUtils.show(mContext, msg);
                        view.delDynamicSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        // For deletes, errors only toast and log; there is no fail callback to the
                        // view.
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }
}
