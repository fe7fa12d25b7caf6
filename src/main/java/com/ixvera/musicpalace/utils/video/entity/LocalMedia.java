/*
 * One media file found by the loader. It holds the file path and, for videos, the duration in
 * milliseconds; the loader passes 0 for images.
 */
package com.ixvera.musicpalace.utils.video.entity;

import java.io.Serializable;

/**
 * 本地媒体文件（图片或视频）。duration 为毫秒。
 */
public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    private String cutPath;
    private long duration;

    public LocalMedia(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public long getDuration() {
        return duration;
    }
}
