/*
 * Holds ticket data for one candidate: identity, school, room and site details, contact text, time
 * strings, a list of description lines, and two nested holders for song and piece entries. The
 * outer bean exposes the nested MusicBean and InstrumentalBean through getMusic and
 * getInstrumental. No getter substitutes defaults, so unset references come back null and unset
 * ints come back 0. Some field declarations sit above the accessors and some below; Java resolves
 * fields regardless of position, so this order has no effect.
 */
package com.ixvera.musicpalace.bean;

import java.util.List;

public class TicketBean {
    private String image;
    private String card_number;
    private String user_name;
    /**
     * An int with no code mapping here; it reads 0 when unset.
     */
    private int sex;
    private String school_name;
    private String title;//准考证title
    private String room;//考场，考场号
    private String room_user_name;//校考教务人员姓名
    /**
     * The number is kept as a String, so leading zeros and separators survive as given.
     */
    private String room_mobile;//校考教务联系电话
    private String site;//考点
    /**
     * Both nested holders are null until set, so a chained call such as
     * getMusic().getVocal_one_name() throws NullPointerException on a bean whose music was never
     * assigned.
     */
    private MusicBean music;
    private int major;
    /**
     * An int that reads 0 when unset.
     */
    private int add_examination;
    private InstrumentalBean instrumental;
    private String room_address;
    /**
     * Kept as raw text; nothing here interprets it.
     */
    private String written;
    private String test_official_end;
    private String test_official_start;
    /**
     * The setter stores the caller's list and the getter returns the same object, so edits through
     * either side are shared.
     */
    private List<String> desc;
    /**
     * A String here, while TicketNewBean declares the same-named field as int, so code copying
     * between the two beans must convert it.
     */
    private String test_is_submit;
    /**
     * Start and end are unparsed strings; nothing checks their format or that start precedes end.
     */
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

    public String getTest_is_submit() {
        return test_is_submit;
    }

    public void setTest_is_submit(String test_is_submit) {
        this.test_is_submit = test_is_submit;
    }

    public List<String> getDesc() {
        return desc;
    }

    public void setDesc(List<String> desc) {
        this.desc = desc;
    }

    /**
     * The create_time field is declared after this accessor; the position does not affect access.
     */
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * These three fields are declared after accessors that use some of them; declaration order
     * within the class has no effect.
     */
    private String create_time;
    private String address_image;
    /**
     * Raw text; no parsing or format check.
     */
    private String time;//笔试时间

    public String getAddress_image() {
        return address_image;
    }

    public void setAddress_image(String address_image) {
        this.address_image = address_image;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getRoom_user_name() {
        return room_user_name;
    }

    public void setRoom_user_name(String room_user_name) {
        this.room_user_name = room_user_name;
    }

    public String getRoom_mobile() {
        return room_mobile;
    }

    public void setRoom_mobile(String room_mobile) {
        this.room_mobile = room_mobile;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public MusicBean getMusic() {
        return music;
    }

    public void setMusic(MusicBean music) {
        this.music = music;
    }

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public int getAdd_examination() {
        return add_examination;
    }

    public void setAdd_examination(int add_examination) {
        this.add_examination = add_examination;
    }

    public InstrumentalBean getInstrumental() {
        return instrumental;
    }

    public void setInstrumental(InstrumentalBean instrumental) {
        this.instrumental = instrumental;
    }

    public String getRoom_address() {
        return room_address;
    }

    public void setRoom_address(String room_address) {
        this.room_address = room_address;
    }

    public String getWritten() {
        return written;
    }

    public void setWritten(String written) {
        this.written = written;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Nested static holder for song entries: three numbered entries, each with a String name and
     * an int value, plus an additional entry whose add_vocal is a String, unlike the int field of
     * the same name in TicketNewBean. Being static, it holds no reference to an outer TicketBean.
     */
    public static class MusicBean {
        private String add_vocal;
        private String add_vocal_name;
        private String vocal_one_name;
        private String vocal_two_name;
        /**
         * The numbered int values read 0 when unset.
         */
        private int vocal_one;
        public String getAdd_vocal() {
            return add_vocal;
        }

        public void setAdd_vocal(String add_vocal) {
            this.add_vocal = add_vocal;
        }

        public String getAdd_vocal_name() {
            return add_vocal_name;
        }

        public void setAdd_vocal_name(String add_vocal_name) {
            this.add_vocal_name = add_vocal_name;
        }

        public String getVocal_one_name() {
            return vocal_one_name;
        }

        public void setVocal_one_name(String vocal_one_name) {
            this.vocal_one_name = vocal_one_name;
        }

        public String getVocal_two_name() {
            return vocal_two_name;
        }

        public void setVocal_two_name(String vocal_two_name) {
            this.vocal_two_name = vocal_two_name;
        }

        public int getVocal_one() {
            return vocal_one;
        }

        public void setVocal_one(int vocal_one) {
            this.vocal_one = vocal_one;
        }

        public String getVocal_three_name() {
            return vocal_three_name;
        }

        public void setVocal_three_name(String vocal_three_name) {
            this.vocal_three_name = vocal_three_name;
        }

        public int getVocal_three() {
            return vocal_three;
        }

        public void setVocal_three(int vocal_three) {
            this.vocal_three = vocal_three;
        }

        public int getVocal_two() {
            return vocal_two;
        }

        public void setVocal_two(int vocal_two) {
            this.vocal_two = vocal_two;
        }

        /**
         * These fields are declared after the accessors that use them, which Java allows with no
         * effect on behavior.
         */
        private String vocal_three_name;
        private int vocal_three;
        private int vocal_two;
    }

    /**
     * Nested static holder for two numbered pieces, each with a name and an author, plus an
     * additional name and author. All values are Strings with no null substitution.
     */
    public static class InstrumentalBean {
        private String add_instrumental_name;

        public String getAdd_instrumental_name() {
            return add_instrumental_name;
        }

        public void setAdd_instrumental_name(String add_instrumental_name) {
            this.add_instrumental_name = add_instrumental_name;
        }

        public String getAdd_instrumental_author() {
            return add_instrumental_author;
        }

        public void setAdd_instrumental_author(String add_instrumental_author) {
            this.add_instrumental_author = add_instrumental_author;
        }

        public String getInstrumental_name_two() {
            return instrumental_name_two;
        }

        public void setInstrumental_name_two(String instrumental_name_two) {
            this.instrumental_name_two = instrumental_name_two;
        }

        public String getInstrumental_author_one() {
            return instrumental_author_one;
        }

        public void setInstrumental_author_one(String instrumental_author_one) {
            this.instrumental_author_one = instrumental_author_one;
        }

        public String getInstrumental_name_one() {
            return instrumental_name_one;
        }

        public void setInstrumental_name_one(String instrumental_name_one) {
            this.instrumental_name_one = instrumental_name_one;
        }

        public String getInstrumental_author_two() {
            return instrumental_author_two;
        }

        public void setInstrumental_author_two(String instrumental_author_two) {
            this.instrumental_author_two = instrumental_author_two;
        }

        /**
         * Declared after the accessors; field position does not change behavior.
         */
        private String add_instrumental_author;
        private String instrumental_name_two;
        private String instrumental_author_one;
        private String instrumental_name_one;
        private String instrumental_author_two;
    }
}
