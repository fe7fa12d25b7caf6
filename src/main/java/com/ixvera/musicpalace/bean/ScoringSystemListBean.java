/*
 * Models one examinee row in a scoring list: identity and contact fields, the pieces performed,
 * exam room and site, score and remark, payment and comment flags, plus playback state (isPlay,
 * totalTime, currentTime) described in the notes as video play status and durations. Every
 * accessor only reads or writes a field, with no validation. Only getScore, getBai_score,
 * getRemark and getCard_number turn a null into an empty string, and every other String getter can
 * return null. Unset int fields read as 0, which lies outside coded ranges such as pay_status 1/2
 * or music_type 1/2.
 */
package com.ixvera.musicpalace.bean;

public class ScoringSystemListBean {

    /**
     * instrumental_type : 器乐种类
     * user_id : 报考人员id
     * instrumental_author_one : 器乐作曲者1
     * instrumental_name_one : 器乐作品1
     * shichang_img : 试唱文件
     * time : 时间
     * instrumental_author_two : 器乐作曲者2
     * instrumental_name_two : 器乐作品2
     * vocal : 声乐
     * vocal_one : 声乐1
     * vocal_two : 声乐2
     * score : 成绩
     * remark : 备注
     * room : 考点号
     * path : 存储路径
     * major : 专业
     * id : 成年组id
     * school_name : 学校名称
     * sex : 性别
     * mobile : 手机号
     * card_number : 身份证号
     * user_name : 名字
     * card_num : 准考证号
     * pay_status : 缴费状态 1=未支付 2=已支付
     */

    /**
     * 播放状态
     */
    private boolean isPlay;
    private String instrumental_type;
    private int user_id;
    private String instrumental_author_one;
    private String instrumental_name_one;
    private String shichang_img;
    private String time;
    private String instrumental_author_two;
    private String instrumental_name_two;
    /**
     * vocal, vocal_one and vocal_two are int fields, unlike the String instrumental piece names,
     * and read as 0 when never set.
     */
    private int vocal;
    private int vocal_one;
    private int vocal_two;
    /**
     * score is kept as a String, so comparing or adding scores needs a parse first.
     */
    private String score;

    /**
     * Under JavaBeans naming, the isPlay/setPlay pair exposes a boolean property called play, not
     * isPlay.
     */
    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    /**
     * totalTime and currentTime are declared below these accessors as longs starting at 0, and
     * nothing here keeps currentTime within totalTime.
     */
    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * 视频总时长
     */
    private long totalTime;
    /**
     * 视频当前时长
     */
    private long currentTime;

    /**
     * isHasPath is an int flag despite its is-prefix, so callers test it against a number rather
     * than as a boolean.
     */
    public int getIsHasPath() {
        return isHasPath;
    }

    public void setIsHasPath(int isHasPath) {
        this.isHasPath = isHasPath;
    }

    private int isHasPath;//是否有视频
    private String remark;
    private int room;
    /**
     * path holds the storage path per the notes; its getter returns it unchanged, so it may be
     * null.
     */
    private String path;
    private int document_id;
    private int major;
    private int id;
    private String school_name;
    private String school_address;
    private int sex;
    private String mobile;
    private String card_number;
    private String user_name;
    private String card_num;
    private int pay_status;//缴费状态
    /**
     * The boolean isComment and the int is_comment are separate fields with their own accessors
     * (isComment/setComment and getIs_comment/setIs_comment); changing one leaves the other as it
     * was.
     */
    private boolean isComment;
    private int add_examination;//是否可补录

    /**
     * Per its note, can_comment is 0 or 1, so a row whose value was never set reads as not
     * allowed.
     */
    public int getCan_comment() {
        return can_comment;
    }

    public void setCan_comment(int can_comment) {
        this.can_comment = can_comment;
    }

    private int can_comment;//可否评论(0不可以1可以)

    public int getMusic_type() {
        return music_type;
    }

    public void setMusic_type(int music_type) {
        this.music_type = music_type;
    }

    private int music_type;//1器乐 2声乐

    private int is_comment;//是否评论

    public int getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    /**
     * Returns "" instead of null, so callers can show or test the value without a null check; a
     * value that was set, even a blank one, comes back unchanged.
     */
    public String getBai_score() {
        return bai_score == null ? "" : bai_score;
    }

    public void setBai_score(String bai_score) {
        this.bai_score = bai_score;
    }

    private String bai_score;

    /**
     * Follows the same null-to-empty rule as getBai_score. For example, a row whose score was
     * never set gives "" here, while getPath on that row gives null.
     */
    public String getScore() {
        return score == null ? "" : score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * remark also falls back to "" when null, because it is one of the four null-safe getters.
     */
    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    /**
     * card_num (admission ticket number) and card_number (ID card number) are different fields per
     * the notes. Only card_number has a null fallback, so getCard_num can return null.
     */
    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public boolean isComment() {
        return isComment;
    }

    public void setComment(boolean comment) {
        isComment = comment;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getVocal_one() {
        return vocal_one;
    }

    public void setVocal_one(int vocal_one) {
        this.vocal_one = vocal_one;
    }

    public int getVocal() {
        return vocal;
    }

    public void setVocal(int vocal) {
        this.vocal = vocal;
    }

    public String getInstrumental_name_one() {
        return instrumental_name_one;
    }

    public void setInstrumental_name_one(String instrumental_name_one) {
        this.instrumental_name_one = instrumental_name_one;
    }

    public int getDocument_id() {
        return document_id;
    }

    public void setDocument_id(int document_id) {
        this.document_id = document_id;
    }

    public String getInstrumental_name_two() {
        return instrumental_name_two;
    }

    public void setInstrumental_name_two(String instrumental_name_two) {
        this.instrumental_name_two = instrumental_name_two;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Per the notes, pay_status uses 1 for unpaid and 2 for paid, so the default 0 means neither.
     */
    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }


    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }


    /**
     * add_examination is an int flag for whether a make-up entry is allowed; it is returned as
     * stored, with no mapping to a boolean.
     */
    public int getAdd_examination() {
        return add_examination;
    }

    public void setAdd_examination(int add_examination) {
        this.add_examination = add_examination;
    }

    public String getSchool_address() {
        return school_address;
    }

    public void setSchool_address(String school_address) {
        this.school_address = school_address;
    }

    public int getVocal_two() {
        return vocal_two;
    }

    public void setVocal_two(int vocal_two) {
        this.vocal_two = vocal_two;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns "" for a null card_number, unlike getCard_num, which returns its field as is.
     */
    public String getCard_number() {
        return card_number == null ? "" : card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public String getInstrumental_type() {
        return instrumental_type;
    }

    public void setInstrumental_type(String instrumental_type) {
        this.instrumental_type = instrumental_type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getInstrumental_author_one() {
        return instrumental_author_one;
    }

    public void setInstrumental_author_one(String instrumental_author_one) {
        this.instrumental_author_one = instrumental_author_one;
    }


    public String getInstrumental_author_two() {
        return instrumental_author_two;
    }

    public void setInstrumental_author_two(String instrumental_author_two) {
        this.instrumental_author_two = instrumental_author_two;
    }

    /**
     * site is declared just below and defaults to 0; it is separate from room, the exam site
     * number in the notes.
     */
    public int getSite() {
        return site;
    }

    public void setSite(int site) {
        this.site = site;
    }

    private int site;

    /**
     * Per the notes, shichang_img holds the sight-singing file as a plain String.
     */
    public String getShichang_img() {
        return shichang_img;
    }

    public void setShichang_img(String shichang_img) {
        this.shichang_img = shichang_img;
    }

    /**
     * time is kept as an unparsed String, so any ordering by time needs a parse first.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
