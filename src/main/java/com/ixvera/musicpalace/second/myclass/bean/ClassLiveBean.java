/*
 * Holds one record of class live data as plain mutable fields. Each field has a getter that
 * returns it and a setter that overwrites it with no checks or side effects. Every field is an int
 * or a String, so instances can go through Java serialization with no custom handling.
 */
package com.ixvera.musicpalace.second.myclass.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes that value, and instances serialized before the change then fail to
 * deserialize.
 */
public class ClassLiveBean implements Serializable {

    /**
     * Until set, every int field reads as 0 and every String field reads as null. A caller cannot
     * tell an absent number from a real 0, and must check Strings for null before using them.
     */
    private int end_day;
    private String thumb;
    private String city;
    private int class_id;
    private int live_type;
    private int push_now_time;
    private int recommend;
    private int yellow_level;
    private int lesson_num;
    private String title;
    private String content;
    private String lives_day;
    /**
     * rtmp, stream, hls, flv and push_url are independent Strings. Setting one leaves the others
     * unchanged, and any of them can be null.
     */
    private String rtmp;
    private int update_time;
    private String teacher;
    private String stream;
    private String extra;
    private String nickname;
    private int activity_id;
    /**
     * admin_price and money are kept as text. Callers must parse them before doing arithmetic and
     * must handle a null or non-numeric value themselves.
     */
    private String admin_price;
    private int option_id;
    private int id;
    private int topic_id;
    private int is_initiative_close;
    private int is_user;
    private int live_status;
    private int push_status;
    private int start_day;
    private int sex;
    /**
     * The time-like fields (start_time, end_time, update_time, push_now_time) are int. They hold
     * at most 2147483647, and a long source value has to be cast before a setter accepts it, which
     * wraps anything larger.
     */
    private int end_time;
    private String push_url;
    private String avatar;
    private String hls;
    private int link_mic;
    private int start_time;
    private String app_name;
    private String flv;
    private String money;
    private int user_id;
    private String cdn_name;
    private int tags_id;

    /**
     * Accessor names keep the underscore spelling of the fields, as in getEnd_day rather than
     * getEndDay. Any code that looks members up by name depends on this exact spelling.
     */
    public int getEnd_day() {
        return end_day;
    }

    /**
     * Like every setter here, stores the argument as given with no range check, so zero or
     * negative day values are kept unchanged.
     */
    public void setEnd_day(int end_day) {
        this.end_day = end_day;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public int getLive_type() {
        return live_type;
    }

    public void setLive_type(int live_type) {
        this.live_type = live_type;
    }

    public int getPush_now_time() {
        return push_now_time;
    }

    public void setPush_now_time(int push_now_time) {
        this.push_now_time = push_now_time;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getYellow_level() {
        return yellow_level;
    }

    public void setYellow_level(int yellow_level) {
        this.yellow_level = yellow_level;
    }

    public int getLesson_num() {
        return lesson_num;
    }

    public void setLesson_num(int lesson_num) {
        this.lesson_num = lesson_num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLives_day() {
        return lives_day;
    }

    public void setLives_day(String lives_day) {
        this.lives_day = lives_day;
    }

    public String getRtmp() {
        return rtmp;
    }

    public void setRtmp(String rtmp) {
        this.rtmp = rtmp;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public String getAdmin_price() {
        return admin_price;
    }

    public void setAdmin_price(String admin_price) {
        this.admin_price = admin_price;
    }

    public int getOption_id() {
        return option_id;
    }

    public void setOption_id(int option_id) {
        this.option_id = option_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public int getIs_initiative_close() {
        return is_initiative_close;
    }

    public void setIs_initiative_close(int is_initiative_close) {
        this.is_initiative_close = is_initiative_close;
    }

    public int getIs_user() {
        return is_user;
    }

    public void setIs_user(int is_user) {
        this.is_user = is_user;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public int getPush_status() {
        return push_status;
    }

    public void setPush_status(int push_status) {
        this.push_status = push_status;
    }

    public int getStart_day() {
        return start_day;
    }

    public void setStart_day(int start_day) {
        this.start_day = start_day;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public String getPush_url() {
        return push_url;
    }

    public void setPush_url(String push_url) {
        this.push_url = push_url;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getHls() {
        return hls;
    }

    public void setHls(String hls) {
        this.hls = hls;
    }

    public int getLink_mic() {
        return link_mic;
    }

    public void setLink_mic(int link_mic) {
        this.link_mic = link_mic;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getFlv() {
        return flv;
    }

    public void setFlv(String flv) {
        this.flv = flv;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getCdn_name() {
        return cdn_name;
    }

    public void setCdn_name(String cdn_name) {
        this.cdn_name = cdn_name;
    }

    public int getTags_id() {
        return tags_id;
    }

    public void setTags_id(int tags_id) {
        this.tags_id = tags_id;
    }
}
