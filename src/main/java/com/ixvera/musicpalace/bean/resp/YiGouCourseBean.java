package com.ixvera.musicpalace.bean.resp;

/**
 * One purchased course or one browsing-history record. class_type picks the detail screen:
 * 1文档 2视频 3音频 4直播课 5教师讲堂 6乐理常识 7弹唱教学 8真题训练 9树莓课堂-录播 10树莓课堂-直播.
 */
public class YiGouCourseBean {
    private int id;
    private int cid;
    private int did;
    private int class_type;
    private String title;
    private String thumb;
    private int click;
    private String addtime;

    public int getId() {
        return id;
    }

    public int getCid() {
        return cid;
    }

    public int getDid() {
        return did;
    }

    public int getClass_type() {
        return class_type;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public int getClick() {
        return click;
    }

    public String getAddtime() {
        return addtime;
    }
}
