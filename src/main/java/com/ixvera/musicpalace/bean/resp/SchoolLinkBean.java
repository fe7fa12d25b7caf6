/*
 * Holds one school link entry as five strings, all only read here.
 */
package com.ixvera.musicpalace.bean.resp;

/**
 * 院校链接。type 为文本，"1" 时打开 link；type_text 为院校类型的文字。
 */
public class SchoolLinkBean {
    private String name;
    private String logo;
    private String link;
    /**
     * Text, not int, so test it with "1".equals(type); == would compare references.
     */
    private String type;
    private String type_text;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }

    public String getType_text() {
        return type_text;
    }
}
