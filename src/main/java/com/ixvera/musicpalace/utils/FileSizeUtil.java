/*
 * Static helpers that read a file's length, turn a byte count into a two-decimal B, KB, MB or GB
 * label in steps of 1024, and empty the app's internal and external cache directories through the
 * utility library.
 */
package com.ixvera.musicpalace.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 文件大小的读取与格式化，以及播放作品时留下的缓存的清理。
 */
public class FileSizeUtil {

    private FileSizeUtil() {
    }

    /**
     * 文件的字节数；文件不存在时抛出异常。
     */
    public static long getFileSize(File file) throws Exception {
        if (!file.exists()) {
            throw new Exception("文件不存在：" + file.getPath());
        }
        return file.length();
    }

    /**
     * 字节数转成 B、KB、MB、GB，保留两位小数。
     */
    public static String FormetFileSize(long size) {
        // "#.00" drops a leading zero below one, but every branch here yields at least 1; for
        // example, 1536 gives "1.50KB" and 500 gives "500.00B".
        DecimalFormat df = new DecimalFormat("#.00");
        // Zero needs its own case because the pattern alone would print ".00".
        if (size == 0) {
            return "0B";
        }
        if (size < 1024) {
            return df.format((double) size) + "B";
        }
        if (size < 1048576) {
            return df.format((double) size / 1024) + "KB";
        }
        if (size < 1073741824) {
            return df.format((double) size / 1048576) + "MB";
        }
        return df.format((double) size / 1073741824) + "GB";
    }

    /**
     * 清空应用的缓存目录（内部与外部）。
     */
    public static void cleanCache() {
        FileUtils.deleteAllInDir(PathUtils.getInternalAppCachePath());
        FileUtils.deleteAllInDir(PathUtils.getExternalAppCachePath());
    }
}
