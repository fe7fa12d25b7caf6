/*
 * A list of media items that callers fill through getImages(), which returns the live list itself.
 */
package com.ixvera.musicpalace.utils.video.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地媒体的一个目录中的文件。
 */
public class LocalMediaFolder {
    private final List<LocalMedia> images = new ArrayList<>();

    public List<LocalMedia> getImages() {
        return images;
    }
}
