/*
 * Presenter that sends two share requests, one for a class and one for a work, each tied to a
 * group id and a message sequence id. Both methods first normalise the group id the same way, then
 * enqueue a request. Server errors are logged and shown as a toast, transport failures are only
 * logged, and no result is passed back to a view.
 */
package com.ixvera.musicpalace.presenter;

import android.app.Activity;

import com.ixvera.base.utils.NumberUtils;
import com.ixvera.commoncore.api.BaseNetUrlUtils;
import com.ixvera.commoncore.http.BaseOkHttpClient;
import com.ixvera.commoncore.http.HttpBaseCallBack;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.record.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;

public class ShareClassPresenter {

   public interface IVShareClassPresenterView {
    }

    private IVShareClassPresenterView iView;
    private Activity mContext;
    private static final String TAG = "ShareClassPresenter";

    public ShareClassPresenter(Activity context, IVShareClassPresenterView iVShareClassPresenterView) {
        this.mContext = context;
        this.iView = iVShareClassPresenterView;
    }


    /**
     * groupId must be non-null, because startsWith is called on it directly. Worked cases:
     * "group-42" loses its six-character prefix, becomes "42" and is sent as "42"; "group-abc"
     * fails the int check, which leaves realGroupId at 0, so the full "group-abc" is sent; a plain
     * "17" is sent as "17".
     */
    public void shareClass(int id, String groupId, String msgseqId) {
        int realGroupId = 0;
        // Strip the "group-" prefix to get the numeric group id
        if (groupId.startsWith("group-")) {
            String strGroupId = groupId.substring(6, groupId.length());
            if(NumberUtils.isFormatInt(strGroupId)){
                realGroupId = Integer.parseInt(strGroupId);
            }
        } else {
            if (NumberUtils.isFormatInt(groupId)) {
                realGroupId = Integer.parseInt(groupId);
            }
        }
        // Zero means no usable number was found, so the original text is kept; as a result
        // "group-0" is sent unchanged, not as "0".
        String realGroupStr = "";
        if (realGroupId != 0) {
            realGroupStr = realGroupId + "";
        } else {
            realGroupStr = groupId;
        }

        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.SHARE_CLASS);
        // The class id is sent as "id", whereas shareWork sends its id as "document_id".
        builder.addParam("id", id);
        builder.addParam("group_id", realGroupStr);
        builder.addParam("msgseq_id", msgseqId);
        builder.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors are logged and shown as a toast; transport failures below
                        // are only logged.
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
     * Uses the same group-id normalisation as shareClass, with the same non-null precondition:
     * "group-7" becomes "7", and anything that is not numeric is sent as given.
     */
    public void shareWork(int id, String groupId, String msgseqId) {
        int realGroupId = 0;
        // Strip the "group-" prefix to get the numeric group id
        if (groupId.startsWith("group-")) {
            String strGroupId = groupId.substring(6, groupId.length());
            if(NumberUtils.isFormatInt(strGroupId)){
                realGroupId = Integer.parseInt(strGroupId);
            }
        } else {
            if (NumberUtils.isFormatInt(groupId)) {
                realGroupId = Integer.parseInt(groupId);
            }
        }
        String realGroupStr = "";
        if (realGroupId != 0) {
            realGroupStr = realGroupId + "";
        } else {
            realGroupStr = groupId;
        }
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(BaseNetUrlUtils.TEACHER_PUBLISH_WORK);
        // In this request the id is named "document_id" and is sent to the TEACHER_PUBLISH_WORK
        // URL, not to SHARE_CLASS.
        builder.addParam("document_id", id);
        builder.addParam("group_id", realGroupStr);
        builder.addParam("msgseq_id", msgseqId);
        builder.json()
                .build()
                .enqueue(mContext, new HttpBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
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
}
