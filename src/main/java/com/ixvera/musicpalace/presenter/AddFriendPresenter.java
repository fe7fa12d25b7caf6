/*
 * Looks up a user by mobile number or user id and reports the first match. searchFriend shows a
 * wait dialog and sends whichever of the two values is non-empty. It parses the response data into
 * a FriendInfoBean list and hands element 0 to searchFriendSuccess. The error and failure paths
 * call searchFriendError instead. Each of the three callbacks dismisses the dialog. The
 * constructor's activity must be an AppCompatActivity for the dialog cast to work.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.bean.FriendInfoBean;
import com.kongzue.dialog.v3.WaitDialog;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class AddFriendPresenter {

    private static final String TAG = "AddFriendPresenter";
    private Activity mContext;
    private IView iView;

    public AddFriendPresenter(Activity activity, IView iView) {
        this.mContext = activity;
        this.iView = iView;
    }

    /**
     * 搜索用户
     */
    public void searchFriend(String mobile, String user_id) {
        String url = BaseNetUrlUtils.SEARCH_FRIEND;
        // The cast throws ClassCastException if the activity given to the constructor is not an
        // AppCompatActivity.
        WaitDialog.show((AppCompatActivity) mContext, "请稍候...");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(url);
        // Null or empty values are left out. If both are empty, the request carries neither.
        if (!TextUtils.isEmpty(mobile)) {
            builder.addParam("mobile",mobile);
        }
        if (!TextUtils.isEmpty(user_id)) {
            builder.addParam("user_id",user_id);
        }
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                List<FriendInfoBean> list = JSONUtils.jsonString2Beans(data, FriendInfoBean.class);
                // A null or empty list calls neither view method, but the dialog is still
                // dismissed below.
                if(list != null && list.size() > 0){
                    iView.searchFriendSuccess(list.get(0));
                }
                WaitDialog.dismiss();
            }

            @Override
            public void onError(int error, String msg) {
                LogUtils.e(TAG,msg);
                // Only the server-error path shows the message to the user. onFailure just logs
                // it.
                ToastUtils.show(mContext, msg);
                iView.searchFriendError();
                WaitDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG,e.getLocalizedMessage());
                iView.searchFriendError();
                WaitDialog.dismiss();
            }
        });
    }

    public interface IView{

        void searchFriendSuccess(FriendInfoBean friendInfoBean);

        void searchFriendError();
    }
}
