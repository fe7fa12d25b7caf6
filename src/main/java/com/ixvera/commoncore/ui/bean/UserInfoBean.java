/*
 * A read-only holder of a user's profile, account type, level and membership state; every field
 * has only a getter. The nested UserVip carries the membership tier's name, icon and rights text.
 * Numbers read 0 and objects read null until filled.
 */
package com.ixvera.commoncore.ui.bean;

/**
 * 用户基本信息
 */
public class UserInfoBean {
    private int id;
    private String avatar;
    private String nickname;
    private String mobile;
    private int user_type;
    private int user_level;
    private int teacher_status;
    private UserVip user_vip;
    private String vipstart;
    private long vipover_time;
    private int vipover_day;
    private String loginCount;

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public int getUser_type() {
        return user_type;
    }

    public int getUser_level() {
        return user_level;
    }

    public int getTeacher_status() {
        return teacher_status;
    }

    /**
     * Null when no membership object was filled in, so check it before reading the tier fields.
     */
    public UserVip getUser_vip() {
        return user_vip;
    }

    public String getVipstart() {
        return vipstart;
    }

    public long getVipover_time() {
        return vipover_time;
    }

    public int getVipover_day() {
        return vipover_day;
    }

    public String getLoginCount() {
        return loginCount;
    }

    /**
     * 会员等级信息
     */
    public static class UserVip {
        private String name;
        private String icon;
        private String right;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getRight() {
            return right;
        }
    }
}
