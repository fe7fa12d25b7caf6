package com.ixvera.musicpalace;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixvera.musicpalace.databinding.ActivityClassSettingBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityClassSignUpBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityContactCustomerServiceBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityCreateClassBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityCreateExamBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityCreateOrderBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityDynamicDetailsBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityDynamicSearchBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityEditorExplainBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityEnlargePhotoBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityEvaluateBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityExamApplyBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityExamCircleBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityExamListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityExamNewsDetailBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityExamNewsListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityExamOnlineBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityExamResultDetailBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityExamScoringBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityExamShichangGuideBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityExamShichangRecordBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityExamSignListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityExamVipDetailBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityFaceRecBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityFansBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityFeedBackBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityForgotPwdBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityFoundGroupBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityGoodsDetailBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityGoodsEvaluateListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityGroupAddBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityGroupDetailBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityGroupListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityH5LookVideoBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHdNoticeBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeCommonSenseBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeCommonSenseDetailBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeEarTrainingBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeInstrumentalBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeInstrumentalMoreBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeLinkMoreBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeListernWriterBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeLyricDetailBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeLyricsReadBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeMasterClassBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeMoreBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeMoreVideoBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeMusicListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeMusicTheoryAnswerDetailBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityHomeMusicTheoryBindingImpl;

/**
 * Maps layout ids to the binding implementation classes imported above. Each case names its
 * concrete class directly, so a case whose binding class no longer exists stops this file from
 * compiling.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one view, choosing it by localizedLayoutId and then confirming the
   * choice against the view's tag. Both checks must agree before any binding is constructed. A
   * handled id with a mismatched tag throws, while an unhandled id returns null, so the two
   * failures stay distinguishable. component and view are handed to the chosen constructor as they
   * were received.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case ends in a return or a throw, so control never falls through into the next case
    // and no break is needed. A case that could end normally would drop into the following case,
    // test the wrong tag and throw with the wrong layout name.
    switch(localizedLayoutId) {
      // Each id is tied to one layout name and one binding class, so these three must stay
      // together. Moving an id to another block would build one screen's binding class over
      // another screen's view, or reject that view's correct tag. Ids run consecutively from 51,
      // one per layout, in the sorted order of the layout names: 51 is activity_class_setting and
      // 100 is activity_home_music_theory_answer_detail.
      case 51: {
        // The tag must equal this exact string, including the "layout/" prefix and the "_0"
        // suffix. The comparison is case-sensitive, and any other suffix fails. Calling equals on
        // the literal means a null tag does not throw NullPointerException; it simply fails the
        // match and reaches the IllegalArgumentException below.
        if("layout/activity_class_setting_0".equals(tag)) {
          return new ActivityClassSettingBindingImpl(component, view);
        }
        // The message gives the layout name without the "layout/" prefix or the "_0" suffix,
        // followed by the tag actually received. That tag prints as "null" when the view had none.
        // For example, a view passed with id 51 but tagged "layout/activity_fans_0" fails here
        // with "The tag for activity_class_setting is invalid. Received: layout/activity_fans_0".
        throw new IllegalArgumentException("The tag for activity_class_setting is invalid. Received: " + tag);
      }
      case 52: {
        if("layout/activity_class_sign_up_0".equals(tag)) {
          return new ActivityClassSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_sign_up is invalid. Received: " + tag);
      }
      case 53: {
        if("layout/activity_contact_customer_service_0".equals(tag)) {
          return new ActivityContactCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_customer_service is invalid. Received: " + tag);
      }
      case 54: {
        if("layout/activity_create_class_0".equals(tag)) {
          return new ActivityCreateClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_class is invalid. Received: " + tag);
      }
      case 55: {
        if("layout/activity_create_exam_0".equals(tag)) {
          return new ActivityCreateExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_exam is invalid. Received: " + tag);
      }
      case 56: {
        if("layout/activity_create_order_0".equals(tag)) {
          return new ActivityCreateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_order is invalid. Received: " + tag);
      }
      case 57: {
        if("layout/activity_dynamic_details_0".equals(tag)) {
          return new ActivityDynamicDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_details is invalid. Received: " + tag);
      }
      case 58: {
        if("layout/activity_dynamic_search_0".equals(tag)) {
          return new ActivityDynamicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_search is invalid. Received: " + tag);
      }
      case 59: {
        if("layout/activity_editor_explain_0".equals(tag)) {
          return new ActivityEditorExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_explain is invalid. Received: " + tag);
      }
      case 60: {
        if("layout/activity_enlarge_photo_0".equals(tag)) {
          return new ActivityEnlargePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enlarge_photo is invalid. Received: " + tag);
      }
      case 61: {
        if("layout/activity_evaluate_0".equals(tag)) {
          return new ActivityEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
      }
      case 62: {
        if("layout/activity_exam_apply_0".equals(tag)) {
          return new ActivityExamApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_apply is invalid. Received: " + tag);
      }
      case 63: {
        if("layout/activity_exam_circle_0".equals(tag)) {
          return new ActivityExamCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_circle is invalid. Received: " + tag);
      }
      case 64: {
        if("layout/activity_exam_list_0".equals(tag)) {
          return new ActivityExamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_list is invalid. Received: " + tag);
      }
      case 65: {
        if("layout/activity_exam_news_detail_0".equals(tag)) {
          return new ActivityExamNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_news_detail is invalid. Received: " + tag);
      }
      case 66: {
        if("layout/activity_exam_news_list_0".equals(tag)) {
          return new ActivityExamNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_news_list is invalid. Received: " + tag);
      }
      case 67: {
        if("layout/activity_exam_online_0".equals(tag)) {
          return new ActivityExamOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_online is invalid. Received: " + tag);
      }
      case 68: {
        if("layout/activity_exam_result_detail_0".equals(tag)) {
          return new ActivityExamResultDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_result_detail is invalid. Received: " + tag);
      }
      case 69: {
        if("layout/activity_exam_scoring_0".equals(tag)) {
          return new ActivityExamScoringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_scoring is invalid. Received: " + tag);
      }
      case 70: {
        if("layout/activity_exam_shichang_guide_0".equals(tag)) {
          return new ActivityExamShichangGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_shichang_guide is invalid. Received: " + tag);
      }
      case 71: {
        if("layout/activity_exam_shichang_record_0".equals(tag)) {
          return new ActivityExamShichangRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_shichang_record is invalid. Received: " + tag);
      }
      case 72: {
        if("layout/activity_exam_sign_list_0".equals(tag)) {
          return new ActivityExamSignListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_sign_list is invalid. Received: " + tag);
      }
      case 73: {
        if("layout/activity_exam_vip_detail_0".equals(tag)) {
          return new ActivityExamVipDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_vip_detail is invalid. Received: " + tag);
      }
      case 74: {
        if("layout/activity_face_rec_0".equals(tag)) {
          return new ActivityFaceRecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_rec is invalid. Received: " + tag);
      }
      case 75: {
        if("layout/activity_fans_0".equals(tag)) {
          return new ActivityFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans is invalid. Received: " + tag);
      }
      case 76: {
        if("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case 77: {
        if("layout/activity_forgot_pwd_0".equals(tag)) {
          return new ActivityForgotPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_pwd is invalid. Received: " + tag);
      }
      case 78: {
        if("layout/activity_found_group_0".equals(tag)) {
          return new ActivityFoundGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_found_group is invalid. Received: " + tag);
      }
      case 79: {
        if("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      case 80: {
        if("layout/activity_goods_evaluate_list_0".equals(tag)) {
          return new ActivityGoodsEvaluateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_evaluate_list is invalid. Received: " + tag);
      }
      case 81: {
        if("layout/activity_group_add_0".equals(tag)) {
          return new ActivityGroupAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_add is invalid. Received: " + tag);
      }
      case 82: {
        if("layout/activity_group_detail_0".equals(tag)) {
          return new ActivityGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
      }
      case 83: {
        if("layout/activity_group_list_0".equals(tag)) {
          return new ActivityGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_list is invalid. Received: " + tag);
      }
      case 84: {
        if("layout/activity_h5_look_video_0".equals(tag)) {
          return new ActivityH5LookVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5_look_video is invalid. Received: " + tag);
      }
      case 85: {
        if("layout/activity_hd_notice_0".equals(tag)) {
          return new ActivityHdNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hd_notice is invalid. Received: " + tag);
      }
      case 86: {
        if("layout/activity_home_common_sense_0".equals(tag)) {
          return new ActivityHomeCommonSenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_common_sense is invalid. Received: " + tag);
      }
      case 87: {
        if("layout/activity_home_common_sense_detail_0".equals(tag)) {
          return new ActivityHomeCommonSenseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_common_sense_detail is invalid. Received: " + tag);
      }
      case 88: {
        if("layout/activity_home_ear_training_0".equals(tag)) {
          return new ActivityHomeEarTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_ear_training is invalid. Received: " + tag);
      }
      case 89: {
        if("layout/activity_home_instrumental_0".equals(tag)) {
          return new ActivityHomeInstrumentalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_instrumental is invalid. Received: " + tag);
      }
      case 90: {
        if("layout/activity_home_instrumental_more_0".equals(tag)) {
          return new ActivityHomeInstrumentalMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_instrumental_more is invalid. Received: " + tag);
      }
      case 91: {
        if("layout/activity_home_link_more_0".equals(tag)) {
          return new ActivityHomeLinkMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_link_more is invalid. Received: " + tag);
      }
      case 92: {
        if("layout/activity_home_listern_writer_0".equals(tag)) {
          return new ActivityHomeListernWriterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_listern_writer is invalid. Received: " + tag);
      }
      case 93: {
        if("layout/activity_home_lyric_detail_0".equals(tag)) {
          return new ActivityHomeLyricDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_lyric_detail is invalid. Received: " + tag);
      }
      case 94: {
        if("layout/activity_home_lyrics_read_0".equals(tag)) {
          return new ActivityHomeLyricsReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_lyrics_read is invalid. Received: " + tag);
      }
      case 95: {
        if("layout/activity_home_master_class_0".equals(tag)) {
          return new ActivityHomeMasterClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_master_class is invalid. Received: " + tag);
      }
      case 96: {
        if("layout/activity_home_more_0".equals(tag)) {
          return new ActivityHomeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_more is invalid. Received: " + tag);
      }
      case 97: {
        if("layout/activity_home_more_video_0".equals(tag)) {
          return new ActivityHomeMoreVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_more_video is invalid. Received: " + tag);
      }
      case 98: {
        if("layout/activity_home_music_list_0".equals(tag)) {
          return new ActivityHomeMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_music_list is invalid. Received: " + tag);
      }
      case 99: {
        if("layout/activity_home_music_theory_0".equals(tag)) {
          return new ActivityHomeMusicTheoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_music_theory is invalid. Received: " + tag);
      }
      // Id 100 is the highest one handled here. Ids above it, and ids of 50 or below, match no
      // case and reach the final return null.
      case 100: {
        if("layout/activity_home_music_theory_answer_detail_0".equals(tag)) {
          return new ActivityHomeMusicTheoryAnswerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_music_theory_answer_detail is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId is outside 51 through 100. A null result therefore means
    // no case exists for the id; it never means a bad tag, because a bad tag on a handled id
    // always throws. Any caller that uses the result without a null check fails for such ids.
    return null;
  }
}
