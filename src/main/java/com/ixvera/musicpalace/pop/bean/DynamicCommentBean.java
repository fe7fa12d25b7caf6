/*
 * Read-only holder for one comment. children nests replies of this same type, so a reply can carry
 * its own replies. The fields are private and have no setters, so nothing in this class changes
 * them after creation.
 */
package com.ixvera.musicpalace.pop.bean;

import java.util.List;

/**
 * 动态的一条评论（list_id 为评论 id）：头像、昵称、内容、时间（yyyy-MM-dd HH:mm:ss）及其回复。
 */
public class DynamicCommentBean {

    private int list_id;
    private String avatar;
    private String nickname;
    private String content;
    private String create_time;
    private List<DynamicCommentBean> children;

    public int getList_id() {
        return list_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<DynamicCommentBean> getChildren() {
        return children;
    }
}
