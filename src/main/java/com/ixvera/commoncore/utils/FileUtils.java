/*
 * Small file-system helpers on path strings: creating directories, existence checks, deleting a
 * single file, and emptying a directory tree.
 */
package com.ixvera.commoncore.utils;

import java.io.File;

public class FileUtils {

    public static void makeDir(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * 确认目录存在（不存在则创建）
     */
    public static void confirmFolderExist(String path) {
        makeDir(path);
    }

    public static boolean isFileExist(String path) {
        return new File(path).exists();
    }

    /**
     * Unlike isFileExist, a directory at the path gives false.
     */
    public static boolean checkFileExist(String path) {
        File file = new File(path);
        return file.exists() && file.isFile();
    }

    public static void deleteFile(String path) {
        File file = new File(path);
        // Directories are left alone, and a missing path does nothing.
        if (file.isFile()) {
            file.delete();
        }
    }

    /**
     * 删除目录下的所有文件与子目录（目录本身保留）
     */
    public static void delAllFile(String dirPath) {
        // listFiles gives null when the path is not a readable directory, and that ends the call.
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children go first because File.delete fails on a non-empty directory.
                delAllFile(file.getPath());
            }
            file.delete();
        }
    }
}
