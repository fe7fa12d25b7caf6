/*
 * Presenter that loads two category lists in a single request and splits the result between two
 * view callbacks. getCategory reads the user id from the application's preference provider, sends
 * it with pid fixed at 65, and walks the groups that come back. Groups with id 83 go to
 * getJianPuSuccess and groups with id 84 go to getWuXianPuSuccess. For one response, either
 * callback, both or neither may fire, depending on which groups come back with data.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.bean.resp.BaseResultBean;
import com.ixvera.musicpalace.bean.resp.GetCategoryBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class SightSingOldPresenter {


    private static final String TAG = "MainPresenter";
    private HomeSightSingingiew view;
    private Activity mContext;

    public interface HomeSightSingingiew {
        void getJianPuSuccess(List<GetCategoryBean> categoryList);

        void getWuXianPuSuccess(List<GetCategoryBean> categoryList);
    }

    public SightSingOldPresenter(Activity context, HomeSightSingingiew view) {
        this.mContext = context;
        this.view = view;
    }

    /**
     * 获取乐谱列表
     */
    public void getCategory() {

        // Read at call time, so the request carries whichever user id is stored when getCategory
        // runs.
        String uId = MusicPalaceApplication.mPreferenceProvider.getUId();
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_CATEGORY)
                .addParam("pid", 65)
                .addParam("uid", uId)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body ends the call with no view callback.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        // The body is a JSON array of groups. Each group has an id and its own
                        // JSON text in data, which is parsed a second time below.
                        List<BaseResultBean> resultBeans = JSONUtils.jsonString2Beans(data, BaseResultBean.class);
                        if (resultBeans != null) {
                            for (BaseResultBean baseResultBean : resultBeans) {
                                // Groups with ids other than 83 and 84 are skipped. A duplicate id
                                // calls the same callback again with that group's list.
                                if (baseResultBean.getId() == 83) {
                                    // A group with empty data triggers no callback, so the view
                                    // may hear about only one of the two lists.
                                    if (!StringUtils.isEmpty(baseResultBean.getData())) {
                                        List<GetCategoryBean> categoryBeans = JSONUtils.jsonString2Beans(baseResultBean.getData(), GetCategoryBean.class);
                                        view.getJianPuSuccess(categoryBeans);
                                    }
                                } else if (baseResultBean.getId() == 84) {
                                    if (!StringUtils.isEmpty(baseResultBean.getData())) {
                                        List<GetCategoryBean> categoryBeans = JSONUtils.jsonString2Beans(baseResultBean.getData(), GetCategoryBean.class);
                                        view.getWuXianPuSuccess(categoryBeans);
                                    }
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        // Server errors are logged and shown as a toast; transport failures below
                        // are only logged.
                        ToastUtil.toast(msg, mContext);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }
}
