package com.ixvera.musicpalace.bean.resp;

/**
 * 试卷/课程详情数据的基类（TestInfoBean、TestInfoBean1）。
 */
public class BaseInfoBean {
}
