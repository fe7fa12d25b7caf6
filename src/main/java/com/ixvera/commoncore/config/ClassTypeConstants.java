/*
 * Numbers the kinds of class or lesson, 1 to 10 plus 16, so code can branch on a single type
 * value.
 */
package com.ixvera.commoncore.config;

public class ClassTypeConstants {

    //直播-直播教学
    public static final int CLASS_TYPE_TEACH_ONLINE = 1;

    //直播-专项训练
    public static final int CLASS_TYPE_TEST_SPECIAL = 2;

    //直播-视唱练耳练习
    public static final int CLASS_TYPE_SIGHT_SINGING = 3;

    //直播-音乐听觉训练
    public static final int CLASS_TYPE_EAR_TRAINING_TRAIN = 4;
    //直播-音乐听觉卷子练习
    public static final int CLASS_TYPE_EAR_TRAINING_PAPER = 5;

    //直播-常识
    public static final int CLASS_TYPE_COMMON_SENSE = 6;
    //直播-试卷
    public static final int CLASS_TYPE_TEST_CENTER_SJ = 7;
    //直播-真题
    public static final int CLASS_TYPE_TEST_CENTER_ZT = 8;

    //视频点播
    public static final int CLASS_TYPE_VIDEO = 9;

    /**
     * No type here uses 11 to 15; CLASS_TYPE_GROUP jumps to 16.
     */
    public static final int CLASS_TYPE_AUTH_TEACH = 10;

    public static final int CLASS_TYPE_GROUP = 16;
}
