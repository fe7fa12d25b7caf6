/*
 * Holds a paper detail response: body text, a list of audio entries and two lists of image
 * strings, all only read here.
 */
package com.ixvera.musicpalace.bean.resp;

import java.util.List;

/**
 * 试卷详情：正文、音频、参考答案图片和试卷图片。
 */
public class TestPaperDetailBean {
    private String body;
    /**
     * Resolves to the nested MusicBean below, not to the top-level MusicBean that LyricDetailBean
     * reads.
     */
    private List<MusicBean> music;
    private List<String> answer;
    private List<String> exam_paper;

    public String getBody() {
        return body;
    }

    public List<MusicBean> getMusic() {
        return music;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public List<String> getExam_paper() {
        return exam_paper;
    }

    /**
     * 一条音频。
     */
    public static class MusicBean {
        /**
         * Each audio entry carries only this one string.
         */
        private String music;

        public String getMusic() {
            return music;
        }
    }
}
