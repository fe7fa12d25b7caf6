/*
 * Holds a flat ticket record for one candidate. Song and piece entries are individual fields
 * rather than nested holders, next to int flags and codes and a set of time strings kept as raw
 * text. Each field has a plain getter; each also has a setter except mobile, which therefore stays
 * null unless assigned without an accessor, for example by reflection. Fields and accessors are
 * interleaved, which has no effect on behavior. Unset references read null and unset ints read 0.
 */
package com.ixvera.musicpalace.bean;

public class TicketNewBean {

    private String image;
    private String card_number;
    private String user_name;
    /**
     * An int with no code mapping in this class; it reads 0 when unset.
     */
    private int sex;
    private String school_name;
    private String sub_title;
    private String title;

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getOnline_text_desc() {
        return online_text_desc;
    }

    public void setOnline_text_desc(String online_text_desc) {
        this.online_text_desc = online_text_desc;
    }

    /**
     * Declared between accessors; the position has no effect.
     */
    private String online_text_desc;

    public String getAdd_instrumental_name() {
        return add_instrumental_name;
    }

    public void setAdd_instrumental_name(String add_instrumental_name) {
        this.add_instrumental_name = add_instrumental_name;
    }

    private String add_instrumental_name;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public String getSite_user_name() {
        return site_user_name;
    }

    public void setSite_user_name(String site_user_name) {
        this.site_user_name = site_user_name;
    }

    private String site_user_name;
    /**
     * The int codes major, exam_type and music_type all read 0 when unset, so code that branches
     * on them needs a case for 0.
     */
    private int major;
    private int exam_type;
    private int music_type;
    private String test_official_start;
    private String test_official_end;
    /**
     * An int here, while TicketBean stores test_is_submit as a String; moving values between the
     * two beans requires conversion.
     */
    private int test_is_submit;
    /**
     * An int that reads 0 when unset.
     */
    private int is_comment;

    public String getYueli_time() {
        return yueli_time;
    }

    public void setYueli_time(String yueli_time) {
        this.yueli_time = yueli_time;
    }

    /**
     * Raw time text with no parsing.
     */
    private String yueli_time;
    public String getTest_official_start() {
        return test_official_start;
    }

    public void setTest_official_start(String test_official_start) {
        this.test_official_start = test_official_start;
    }

    public String getTest_official_end() {
        return test_official_end;
    }

    public void setTest_official_end(String test_official_end) {
        this.test_official_end = test_official_end;
    }

    public int getTest_is_submit() {
        return test_is_submit;
    }

    public void setTest_is_submit(int test_is_submit) {
        this.test_is_submit = test_is_submit;
    }

    /**
     * is_line and is_both are ints that read 0 when unset.
     */
    private int is_line;
    private int is_both;
    /**
     * This field has a getter but no setter in this class.
     */
    private String mobile;
    private String site;
    private String room;
    /**
     * The time fields in this group are unparsed strings; nothing checks their format or ordering.
     */
    private String written_time;//笔试时间
    private String faces_time;//面试时间
    /**
     * Stored and returned as given, with no format check.
     */
    private String sign_unique_code;

    public String getSign_unique_code() {
        return sign_unique_code;
    }

    public void setSign_unique_code(String sign_unique_code) {
        this.sign_unique_code = sign_unique_code;
    }

    private String imitate_time;//模拟演奏时间
    private String official_time;//正式演奏时间
    private String instrumental_type;
    private String instrumental_name_one;
    private String instrumental_author_one;
    private String instrumental_name_two;
    private String instrumental_author_two;
    /**
     * An int here, while TicketBean.MusicBean declares add_vocal as a String.
     */
    private int add_vocal;
    private String add_vocal_name;
    private String vocal_name_one;
    private String vocal_author_one;
    private String vocal_name_two;
    private String vocal_author_two;
    private String address;
    /**
     * A plain String with no null substitution.
     */
    private String address_image;//考生住宿地址导航图

    public String getSubmit_time() {
        return submit_time;
    }

    public void setSubmit_time(String submit_time) {
        this.submit_time = submit_time;
    }

    /**
     * Declared after its accessors; the position has no effect.
     */
    private String submit_time;//提交时间
    public String getWritten_time() {
        return written_time;
    }

    public void setWritten_time(String written_time) {
        this.written_time = written_time;
    }

    public String getFaces_time() {
        return faces_time;
    }

    public void setFaces_time(String faces_time) {
        this.faces_time = faces_time;
    }



    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAddress_image() {
        return address_image;
    }

    public void setAddress_image(String address_image) {
        this.address_image = address_image;
    }

    public String getImitate_time() {
        return imitate_time;
    }

    public void setImitate_time(String imitate_time) {
        this.imitate_time = imitate_time;
    }

    public String getOfficial_time() {
        return official_time;
    }

    public void setOfficial_time(String official_time) {
        this.official_time = official_time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }



    public String getVocal_name_one() {
        return vocal_name_one;
    }

    public void setVocal_name_one(String vocal_name_one) {
        this.vocal_name_one = vocal_name_one;
    }

    public String getVocal_author_one() {
        return vocal_author_one;
    }

    public void setVocal_author_one(String vocal_author_one) {
        this.vocal_author_one = vocal_author_one;
    }

    public String getVocal_name_two() {
        return vocal_name_two;
    }

    public void setVocal_name_two(String vocal_name_two) {
        this.vocal_name_two = vocal_name_two;
    }

    public String getVocal_author_two() {
        return vocal_author_two;
    }

    public void setVocal_author_two(String vocal_author_two) {
        this.vocal_author_two = vocal_author_two;
    }

    public String getInstrumental_type() {
        return instrumental_type;
    }

    public void setInstrumental_type(String instrumental_type) {
        this.instrumental_type = instrumental_type;
    }

    public String getInstrumental_name_one() {
        return instrumental_name_one;
    }

    public void setInstrumental_name_one(String instrumental_name_one) {
        this.instrumental_name_one = instrumental_name_one;
    }

    public String getInstrumental_author_one() {
        return instrumental_author_one;
    }

    public void setInstrumental_author_one(String instrumental_author_one) {
        this.instrumental_author_one = instrumental_author_one;
    }

    public String getInstrumental_name_two() {
        return instrumental_name_two;
    }

    public void setInstrumental_name_two(String instrumental_name_two) {
        this.instrumental_name_two = instrumental_name_two;
    }

    public String getInstrumental_author_two() {
        return instrumental_author_two;
    }

    public void setInstrumental_author_two(String instrumental_author_two) {
        this.instrumental_author_two = instrumental_author_two;
    }

    /**
     * Returns 0 when unset.
     */
    public int getAdd_vocal() {
        return add_vocal;
    }

    public void setAdd_vocal(int add_vocal) {
        this.add_vocal = add_vocal;
    }

    public String getAdd_vocal_name() {
        return add_vocal_name;
    }

    public void setAdd_vocal_name(String add_vocal_name) {
        this.add_vocal_name = add_vocal_name;
    }



    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }



    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public int getExam_type() {
        return exam_type;
    }

    public void setExam_type(int exam_type) {
        this.exam_type = exam_type;
    }

    public int getMusic_type() {
        return music_type;
    }

    public void setMusic_type(int music_type) {
        this.music_type = music_type;
    }

    public int getIs_both() {
        return is_both;
    }

    public void setIs_both(int is_both) {
        this.is_both = is_both;
    }

    /**
     * Returns 0 when unset.
     */
    public int getIs_line() {
        return is_line;
    }

    public void setIs_line(int is_line) {
        this.is_line = is_line;
    }

    /**
     * With no setter, this returns null unless the field was assigned without an accessor.
     */
    public String getMobile() {
        return mobile;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    /**
     * Returns the stored room text, or null when unset.
     */
    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }
}
