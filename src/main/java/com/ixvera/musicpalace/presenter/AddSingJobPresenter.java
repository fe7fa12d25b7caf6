/*
 * Submits a singing job and then records a class dynamic for it. AddSingJob POSTs did, type,
 * file_path, sort and duration. On success it first notifies addSingJobSuccess, then chains
 * AddClassDynamic, so the dynamic is only sent after the job succeeds. The second request always
 * reports its data to AddClassDynamicSuccess, and its errors are only logged.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;

public class AddSingJobPresenter {

    private static final String TAG = "AddSingJobPresenter";
    private Activity mContext;
    private AddSingJobPresenterView view;

    public AddSingJobPresenter(Activity activity, AddSingJobPresenterView view) {
        this.mContext = activity;
        this.view = view;
    }

    public void AddSingJob(int did, int type, String file_path, String sort, int duration, String remark){

        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ADD_SING_JOB);
        // remark is not part of this request; it is carried into the follow-up dynamic.
        builder.addParam("did",did);
        builder.addParam("type",type);
        builder.addParam("file_path",file_path);
        builder.addParam("sort",sort);
        builder.addParam("duration",duration);
        builder.json().post().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.addSingJobSuccess();
                // The chained record uses type 1, change_type 1, browse_time taken from duration,
                // and id -1 so that no id is sent. For example, AddSingJob(5, 2, path, "1", 30,
                // "hi") leads to AddClassDynamic("hi", 5, 1, 1, 30, -1).
                AddClassDynamic(remark,did,1,1,duration,-1);
            }

            @Override
            public void onError(int error, String msg) {
                LogUtils.e(TAG, msg);
                // A server error toasts its message before reporting failure. A network failure
                // only logs and reports failure.
                ToastUtil.toast(msg,mContext);
                view.addSingJobFail();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                view.addSingJobFail();
            }
        });
    }

    public void AddClassDynamic(String remark,int did, int type,int change_type,int browse_time,int id){

        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ADD_CLASS_DYNAMIC);
        // -1 marks a parameter as absent, so it is left out of the request body.
        if(did != -1){
            builder.addParam("did",did);
        }
        if(did != -1){
            builder.addParam("did",did);
        }
        if(type != -1){
            builder.addParam("type",type);
        }
        if(change_type != -1){
            builder.addParam("change_type",change_type);
        }
        if(id != -1){
            builder.addParam("id",id);
        }
        builder.addParam("remark",remark);
        builder.addParam("browse_time",browse_time);
        builder.json().post().build().enqueues(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Data is forwarded even when empty or "[]", unlike the check in
                // AddDynamicPresenter.
                view.AddClassDynamicSuccess(data);
            }

            @Override
            public void onError(int error, String msg) {
                LogUtils.e(TAG, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * The host must implement all three methods. When the chain runs, AddClassDynamicSuccess
     * arrives after addSingJobSuccess.
     */
    public interface AddSingJobPresenterView{

        void addSingJobSuccess();

        void addSingJobFail();

        void AddClassDynamicSuccess(String result);
    }
}
