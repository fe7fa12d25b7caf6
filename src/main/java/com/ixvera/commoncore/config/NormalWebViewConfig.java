/*
 * Names the string keys under which a web page's url, text flag, title, display flags and image
 * are passed.
 */
package com.ixvera.commoncore.config;

public class NormalWebViewConfig {
    //url链接
    public static final String URL = "url";
    //传文本内容过来
    public static final String IS_HTML_TEXT = "isHtmlText";
    //标题
    public static final String TITLE = "title";
    //是否显示标题
    public static final String IS_SHOW_TITLE = "isShowTitle";
    //是否显示分享
    public static final String IS_SHOW_SHARE = "isShowShare";
    //图片
    public static final String IMG = "img";


}
