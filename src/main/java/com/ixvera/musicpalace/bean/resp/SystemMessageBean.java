/*
 * Holds one message as four strings with a getter and setter each; the setters let code build or
 * edit an entry.
 */
package com.ixvera.musicpalace.bean.resp;

/**
 * 一条系统消息。
 */
public class SystemMessageBean {
    private String id;
    private String title;
    private String content;
    /**
     * Creation time is kept as text, so no date parsing happens here.
     */
    private String create_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
