/*
 * Holds no state or behaviour; its only member is an empty public constructor.
 */
package com.ixvera.musicpalace.utils;

/**
 * 图片保存管理。保存本身由 DownloadPicThread 完成；调用方只创建本对象。
 */
public class MyDownloadManager {

    public MyDownloadManager() {
    }
}
