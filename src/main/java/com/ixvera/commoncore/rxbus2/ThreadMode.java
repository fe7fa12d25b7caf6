package com.ixvera.commoncore.rxbus2;

/**
 * 接收总线事件的接收线程
 *  MAIN：主线程
 *  CURRENT_THREAD：当前线程
 *  NEW_THREAD：新线程
 */
public enum ThreadMode {
    /**
     * Declaration order fixes ordinal(), so reordering changes any stored or compared ordinal.
     */
    CURRENT_THREAD, MAIN, NEW_THREAD
}
