/*
 * Immutable value: url, length and mime are public final fields set once by the constructor, with
 * no checks.
 */
package com.ixvera.musicpalace.cache;

/**
 * 缓存源的信息：地址、长度和类型。
 */
public class SourceInfo {

    public final String url;
    public final long length;
    public final String mime;

    public SourceInfo(String url, long length, String mime) {
        this.url = url;
        this.length = length;
        this.mime = mime;
    }
}
