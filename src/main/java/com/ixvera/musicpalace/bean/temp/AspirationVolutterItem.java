/*
 * Holds one record of scores, rankings, plans, type codes, match fields and timestamps as plain
 * mutable fields, each with its own getter and setter, and has no logic of its own. It implements
 * Serializable, and every field is an int or a String, so the whole object can go through Java
 * serialization without any other types. Until a setter runs, int fields read 0 and String fields
 * read null, so a reader cannot tell an unset number from a real zero.
 */
package com.ixvera.musicpalace.bean.temp;

import java.io.Serializable;

/**
 * 预考生志愿
 */
public class AspirationVolutterItem implements Serializable {

    /**
     * id and user_id are separate ints, and nothing here links them or checks that either is
     * positive.
     */
    private int id;
    private int user_id;
    /**
     * The two scores and the two rankings below are independent ints; no method derives a ranking
     * from a score or keeps them consistent.
     */
    private int education_score;
    private int performance_score;
    private int education_ranking;
    private int performance_ranking;
    /**
     * plans is kept as one String, and any structure inside it is left to the code that reads it.
     */
    private String plans;
    /**
     * major_type is an int while double_type is a String, so code reading them must treat one as a
     * number and the other as text.
     */
    private int major_type;
    private String double_type;
    /**
     * match_img is an int, separate from the String match_img_url; setting one does not change the
     * other.
     */
    private int match_img;
    private int match_type;
    /**
     * The four match labels are separate int fields rather than an array, so adding a fifth needs
     * a new field plus its own getter and setter.
     */
    private int match_label1;
    private int match_label2;
    private int match_label3;
    private int match_label4;
    /**
     * Create and update times are stored as Strings exactly as given, with no parsing or format
     * check here.
     */
    private String create_time;
    private String update_time;
    private String match_img_url;
    /**
     * img_time and img_time_text are two independent Strings, and no method derives the text from
     * the time.
     */
    private String img_time;
    private String img_time_text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getEducation_score() {
        return education_score;
    }

    public void setEducation_score(int education_score) {
        this.education_score = education_score;
    }

    public int getPerformance_score() {
        return performance_score;
    }

    public void setPerformance_score(int performance_score) {
        this.performance_score = performance_score;
    }

    public int getEducation_ranking() {
        return education_ranking;
    }

    public void setEducation_ranking(int education_ranking) {
        this.education_ranking = education_ranking;
    }

    public int getPerformance_ranking() {
        return performance_ranking;
    }

    public void setPerformance_ranking(int performance_ranking) {
        this.performance_ranking = performance_ranking;
    }

    public String getPlans() {
        return plans;
    }

    public void setPlans(String plans) {
        this.plans = plans;
    }

    public int getMajor_type() {
        return major_type;
    }

    public void setMajor_type(int major_type) {
        this.major_type = major_type;
    }

    public String getDouble_type() {
        return double_type;
    }

    public void setDouble_type(String double_type) {
        this.double_type = double_type;
    }

    public int getMatch_img() {
        return match_img;
    }

    public void setMatch_img(int match_img) {
        this.match_img = match_img;
    }

    public int getMatch_type() {
        return match_type;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }

    public int getMatch_label1() {
        return match_label1;
    }

    public void setMatch_label1(int match_label1) {
        this.match_label1 = match_label1;
    }

    public int getMatch_label2() {
        return match_label2;
    }

    public void setMatch_label2(int match_label2) {
        this.match_label2 = match_label2;
    }

    public int getMatch_label3() {
        return match_label3;
    }

    public void setMatch_label3(int match_label3) {
        this.match_label3 = match_label3;
    }

    public int getMatch_label4() {
        return match_label4;
    }

    public void setMatch_label4(int match_label4) {
        this.match_label4 = match_label4;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getMatch_img_url() {
        return match_img_url;
    }

    public void setMatch_img_url(String match_img_url) {
        this.match_img_url = match_img_url;
    }

    public String getImg_time() {
        return img_time;
    }

    public void setImg_time(String img_time) {
        this.img_time = img_time;
    }

    public String getImg_time_text() {
        return img_time_text;
    }

    public void setImg_time_text(String img_time_text) {
        this.img_time_text = img_time_text;
    }
}
