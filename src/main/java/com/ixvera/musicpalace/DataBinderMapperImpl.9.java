package com.ixvera.musicpalace;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixvera.musicpalace.databinding.Mall1AdapterEvaluateDetailImgBindingImpl;
import com.ixvera.musicpalace.databinding.Mall1AdapterEvaluateListBindingImpl;
import com.ixvera.musicpalace.databinding.PopAnswerAnalysisBindingImpl;
import com.ixvera.musicpalace.databinding.PopAnswerCardBindingImpl;
import com.ixvera.musicpalace.databinding.PopCommentClassDynamicLayoutBindingImpl;
import com.ixvera.musicpalace.databinding.PopCommentLayoutBindingImpl;
import com.ixvera.musicpalace.databinding.PopDelHistoryBindingImpl;
import com.ixvera.musicpalace.databinding.PopDynamicCommentLayoutBindingImpl;
import com.ixvera.musicpalace.databinding.PopDynamicMoreLayoutBindingImpl;
import com.ixvera.musicpalace.databinding.PopFreeTipBindingImpl;
import com.ixvera.musicpalace.databinding.PopKefuWxBindingImpl;
import com.ixvera.musicpalace.databinding.PopLoadTestBindingImpl;
import com.ixvera.musicpalace.databinding.PopLocationTipsBindingImpl;
import com.ixvera.musicpalace.databinding.PopNoticeMenuBindingImpl;
import com.ixvera.musicpalace.databinding.PopResuletChangeBindingImpl;
import com.ixvera.musicpalace.databinding.PopResuletChangeSchoolBindingImpl;
import com.ixvera.musicpalace.databinding.PopResultBackBindingImpl;
import com.ixvera.musicpalace.databinding.PopSelectPhotoBindingImpl;
import com.ixvera.musicpalace.databinding.PopShareGoodsBindingImpl;
import com.ixvera.musicpalace.databinding.PopShareVideoBindingImpl;
import com.ixvera.musicpalace.databinding.PopShowAnswerNew1BindingImpl;
import com.ixvera.musicpalace.databinding.PopShowAnswerNew3BindingImpl;
import com.ixvera.musicpalace.databinding.PopShowAnswerNewBindingImpl;
import com.ixvera.musicpalace.databinding.PopSimulationDoubleBindingImpl;
import com.ixvera.musicpalace.databinding.PopSimulationLoadingBindingImpl;
import com.ixvera.musicpalace.databinding.PopSimulationResultBindingImpl;
import com.ixvera.musicpalace.databinding.PopSiteFaceWriteBindingImpl;
import com.ixvera.musicpalace.databinding.PopTestChangeSchoolBindingImpl;
import com.ixvera.musicpalace.databinding.PopTestCulturalYearBindingImpl;
import com.ixvera.musicpalace.databinding.PopTestScoreResultBindingImpl;
import com.ixvera.musicpalace.databinding.PopTestScoreToSchoolResultBindingImpl;
import com.ixvera.musicpalace.databinding.PopTestSorce1BindingImpl;
import com.ixvera.musicpalace.databinding.PopTestSorceBindingImpl;
import com.ixvera.musicpalace.databinding.PopTestSorceNewBindingImpl;
import com.ixvera.musicpalace.databinding.PopTestSorceToSchoolBindingImpl;
import com.ixvera.musicpalace.databinding.PopTipsBindingImpl;
import com.ixvera.musicpalace.databinding.PopUpdateTestBindingImpl;
import com.ixvera.musicpalace.databinding.PopVideoEvaluateBindingImpl;
import com.ixvera.musicpalace.databinding.PopWornBindingImpl;
import com.ixvera.musicpalace.databinding.ViewCustomStatusBarBindingImpl;
import com.ixvera.musicpalace.databinding.ViewNoDataBindingImpl;
import com.ixvera.musicpalace.databinding.ViewTitlebarBackBlackBindingImpl;
import com.ixvera.musicpalace.databinding.ViewTitlebarBindingImpl;
import com.ixvera.musicpalace.databinding.ViewTitlebarTransp1BindingImpl;
import com.ixvera.musicpalace.databinding.ViewTitlebarTranspBackBindingImpl;
import com.ixvera.musicpalace.databinding.ViewTitlebarTranspBindingImpl;
import com.ixvera.musicpalace.databinding.ViewTitlebarWriteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids to binding classes for this module. getDataBinder turns a layout id into an
 * internal id, then a helper checks the view's tag and builds the matching *BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run without gaps from 301 to 347. Each must be unique and above 0, because
   * INTERNAL_LAYOUT_ID_LOOKUP reports an unknown key as 0. They must also stay inside the block
   * that getDataBinder sends to internalGetViewDataBinding6.
   */
  private static final int LAYOUT_MALL1ADAPTEREVALUATEDETAILIMG = 301;

  private static final int LAYOUT_MALL1ADAPTEREVALUATELIST = 302;

  private static final int LAYOUT_POPANSWERANALYSIS = 303;

  private static final int LAYOUT_POPANSWERCARD = 304;

  private static final int LAYOUT_POPCOMMENTCLASSDYNAMICLAYOUT = 305;

  private static final int LAYOUT_POPCOMMENTLAYOUT = 306;

  private static final int LAYOUT_POPDELHISTORY = 307;

  private static final int LAYOUT_POPDYNAMICCOMMENTLAYOUT = 308;

  private static final int LAYOUT_POPDYNAMICMORELAYOUT = 309;

  private static final int LAYOUT_POPFREETIP = 310;

  private static final int LAYOUT_POPKEFUWX = 311;

  private static final int LAYOUT_POPLOADTEST = 312;

  private static final int LAYOUT_POPLOCATIONTIPS = 313;

  private static final int LAYOUT_POPNOTICEMENU = 314;

  private static final int LAYOUT_POPRESULETCHANGE = 315;

  private static final int LAYOUT_POPRESULETCHANGESCHOOL = 316;

  private static final int LAYOUT_POPRESULTBACK = 317;

  private static final int LAYOUT_POPSELECTPHOTO = 318;

  private static final int LAYOUT_POPSHAREGOODS = 319;

  private static final int LAYOUT_POPSHAREVIDEO = 320;

  private static final int LAYOUT_POPSHOWANSWERNEW = 321;

  private static final int LAYOUT_POPSHOWANSWERNEW1 = 322;

  private static final int LAYOUT_POPSHOWANSWERNEW3 = 323;

  private static final int LAYOUT_POPSIMULATIONDOUBLE = 324;

  private static final int LAYOUT_POPSIMULATIONLOADING = 325;

  private static final int LAYOUT_POPSIMULATIONRESULT = 326;

  private static final int LAYOUT_POPSITEFACEWRITE = 327;

  private static final int LAYOUT_POPTESTCHANGESCHOOL = 328;

  private static final int LAYOUT_POPTESTCULTURALYEAR = 329;

  private static final int LAYOUT_POPTESTSCORERESULT = 330;

  private static final int LAYOUT_POPTESTSCORETOSCHOOLRESULT = 331;

  private static final int LAYOUT_POPTESTSORCE = 332;

  private static final int LAYOUT_POPTESTSORCE1 = 333;

  private static final int LAYOUT_POPTESTSORCENEW = 334;

  private static final int LAYOUT_POPTESTSORCETOSCHOOL = 335;

  private static final int LAYOUT_POPTIPS = 336;

  private static final int LAYOUT_POPUPDATETEST = 337;

  private static final int LAYOUT_POPVIDEOEVALUATE = 338;

  private static final int LAYOUT_POPWORN = 339;

  private static final int LAYOUT_VIEWCUSTOMSTATUSBAR = 340;

  private static final int LAYOUT_VIEWNODATA = 341;

  private static final int LAYOUT_VIEWTITLEBAR = 342;

  private static final int LAYOUT_VIEWTITLEBARBACKBLACK = 343;

  private static final int LAYOUT_VIEWTITLEBARTRANSP = 344;

  private static final int LAYOUT_VIEWTITLEBARTRANSP1 = 345;

  private static final int LAYOUT_VIEWTITLEBARTRANSPBACK = 346;

  private static final int LAYOUT_VIEWTITLEBARWRITE = 347;

  /**
   * Keyed by the layoutId passed to getDataBinder, with the internal id as the value. The capacity
   * of 347 equals the highest internal id. A missing key reads as 0, which getDataBinder takes to
   * mean the layout does not belong to this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(347);

  /**
   * Builds the binding for internal ids 301 to 347, the block where (id - 1) / 50 == 6. An id with
   * no case here returns null instead of throwing.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // In each case, the view's tag must equal "layout/<name>_0" exactly, and only then is the
    // binding built. Any other tag, including one belonging to a different layout, throws
    // IllegalArgumentException. The message gives the layout name and the tag received, so a view
    // wired to the wrong layout id fails at once instead of being bound with the wrong fields.
    switch(internalId) {
      case  LAYOUT_MALL1ADAPTEREVALUATEDETAILIMG: {
        // The constant is the receiver of equals(), so a null tag fails the match rather than
        // throwing NullPointerException. getDataBinder has already rejected null tags before this
        // point.
        if ("layout/mall1_adapter_evaluate_detail_img_0".equals(tag)) {
          return new Mall1AdapterEvaluateDetailImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall1_adapter_evaluate_detail_img is invalid. Received: " + tag);
      }
      case  LAYOUT_MALL1ADAPTEREVALUATELIST: {
        if ("layout/mall1_adapter_evaluate_list_0".equals(tag)) {
          return new Mall1AdapterEvaluateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall1_adapter_evaluate_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPANSWERANALYSIS: {
        if ("layout/pop_answer_analysis_0".equals(tag)) {
          return new PopAnswerAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_answer_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_POPANSWERCARD: {
        if ("layout/pop_answer_card_0".equals(tag)) {
          return new PopAnswerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_answer_card is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCOMMENTCLASSDYNAMICLAYOUT: {
        if ("layout/pop_comment_class_dynamic_layout_0".equals(tag)) {
          return new PopCommentClassDynamicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_comment_class_dynamic_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCOMMENTLAYOUT: {
        if ("layout/pop_comment_layout_0".equals(tag)) {
          return new PopCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_comment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPDELHISTORY: {
        if ("layout/pop_del_history_0".equals(tag)) {
          return new PopDelHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_del_history is invalid. Received: " + tag);
      }
      case  LAYOUT_POPDYNAMICCOMMENTLAYOUT: {
        if ("layout/pop_dynamic_comment_layout_0".equals(tag)) {
          return new PopDynamicCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_dynamic_comment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPDYNAMICMORELAYOUT: {
        if ("layout/pop_dynamic_more_layout_0".equals(tag)) {
          return new PopDynamicMoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_dynamic_more_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPFREETIP: {
        if ("layout/pop_free_tip_0".equals(tag)) {
          return new PopFreeTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_free_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_POPKEFUWX: {
        if ("layout/pop_kefu_wx_0".equals(tag)) {
          return new PopKefuWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_kefu_wx is invalid. Received: " + tag);
      }
      case  LAYOUT_POPLOADTEST: {
        if ("layout/pop_load_test_0".equals(tag)) {
          return new PopLoadTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_load_test is invalid. Received: " + tag);
      }
      case  LAYOUT_POPLOCATIONTIPS: {
        if ("layout/pop_location_tips_0".equals(tag)) {
          return new PopLocationTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_location_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_POPNOTICEMENU: {
        if ("layout/pop_notice_menu_0".equals(tag)) {
          return new PopNoticeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_notice_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_POPRESULETCHANGE: {
        if ("layout/pop_resulet_change_0".equals(tag)) {
          return new PopResuletChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_resulet_change is invalid. Received: " + tag);
      }
      case  LAYOUT_POPRESULETCHANGESCHOOL: {
        if ("layout/pop_resulet_change_school_0".equals(tag)) {
          return new PopResuletChangeSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_resulet_change_school is invalid. Received: " + tag);
      }
      case  LAYOUT_POPRESULTBACK: {
        if ("layout/pop_result_back_0".equals(tag)) {
          return new PopResultBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_result_back is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSELECTPHOTO: {
        if ("layout/pop_select_photo_0".equals(tag)) {
          return new PopSelectPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSHAREGOODS: {
        if ("layout/pop_share_goods_0".equals(tag)) {
          return new PopShareGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSHAREVIDEO: {
        if ("layout/pop_share_video_0".equals(tag)) {
          return new PopShareVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_video is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSHOWANSWERNEW: {
        if ("layout/pop_show_answer_new_0".equals(tag)) {
          return new PopShowAnswerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_show_answer_new is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSHOWANSWERNEW1: {
        if ("layout/pop_show_answer_new1_0".equals(tag)) {
          return new PopShowAnswerNew1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_show_answer_new1 is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSHOWANSWERNEW3: {
        if ("layout/pop_show_answer_new3_0".equals(tag)) {
          return new PopShowAnswerNew3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_show_answer_new3 is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSIMULATIONDOUBLE: {
        if ("layout/pop_simulation_double_0".equals(tag)) {
          return new PopSimulationDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_simulation_double is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSIMULATIONLOADING: {
        if ("layout/pop_simulation_loading_0".equals(tag)) {
          return new PopSimulationLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_simulation_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSIMULATIONRESULT: {
        if ("layout/pop_simulation_result_0".equals(tag)) {
          return new PopSimulationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_simulation_result is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSITEFACEWRITE: {
        if ("layout/pop_site_face_write_0".equals(tag)) {
          return new PopSiteFaceWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_site_face_write is invalid. Received: " + tag);
      }
      case  LAYOUT_POPTESTCHANGESCHOOL: {
        if ("layout/pop_test_change_school_0".equals(tag)) {
          return new PopTestChangeSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_test_change_school is invalid. Received: " + tag);
      }
      case  LAYOUT_POPTESTCULTURALYEAR: {
        if ("layout/pop_test_cultural_year_0".equals(tag)) {
          return new PopTestCulturalYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_test_cultural_year is invalid. Received: " + tag);
      }
      case  LAYOUT_POPTESTSCORERESULT: {
        if ("layout/pop_test_score_result_0".equals(tag)) {
          return new PopTestScoreResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_test_score_result is invalid. Received: " + tag);
      }
      case  LAYOUT_POPTESTSCORETOSCHOOLRESULT: {
        if ("layout/pop_test_score_to_school_result_0".equals(tag)) {
          return new PopTestScoreToSchoolResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_test_score_to_school_result is invalid. Received: " + tag);
      }
      case  LAYOUT_POPTESTSORCE: {
        if ("layout/pop_test_sorce_0".equals(tag)) {
          return new PopTestSorceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_test_sorce is invalid. Received: " + tag);
      }
      case  LAYOUT_POPTESTSORCE1: {
        if ("layout/pop_test_sorce_1_0".equals(tag)) {
          return new PopTestSorce1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_test_sorce_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_POPTESTSORCENEW: {
        if ("layout/pop_test_sorce_new_0".equals(tag)) {
          return new PopTestSorceNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_test_sorce_new is invalid. Received: " + tag);
      }
      case  LAYOUT_POPTESTSORCETOSCHOOL: {
        if ("layout/pop_test_sorce_to_school_0".equals(tag)) {
          return new PopTestSorceToSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_test_sorce_to_school is invalid. Received: " + tag);
      }
      case  LAYOUT_POPTIPS: {
        if ("layout/pop_tips_0".equals(tag)) {
          return new PopTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDATETEST: {
        if ("layout/pop_update_test_0".equals(tag)) {
          return new PopUpdateTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_update_test is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVIDEOEVALUATE: {
        if ("layout/pop_video_evaluate_0".equals(tag)) {
          return new PopVideoEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_video_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_POPWORN: {
        if ("layout/pop_worn_0".equals(tag)) {
          return new PopWornBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_worn is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCUSTOMSTATUSBAR: {
        if ("layout/view_custom_status_bar_0".equals(tag)) {
          return new ViewCustomStatusBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_status_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNODATA: {
        if ("layout/view_no_data_0".equals(tag)) {
          return new ViewNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLEBAR: {
        if ("layout/view_titlebar_0".equals(tag)) {
          return new ViewTitlebarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_titlebar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLEBARBACKBLACK: {
        if ("layout/view_titlebar_back_black_0".equals(tag)) {
          return new ViewTitlebarBackBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_titlebar_back_black is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLEBARTRANSP: {
        if ("layout/view_titlebar_transp_0".equals(tag)) {
          return new ViewTitlebarTranspBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_titlebar_transp is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLEBARTRANSP1: {
        if ("layout/view_titlebar_transp1_0".equals(tag)) {
          return new ViewTitlebarTransp1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_titlebar_transp1 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLEBARTRANSPBACK: {
        if ("layout/view_titlebar_transp_back_0".equals(tag)) {
          return new ViewTitlebarTranspBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_titlebar_transp_back is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLEBARWRITE: {
        if ("layout/view_titlebar_write_0".equals(tag)) {
          return new ViewTitlebarWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_titlebar_write is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId falls outside 301..347.
    return null;
  }

  /**
   * Returns null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. That lets the caller move on
   * to the mappers from collectDependencies.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive internal ids are real entries, since 0 is the lookup's default for a missing
    // key.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so each helper compares the same value.
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to any layout. This throws a plain RuntimeException,
      // not the IllegalArgumentException used for a tag that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper covers a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        // For example, internal id 1 gives (1 - 1) / 50 = 0, and 50 gives 49 / 50 = 0. Id 51 gives
        // 50 / 50 = 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Every constant in this class lands here: 301 gives 300 / 50 = 6, and 347 gives 346 / 50
        // = 6. Ids from 351 upward would give 7, match no case and return null.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for internal ids above 350.
    return null;
  }

  /**
   * Overload for a layout whose root holds several views. Only views[0] is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, a first view without a tag is rejected with the same message as the
    // single-view overload.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here and returns null.
    return null;
  }

  /**
   * Turns a tag string into a layout id, with 0 meaning "no match".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, because HashMap.get would accept null and
    // look up a null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded here, since a missing key yields a null Integer, and unboxing that would
    // throw NullPointerException. Such a key is reported as 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns whatever InnerBrLookup.sKeys holds for localId, unchanged. Callers must accept null
   * for an id with no stored name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other modules whose layouts can reach this app. Each one answers for
   * its own layout ids.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 matches the seven mappers added below. Adding a module mapper
    // means adding a line here, or that module's layouts will find no binder.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixvera.base.DataBinderMapperImpl());
    result.add(new com.ixvera.commoncore.DataBinderMapperImpl());
    result.add(new com.ixvera.picture.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.marvhong.videoeffect.DataBinderMapperImpl());
    result.add(new com.tecent.tui_im_combine_lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout-id map read by getLayoutId. Its initial capacity of 347 is the same as
   * that of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(347);
  }
}
