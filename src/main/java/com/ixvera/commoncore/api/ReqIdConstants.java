/*
 * Holds numeric ids for content categories and practice sections, grouped by section, plus two
 * string keys for province data. Several sections have a newer id beside an older one, such as
 * MUSIC_THEORY_NEW beside MUSIC_THEORY. No two ids share a value, and values are not in order.
 */
package com.ixvera.commoncore.api;

public class ReqIdConstants {

    /**
     * 视唱练耳练习   音练
     */
    public static final int EAR_TRAINING = 76;
    /**
     * 基本乐理练习
     * 音理
     */
    public static final int MUSIC_THEORY_NEW = 275;
    /**
     * Distinct from MUSIC_THEORY_NEW, so a check against one id does not match content filed under
     * the other.
     */
    public static final int MUSIC_THEORY = 62;
    /**
     * 视唱教学练习
     * 音视
     */
    public static final int SS_TEACH_ONLINE = 182;
    public static final int SS_TEACH_ONLINE_NEW = 238;//音视教学练习新
    public static final int ET_TEACH_ONLINE = 183;//音练教学练习
    public static final int MT_TEACH_ONLINE = 63;//音理教学练习

    public static final int ET_LISTEN_WRITER = 196;//音练听写

    public static final int ET_LISTEN_WRITER_LXC1 = 203;//每日一测中的初级目录
    public static final int ET_LISTEN_WRITER_LXC2 = 204;//每日一测中的中级目录

    public static final int ET_SPECIAL_TRAIN = 93;//音练专项训练
    public static final int ET_MO_NI_SHI_TI = 101;//音练模拟试题
    public static final int ET_ZONG_HE_LIAN_XI = 100;//音练综合练习


    /**
     * 视唱练耳专项
     * 音视
     */
    public static final int SS_WU_XIAN_PU = 84;//视唱/五线谱练习
    /**
     * Has the same description as SS_WU_XIAN_PU but its own value, so the two cannot be told apart
     * by comment alone.
     */
    public static final int SS_WU_XIAN_PU_NEW = 251;//视唱/五线谱练习
    public static final int SS_JIAN_PU = 83;//视唱简谱练习

    public static final int SIGHT_SINGING = 65;//视唱练习
    public static final int SIGHT_SINGING_CATE = 191;//音视日常通用分类id
    public static final int SIGHT_SINGING_CATE_NEW = 237;//音视日常通用分类id
    /**
     * Named by its own value, so a change of value should come with a change of name.
     */
    public static final int SIGHT_SINGING_CATE_239 = 239;//音视直播教学的分类id


    /**
     * 音理专项
     */
    public static final int MT_TEST_SPECIAL = 64;

    /**
     * 视唱评测
     * 音视
     */
    public static final int TC_MO_NI_SHI_JUAN = 104;//模拟试卷
    public static final int TC_LI_NIAN_ZHEN_TI = 105;//历年真题
    public static final int TC_ZUI_XIN = 164;//最新
    /**
     * These two are out of order, 261 before 260, so no code should assume ids rise down the file.
     */
    public static final int MT_TEST_ZHLX = 261;//音理综合练习
    public static final int MT_TEST_ZXLX = 260;//音理专项练习
    public static final int MT_TEST_KHDA = 284;//知识考核答案

    /**
     * MC_ ids 109 and 110 follow MASTER_CLASS at 108, and HV_SHENG_YUE at 112 follows HOME_VIDEO
     * at 111.
     */
    public static final int MASTER_CLASS = 108;
    public static final int MC_PIANO = 110;
    public static final int MC_SHENG_YUE = 109;
    public static final int HOME_VIDEO = 111;
    public static final int HV_SHENG_YUE = 112;

    //声律
    public static final int VM_UNIFIED_EXAM = 115;//统考真题
    public static final int VM_SCHOOL_EXAM = 116;//校考真题
    public static final int VM_PIANO_ACCOMPANY = 117;//钢琴伴奏
    public static final int VM_LYRICS_READ = 121;//歌词朗读
    public static final int VM_VOCAL_ZONE = 122;//练声专区
    /**
     * The woman and man entries have their own ids, apart from VM_VOCAL_ZONE at 122.
     */
    public static final int VM_VOCAL_ZONE_WOMAN = 124;
    public static final int VM_VOCAL_ZONE_MAN = 127;
    public static final int VM_BAND_ACCOMPANY = 132;


    /**
     * 视唱评测
     * 音视
     */
    public static final int TEST_CENTER = 103;

    /**
     * 四大班教学
     */
    public static final int VOCAL_MUSIC = 106;//声乐
    /**
     * 流行之声-符合中国人的音乐
     * 辅导班授课 CS
     */
    public static final int CS_CHINA = 167;
    /**
     * 流行之声-符合国外的音乐
     * 辅导班授课 CS
     */
    public static final int CS_OTHER = 168;
    /**
     * 流行之声-作品赏析
     * 辅导班授课 CS
     */
    public static final int CS_ZUO_PIN_SHANG_XI = 102;

    /**
     * 流行之声-开悦声色
     * 辅导班授课 CS
     */
    public static final int CS_QI_YUE_SHENG_SE = 80;

    /**
     * 流行之声 直播课 音/CS
     */
    public static final int CS_TEACH_ONLINE = 184;

    /**
     * 音乐常识---学姐会
     * 音识
     */
    public static final int COMMON_SENSE = 78;
    /**
     * 资讯
     */
    public static final int NEWS = 67;
    /**
     * 更多id
     */
    public static final int MORE = 72;
    /**
     * 更多资讯
     */
    public static final int MORE_NEWS = 73;
    /**
     * 更多id课程
     */
    public static final int MORE_COURSE = 74;
    /**
     * 更多id测试
     */
    public static final int MORE_TEST = 75;

    /**
     * 省份名字
     */
    public static final String PROVINCE = "province";

    /**
     * 省份信息
     */
    public static final String PROVINCE_INFO = "province_info";

}
