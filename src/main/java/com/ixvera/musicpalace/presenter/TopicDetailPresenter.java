/*
 * Sends the answer, completion and collection requests for a question screen and reports to its
 * own nested IVTestPaperTitleView. That interface shares its simple name with the one in
 * TestPaperTitlePresenter but declares different methods. setAnswer sends eid and the answer text
 * and echoes that text back to the view. setTestComplete sends aid to GET_TEST_COMPLETE and passes
 * the server's data string on. addCollection sends eid to SET_COLLECTION_LIST.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;

/**
 * 测试卷业务类
 */


public class TopicDetailPresenter {

    private static final String TAG = "TopicDetailPresenter";

    private final Activity mContext;
    private final IVTestPaperTitleView iView;

    public TopicDetailPresenter(Activity context, IVTestPaperTitleView view) {
        this.mContext = context;
        this.iView = view;
    }


    /**
     * 提交答案
     */
    public void setAnswer(int eid, final String answer, int model) {
        // model is left out when it is 0, as in TestPaperTitlePresenter.setAgain. answer is final
        // so the anonymous callback can capture it and pass the submitted string, not the
        // response, to setAnswerSuccess.
        BaseOkHttpClient.Builder params = BaseOkHttpClient.newBuilder();
        params.url(BaseNetUrlUtils.GET_TEST_TOPIC_ANSWER)
                .addParam("eid", eid)
                .addParam("answer", answer);
        if (model != 0) {
            params.addParam("model", model);

        }
        params.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iView.setAnswerSuccess(answer);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtils.show(mContext, msg);
                        iView.setAnswerError();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        iView.setAnswerError();
                    }
                });
    }

    /**
     * 完成测试
     */
    public void setTestComplete(int aid) {
        // Errors are logged and toasted before setTestCompleteError is called, while network
        // failures are only logged before the same call.
        BaseOkHttpClient.Builder params = BaseOkHttpClient.newBuilder();
        params.url(BaseNetUrlUtils.GET_TEST_COMPLETE)
                .addParam("aid", aid);

        params.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iView.setTestCompleteSuccess(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                        ToastUtils.show(mContext, msg);
                        iView.setTestCompleteError();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                        iView.setTestCompleteError();
                    }
                });
    }

    /**
     * 收藏题目
     */


    public void addCollection(int eid) {
        // Success with empty data returns before setCollectionSuccess. Errors are toasted through
        // ToastUtil rather than ToastUtils, and the view has no error callback for this request.
        BaseOkHttpClient.Builder params = BaseOkHttpClient.newBuilder();
        params.url(BaseNetUrlUtils.SET_COLLECTION_LIST)
                .addParam("eid", eid);

        params.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        iView.setCollectionSuccess();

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
     * Callbacks for the question screen. setAnswerSuccess receives the answer text that was sent,
     * not server data.
     */
    public interface IVTestPaperTitleView {
        void setCollectionSuccess();

        void setAnswerSuccess(String data);

        void setAnswerError();

        void setTestCompleteSuccess(String data);

        void setTestCompleteError();


    }
}
