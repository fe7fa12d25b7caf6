/*
 * Holds shared integer codes used as request codes and event identifiers, so senders and receivers
 * compare against one named value; every value in the class is distinct.
 */
package com.ixvera.musicpalace.utils;

public class EventBusConfig {
    public static final int CHOOSE_REQUEST = 188;
    public static final int PREVIEW_VIDEO_CODE = 166;
    public static final int PREVIEW_DATA_FLAG = 2771;
    public static final int CLOSE_PREVIEW_FLAG = 2770;

    public static final int EVENTBUS_1000 = 1000;
    public static final int EVENTBUS_1001 = 1001;

    public static final int EVENTBUS_3001 = 3001;
    public static final int EVENTBUS_3002 = 3002;
    public static final int EVENTBUS_3003 = 3003;
    public static final int EVENTBUS_3004 = 3004;
    public static final int EVENTBUS_3005 = 3005;
    public static final int EVENTBUS_3006 = 3006;
    public static final int EVENTBUS_3007 = 3007;

    public static final int EVENTBUS_4001 = 4001;

    /**读取外部存储*/
    public static final int READ_EXTERNAL_STORAGE = 1;
    /**
     * REQUEST_CAMERA (909) and CAMERA (2) are separate values, so code matching one will not match
     * the other.
     */
    public static final int REQUEST_CAMERA = 909;
    public static final int CAMERA = 2;

    public static final int UPDATE_FLAG = 2774;

    /**
     * These CLOSE_ codes run from 2800 to 2803, next to the 2770 to 2774 flags, with no overlap.
     */
    public static final int CLOSE_SHICHANG = 2801;
    public static final int CLOSE_TEST = 2800;
    public static final int CLOSE_UPLOAD_VIDEO = 2802;
    public static final int CLOSE_YUELI = 2803;
}
