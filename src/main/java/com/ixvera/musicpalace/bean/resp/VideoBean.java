/*
 * Holds one video record: media and thumbnail references, title and content, owner id and name,
 * timestamps, status, access and price fields, click count and purchase flag. Like the other
 * response holders it has only accessors, with one exception: getUsername turns a null name into
 * an empty string, so callers may display or concatenate it without a null check. Every other
 * String getter can return null.
 */
package com.ixvera.musicpalace.bean.resp;

public class VideoBean {

    private int id;
    private String video;
    private String title;
    private String content;
    private String type;
    private int user_id;
    /**
     * creation_time is a String while updata_time is an int, so the two timestamps cannot be
     * compared without converting one of them.
     */
    private String creation_time;
    private int updata_time;
    private String status;
    private int read_power;
    /**
     * Both prices are kept as Strings, not numbers; arithmetic on them needs parsing first, and a
     * null or non-numeric value fails at that step.
     */
    private String read_price;
    private String read_price_marked;
    private int clicks_num;
    private String username;
    private String video_img;//分享缩略图
    private int issvip;//1, 2

    public int getIssvip() {
        return issvip;
    }

    public void setIssvip(int issvip) {
        this.issvip = issvip;
    }

    public String getVideo_img() {
        return video_img;
    }

    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getCreation_time() {
        return creation_time;
    }

    public void setCreation_time(String creation_time) {
        this.creation_time = creation_time;
    }

    public int getUpdata_time() {
        return updata_time;
    }

    public void setUpdata_time(int updata_time) {
        this.updata_time = updata_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getRead_power() {
        return read_power;
    }

    public void setRead_power(int read_power) {
        this.read_power = read_power;
    }

    public String getRead_price() {
        return read_price;
    }

    public void setRead_price(String read_price) {
        this.read_price = read_price;
    }

    public String getRead_price_marked() {
        return read_price_marked;
    }

    public void setRead_price_marked(String read_price_marked) {
        this.read_price_marked = read_price_marked;
    }

    public int getClicks_num() {
        return clicks_num;
    }

    public void setClicks_num(int clicks_num) {
        this.clicks_num = clicks_num;
    }

    public String getUsername() {
        // Only the read substitutes the empty string and the field itself keeps null, so
        // setUsername(null) followed by getUsername() yields "".
        return username == null ? "" : username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getIsbuy() {
        return isbuy;
    }

    public void setIsbuy(int isbuy) {
        this.isbuy = isbuy;
    }

    /**
     * Declared after its accessors, which has no effect on Java access; it defaults to 0 until
     * set.
     */
    private int isbuy;//是否购买该视频 1：已购买 0：未购买

}
