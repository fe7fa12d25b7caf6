// Stand-in for the app's TUIKit fork (com.tencent.qcloud.tuikit.tuicontact.bean), not served here:
// a friend picked to be @-mentioned (id and name).
package com.tencent.qcloud.tuikit.tuicontact.bean;

public class AtFriendBean {
    private final String id;
    private final String name;

    public AtFriendBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
