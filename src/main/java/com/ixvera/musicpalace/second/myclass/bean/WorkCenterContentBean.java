/*
 * Read-only holder for one homework post: author ids and name, avatar, title, time, media type and
 * the media address string.
 */
package com.ixvera.musicpalace.second.myclass.bean;

/**
 * 作业中心的一条作业；type 1 音频、2 视频、3 图片（job 为逗号分隔的地址）。
 */
public class WorkCenterContentBean {
    private int id;
    private int user_id;
    private String nickname;
    private String head_img;
    private String job_title;
    private String job_time;
    private int type;
    /**
     * For type 3, split job on ',' before use: for example, "a.jpg,b.jpg" yields two images.
     */
    private String job;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getJob_title() {
        return job_title;
    }

    public String getJob_time() {
        return job_time;
    }

    public int getType() {
        return type;
    }

    public String getJob() {
        return job;
    }
}
