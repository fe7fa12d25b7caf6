/*
 * Either a LocalMedia entry or the add placeholder. The LocalMedia constructor sets flagAdd to
 * false and stores the media, while the no-arg constructor sets flagAdd to true and leaves
 * localMedia null. Check isFlagAdd before using getLocalMedia.
 */
package com.ixvera.musicpalace.bean.temp;

import com.ixvera.musicpalace.utils.video.entity.LocalMedia;

public class VideoSelectItem {

    /**
     * 视频资源数据
     */
    private LocalMedia localMedia;
    /**
     * item类型【是视频或是添加视频】
     */
    private boolean flagAdd;

    public VideoSelectItem(LocalMedia localMedia) {
        flagAdd = false;
        this.localMedia = localMedia;
    }

    public VideoSelectItem() {
        flagAdd = true;
    }

    public boolean isFlagAdd() {
        return flagAdd;
    }

    public void setFlagAdd(boolean flagAdd) {
        this.flagAdd = flagAdd;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }
}
