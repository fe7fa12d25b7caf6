/*
 * Builds absolute directory paths under the device's external storage root for the app's cache,
 * downloads, media, logs and documents. ROOTPATH is read once from Environment when the class
 * loads. DIR_LONG_CACHE adds one folder to it, and each path after that is DIR_LONG_CACHE plus a
 * fixed subfolder. The strings only name places; nothing here creates the folders.
 */
package com.ixvera.commoncore.config;

import android.os.Environment;

public class BaseSystemDir {


    /**根目录路径**/
    public static final String ROOTPATH = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**长效缓存目录 默认文件夹**/
    public static final String DIR_LONG_CACHE = ROOTPATH + "/com.ixvera.musicpalace";

    /**版本升级下载apk存放路径**/
    public static final String DIR_UPDATE_APK = DIR_LONG_CACHE + "/update_file";

    //错误日志
    public static final String DIR_ERROR_MSG = DIR_LONG_CACHE + "/error_file";

    /** 图片文件存放**/
    public static final String DIR_IMAGE = DIR_LONG_CACHE + "/image_file";

    /** 点播视频文件存放**/
    public static final String DIR_VIDEO  = DIR_LONG_CACHE + "/video_file";

    //礼物图片
    public static final String DIR_GIFT_FILE = DIR_LONG_CACHE + "/gift_image_file";

    /** 录音文件存放**/
    public static final String DIR_AUDIO_FILE = DIR_LONG_CACHE + "/audio_file";
    /**
     * Three more audio folders beside DIR_AUDIO_FILE, each its own subfolder, e.g. DIR_AUDIO_FILE1
     * ends in /voice.
     */
    public static final String DIR_AUDIO_FILE1 = DIR_LONG_CACHE + "/voice";
    public static final String DIR_AUDIO_FILE2 = DIR_LONG_CACHE + "/voice_file";
    public static final String DIR_AUDIO_FILE_KEY = DIR_LONG_CACHE + "/voice_key_file";

    //ffmpeg文件
    public static final String DIR_AUDIO_FILE_FFMPEG = DIR_LONG_CACHE + "/files/ffmpeg";
    /**
     * 处理完的录音文件存放
     */
    public static final String DIR_AUDIO_DISPOSE_FILE = DIR_LONG_CACHE + "/audio_dispose_file";

    //截图
    public static final String DIR_CROP_IMAGE = DIR_LONG_CACHE + "/crop_image_file";

    //PDF文件
    public static final String DIR_PDF_FILE = DIR_LONG_CACHE + "/pdf_file";



}
