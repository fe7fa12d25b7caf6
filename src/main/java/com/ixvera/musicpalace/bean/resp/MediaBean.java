package com.ixvera.musicpalace.bean.resp;

import java.util.List;

/**
 * One audio file of a document: its url (fileid), title, length in seconds as text and the answer
 * images (imgids).
 */
public class MediaBean {

    private String fileid;
    private String filetitle;
    private String duration;
    private List<String> imgids;

    public String getFileid() {
        return fileid;
    }

    public String getFiletitle() {
        return filetitle;
    }

    public String getDuration() {
        return duration;
    }

    public List<String> getImgids() {
        return imgids;
    }
}
