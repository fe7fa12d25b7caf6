/*
 * Groups a static entry point that takes an activity and an untyped callback with a generic
 * callback interface that reports either data of type T or an integer code plus a message.
 */
package com.tencent.qcloud.tuikit.tuiconversation.util;

import android.app.Activity;

public class ConversationNetUtil {

    public static void getMessageType(Activity activity, IDataCallback mDataCallback ) {
    }


    public interface IDataCallback<T> {
        /**
         * 请求到数据回调
         */
        void onSuccess(T data);

        /**
         * 请求数据失败
         *
         * @param code 错误码
         * @param msg  错误信息
         */
        void onError(int code, String msg);
    }
}
