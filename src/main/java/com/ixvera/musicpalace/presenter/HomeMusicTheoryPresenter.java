/*
 * Builds the music theory home screen from two category requests that share one endpoint but
 * differ in pid. getCategory fetches the section holding tutorials, and getZhuan fetches the
 * section whose entries become answer lists and grouped test lists. Each callback path of either
 * request calls exactly one of getDataSuccess and getDataFail: success fires once the outer list
 * parses, before any per-entry callback, and failure fires on an empty body, a null parsed list, a
 * server error or a transport failure. Inside the parsed list each entry is dispatched by
 * comparing its id with ReqIdConstants values, and ids without a case are ignored.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.api.ReqIdConstants;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.bean.ZhlxBean;
import com.ixvera.musicpalace.bean.ZxlxBean;
import com.ixvera.musicpalace.bean.resp.BaseResultBean;
import com.ixvera.musicpalace.bean.resp.GetInfoBean;
import com.ixvera.musicpalace.bean.resp.GetListBean;
import com.ixvera.musicpalace.bean.resp.TestListBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeMusicTheoryPresenter {
    private static final String TAG = "HomeMusicTheoryPresenter";
    private HomeMusicTheoryView view;
    private Activity mContext;

    public HomeMusicTheoryPresenter(Activity context, HomeMusicTheoryView view) {
        this.mContext = context;
        this.view = view;
    }

    public void getCategory() {
        // Read at call time from the application preferences and sent as uid, together with the
        // fixed phone_type 1.
        String uid = MusicPalaceApplication.mPreferenceProvider.getUId();
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_DOCUMENT_GET_CATEGORY).addParam("pid", ReqIdConstants.MUSIC_THEORY)
                .addParam("uid", uid)
                .addParam("phone_type", 1).json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                if (StringUtils.isEmpty(data)) {
                    view.getDataFail();
                    return;
                }

                // The outer body is an array of result beans whose data field is a JSON string of
                // its own, parsed again per case below.
                List<BaseResultBean> resultBeans = JSONUtils.jsonString2Beans(data, BaseResultBean.class);
                List<TestListBean> testList = new ArrayList<>();
                if (resultBeans != null) {
                    // Success is signalled before the switch runs, so the view leaves its loading
                    // state even when no entry matches a known id.
                    view.getDataSuccess();
                    for (BaseResultBean bean : resultBeans) {
                        switch (bean.getId()) {
                            case ReqIdConstants.MT_TEACH_ONLINE:
                                // An entry with an empty data string is skipped and
                                // getTeachOnlineSuccess is not called for it.
                                if (!StringUtils.isEmpty(bean.getData())) {
                                    GetListBean tutorialBean = JSONUtils.jsonString2Bean(bean.getData(), GetListBean.class);
                                    if (tutorialBean != null) {
                                        view.getTeachOnlineSuccess(tutorialBean.getData());
                                    }
                                }
                                break;
                            case ReqIdConstants.MT_TEST_ZXLX:
                                List<TestListBean.DataBean> dataBeans = new ArrayList<>();
                                ZxlxBean theory = new ZxlxBean();
                                if (!StringUtils.isEmpty(bean.getData())) {
                                    List<ZxlxBean.ListBean> beans = JSONUtils.jsonString2Beans(bean.getData(), ZxlxBean.ListBean.class);
                                    theory.setId(bean.getId());
                                    theory.setLink(bean.getLink());
                                    theory.setPid(bean.getPid());
                                    theory.setThumb(bean.getThumb());
                                    theory.setTitle(bean.getTitle());
                                    theory.setData(beans);

                                    for (ZxlxBean.ListBean item_bean : theory.getData()) {
                                        dataBeans.add(new TestListBean.DataBean(item_bean.getId(), item_bean.getPid(), item_bean.getTitle()));
                                    }

                                }

                                dataBeans.add(new TestListBean.DataBean(0, -1, "乐理讲义"));
                                TestListBean dataBean = new TestListBean(theory.getId(), theory.getTitle(), theory.getPid(),
                                        theory.getLink(), theory.getThumb(), dataBeans);
                                testList.add(dataBean);
                                break;
                        }
                    }
                } else {
                    // A null parsed list is treated like an empty body and reported as a failure.
                    view.getDataFail();
                }

            }

            @Override
            public void onError(int code, String message) {
                LogUtils.e(TAG, message);
                ToastUtil.toast(message, mContext);
                // getDataFail follows the toast so the view can leave its loading state after a
                // server error.
                view.getDataFail();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                // Transport failures are logged without a toast but still end the loading state
                // through getDataFail.
                view.getDataFail();
            }
        });
    }

    /**
     * Same request shape as getCategory but with pid MUSIC_THEORY_NEW; here ZXLX and ZHLX entries
     * are gathered into testList, which reaches the view in a single call after the loop.
     */
    public void getZhuan() {
        String uid = MusicPalaceApplication.mPreferenceProvider.getUId();
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_DOCUMENT_GET_CATEGORY).addParam("pid", ReqIdConstants.MUSIC_THEORY_NEW)
                .addParam("uid", uid)
                .addParam("phone_type", 1).json().build().enqueue(mContext, new HttpBaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                if (StringUtils.isEmpty(data)) {
                    view.getDataFail();
                    return;
                }

                List<BaseResultBean> resultBeans = JSONUtils.jsonString2Beans(data, BaseResultBean.class);
                List<TestListBean> testList = new ArrayList<>();
                if (resultBeans != null) {
                    view.getDataSuccess();
                    for (BaseResultBean bean : resultBeans) {
                        switch (bean.getId()) {
                            case ReqIdConstants.MT_TEST_KHDA:
                                if (!StringUtils.isEmpty(bean.getData())) {
                                    // Answer entries are a flat array of info beans, passed to the
                                    // view during the loop, before the single
                                    // getTestSpecialItemSuccess call.
                                    List<GetInfoBean> answerListBeans = JSONUtils.jsonString2Beans(bean.getData(), GetInfoBean.class);
                                    view.getAnswerListSuccess(answerListBeans);
                                }
                                break;
                            case ReqIdConstants.MT_TEST_ZXLX:
                                // Each ZXLX entry becomes one TestListBean whose header fields are
                                // copied from the result bean and whose sub-items are one DataBean
                                // per nested item, holding its id, pid and title.
                                List<TestListBean.DataBean> dataBeans = new ArrayList<>();
                                ZxlxBean theory = new ZxlxBean();
                                // With an empty data string no fields are copied, so the
                                // TestListBean added below carries whatever a freshly constructed
                                // ZxlxBean returns and an empty item list.
                                if (!StringUtils.isEmpty(bean.getData())) {
                                    List<ZxlxBean.ListBean> beans = JSONUtils.jsonString2Beans(bean.getData(), ZxlxBean.ListBean.class);
                                    theory.setId(bean.getId());
                                    theory.setLink(bean.getLink());
                                    theory.setPid(bean.getPid());
                                    theory.setThumb(bean.getThumb());
                                    theory.setTitle(bean.getTitle());
                                    theory.setData(beans);

                                    // Example: nested items (id 5, pid 9, title A) and (id 6, pid
                                    // 9, title B) yield two DataBeans in that same order.
                                    for (ZxlxBean.ListBean item_bean : theory.getData()) {
                                        dataBeans.add(new TestListBean.DataBean(item_bean.getId(), item_bean.getPid(), item_bean.getTitle()));
                                    }
                                }

                                TestListBean itemDataBean = new TestListBean(theory.getId(), theory.getTitle(), theory.getPid(),
                                        theory.getLink(), theory.getThumb(), dataBeans);
                                testList.add(itemDataBean);
                                break;
                            // A ZHLX entry keeps its header fields, but its sub-items are always
                            // the two fixed DataBeans built below, both with pid MT_TEST_ZHLX, one
                            // with id 0 and one with id 274; unlike ZXLX, an empty data string
                            // adds nothing to testList.
                            case ReqIdConstants.MT_TEST_ZHLX:
                                if (!StringUtils.isEmpty(bean.getData())) {
                                    List<ZxlxBean> beans = JSONUtils.jsonString2Beans(bean.getData(), ZxlxBean.class);
                                    ZhlxBean zhuan = new ZhlxBean();
                                    zhuan.setId(bean.getId());
                                    zhuan.setLink(bean.getLink());
                                    zhuan.setPid(bean.getPid());
                                    zhuan.setThumb(bean.getThumb());
                                    zhuan.setTitle(bean.getTitle());
                                    zhuan.setData(beans);

                                    List<TestListBean.DataBean> dataBeans1 = new ArrayList<>();
                                    TestListBean.DataBean itemBean1 = new TestListBean.DataBean(0, ReqIdConstants.MT_TEST_ZHLX, "在线刷题");
                                    TestListBean.DataBean itemBean2 = new TestListBean.DataBean(274, ReqIdConstants.MT_TEST_ZHLX, "随机测试");
                                    dataBeans1.add(itemBean1);
                                    dataBeans1.add(itemBean2);

                                    TestListBean zhuanDataBean = new TestListBean(zhuan.getId(), zhuan.getTitle(), zhuan.getPid(),
                                            zhuan.getLink(), zhuan.getThumb(), dataBeans1);
                                    testList.add(zhuanDataBean);
                                }
                                break;
                        }
                    }

                    // Sent once per response even when testList is empty, for example when the
                    // response holds only a KHDA entry.
                    view.getTestSpecialItemSuccess(testList);

                } else {
                    // A null parsed list is reported as a failure, and getTestSpecialItemSuccess
                    // is not called.
                    view.getDataFail();
                }

            }

            @Override
            public void onError(int code, String message) {
                LogUtils.e(TAG, message);
                ToastUtil.toast(message, mContext);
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
     * Implemented by the music theory screen; the content methods may be called several times or
     * not at all per request, while the two status methods bracket the load.
     */
    public interface HomeMusicTheoryView {

        /**
         * 专项测试
         *
         * @param list
         */
        void getTestSpecialItemSuccess(List<TestListBean> list);

        /**
         * Fed only by getCategory, with the list held in the tutorial entry's nested GetListBean.
         */
        void getTeachOnlineSuccess(List<GetInfoBean> data);

        /**
         * Fed only by getZhuan, once for each KHDA entry with a non-empty data string.
         */
        void getAnswerListSuccess(List<GetInfoBean> data);

        /**
         * 加载完成
         */
        void getDataSuccess();

        /**
         * 加载失败
         */
        void getDataFail();
    }
}
