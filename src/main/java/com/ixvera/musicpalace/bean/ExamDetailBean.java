/*
 * Holds one dictation section's title and its audio entries. Fields have only getters, so they
 * keep Java defaults unless filled reflectively.
 */
package com.ixvera.musicpalace.bean;

import java.util.List;

/**
 * 听写题目的一大项：标题和其下的音频（每条音频带参考答案图片）。
 */
public class ExamDetailBean {
    private String exam_title;
    private List<MediaBean> media;

    public String getExam_title() {
        return exam_title;
    }

    public List<MediaBean> getMedia() {
        return media;
    }

    /**
     * 一条音频：标题、音频地址和参考答案图片。
     */
    public static class MediaBean {
        private String filetitle;
        private String fileid;
        /**
         * There can be several answer images per audio, so this is a list; it is null when none
         * were given.
         */
        private List<String> imgids;

        public String getFiletitle() {
            return filetitle;
        }

        public String getFileid() {
            return fileid;
        }

        public List<String> getImgids() {
            return imgids;
        }
    }
}
