/*
 * Holds a single audio string from a work detail response, only read here.
 */
package com.ixvera.musicpalace.bean.resp;

/**
 * 作品详情：录音文件地址。
 */
public class RecentNewsDetailBean {

    private String audio;

    public String getAudio() {
        return audio;
    }
}
