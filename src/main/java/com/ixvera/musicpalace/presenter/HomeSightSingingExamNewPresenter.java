/*
 * Requests one page of a document category and hands the raw response string to the view without
 * parsing it. getList asks for 20 rows per page, and each of the three callback outcomes maps to
 * its own view method: success passes the body, a server error passes its message, and a transport
 * failure passes nothing after logging.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.LogUtils;

import java.io.IOException;

import okhttp3.Call;

public class HomeSightSingingExamNewPresenter {
    private static final String TAG = "HomeSightSingingExamNewPresenter";
    private HomeSightSingingiew view;
    private Activity mContext;

    public HomeSightSingingExamNewPresenter(Activity context, HomeSightSingingiew view) {
        mContext = context;
        this.view = view;
    }

    public void getList(int cid, int page) {
        // cid and page are sent as given; list_rows is fixed at 20 and sent as a string.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_DOCUMENT_GET_LIST).addParam("cid", cid).addParam("page", page)
                .addParam("list_rows", "20")
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // No emptiness check is made here, so parsing and any empty-body handling are left
                // to the view.
                view.getListSuccess(data);
            }

            @Override
            public void onError(int code, String message) {
                LogUtils.e(TAG, message);
                view.getListError(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                view.getListFailure();
            }
        });
    }

    /**
     * Exactly one of these methods is called for each callback outcome of a getList request.
     */
    public interface HomeSightSingingiew {
        void getListSuccess(String data);

        void getListError(String message);

        void getListFailure();

    }
}
