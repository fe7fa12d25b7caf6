/*
 * Holds shared page sizes, app credentials, extra keys, file name prefixes and suffixes, and event
 * name strings.
 */
package com.ixvera.commoncore.config;

public class BaseConstants {

    /**
     * LIST_ROWS and PAGE_COUNT hold the same size, 20, one as int and one as string, so changing
     * one needs the other changed too.
     */
    public static final int LIST_ROWS=20;
    public static final String PAGE_COUNT="20";

    /**
     * Larger page size, 200, also as a string.
     */
    public static final String PAGE_COUNT1="200";
    /*应用id*/
    public final static String APPID = "YOUR_APP_ID";
    /*秘钥*/
    public final static String APPSECRET = "YOUR_APP_SECRET";

    /**
     * Not final, so any code can reassign these at run time.
     */
    public static String EXTRA_ENLARGE_PHOTO="enlarge_photo";
    public static String EXTRA_ENLARGE_INDEX="enlarge_index";
    //视频封面
    public static String VIDEO_PHOTO="?x-oss-process=video/snapshot,t_10000,m_fast";
    //位图后缀
    public static final String BITMAP_SUFFIX = ".yydt";
    /**
     * 录音文件消息前缀
     */
    public static final String RECORD_PREFIX = "record";
    /**
     * 混合消息前缀
     */
    public static final String MIX_PREFIX = "mix";

    public static final String EVENT_BROAD_CAST = "broadcast";
    //自己的消息
    public static final String EVENT_HANDSHAKE = "conn";
    //广播消息
    public static final String EVENT_BROADCASTINGLISTENER = "broadcastingListen";
    //心跳
    public static final String EVENT_HEARTBEAT = "heartbeat";
}
