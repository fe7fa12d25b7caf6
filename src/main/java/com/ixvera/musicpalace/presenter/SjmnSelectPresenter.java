/*
 * Loads music-theory data and feeds it to a HomeMusicTheoryView. getZhuan fetches categories under
 * ReqIdConstants.MUSIC_THEORY_NEW for the current user, keeps only the entries whose id equals
 * ReqIdConstants.MT_TEST_ZXLX, and converts their nested JSON into TestListBean.DataBean items for
 * the view. getSLTopic requests GET_TEST_RANDOM with a count and two category ids and returns the
 * raw response. Both enqueue JSON requests through BaseOkHttpClient against the stored Activity.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.api.ReqIdConstants;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.bean.ZxlxBean;
import com.ixvera.musicpalace.bean.resp.BaseResultBean;
import com.ixvera.musicpalace.bean.resp.TestListBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.kongzue.dialog.v3.WaitDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 音乐理论
 */
public class SjmnSelectPresenter {
    private static final String TAG = "SjmnSelectPresenter";
    private Activity mContext;
    private HomeMusicTheoryView view;

    public SjmnSelectPresenter(Activity context, HomeMusicTheoryView view) {
        this.mContext = context;
        this.view = view;
    }

    public void getZhuan() {
        String url = BaseNetUrlUtils.GET_DOCUMENT_GET_CATEGORY;
        // The user id is read from the application's preference provider on each call, not cached
        // in the presenter.
        String uId = MusicPalaceApplication.mPreferenceProvider.getUId();
        BaseOkHttpClient.newBuilder()
                .url(url)
                .addParam("pid", ReqIdConstants.MUSIC_THEORY_NEW)
                .addParam("uid", uId)
                .addParam("phone_type", 1)
                .json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // A missing or empty body is treated as failure. Otherwise the body must parse as
                // a JSON array of BaseResultBean, and a null parse result also leads to
                // getDataFail.
                if (StringUtils.isEmpty(result)) {
                    view.getDataFail();
                    return;
                }
                List<BaseResultBean> beans = JSONUtils.jsonString2Beans(result, BaseResultBean.class);
                if (beans != null) {
                    // getDataSuccess fires once as soon as the array parses, before any matching
                    // entry is looked for. It can therefore be followed by zero or more
                    // getTestSpecialItemSuccess calls.
                    view.getDataSuccess();
                    for (BaseResultBean bean : beans) {
                        // Only entries with the MT_TEST_ZXLX id are used. Each matching entry
                        // produces its own getTestSpecialItemSuccess call, so repeated entries in
                        // the response give repeated calls.
                        if (bean.getId() != ReqIdConstants.MT_TEST_ZXLX) {
                            continue;
                        }
                        // The list starts empty, so an entry whose data field is empty still
                        // reports an empty list rather than skipping the view call.
                        List<TestListBean.DataBean> dataBeans = new ArrayList<>();
                        ZxlxBean theory = new ZxlxBean();
                        if (!StringUtils.isEmpty(bean.getData())) {
                            // The entry's data field is itself a JSON string, parsed into
                            // ZxlxBean.ListBean items. The ZxlxBean copies the parent's fields,
                            // and each item is reduced to its id, pid and title. For example, a
                            // data string holding two items yields two DataBean objects in
                            // response order.
                            List<ZxlxBean.ListBean> list = JSONUtils.jsonString2Beans(bean.getData(), ZxlxBean.ListBean.class);
                            theory.setId(bean.getId());
                            theory.setLink(bean.getLink());
                            theory.setPid(bean.getPid());
                            theory.setThumb(bean.getThumb());
                            theory.setTitle(bean.getTitle());
                            theory.setData(list);
                            for (ZxlxBean.ListBean listBean : theory.getData()) {
                                dataBeans.add(new TestListBean.DataBean(listBean.getId(), listBean.getPid(), listBean.getTitle()));
                            }
                        }
                        view.getTestSpecialItemSuccess(dataBeans);
                    }
                } else {
                    view.getDataFail();
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG, msg);
                ToastUtil.toast(msg, mContext);
                view.getDataFail();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                view.getDataFail();
            }
        });
    }

    /**
     * mContext must be an AppCompatActivity, or the cast throws before any request is sent. The
     * WaitDialog is dismissed in onSuccess after the raw body reaches getCourseListSuccess. t_num,
     * cid1 and cid2 are sent as given.
     */
    public void getSLTopic(int tNum, String cid1, String cid2) {
        String url = BaseNetUrlUtils.GET_TEST_RANDOM;
        WaitDialog.show((AppCompatActivity) mContext, "请稍候...");
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(url);
        builder.addParam("t_num", tNum);
        builder.addParam("cid1", cid1);
        builder.addParam("cid2", cid2);
        builder.json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                view.getCourseListSuccess(result);
                WaitDialog.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                // This method toasts through commoncore ToastUtils, while getZhuan uses the record
                // ToastUtil.
                LogUtils.e(TAG, msg);
                ToastUtils.show(mContext, msg);
                view.getCourseListError();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                view.getCourseListError();
            }
        });
    }


    public interface HomeMusicTheoryView {
        void getDataSuccess();

        void getDataFail();

        void getTestSpecialItemSuccess(List<TestListBean.DataBean> resultData);

        void getCourseListSuccess(String courseList);

        void getCourseListError();

    }


}
