/*
 * Holds the web page addresses the app opens or shares. Page links are the private base address
 * plus a path, joined once at class load; share links use their own hosts. Constants ending in '='
 * expect the caller to append a value, e.g. NEWS_DETAILS plus id 42 ends in ?id=42.
 */
package com.ixvera.commoncore.api;

public class HtmlUrlConstants {
    /**
     * Not final, but only read while the static page constants are initialised, so changing it
     * later would not alter them.
     */
    private static String BASEURL = "http://app.sample-host.example/html";
    /******分享域名******/
    //活动详情
    public static final String SHARE_JOB = "http://landing.sample-host.example/#/?record_id=";
    //作品详情
    public static final String SHARE_DYNAMIC = "http://landing.sample-host.example/#/pages/works/works?id=";
    //商品详情
    public static final String SHARE_GOODS = "http://h5.sample-host.example/goods_share/goods.html?goods_id=";
    //直播详情
    public static final String LIVE_SHARE = "http://app.sample-host.example/shareLive.html?lives_id=";
    //商城首页
    public static final String SHOP_HOME =BASEURL + "/pages/index/shop.html";
    //朋友圈首页
    public static final String CIRCLE_HOME = BASEURL + "/pages/circle/circle.html";

    //订单中心
    public static final String MY_ORDER_HOME = BASEURL + "/pages/my/my_order.html?type=";


    //售后订单
    public static final String AFTER_ORDER_HOME = BASEURL + "/pages/my/after_order.html";

     //练习详情
    public static final String PRACTICE_DETAILS = BASEURL + "/pages/index/practice_details.html";
     //家长主页
    public static final String PARENT_INDEX = BASEURL + "/pages/circle/parent_user.html?user_id=";

    //普通用户的主页
    public static final String PARENT_TO_INDEX = BASEURL + "/pages/circle/parent_index.html?user_id=";

    //培训班的详情
    public static final String TRANING_DETAIL = BASEURL + "/pages/trainingCamp/tc_details.html?id=";

    //资讯的详情
    public static final String NEWS_DETAILS = BASEURL + "/pages/index/news_details.html?id=";

    //自考学院首页
    public static final String SOCIETY_HOME = BASEURL + "/pages/colleges/society.html";

    /**
     * Has no query part, unlike most page constants here, so a caller adding parameters must start
     * them with '?'.
     */
    public static final String COURSE_DETAILS = BASEURL + "/pages/index/course_details.html";

    //视频的分享到朋友圈
    public static final String VIDEO_SHARE =  BASEURL + "/pages/share/video_details.html";

    //免费公开课的分享到朋友圈
    public static final String FREE_VIDEO_SHARE =  BASEURL + "/pages/share/video_details.html";

    //考试报名
    public static final String EXAM_SIGN_UP =  BASEURL + "/pages/exam/exam_details.html?phoneType=1&id=";

    //无用户信息下的使用
    public static final String ADD_EXAM_SIGN_UP =  BASEURL + "/pages/exam/exam_sign_up.html?id=";
}
