/*
 * Builds and sends the test-registration requests for one screen and delivers the results to its
 * TestRegistrationView: the user's profile, the price for an exam, the exam sites, the time slots
 * for a site, and the registration itself. Each method starts a BaseOkHttpClient request enqueued
 * with the activity in mContext. Most success callbacks turn the returned data string into the
 * bean or bean list the view expects with JSONUtils, but testRegistration passes the raw string
 * through. Optional inputs are left out of a request when they are -1 or empty text, so callers
 * pass one of those for fields the form does not use.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.bean.ExaminationSiteListBean;
import com.ixvera.musicpalace.bean.ExaminationTimeListBean;
import com.ixvera.musicpalace.bean.TestRegistrationPriceBean;
import com.ixvera.musicpalace.bean.resp.UserInfoDetailBean;
import com.ixvera.musicpalace.record.utils.ToastUtil;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 测试报名
 */

public class TestRegistrationPresenter {

    private static final String TAG = "TestRegistrationPresenter";
    private Activity mContext;
    private TestRegistrationView view;

    public TestRegistrationPresenter(Activity context, TestRegistrationView view) {
        this.mContext = context;
        this.view = view;
    }


    /**
     * Only the registration request reports failure, through testFail. The other requests report
     * errors by toast or log, or on network failure in the site and time lookups not at all.
     */
    public interface TestRegistrationView {
        /**
         * 测试提交报名成功
         *
         * @param data
         */
        void testRegistrationSuccess(String data);

        /**
         * 获取到产品报价
         *
         * @param data
         */
        void getPriceSuccess(TestRegistrationPriceBean data);

        /**
         * 获取考试地点列表
         *
         * @param data
         */
        void getSiteListSuccess(List<ExaminationSiteListBean> data);


        /**
         * 获取时间段数据
         *
         * @param data
         */
        void getSiteTimeSuccess(List<ExaminationTimeListBean> data);

        /**
         * 获取用户信息信息
         *
         * @param data
         */
        void getUserInfoDetailSuccess(UserInfoDetailBean data);

        /**
         * 提交报名失败
         */
        void testFail();

    }

    /**
     * 提交报名信息
     *
     * @param exam_id    考试id
     * @param user_name  姓名
     * @param sex        性别
     * @param mobile     手机号
     * @param address    住址
     * @param school     毕业学校
     * @param site       考试地点id
     * @param faces_time 单项面考考试时间段
     * @param spinner4   报考专业id
     * @param item41     声乐或器乐 考试者曲目1曲名
     * @param item42     声乐或器乐 考试者曲目1作者
     * @param item51     声乐或器乐 考试者曲目2曲名
     * @param item52     声乐或器乐 考试者曲目2作者
     * @param item61     器乐 曲目1曲名
     * @param item62     器乐 曲目1作者
     * @param item71     器乐 曲目2曲名
     * @param item72     器乐 曲目2作者
     * @param is_both    文化课与专业课是否均参与0=否1=是
     * @param is_comment 是否需要成绩单 0=否1=是
     * @param written_time 笔试时间id
     * @param instrumental_type 乐器类型
     * @param musical_instrument_type 乐器类型(其他,具体)
     */
    public void testRegistration(int exam_id, String user_name, int sex, String mobile,
                                 String address, String school, int site, int faces_time, int spinner4,
                                 String item41, String item42, String item51, String item52,
                                 String item61, String item62, String item71, String item72,
                                 int is_both, int is_comment, int exam_type, String teacher_mobile,
                                 int written_time, String instrumental_type, int music_type,
                                 String musical_instrument_type) {

        // Wire keys differ from the Java names: item41 to item72 map to the vocal_ and
        // instrumental_ name and author keys, address to school_address, school to school_name and
        // spinner4 to major.
        BaseOkHttpClient.Builder params = BaseOkHttpClient.newBuilder();
        params.url(BaseNetUrlUtils.SET_TEST_REGISTRATION);

        // TextUtils.isEmpty is true for both null and zero-length text, so either one omits
        // teacher_mobile and the two instrument-type keys below.
        if (!TextUtils.isEmpty(teacher_mobile)) {
            params.addParam("teacher_mobile", teacher_mobile);

        }

        if (!TextUtils.isEmpty(musical_instrument_type)) {
            params.addParam("musical_instrument_type", musical_instrument_type);

        }

        if (!TextUtils.isEmpty(instrumental_type)) {
            params.addParam("instrumental_type", instrumental_type);

        }


        // A value of -1 marks an unselected site, face-exam slot or written-exam slot; 0 or any
        // other value is sent as given.
        if (site != -1) {
            params.addParam("site", site);
        }

        if (faces_time != -1) {
            params.addParam("faces_time", faces_time);
        }

        if (written_time != -1) {
            params.addParam("written_time", written_time);
        }

        // Each repertoire field is added only when it has text, so the caller may pass null or
        // empty text for the pieces a given exam does not use.
        if (!TextUtils.isEmpty(item41)) {
            params.addParam("vocal_name_one", item41);
        }
        if (!TextUtils.isEmpty(item42)) {
            params.addParam("vocal_author_one", item42);
        }

        if (!TextUtils.isEmpty(item51)) {
            params.addParam("vocal_name_two", item51);
        }

        if (!TextUtils.isEmpty(item52)) {
            params.addParam("vocal_author_two", item52);
        }

        if (!TextUtils.isEmpty(item61)) {
            params.addParam("instrumental_name_one", item61);
        }

        if (!TextUtils.isEmpty(item62)) {
            params.addParam("instrumental_author_one", item62);
        }

        if (!TextUtils.isEmpty(item71)) {
            params.addParam("instrumental_name_two", item71);
        }

        if (!TextUtils.isEmpty(item72)) {
            params.addParam("instrumental_author_two", item72);
        }

        // is_both and is_comment use -1 for unset, while 0 and 1 are sent, matching the 0=no,
        // 1=yes values in the javadoc.
        if (is_both != -1) {
            params.addParam("is_both", is_both);
        }
        if (is_comment != -1) {
            params.addParam("is_comment", is_comment);

        }

        // These nine keys are added unconditionally, whatever their values, so any check on name,
        // phone or school has to happen before this method is called.
        params.addParam("exam_id", exam_id)
                .addParam("user_name", user_name)
                .addParam("sex", sex)
                .addParam("mobile", mobile)
                .addParam("school_address", address)
                .addParam("school_name", school)
                .addParam("major", spinner4)

                .addParam("exam_type", exam_type)
                .addParam("music_type", music_type);
        // This request and getTestPrice call post() explicitly; the lookups below do not.
        params.json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Empty data ends the callback with no view call, so neither
                        // testRegistrationSuccess nor testFail fires in that case.
                        if (data.isEmpty()) {
                            return;
                        }
                        view.testRegistrationSuccess(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // This LogUtils is the blankj utility imported above, whereas
                        // getUserInfoDetail names the commoncore LogUtils in full.
                        LogUtils.e(TAG, msg);
                        ToastUtil.toast(msg, mContext);
                        view.testFail();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        view.testFail();
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfoDetail() {
        // Sends no parameters and turns the data string into a UserInfoDetailBean before handing
        // it to the view.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.USER_GET_USER_INFO)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // StringUtils.isEmpty guards this path, while the two posted requests call
                        // data.isEmpty() directly.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        UserInfoDetailBean userInfoDetailBean = JSONUtils.jsonString2Bean(data, UserInfoDetailBean.class);
                        view.getUserInfoDetailSuccess(userInfoDetailBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        com.ixvera.commoncore.utils.LogUtils.e(TAG, msg);
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Failures are logged under the tag "LoginActivity" rather than TAG.
                        com.ixvera.commoncore.utils.LogUtils.e("LoginActivity", e.getMessage());
                    }
                });
    }

    /**
     * 获取测试价格和折扣
     *
     * @param exam_id    考试id
     * @param is_both    文化课与专业课是否均参与0=否1=是
     * @param is_comment 是否需要成绩单 0=否1=是
     * @param type       设备 0=android 1=ios
     */
    public void getTestPrice(int exam_id, int is_both, int is_comment, int type) {
        // is_both and is_comment are dropped at -1, as in testRegistration. With both at -1 only
        // exam_id and type are sent, for example exam_id=5, type=0 for an Android device per the
        // javadoc.
        BaseOkHttpClient.Builder params = BaseOkHttpClient.newBuilder();
        params.url(BaseNetUrlUtils.GET_TEST_PRICE);

        if (is_both != -1) {
            params.addParam("is_both", is_both);
        }
        if (is_comment != -1) {
            params.addParam("is_comment", is_comment);

        }

        params.addParam("exam_id", exam_id)
                .addParam("type", type);

        params.json()
                .post()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Empty data shows the fixed toast and returns without calling
                        // getPriceSuccess.
                        if (data.isEmpty()) {
                            ToastUtil.showToast("返回数据为空");
                            return;
                        }
                        TestRegistrationPriceBean price = JSONUtils.jsonString2Bean(data, TestRegistrationPriceBean.class);
                        view.getPriceSuccess(price);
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
     * 获取考试地点
     */
    public void getSiteList(int exam_id
    ) {

        // Uses jsonString2Beans because the response is a list of sites. An empty result shows the
        // server's message instead of calling the view.
        BaseOkHttpClient.newBuilder().url(BaseNetUrlUtils.GET_TEST_SITE)
                .addParam("exam_id", exam_id)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        Log.e("onSuccess", "result----->" + data);
                        if (StringUtils.isEmpty(data)) {
                            ToastUtils.show(mContext, msg);
                            return;
                        }
                        // Any exception thrown while parsing, or by getSiteListSuccess itself, is
                        // caught here, logged and shown as the parse-failure toast.
                        try {
                            List<ExaminationSiteListBean> list = JSONUtils.jsonString2Beans(data, ExaminationSiteListBean.class);

                            view.getSiteListSuccess(list);
                        } catch (Exception e) {
                            LogUtils.e(TAG, e.getLocalizedMessage());
                            ToastUtils.show(mContext, "数据解析失败");
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    // Network failures produce no log, toast or view call.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 获取具体时间段
     */
    public void getTimeParagraph(int exam_id, int site, int written_time
    ) {

        // The written_time argument is sent under the key type, and the url is set after the
        // parameters here, while the other methods set it first.
        BaseOkHttpClient.newBuilder()
                .addParam("exam_id", exam_id)
                .addParam("site", site)
                .addParam("type", written_time)
                .url(BaseNetUrlUtils.GET_TEST_SITE_TIME)
                .json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        Log.e("onSuccess", "getTimeParagraph----->" + data);
                        if (StringUtils.isEmpty(data)) {
                            ToastUtils.show(mContext, msg);
                            return;
                        }
                        // As in getSiteList, an exception from parsing or from getSiteTimeSuccess
                        // is printed and shown as a toast, and the view is not told.
                        try {
                            List<ExaminationTimeListBean> list = JSONUtils.jsonString2Beans(data, ExaminationTimeListBean.class);

                            view.getSiteTimeSuccess(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show(mContext, "数据解析失败");
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    // As in getSiteList, failures produce no log, toast or view call.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }


}
