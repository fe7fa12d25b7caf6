package com.ixvera.musicpalace;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binder mapper of the app. It fills a lookup table that maps each layout resource id to
 * its internal binding id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private and static, so all instances share one table, and in the code shown only the static
   * block below writes to it. The capacity of 347 equals the number of put calls, which are
   * numbered 1 through 347. The backing key and value arrays are therefore sized once and never
   * grow while the block runs. Adding a layout without raising this number still works, because
   * SparseIntArray enlarges its arrays when needed, at the cost of a copy. SparseIntArray stores
   * plain int keys and values, so neither writes nor lookups box to Integer.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(347);

  static {
    // The static block runs once, when the class is initialized. The JVM completes class
    // initialization before any thread can use the class, so readers see the whole table without
    // further locking. Internal ids start at 1, not 0, because SparseIntArray.get(key) returns 0
    // for an absent key; leaving 0 unused lets 0 mean "layout not in this table". Each value must
    // be unique, since a lookup returns only the value, and two layouts sharing a number could not
    // be told apart. Each key must be unique too: put on a key that is already present replaces
    // its value, and the earlier mapping is lost without any error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_class_complete_list, 1);
    // Entries are listed in alphabetical order of layout name and numbered consecutively in that
    // order, so an entry's id is its position in this list. SparseIntArray keeps its keys sorted
    // by integer resource id, not by name, and finds them by binary search. The order of these
    // calls therefore does not change lookup results, only how much array shifting each insert
    // costs. With 347 keys a lookup needs at most 9 comparisons, since 2 to the ninth is 512.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_class_dynamic_cate, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_class_dynamic_list, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_class_friend_setting, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_class_notice_setting, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_class_work_center, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_day_dynamic_detail, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_music_library, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_my_circle_list, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_my_dynamic_cate, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_my_error, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_my_job, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_my_production, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_newest_dynamic, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_search_video_dynamic, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_select_video, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_vocal_music_home, 17);
    // "act_" sorts before "activity_" because the underscore comes before the letter i. That is
    // why the seventeen act_ entries take ids 1 to 17 and activity_about_us starts at 18.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_about_us, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_account_list, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_achievement_exam, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_add_member, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_add_member_result, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_add_new_friend, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_address_add, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_address_manager, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_apply_auth_teacher, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_apply_auth_teacher_input, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_apply_invoice, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_apply_invoice_info, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_apply_invoice_list, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_aspiration_home, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_aspiration_school_cate, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_aspiration_school_collect_list, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_aspiration_school_comment_input, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_aspiration_school_comment_list, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_aspiration_school_cultural_score, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_aspiration_school_desc, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_aspiration_school_list, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_aspiration_school_score_desc, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_aspiration_simulation_buy, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_aspiration_simulation_input, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_aspiration_simulation_result, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_aspiration_simulation_use, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_aspiration_simulation_voluteer_list, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_audio_record_result, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_bind_mobile, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_certified_teacher_zone, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_choir_record, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_cjcx_detail, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_cjcx_list, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_class_setting, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_class_sign_up, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_contact_customer_service, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_create_class, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_create_exam, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_create_order, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_dynamic_details, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_dynamic_search, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_editor_explain, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_enlarge_photo, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_evaluate, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_exam_apply, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_exam_circle, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_exam_list, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_exam_news_detail, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_exam_news_list, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_exam_online, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_exam_result_detail, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_exam_scoring, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_exam_shichang_guide, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_exam_shichang_record, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_exam_sign_list, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_exam_vip_detail, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_face_rec, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_fans, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_feed_back, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_forgot_pwd, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_found_group, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_goods_detail, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_goods_evaluate_list, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_group_add, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_group_detail, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_group_list, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_h5_look_video, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_hd_notice, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_common_sense, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_common_sense_detail, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_ear_training, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_instrumental, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_instrumental_more, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_link_more, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_listern_writer, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_lyric_detail, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_lyrics_read, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_master_class, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_more, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_more_video, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_music_list, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_music_theory, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_music_theory_answer_detail, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_music_theory_new, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_other_sing, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_score_result, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_scoring_center, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_sight_singing, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_sight_singing_exam, 106);
    // A variant with a _new suffix is a separate layout resource with its own R.layout constant.
    // It gets its own key and its own id and never shares an entry with the base layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_sight_singing_exam_old, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_sight_singing_new, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_teach_online, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_teach_online_detail, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_vocal_zone_detail, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_vocal_zone_player, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_image, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_image_dynamic_details, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_input_signup, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_jdyg_exercise, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_jdyg_exercised, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_jdyg_exercised_result, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_jdyg_learn_list, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_jdyg_learn_prepare, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_jdyg_learn_start, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_land_scape_pianokeyboard, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_land_scape_pianokeyboard_new, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_listen_write_exercise_list, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_listen_writen_bookl, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_login, 126);
    // Inserting a layout at its alphabetical place raises the id of every later entry by one. For
    // example, a name sorting between activity_login (126) and activity_logistics_detail (127)
    // would take 127 and push activity_logistics_detail to 128, and so on down to the last entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_logistics_detail, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_mail_list, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_main, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_mine_normal_webview, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_mine_vip_card, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_mock_exam, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_music_theory_toptic_detail, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_music_theory_zhlx, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_my_friend_info, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_my_integral, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_my_invoice_list, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_my_order_list, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_my_qrcode, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_my_student, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_my_wallet, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_new_qr_code, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_new_setting, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_news_detail_web, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_normal_webview, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_old_exam_center, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_open_vip, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_open_vip_excessive, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_order_detail, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_other_info, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_pay, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_pay_result, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_pay_success, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_pdf_webview, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_permission_list, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_phone_quick_login, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_province_list, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_public_circle, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_public_video, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_public_video_new, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_public_work, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_qi_yue_list, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_qiyue_record_result, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_qrcode, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_quick_login_set_pwd, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_ranking, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_ranking_list, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_ranking_sign_up, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_recharge, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_register, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_report_dynamic, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_reset_password, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_score_calculator, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_scoring_center, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_scoring_system, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_scoring_system_tes_list, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_scoring_system_tes_rank, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_search_friend_info, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_select_member, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_set_friend_remark, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_settings, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_share_friends, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_shengyue_record_detail, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_shichang_details, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_shichang_details_student_score, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_shichang_details_teacher_score, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_shichang_xiaokao_details, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_shopping_cart, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_shopping_goods_list, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_shopping_mall, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_shx_exercise, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_shx_exercised, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_sight_sing_old, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_sign_up_detail, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_site_list, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_sjmn_select, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_splash, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_sys_ads, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_sysytem_notice, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_center, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_my_sign, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_online, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_online_shichang, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_online_yueli_detail, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_online_yueli_list, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_online_yueli_tip, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_paper_detail, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_paper_detail_delegate, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_paper_other_detail, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_paper_other_detail_new, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_paper_title, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_paper_zhen_ti, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_results_new, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_shichang_new, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_shichang_start, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_special_detail, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_video_upload, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_ticket_download_online_new, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_upload_auth, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_upload_more_video, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_user_info, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_user_info_audit_status, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_user_info_perfect, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_user_type, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_video_detail, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_video_goods, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_video_select, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_video_sell, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_video_upload, 229);
    // Adapter layouts start at 245, right after the last activity_ entry at 244. A name that is a
    // prefix of another sorts first, so adapter_answer_img gets 245 and adapter_answer_img2 gets
    // 246.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_vip_pay_list, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_vocal_music, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_vocal_music_record_result, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_vocal_zone, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_want_to_sing, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_withdraw, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_withdraw_result, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_work_center, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_ycsb_exercise, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_ycsb_exercised, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_ycsb_learn_list, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_ylmnt, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_zhiding_friends, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_znlx_home, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_znlx_pause, 244);
    // Every layout in this table goes through the same mapping, whatever it is used for. Title
    // bars, fragments, includes and pop-ups are listed the same way as full screens, each with one
    // key and one id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_answer_img, 245);
    // crash_activity is filed under c, after common_title_bar. So although its name ends in
    // "activity", it sits at 261, between the common and fragment groups, and not among the
    // activity_ entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_answer_img2, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_cart_goods_item, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_create_order_goods_item, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_evaluate_item, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_goods_tab, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_history_search, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_item_report_dynamic, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_listen_writer_detail_item, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_order_goods_item, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_pay_item, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_select_img, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_test_paper_detail1, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_test_paper_detail3, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_video_tiktok, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.common_title_bar, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.crash_activity, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_circle_contacts, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_circle_message, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_circle_yinyuequan, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_class_mine, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_enlager_photo, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_home_more, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_main_examination, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_main_gouwuche, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_main_home, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_main_kaoshi_center, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_main_mine, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_main_yinyuequan, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_message_chat, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_message_system, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_music_library_school_exam, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_music_library_unified_exam, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_my_class, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_my_contact, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_my_dynamic, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_my_dynamic_new, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_my_dynamic_production, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_my_notice, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_my_notice_home, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_normal_webview, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_short_video, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_short_video_new, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_video_home_new, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_video_message, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_video_mine, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_video_new, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_yigou, 292);
    // The frag_ prefix covers 262 to 292, and the fragment_ prefix follows at 293 to 296. After
    // the shared "frag", the underscore sorts before the letter m.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.fragment_my_invoice_list, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.fragment_order_list, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.fragment_ycsb_list, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.fragment_zhlx_list, 296);
    // The two include_ entries take 297 and 298, again with the shorter name first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.include_exam_score, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.include_exam_score_new, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.layout_input_signup_vocal_new, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.layout_input_signup_vocal_new1, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.mall1_adapter_evaluate_detail_img, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.mall1_adapter_evaluate_list, 302);
    // The pop_ entries run from 303 to 339. Digits sort before letters, so pop_test_sorce_1 (333)
    // comes before pop_test_sorce_new (334), and pop_show_answer_new1 (322) comes before
    // pop_show_answer_new3 (323).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_answer_analysis, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_answer_card, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_comment_class_dynamic_layout, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_comment_layout, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_del_history, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_dynamic_comment_layout, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_dynamic_more_layout, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_free_tip, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_kefu_wx, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_load_test, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_location_tips, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_notice_menu, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_resulet_change, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_resulet_change_school, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_result_back, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_select_photo, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_share_goods, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_share_video, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_show_answer_new, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_show_answer_new1, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_show_answer_new3, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_simulation_double, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_simulation_loading, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_simulation_result, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_site_face_write, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_test_change_school, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_test_cultural_year, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_test_score_result, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_test_score_to_school_result, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_test_sorce, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_test_sorce_1, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_test_sorce_new, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_test_sorce_to_school, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_tips, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_update_test, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_video_evaluate, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_worn, 339);
    // The view_ entries are last in alphabetical order and take the final ids, 340 to 347.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.view_custom_status_bar, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.view_no_data, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.view_titlebar, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.view_titlebar_back_black, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.view_titlebar_transp, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.view_titlebar_transp1, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.view_titlebar_transp_back, 346);
    // This is the last entry. Its id, 347, equals both the entry count and the capacity given to
    // the table. Keeping these three numbers equal when layouts are added or removed keeps the ids
    // consecutive from 1 with no gaps and the table sized exactly. Removing an entry from the
    // middle without renumbering leaves a gap: that id is never returned, and the count falls one
    // below the capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.view_titlebar_write, 347);
  }
}
