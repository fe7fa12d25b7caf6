package com.ixvera.musicpalace;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixvera.musicpalace.databinding.ActivityHomeMusicTheoryNewBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeOtherSingBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeScoreResultBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeScoringCenterBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeSightSingingBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeSightSingingExamBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeSightSingingExamOldBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeSightSingingNewBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeTeachOnlineBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeTeachOnlineDetailBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeVocalZoneDetailBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeVocalZonePlayerBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityImageBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityImageDynamicDetailsBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityInputSignupBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityJdygExerciseBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityJdygExercisedBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityJdygExercisedResultBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityJdygLearnListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityJdygLearnPrepareBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityJdygLearnStartBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityLandScapePianokeyboardBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityLandScapePianokeyboardNewBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityListenWriteExerciseListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityListenWritenBooklBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityLoginBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityLogisticsDetailBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityMailListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityMainBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityMineNormalWebviewBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityMineVipCardBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityMockExamBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityMusicTheoryTopticDetailBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityMusicTheoryZhlxBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityMyFriendInfoBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityMyIntegralBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityMyInvoiceListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityMyOrderListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityMyQrcodeBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityMyStudentBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityMyWalletBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityNewQrCodeBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityNewSettingBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityNewsDetailWebBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityNormalWebviewBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityOldExamCenterBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityOpenVipBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityOpenVipExcessiveBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityOrderDetailBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityOtherInfoBindingImpl;

/**
 * Turns a layout's internal ID and the tag on its root view into the binding class for that
 * layout. Each ID is tied to one layout name and one binding class. If one side changes without
 * the other, that case rejects every view or builds the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps internal layout IDs 101 to 150 to their generated binding classes,
   * validating the tag of each layout before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
        View view, int internalId, Object tag) {
    // The cases cover 101 to 150 with no gaps, one per layout, and the layout names run in
    // alphabetical order from activity_home_music_theory_new to activity_other_info. An ID outside
    // this range matches no case and falls through to the null return at the end.
    switch(internalId) {
      case  101: {
        // The tag is compared by calling equals on the string literal. A null tag therefore
        // compares false instead of throwing NullPointerException, and the case ends in the
        // IllegalArgumentException below. A tag that is not a String also compares false. Only the
        // exact text "layout/<name>_0" is accepted, and any other prefix or suffix is rejected.
        if ("layout/activity_home_music_theory_new_0".equals(tag)) {
          // The binding is built only after the tag check passes. A view whose tag names a
          // different layout never reaches a binding class that expects another layout's view
          // hierarchy.
          return new ActivityHomeMusicTheoryNewBindingImpl(bindingComponent, view);
        }
        // A known ID with a wrong or missing tag is an error, not a fall-through: it throws
        // instead of returning null. The message names the layout without the "layout/" prefix or
        // "_0" suffix and appends the tag it received, for example "Received: null" when the root
        // view had no tag. Every case below has this same check-then-throw shape.
        throw new IllegalArgumentException("The tag for activity_home_music_theory_new is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_home_other_sing_0".equals(tag)) {
          return new ActivityHomeOtherSingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_other_sing is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_home_score_result_0".equals(tag)) {
          return new ActivityHomeScoreResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_score_result is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_home_scoring_center_0".equals(tag)) {
          return new ActivityHomeScoringCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_scoring_center is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_home_sight_singing_0".equals(tag)) {
          return new ActivityHomeSightSingingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_sight_singing is invalid. Received: " + tag);
      }
      case  106: {
        // IDs 105 to 108 share the activity_home_sight_singing name stem. Each tag is matched
        // whole, so "layout/activity_home_sight_singing_exam_0" is accepted here but rejected by
        // the _old case at 107. Keep each ID paired with its own tag and binding class when
        // editing this group.
        if ("layout/activity_home_sight_singing_exam_0".equals(tag)) {
          return new ActivityHomeSightSingingExamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_sight_singing_exam is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_home_sight_singing_exam_old_0".equals(tag)) {
          return new ActivityHomeSightSingingExamOldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_sight_singing_exam_old is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_home_sight_singing_new_0".equals(tag)) {
          return new ActivityHomeSightSingingNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_sight_singing_new is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_home_teach_online_0".equals(tag)) {
          return new ActivityHomeTeachOnlineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_teach_online is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_home_teach_online_detail_0".equals(tag)) {
          return new ActivityHomeTeachOnlineDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_teach_online_detail is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_home_vocal_zone_detail_0".equals(tag)) {
          return new ActivityHomeVocalZoneDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_vocal_zone_detail is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_home_vocal_zone_player_0".equals(tag)) {
          return new ActivityHomeVocalZonePlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_vocal_zone_player is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_image_0".equals(tag)) {
          return new ActivityImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_image_dynamic_details_0".equals(tag)) {
          return new ActivityImageDynamicDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_dynamic_details is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_input_signup_0".equals(tag)) {
          return new ActivityInputSignupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_signup is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_jdyg_exercise_0".equals(tag)) {
          return new ActivityJdygExerciseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_jdyg_exercise is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_jdyg_exercised_0".equals(tag)) {
          return new ActivityJdygExercisedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_jdyg_exercised is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_jdyg_exercised_result_0".equals(tag)) {
          return new ActivityJdygExercisedResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_jdyg_exercised_result is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_jdyg_learn_list_0".equals(tag)) {
          return new ActivityJdygLearnListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_jdyg_learn_list is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_jdyg_learn_prepare_0".equals(tag)) {
          return new ActivityJdygLearnPrepareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_jdyg_learn_prepare is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/activity_jdyg_learn_start_0".equals(tag)) {
          return new ActivityJdygLearnStartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_jdyg_learn_start is invalid. Received: " + tag);
      }
      case  122: {
        // IDs 122 and 123 differ only by the "_new" suffix, in both the layout name and the
        // binding class. Swapping their tags would make each case throw on the view it is meant to
        // bind.
        if ("layout/activity_land_scape_pianokeyboard_0".equals(tag)) {
          return new ActivityLandScapePianokeyboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_land_scape_pianokeyboard is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_land_scape_pianokeyboard_new_0".equals(tag)) {
          return new ActivityLandScapePianokeyboardNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_land_scape_pianokeyboard_new is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/activity_listen_write_exercise_list_0".equals(tag)) {
          return new ActivityListenWriteExerciseListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_listen_write_exercise_list is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_listen_writen_bookl_0".equals(tag)) {
          return new ActivityListenWritenBooklBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_listen_writen_bookl is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_logistics_detail_0".equals(tag)) {
          return new ActivityLogisticsDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics_detail is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_mail_list_0".equals(tag)) {
          return new ActivityMailListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mail_list is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/activity_mine_normal_webview_0".equals(tag)) {
          return new ActivityMineNormalWebviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_normal_webview is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_mine_vip_card_0".equals(tag)) {
          return new ActivityMineVipCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_vip_card is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/activity_mock_exam_0".equals(tag)) {
          return new ActivityMockExamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mock_exam is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/activity_music_theory_toptic_detail_0".equals(tag)) {
          return new ActivityMusicTheoryTopticDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_theory_toptic_detail is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/activity_music_theory_zhlx_0".equals(tag)) {
          return new ActivityMusicTheoryZhlxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_theory_zhlx is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/activity_my_friend_info_0".equals(tag)) {
          return new ActivityMyFriendInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_friend_info is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/activity_my_integral_0".equals(tag)) {
          return new ActivityMyIntegralBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_integral is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/activity_my_invoice_list_0".equals(tag)) {
          return new ActivityMyInvoiceListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_invoice_list is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/activity_my_order_list_0".equals(tag)) {
          return new ActivityMyOrderListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order_list is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/activity_my_qrcode_0".equals(tag)) {
          return new ActivityMyQrcodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qrcode is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/activity_my_student_0".equals(tag)) {
          return new ActivityMyStudentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_student is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/activity_new_qr_code_0".equals(tag)) {
          return new ActivityNewQrCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_qr_code is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/activity_new_setting_0".equals(tag)) {
          return new ActivityNewSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_setting is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/activity_news_detail_web_0".equals(tag)) {
          return new ActivityNewsDetailWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail_web is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/activity_normal_webview_0".equals(tag)) {
          return new ActivityNormalWebviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_normal_webview is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/activity_old_exam_center_0".equals(tag)) {
          return new ActivityOldExamCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_old_exam_center is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/activity_open_vip_0".equals(tag)) {
          return new ActivityOpenVipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_vip is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/activity_open_vip_excessive_0".equals(tag)) {
          return new ActivityOpenVipExcessiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_vip_excessive is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/activity_other_info_0".equals(tag)) {
          return new ActivityOtherInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_info is invalid. Received: " + tag);
      }
    }
    // This line is reached only for IDs outside 101 to 150, because every case inside the range
    // either returns a binding or throws. A null result therefore always means the ID is not in
    // this range, never that a tag was wrong.
    return null;
  }

}
