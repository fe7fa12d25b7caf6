package com.ixvera.musicpalace;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixvera.musicpalace.databinding.ActivityPayBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityPayResultBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityPaySuccessBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityPdfWebviewBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityPermissionListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityPhoneQuickLoginBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityProvinceListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityPublicCircleBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityPublicVideoBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityPublicVideoNewBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityPublicWorkBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityQiYueListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityQiyueRecordResultBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityQrcodeBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityQuickLoginSetPwdBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityRankingBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityRankingListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityRankingSignUpBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityRechargeBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityRegisterBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityReportDynamicBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityResetPasswordBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityScoreCalculatorBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityScoringCenterBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityScoringSystemBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityScoringSystemTesListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityScoringSystemTesRankBindingImpl;
import com.ixvera.musicpalace.databinding.ActivitySearchFriendInfoBindingImpl;
import com.ixvera.musicpalace.databinding.ActivitySelectMemberBindingImpl;
import com.ixvera.musicpalace.databinding.ActivitySetFriendRemarkBindingImpl;
import com.ixvera.musicpalace.databinding.ActivitySettingsBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityShareFriendsBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityShengyueRecordDetailBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityShichangDetailsBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityShichangDetailsStudentScoreBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityShichangDetailsTeacherScoreBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityShichangXiaokaoDetailsBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityShoppingCartBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityShoppingGoodsListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityShoppingMallBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityShxExerciseBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityShxExercisedBindingImpl;
import com.ixvera.musicpalace.databinding.ActivitySightSingOldBindingImpl;
import com.ixvera.musicpalace.databinding.ActivitySignUpDetailBindingImpl;
import com.ixvera.musicpalace.databinding.ActivitySiteListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivitySjmnSelectBindingImpl;
import com.ixvera.musicpalace.databinding.ActivitySplashBindingImpl;
import com.ixvera.musicpalace.databinding.ActivitySysAdsBindingImpl;
import com.ixvera.musicpalace.databinding.ActivitySysytemNoticeBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityTestCenterBindingImpl;

/**
 * Maps a layout's numeric id and its root view tag to the matching binding class. Each binding
 * receives the same component and view it was asked for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles only ids 151 to 200, one per layout, in alphabetical order of layout name. Any other
   * id falls through the switch and returns null. A null result means this method does not cover
   * the id; it does not mean the tag was rejected.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next. A
    // new layout in this range needs its own case with both a return and a throw, or it would run
    // into the following case's tag check.
    switch(internalId) {
      // Id 151 pairs with activity_pay. The id and the tag literal must name the same layout, or a
      // valid view is rejected with an exception.
      case  151: {
        // The literal comes first in the comparison, so a null tag compares unequal instead of
        // throwing NullPointerException. It then reaches the throw below with "Received: null".
        // The tag must match exactly, including the "layout/" prefix and the "_0" suffix; a tag
        // differing only in case or suffix is rejected.
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        // Throws instead of returning null, so a known id with a wrong tag fails loudly. The
        // message names the expected layout and echoes the received tag, which may be null.
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/activity_pay_result_0".equals(tag)) {
          return new ActivityPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/activity_pdf_webview_0".equals(tag)) {
          return new ActivityPdfWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_webview is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/activity_permission_list_0".equals(tag)) {
          return new ActivityPermissionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_list is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/activity_phone_quick_login_0".equals(tag)) {
          return new ActivityPhoneQuickLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_quick_login is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/activity_province_list_0".equals(tag)) {
          return new ActivityProvinceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_province_list is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/activity_public_circle_0".equals(tag)) {
          return new ActivityPublicCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_circle is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/activity_public_video_0".equals(tag)) {
          return new ActivityPublicVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_video is invalid. Received: " + tag);
      }
      // Id 160 is distinct from 159 even though the layout names share the activity_public_video
      // prefix. The tag check is an exact match, so "layout/activity_public_video_0" never
      // satisfies this case.
      case  160: {
        if ("layout/activity_public_video_new_0".equals(tag)) {
          return new ActivityPublicVideoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_video_new is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/activity_public_work_0".equals(tag)) {
          return new ActivityPublicWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_work is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/activity_qi_yue_list_0".equals(tag)) {
          return new ActivityQiYueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qi_yue_list is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/activity_qiyue_record_result_0".equals(tag)) {
          return new ActivityQiyueRecordResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qiyue_record_result is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/activity_qrcode_0".equals(tag)) {
          return new ActivityQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/activity_quick_login_set_pwd_0".equals(tag)) {
          return new ActivityQuickLoginSetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_login_set_pwd is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/activity_ranking_0".equals(tag)) {
          return new ActivityRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
      }
      // Ids 166, 167 and 168 all start with activity_ranking, yet each tag is matched in full. A
      // view tagged for one of them cannot be bound through another's id.
      case  167: {
        if ("layout/activity_ranking_list_0".equals(tag)) {
          return new ActivityRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking_list is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/activity_ranking_sign_up_0".equals(tag)) {
          return new ActivityRankingSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking_sign_up is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // Ids 184 to 187 all start with activity_shichang. Each case accepts only its own full tag,
      // so moving a case to a different number would require changing its tag literal as well.
      case  171: {
        if ("layout/activity_report_dynamic_0".equals(tag)) {
          return new ActivityReportDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_dynamic is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/activity_score_calculator_0".equals(tag)) {
          return new ActivityScoreCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_calculator is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/activity_scoring_center_0".equals(tag)) {
          return new ActivityScoringCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scoring_center is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/activity_scoring_system_0".equals(tag)) {
          return new ActivityScoringSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scoring_system is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/activity_scoring_system_tes_list_0".equals(tag)) {
          return new ActivityScoringSystemTesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scoring_system_tes_list is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/activity_scoring_system_tes_rank_0".equals(tag)) {
          return new ActivityScoringSystemTesRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scoring_system_tes_rank is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/activity_search_friend_info_0".equals(tag)) {
          return new ActivitySearchFriendInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_friend_info is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/activity_select_member_0".equals(tag)) {
          return new ActivitySelectMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_member is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/activity_set_friend_remark_0".equals(tag)) {
          return new ActivitySetFriendRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_friend_remark is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/activity_share_friends_0".equals(tag)) {
          return new ActivityShareFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_friends is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/activity_shengyue_record_detail_0".equals(tag)) {
          return new ActivityShengyueRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shengyue_record_detail is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/activity_shichang_details_0".equals(tag)) {
          return new ActivityShichangDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shichang_details is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/activity_shichang_details_student_score_0".equals(tag)) {
          return new ActivityShichangDetailsStudentScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shichang_details_student_score is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/activity_shichang_details_teacher_score_0".equals(tag)) {
          return new ActivityShichangDetailsTeacherScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shichang_details_teacher_score is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/activity_shichang_xiaokao_details_0".equals(tag)) {
          return new ActivityShichangXiaokaoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shichang_xiaokao_details is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/activity_shopping_cart_0".equals(tag)) {
          return new ActivityShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/activity_shopping_goods_list_0".equals(tag)) {
          return new ActivityShoppingGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_goods_list is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/activity_shopping_mall_0".equals(tag)) {
          return new ActivityShoppingMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_mall is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/activity_shx_exercise_0".equals(tag)) {
          return new ActivityShxExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shx_exercise is invalid. Received: " + tag);
      }
      // activity_shx_exercised differs from id 191 only by a trailing letter. The exact equals
      // check keeps them from being confused.
      case  192: {
        if ("layout/activity_shx_exercised_0".equals(tag)) {
          return new ActivityShxExercisedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shx_exercised is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/activity_sight_sing_old_0".equals(tag)) {
          return new ActivitySightSingOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sight_sing_old is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/activity_sign_up_detail_0".equals(tag)) {
          return new ActivitySignUpDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_detail is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/activity_site_list_0".equals(tag)) {
          return new ActivitySiteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_site_list is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/activity_sjmn_select_0".equals(tag)) {
          return new ActivitySjmnSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sjmn_select is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/activity_sys_ads_0".equals(tag)) {
          return new ActivitySysAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sys_ads is invalid. Received: " + tag);
      }
      case  199: {
        // The literal must stay spelled exactly as the layout name, "sysytem" included. Correcting
        // the spelling here alone would make every view with that layout fail the check and throw.
        if ("layout/activity_sysytem_notice_0".equals(tag)) {
          return new ActivitySysytemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sysytem_notice is invalid. Received: " + tag);
      }
      // Id 200 is the last one handled here. Any larger id returns null from this method.
      case  200: {
        if ("layout/activity_test_center_0".equals(tag)) {
          return new ActivityTestCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_center is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 151 to 200. A matching id never gets here, because
    // its case always returns or throws.
    return null;
  }

}
