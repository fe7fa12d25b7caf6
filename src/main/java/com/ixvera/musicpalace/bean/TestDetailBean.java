/*
 * Describes one exam entry: its type and major, a name and card_number, the start and end of each
 * stage window, hint images, the staff and numerical option lists, and a nested orgin_submit
 * record. Values are kept as received, with times as unparsed Strings and codes as ints or
 * Strings, and every getter returns its field unchanged, so lists and Strings may be null. The
 * outer class and both nested classes implement Serializable, so the whole tree can be passed as
 * one Intent or Bundle extra.
 */
package com.ixvera.musicpalace.bean;

import java.io.Serializable;
import java.util.List;

public class TestDetailBean implements Serializable {
    /**
     * exam_type is a String while music_type is an int, so exam_type is compared against "1" or
     * "2" rather than numbers; per the notes, both use 1 for instrumental and 2 for vocal.
     */
    private String exam_type;//考试类型(1器乐 2声乐 3钢琴 4拉丁舞)
    private int music_type;//音乐类型 1=器乐 2=声乐
    /**
     * A major code only has a meaning together with exam_type. For example, major 5 is the
     * keyboard group when exam_type is "1", C class when it is "2", and level 8 and above for
     * piano ("3"). The getters do no lookup.
     */
    private int major;//专业(1.器乐:1:弓弦低年级 2:弓弦高年级 3:B类 4:C类 5:键盘组 6:打击乐 7:民乐低年级 8:民乐高年级 9:研究生器乐 10.全国八级 11.色素钢琴流行通用级. 2.声乐:1:成人B类 2:成人C类 3:B类低年级 4:B类高年级 5:C类 6:1~2级 7:3~4级 8:5~6级 9:7~8级 10:初试第一中心 11:初试第二中心 12:初试第三中心 13:初试第四中心. 3.钢琴 1:1~2 级 2:3~4 级 3:5~6 级 4:7~8 级 5:8 级+4.拉丁舞:1:DS 2:DF )
    private String name;
    private String card_number;
    private String write_ear_tips_img;
    private String write_card_tips_img;
    /**
     * orgin_submit is a nested OrginSubmitBean that stays null until set, so callers check it
     * before reading its status or file fields.
     */
    private OrginSubmitBean orgin_submit;
    /**
     * Times come in start/end String pairs (official, write, audio, submit, yueli_online); nothing
     * here parses them or checks that a start comes before its end.
     */
    private String official_end;
    private String official_start;
    private String write_end;
    private int write_id;
    private String remark;
    /**
     * staff and numerical share the StaffBean element type, while staff_id and numerical_id are
     * separate Strings. OrginSubmitBean's sample shows staff_id as a comma-joined list such as
     * "2,3".
     */
    private List<StaffBean> staff;
    private int type;
    private int document_id;
    private String audio_end;
    private String numerical_id;
    private int id;
    private String audio_id;
    private String submit_end;
    private String submit_start;
    private String audio_start;

    private String staff_id;
    private String write_start;
    private String audio_title;
    /**
     * write is a list of plain Strings, unlike the StaffBean lists; write_id is a separate int.
     */
    private List<String> write;
    private String yueli_online_start;//成年组线上乐理开始时间
    private String yueli_online_end;//成年组线上乐理结束时间

    public String getmStrMp3FilePath() {
        return mStrMp3FilePath;
    }

    public void setmStrMp3FilePath(String mStrMp3FilePath) {
        this.mStrMp3FilePath = mStrMp3FilePath;
    }

    /**
     * This mStrMp3FilePath is declared after its accessors; each StaffBean has its own field of
     * the same name, and setting one does not touch the other.
     */
    private String mStrMp3FilePath;
    private String add_vocal_video;//补录图地址
    private String add_vocal;//补录地址

    public String getAdd_vocal_video() {
        return add_vocal_video;
    }

    public void setAdd_vocal_video(String add_vocal_video) {
        this.add_vocal_video = add_vocal_video;
    }

    public String getAdd_vocal() {
        return add_vocal;
    }

    public void setAdd_vocal(String add_vocal) {
        this.add_vocal = add_vocal;
    }

    /**
     * numerical holds StaffBean items like staff, and it is null until set.
     */
    private List<StaffBean> numerical;
    private String exam_number;

    public String getExam_number() {
        return exam_number;
    }

    public void setExam_number(String exam_number) {
        this.exam_number = exam_number;
    }

    public int getMusic_type() {
        return music_type;
    }

    public void setMusic_type(int music_type) {
        this.music_type = music_type;
    }


    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public String getExam_type() {
        return exam_type;
    }

    public void setExam_type(String exam_type) {
        this.exam_type = exam_type;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getWrite_ear_tips_img() {
        return write_ear_tips_img;
    }

    public void setWrite_ear_tips_img(String write_ear_tips_img) {
        this.write_ear_tips_img = write_ear_tips_img;
    }

    public String getWrite_card_tips_img() {
        return write_card_tips_img;
    }

    public void setWrite_card_tips_img(String write_card_tips_img) {
        this.write_card_tips_img = write_card_tips_img;
    }

    public OrginSubmitBean getOrgin_submit() {
        return orgin_submit;
    }

    public void setOrgin_submit(OrginSubmitBean orgin_submit) {
        this.orgin_submit = orgin_submit;
    }

    public String getOfficial_end() {
        return official_end;
    }

    public void setOfficial_end(String official_end) {
        this.official_end = official_end;
    }

    public String getOfficial_start() {
        return official_start;
    }

    public void setOfficial_start(String official_start) {
        this.official_start = official_start;
    }

    public String getWrite_end() {
        return write_end;
    }

    public void setWrite_end(String write_end) {
        this.write_end = write_end;
    }

    public int getWrite_id() {
        return write_id;
    }

    public void setWrite_id(int write_id) {
        this.write_id = write_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<StaffBean> getStaff() {
        return staff;
    }

    public void setStaff(List<StaffBean> staff) {
        this.staff = staff;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDocument_id() {
        return document_id;
    }

    public void setDocument_id(int document_id) {
        this.document_id = document_id;
    }

    public String getAudio_end() {
        return audio_end;
    }

    public void setAudio_end(String audio_end) {
        this.audio_end = audio_end;
    }

    public String getNumerical_id() {
        return numerical_id;
    }

    public void setNumerical_id(String numerical_id) {
        this.numerical_id = numerical_id;
    }

    public String getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(String audio_id) {
        this.audio_id = audio_id;
    }

    public String getSubmit_end() {
        return submit_end;
    }

    public void setSubmit_end(String submit_end) {
        this.submit_end = submit_end;
    }

    public List<StaffBean> getNumerical() {
        return numerical;
    }

    public void setNumerical(List<StaffBean> numerical) {
        this.numerical = numerical;
    }

    public String getAudio_start() {
        return audio_start;
    }

    public void setAudio_start(String audio_start) {
        this.audio_start = audio_start;
    }

    public String getSubmit_start() {
        return submit_start;
    }

    public void setSubmit_start(String submit_start) {
        this.submit_start = submit_start;
    }

    public String getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWrite_start() {
        return write_start;
    }

    public void setWrite_start(String write_start) {
        this.write_start = write_start;
    }

    public String getAudio_title() {
        return audio_title;
    }

    public void setAudio_title(String audio_title) {
        this.audio_title = audio_title;
    }

    public List<String> getWrite() {
        return write;
    }

    public void setWrite(List<String> write) {
        this.write = write;
    }

    public String getYueli_online_start() {
        return yueli_online_start;
    }

    public void setYueli_online_start(String yueli_online_start) {
        this.yueli_online_start = yueli_online_start;
    }

    public String getYueli_online_end() {
        return yueli_online_end;
    }

    public void setYueli_online_end(String yueli_online_end) {
        this.yueli_online_end = yueli_online_end;
    }

    /**
     * Holds one option's name, picture and tips plus two file path Strings. It implements
     * Serializable because its instances sit inside TestDetailBean's lists, and Java serialization
     * of the outer bean throws NotSerializableException if any element it reaches is not
     * Serializable.
     */
    public static class StaffBean implements Serializable {
        /**
         * name : 名称
         * picture : 图片
         */

        private String name;
        private String picture;
        private String tips;
        /**
         * Both path fields are kept per item, so each list entry can carry its own files; both
         * start as null.
         */
        private String mStrMp3FilePath;
        private String mRecordFilePath;

        public String getmStrMp3FilePath() {
            return mStrMp3FilePath;
        }

        public void setmStrMp3FilePath(String mStrMp3FilePath) {
            this.mStrMp3FilePath = mStrMp3FilePath;
        }

        public String getmRecordFilePath() {
            return mRecordFilePath;
        }

        public void setmRecordFilePath(String mRecordFilePath) {
            this.mRecordFilePath = mRecordFilePath;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }

    /**
     * Implements Serializable for the same reason as StaffBean: it is a field of TestDetailBean
     * and is written along with it.
     */
    public static class OrginSubmitBean implements Serializable {
        /**
         * numerical_id : 1
         * staff_id : 2,3
         * music_test_type : 1
         */

        private String numerical_id;
        /**
         * staff_id is a String so it can hold several ids, as in the sample "2,3"; splitting it is
         * left to the caller.
         */
        private String staff_id;
        private String music_test_audio;
        private String second_vidoe;
        private String write_card;
        private String write_ear;
        /**
         * music_test_type is an int, while numerical_id, also sampled as 1, is a String, so the
         * two are compared in different ways.
         */
        private int music_test_type;
        private String index_video;

        public String getMusic_test_audio() {
            return music_test_audio;
        }

        public void setMusic_test_audio(String music_test_audio) {
            this.music_test_audio = music_test_audio;
        }

        /**
         * status and yuelitest_status are ints that read as 0 until set; no codes for them are
         * defined here.
         */
        private int status;
        private int yuelitest_status;


        public int getMusic_test_type() {
            return music_test_type;
        }

        public void setMusic_test_type(int music_test_type) {
            this.music_test_type = music_test_type;
        }

        public String getWrite_ear() {
            return write_ear;
        }

        public void setWrite_ear(String write_ear) {
            this.write_ear = write_ear;
        }

        public String getSecond_vidoe() {
            return second_vidoe;
        }

        public void setSecond_vidoe(String second_vidoe) {
            this.second_vidoe = second_vidoe;
        }

        public String getStaff_id() {
            return staff_id;
        }

        public void setStaff_id(String staff_id) {
            this.staff_id = staff_id;
        }

        public String getIndex_video() {
            return index_video;
        }

        public void setIndex_video(String index_video) {
            this.index_video = index_video;
        }

        public String getWrite_card() {
            return write_card;
        }

        public void setWrite_card(String write_card) {
            this.write_card = write_card;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getNumerical_id() {
            return numerical_id;
        }

        public void setNumerical_id(String numerical_id) {
            this.numerical_id = numerical_id;
        }

        public int getYuelitest_status() {
            return yuelitest_status;
        }

        public void setYuelitest_status(int yuelitest_status) {
            this.yuelitest_status = yuelitest_status;
        }
    }
}
