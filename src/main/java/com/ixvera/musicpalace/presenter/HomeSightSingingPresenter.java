/*
 * Loads the sight-singing home page's category tree and hands two parts of it to a view.
 * getCategory requests a fixed pid together with the stored uid. The callback walks the returned
 * top-level nodes: node 238 becomes a teach-online list and node 251 becomes option items. The
 * presenter holds the Activity and the view for its whole lifetime. The view is called only on
 * success; server errors are logged and toasted, and transport failures are only logged.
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
import com.ixvera.musicpalace.bean.ZxlxBean;
import com.ixvera.musicpalace.bean.resp.BaseResultBean;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class HomeSightSingingPresenter {
    private Activity mContext;
    private HomeSightSingingiew view;
    private static final String TAG = "MainPresenter";

    public HomeSightSingingPresenter(Activity mContext, HomeSightSingingiew view){
        this.mContext=mContext;
        this.view=view;
    }


    /**
     * 获取分类项\在线学习分类项
     */
    public void getCategory(){
        // The uid is read again on every call, so a change of user takes effect on the next
        // request without recreating the presenter.
        String uid = MusicPalaceApplication.mPreferenceProvider.getUId();
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_CATEGORY)
                .addParam("pid",237)
                .addParam("uid", uid)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String s) {
                // An empty body ends the request silently: neither view method is called, so the
                // view gets no callback for this case.
                if (StringUtils.isEmpty(data)){
                    return;
                }
                List<BaseResultBean> beans = JSONUtils.jsonString2Beans(data, BaseResultBean.class);
                if (beans != null) {
                    for (BaseResultBean bean : beans) {
                        // Top-level ids other than 238 and 251 are ignored. If one of these ids
                        // appears twice, its view method is called once for each occurrence.
                        switch (bean.getId()) {
                            case 238:
                                //过滤专区
                                if (!StringUtils.isEmpty(bean.getData())) {
                                    // Node 238's data is itself a JSON object string, and only the
                                    // inner data list reaches the view. If that object does not
                                    // parse, the node is dropped and no callback is made.
                                    GetListBean listBean = JSONUtils.jsonString2Bean(bean.getData(),
                                            GetListBean.class);
                                    if (listBean != null) {
                                        view.getTeachOnlineSuccess(listBean.getData());
                                    }
                                }
                                break;
                            case 251:
                                //正谱类型
                                if (!StringUtils.isEmpty(bean.getData())) {
                                    // Node 251's data is a JSON array string, parsed element by
                                    // element into ZxlxBean and forwarded as one list.
                                    List<ZxlxBean> ZxlxBeans = JSONUtils.jsonString2Beans(bean.getData(), ZxlxBean.class);
                                    view.getTextOptionItemSuccess(ZxlxBeans);
                                }
                                break;
                        }
                    }
                }
            }
            @Override
            public void onError(int code, String message) {
                LogUtils.e(TAG,message);
                ToastUtil.toast(message,mContext);
            }
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures are only logged: the user sees no message and the view gets
                // no callback.
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }



    public interface HomeSightSingingiew{

        void getTeachOnlineSuccess(List<GetInfoBean> data);

        void getTextOptionItemSuccess(List<ZxlxBean> ZxlxBeans);

    }
}
