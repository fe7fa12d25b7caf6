/*
 * Fetches the logistics record for an order number and hands the parsed LogisticsBean to a
 * LogisticsView. Failures are logged, and server errors are also shown as a toast.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.bean.LogisticsBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;

public class LogisticsPresenter {

    private static final String TAG = "LogisticsPresenter";
    private Activity mContext;
    private LogisticsView view;

    public LogisticsPresenter(Activity mContext, LogisticsView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * order_sn is sent unchanged as the only parameter. The view is called at most once, and only
     * on success with a non-empty body.
     */
    public void getLogisticsData(String order_sn) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.USER_ORDER_LOGISTICS);
        builder.addParam("order_sn", order_sn);
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                // The parse result goes straight to the view, without the null check that the
                // other presenters apply after parsing.
                LogisticsBean logisticsBean = JSONUtils.jsonString2Bean(data, LogisticsBean.class);
                view.getLogisticsData(logisticsBean);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg, mContext);
            }

            // Transport failures leave the view uncalled and show no toast.
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    public interface LogisticsView {
        void getLogisticsData(LogisticsBean result);
    }
}
