/*
 * A Serializable holder for one photo or video, with public fields for its paths, size and flags,
 * so it can be stored in a Bundle or Intent extra.
 */
package com.ixvera.picture.selectgvimage;

import java.io.Serializable;

public class UpdatePhotoInfo implements Serializable {
    public String localPath;//本地路径
    public String photoPath;//照片路径
    public boolean isVideo;//是否是视频
    public int photoSize;//照片大小
    public boolean isCompress;//是否已压缩
    public boolean isOld;

    public UpdatePhotoInfo() {
    }

    /**
     * Sets only localPath. The other fields keep Java defaults: null, false and 0.
     */
    public UpdatePhotoInfo(String localPath) {
        this.localPath = localPath;
    }
}
