/*
 * Holds one group entry whose payload stays an untyped Gson JsonElement, so one class fits
 * payloads of any shape. getData returns the payload as text for later parsing.
 */
package com.ixvera.musicpalace.bean.resp;

import com.google.gson.JsonElement;

/**
 * 分组接口的一项：分组信息，data 为该组的内容（对象或数组），调用方再按需解析。
 */
public class BaseResultBean {
    private int id;
    private int pid;
    private String title;
    private String link;
    private String thumb;
    private JsonElement data;

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getThumb() {
        return thumb;
    }

    /**
     * data as JSON text (a string value as is), or null when absent.
     */
    public String getData() {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        // A string primitive returns its raw value, so abc comes back without quotes. A number
        // such as 5 returns "5". An object or array is re-serialized, so [1,2] returns the text
        // [1,2].
        return data.isJsonPrimitive() ? data.getAsString() : data.toString();
    }
}
