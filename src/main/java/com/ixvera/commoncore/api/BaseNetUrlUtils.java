/*
 * Holds the client's server endpoint addresses and a helper that turns stored media references
 * into loadable URLs. Each endpoint constant is built once, when the class initializes, by joining
 * BASEURL, a version segment (VERSION_V1 or VERSION_V2) and a fixed identifier. All of them
 * therefore depend on those three fields being declared and initialized earlier in the text.
 * getFileUrl works apart from the endpoints: it passes remote URLs and existing local files
 * through unchanged and puts the media host in front of everything else.
 */
package com.ixvera.commoncore.api;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Every member is static, so callers use the class name directly and no per-instance state exists;
 * the class still has the default public constructor.
 */
public class BaseNetUrlUtils {
    public static String BASEURL = System.getProperty("musicpalace.baseurl", "http://api-host.example/api/");
    public static String VERSION_V1 = "v1/";
    /**
     * Second version segment, used among others by every GET_SHICHANG_, GET_TEST_, ASPIRATION_,
     * VOLUNTEER_ and ONLINE_ field; changing it moves all of them at once and leaves the v1 fields
     * alone.
     */
    public static String VERSION_V2 = "v2/";

    public static String getFileUrl(String url) {
        // TextUtils.isEmpty is true for both null and zero length, so the method never throws on a
        // missing value, and callers get an empty string rather than a bare media-host URL when
        // there is nothing to load.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Created for every non-empty input, but its exists() check below runs only when the value
        // does not start with http, because && stops at the first false operand; that keeps
        // file-system access away from remote URLs.
        File file = new File(url);
        if (!url.startsWith("http") && !file.exists()) {
            if (url.startsWith("https://media-host.example/")) {
                url = url.substring("https://media-host.example/".length());
            }
            return "https://media-host.example/" + Uri.encode(url);
        }
        // Reached for http-prefixed strings and for existing local paths; the value comes back
        // exactly as passed, with no encoding or trimming, so any spaces in a remote URL stay as
        // they are.
        return url;
    }

    //上传图片
    public final static String UPLOAD_UPLOAD_IMG = BASEURL + VERSION_V1 + "5cb7e8e675628";

    //获取苹果支付
    public final static String PAY_GET_IOS_PAY = BASEURL + VERSION_V1 + "5ce8a515336d0";
    //获取支付宝支付
    public final static String PAY_GET_ALIPAY = BASEURL + VERSION_V1 + "5ce8a4fdd693a";
    //获取微信支付
    public final static String PAY_GET_WXPAY = BASEURL + VERSION_V1 + "5ce8a45b71468";
    //余额支付
    public final static String PAY_BALANCE_PAY = BASEURL + VERSION_V1 + "5d384db858402";
    //获取系统配置
    public final static String SYS_URL = BASEURL + VERSION_V1 + "66bc1ce496374";

    //创建订单
    public final static String PAY_ADD_ORDER = BASEURL + VERSION_V1 + "5ce8a7d7d03aa";
    public final static String ALI_YUN_SAVE_FILE = BASEURL + VERSION_V1 + "5d0202ab86d31";
    //获取授权码
    public final static String ALI_YUN_GET_STS_VOUCHER = BASEURL + VERSION_V1 + "5d327e8f7944c";
    //发送验证码
    public final static String GET_VERIFY_CODE_GET_CODE = BASEURL + VERSION_V1 + "5b5bdc44796e8";
    //检测版本
    public final static String USER_GET_VERSION = BASEURL + VERSION_V1 + "5d35210971d6e";
    //查询教师跟学生信息
    public final static String USER_TEACHER_STUDENT = BASEURL + VERSION_V1 + "5d2bd4f2411fb";
    //教师认证
    public static final String USER_APPLY_TEACHER = BASEURL + VERSION_V1 + "5d2bd4a935d35";
    //设置支付密码
    public static final String USER_SET_PAY_PASSWORD = BASEURL + VERSION_V1 + "5d1c891238dba";
    //获取积分明细
    public static final String MONEY_GET_SCORE_DETAIL = BASEURL + VERSION_V1 + "5d1c82e9cc98f";


    //获取用户基本信息
    public static final String USER_GET_USER_INFO = BASEURL + VERSION_V1 + "5d1c5424a8887";
    //获取登录尺寸
    public static final String USER_LOGIN_SIZE = BASEURL + VERSION_V1 + "64813a3c3effb";
    //获取系统配置信息
    public static final String USER_GET_CONFIG_INFO = BASEURL + VERSION_V1 + "5d12e24d57520";
    //获取签约状况
    public static final String USER_GET_USER_AUDIT_STATUS = BASEURL + VERSION_V1 + "5d11f4b213d95";
    //设置个人信息
    public static final String USER_SET_USER_INFO = BASEURL + VERSION_V1 + "5d10cd5fe2b5e";
    //获取提现地址
    public static final String MONEY_SHOW_WITHDRAW = BASEURL + VERSION_V1 + "5ce39a2a80e80";
    //提现
    public static final String MONEY_WITHDRAW = BASEURL + VERSION_V1 + "5ce25d5e1ffb8";
    //获取用户状态
    public static final String USER_GET_USER_STATUS = BASEURL + VERSION_V1 + "5cdcb347f14f0";
    //获取充值方案
    public static final String MONEY_RECHARGE_RULE = BASEURL + VERSION_V1 + "5cd2b4631e656";
    //用户设置建议
    public static final String USER_SUGGESTIONS = BASEURL + VERSION_V1 + "5cc3f28296cf0";
    //获取资金明细
    public static final String MONEY_GET_MONEY_DETAIL = BASEURL + VERSION_V1 + "5cb6c3ee60e5f";
    //编辑用户信息
    public static final String USER_EDIT_USER_INFO = BASEURL + VERSION_V1 + "5cb54af125f1c";
    //忘记密码
    public static final String USER_FORGET_PASSWORD = BASEURL + VERSION_V1 + "5caeeba9866aa";
    //注册用户
    public static final String USER_REGISTER_USER = BASEURL + VERSION_V1 + "5cad9f63e4f94";
    //登录用户
    public static final String USER_USER_NAME_LOGIN = BASEURL + VERSION_V1 + "5c78dbfd977cf";
    //第三方登陆
    public static final String USER_THIRD_LOGIN = BASEURL + VERSION_V1 + "5d0df97ed492c";
    //绑定手机
    public static final String USER_BINDING_MOBILE = BASEURL + VERSION_V1 + "5d0dfc5d28f14";
    //获取用户基础信息
    public static final String USER_GET_USER_INFO_BASE = BASEURL + VERSION_V1 + "5c78c4772da97";
    //用户获取VIP信息
    public static final String USER_GET_VIP_INFO = BASEURL + VERSION_V1 + "5d32b21cb913d";
    //VIP列表
    public static final String USER_VIP_LIST = BASEURL + VERSION_V1 + "5d48cb41a8d37";
    //学校滚动信息
    public static final String SCHOOL_SCHOOL_INFO = BASEURL + VERSION_V1 + "5d2d7e093ac08";
    /**
     * Resolves to BASEURL followed by v1/5d26db144d08b; a custom base from the system property
     * affects it only if the property is set before the class is first accessed, since that first
     * access runs the initializer.
     */
    public static final String SCHOOL_GET_SCHOOL_LIST = BASEURL + VERSION_V1 + "5d26db144d08b";
    //获取音乐社团乐谱列表
    public static final String MUSIC_SOCIETY_GET_MUSIC_STAFF_LIST = BASEURL + VERSION_V1 + "5d1ebfd6ed789";
    //获取音乐社团视频列表
    public static final String MUSIC_SOCIETY_GET_MUSIC_VIDEO_LIST = BASEURL + VERSION_V1 + "5d1ebe311ba8e";
    //获取音乐社团美谱列表
    public static final String MUSIC_SOCIETY_GET_MUSIC_LIST = BASEURL + VERSION_V1 + "5d1ebbb6208de";

    //获取文章栏目信息
    public static final String ARTICLE_GET_ARTICLE_COLUMN_LIST = BASEURL + VERSION_V1 + "5d10435cd7d8b";
    //系统消息
    public static final String MESSAGE_MSG_INFO = BASEURL + VERSION_V1 + "5d2d3f740ea33";

    /**
     * Declared final, so unlike the non-final String endpoints further down it cannot be
     * redirected at run time; its value is BASEURL + v1/ + 5d2d37a0cf2cb.
     */
    public static final String MESSAGE_MY_MSG_LIST = BASEURL + VERSION_V1 + "5d2d37a0cf2cb";
    //轮播广告图
    public static final String ADS_GET_ADS = BASEURL + VERSION_V1 + "5c94aa1a043e7";
    //音乐社团 查询广告图
    public static final String MUSIC_SOCIETY_ADVERTISING = BASEURL + VERSION_V1 + "5d3841a31dd7e";
    //音乐圈获取掌拍老师详情
    public static final String MUSIC_CIRCLE_TEACH_DETAIL = BASEURL + VERSION_V1 + "5d3f92e0b34c4";
    //分享
    public static final String GET_DOCUMENT_SHARE = BASEURL + VERSION_V1 + "5d2d483207fd8";
    /**
     * Shares the v1 segment with GET_DOCUMENT_SHARE above but ends in a different identifier, so
     * the two names resolve to separate URLs.
     */
    public static final String GET_DOCUMENT_SHARE_CIRCLE = BASEURL + VERSION_V1 + "5d4281580cc9c";
    //已签约列表
    public static final String GET_DOCUMENT_GET_SIGN_LIST = BASEURL + VERSION_V1 + "5d0dde9a5a7ab";
    //查询置顶文章详情
    public static final String ARTICLE_ARTICLE_DETAILS = BASEURL + VERSION_V1 + "5d0dd6e3a5138";
    //查询文章
    public static final String ARTICLE_ARTICLE_LIST = BASEURL + VERSION_V1 + "5d0dd16a5b720";
    //学习中心详情
    public static final String GET_DOCUMENT_GET_COURSE_INFO = BASEURL + VERSION_V1 + "5d0d978ee740a";
    //获取成功加入学习中心
    public static final String GET_DOCUMENT_MASTER_SIGN = BASEURL + VERSION_V1 + "5d0d840d07b07";
    //获取学员作品上传
    public static final String GET_DOCUMENT_GET_WORKS = BASEURL + VERSION_V1 + "5d0c935c43733";
    //学习上传作品
    public static final String GET_DOCUMENT_ADD_WORKS = BASEURL + VERSION_V1 + "5d0c9135077b3";
    //测试提交
    public static final String TEST_SUBIMT = BASEURL + VERSION_V1 + "63535264c7bb1";
    //获取评测报告
    public static final String GET_DOCUMENT_EVAL_REPORT = BASEURL + VERSION_V1 + "5d0c8eec2cd91";
    //作品点赞
    public static final String GET_DOCUMENT_CLICK_PRAISE = BASEURL + VERSION_V1 + "5d0c8c04ea952";
    //大师签约测评评价
    public static final String GET_DOCUMENT_SET_EVAL = BASEURL + VERSION_V1 + "5d0c8748a8cda";
    //大师签约测评点评列表
    public static final String GET_DOCUMENT_GET_EVALUATE_LIST = BASEURL + VERSION_V1 + "5d0c850005380";
    //添加考核练习
    public static final String GET_DOCUMENT_SET_EXAM_PRACTICE = BASEURL + VERSION_V1 + "5d0a0d8e19d07";
    //开课参加课程列表
    public static final String GET_DOCUMENT_GET_COURSE_LIST = BASEURL + VERSION_V1 + "5d09d15c0ce6d";
    //清除学习中心数据
    public static final String GET_DOCUMENT_GET_COURSE_CLEAR = BASEURL + VERSION_V1 + "68424cd3b35dc";
    //质量音乐签约分类列表
    public static final String GET_DOCUMENT_GET_CATEGORY = BASEURL + VERSION_V1 + "5d020907e8acd";
    //获取猜你喜欢
    public static final String GET_DOCUMENT_GET_INFO = BASEURL + VERSION_V1 + "5d01ef851c711";
    //质量音乐签约列表
    public static final String GET_DOCUMENT_GET_LIST = BASEURL + VERSION_V1 + "5d01ef45c854e";
    //获取试唱列表
    public static final String GET_SHICHANG_GET_LIST = BASEURL + VERSION_V2 + "63e595491c46e";
    //获取再次试唱
    public static final String GET_SHICHANG_AGAIN = BASEURL + VERSION_V2 + "63e5a7a6f2df4";
    //获取题目再次轮询
    public static final String GET_TOPTIC_AGAIN = BASEURL + VERSION_V2 + "643f4a4dd3041";
    //获取课程详情
    public static final String GET_DOCUMENT_DETAIL = BASEURL + VERSION_V2 + "63e59c2c7a3f3";
    //根据试卷id获取题目列表
    public static final String GET_TEST_TOPIC_LIST = BASEURL + VERSION_V2 + "643f40475a69c";
    //获取题目答案
    public static final String GET_TEST_TOPIC_ANSWER = BASEURL + VERSION_V2 + "643f3b0809928";
    //除拍手歌之外其他试卷随机题目
    public static final String GET_TEST_RANDOM = BASEURL + VERSION_V2 + "643fae02ca9f0";
    //考试完成
    public static final String GET_TEST_COMPLETE = BASEURL + VERSION_V2 + "643f3cee88f30";
    //查询我的试唱
    public static final String GET_TEST_QUERY = BASEURL + VERSION_V2 + "643f3b74cdf97";
    //音乐签约专属音乐列表
    public static final String GET_DOCUMENT_GET_SPECIAL_MUSIC = BASEURL + VERSION_V1 + "5d4978772828a";
    //获取学员SCO
    public static final String GET_DOCUMENT_GET_WORK_SCO = BASEURL + VERSION_V1 + "5d4020c8d49fa";
    //获取考试报名布局
    public final static String EXAMINATION_EXAM_APPLY = BASEURL + VERSION_V1 + "5d2e99b97df37";
    //考试报名
    public final static String EXAMINATION_TEST_REGISTRATION = BASEURL + VERSION_V1 + "5d4023453d2e7";
    //查询考试状况
    public final static String EXAMINATION_GET_EXAM_INFO = BASEURL + VERSION_V1 + "5d247c327ac76";
    //切换当前考试
    public final static String EXAMINATION_SET_USER_EXAM = BASEURL + VERSION_V1 + "5d249a72f0c84";
    //考试首页
    public final static String EXAMINATION_INDEX = BASEURL + VERSION_V1 + "5d24435b74c48";
    //视频音乐圈
    public static final String MUSIC_CIRCLE_VIDEO_LIST = BASEURL + VERSION_V1 + "5d2d41ce0eac6";
    //最新音乐圈
    public static final String MUSIC_CIRCLE_NEW_CIRCLE_LIST = BASEURL + VERSION_V1 + "5d2c3b60e7d79";
    //根据音乐圈id查询音乐圈
    public static final String MUSIC_CIRCLE_NEW_CIRCLE_INFO = BASEURL + VERSION_V1 + "5d2c3c0bd6bee";
    //群组详情
    public static final String MUSIC_CIRCLE_GROUP_DETAILS = BASEURL + VERSION_V1 + "5d2857d377e18";
    //群里的消息列表
    public static final String MUSIC_CIRCLE_GROUP_MESSAGE = BASEURL + VERSION_V1 + "5d284f5f851ee";
    //我所加入群组人列表
    public static final String MUSIC_CIRCLE_GROUP_USER = BASEURL + VERSION_V1 + "5d26e598476be";
    //我加入的群组列表
    public static final String MUSIC_CIRCLE_MY_GROUP_LIST = BASEURL + VERSION_V1 + "5d26e1fb9786e";
    //热门群组列表
    public static final String MUSIC_CIRCLE_HOT_GROUP = BASEURL + VERSION_V1 + "5d26df467ef4b";
    //退出群组
    public static final String MUSIC_CIRCLE_QUIT_GROUP = BASEURL + VERSION_V1 + "5d26db98111da";
    //加入群组
    public static final String MUSIC_CIRCLE_JOIN_GROUP = BASEURL + VERSION_V1 + "5d26b4f54bc73";
    //音乐圈列表
    public static final String MUSIC_CIRCLE_FRIEND_LIST = BASEURL + VERSION_V1 + "5d0c763b1b7fb";

    //    商品评价
    public static String USER_GOODS_EVALUATE = BASEURL + VERSION_V1 + "5cb3f13570cb6";
    //    获取商品分类列表
    public static String USER_GOODS_CATE_LIST = BASEURL + VERSION_V1 + "5d0e0693176f4";
    //    获取评价列表
    public static String USER_GOODS_EVALUATE_LIST = BASEURL + VERSION_V1 + "5d26922dd25ad";
    //    获取订单物流信息
    public static String USER_ORDER_LOGISTICS = BASEURL + VERSION_V1 + "63203da146312";
//    获取用户订单详情

    public static String USER_ORDER_DETAIL = BASEURL + VERSION_V1 + "5caf0f6bc1d65";
    //    取消订单
    public static String USER_ORDER_CANCEL = BASEURL + VERSION_V1 + "5caefb77df573";
    //    确认收货
    public static String USER_ORDER_RECEIVING = BASEURL + VERSION_V1 + "5d022ea8f0542";
    //    删除订单
    public static String USER_ORDER_DEL = BASEURL + VERSION_V1 + "5cb5a4db11da5";
    //    获取用户订单列表
    public static String USER_ORDER_LIST = BASEURL + VERSION_V1 + "5caef2e0a028d";
    //    从确认订单页创建订单
    public static String USER_CREATE_ORDER_LIST = BASEURL + VERSION_V1 + "5d3a5ef844c72";
    //    创建订单
    public static String USER_CREATE_ORDER = BASEURL + VERSION_V1 + "5d2fdc332f81c";
    //    从购物车生成订单
    public static String USER_CREATE_ORDER_CART = BASEURL + VERSION_V1 + "5d25d75fb201e";
    //    从购物车删除商品（用户结算的商品）
    public static String USER_CART_DELETE = BASEURL + VERSION_V1 + "5cad9d47a442b";
    //    从购物车生成订单
    public static String USER_CART_CREATE_ORDER = BASEURL + VERSION_V1 + "5d25d75fb201e";
    //    修改购物车商品
    public static String USER_CART_EDIT = BASEURL + VERSION_V1 + "5d25d65ce2e98";
    //    获取购物车商品列表
    public static String USER_CART_LIST = BASEURL + VERSION_V1 + "5d25c9c6b1df0";
    //    添加商品到购物车
    public static String USER_ADD_CART = BASEURL + VERSION_V1 + "5d25d58132d90";
    //    获取用户购物车商品数量
    public static String USER_CART_NUM = BASEURL + VERSION_V1 + "63f466feb11c4";
    //    获取指定商品详情
    public static String USER_GOODS_DETAIL = BASEURL + VERSION_V1 + "5d0e0fb417990";
    //    获取商品列表
    public static String USER_GOODS_LIST = BASEURL + VERSION_V1 + "5d25c88e30fc3";
    //    获取商城首页列表
    public static String USER_MALL_HOME_LIST = BASEURL + VERSION_V1 + "5d25c8b688811";
    //    添加地址
    public static String USER_ADDRESS_ADD_ADDRESS = BASEURL + VERSION_V1 + "5cadb304426d8";
    //    修改地址
    public static String USER_ADDRESS_EDIT_ADDRESS = BASEURL + VERSION_V1 + "5cadcf462e1ad";
    //    获取用户收货地址列表
    public static String USER_ADDRESS_ADDRESS_LIST = BASEURL + VERSION_V1 + "5cadcdd909c17";
    //    设置默认地址
    public static String USER_ADDRESS_CHANGE_DEFAULT_ADDRESS = BASEURL + VERSION_V1 + "5cadce9008a62";
    //    根据地址ID获取收货地址
    public static String USER_ADDRESS_GET_ONE_ADDRESS = BASEURL + VERSION_V1 + "5cadc769e4f16";
    //    删除地址
    public static String USER_ADDRESS_DEL_ADDRESS = BASEURL + VERSION_V1 + "5cadd0d3a0c93";

    //浏览记录
    public static final String GET_DOCUMENT_BROWSE_HISTORY = BASEURL + VERSION_V1 + "5d2bd46e142cc";
    public static final String GET_DOCUMENT_PURCHASED_CURRICULUM = BASEURL + VERSION_V1 + "5d2bd420ed2f9";
    //获取实名认证报名配置
    public static final String GET_UPLOAD_AUTH_TYPE = BASEURL + VERSION_V1 + "5d2d3dbf2c4d4";
    //提交实名认证
    public static final String GET_UPLOAD_AUTH_SUBMIT = BASEURL + VERSION_V1 + "5d2d24a65a3c0";
    //上传其他视频
    public static final String GET_UPLOAD_OTHER_VIDEO = BASEURL + VERSION_V1 + "5d53d569a91eb";
    //查询他人视频成绩详情
    public static final String GET_EXAM_RESULT_DETAIL = BASEURL + VERSION_V1 + "5d53de377e117";
    //获取视频列表
    public static final String GET_EXAM_LIST = BASEURL + VERSION_V1 + "5d54b45241e45";
    //获取排行榜
    public static final String GET_RANKING_LIST = BASEURL + VERSION_V1 + "5d53de1f75aa2";
    //获取首页其他视频列表
    public static final String GET_HOME_OTHER_VIDEO_LIST = BASEURL + VERSION_V1 + "5d53eef02f847";
    //发布朋友圈
    public static final String GET_PUBLIC_CIRCLE = BASEURL + VERSION_V1 + "5d098b7694d3a";
    //推广二维码
    public static final String GET_QR_CODE = BASEURL + VERSION_V1 + "5d5a8b875a8e7";
    //删除个人中心数据
    public static final String DELETE_CENTER = BASEURL + VERSION_V1 + "5d57b7ccbb6be";
    //删除观看记录
    public static final String DELETE_WATCH_RECORD = BASEURL + VERSION_V1 + "5d5c98dcdea74";
    //获取老师价格
    public static final String GET_TECHER_PRICE = BASEURL + VERSION_V1 + "5d537dd906045";
    //视频十万加详情
    public static final String GET_MORE_VIDEO_DETAIL = BASEURL + VERSION_V1 + "5d5d13f6e8ed0";
    //h5获取视频详情
    public static final String GET_H5_VIDEO_DETAIL = BASEURL + VERSION_V1 + "5d3574bd7d5c5";
    //读取系统消息
    public static final String GET_READ_SYSTEM_MESSAGE = BASEURL + VERSION_V1 + "5d5b487f74e44";
    //上传MP3文件
    public static final String UPLOAD_MP3_FILE = BASEURL + VERSION_V1 + "5d637a7c83462";
    //创建群组
    public static final String FOUND_GROUP = BASEURL + VERSION_V1 + "5d69cc31007c5";
    //删除我的视频
    public static final String DELETE_MINE_VIDEO = BASEURL + VERSION_V1 + "5d69c540823ec";
    //观看作品大赛详情
    public static final String WATCH_VIP_EXAM_DETAIL = BASEURL + VERSION_V1 + "5d6dce0b081ba";
    //MP3合成
    public static String MP3_HECHENG = BASEURL + VERSION_V1 + "5da9739d8fad0";
    //签约列表
    public static String SIGN_UP_LIST = BASEURL + VERSION_V1 + "5ddb2efb1bf2c";
    //考级动态
    public static String EXAM_DYNAMIC_LIST = BASEURL + VERSION_V1 + "5ec2267621d56";
    //考级报名列表
    public static String EXAM_SIGN_UP_LIST = BASEURL + VERSION_V1 + "5f98d60c42c99";
    //签约详情
    public static String SIGN_UP_DETAIL = BASEURL + VERSION_V1 + "5ddb32675013c";
    //首页顶部广告
    public static String TOP_AD = BASEURL + VERSION_V1 + "5e9feb54bc110";

    //班级接口：-----------------------------------------------
    //【班级】班级列表
    public static String CLASS_LIST = BASEURL + VERSION_V1 + "5ec33fea9dd01";
    //【班级】我要创班
    public static String CLASS_CREATE_GROUP = BASEURL + VERSION_V1 + "5ec341ac262a1";
    //【班级】修改班级
    public static String CLASS_EDITOR_DATA = BASEURL + VERSION_V1 + "5ec343ba66682";
    //【班级】班级详情
    public static String CLASS_DETAIL = BASEURL + VERSION_V1 + "5ec345b32be77";
    //【首页】信息列表
    public static String CLASS_MAIL_LIST = BASEURL + VERSION_V1 + "5ec3463410e4d";
    //【摇一摇】班级测评结果
    public static String SEARCH_EXAM_RESULT = BASEURL + VERSION_V1 + "5ec25b145996b";
    //【邀请成员】邀请成员
    public static String CLASS_INVITATION_MEMBER = BASEURL + VERSION_V1 + "5ec34a202150f";
    //【班级】模拟考试列表
    public static String CLASS_MOCK_EXAM_LIST = BASEURL + VERSION_V1 + "5ec3541881f18";
    //【班级】搜索学习
    public static String CLASS_SEARCH_STUDY = BASEURL + VERSION_V1 + "5ec3899201a7a";
    //【班级】删除班级
    public static String CLASS_DELETE_GROUP = BASEURL + VERSION_V1 + "5ec344dc38cce";
    //【班级】班级成员行为
    public static String CLASS_STUDY_DETAIL = BASEURL + VERSION_V1 + "5ec34aa29cc5e";
    //【班级】浏览记录列表
    public static String CLASS_BROWSE_HISTORY = BASEURL + VERSION_V1 + "5ec34c5f3c7e2";
    //【班级】分数列表
    public static String CLASS_SCORE_LIST = BASEURL + VERSION_V1 + "5ec34b43a61d4";
    //【班级】创建考试
    public static String CLASS_CREATE_EXAM = BASEURL + VERSION_V1 + "5ec386f7827a4";
    //【作品中心】作品列表
    public static String CLASS_WORK_CENTER_LIST = BASEURL + VERSION_V1 + "5f03ce6dd83fe";
    //【作品中心】上传作品
    public static String CLASS_UPLOAD_WORD = BASEURL + VERSION_V1 + "5f03ca4b64f7b";
    //【作品中心】作品评分列表
    public static String CLASS_GRADE_LIST = BASEURL + VERSION_V1 + "5f02ea6d01dc3";
    //【作品中心】点击评分
    public static String CLASS_SCORING = BASEURL + VERSION_V1 + "5f03075583ecd";
    //【作品中心】开始评分
    public static String CLASS_GO_SCORING = BASEURL + VERSION_V1 + "5f030c25959e3";
    //【签约】获取签约配置
    public static String CLASS_SIGN_UP = BASEURL + VERSION_V1 + "5ef1516063b4a";
    //【我创建的/已加入的】设置置顶
    public static String CLASS_SETTING_TOP = BASEURL + VERSION_V1 + "5f057eec526e1";
    //【信息】班级通知
    public static String CLASS_NOTICE = BASEURL + VERSION_V1 + "5f0580d7a158c";
    //【我的视频】班级资历认证环信数据
    public static String CLASS_AUTHEN_SHOW_DATA = BASEURL + VERSION_V1 + "5f068a7f552e2";
    //【课程】教材年级
    public static String CLASS_STUDY_GRADE = BASEURL + VERSION_V1 + "5f082b563e442";
    //【课程】班级直播列表
    public static String CLASS_LIVE_LIST = BASEURL + VERSION_V1 + "5ef8481255b8b";
    //【班级】删除班级成员
    public static String CLASS_DELETE_MEMBER = BASEURL + VERSION_V1 + "5f124cff11adb";
    //【班级】删除班级考试
    public static String CLASS_DELETE_EXAM = BASEURL + VERSION_V1 + "5f17f2389a079";
    //【班级】修改个人在班级中的昵称
    public static String CLASS_UPDATE_NICKNAME = BASEURL + VERSION_V1 + "5f2b6392cc7ea";
    //视频中心接口
    public static String VIDEO_HOME_LIST = BASEURL + VERSION_V1 + "5f0bd6d511e98";
    /**
     * The VIDEO_ fields from here down are public static but not final, so any code can assign a
     * new URL to one of them; later readers then see the new value while the rest keep their
     * initialized text.
     */
    public static String VIDEO_SHARE = BASEURL + VERSION_V1 + "5f0bfafdeed75";
    /**
     * Joins base, v1/ and 5f0bdd3bc7556; the expression is not a compile-time constant, so callers
     * read the field at run time instead of getting a copy inlined into their own code.
     */
    public static String VIDEO_CONCERN = BASEURL + VERSION_V1 + "5f0bdd3bc7556";
    public static String VIDEO_BROWSE = BASEURL + VERSION_V1 + "5f0bd8a6d5380";
    /**
     * Every VIDEO_ field takes VERSION_V1, so editing VERSION_V1 changes all of them along with
     * every other v1 endpoint.
     */
    public static String VIDEO_PUBLIC = BASEURL + VERSION_V1 + "5f0bfed908baf";
    /**
     * Text ends in 5f0bffd9533de; the identifiers carry no readable meaning, so fields can only be
     * told apart by comparing this suffix.
     */
    public static String VIDEO_DELETE = BASEURL + VERSION_V1 + "5f0bffd9533de";
    public static String VIDEO_COMMENT = BASEURL + VERSION_V1 + "5f0c01220bc94";
    /**
     * Being non-final, it can be reassigned after class loading without affecting VIDEO_COMMENT,
     * since each field holds its own concatenated string.
     */
    public static String VIDEO_COMMENT_LIST = BASEURL + VERSION_V1 + "5f0c1f7497bdd";
    public static String VIDEO_PRAISE = BASEURL + VERSION_V1 + "5f0c237b3d8bb";
    /**
     * Same pattern of BASEURL, then v1/, then 5f0d2c77ef675, with no separator added between the
     * parts.
     */
    public static String VIDEO_OTHER_INFO = BASEURL + VERSION_V1 + "5f0d2c77ef675";
    public static String VIDEO_FANS_LIST = BASEURL + VERSION_V1 + "5f0d4ef08a964";
    public static String VIDEO_EDITOR_EXPLAIN = BASEURL + VERSION_V1 + "5f169a3323548";
    /**
     * Its suffix 5f153c6e2906a differs from the one in VIDEO_DELETE, so the two names reach
     * separate URLs.
     */
    public static String VIDEO_WORK_DELETE = BASEURL + VERSION_V1 + "5f153c6e2906a";
    //【班级】添加课程浏览记录
    public static String CLASS_ADD_HISTORY = BASEURL + VERSION_V1 + "5f10063f98ed5";
    //【班级】浏览记录列表
    public static String CLASS_HISTORY_LIST = BASEURL + VERSION_V1 + "5f1006f08eacc";
    //【考试】考试分组列表
    public static String GROUP_EXAM_LIST = BASEURL + VERSION_V1 + "6062c57150e36";
    //【我的】我的分组列表
    public static String GROUP_MY_LIST = BASEURL + VERSION_V1 + "60643a5c16fbc";
    //【我的】退出登录
    public static String LOGOUT = BASEURL + VERSION_V1 + "61501f0cab2cf";
    //【考试】招生省列表
    public static String PROVINCE_LIST = BASEURL + VERSION_V1 + "63f5e7042330b";
    //【腾讯IM】获取签名
    public static String GET_TIM_SIG = BASEURL + VERSION_V1 + "64756257e22e0";
    //搜索好友
    public static String SEARCH_FRIEND = BASEURL + VERSION_V1 + "647aef535cb90";
    //【考试】获取练习题
    public static String GET_EXERCISES = BASEURL + VERSION_V1 + "648179d1dd79b";
    //【考试】评测提交
    public static String SUBMIT_SCORE = BASEURL + VERSION_V1 + "64817bd2e6f67";
    //【考试】再次测试评测
    public static String SUBMIT_SCORE_AGAIN = BASEURL + VERSION_V1 + "6497a0716f39a";
    /**
     * Final, unlike CLASS_DYNAMIC_LIST two lines below; any attempt to assign to it fails at
     * compile time.
     */
    public static final String USER_GET_FREE_STATUS = BASEURL + VERSION_V1 + "64a8b608d8a85";
    public static final String USER_GET_FREE = BASEURL + VERSION_V1 + "64a8b678340cc";
    /**
     * This field and the next two all use v1, so they follow any change to VERSION_V1 together.
     */
    public static String CLASS_DYNAMIC_LIST = BASEURL + VERSION_V1 + "64bf41a0a6058";
    public static String CLASS_DYNAMIC_LIKE = BASEURL + VERSION_V1 + "64bf6c6705740";
    /**
     * Not final; an assignment elsewhere would replace only this URL and leave its two neighbours
     * unchanged.
     */
    public static String CLASS_DYNAMIC_ADD_COMMENT = BASEURL + VERSION_V1 + "64bf6dc79bdfd";
    public static String COLLECTION_SET = BASEURL + VERSION_V2 + "64c369b2d76d5";
    public static String SHARE_CLASS = BASEURL + VERSION_V2 + "64f53d2029712";
    /**
     * Shares the v2 segment; the identifier 64c36fa8da933 alone separates it from
     * GET_SING_JOB_LIST below.
     */
    public static String ADD_SING_JOB = BASEURL + VERSION_V2 + "64c36fa8da933";
    public static String GET_SING_JOB_LIST = BASEURL + VERSION_V2 + "64c370fc2707d";
    /**
     * v2 endpoint; it is assigned once at class initialization and keeps that value unless some
     * code writes to the field.
     */
    public static String SING_JOB_DETAIL_DEL = BASEURL + VERSION_V2 + "64ccb4e9f312e";
    public static String GET_SING_JOB_DETAIL = BASEURL + VERSION_V2 + "64c3754908a89";
    /**
     * Uses VERSION_V1 inside the surrounding v2 run, so a change to VERSION_V2 leaves this field
     * alone.
     */
    public static String GET_FRIEND_DYNAMIC = BASEURL + VERSION_V1 + "64c76a1d9e451";
    public static String GET_WRONG_PROBLEM_LIST = BASEURL + VERSION_V2 + "64c8def2c47e2";
    /**
     * Same v2 segment as GET_WRONG_PROBLEM_LIST but a different identifier, so the two resolve to
     * distinct URLs.
     */
    public static String CLEAN_WRONG_PROBLEM_LIST = BASEURL + VERSION_V2 + "64f6e06aae263";
    //动态评论
    public static String DYMIC_SUBMIT_COMMENT = BASEURL + VERSION_V1 + "64ca04ebb6545";
    //获取动态评论
    public static String GET_DYMIC_COMMENT = BASEURL + VERSION_V1 + "64ca07b44b570";
    //点赞动态
    public static String DYNAMIC_LIKE = BASEURL + VERSION_V1 + "64ca053997f9b";
    //老师打分
    public static String TEACHER_ADD_SCORE = BASEURL + VERSION_V2 + "64c7523b4c5ff";
    //发布动态
    public static String ADD_CLASS_DYNAMIC = BASEURL + VERSION_V1 + "64bf3cc1dcd5c";
    //发布动态评论
    public static String ADD_DYNAMIC_COMMENT = BASEURL + VERSION_V1 + "64ca04ebb6545";
    //我的收藏
    public static String GET_COLLECTION_LIST = BASEURL + VERSION_V2 + "64c8e3e90e80d";
    //收藏接口
    public static String SET_COLLECTION_LIST = BASEURL + VERSION_V2 + "64c8e272a893a";
    //我的听写收藏
    public static String GET_LISTEN_WRITE_COLLECTION_LIST = BASEURL + VERSION_V1 + "64dd997320a5c";
    //获取动态分类
    public static String GET_CLASS_DYNAMIC_CATE = BASEURL + VERSION_V1 + "64f9a0c383b0e";
    //学习中心答题列表
    public static String GET_CLASS_LEARN_LIST = BASEURL + VERSION_V1 + "64fbd91e8d227";
    public static String GET_CLASS_WORK_LEARN_LIST = BASEURL + VERSION_V2 + "650432279a982";
    //班级动态列表
    public static String GET_CLASS_DYNAMIC_LIST = BASEURL + VERSION_V1 + "64fbc2d5090b0";
    //获取朋友圈列表
    public static String GET_FRIENDS_DYNAMIC_LIST = BASEURL + VERSION_V1 + "65010844140ed";
    //朋友圈点赞
    public static String SET_FRIENDS_DYNAMIC_LIKE = BASEURL + VERSION_V1 + "6503d183da3d0";
    //朋友圈评论
    public static String SET_FRIENDS_DYNAMIC_COMMENT = BASEURL + VERSION_V1 + "6503d1d0555b9";
    //作品中心分类
    public static String GET_WORK_CENTER_CATE_LIST = BASEURL + VERSION_V2 + "65040c2265b1f";
    //作品中心详情
    public static String GET_WORK_DETAIL_LIST = BASEURL + VERSION_V2 + "650412df5603a";
    //  我的树洞列表
    public static String GET_MY_DYNAMIC_LIST = BASEURL + VERSION_V1 + "6503add111eb2";
    //    获取某天的动态详情
    public static String GET_DAY_DYNAMIC_DETAIL = BASEURL + VERSION_V1 + "6502da51bdb6f";
    //    老师端布置作业
    public static String TEACHER_PUBLISH_WORK = BASEURL + VERSION_V2 + "6505bc27df11c";
    //    修改用户昵称
    public static String CHANGE_NIKE_NAME = BASEURL + VERSION_V1 + "65098f30cf2f8";
    //    获取举报的类型
    public static String GET_REPORT_TYPE = BASEURL + VERSION_V1 + "6538ea3a8e6dc";
    //    发送举报
    public static String SEND_REPORT = BASEURL + VERSION_V1 + "5d0b793d01aeb";
    //    获取活动通知
    public static String GET_HD_NOTICE = BASEURL + VERSION_V1 + "653b51fbbb671";
    //    查看活动通知
    public static String READ_HD = BASEURL + VERSION_V1 + "653b524929c3e";
    //查询老师消息页是否有未读消息
    public static String LASETER_MESSAGE = BASEURL + VERSION_V1 + "653b5222eb678";
    //获取测评作品的列表
    public static String TEST_NEW_LIST = BASEURL + VERSION_V2 + "650abc97df8d7";
    //获取测评作品的课件详情
    public static String TEST_NEW_DETAIL = BASEURL + VERSION_V2 + "650abd8f614dc";
    //获取测评价格
    public static String GET_TEST_PRICE = BASEURL + VERSION_V2 + "650c20612c894";
    //提交测评报名
    public static String SET_TEST_REGISTRATION = BASEURL + VERSION_V2 + "650c266fd1705";
    //获取考点信息
    public static String GET_TEST_SITE = BASEURL + VERSION_V2 + "650c20273f00a";
    //获取考点时间信息
    public static String GET_TEST_SITE_TIME = BASEURL + VERSION_V2 + "650c209d01add";
    //获取我的线下考级
    public static String GET_TEST_TUCkET_LIST = BASEURL + VERSION_V2 + "650cf90e0d0e4";
    //      获取老师的考级票
    public static String GET_TEACHER_TICKET_LIST = BASEURL + VERSION_V2 + "650d3195433db";
    //        考级票详情
    public static String GET_TEST_TICKET_DETAIL = BASEURL + VERSION_V2 + "650d5cd8a8e62";
    //    测评详情
    public static String GET_TEST_TICKET_DETAIL_ONLINE_NEW = BASEURL + VERSION_V2 + "651fb6d676d8e";
    //    线上考级提交评测
    public static final String TEST_SUBIMT_NEW = BASEURL + VERSION_V2 + "6520c6f8c968c";
    //获取考级动态
    public static String EXAM_DYNAMIC_SESSION_NEW = BASEURL + VERSION_V2 + "65266f5e01ede";
    //获取考级评分列表
    public static String EXAM_SCORING_LIST_NEW = BASEURL + VERSION_V2 + "6520faf63e93f";
    // 获取考级评分数
    public static String EXAM_SCORING_LIST_SCORE = BASEURL + VERSION_V2 + "671c9ee72969b";
    //评分
    public static String EXAM_DYNAMIC_SCORE_NEW = BASEURL + VERSION_V2 + "652252950e790";
    //    获取考级评分报名告列表
    public static String EXAM_SIGN_RANKING_LIST_NEW = BASEURL + VERSION_V2 + "652267fa56dad";

    //    获取评分排名
    public static String GET_SCORE_RANKING = BASEURL + VERSION_V2 + "653627cd4b187";
    //考级评分
    public static String EXAM_SCORING_SCORE_NEW = BASEURL + VERSION_V2 + "652213dae6e13";
    //报名考级
    public static String EXAM_DYNAMIC_APPLY_NEW = BASEURL + VERSION_V2 + "6520c9c2412b1";
    //考级是否有密码
    public static String EXAM_ISPW = BASEURL + VERSION_V2 + "652e7898f2c21";
    //获取考试人数
    public static String EXAM_NUM = BASEURL + VERSION_V2 + "653b73f7b2992";
    //ai批改作业 获取图片详情
    public static String GET_IMAGE_DETAIL = BASEURL + VERSION_V1 + "653a43815f9e8";
    //获取随机作品列表
    public static String GET_RANDOM_MUSIC = BASEURL + VERSION_V2 + "6543414ad5ba2";
    //获取服务商
    public static String GET_SERVICE = BASEURL + VERSION_V1 + "65460d7a51b78";
    //发票
//添加发票抬头信息
    public static String INVOICE_USER_ADD = BASEURL + VERSION_V1 + "6618d5b93b397";
    //发票抬头信息列表
    public static String INVOICE_USER_LIST = BASEURL + VERSION_V1 + "6618d662a5f70";
    //发票抬头详情
    public static String INVOICE_USER_DETAIL = BASEURL + VERSION_V1 + "6618d6c43e645";
    //修改发票抬头
    public static String INVOICE_USER_EDIT = BASEURL + VERSION_V1 + "6618d6ed40763";
    //删除发票抬头
    public static String INVOICE_USER_DEL = BASEURL + VERSION_V1 + "6618d7a817807";
    //创建发票
    public static String INVOICE_ORDER_ADD = BASEURL + VERSION_V1 + "6618d7d2c5c7f";
    //发票列表
    public static String INVOICE_ORDER_LIST = BASEURL + VERSION_V1 + "6618d828b7641";

    //发票详情
    public static String INVOICE_ORDER_DETAIL = BASEURL + VERSION_V1 + "6618d84c15731";

    //取消申请
    public static String INVOICE_ORDER_CANCEL = BASEURL + VERSION_V1 + "6618d8791700a";

    //学生理想学校
    //大学列表
    public static String ASPIRATION_SCHOOL_LIST = BASEURL + VERSION_V2 + "66bd77ee10357";
    //大学详情
    public static String ASPIRATION_SCHOOL_DESC = BASEURL + VERSION_V2 + "66bd7a103c5bf";
    //点赞收藏
    public static String ASPIRATION_SCHOOL_COLLECT = BASEURL + VERSION_V2 + "66c416fc78c83";
    /**
     * Uses v2 like every other ASPIRATION_SCHOOL_ field, so all of them follow a change to
     * VERSION_V2.
     */
    public static String ASPIRATION_SCHOOL_COLLECT_LIST = BASEURL + VERSION_V2 + "66c417356191f";
    // 我的大学收藏排序
    public static String ASPIRATION_SCHOOL_COLLECT_LIST_SORT = BASEURL + VERSION_V2 + "66da81017f9a4";

    public static String ASPIRATION_SCHOOL_COLLECT_DEL = BASEURL + VERSION_V2 + "66c41756bb54f";
    //评论
    public static String ASPIRATION_SCHOOL_COMMENT_LIST = BASEURL + VERSION_V2 + "66c5b9851a17b";

    public static String ASPIRATION_SCHOOL_COMMENT_CHILD_LIST = BASEURL + VERSION_V2 + "66dbfb3e6a1e9";

    /**
     * Not final, so it can be reassigned at run time; until then it holds BASEURL + v2/ +
     * 66dbfba83c10c.
     */
    public static String ASPIRATION_SCHOOL_COMMENT_DELETE = BASEURL + VERSION_V2 + "66dbfba83c10c";


    //评论 新增
    public static String ASPIRATION_SCHOOL_COMMENT_ADD = BASEURL + VERSION_V2 + "66c5b9deee1a6";
    //志愿卡
    public static String VOLUNTEER_CARD_LIST = BASEURL + VERSION_V2 + "66ee1c21d25ae";

    public static String VOLUNTEER_CARD_MY_LIST = BASEURL + VERSION_V2 + "66ee24c0b1ba8";

    /**
     * Built the same way, ending in 66ee262be7890 under v2.
     */
    public static String VOLUNTEER_CARD_MY_INFO = BASEURL + VERSION_V2 + "66ee262be7890";
    //志愿PDF
    public static String VOLUNTEER_USER = BASEURL + VERSION_V2 + "66f280a5752fd";

    //填报到学校
    public static String VOLUNTEER_SCORE_TO_SCHOOL = BASEURL + VERSION_V2 + "66f3ae3f286dc";
    //成绩改变切换学校
    public static String VOLUNTEER_USER_CHANGE_SCHOOL = BASEURL + VERSION_V2 + "66f53a7255c12";
    //可选志愿列表
    public static String VOLUNTEER_LIST = BASEURL + VERSION_V2 + "6707261f0d1aa";
    public static String VOLUNTEER_ADD = BASEURL + VERSION_V2 + "6707252c68482";

    //轮播广告
    public static String SYS_ADS = BASEURL + VERSION_V2 + "66dac85ab2067";
    /**
     * Sits on v2 while SYS_URL near the top uses v1, so the two resolve to different paths even
     * under the same base.
     */
    public static String SYS_CONFIG = BASEURL + VERSION_V2 + "66cf0096c3d3a";
    public static String SYS_CONFIG_MRO = BASEURL + VERSION_V2 + "6709d783851b9";
    public static String SCHOOL_MIN_SCORE = BASEURL + VERSION_V2 + "68468bc4162ef";


    //在线试录
    //试录学校
    public static String ONLINE_YULI_LIST = BASEURL + VERSION_V2 + "6715fc54d7108";
    //试录信息上传
    public static String ONLINE_YULI_SUBMIT = BASEURL + VERSION_V2 + "67162bfc96630";
    //试录结果
    public static String ONLINE_YULI_RESULT = BASEURL + VERSION_V2 + "6718be5712c64";
    //学校题目列表
    public static String ONLINE_QUESTION_LIST = BASEURL + VERSION_V2 + "67d7f7bd039b5";
    public static String ONLINE_QUESTION_DETAIL = BASEURL + VERSION_V2 + "67d7fafb5df6c";
    /**
     * Its suffix differs from the one in ONLINE_QUESTION_SUBMIT_ONE below, so the two names map to
     * separate URLs.
     */
    public static String ONLINE_QUESTION_SUBMIT = BASEURL + VERSION_V2 + "67d8c784a7880";
    //单个题目提交
    public static String ONLINE_QUESTION_SUBMIT_ONE = BASEURL + VERSION_V2 + "67d949b48098f";
    //查询题目提交结果列表
    public static String ONLINE_QUESTION_RESULT_LIST = BASEURL + VERSION_V2 + "67d92b35da567";
    //查询单个结果接口
    public static String ONLINE_QUESTION_RESULT = BASEURL + VERSION_V2 + "67d7fb3d53885";
    //重置
    public static String ONLINE_QUESTION_RESET = BASEURL + VERSION_V2 + "67da192892cfb";


}
