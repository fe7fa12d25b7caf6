package com.ixvera.base.utils;

/**
 * 下载管理（图片预览的保存由 DownloadPicThread 完成）
 */
public class MyDownloadManager {
}
