/*
 * Holds one relative API path as a shared public string constant.
 */
package com.tencent.qcloud.tuikit.tuiconversation.util;

public class ConversationNetUrl {
    public static final String URL_GET_SYSTEM_MSG_TYPE = "/api/v1/5d67ac9454d53" ;
}
