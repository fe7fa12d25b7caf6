package com.ixvera.musicpalace.bean.temp;

/**
 * 多次利用
 */
public class YiGouItem {
}
