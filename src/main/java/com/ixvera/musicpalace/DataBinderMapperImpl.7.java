package com.ixvera.musicpalace;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixvera.musicpalace.databinding.ActivityTestMySignBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityTestOnlineBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityTestOnlineShichangBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityTestOnlineYueliDetailBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityTestOnlineYueliListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityTestOnlineYueliTipBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityTestPaperDetailBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityTestPaperDetailDelegateBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityTestPaperOtherDetailBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityTestPaperOtherDetailNewBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityTestPaperTitleBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityTestPaperZhenTiBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityTestResultsNewBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityTestShichangNewBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityTestShichangStartBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityTestSpecialDetailBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityTestVideoUploadBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityTicketDownloadOnlineNewBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityUploadAuthBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityUploadMoreVideoBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityUserInfoAuditStatusBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityUserInfoBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityUserInfoPerfectBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityUserTypeBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityVideoDetailBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityVideoGoodsBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityVideoSelectBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityVideoSellBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityVideoUploadBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityVipPayListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityVocalMusicBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityVocalMusicRecordResultBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityVocalZoneBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityWantToSingBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityWithdrawBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityWithdrawResultBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityWorkCenterBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityYcsbExerciseBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityYcsbExercisedBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityYcsbLearnListBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityYlmntBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityZhidingFriendsBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityZnlxHomeBindingImpl;
import com.ixvera.musicpalace.databinding.ActivityZnlxPauseBindingImpl;
import com.ixvera.musicpalace.databinding.AdapterAnswerImg2BindingImpl;
import com.ixvera.musicpalace.databinding.AdapterAnswerImgBindingImpl;
import com.ixvera.musicpalace.databinding.AdapterCartGoodsItemBindingImpl;
import com.ixvera.musicpalace.databinding.AdapterCreateOrderGoodsItemBindingImpl;
import com.ixvera.musicpalace.databinding.AdapterEvaluateItemBindingImpl;
import com.ixvera.musicpalace.databinding.AdapterGoodsTabBindingImpl;

/**
 * Maps layout ids to their generated bindings, checking the layout tag first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Turns a layout id in the range 201 to 250 into the matching generated binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Only ids 201 to 250 are handled here. Each case accepts exactly one tag string and builds
    // exactly one binding class, so an id, its tag string and its binding class must change
    // together.
    switch (layoutId) {
      case 201: {
        // The tag has the form "layout/" + layout name + "_0". The literal is the receiver of
        // equals, so a null tag, or a tag that is not a String, fails the test and reaches the
        // throw below instead of raising a NullPointerException.
        if ("layout/activity_test_my_sign_0".equals(tag)) {
          // Every matching call builds a new binding object from the component and view it was
          // given. Nothing here is cached or reused between calls.
          return new ActivityTestMySignBindingImpl(component, view);
        }
        // A known id with a mismatched tag always throws and never yields null. A caller can
        // therefore tell a view whose tag disagrees with the requested id apart from an id this
        // method does not handle. String concatenation prints a null tag as "null" in the message.
        throw new IllegalArgumentException("The tag for activity_test_my_sign is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/activity_test_online_0".equals(tag)) {
          return new ActivityTestOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_online is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/activity_test_online_shichang_0".equals(tag)) {
          return new ActivityTestOnlineShichangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_online_shichang is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/activity_test_online_yueli_detail_0".equals(tag)) {
          return new ActivityTestOnlineYueliDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_online_yueli_detail is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/activity_test_online_yueli_list_0".equals(tag)) {
          return new ActivityTestOnlineYueliListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_online_yueli_list is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/activity_test_online_yueli_tip_0".equals(tag)) {
          return new ActivityTestOnlineYueliTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_online_yueli_tip is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/activity_test_paper_detail_0".equals(tag)) {
          return new ActivityTestPaperDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_paper_detail is invalid. Received: " + tag);
      }
      case 208: {
        // The comparison is exact equality on the whole tag, "_0" included. This is what keeps 207
        // and 208 apart, since one layout name is a prefix of the other; a prefix or contains test
        // on the bare name would let case 207 accept this case's view.
        if ("layout/activity_test_paper_detail_delegate_0".equals(tag)) {
          return new ActivityTestPaperDetailDelegateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_paper_detail_delegate is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/activity_test_paper_other_detail_0".equals(tag)) {
          return new ActivityTestPaperOtherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_paper_other_detail is invalid. Received: " + tag);
      }
      case 210: {
        // As with 207 and 208, activity_test_paper_other_detail at 209 is a prefix of this name.
        // Only the full-string comparison stops either case from accepting the other's view.
        if ("layout/activity_test_paper_other_detail_new_0".equals(tag)) {
          return new ActivityTestPaperOtherDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_paper_other_detail_new is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/activity_test_paper_title_0".equals(tag)) {
          return new ActivityTestPaperTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_paper_title is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/activity_test_paper_zhen_ti_0".equals(tag)) {
          return new ActivityTestPaperZhenTiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_paper_zhen_ti is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/activity_test_results_new_0".equals(tag)) {
          return new ActivityTestResultsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_results_new is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/activity_test_shichang_new_0".equals(tag)) {
          return new ActivityTestShichangNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_shichang_new is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/activity_test_shichang_start_0".equals(tag)) {
          return new ActivityTestShichangStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_shichang_start is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/activity_test_special_detail_0".equals(tag)) {
          return new ActivityTestSpecialDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_special_detail is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/activity_test_video_upload_0".equals(tag)) {
          return new ActivityTestVideoUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_video_upload is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/activity_ticket_download_online_new_0".equals(tag)) {
          return new ActivityTicketDownloadOnlineNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_download_online_new is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/activity_upload_auth_0".equals(tag)) {
          return new ActivityUploadAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_auth is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/activity_upload_more_video_0".equals(tag)) {
          return new ActivityUploadMoreVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_more_video is invalid. Received: " + tag);
      }
      case 221: {
        // activity_user_info is a prefix of the names at 222 and 223. Each of the three cases
        // accepts only its own full tag, so a view tagged for one of the longer names throws here.
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/activity_user_info_audit_status_0".equals(tag)) {
          return new ActivityUserInfoAuditStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_audit_status is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/activity_user_info_perfect_0".equals(tag)) {
          return new ActivityUserInfoPerfectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_perfect is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/activity_user_type_0".equals(tag)) {
          return new ActivityUserTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_type is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/activity_video_goods_0".equals(tag)) {
          return new ActivityVideoGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_goods is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/activity_video_select_0".equals(tag)) {
          return new ActivityVideoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_select is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/activity_video_sell_0".equals(tag)) {
          return new ActivityVideoSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_sell is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/activity_video_upload_0".equals(tag)) {
          return new ActivityVideoUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_upload is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/activity_vip_pay_list_0".equals(tag)) {
          return new ActivityVipPayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_pay_list is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/activity_vocal_music_0".equals(tag)) {
          return new ActivityVocalMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vocal_music is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/activity_vocal_music_record_result_0".equals(tag)) {
          return new ActivityVocalMusicRecordResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vocal_music_record_result is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/activity_vocal_zone_0".equals(tag)) {
          return new ActivityVocalZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vocal_zone is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/activity_want_to_sing_0".equals(tag)) {
          return new ActivityWantToSingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_want_to_sing is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/activity_withdraw_result_0".equals(tag)) {
          return new ActivityWithdrawResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_result is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/activity_work_center_0".equals(tag)) {
          return new ActivityWorkCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_center is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/activity_ycsb_exercise_0".equals(tag)) {
          return new ActivityYcsbExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ycsb_exercise is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/activity_ycsb_exercised_0".equals(tag)) {
          return new ActivityYcsbExercisedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ycsb_exercised is invalid. Received: " + tag);
      }
      case 240: {
        // activity_ycsb_exercise at 238 is a prefix of activity_ycsb_exercised at 239. The
        // trailing "_0" in each tag keeps the two exact matches distinct.
        if ("layout/activity_ycsb_learn_list_0".equals(tag)) {
          return new ActivityYcsbLearnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ycsb_learn_list is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/activity_ylmnt_0".equals(tag)) {
          return new ActivityYlmntBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ylmnt is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/activity_zhiding_friends_0".equals(tag)) {
          return new ActivityZhidingFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhiding_friends is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/activity_znlx_home_0".equals(tag)) {
          return new ActivityZnlxHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_znlx_home is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/activity_znlx_pause_0".equals(tag)) {
          return new ActivityZnlxPauseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_znlx_pause is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/adapter_answer_img_0".equals(tag)) {
          return new AdapterAnswerImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_answer_img is invalid. Received: " + tag);
      }
      case 246: {
        // adapter_answer_img at 245 is a prefix of this name. Because of the exact match, a view
        // tagged adapter_answer_img2 passed with id 245 throws rather than being bound as the
        // wrong class.
        if ("layout/adapter_answer_img2_0".equals(tag)) {
          return new AdapterAnswerImg2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_answer_img2 is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/adapter_cart_goods_item_0".equals(tag)) {
          return new AdapterCartGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cart_goods_item is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/adapter_create_order_goods_item_0".equals(tag)) {
          return new AdapterCreateOrderGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_create_order_goods_item is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/adapter_evaluate_item_0".equals(tag)) {
          return new AdapterEvaluateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_evaluate_item is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/adapter_goods_tab_0".equals(tag)) {
          return new AdapterGoodsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_goods_tab is invalid. Received: " + tag);
      }
    }
    // This is reached only when the id lies outside 201 to 250, because every case inside the
    // range either returns or throws. A null result here says only that the id is not in this
    // block's range, not that a tag was wrong.
    return null;
  }
}
