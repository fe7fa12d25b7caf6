/*
 * Loads one page of the class learning list and passes the parsed result to the view. getList
 * POSTs group_id, status, day, type and page, always including all five. Success with non-empty
 * data is parsed into a single ClassCompleteListBean for getListSuccess. Server errors and network
 * failures end in getListFail. Logging here goes through the blankj LogUtils rather than the
 * commoncore one the other presenters use.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.musicpalace.bean.resp.ClassCompleteListBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import okhttp3.Call;

public class ClassCompleteListPresenter {

    private static final String TAG = "ClassCompleteListPresenter";
    private Activity mContext;
    private DynamicListView view;

    public ClassCompleteListPresenter(Activity activity, DynamicListView view) {
        this.mContext = activity;
        this.view = view;
    }

    public void getList(int group_id,String status,String day,int type,int page){

        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_CLASS_LEARN_LIST)
                .addParam("group_id",group_id)
                .addParam("status",status)
                .addParam("day",day)
                .addParam("type",type)
                .addParam("page",page)
                .json().post().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Empty data returns without calling either view method, so the view gets neither
                // success nor failure.
                if(data.isEmpty()){
                    return;
                }
                // The whole response maps to one bean object rather than a list.
                ClassCompleteListBean bean = JSONUtils.jsonString2Bean(data, ClassCompleteListBean.class);
                view.getListSuccess(bean);
            }

            @Override
            public void onError(int error, String msg) {
                LogUtils.e(TAG, msg);
                // A server error toasts its message before reporting failure. A network failure
                // only logs and reports failure.
                ToastUtil.toast(msg,mContext);
                view.getListFail();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                view.getListFail();
            }
        });
    }

    /**
     * The host implements both methods to receive the parsed page or a failure signal.
     */
    public interface DynamicListView{

        void getListSuccess(ClassCompleteListBean data);

        void getListFail();
    }
}
