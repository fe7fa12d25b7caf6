/*
 * Callback that fills AspirationHomeActivity's news list. An empty body switches the page to its
 * no-data view. A parsed list is wrapped as NewsItem objects and handed to the adapter. Errors are
 * logged and toasted, and transport failures are only logged. It reaches the page only through the
 * activity's static accessors.
 */
package com.ixvera.musicpalace.ui.aspiration;

import android.view.View;

import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.temp.NewsItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import static com.ixvera.musicpalace.ui.aspiration.AspirationHomeActivity.getBinding;
import static com.ixvera.musicpalace.ui.aspiration.AspirationHomeActivity.getContextOf;
import static com.ixvera.musicpalace.ui.aspiration.AspirationHomeActivity.getNewsAdapter;

class NewsListCallBack extends HttpBaseCallBack<String> {

    final AspirationHomeActivity activity;

    NewsListCallBack(AspirationHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result, String msg) {
        if (StringUtils.isEmpty(result)) {
            // Shows the empty view and hides the list; the response is not parsed in this case.
            getBinding(activity).viewEmpty.viewNoData.setVisibility(View.VISIBLE);
            getBinding(activity).rlvNewsList.setVisibility(View.GONE);
            return;
        }
        GetListBean getListBean = JSONUtils.jsonString2Bean(result, GetListBean.class);
        List<NewsItem> data = new ArrayList<>();
        // A body that parses to null or carries no data list leaves both the adapter and the view
        // visibility untouched.
        if (getListBean != null && getListBean.getData() != null) {
            for (GetInfoBean infoBean : getListBean.getData())
                data.add(new NewsItem(infoBean));
            getNewsAdapter(activity).refreshData(data);
        }
    }

    @Override
    public void onError(int code, String error) {
        LogUtils.e("AspirationHomeActivity", error);
        // The toast uses the activity's context, reached through getContextOf.
        ToastUtils.show(getContextOf(activity), error);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        LogUtils.e("AspirationHomeActivity", e.getLocalizedMessage());
    }
}
