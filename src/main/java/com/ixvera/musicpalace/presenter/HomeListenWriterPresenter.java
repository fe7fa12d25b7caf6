/*
 * Loads the category tree for one home section and dispatches its pieces to the view by numeric
 * id. getCategory sends a fixed pid of 76 with the stored user id and phone_type 1, then walks the
 * returned list: the entry with id 183 carries a tutorial list for getTeachOnlineSuccess, and the
 * entry with id 196 carries items that are split further between three view methods. An empty body
 * produces no callback; errors are logged and toasted, failures only logged. One request can
 * therefore lead to several view callbacks or to none.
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
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeListenWriterPresenter {
    private static final String TAG = "HomeListenWriterPresenter";
    private HomeListenWriterView view;
    private Activity mContext;

    public HomeListenWriterPresenter(Activity context, HomeListenWriterView view) {
        mContext = context;
        this.view = view;
    }

    public void getCategory() {
        // The user id is read from application-wide preferences at call time, so each request uses
        // the value stored at that moment.
        String uid = MusicPalaceApplication.mPreferenceProvider.getUId();
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_DOCUMENT_GET_CATEGORY)
                .addParam("pid", 76)
                .addParam("uid", uid)
                .addParam("phone_type", 1).json().build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }

                        // The body is a JSON array; each element's data field is itself a JSON
                        // string that is parsed a second time according to the element's id.
                        List<BaseResultBean> resultBeans = JSONUtils.jsonString2Beans(data, BaseResultBean.class);
                        if (resultBeans != null) {
                            for (BaseResultBean item : resultBeans) {
                                // Ids other than 183 and 196 match no case and are skipped.
                                switch (item.getId()) {
                                    case 183:
                                        // An empty nested data string skips this entry, so
                                        // getTeachOnlineSuccess is not called for it.
                                        if (!StringUtils.isEmpty(item.getData())) {
                                            GetListBean tutorialBean = JSONUtils.jsonString2Bean(item.getData(), GetListBean.class);
                                            if (tutorialBean != null) {
                                                view.getTeachOnlineSuccess(tutorialBean.getData());
                                            }
                                        }
                                        break;
                                    case 196:
                                        if (!StringUtils.isEmpty(item.getData())) {
                                            // The nested items of entry 196 are sorted: id 203 and
                                            // id 204 each go to their own view method, and every
                                            // other item is collected in response order.
                                            List<ZxlxBean> itemBeans = JSONUtils.jsonString2Beans(item.getData(), ZxlxBean.class);
                                            List<ZxlxBean> typeBeans = new ArrayList<>();
                                            // Example: nested ids 203, 210, 204, 211 lead to
                                            // getLXC1Success(203), then getLXC2Success(204), then
                                            // one getTextOptionItemSuccess call with the list
                                            // [210, 211].
                                            for (ZxlxBean itemBean : itemBeans) {
                                                switch (itemBean.getId()) {
                                                    case 203:
                                                        view.getLXC1Success(itemBean);
                                                        break;
                                                    case 204:
                                                        view.getLXC2Success(itemBean);
                                                        break;
                                                    default:
                                                        typeBeans.add(itemBean);
                                                        break;
                                                }
                                            }
                                            // Called once per 196 entry after the loop, even with
                                            // an empty list when the items were only 203 and 204.
                                            view.getTextOptionItemSuccess(typeBeans);
                                        }
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e(TAG, message);
                        ToastUtil.toast(message, mContext);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    /**
     * Implemented by the owning screen; any of these methods may be skipped for a response that
     * lacks the matching entry.
     */
    public interface HomeListenWriterView {
        void getTextOptionItemSuccess(List<ZxlxBean> itemBean);

        void getTeachOnlineSuccess(List<GetInfoBean> data);

        void getLXC1Success(ZxlxBean itemBean);

        void getLXC2Success(ZxlxBean itemBean);
    }
}
