/*
 * Holds the int id and path string returned for one upload, only read here.
 */
package com.ixvera.musicpalace.bean.resp;

/**
 * 上传图片/文件的返回：文件 id 和地址。
 */
public class UploadPictureBean {
    private int id;
    private String path;

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
