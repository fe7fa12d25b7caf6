/*
 * Represents one picture slot: a remote picture String, a local TImage, or the add placeholder.
 * The String constructor sets flagRemote to true. The TImage constructor sets it to false. The
 * no-arg constructor sets flagAdd to true and flagRemote to false, with both pictures null. Check
 * flagAdd first and then flagRemote, because the add slot also reports flagRemote as false.
 */
package com.ixvera.musicpalace.bean.temp;

import org.devio.takephoto.model.TImage;

public class PicSelectItem {
    private TImage localPic;//本地图片
    private String remotePic;//远程图片
    private boolean flagRemote;//是本地还是远程图片
    private boolean flagAdd;//是加号，需要添加

    public PicSelectItem(String remotePic) {
        this.remotePic = remotePic;
        this.flagRemote = true;
    }

    public PicSelectItem(TImage localPic) {
        this.flagRemote = false;
        this.localPic = localPic;
    }

    public PicSelectItem() {
        this.flagRemote = false;
        this.flagAdd = true;
    }

    public boolean isFlagAdd() {
        return flagAdd;
    }

    public void setFlagAdd(boolean flagAdd) {
        this.flagAdd = flagAdd;
    }

    public TImage getLocalPic() {
        return localPic;
    }

    public void setLocalPic(TImage localPic) {
        this.localPic = localPic;
    }

    public boolean isFlagRemote() {
        return flagRemote;
    }

    public void setFlagRemote(boolean flagRemote) {
        this.flagRemote = flagRemote;
    }

    public String getRemotePic() {
        return remotePic;
    }

    public void setRemotePic(String remotePic) {
        this.remotePic = remotePic;
    }
}
