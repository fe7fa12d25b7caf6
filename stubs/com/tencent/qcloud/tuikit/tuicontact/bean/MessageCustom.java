// Stand-in for TUIKit's TUIContact module (com.tencent.qcloud.tuikit.tuicontact.bean), not served
// here: the JSON of a custom notice message (e.g. businessID "group_create").
package com.tencent.qcloud.tuikit.tuicontact.bean;

public class MessageCustom {
    public int version;
    public String businessID;
    public String opUser;
    public String content;
}
