/*
 * Holds the shared fields for many list items and detail views. These cover identity, prices and
 * group figures, purchase and permission flags, media paths and lists, text bodies, author data,
 * counters, timestamps and three boolean or int flags. It implements Serializable, so an instance
 * can be written out whole, but that succeeds only if MusicBean is serializable too. Most fields
 * are read-only. Setters exist for a subset: id, title, charge_type, the prices, is_practice,
 * isbuy, thumb, path, author_name, the like, follow and share fields, click, add_time, show,
 * result and jumpType.
 */
package com.ixvera.musicpalace.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * 文档/课程/视频等列表项和详情的通用数据（GET_DOCUMENT_* 等接口的 data）。
 */
public class GetInfoBean implements Serializable {
    private int id;
    private String title;
    private int cid;
    private int aid;
    private int model_id;
    /**
     * model and model_id are separate ints, and nothing here relates them, so check which one a
     * given response fills.
     */
    private int model;
    private int type;
    private int charge_type;
    /**
     * Prices are kept as Strings, so nothing here rounds them; for example, "19.90" stays exactly
     * as given, and any arithmetic must parse it first.
     */
    private String money;
    private String marking_price;
    private String market_price;
    /**
     * group_money, group_num, already_num and is_group form one set, and nothing here computes
     * from them. For example, a caller wanting the places left from group_num 5 and already_num 3
     * must subtract them to get 2.
     */
    private String group_money;
    private int group_num;
    private int already_num;
    private int is_group;
    private int is_download;
    private int is_practice;
    /**
     * isbuy and issvip are int flags, not booleans, and only isbuy has a setter.
     */
    private int isbuy;
    private int issvip;
    private String thumb;
    private String thumb1;
    private String path;
    private String video_img;
    private String cover_img;
    /**
     * images is a single String, not a list, unlike video, answer and work below.
     */
    private String images;
    /**
     * The lists stay null unless they are filled from outside; nothing here defaults them to
     * empty.
     */
    private List<String> video;
    private List<MusicBean> music;
    private List<String> answer;
    private List<String> work;
    /**
     * content and document_content are separate text fields, and this class does not choose
     * between them.
     */
    private String content;
    private String document_content;
    private String introduction;
    private String writer;
    private String author_name;
    private String username;
    private String nickname;
    private String avatar;
    private int user_id;
    /**
     * click, clicks_num and view are three separate counters. view is a String while the other two
     * are ints, and only click has a setter.
     */
    private int click;
    private int clicks_num;
    private String view;
    private int like_num;
    private int is_like;
    private int is_follow;
    private int share;
    private int comm_sum;
    /**
     * add_time, create_time and update_time are separate strings. Only add_time has a setter, and
     * update_time has no getter.
     */
    private String add_time;
    private String create_time;
    private String update_time;
    private String column_name;
    private int jx_status;
    private int jxid;
    private int exam_id;
    private String identifier;
    private String tune;
    /**
     * show and result are booleans with setters, unlike the int flags used elsewhere in this
     * class. They default to false until set.
     */
    private boolean show;
    private boolean result;
    /**
     * jumpType has a setter but no getter, so nothing in this class reads it back.
     */
    private int jumpType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCid() {
        return cid;
    }

    public int getAid() {
        return aid;
    }

    public int getModel_id() {
        return model_id;
    }

    public int getModel() {
        return model;
    }

    public int getType() {
        return type;
    }

    public int getCharge_type() {
        return charge_type;
    }

    public void setCharge_type(int charge_type) {
        this.charge_type = charge_type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMarking_price() {
        return marking_price;
    }

    public void setMarking_price(String marking_price) {
        this.marking_price = marking_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getGroup_money() {
        return group_money;
    }

    public int getGroup_num() {
        return group_num;
    }

    public int getAlready_num() {
        return already_num;
    }

    public int getIs_group() {
        return is_group;
    }

    public int getIs_download() {
        return is_download;
    }

    public int getIs_practice() {
        return is_practice;
    }

    public void setIs_practice(int is_practice) {
        this.is_practice = is_practice;
    }

    public int getIsbuy() {
        return isbuy;
    }

    public void setIsbuy(int isbuy) {
        this.isbuy = isbuy;
    }

    public int getIssvip() {
        return issvip;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getThumb1() {
        return thumb1;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getVideo_img() {
        return video_img;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getImages() {
        return images;
    }

    public List<String> getVideo() {
        return video;
    }

    public List<MusicBean> getMusic() {
        return music;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public List<String> getWork() {
        return work;
    }

    public String getContent() {
        return content;
    }

    public String getDocument_content() {
        return document_content;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getWriter() {
        return writer;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public int getClicks_num() {
        return clicks_num;
    }

    public String getView() {
        return view;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getShare() {
        return share;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public int getComm_sum() {
        return comm_sum;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getColumn_name() {
        return column_name;
    }

    public int getJx_status() {
        return jx_status;
    }

    public int getJxid() {
        return jxid;
    }

    public int getExam_id() {
        return exam_id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getTune() {
        return tune;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }
}
