package com.ixvera.musicpalace;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixvera.musicpalace.databinding.AdapterHistorySearchBindingImpl;
import com.ixvera.musicpalace.databinding.AdapterItemReportDynamicBindingImpl;
import com.ixvera.musicpalace.databinding.AdapterListenWriterDetailItemBindingImpl;
import com.ixvera.musicpalace.databinding.AdapterOrderGoodsItemBindingImpl;
import com.ixvera.musicpalace.databinding.AdapterPayItemBindingImpl;
import com.ixvera.musicpalace.databinding.AdapterSelectImgBindingImpl;
import com.ixvera.musicpalace.databinding.AdapterTestPaperDetail1BindingImpl;
import com.ixvera.musicpalace.databinding.AdapterTestPaperDetail3BindingImpl;
import com.ixvera.musicpalace.databinding.AdapterVideoTiktokBindingImpl;
import com.ixvera.musicpalace.databinding.CommonTitleBarBindingImpl;
import com.ixvera.musicpalace.databinding.CrashActivityBindingImpl;
import com.ixvera.musicpalace.databinding.FragCircleContactsBindingImpl;
import com.ixvera.musicpalace.databinding.FragCircleMessageBindingImpl;
import com.ixvera.musicpalace.databinding.FragCircleYinyuequanBindingImpl;
import com.ixvera.musicpalace.databinding.FragClassMineBindingImpl;
import com.ixvera.musicpalace.databinding.FragEnlagerPhotoBindingImpl;
import com.ixvera.musicpalace.databinding.FragHomeMoreBindingImpl;
import com.ixvera.musicpalace.databinding.FragMainExaminationBindingImpl;
import com.ixvera.musicpalace.databinding.FragMainGouwucheBindingImpl;
import com.ixvera.musicpalace.databinding.FragMainHomeBindingImpl;
import com.ixvera.musicpalace.databinding.FragMainKaoshiCenterBindingImpl;
import com.ixvera.musicpalace.databinding.FragMainMineBindingImpl;
import com.ixvera.musicpalace.databinding.FragMainYinyuequanBindingImpl;
import com.ixvera.musicpalace.databinding.FragMessageChatBindingImpl;
import com.ixvera.musicpalace.databinding.FragMessageSystemBindingImpl;
import com.ixvera.musicpalace.databinding.FragMusicLibrarySchoolExamBindingImpl;
import com.ixvera.musicpalace.databinding.FragMusicLibraryUnifiedExamBindingImpl;
import com.ixvera.musicpalace.databinding.FragMyClassBindingImpl;
import com.ixvera.musicpalace.databinding.FragMyContactBindingImpl;
import com.ixvera.musicpalace.databinding.FragMyDynamicBindingImpl;
import com.ixvera.musicpalace.databinding.FragMyDynamicNewBindingImpl;
import com.ixvera.musicpalace.databinding.FragMyDynamicProductionBindingImpl;
import com.ixvera.musicpalace.databinding.FragMyNoticeBindingImpl;
import com.ixvera.musicpalace.databinding.FragMyNoticeHomeBindingImpl;
import com.ixvera.musicpalace.databinding.FragNormalWebviewBindingImpl;
import com.ixvera.musicpalace.databinding.FragShortVideoBindingImpl;
import com.ixvera.musicpalace.databinding.FragShortVideoNewBindingImpl;
import com.ixvera.musicpalace.databinding.FragVideoHomeNewBindingImpl;
import com.ixvera.musicpalace.databinding.FragVideoMessageBindingImpl;
import com.ixvera.musicpalace.databinding.FragVideoMineBindingImpl;
import com.ixvera.musicpalace.databinding.FragVideoNewBindingImpl;
import com.ixvera.musicpalace.databinding.FragYigouBindingImpl;
import com.ixvera.musicpalace.databinding.FragmentMyInvoiceListBindingImpl;
import com.ixvera.musicpalace.databinding.FragmentOrderListBindingImpl;
import com.ixvera.musicpalace.databinding.FragmentYcsbListBindingImpl;
import com.ixvera.musicpalace.databinding.FragmentZhlxListBindingImpl;
import com.ixvera.musicpalace.databinding.IncludeExamScoreBindingImpl;
import com.ixvera.musicpalace.databinding.IncludeExamScoreNewBindingImpl;
import com.ixvera.musicpalace.databinding.LayoutInputSignupVocalNew1BindingImpl;
import com.ixvera.musicpalace.databinding.LayoutInputSignupVocalNewBindingImpl;

/**
 * Maps internal layout ids 251 to 300 to their binding implementations, checking
 * each layout tag before creating the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one internal layout id in the range 251 to 300. The id selects the
   * expected layout, and the tag from the view must confirm it. Component and view go to the
   * constructor unchanged, and every successful call creates a new binding object; nothing is
   * cached here. Each id must stay paired with exactly one tag string. Renumbering a case without
   * changing its tag, or changing the tag without the id, makes valid views throw.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case is its own block that ends in return or throw, so no case can fall through into
    // the next.
    switch(internalId) {
      case 251: {
        // The literal is the receiver of equals, so a view with no tag (null) or a tag of another
        // type fails the match without a NullPointerException and falls through to the throw
        // below. The match is exact, so both the "layout/" prefix and the "_0" suffix must be
        // present.
        if ("layout/adapter_history_search_0".equals(tag)) {
          return new AdapterHistorySearchBindingImpl(component, view);
        }
        // Throwing here stops a view inflated from one layout from being wrapped by the binding
        // class of another, whose constructor would look for views that may not exist. The message
        // includes the received tag, which reads "null" when the view had none.
        throw new IllegalArgumentException("The tag for adapter_history_search is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/adapter_item_report_dynamic_0".equals(tag)) {
          return new AdapterItemReportDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_report_dynamic is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/adapter_listen_writer_detail_item_0".equals(tag)) {
          return new AdapterListenWriterDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_listen_writer_detail_item is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/adapter_order_goods_item_0".equals(tag)) {
          return new AdapterOrderGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_goods_item is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/adapter_pay_item_0".equals(tag)) {
          return new AdapterPayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_pay_item is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/adapter_select_img_0".equals(tag)) {
          return new AdapterSelectImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_img is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/adapter_test_paper_detail1_0".equals(tag)) {
          return new AdapterTestPaperDetail1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_test_paper_detail1 is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/adapter_test_paper_detail3_0".equals(tag)) {
          return new AdapterTestPaperDetail3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_test_paper_detail3 is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/adapter_video_tiktok_0".equals(tag)) {
          return new AdapterVideoTiktokBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_tiktok is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/common_title_bar_0".equals(tag)) {
          return new CommonTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_title_bar is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/crash_activity_0".equals(tag)) {
          return new CrashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for crash_activity is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/frag_circle_contacts_0".equals(tag)) {
          return new FragCircleContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_circle_contacts is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/frag_circle_message_0".equals(tag)) {
          return new FragCircleMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_circle_message is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/frag_circle_yinyuequan_0".equals(tag)) {
          return new FragCircleYinyuequanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_circle_yinyuequan is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/frag_class_mine_0".equals(tag)) {
          return new FragClassMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_class_mine is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/frag_enlager_photo_0".equals(tag)) {
          return new FragEnlagerPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_enlager_photo is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/frag_home_more_0".equals(tag)) {
          return new FragHomeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_more is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/frag_main_examination_0".equals(tag)) {
          return new FragMainExaminationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_main_examination is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/frag_main_gouwuche_0".equals(tag)) {
          return new FragMainGouwucheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_main_gouwuche is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/frag_main_home_0".equals(tag)) {
          return new FragMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_main_home is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/frag_main_kaoshi_center_0".equals(tag)) {
          return new FragMainKaoshiCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_main_kaoshi_center is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/frag_main_mine_0".equals(tag)) {
          return new FragMainMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_main_mine is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/frag_main_yinyuequan_0".equals(tag)) {
          return new FragMainYinyuequanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_main_yinyuequan is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/frag_message_chat_0".equals(tag)) {
          return new FragMessageChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_message_chat is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/frag_message_system_0".equals(tag)) {
          return new FragMessageSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_message_system is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/frag_music_library_school_exam_0".equals(tag)) {
          return new FragMusicLibrarySchoolExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_music_library_school_exam is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/frag_music_library_unified_exam_0".equals(tag)) {
          return new FragMusicLibraryUnifiedExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_music_library_unified_exam is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/frag_my_class_0".equals(tag)) {
          return new FragMyClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my_class is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/frag_my_contact_0".equals(tag)) {
          return new FragMyContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my_contact is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/frag_my_dynamic_0".equals(tag)) {
          return new FragMyDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my_dynamic is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/frag_my_dynamic_new_0".equals(tag)) {
          return new FragMyDynamicNewBindingImpl(component, view);
        }
        // This is the lowest id handled here. Any id below 251 skips every case and returns null.
        throw new IllegalArgumentException("The tag for frag_my_dynamic_new is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/frag_my_dynamic_production_0".equals(tag)) {
          return new FragMyDynamicProductionBindingImpl(component, view);
        }
        // The detail1 and detail3 layouts have separate ids and tags. A tag for one arriving under
        // the other's id throws instead of building the neighbouring binding.
        throw new IllegalArgumentException("The tag for frag_my_dynamic_production is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/frag_my_notice_0".equals(tag)) {
          return new FragMyNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my_notice is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/frag_my_notice_home_0".equals(tag)) {
          return new FragMyNoticeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my_notice_home is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/frag_normal_webview_0".equals(tag)) {
          return new FragNormalWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_normal_webview is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/frag_short_video_0".equals(tag)) {
          return new FragShortVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_short_video is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/frag_short_video_new_0".equals(tag)) {
          return new FragShortVideoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_short_video_new is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/frag_video_home_new_0".equals(tag)) {
          return new FragVideoHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_video_home_new is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/frag_video_message_0".equals(tag)) {
          // include_exam_score and include_exam_score_new share a prefix. A tag for one still
          // fails under the other's id, because the whole string must be equal.
          return new FragVideoMessageBindingImpl(component, view);
        }
        // The two signup vocal layouts differ by one character before the suffix. Only the full
        // tag decides which of the two bindings is built.
        throw new IllegalArgumentException("The tag for frag_video_message is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/frag_video_mine_0".equals(tag)) {
          return new FragVideoMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_video_mine is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/frag_video_new_0".equals(tag)) {
          return new FragVideoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_video_new is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/frag_yigou_0".equals(tag)) {
          return new FragYigouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_yigou is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/fragment_my_invoice_list_0".equals(tag)) {
          return new FragmentMyInvoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_invoice_list is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/fragment_ycsb_list_0".equals(tag)) {
          return new FragmentYcsbListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ycsb_list is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/fragment_zhlx_list_0".equals(tag)) {
          return new FragmentZhlxListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zhlx_list is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/include_exam_score_0".equals(tag)) {
          return new IncludeExamScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_exam_score is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/include_exam_score_new_0".equals(tag)) {
          return new IncludeExamScoreNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_exam_score_new is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/layout_input_signup_vocal_new_0".equals(tag)) {
          return new LayoutInputSignupVocalNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_signup_vocal_new is invalid. Received: " + tag);
      }
      // This is the highest id handled here. An id of 301 or above falls past the switch to the
      // null return.
      case 300: {
        if ("layout/layout_input_signup_vocal_new1_0".equals(tag)) {
          return new LayoutInputSignupVocalNew1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_signup_vocal_new1 is invalid. Received: " + tag);
      }
    }
    // Only ids outside 251 to 300 reach this line, because every case inside the range either
    // returns a binding or throws. A null result therefore means the id is not handled by this
    // method. A known id with the wrong tag never returns null; it always ends in an exception.
    return null;
  }

}
