package com.ixvera.musicpalace.bean;

/**
 * 搜索到的用户（SEARCH_FRIEND）：用户 id；IM 账号为 "yydt-" + id。
 */
public class FriendInfoBean {
    private int id;

    public int getId() {
        return id;
    }
}
