package com.ixvera.musicpalace;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Lookup tables for data binding: layout tag keys mapped to their layout resource ids, and
 * binding resource ids mapped to their names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds the binding-id-to-name table in its own class, so it is built on first access and
   * separately from the much larger layout table below.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keys on a primitive int, so lookups by binding id need no boxing. Capacity 1
     * matches the single entry put below. get on an id that is not present returns null rather
     * than throwing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry and maps to "_all"; any other id looks up as null. A second put
      // under key 0 would replace this name rather than add another.
      sKeys.put(0, "_all");
      
    }
  }

  /**
   * Holds the tag-to-layout-id table. As a static nested class it is initialized on first use, so
   * the 347 puts run only when something first reads sKeys, not when the outer class loads. The
   * JVM runs the static block once and makes other threads that touch the class wait for it to
   * finish, so every reader sees the whole table.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity 347 equals the number of entries put below. HashMap rounds it up to the
     * next power of two, 512, and with the default load factor 0.75 it resizes only once its size
     * exceeds 384, so all 347 tags fit in the first table. Up to 37 more entries still fit without
     * a rehash; past 384 the map rehashes once, which changes cost but not lookups.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(347);

    static {
      // Each key is "layout/", then the layout resource name, then "_0". The name part must spell
      // the R.layout field on the same line character for character, e.g. "layout/act_my_job_0"
      // pairs with R.layout.act_my_job. Renaming a layout file means changing both: a stale field
      // fails to compile, while a stale key string compiles and simply stops matching, so
      // HashMap.get returns null for the new tag.
      sKeys.put("layout/act_class_complete_list_0", R.layout.act_class_complete_list);
      sKeys.put("layout/act_class_dynamic_cate_0", R.layout.act_class_dynamic_cate);
      sKeys.put("layout/act_class_dynamic_list_0", R.layout.act_class_dynamic_list);
      sKeys.put("layout/act_class_friend_setting_0", R.layout.act_class_friend_setting);
      sKeys.put("layout/act_class_notice_setting_0", R.layout.act_class_notice_setting);
      sKeys.put("layout/act_class_work_center_0", R.layout.act_class_work_center);
      sKeys.put("layout/act_day_dynamic_detail_0", R.layout.act_day_dynamic_detail);
      sKeys.put("layout/act_music_library_0", R.layout.act_music_library);
      sKeys.put("layout/act_my_circle_list_0", R.layout.act_my_circle_list);
      sKeys.put("layout/act_my_dynamic_cate_0", R.layout.act_my_dynamic_cate);
      sKeys.put("layout/act_my_error_0", R.layout.act_my_error);
      sKeys.put("layout/act_my_job_0", R.layout.act_my_job);
      sKeys.put("layout/act_my_production_0", R.layout.act_my_production);
      sKeys.put("layout/act_newest_dynamic_0", R.layout.act_newest_dynamic);
      sKeys.put("layout/act_search_video_dynamic_0", R.layout.act_search_video_dynamic);
      sKeys.put("layout/act_select_video_0", R.layout.act_select_video);
      sKeys.put("layout/act_vocal_music_home_0", R.layout.act_vocal_music_home);
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_list_0", R.layout.activity_account_list);
      sKeys.put("layout/activity_achievement_exam_0", R.layout.activity_achievement_exam);
      sKeys.put("layout/activity_add_member_0", R.layout.activity_add_member);
      sKeys.put("layout/activity_add_member_result_0", R.layout.activity_add_member_result);
      sKeys.put("layout/activity_add_new_friend_0", R.layout.activity_add_new_friend);
      sKeys.put("layout/activity_address_add_0", R.layout.activity_address_add);
      sKeys.put("layout/activity_address_manager_0", R.layout.activity_address_manager);
      sKeys.put("layout/activity_apply_auth_teacher_0", R.layout.activity_apply_auth_teacher);
      sKeys.put("layout/activity_apply_auth_teacher_input_0", R.layout.activity_apply_auth_teacher_input);
      sKeys.put("layout/activity_apply_invoice_0", R.layout.activity_apply_invoice);
      sKeys.put("layout/activity_apply_invoice_info_0", R.layout.activity_apply_invoice_info);
      sKeys.put("layout/activity_apply_invoice_list_0", R.layout.activity_apply_invoice_list);
      sKeys.put("layout/activity_aspiration_home_0", R.layout.activity_aspiration_home);
      sKeys.put("layout/activity_aspiration_school_cate_0", R.layout.activity_aspiration_school_cate);
      sKeys.put("layout/activity_aspiration_school_collect_list_0", R.layout.activity_aspiration_school_collect_list);
      sKeys.put("layout/activity_aspiration_school_comment_input_0", R.layout.activity_aspiration_school_comment_input);
      sKeys.put("layout/activity_aspiration_school_comment_list_0", R.layout.activity_aspiration_school_comment_list);
      sKeys.put("layout/activity_aspiration_school_cultural_score_0", R.layout.activity_aspiration_school_cultural_score);
      sKeys.put("layout/activity_aspiration_school_desc_0", R.layout.activity_aspiration_school_desc);
      sKeys.put("layout/activity_aspiration_school_list_0", R.layout.activity_aspiration_school_list);
      sKeys.put("layout/activity_aspiration_school_score_desc_0", R.layout.activity_aspiration_school_score_desc);
      sKeys.put("layout/activity_aspiration_simulation_buy_0", R.layout.activity_aspiration_simulation_buy);
      sKeys.put("layout/activity_aspiration_simulation_input_0", R.layout.activity_aspiration_simulation_input);
      sKeys.put("layout/activity_aspiration_simulation_result_0", R.layout.activity_aspiration_simulation_result);
      sKeys.put("layout/activity_aspiration_simulation_use_0", R.layout.activity_aspiration_simulation_use);
      // The key spells the name as "voluteer", exactly as the R.layout field does. Changing the
      // spelling in only one of the two breaks the pairing.
      sKeys.put("layout/activity_aspiration_simulation_voluteer_list_0", R.layout.activity_aspiration_simulation_voluteer_list);
      sKeys.put("layout/activity_audio_record_result_0", R.layout.activity_audio_record_result);
      sKeys.put("layout/activity_bind_mobile_0", R.layout.activity_bind_mobile);
      sKeys.put("layout/activity_certified_teacher_zone_0", R.layout.activity_certified_teacher_zone);
      sKeys.put("layout/activity_choir_record_0", R.layout.activity_choir_record);
      sKeys.put("layout/activity_cjcx_detail_0", R.layout.activity_cjcx_detail);
      sKeys.put("layout/activity_cjcx_list_0", R.layout.activity_cjcx_list);
      sKeys.put("layout/activity_class_setting_0", R.layout.activity_class_setting);
      sKeys.put("layout/activity_class_sign_up_0", R.layout.activity_class_sign_up);
      sKeys.put("layout/activity_contact_customer_service_0", R.layout.activity_contact_customer_service);
      sKeys.put("layout/activity_create_class_0", R.layout.activity_create_class);
      sKeys.put("layout/activity_create_exam_0", R.layout.activity_create_exam);
      sKeys.put("layout/activity_create_order_0", R.layout.activity_create_order);
      sKeys.put("layout/activity_dynamic_details_0", R.layout.activity_dynamic_details);
      sKeys.put("layout/activity_dynamic_search_0", R.layout.activity_dynamic_search);
      sKeys.put("layout/activity_editor_explain_0", R.layout.activity_editor_explain);
      sKeys.put("layout/activity_enlarge_photo_0", R.layout.activity_enlarge_photo);
      sKeys.put("layout/activity_evaluate_0", R.layout.activity_evaluate);
      sKeys.put("layout/activity_exam_apply_0", R.layout.activity_exam_apply);
      sKeys.put("layout/activity_exam_circle_0", R.layout.activity_exam_circle);
      sKeys.put("layout/activity_exam_list_0", R.layout.activity_exam_list);
      sKeys.put("layout/activity_exam_news_detail_0", R.layout.activity_exam_news_detail);
      sKeys.put("layout/activity_exam_news_list_0", R.layout.activity_exam_news_list);
      sKeys.put("layout/activity_exam_online_0", R.layout.activity_exam_online);
      sKeys.put("layout/activity_exam_result_detail_0", R.layout.activity_exam_result_detail);
      sKeys.put("layout/activity_exam_scoring_0", R.layout.activity_exam_scoring);
      sKeys.put("layout/activity_exam_shichang_guide_0", R.layout.activity_exam_shichang_guide);
      sKeys.put("layout/activity_exam_shichang_record_0", R.layout.activity_exam_shichang_record);
      sKeys.put("layout/activity_exam_sign_list_0", R.layout.activity_exam_sign_list);
      sKeys.put("layout/activity_exam_vip_detail_0", R.layout.activity_exam_vip_detail);
      sKeys.put("layout/activity_face_rec_0", R.layout.activity_face_rec);
      sKeys.put("layout/activity_fans_0", R.layout.activity_fans);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_forgot_pwd_0", R.layout.activity_forgot_pwd);
      sKeys.put("layout/activity_found_group_0", R.layout.activity_found_group);
      sKeys.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
      sKeys.put("layout/activity_goods_evaluate_list_0", R.layout.activity_goods_evaluate_list);
      sKeys.put("layout/activity_group_add_0", R.layout.activity_group_add);
      sKeys.put("layout/activity_group_detail_0", R.layout.activity_group_detail);
      sKeys.put("layout/activity_group_list_0", R.layout.activity_group_list);
      sKeys.put("layout/activity_h5_look_video_0", R.layout.activity_h5_look_video);
      sKeys.put("layout/activity_hd_notice_0", R.layout.activity_hd_notice);
      sKeys.put("layout/activity_home_common_sense_0", R.layout.activity_home_common_sense);
      sKeys.put("layout/activity_home_common_sense_detail_0", R.layout.activity_home_common_sense_detail);
      sKeys.put("layout/activity_home_ear_training_0", R.layout.activity_home_ear_training);
      sKeys.put("layout/activity_home_instrumental_0", R.layout.activity_home_instrumental);
      sKeys.put("layout/activity_home_instrumental_more_0", R.layout.activity_home_instrumental_more);
      sKeys.put("layout/activity_home_link_more_0", R.layout.activity_home_link_more);
      sKeys.put("layout/activity_home_listern_writer_0", R.layout.activity_home_listern_writer);
      sKeys.put("layout/activity_home_lyric_detail_0", R.layout.activity_home_lyric_detail);
      sKeys.put("layout/activity_home_lyrics_read_0", R.layout.activity_home_lyrics_read);
      sKeys.put("layout/activity_home_master_class_0", R.layout.activity_home_master_class);
      sKeys.put("layout/activity_home_more_0", R.layout.activity_home_more);
      sKeys.put("layout/activity_home_more_video_0", R.layout.activity_home_more_video);
      sKeys.put("layout/activity_home_music_list_0", R.layout.activity_home_music_list);
      sKeys.put("layout/activity_home_music_theory_0", R.layout.activity_home_music_theory);
      sKeys.put("layout/activity_home_music_theory_answer_detail_0", R.layout.activity_home_music_theory_answer_detail);
      sKeys.put("layout/activity_home_music_theory_new_0", R.layout.activity_home_music_theory_new);
      sKeys.put("layout/activity_home_other_sing_0", R.layout.activity_home_other_sing);
      sKeys.put("layout/activity_home_score_result_0", R.layout.activity_home_score_result);
      sKeys.put("layout/activity_home_scoring_center_0", R.layout.activity_home_scoring_center);
      sKeys.put("layout/activity_home_sight_singing_0", R.layout.activity_home_sight_singing);
      sKeys.put("layout/activity_home_sight_singing_exam_0", R.layout.activity_home_sight_singing_exam);
      sKeys.put("layout/activity_home_sight_singing_exam_old_0", R.layout.activity_home_sight_singing_exam_old);
      sKeys.put("layout/activity_home_sight_singing_new_0", R.layout.activity_home_sight_singing_new);
      sKeys.put("layout/activity_home_teach_online_0", R.layout.activity_home_teach_online);
      sKeys.put("layout/activity_home_teach_online_detail_0", R.layout.activity_home_teach_online_detail);
      sKeys.put("layout/activity_home_vocal_zone_detail_0", R.layout.activity_home_vocal_zone_detail);
      sKeys.put("layout/activity_home_vocal_zone_player_0", R.layout.activity_home_vocal_zone_player);
      sKeys.put("layout/activity_image_0", R.layout.activity_image);
      // Lookups use exact string equality, so this key and "layout/activity_image_0" never
      // collide, even though one layout name is a prefix of the other.
      sKeys.put("layout/activity_image_dynamic_details_0", R.layout.activity_image_dynamic_details);
      sKeys.put("layout/activity_input_signup_0", R.layout.activity_input_signup);
      sKeys.put("layout/activity_jdyg_exercise_0", R.layout.activity_jdyg_exercise);
      sKeys.put("layout/activity_jdyg_exercised_0", R.layout.activity_jdyg_exercised);
      sKeys.put("layout/activity_jdyg_exercised_result_0", R.layout.activity_jdyg_exercised_result);
      sKeys.put("layout/activity_jdyg_learn_list_0", R.layout.activity_jdyg_learn_list);
      sKeys.put("layout/activity_jdyg_learn_prepare_0", R.layout.activity_jdyg_learn_prepare);
      sKeys.put("layout/activity_jdyg_learn_start_0", R.layout.activity_jdyg_learn_start);
      sKeys.put("layout/activity_land_scape_pianokeyboard_0", R.layout.activity_land_scape_pianokeyboard);
      sKeys.put("layout/activity_land_scape_pianokeyboard_new_0", R.layout.activity_land_scape_pianokeyboard_new);
      sKeys.put("layout/activity_listen_write_exercise_list_0", R.layout.activity_listen_write_exercise_list);
      sKeys.put("layout/activity_listen_writen_bookl_0", R.layout.activity_listen_writen_bookl);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logistics_detail_0", R.layout.activity_logistics_detail);
      sKeys.put("layout/activity_mail_list_0", R.layout.activity_mail_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mine_normal_webview_0", R.layout.activity_mine_normal_webview);
      sKeys.put("layout/activity_mine_vip_card_0", R.layout.activity_mine_vip_card);
      sKeys.put("layout/activity_mock_exam_0", R.layout.activity_mock_exam);
      sKeys.put("layout/activity_music_theory_toptic_detail_0", R.layout.activity_music_theory_toptic_detail);
      sKeys.put("layout/activity_music_theory_zhlx_0", R.layout.activity_music_theory_zhlx);
      sKeys.put("layout/activity_my_friend_info_0", R.layout.activity_my_friend_info);
      sKeys.put("layout/activity_my_integral_0", R.layout.activity_my_integral);
      sKeys.put("layout/activity_my_invoice_list_0", R.layout.activity_my_invoice_list);
      sKeys.put("layout/activity_my_order_list_0", R.layout.activity_my_order_list);
      sKeys.put("layout/activity_my_qrcode_0", R.layout.activity_my_qrcode);
      sKeys.put("layout/activity_my_student_0", R.layout.activity_my_student);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_new_qr_code_0", R.layout.activity_new_qr_code);
      sKeys.put("layout/activity_new_setting_0", R.layout.activity_new_setting);
      sKeys.put("layout/activity_news_detail_web_0", R.layout.activity_news_detail_web);
      sKeys.put("layout/activity_normal_webview_0", R.layout.activity_normal_webview);
      sKeys.put("layout/activity_old_exam_center_0", R.layout.activity_old_exam_center);
      sKeys.put("layout/activity_open_vip_0", R.layout.activity_open_vip);
      sKeys.put("layout/activity_open_vip_excessive_0", R.layout.activity_open_vip_excessive);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_other_info_0", R.layout.activity_other_info);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      sKeys.put("layout/activity_pdf_webview_0", R.layout.activity_pdf_webview);
      sKeys.put("layout/activity_permission_list_0", R.layout.activity_permission_list);
      sKeys.put("layout/activity_phone_quick_login_0", R.layout.activity_phone_quick_login);
      sKeys.put("layout/activity_province_list_0", R.layout.activity_province_list);
      sKeys.put("layout/activity_public_circle_0", R.layout.activity_public_circle);
      sKeys.put("layout/activity_public_video_0", R.layout.activity_public_video);
      sKeys.put("layout/activity_public_video_new_0", R.layout.activity_public_video_new);
      sKeys.put("layout/activity_public_work_0", R.layout.activity_public_work);
      sKeys.put("layout/activity_qi_yue_list_0", R.layout.activity_qi_yue_list);
      sKeys.put("layout/activity_qiyue_record_result_0", R.layout.activity_qiyue_record_result);
      sKeys.put("layout/activity_qrcode_0", R.layout.activity_qrcode);
      sKeys.put("layout/activity_quick_login_set_pwd_0", R.layout.activity_quick_login_set_pwd);
      sKeys.put("layout/activity_ranking_0", R.layout.activity_ranking);
      sKeys.put("layout/activity_ranking_list_0", R.layout.activity_ranking_list);
      sKeys.put("layout/activity_ranking_sign_up_0", R.layout.activity_ranking_sign_up);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_report_dynamic_0", R.layout.activity_report_dynamic);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_score_calculator_0", R.layout.activity_score_calculator);
      sKeys.put("layout/activity_scoring_center_0", R.layout.activity_scoring_center);
      sKeys.put("layout/activity_scoring_system_0", R.layout.activity_scoring_system);
      sKeys.put("layout/activity_scoring_system_tes_list_0", R.layout.activity_scoring_system_tes_list);
      sKeys.put("layout/activity_scoring_system_tes_rank_0", R.layout.activity_scoring_system_tes_rank);
      sKeys.put("layout/activity_search_friend_info_0", R.layout.activity_search_friend_info);
      sKeys.put("layout/activity_select_member_0", R.layout.activity_select_member);
      sKeys.put("layout/activity_set_friend_remark_0", R.layout.activity_set_friend_remark);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_share_friends_0", R.layout.activity_share_friends);
      sKeys.put("layout/activity_shengyue_record_detail_0", R.layout.activity_shengyue_record_detail);
      sKeys.put("layout/activity_shichang_details_0", R.layout.activity_shichang_details);
      sKeys.put("layout/activity_shichang_details_student_score_0", R.layout.activity_shichang_details_student_score);
      sKeys.put("layout/activity_shichang_details_teacher_score_0", R.layout.activity_shichang_details_teacher_score);
      sKeys.put("layout/activity_shichang_xiaokao_details_0", R.layout.activity_shichang_xiaokao_details);
      sKeys.put("layout/activity_shopping_cart_0", R.layout.activity_shopping_cart);
      sKeys.put("layout/activity_shopping_goods_list_0", R.layout.activity_shopping_goods_list);
      sKeys.put("layout/activity_shopping_mall_0", R.layout.activity_shopping_mall);
      sKeys.put("layout/activity_shx_exercise_0", R.layout.activity_shx_exercise);
      sKeys.put("layout/activity_shx_exercised_0", R.layout.activity_shx_exercised);
      sKeys.put("layout/activity_sight_sing_old_0", R.layout.activity_sight_sing_old);
      sKeys.put("layout/activity_sign_up_detail_0", R.layout.activity_sign_up_detail);
      sKeys.put("layout/activity_site_list_0", R.layout.activity_site_list);
      sKeys.put("layout/activity_sjmn_select_0", R.layout.activity_sjmn_select);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sys_ads_0", R.layout.activity_sys_ads);
      sKeys.put("layout/activity_sysytem_notice_0", R.layout.activity_sysytem_notice);
      sKeys.put("layout/activity_test_center_0", R.layout.activity_test_center);
      sKeys.put("layout/activity_test_my_sign_0", R.layout.activity_test_my_sign);
      sKeys.put("layout/activity_test_online_0", R.layout.activity_test_online);
      sKeys.put("layout/activity_test_online_shichang_0", R.layout.activity_test_online_shichang);
      sKeys.put("layout/activity_test_online_yueli_detail_0", R.layout.activity_test_online_yueli_detail);
      sKeys.put("layout/activity_test_online_yueli_list_0", R.layout.activity_test_online_yueli_list);
      sKeys.put("layout/activity_test_online_yueli_tip_0", R.layout.activity_test_online_yueli_tip);
      sKeys.put("layout/activity_test_paper_detail_0", R.layout.activity_test_paper_detail);
      sKeys.put("layout/activity_test_paper_detail_delegate_0", R.layout.activity_test_paper_detail_delegate);
      sKeys.put("layout/activity_test_paper_other_detail_0", R.layout.activity_test_paper_other_detail);
      sKeys.put("layout/activity_test_paper_other_detail_new_0", R.layout.activity_test_paper_other_detail_new);
      sKeys.put("layout/activity_test_paper_title_0", R.layout.activity_test_paper_title);
      sKeys.put("layout/activity_test_paper_zhen_ti_0", R.layout.activity_test_paper_zhen_ti);
      sKeys.put("layout/activity_test_results_new_0", R.layout.activity_test_results_new);
      sKeys.put("layout/activity_test_shichang_new_0", R.layout.activity_test_shichang_new);
      sKeys.put("layout/activity_test_shichang_start_0", R.layout.activity_test_shichang_start);
      sKeys.put("layout/activity_test_special_detail_0", R.layout.activity_test_special_detail);
      sKeys.put("layout/activity_test_video_upload_0", R.layout.activity_test_video_upload);
      sKeys.put("layout/activity_ticket_download_online_new_0", R.layout.activity_ticket_download_online_new);
      sKeys.put("layout/activity_upload_auth_0", R.layout.activity_upload_auth);
      sKeys.put("layout/activity_upload_more_video_0", R.layout.activity_upload_more_video);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_user_info_audit_status_0", R.layout.activity_user_info_audit_status);
      sKeys.put("layout/activity_user_info_perfect_0", R.layout.activity_user_info_perfect);
      sKeys.put("layout/activity_user_type_0", R.layout.activity_user_type);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_goods_0", R.layout.activity_video_goods);
      sKeys.put("layout/activity_video_select_0", R.layout.activity_video_select);
      sKeys.put("layout/activity_video_sell_0", R.layout.activity_video_sell);
      sKeys.put("layout/activity_video_upload_0", R.layout.activity_video_upload);
      sKeys.put("layout/activity_vip_pay_list_0", R.layout.activity_vip_pay_list);
      sKeys.put("layout/activity_vocal_music_0", R.layout.activity_vocal_music);
      sKeys.put("layout/activity_vocal_music_record_result_0", R.layout.activity_vocal_music_record_result);
      sKeys.put("layout/activity_vocal_zone_0", R.layout.activity_vocal_zone);
      sKeys.put("layout/activity_want_to_sing_0", R.layout.activity_want_to_sing);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_result_0", R.layout.activity_withdraw_result);
      sKeys.put("layout/activity_work_center_0", R.layout.activity_work_center);
      sKeys.put("layout/activity_ycsb_exercise_0", R.layout.activity_ycsb_exercise);
      sKeys.put("layout/activity_ycsb_exercised_0", R.layout.activity_ycsb_exercised);
      sKeys.put("layout/activity_ycsb_learn_list_0", R.layout.activity_ycsb_learn_list);
      sKeys.put("layout/activity_ylmnt_0", R.layout.activity_ylmnt);
      sKeys.put("layout/activity_zhiding_friends_0", R.layout.activity_zhiding_friends);
      sKeys.put("layout/activity_znlx_home_0", R.layout.activity_znlx_home);
      sKeys.put("layout/activity_znlx_pause_0", R.layout.activity_znlx_pause);
      sKeys.put("layout/adapter_answer_img_0", R.layout.adapter_answer_img);
      // The "2" belongs to the resource name. The key is that name plus "_0", the same rule as for
      // every other entry.
      sKeys.put("layout/adapter_answer_img2_0", R.layout.adapter_answer_img2);
      sKeys.put("layout/adapter_cart_goods_item_0", R.layout.adapter_cart_goods_item);
      sKeys.put("layout/adapter_create_order_goods_item_0", R.layout.adapter_create_order_goods_item);
      sKeys.put("layout/adapter_evaluate_item_0", R.layout.adapter_evaluate_item);
      sKeys.put("layout/adapter_goods_tab_0", R.layout.adapter_goods_tab);
      sKeys.put("layout/adapter_history_search_0", R.layout.adapter_history_search);
      sKeys.put("layout/adapter_item_report_dynamic_0", R.layout.adapter_item_report_dynamic);
      sKeys.put("layout/adapter_listen_writer_detail_item_0", R.layout.adapter_listen_writer_detail_item);
      sKeys.put("layout/adapter_order_goods_item_0", R.layout.adapter_order_goods_item);
      sKeys.put("layout/adapter_pay_item_0", R.layout.adapter_pay_item);
      sKeys.put("layout/adapter_select_img_0", R.layout.adapter_select_img);
      sKeys.put("layout/adapter_test_paper_detail1_0", R.layout.adapter_test_paper_detail1);
      sKeys.put("layout/adapter_test_paper_detail3_0", R.layout.adapter_test_paper_detail3);
      sKeys.put("layout/adapter_video_tiktok_0", R.layout.adapter_video_tiktok);
      sKeys.put("layout/common_title_bar_0", R.layout.common_title_bar);
      sKeys.put("layout/crash_activity_0", R.layout.crash_activity);
      sKeys.put("layout/frag_circle_contacts_0", R.layout.frag_circle_contacts);
      sKeys.put("layout/frag_circle_message_0", R.layout.frag_circle_message);
      sKeys.put("layout/frag_circle_yinyuequan_0", R.layout.frag_circle_yinyuequan);
      sKeys.put("layout/frag_class_mine_0", R.layout.frag_class_mine);
      sKeys.put("layout/frag_enlager_photo_0", R.layout.frag_enlager_photo);
      sKeys.put("layout/frag_home_more_0", R.layout.frag_home_more);
      sKeys.put("layout/frag_main_examination_0", R.layout.frag_main_examination);
      sKeys.put("layout/frag_main_gouwuche_0", R.layout.frag_main_gouwuche);
      sKeys.put("layout/frag_main_home_0", R.layout.frag_main_home);
      sKeys.put("layout/frag_main_kaoshi_center_0", R.layout.frag_main_kaoshi_center);
      sKeys.put("layout/frag_main_mine_0", R.layout.frag_main_mine);
      sKeys.put("layout/frag_main_yinyuequan_0", R.layout.frag_main_yinyuequan);
      sKeys.put("layout/frag_message_chat_0", R.layout.frag_message_chat);
      sKeys.put("layout/frag_message_system_0", R.layout.frag_message_system);
      sKeys.put("layout/frag_music_library_school_exam_0", R.layout.frag_music_library_school_exam);
      sKeys.put("layout/frag_music_library_unified_exam_0", R.layout.frag_music_library_unified_exam);
      sKeys.put("layout/frag_my_class_0", R.layout.frag_my_class);
      sKeys.put("layout/frag_my_contact_0", R.layout.frag_my_contact);
      sKeys.put("layout/frag_my_dynamic_0", R.layout.frag_my_dynamic);
      sKeys.put("layout/frag_my_dynamic_new_0", R.layout.frag_my_dynamic_new);
      sKeys.put("layout/frag_my_dynamic_production_0", R.layout.frag_my_dynamic_production);
      sKeys.put("layout/frag_my_notice_0", R.layout.frag_my_notice);
      sKeys.put("layout/frag_my_notice_home_0", R.layout.frag_my_notice_home);
      sKeys.put("layout/frag_normal_webview_0", R.layout.frag_normal_webview);
      sKeys.put("layout/frag_short_video_0", R.layout.frag_short_video);
      sKeys.put("layout/frag_short_video_new_0", R.layout.frag_short_video_new);
      sKeys.put("layout/frag_video_home_new_0", R.layout.frag_video_home_new);
      sKeys.put("layout/frag_video_message_0", R.layout.frag_video_message);
      sKeys.put("layout/frag_video_mine_0", R.layout.frag_video_mine);
      sKeys.put("layout/frag_video_new_0", R.layout.frag_video_new);
      sKeys.put("layout/frag_yigou_0", R.layout.frag_yigou);
      sKeys.put("layout/fragment_my_invoice_list_0", R.layout.fragment_my_invoice_list);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_ycsb_list_0", R.layout.fragment_ycsb_list);
      sKeys.put("layout/fragment_zhlx_list_0", R.layout.fragment_zhlx_list);
      sKeys.put("layout/include_exam_score_0", R.layout.include_exam_score);
      sKeys.put("layout/include_exam_score_new_0", R.layout.include_exam_score_new);
      sKeys.put("layout/layout_input_signup_vocal_new_0", R.layout.layout_input_signup_vocal_new);
      sKeys.put("layout/layout_input_signup_vocal_new1_0", R.layout.layout_input_signup_vocal_new1);
      sKeys.put("layout/mall1_adapter_evaluate_detail_img_0", R.layout.mall1_adapter_evaluate_detail_img);
      sKeys.put("layout/mall1_adapter_evaluate_list_0", R.layout.mall1_adapter_evaluate_list);
      sKeys.put("layout/pop_answer_analysis_0", R.layout.pop_answer_analysis);
      sKeys.put("layout/pop_answer_card_0", R.layout.pop_answer_card);
      sKeys.put("layout/pop_comment_class_dynamic_layout_0", R.layout.pop_comment_class_dynamic_layout);
      sKeys.put("layout/pop_comment_layout_0", R.layout.pop_comment_layout);
      sKeys.put("layout/pop_del_history_0", R.layout.pop_del_history);
      sKeys.put("layout/pop_dynamic_comment_layout_0", R.layout.pop_dynamic_comment_layout);
      sKeys.put("layout/pop_dynamic_more_layout_0", R.layout.pop_dynamic_more_layout);
      sKeys.put("layout/pop_free_tip_0", R.layout.pop_free_tip);
      sKeys.put("layout/pop_kefu_wx_0", R.layout.pop_kefu_wx);
      sKeys.put("layout/pop_load_test_0", R.layout.pop_load_test);
      sKeys.put("layout/pop_location_tips_0", R.layout.pop_location_tips);
      sKeys.put("layout/pop_notice_menu_0", R.layout.pop_notice_menu);
      sKeys.put("layout/pop_resulet_change_0", R.layout.pop_resulet_change);
      sKeys.put("layout/pop_resulet_change_school_0", R.layout.pop_resulet_change_school);
      sKeys.put("layout/pop_result_back_0", R.layout.pop_result_back);
      sKeys.put("layout/pop_select_photo_0", R.layout.pop_select_photo);
      sKeys.put("layout/pop_share_goods_0", R.layout.pop_share_goods);
      sKeys.put("layout/pop_share_video_0", R.layout.pop_share_video);
      sKeys.put("layout/pop_show_answer_new_0", R.layout.pop_show_answer_new);
      sKeys.put("layout/pop_show_answer_new1_0", R.layout.pop_show_answer_new1);
      sKeys.put("layout/pop_show_answer_new3_0", R.layout.pop_show_answer_new3);
      sKeys.put("layout/pop_simulation_double_0", R.layout.pop_simulation_double);
      sKeys.put("layout/pop_simulation_loading_0", R.layout.pop_simulation_loading);
      sKeys.put("layout/pop_simulation_result_0", R.layout.pop_simulation_result);
      sKeys.put("layout/pop_site_face_write_0", R.layout.pop_site_face_write);
      sKeys.put("layout/pop_test_change_school_0", R.layout.pop_test_change_school);
      sKeys.put("layout/pop_test_cultural_year_0", R.layout.pop_test_cultural_year);
      sKeys.put("layout/pop_test_score_result_0", R.layout.pop_test_score_result);
      sKeys.put("layout/pop_test_score_to_school_result_0", R.layout.pop_test_score_to_school_result);
      sKeys.put("layout/pop_test_sorce_0", R.layout.pop_test_sorce);
      // Only the final "_0" is the key suffix; the "_1" before it is part of the layout name. So
      // "layout/pop_test_sorce_1_0" maps to R.layout.pop_test_sorce_1, not to
      // R.layout.pop_test_sorce, whose key is "layout/pop_test_sorce_0" one line up.
      sKeys.put("layout/pop_test_sorce_1_0", R.layout.pop_test_sorce_1);
      sKeys.put("layout/pop_test_sorce_new_0", R.layout.pop_test_sorce_new);
      sKeys.put("layout/pop_test_sorce_to_school_0", R.layout.pop_test_sorce_to_school);
      sKeys.put("layout/pop_tips_0", R.layout.pop_tips);
      sKeys.put("layout/pop_update_test_0", R.layout.pop_update_test);
      sKeys.put("layout/pop_video_evaluate_0", R.layout.pop_video_evaluate);
      sKeys.put("layout/pop_worn_0", R.layout.pop_worn);
      sKeys.put("layout/view_custom_status_bar_0", R.layout.view_custom_status_bar);
      sKeys.put("layout/view_no_data_0", R.layout.view_no_data);
      sKeys.put("layout/view_titlebar_0", R.layout.view_titlebar);
      sKeys.put("layout/view_titlebar_back_black_0", R.layout.view_titlebar_back_black);
      sKeys.put("layout/view_titlebar_transp_0", R.layout.view_titlebar_transp);
      sKeys.put("layout/view_titlebar_transp1_0", R.layout.view_titlebar_transp1);
      sKeys.put("layout/view_titlebar_transp_back_0", R.layout.view_titlebar_transp_back);
      // Entries are kept in alphabetical order of layout name, which makes a repeated key easy to
      // spot. Order has no effect on lookup, since HashMap does not keep it. A repeated key would
      // be overwritten by the later put with no error, leaving only the last layout id for that
      // tag.
      sKeys.put("layout/view_titlebar_write_0", R.layout.view_titlebar_write);
    }
  }

}
