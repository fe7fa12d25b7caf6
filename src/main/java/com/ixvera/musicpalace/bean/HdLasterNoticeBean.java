/*
 * Pairs an int count with a nested InfoBean that holds one comment text.
 */
package com.ixvera.musicpalace.bean;

/**
 * 最新互动消息（LASETER_MESSAGE）：未读条数和最新一条评论。
 */
public class HdLasterNoticeBean {
    private int count;
    /**
     * Null when absent, so getInfo().getComment_content() throws NullPointerException unless info
     * is checked first.
     */
    private InfoBean info;

    public int getCount() {
        return count;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String comment_content;

        public String getComment_content() {
            return comment_content;
        }
    }
}
