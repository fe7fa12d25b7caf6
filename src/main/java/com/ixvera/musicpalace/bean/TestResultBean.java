/*
 * Holds one candidate's exam result as plain mutable state: identity fields, per-part scores and
 * ranks kept as text, three AudioBean entries, image and file paths, and remarks both as single
 * strings and as lists. Each field is private and has a plain getter and setter. Nothing
 * validates, converts or derives values, and no accessor depends on another, so fields can be
 * filled in any order. Eight getters return "" in place of null; the rest hand back null for unset
 * references and 0 for unset ints.
 */
package com.ixvera.musicpalace.bean;

import java.util.List;

public class TestResultBean {
    /**
     * count is text, so any arithmetic on it needs parsing by the caller; a null or non-numeric
     * value passes through unchanged.
     */
    private String count;
    private String title;
    /**
     * An int with no mapping in this class; it reads 0 when never set.
     */
    private int sex;
    private String user_name;
    private String card_number;//准考证号
    private String jiashi;
    /**
     * When never set, the field keeps Java's default of 0, which the code comment on this line
     * treats as off.
     */
    private int is_both;//是否开启艺术特长认定  0关闭  1开启
    /**
     * An unset value reads 0, which matches neither listed code, so code that branches on 1 or 2
     * needs a path for 0.
     */
    private int music_type;//1作曲  2音乐理论
    private String basecount;//文化课
    private String shengyue;//声乐
    private String qiyue;//器乐
    private String zhushi;//主试
    private String bing;
    private String lianer;
    private String lianerpicture;
    private String yueli;
    private String yuelipicture;
    private String shichang;
    /**
     * Ranks and the juxtaposition fields are strings, so comparing them as text puts "10" before
     * "9"; numeric ordering needs parsing first.
     */
    private String ranking;
    private String main_juxtaposition;
    private String main_rank;
    private String second_juxtaposition;
    private String second_rank;
    /**
     * Like the other int codes, an unset major reads 0, which is not one of the listed values.
     */
    private int major;//专业：19表演 20舞蹈 21书法...
    /**
     * These three AudioBean references have plain getters, so each can come back null and must be
     * checked before use.
     */
    private AudioBean majormusic;
    private AudioBean addmajormusic;
    private AudioBean shichangmusic;
    /**
     * The sc_, sy_ and qy_ prefixes each group a path, a single remark and a remark list; the
     * three groups are stored independently and nothing keeps them consistent.
     */
    private String sc_path;
    private String sy_path;
    private String qy_path;
    private String sc_remark;
    private String sy_remark;
    private String qy_remark;
    /**
     * The setters store the caller's list reference and the getters return that same object, so
     * changes made through either side show up in the bean; a null list stays null.
     */
    private List<String> sc_remarks;
    private List<String> sy_remarks;
    private List<String> qy_remarks;
    /**
     * Both scores are held as text with no parsing or range check.
     */
    private String score;
    private String both_score;
    private String both_mian;//艺术特长
    /**
     * An unset exam_type reads 0, which matches neither listed code.
     */
    private int exam_type;//1联考  2校考
    /**
     * user_id and sign_id are ints, so an absent value reads 0 and cannot be told apart from a
     * real id of 0.
     */
    private int user_id;
    private String tx_solution_url;
    private String yueli_solution_url;
    private String sub_title;
    private int sign_id;

    /**
     * Neither path gets null substitution; the getters return whatever was set, including null.
     */
    private String yl_path;//音乐能力测试 作曲 路径
    private String tx_path;//音乐能力测试 作曲考试图片

    public String getYl_path() {
        return yl_path;
    }

    public void setYl_path(String yl_path) {
        this.yl_path = yl_path;
    }

    public String getTx_path() {
        return tx_path;
    }

    public void setTx_path(String tx_path) {
        this.tx_path = tx_path;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getBoth_mian() {
        return both_mian;
    }

    public void setBoth_mian(String both_mian) {
        this.both_mian = both_mian;
    }

    public List<String> getSc_remarks() {
        return sc_remarks;
    }

    public void setSc_remarks(List<String> sc_remarks) {
        this.sc_remarks = sc_remarks;
    }

    public List<String> getSy_remarks() {
        return sy_remarks;
    }

    public void setSy_remarks(List<String> sy_remarks) {
        this.sy_remarks = sy_remarks;
    }

    public List<String> getQy_remarks() {
        return qy_remarks;
    }

    public void setQy_remarks(List<String> qy_remarks) {
        this.qy_remarks = qy_remarks;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getBoth_score() {
        return both_score;
    }

    public void setBoth_score(String both_score) {
        this.both_score = both_score;
    }

    public String getSc_remark() {
        return sc_remark;
    }

    public void setSc_remark(String sc_remark) {
        this.sc_remark = sc_remark;
    }

    public String getSy_remark() {
        return sy_remark;
    }

    public void setSy_remark(String sy_remark) {
        this.sy_remark = sy_remark;
    }

    public String getQy_remark() {
        return qy_remark;
    }

    public void setQy_remark(String qy_remark) {
        this.qy_remark = qy_remark;
    }

    public String getSy_path() {
        return sy_path;
    }

    public void setSy_path(String sy_path) {
        this.sy_path = sy_path;
    }

    public String getQy_path() {
        return qy_path;
    }

    public void setQy_path(String qy_path) {
        this.qy_path = qy_path;
    }

    public String getSc_path() {
        return sc_path;
    }

    public void setSc_path(String sc_path) {
        this.sc_path = sc_path;
    }

    public String getSecond_juxtaposition() {
        return second_juxtaposition;
    }

    public void setSecond_juxtaposition(String second_juxtaposition) {
        this.second_juxtaposition = second_juxtaposition;
    }

    public String getMain_juxtaposition() {
        return main_juxtaposition;
    }

    public void setMain_juxtaposition(String main_juxtaposition) {
        this.main_juxtaposition = main_juxtaposition;
    }

    public String getMain_rank() {
        return main_rank;
    }

    public void setMain_rank(String main_rank) {
        this.main_rank = main_rank;
    }

    public String getSecond_rank() {
        return second_rank;
    }

    public void setSecond_rank(String second_rank) {
        this.second_rank = second_rank;
    }

    public String getShengyue() {
        return shengyue;
    }

    public void setShengyue(String shengyue) {
        this.shengyue = shengyue;
    }

    public String getQiyue() {
        return qiyue;
    }

    public void setQiyue(String qiyue) {
        this.qiyue = qiyue;
    }

    public int getIs_both() {
        return is_both;
    }

    public void setIs_both(int is_both) {
        this.is_both = is_both;
    }

    public int getMusic_type() {
        return music_type;
    }

    public void setMusic_type(int music_type) {
        this.music_type = music_type;
    }

    /**
     * Returns "" instead of null so callers can concatenate or call length() without a check. For
     * example, on a fresh bean getBasecount() gives "" while getScore() gives null. The setter
     * still stores null, so the field itself may be null.
     */
    public String getBasecount() {
        return basecount == null ? "" : basecount;
    }

    public void setBasecount(String basecount) {
        this.basecount = basecount;
    }

    /**
     * Substitutes "" for null in the same way as getBasecount.
     */
    public String getBing() {
        return bing == null ? "" : bing;
    }

    public void setBing(String bing) {
        this.bing = bing;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    /**
     * Substitutes "" for null in the same way as getBasecount.
     */
    public String getJiashi() {
        return jiashi == null ? "" : jiashi;
    }

    public void setJiashi(String jiashi) {
        this.jiashi = jiashi;
    }

    public AudioBean getShichangmusic() {
        return shichangmusic;
    }

    public void setShichangmusic(AudioBean shichangmusic) {
        this.shichangmusic = shichangmusic;
    }

    /**
     * Substitutes "" for null, so a missing name reads as empty text rather than null.
     */
    public String getUser_name() {
        return user_name == null ? "" : user_name;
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

    /**
     * Returns the raw value, which may be null.
     */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public AudioBean getMajormusic() {
        return majormusic;
    }

    public void setMajormusic(AudioBean majormusic) {
        this.majormusic = majormusic;
    }

    public AudioBean getAddmajormusic() {
        return addmajormusic;
    }

    public void setAddmajormusic(AudioBean addmajormusic) {
        this.addmajormusic = addmajormusic;
    }

    /**
     * Substitutes "" for null in the same way as getBasecount.
     */
    public String getZhushi() {
        return zhushi == null ? "" : zhushi;
    }

    public void setZhushi(String zhushi) {
        this.zhushi = zhushi;
    }

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    /**
     * Substitutes "" for null, whereas getLianerpicture below returns null as-is. On a fresh bean
     * the pair gives "" and null.
     */
    public String getLianer() {
        return lianer == null ? "" : lianer;
    }

    public void setLianer(String lianer) {
        this.lianer = lianer;
    }

    /**
     * Unlike getLianer, there is no null substitution here.
     */
    public String getLianerpicture() {
        return lianerpicture;
    }

    public void setLianerpicture(String lianerpicture) {
        this.lianerpicture = lianerpicture;
    }

    /**
     * Substitutes "" for null, whereas getYuelipicture returns null when unset.
     */
    public String getYueli() {
        return yueli == null ? "" : yueli;
    }

    public void setYueli(String yueli) {
        this.yueli = yueli;
    }

    /**
     * Returns null when unset, unlike getYueli.
     */
    public String getYuelipicture() {
        return yuelipicture;
    }

    public void setYuelipicture(String yuelipicture) {
        this.yuelipicture = yuelipicture;
    }

    /**
     * Returns raw text, possibly null; see the note on ranks about string ordering.
     */
    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    /**
     * Substitutes "" for null, whereas getShichangmusic returns null when unset.
     */
    public String getShichang() {
        return shichang == null ? "" : shichang;
    }

    public void setShichang(String shichang) {
        this.shichang = shichang;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Both solution URLs are returned as stored, so either can be null.
     */
    public String getTx_solution_url() {
        return tx_solution_url;
    }

    public void setTx_solution_url(String tx_solution_url) {
        this.tx_solution_url = tx_solution_url;
    }

    public String getYueli_solution_url() {
        return yueli_solution_url;
    }

    public void setYueli_solution_url(String yueli_solution_url) {
        this.yueli_solution_url = yueli_solution_url;
    }

    /**
     * Returns 0 when never set, which matches neither code listed on the field.
     */
    public int getExam_type() {
        return exam_type;
    }

    public void setExam_type(int exam_type) {
        this.exam_type = exam_type;
    }

    /**
     * Returns 0 when never set.
     */
    public int getSign_id() {
        return sign_id;
    }

    public void setSign_id(int sign_id) {
        this.sign_id = sign_id;
    }
}
