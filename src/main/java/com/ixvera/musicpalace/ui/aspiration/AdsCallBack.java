/*
 * Callback for an ads request on AspirationHomeActivity. A non-empty body is parsed as a list of
 * GetAdsBean and handed to showAds, a server error is logged and shown as a toast, and a transport
 * failure is only logged.
 */
package com.ixvera.musicpalace.ui.aspiration;

import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.bean.resp.GetAdsBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import static com.ixvera.musicpalace.ui.aspiration.AspirationHomeActivity.getContextOf;
import static com.ixvera.musicpalace.ui.aspiration.AspirationHomeActivity.showAds;

class AdsCallBack extends HttpBaseCallBack<String> {

    final AspirationHomeActivity activity;

    AdsCallBack(AspirationHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result, String msg) {
        // An empty body returns without parsing or calling showAds.
        if (StringUtils.isEmpty(result)) {
            return;
        }
        List<GetAdsBean> getAdsBeans = JSONUtils.jsonString2Beans(result, GetAdsBean.class);
        showAds(activity, getAdsBeans);
    }

    @Override
    public void onError(int code, String error) {
        LogUtils.e("AspirationHomeActivity", error);
        // The toast uses the activity's context, reached through getContextOf.
        ToastUtil.toast(error, getContextOf(activity));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        LogUtils.e("AspirationHomeActivity", e.getLocalizedMessage());
    }
}
