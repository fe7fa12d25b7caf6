package com.ixvera.musicpalace;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.databinding.ActClassCompleteListBindingImpl;
import com.ixvera.musicpalace.databinding.ActClassDynamicCateBindingImpl;
import com.ixvera.musicpalace.databinding.ActClassDynamicListBindingImpl;
import com.ixvera.musicpalace.databinding.ActClassFriendSettingBindingImpl;
import com.ixvera.musicpalace.databinding.ActClassNoticeSettingBindingImpl;
import com.ixvera.musicpalace.databinding.ActClassWorkCenterBindingImpl;
import com.ixvera.musicpalace.databinding.ActDayDynamicDetailBindingImpl;
import com.ixvera.musicpalace.databinding.ActMusicLibraryBindingImpl;
import com.ixvera.musicpalace.databinding.ActMyCircleListBindingImpl;
import com.ixvera.musicpalace.databinding.ActMyDynamicCateBindingImpl;
import com.ixvera.musicpalace.databinding.ActMyErrorBindingImpl;
import com.ixvera.musicpalace.databinding.ActMyJobBindingImpl;
import com.ixvera.musicpalace.databinding.ActMyProductionBindingImpl;
import com.ixvera.musicpalace.databinding.ActNewestDynamicBindingImpl;
import com.ixvera.musicpalace.databinding.ActSearchVideoDynamicBindingImpl;
import com.ixvera.musicpalace.databinding.ActSelectVideoBindingImpl;
import com.ixvera.musicpalace.databinding.ActVocalMusicHomeBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAboutUsBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAccountListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAchievementExamBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAddMemberBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAddMemberResultBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAddNewFriendBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAddressAddBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAddressManagerBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityApplyAuthTeacherBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityApplyAuthTeacherInputBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityApplyInvoiceBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityApplyInvoiceInfoBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityApplyInvoiceListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAspirationHomeBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAspirationSchoolCateBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAspirationSchoolCollectListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAspirationSchoolCommentInputBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAspirationSchoolCommentListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAspirationSchoolCulturalScoreBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAspirationSchoolDescBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAspirationSchoolListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAspirationSchoolScoreDescBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAspirationSimulationBuyBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAspirationSimulationInputBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAspirationSimulationResultBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAspirationSimulationUseBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAspirationSimulationVoluteerListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityAudioRecordResultBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityBindMobileBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityCertifiedTeacherZoneBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityChoirRecordBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityCjcxDetailBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityCjcxListBindingImpl;

/**
 * Turns a numeric layout id and the tag of a bound root view into the binding object for that
 * layout. This part covers ids 1 to 50. Each id has exactly one layout and one binding class, and
 * the tag text must match that layout, or no binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new binding instance on every successful call and does not cache it, so two calls
   * for the same view give two objects. It has three outcomes, and callers must tell them apart: a
   * binding when the id and tag agree, an IllegalArgumentException when the id is known but the
   * tag disagrees, and null when the id is not in 1 to 50.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case block has its own braces, so adding a case cannot clash with the variables of its
    // neighbours. The ids are dense and start at 1. Zero and negative ids fall through to the null
    // return.
    switch(internalId) {
      // Every case has the same shape: the expected tag is "layout/" plus the layout name plus
      // "_0", and the binding class is that name in camel case with "BindingImpl" added. For
      // example, act_class_complete_list expects "layout/act_class_complete_list_0" and builds
      // ActClassCompleteListBindingImpl. A new entry should keep all three names in step, or it
      // will throw at runtime.
      case 1: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. A view with no tag reaches the throw below, and the message reads
        // "Received: null". The match is exact and case-sensitive. A tag with another suffix, such
        // as "_1", or with a different prefix is rejected even when the layout name is right.
        if ("layout/act_class_complete_list_0".equals(tag)) {
          return new ActClassCompleteListBindingImpl(component, view);
        }
        // A known id with the wrong tag throws instead of returning null. A null return here would
        // look the same as an unknown id, and the caller would treat a mismatched layout as
        // unsupported rather than as an error. The message names the layout without the "layout/"
        // prefix and the "_0" suffix, and it appends the received tag as text.
        throw new IllegalArgumentException("The tag for act_class_complete_list is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/act_class_dynamic_cate_0".equals(tag)) {
          return new ActClassDynamicCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_class_dynamic_cate is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/act_class_dynamic_list_0".equals(tag)) {
          return new ActClassDynamicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_class_dynamic_list is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/act_class_friend_setting_0".equals(tag)) {
          return new ActClassFriendSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_class_friend_setting is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/act_class_notice_setting_0".equals(tag)) {
          return new ActClassNoticeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_class_notice_setting is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/act_class_work_center_0".equals(tag)) {
          return new ActClassWorkCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_class_work_center is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/act_day_dynamic_detail_0".equals(tag)) {
          return new ActDayDynamicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_day_dynamic_detail is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/act_music_library_0".equals(tag)) {
          return new ActMusicLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_music_library is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/act_my_circle_list_0".equals(tag)) {
          return new ActMyCircleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_circle_list is invalid. Received: " + tag);
      }
      // The ids follow the alphabetical order of the layout names. For example,
      // act_my_dynamic_cate (10) comes before act_my_error (11) and act_my_job (12). Keep that
      // order in mind when you look up which id belongs to which layout.
      case 10: {
        if ("layout/act_my_dynamic_cate_0".equals(tag)) {
          return new ActMyDynamicCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_dynamic_cate is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/act_my_error_0".equals(tag)) {
          return new ActMyErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_error is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/act_my_job_0".equals(tag)) {
          return new ActMyJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_job is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/act_my_production_0".equals(tag)) {
          return new ActMyProductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_production is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/act_newest_dynamic_0".equals(tag)) {
          return new ActNewestDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_newest_dynamic is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/act_search_video_dynamic_0".equals(tag)) {
          return new ActSearchVideoDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_search_video_dynamic is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/act_select_video_0".equals(tag)) {
          return new ActSelectVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_video is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/act_vocal_music_home_0".equals(tag)) {
          return new ActVocalMusicHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_vocal_music_home is invalid. Received: " + tag);
      }
      // From here on the names use the "activity_" prefix instead of "act_". The "act_" names come
      // first because '_' sorts before 'i', which keeps the alphabetical order unbroken across the
      // change of prefix.
      case 18: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_account_list_0".equals(tag)) {
          return new ActivityAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_list is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_achievement_exam_0".equals(tag)) {
          return new ActivityAchievementExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_achievement_exam is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_add_member_0".equals(tag)) {
          return new ActivityAddMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_member is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_add_member_result_0".equals(tag)) {
          return new ActivityAddMemberResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_member_result is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_add_new_friend_0".equals(tag)) {
          return new ActivityAddNewFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_friend is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_address_add_0".equals(tag)) {
          return new ActivityAddressAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_add is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_address_manager_0".equals(tag)) {
          return new ActivityAddressManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_manager is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_apply_auth_teacher_0".equals(tag)) {
          return new ActivityApplyAuthTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_auth_teacher is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_apply_auth_teacher_input_0".equals(tag)) {
          return new ActivityApplyAuthTeacherInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_auth_teacher_input is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_apply_invoice_0".equals(tag)) {
          return new ActivityApplyInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_invoice is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_apply_invoice_info_0".equals(tag)) {
          return new ActivityApplyInvoiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_invoice_info is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_apply_invoice_list_0".equals(tag)) {
          return new ActivityApplyInvoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_invoice_list is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_aspiration_home_0".equals(tag)) {
          return new ActivityAspirationHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aspiration_home is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_aspiration_school_cate_0".equals(tag)) {
          return new ActivityAspirationSchoolCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aspiration_school_cate is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_aspiration_school_collect_list_0".equals(tag)) {
          return new ActivityAspirationSchoolCollectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aspiration_school_collect_list is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_aspiration_school_comment_input_0".equals(tag)) {
          return new ActivityAspirationSchoolCommentInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aspiration_school_comment_input is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_aspiration_school_comment_list_0".equals(tag)) {
          return new ActivityAspirationSchoolCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aspiration_school_comment_list is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_aspiration_school_cultural_score_0".equals(tag)) {
          return new ActivityAspirationSchoolCulturalScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aspiration_school_cultural_score is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_aspiration_school_desc_0".equals(tag)) {
          return new ActivityAspirationSchoolDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aspiration_school_desc is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_aspiration_school_list_0".equals(tag)) {
          return new ActivityAspirationSchoolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aspiration_school_list is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_aspiration_school_score_desc_0".equals(tag)) {
          return new ActivityAspirationSchoolScoreDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aspiration_school_score_desc is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_aspiration_simulation_buy_0".equals(tag)) {
          return new ActivityAspirationSimulationBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aspiration_simulation_buy is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_aspiration_simulation_input_0".equals(tag)) {
          return new ActivityAspirationSimulationInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aspiration_simulation_input is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_aspiration_simulation_result_0".equals(tag)) {
          return new ActivityAspirationSimulationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aspiration_simulation_result is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_aspiration_simulation_use_0".equals(tag)) {
          return new ActivityAspirationSimulationUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aspiration_simulation_use is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_aspiration_simulation_voluteer_list_0".equals(tag)) {
          return new ActivityAspirationSimulationVoluteerListBindingImpl(component, view);
        }
        // The layout name, the tag and the class name all spell "voluteer" the same way. Changing
        // the spelling in only one of them would break the tag match for id 44.
        throw new IllegalArgumentException("The tag for activity_aspiration_simulation_voluteer_list is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_audio_record_result_0".equals(tag)) {
          return new ActivityAudioRecordResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_record_result is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_bind_mobile_0".equals(tag)) {
          return new ActivityBindMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_certified_teacher_zone_0".equals(tag)) {
          return new ActivityCertifiedTeacherZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certified_teacher_zone is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_choir_record_0".equals(tag)) {
          return new ActivityChoirRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choir_record is invalid. Received: " + tag);
      }
      // "cjcx" is used as written in the layout name, the tag and the class name, for both id 49
      // and id 50.
      case 49: {
        if ("layout/activity_cjcx_detail_0".equals(tag)) {
          return new ActivityCjcxDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cjcx_detail is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/activity_cjcx_list_0".equals(tag)) {
          return new ActivityCjcxListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cjcx_list is invalid. Received: " + tag);
      }
    }
    // Only ids outside 1 to 50 reach this line, because every case inside that range either
    // returns or throws. Callers must expect null for those ids and not treat it as a failed tag
    // check.
    return null;
  }

}
