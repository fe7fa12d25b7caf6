/*
 * Sends one class-dynamic record to the server and forwards the raw response to the view.
 * AddClassDynamic builds a JSON POST in which -1 marks did, type, change_type or id as absent.
 * remark and browse_time are always sent. The request goes out through enqueues, and only a
 * non-empty result reaches AddClassDynamicSuccess. Errors and network failures are only logged.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.LogUtils;

import java.io.IOException;

import okhttp3.Call;

public class AddDynamicPresenter {

    private static final String TAG = "AddDynamicPresenter";
    private Activity mContext;
    private AddDynamicPresenterView view;

    public AddDynamicPresenter(Activity activity, AddDynamicPresenterView view) {
        this.mContext = activity;
        this.view = view;
    }

    public void AddClassDynamic(String remark,int did, int type,int change_type,int browse_time,int id){

        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.ADD_CLASS_DYNAMIC);
        // -1 is the "omit" marker. For example, did -1 with type 2 sends type but no did.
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
                // Success with empty data or the literal "[]" does not notify the view.
                if(!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                    view.AddClassDynamicSuccess(data);
                }
            }

            // No view callback on error or failure, so the caller receives no signal on these
            // paths.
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

    public interface AddDynamicPresenterView{

        void AddClassDynamicSuccess(String result);
    }
}
