/*
 * Holds string path constants grouped into nested interfaces, one per module. Each group declares
 * a MODULE_PREFIX of the form "/name/" and builds every other path by appending a suffix, so
 * changing a prefix moves all paths in that group. Interface fields are implicitly public static
 * final, and joining constant strings gives compile-time constants, so these values work in
 * annotations and switch labels. The outer class has no members of its own; callers write
 * RoutePathCommon.Group.FIELD.
 */
package com.ixvera.base;

public class RoutePathCommon {

    /**
     * Largest group; every path starts with "/main/", so ACTIVITY_MAIN is "/main/main". Suffixes
     * mix lower-case words and class-style names, and a path matches only with exact case and
     * spelling.
     */
    public interface Main {
        String MODULE_PREFIX = "/main/";
        String ACTIVITY_MAIN = MODULE_PREFIX + "main";
        String ACTIVITY_OPEN_VIP = MODULE_PREFIX + "vip_open";//开通会员弹窗
        String ACTIVITY_SPLASH = MODULE_PREFIX + "splash";
        String ACTIVITY_MAIN_TEST = MODULE_PREFIX + "TestActivity";//签到弹窗
        /**
         * ACTIVITY_SPLASH ("/main/splash") and ACTIVITY_MAIN_SPLASH ("/main/SplashActivity") are
         * different strings, so registering one does not make the other resolve.
         */
        String ACTIVITY_MAIN_SPLASH = MODULE_PREFIX + "SplashActivity";
        /**
         * The path suffix is the same text as the field name, giving
         * "/main/ShiChangDetailsActivity".
         */
        String ShiChangDetailsActivity = MODULE_PREFIX + "ShiChangDetailsActivity";//市场详情
        String PublicVideoNewActivity = MODULE_PREFIX + "PublicVideoNewActivity";//视频发布
        String ShiChangDetailsNewActivity = MODULE_PREFIX + "ShiChangDetailsNewActivity";//市场详情
        /**
         * These four fields give four separate paths: "/main/work_exam", "/main/work_exam_new",
         * "/main/work_center" and "/main/work_center_new".
         */
        String ACTIVITY_MORK_EXAM = MODULE_PREFIX + "work_exam";//日程
        String ACTIVITY_MORK_EXAM_NEW = MODULE_PREFIX + "work_exam_new";//日程新
        String ACTIVITY_WORK_CENTER = MODULE_PREFIX + "work_center";//日程
        String ACTIVITY_WORK_CENTER_NEW = MODULE_PREFIX + "work_center_new";//日程
        String ACTIVITY_USER_DYNAMIC = MODULE_PREFIX + "user_dynamic";//个人动态
        String ACTIVITY_CLASS_CONTACT = MODULE_PREFIX + "class_contact";//班级成员
        String ACTIVITY_CLASS_DYNAMIC_CATE = MODULE_PREFIX + "class_dynamic_cate";//班级动态分类
        String ACTIVITY_MY_DYNAMIC_CATE = MODULE_PREFIX + "my_dynamic_cate";//我得动态分类
        String ACTIVITY_CLASS_DYNAMIC_LIST = MODULE_PREFIX + "class_dynamic_list";//班级动态动态列表
        String ACTIVITY_CLASS_DYNAMIC = MODULE_PREFIX + "class_dynamic";//班级动态
        String ACTIVITY_CLASS_WORK_DETAIL_LIST = MODULE_PREFIX + "class_work_detail_list";//日程作业完成详情
        String ACTIVITY_MY_USER_INFO = MODULE_PREFIX + "my_user_info";//个人中心
        String ACTIVITY_OTHER_SING = MODULE_PREFIX + "other_sing";//其他用户自由签到
        String ACTIVITY_SET_FRIEND_REMARK = MODULE_PREFIX + "set_friend_remark";//设置好友备注
        String ACTIVITY_ADD_FRIEND = MODULE_PREFIX + "add_friend";//添加好友
        String ACTIVITY_ADD_MEMBER_RESULT = MODULE_PREFIX + "add_member_result";//添加成员结果页
        String ACTIVITY_CLASS_NOTICE_SETTING = MODULE_PREFIX + "class_notice_setting";//班级管理-通知管理
        /**
         * Shares its trailing comment with the line above but gives a different path,
         * "/main/friend_notice_setting".
         */
        String ACTIVITY_FRIEND_NOTICE_SETTING = MODULE_PREFIX + "friend_notice_setting";//班级管理-通知管理
        String ACTIVITY_REGISTER = MODULE_PREFIX + "register";//注册
        String ACTIVITY_LOGIN = MODULE_PREFIX + "login";//登陆
        String ACTIVITY_LOGIN_QUICK_PW = MODULE_PREFIX + "login_quick_pw";//快捷登陆
        String ACTIVITY_FORGET_PWD = MODULE_PREFIX + "forget";//忘记密码
        //市场逻辑
        String ACTIVITY_SHICHANG_STUDENT = MODULE_PREFIX + "shichang_student";//学生市场
        String ACTIVITY_SHICHANG_TEACHER = MODULE_PREFIX + "shichang_teacher";//老师市场
    }

    /**
     * Declares only its prefix "/login/". The login, register and forgotten-password paths above
     * all live under "/main/".
     */
    public interface Login {
        String MODULE_PREFIX = "/login/";
    }

    public interface Member {
        String MODULE_PREFIX = "/member/";
        /**
         * Gives "/member/member", which is separate from Mine.ACTIVITY_MEMBER_CENTER
         * ("/mine/memberCenter").
         */
        String ACTIVITY_MEMBER = MODULE_PREFIX + "member";
    }

    /**
     * Fragment and activity paths share the "/home/" prefix; FRAGMENT_HOME is "/home/home".
     */
    public interface Home {
        String MODULE_PREFIX = "/home/";
        String FRAGMENT_HOME = MODULE_PREFIX + "home";
        String ACTIVITY_SEARCH = MODULE_PREFIX + "search";
        String ACTIVITY_REPORT = MODULE_PREFIX + "report";
        String ACTIVITY_MASTER_DETAILS = MODULE_PREFIX + "master_details";
        String FRAGMENT_PLATFORM_MASTER = MODULE_PREFIX + "master";
        String FRAGMENT_TIKTOK = MODULE_PREFIX + "tiktok";
        String ACTIVITY_SEARCH_ONLINE_MASTER = MODULE_PREFIX + "search_online_master";
        String ACTIVITY_WORKS = MODULE_PREFIX + "user_works";
    }

    public interface VideoEffect {
        String MODULE_PREFIX = "/videoeffect/";

        String ACTIVITY_TRIM_VIDEO = MODULE_PREFIX + "trim_video";
    }

    public interface User {
        String MODULE_PREFIX = "/user/";
        String ACTIVITY_USER = MODULE_PREFIX + "user";
    }

    public interface Mine {
        String MODULE_PREFIX = "/mine/";
        String FRAGMENT_MINE = MODULE_PREFIX + "mine";
        String ACTIVITY_FOLLOW = MODULE_PREFIX + "follow";//关注
        String ACTIVITY_LIKE = MODULE_PREFIX + "like";//喜欢
        String ACTIVITY_COLLECT = MODULE_PREFIX + "collect";//收藏
        String ACTIVITY_PERSON_DETAIL = MODULE_PREFIX + "person_detail";//个人详情页面
        String ACTIVITY_INVITE_SHARE = MODULE_PREFIX + "invite_share";//邀请分享
        String ACTIVITY_USER_ATTENTION = MODULE_PREFIX + "user_attention";//关注的用户
        /**
         * Uses a camel-case suffix, "/mine/memberCenter", while the other Mine paths use
         * lower-case words.
         */
        String ACTIVITY_MEMBER_CENTER = MODULE_PREFIX + "memberCenter";//会员中心
    }

    public interface Message {
        String MODULE_PREFIX = "/message/";
        String FRAGMENT_MESSAGE = MODULE_PREFIX + "message";
        /**
         * ACTIVITY_MESSAGE is "/message/messageActivity" and FRAGMENT_MESSAGE is
         * "/message/message", so the two never collide.
         */
        String ACTIVITY_MESSAGE = MODULE_PREFIX + "messageActivity";
        String ACTIVITY_MESSAGE_CENTER = MODULE_PREFIX + "MessageCenterActivity";//我的
        String FRAGMENT_MESSAGE_CENTER = MODULE_PREFIX + "MessageCenterFragment";//我的
        String ACTIVITY_ORDER_MSG_LIST = MODULE_PREFIX + "OrderMsgListActivity";//订单消息
        String ACTIVITY_NOTICE = MODULE_PREFIX + "notice";
        String ACTIVITY_PLAT_FORM_MSG_LIST = MODULE_PREFIX + "platformMessageList";//平台消息列表
        String ACTIVITY_EASE_LOGIN = MODULE_PREFIX + "ease_login";//环信登陆
    }

    public interface Address {
        String MODULE_PREFIX = "/address/";
        String ACTIVITY_ADDRESS = MODULE_PREFIX + "list";
        String ACTIVITY_ADD_ADDRESS = MODULE_PREFIX + "add";
    }

    public interface Video {
        String MODULE_PREFIX = "/video/";

        /**
         * The prefix already ends in a slash, so this gives "/video//camera" with two slashes;
         * anything matching this path needs that exact string.
         */
        String ACTIVITY_VIDEO_CAMERA = MODULE_PREFIX + "/camera"; // 特别注意：这里的"/camera"是需要的
    }

    public interface Coupon {
        String MODULE_PREFIX = "/coupon/";
        String ACTIVITY_COUPONS = MODULE_PREFIX + "CouponsActivity";
        /**
         * Coupon paths use class-style suffixes, for example "/coupon/VoucherActivity".
         */
        String ACTIVITY_VOUCHER = MODULE_PREFIX + "VoucherActivity";
    }

    public interface Wallet {
        String MODULE_PREFIX = "/wallet/";
        String ACTIVITY_USER_WALLET = MODULE_PREFIX + "user_wallet";//余额
        String ACTIVITY_WITHDRAW = MODULE_PREFIX + "withdraw";//申请提现
        String ACTIVITY_WITHDRAW_DETAIL = MODULE_PREFIX + "withdraw_detail";//提现明细
        String ACTIVITY_USER_WALLET_DETAIL = MODULE_PREFIX + "user_wallet_detail";//余额明细
        String ACTIVITY_BINDING_WX_PAY = MODULE_PREFIX + "binding_wx_pay";//微信
        String ACTIVITY_BINDING_ALI_PAY = MODULE_PREFIX + "binding_ali_pay";//支付宝
        String ACTIVITY_BINDING_BANK_PAY = MODULE_PREFIX + "binding_bank_pay";//银行
        String ACTIVITY_SUBMIT_REVIEW = MODULE_PREFIX + "submit_review";//提交审核
        String ACTIVITY_RECHARGE = MODULE_PREFIX + "recharge";//充值
        /**
         * The suffix differs from the field name; the value is "/wallet/binding_acc_ac".
         */
        String ACTIVITY_BINDING_ACC = MODULE_PREFIX + "binding_acc_ac";// 绑定账户
    }

    public interface RealName {
        String MODULE_PREFIX = "/realname/";
        String ACTIVITY_REAL_NAME = MODULE_PREFIX + "CertificationActivity";
    }

    public interface Test {
        /**
         * The prefix is mixed-case, "/forTest/", so the full path is "/forTest/ForTestActivity".
         */
        String MODULE_PREFIX = "/forTest/";
        String ACTIVITY_FOR_MODULE_TEST = MODULE_PREFIX + "ForTestActivity";
    }

    public interface ShopFoot {
        String MODULE_PREFIX = "/shopFoot/";
        String ACTIVITY_SHOP_FOOT = MODULE_PREFIX + "MyFootActivity";
    }

    public interface ShopGoodCollect {
        String MODULE_PREFIX = "/shopGoodCollect/";
        String ACTIVITY_SHOP_GOOD_COLLECT = MODULE_PREFIX + "GoodCollectActivity";
    }

    public interface ShopSinge {
        /**
         * The interface is named ShopSinge while its prefix is "/shopSingle/". Code refers to the
         * interface name, and the path value carries the prefix spelling.
         */
        String MODULE_PREFIX = "/shopSingle/";
        String ACTIVITY_GOOD_TYPE = MODULE_PREFIX + "GoodTypeActivity";
        String ACTIVITY_GOOD_LIST = MODULE_PREFIX + "GoodsListActivity";
    }

    public interface LiveTencent {
        String MODULE_PREFIX = "/tencentLive/";
        String START_LIVE_ACTIVITY = MODULE_PREFIX + "ShowLiveEntranceActivity";
    }

    public interface ShareData {
        String MODULE_PREFIX = "/shareData/";
        /**
         * The only field named SERVICE_ instead of ACTIVITY_ or FRAGMENT_; its value is
         * "/shareData/UserSignServiceImp".
         */
        String SERVICE_USER_SIGN = MODULE_PREFIX + "UserSignServiceImp";
    }

    public interface Settings {
        String MODULE_PREFIX = "/settings/";
        String ACTIVITY_ACCOUNT_SAFE = MODULE_PREFIX + "safe"; //账号安全
        /**
         * The several modify and password paths here are all distinct strings:
         * "/settings/modify_old", "/settings/modify_password", "/settings/password_up",
         * "/settings/modifyPwd" and "/settings/feedback_modify_pwd_pay".
         */
        String ACTIVITY_MODIFY_OLD = MODULE_PREFIX + "modify_old"; //修改密码
        String ACTIVITY_MODIFY_PWD_PAY = MODULE_PREFIX + "feedback_modify_pwd_pay"; //修改支付密码
        String ACTIVITY_CONTACT_US = MODULE_PREFIX + "contact"; //联系我们
        String ACTIVITY_ABOUT_US = MODULE_PREFIX + "about"; //关于我们
        String ACTIVITY_SETTINGS = MODULE_PREFIX + "settings";//设置
        String ACTIVITY_AGREEMENT = MODULE_PREFIX + "agreement";//货币兑换协议
        String ACTIVITY_PERMISSION_MANAGER = MODULE_PREFIX + "permissionManager";//权限管理
        String ACTIVITY_BUSINESS_PERMISSION_MANAGER = MODULE_PREFIX + "business_permission_manager";//业务权限管理
        String ACTIVITY_NOTIFY_MANAGER = MODULE_PREFIX + "notify_manager";//消息通知管理
        String ACTIVITY_MODIFY = MODULE_PREFIX + "modify";//个人信息修改
        /**
         * Named with a SETTINGS_ prefix unlike its siblings, but built the same way, giving
         * "/settings/feedback_record".
         */
        String SETTINGS_FEEDBACK_RECORD = MODULE_PREFIX + "feedback_record";//历史反馈记录
        String ACTIVITY_FEEDBACK = MODULE_PREFIX + "feedback";//意见反馈
        String ACTIVITY_MODIFY_PASSWORD = MODULE_PREFIX + "modify_password";//忘记密码
        String ACTIVITY_PASSWORD_UP = MODULE_PREFIX + "password_up";//修改密码
        String ACTIVITY_MODIFY_PWD = MODULE_PREFIX + "modifyPwd";//修改密码
        String ACTIVITY_MODIFY_PHONE = MODULE_PREFIX + "modifyPhone";//修改手机号
    }
}
