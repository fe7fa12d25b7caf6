// Stand-in for TUIKit's TUIGroup module (com.tencent.qcloud.tuikit.tuigroup.bean), not served here:
// one member of a group.
package com.tencent.qcloud.tuikit.tuigroup.bean;

import java.util.HashMap;

public class GroupMemberInfo {
    /**
     * Nothing in this stub sets these fields, so they stay null or 0; TUIKit's class has setters
     * that fill them.
     */
    private String account;
    private String nickName;
    private String nameCard;
    private String iconUrl;
    private int level;
    private boolean isSelected;
    private final HashMap<String, byte[]> customInfo = new HashMap<>();

    public String getAccount() {
        return account;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNameCard() {
        return nameCard;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getLevel() {
        return level;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public HashMap<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
