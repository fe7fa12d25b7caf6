/*
 * Loads paged exercise lists, fetches sub-categories, sends reorder requests and starts document
 * purchases, reporting outcomes through a ListenWriteExerciseListView. Every network call is
 * asynchronous and uses the stored Activity, and results come back only through callbacks. Only
 * getList reports failure to the view; getAttachmentData and setAgain log errors and toast server
 * messages but leave the view uncalled when they fail.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.bean.resp.GetCategoryBean;
import com.ixvera.musicpalace.manager.DocumentManager;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class ListenWriteExerciseListPresenter {
    private static final String TAG = "ListenWriteExerciseListPresenter";
    private Activity mContext;
    private ListenWriteExerciseListView view;

    public ListenWriteExerciseListPresenter(Activity mContext, ListenWriteExerciseListView view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * kid is sent as cid. list_rows is fixed at the string "200", so callers
     * cannot change it.
     */
    public void getList(int kid, int page) {
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_SHICHANG_GET_LIST)
                .addParam("cid", kid)
                .addParam("page", page)
                .addParam("list_rows", "200")
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The raw response string is passed on unparsed, so decoding is left to
                        // the view.
                        view.getListSuccess(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                        view.getListFail();
                    }

                    // Transport failures are logged without a toast but still reach getListFail,
                    // just as server errors do.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        view.getListFail();
                    }
                });
    }

    /**
     * Builds a POST JSON order request for a document, with order_type fixed to document, did, and
     * orderType sent as class_type, but does not enqueue it. The builder goes to DocumentManager
     * together with the pay status and the title, image and feedback-type strings, and
     * checkVipAndPay decides what happens next.
     */
    public void addOrder(int did, int orderType, int payStatus, int payFlag, String vipTitle, String imageUrl, String aliFreebackType) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .addParam("order_type", "document")
                .addParam("did", did)
                .addParam("class_type", orderType)
                .url(BaseNetUrlUtils.PAY_ADD_ORDER)
                .post()
                .json();

        DocumentManager.newBuilder()
                .payStatus(payStatus, payFlag)
                .orderBuilder(builder)
                .documentInfo(vipTitle, imageUrl, aliFreebackType)
                .build()
                .checkVipAndPay(mContext, new DocumentManager.PayDocumentListener() {
            // Only a completed payment is forwarded to the view; checkSuccess does nothing here.
            @Override
            public void onPaySuccess() {
                view.paySuccessSuccess();
            }

            @Override
            public void checkSuccess() {

            }
        });
    }

    /**
     * 获取子分类
     *
     * @param id
     */
    public void getAttachmentData(int id) {
        // The user id is read from the application's preference provider at call time and sent as
        // uid alongside the parent id pid.
        String uid = MusicPalaceApplication.mPreferenceProvider.getUId();
        BaseOkHttpClient.newBuilder()
                .url(BaseNetUrlUtils.GET_DOCUMENT_GET_CATEGORY)
                .addParam("pid", id)
                .addParam("uid", uid)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // An empty body, or a null result from parsing it into a GetCategoryBean
                        // list, ends the callback without calling the view.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        List<GetCategoryBean> getListBeans = JSONUtils.jsonString2Beans(data, GetCategoryBean.class);
                        if (getListBeans == null) {
                            return;
                        }
                        view.getAttachmentDataSuccess(getListBeans);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    /**
     * 编辑列表与其他页面排序联动
     *
     * @param kid
     * @param type 是否进入编辑列表 0：不进  1：进
     * @param pid
     */
    public void setAgain(int kid, int type, int pid) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.GET_SHICHANG_AGAIN);
        builder.addParam("cid", kid);
        // Zero means absent for type and pid, so model and eid are added only when non-zero. For
        // example, setAgain(5, 1, 0) sends cid=5 and model=1 with no eid, while setAgain(5, 0, 3)
        // sends cid=5 and eid=3.
        if (type != 0) {
            builder.addParam("model", type);
        }
        if (pid != 0) {
            builder.addParam("eid", pid);
        }
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.setAgainSuccessSuccess();
            }

            // Errors from this call are only logged and toasted; the view hears about setAgain
            // solely on success.
            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    /**
     * Callbacks for the screen; getListFail is the only failure callback and is called only from
     * getList.
     */
    public interface ListenWriteExerciseListView {

        void getListSuccess(String result);

        void getListFail();

        void getAttachmentDataSuccess(List<GetCategoryBean> result);

        void setAgainSuccessSuccess();

        void paySuccessSuccess();
    }
}
