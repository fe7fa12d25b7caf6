/*
 * Sends sing-job requests to the server and reports the outcome to a SingJobListView.
 * getSingJobList fetches a page of the job list and parses it into a SingJobListBean, setDelete
 * removes one job by id, and AddClassDynamic posts a record with no view callback. Every request
 * is built with BaseOkHttpClient as a JSON POST and enqueued against the stored Activity. Each
 * result arrives through HttpBaseCallBack: onSuccess with a body and message, onError with a code
 * and message, or onFailure with an IOException.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.musicpalace.bean.resp.SingJobListBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import okhttp3.Call;

public class SingJobListPresenter {
    private static final String TAG = "SingJobListPresenter";
    /**
     * Serves both as the enqueue context and as the context for toasts in the error callbacks.
     */
    private Activity mContext;
    private SingJobListView view;

    public SingJobListPresenter(Activity content, SingJobListView view) {
        this.mContext = content;
        this.view = view;
    }

    /**
     * Fetches one page of jobs, with type fixed at 0 and page passed through unchanged. A
     * non-empty success body is parsed into SingJobListBean and handed to getJobListSuccess. An
     * empty body returns early, so the view gets neither the success nor the fail callback.
     */
    public void getSingJobList(int page) {
        String url = BaseNetUrlUtils.GET_SING_JOB_LIST;
        BaseOkHttpClient.newBuilder()
                .url(url)
                .addParam("type", 0)
                .addParam("page",page)
                .json()
                .post().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                if (result.isEmpty()) return;
                SingJobListBean bean = JSONUtils.jsonString2Bean(result, SingJobListBean.class);
                view.getJobListSuccess(bean);
            }

            @Override
            public void onError(int code, String msg) {
                // onError toasts the message as well as logging it, while onFailure below only
                // logs before signalling failure.
                LogUtils.e(TAG,msg);
                ToastUtil.toast(msg, mContext);
                view.getJobListFail();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG,e.getLocalizedMessage());
                view.getJobListFail();
            }
        });
    }

    /**
     * Deletes the job with the given id. Success is reported only when the response body is
     * non-empty; with an empty body nothing reaches the view.
     */
    public void setDelete(int id) {
        String url = BaseNetUrlUtils.SING_JOB_DETAIL_DEL;
        BaseOkHttpClient.newBuilder()
                .url(url)
                .addParam("id", id)
                .json()
                .post().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                if (result.isEmpty()) return;
                view.delJobDetailSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG,msg);
                ToastUtil.toast(msg, mContext);
                view.delJobDetailFail();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG,e.getLocalizedMessage());
                view.delJobDetailFail();
            }
        });
    }

    //动态加入课程作业
    public void AddClassDynamic(String url, int did,int type,int change_type) {
        // Each of did, type and change_type is added only when it is not -1, so -1 means the field
        // is left out. For example, did=5, type=-1, change_type=2 sends only did and change_type.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.ADD_CLASS_DYNAMIC);
        if (did !=-1) {
            builder.addParam("did", did);
        }
        if (type !=-1) {
            builder.addParam("type", type);
        }
        if (change_type !=-1) {
            builder.addParam("change_type", change_type);
        }
        builder.json()
                .post().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            // No outcome is passed to any view: success does nothing and errors are only logged,
            // through the commoncore LogUtils rather than the imported Blankj one.
            @Override
            public void onSuccess(String result, String msg) {

            }

            @Override
            public void onError(int code, String msg) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG,msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                com.ixvera.commoncore.utils.LogUtils.e(TAG,e.getLocalizedMessage());
            }
        });
    }

    /**
     * Callbacks the hosting screen implements; getSingJobList drives the first pair and setDelete
     * the second.
     */
    public interface SingJobListView {
        void getJobListSuccess(SingJobListBean list);

        void getJobListFail();

        void delJobDetailSuccess();

        void delJobDetailFail();
    }
}
