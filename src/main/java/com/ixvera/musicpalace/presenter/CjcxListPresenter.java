/*
 * Loads the list of test queries and hands the view parsed CjcxBean objects. getList shows a wait
 * dialog, sends aid only when positive, and always sends is_random. Empty response data is
 * reported as an error with the server message. Otherwise the data is parsed and passed to
 * getListSuccess, and the dialog is dismissed. Server errors and network failures both end in
 * getListError.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.bean.CjcxBean;
import com.kongzue.dialog.v3.WaitDialog;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class CjcxListPresenter {

    private static final String TAG = "CjcxListPresenter";
    private Activity mContext;
    private IView iView;

    public CjcxListPresenter(Activity activity, IView iView) {
        this.mContext = activity;
        this.iView = iView;
    }

    public void getList(int aid,boolean is_random){

        String url = BaseNetUrlUtils.GET_TEST_QUERY;
        // The cast requires the constructor's activity to be an AppCompatActivity.
        WaitDialog.show((AppCompatActivity) mContext, "请稍候...");
        BaseOkHttpClient.Builder build = BaseOkHttpClient.newBuilder()
                .url(url);
        // Zero or negative aid is omitted. For example, aid 0 sends only is_random.
        if(aid > 0){
            build.addParam("aid",aid);
        }
        // The flag goes out as the string "1" or "0", not as a JSON boolean.
        build.addParam("is_random",is_random? "1" : "0");
        build.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Empty data counts as failure: the message is toasted, getListError is called,
                // and the method returns before parsing.
                if(StringUtils.isEmpty(data)){
                    ToastUtils.show(mContext,msg);
                    iView.getListError();
                    return;
                }
                List<CjcxBean> list = JSONUtils.jsonString2Beans(data, CjcxBean.class);
                iView.getListSuccess(list);
                WaitDialog.dismiss();
            }

            @Override
            public void onError(int error, String msg) {
                LogUtils.e(TAG,msg);
                // Only the server-error path toasts its message. A network failure is only logged.
                ToastUtils.show(mContext, msg);
                iView.getListError();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG,e.getLocalizedMessage());
                iView.getListError();
            }
        });
    }

    public interface IView{

        void getListSuccess(List<CjcxBean> list);

        void getListError();
    }
}
