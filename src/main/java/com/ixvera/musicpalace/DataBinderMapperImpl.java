/*
 * Turns this module's layout resource ids into generated data-binding objects and answers the
 * reverse lookups a DataBinderMapper provides. getDataBinder maps a resource id to an internal id
 * from 1 to 347 through INTERNAL_LAYOUT_ID_LOOKUP, requires a tag on the root view, and picks one
 * of seven helpers by (id - 1) / 50. That helper compares the tag with its expected
 * "layout/<name>_0" string and then either constructs the matching *BindingImpl or throws.
 * getLayoutId maps such a tag back to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All tables are static and are written only by static
 * initializers.
 */
package com.ixvera.musicpalace;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
 * Maps each generated layout to its integer code.
 *
 * Data binder mapper of the app. It fills a lookup table that maps each layout resource id to
 * its internal binding id.
 *
 * Maps layout ids to binding classes for this module. getDataBinder turns a layout id into an
 * internal id, then a helper checks the view's tag and builds the matching *BindingImpl.
 *
 * Lookup tables for data binding: layout tag keys mapped to their layout resource ids, and
 * binding resource ids mapped to their names.
 *
 * Maps layout ids to the binding implementation classes imported above. Each case names its
 * concrete class directly, so a case whose binding class no longer exists stops this file from
 * compiling.
 *
 * Turns a layout's internal ID and the tag on its root view into the binding class for that
 * layout. Each ID is tied to one layout name and one binding class. If one side changes without
 * the other, that case rejects every view or builds the wrong binding.
 *
 * Maps a layout's numeric id and its root view tag to the matching binding class. Each binding
 * receives the same component and view it was asked for.
 *
 * Maps layout ids to their generated bindings, checking the layout tag first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal id 1, the smallest in use. The static block stores it for
   * R.layout.act_class_complete_list, and the first helper builds ActClassCompleteListBindingImpl
   * under case 1. That case is written as the literal 1, not as this name, so changing this value
   * alone would move neither the case nor the stored id.
   */
  private static final int LAYOUT_ACTCLASSCOMPLETELIST = 1;

  /**
   * The value 2 must equal the value put for R.layout.act_class_dynamic_cate and the literal case
   * 2 of internalGetViewDataBinding0. The three are kept in step by hand, and nothing in this
   * class checks them against each other.
   */
  private static final int LAYOUT_ACTCLASSDYNAMICCATE = 2;

  private static final int LAYOUT_ACTCLASSDYNAMICLIST = 3;

  /**
   * Value 4. Like every id from 1 to 50, it routes to the first helper, because (4 - 1) / 50 = 0
   * under getDataBinder's integer division.
   */
  private static final int LAYOUT_ACTCLASSFRIENDSETTING = 4;

  private static final int LAYOUT_ACTCLASSNOTICESETTING = 5;

  private static final int LAYOUT_ACTCLASSWORKCENTER = 6;

  /**
   * 7 ends the first run of named ids. Ids 8 to 17, stored for act_music_library through
   * act_vocal_music_home, have no constant here. Those layouts still bind, because the first
   * helper's cases are plain numbers.
   */
  private static final int LAYOUT_ACTDAYDYNAMICDETAIL = 7;

  /**
   * Value 18 resumes the named ids at the first activity_ layout. The stored id and the helper
   * case for activity_about_us both use 18, and (18 - 1) / 50 = 0 keeps it in the first block.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 18;

  private static final int LAYOUT_ACTIVITYACCOUNTLIST = 19;

  private static final int LAYOUT_ACTIVITYACHIEVEMENTEXAM = 20;

  private static final int LAYOUT_ACTIVITYADDMEMBER = 21;

  private static final int LAYOUT_ACTIVITYADDMEMBERRESULT = 22;

  private static final int LAYOUT_ACTIVITYADDNEWFRIEND = 23;

  private static final int LAYOUT_ACTIVITYADDRESSADD = 24;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGER = 25;

  private static final int LAYOUT_ACTIVITYAPPLYAUTHTEACHER = 26;

  /**
   * 27 follows 26 for two layouts whose names share the activity_apply_auth_teacher prefix. The
   * ids are distinct, so each layout gets its own case and its own tag check.
   */
  private static final int LAYOUT_ACTIVITYAPPLYAUTHTEACHERINPUT = 27;

  private static final int LAYOUT_ACTIVITYAPPLYINVOICE = 28;

  private static final int LAYOUT_ACTIVITYAPPLYINVOICEINFO = 29;

  private static final int LAYOUT_ACTIVITYAPPLYINVOICELIST = 30;

  private static final int LAYOUT_ACTIVITYASPIRATIONHOME = 31;

  private static final int LAYOUT_ACTIVITYASPIRATIONSCHOOLCATE = 32;

  private static final int LAYOUT_ACTIVITYASPIRATIONSCHOOLCOLLECTLIST = 33;

  private static final int LAYOUT_ACTIVITYASPIRATIONSCHOOLCOMMENTINPUT = 34;

  private static final int LAYOUT_ACTIVITYASPIRATIONSCHOOLCOMMENTLIST = 35;

  private static final int LAYOUT_ACTIVITYASPIRATIONSCHOOLCULTURALSCORE = 36;

  private static final int LAYOUT_ACTIVITYASPIRATIONSCHOOLDESC = 37;

  private static final int LAYOUT_ACTIVITYASPIRATIONSCHOOLLIST = 38;

  private static final int LAYOUT_ACTIVITYASPIRATIONSCHOOLSCOREDESC = 39;

  private static final int LAYOUT_ACTIVITYASPIRATIONSIMULATIONBUY = 40;

  private static final int LAYOUT_ACTIVITYASPIRATIONSIMULATIONINPUT = 41;

  private static final int LAYOUT_ACTIVITYASPIRATIONSIMULATIONRESULT = 42;

  private static final int LAYOUT_ACTIVITYASPIRATIONSIMULATIONUSE = 43;

  /**
   * Value 44. The layout name it stands for appears spelled identically in the R.layout field, the
   * tag literal of case 44, the error text and the InnerLayoutIdLookup key, and all of these must
   * stay identical.
   */
  private static final int LAYOUT_ACTIVITYASPIRATIONSIMULATIONVOLUTEERLIST = 44;

  private static final int LAYOUT_ACTIVITYAUDIORECORDRESULT = 45;

  private static final int LAYOUT_ACTIVITYBINDMOBILE = 46;

  private static final int LAYOUT_ACTIVITYCERTIFIEDTEACHERZONE = 47;

  private static final int LAYOUT_ACTIVITYCHOIRRECORD = 48;

  private static final int LAYOUT_ACTIVITYCJCXDETAIL = 49;

  /**
   * 50 is the last id of the first block. (50 - 1) / 50 = 0 routes it to
   * internalGetViewDataBinding0, while 51 gives 1 and goes to the next helper.
   */
  private static final int LAYOUT_ACTIVITYCJCXLIST = 50;

  /**
   * 51 opens the second block. activity_class_setting is built by internalGetViewDataBinding1 even
   * though alphabetically near layouts sit in the first helper, because the split is by number,
   * not by name.
   */
  private static final int LAYOUT_ACTIVITYCLASSSETTING = 51;

  private static final int LAYOUT_ACTIVITYCLASSSIGNUP = 52;

  private static final int LAYOUT_ACTIVITYCONTACTCUSTOMERSERVICE = 53;

  private static final int LAYOUT_ACTIVITYCREATECLASS = 54;

  private static final int LAYOUT_ACTIVITYCREATEEXAM = 55;

  private static final int LAYOUT_ACTIVITYCREATEORDER = 56;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAILS = 57;

  private static final int LAYOUT_ACTIVITYDYNAMICSEARCH = 58;

  private static final int LAYOUT_ACTIVITYEDITOREXPLAIN = 59;

  private static final int LAYOUT_ACTIVITYENLARGEPHOTO = 60;

  private static final int LAYOUT_ACTIVITYEVALUATE = 61;

  private static final int LAYOUT_ACTIVITYEXAMAPPLY = 62;

  private static final int LAYOUT_ACTIVITYEXAMCIRCLE = 63;

  private static final int LAYOUT_ACTIVITYEXAMLIST = 64;

  private static final int LAYOUT_ACTIVITYEXAMNEWSDETAIL = 65;

  private static final int LAYOUT_ACTIVITYEXAMNEWSLIST = 66;

  private static final int LAYOUT_ACTIVITYEXAMONLINE = 67;

  private static final int LAYOUT_ACTIVITYEXAMRESULTDETAIL = 68;

  private static final int LAYOUT_ACTIVITYEXAMSCORING = 69;

  private static final int LAYOUT_ACTIVITYEXAMSHICHANGGUIDE = 70;

  private static final int LAYOUT_ACTIVITYEXAMSHICHANGRECORD = 71;

  private static final int LAYOUT_ACTIVITYEXAMSIGNLIST = 72;

  private static final int LAYOUT_ACTIVITYEXAMVIPDETAIL = 73;

  private static final int LAYOUT_ACTIVITYFACEREC = 74;

  private static final int LAYOUT_ACTIVITYFANS = 75;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 76;

  private static final int LAYOUT_ACTIVITYFORGOTPWD = 77;

  private static final int LAYOUT_ACTIVITYFOUNDGROUP = 78;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 79;

  private static final int LAYOUT_ACTIVITYGOODSEVALUATELIST = 80;

  private static final int LAYOUT_ACTIVITYGROUPADD = 81;

  private static final int LAYOUT_ACTIVITYGROUPDETAIL = 82;

  private static final int LAYOUT_ACTIVITYGROUPLIST = 83;

  /**
   * Value 84. The digit in the layout name activity_h5_look_video survives into this constant and
   * into the class name ActivityH5LookVideoBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYH5LOOKVIDEO = 84;

  private static final int LAYOUT_ACTIVITYHDNOTICE = 85;

  private static final int LAYOUT_ACTIVITYHOMECOMMONSENSE = 86;

  private static final int LAYOUT_ACTIVITYHOMECOMMONSENSEDETAIL = 87;

  private static final int LAYOUT_ACTIVITYHOMEEARTRAINING = 88;

  private static final int LAYOUT_ACTIVITYHOMEINSTRUMENTAL = 89;

  private static final int LAYOUT_ACTIVITYHOMEINSTRUMENTALMORE = 90;

  private static final int LAYOUT_ACTIVITYHOMELINKMORE = 91;

  private static final int LAYOUT_ACTIVITYHOMELISTERNWRITER = 92;

  private static final int LAYOUT_ACTIVITYHOMELYRICDETAIL = 93;

  private static final int LAYOUT_ACTIVITYHOMELYRICSREAD = 94;

  private static final int LAYOUT_ACTIVITYHOMEMASTERCLASS = 95;

  private static final int LAYOUT_ACTIVITYHOMEMORE = 96;

  private static final int LAYOUT_ACTIVITYHOMEMOREVIDEO = 97;

  private static final int LAYOUT_ACTIVITYHOMEMUSICLIST = 98;

  private static final int LAYOUT_ACTIVITYHOMEMUSICTHEORY = 99;

  /**
   * 100 is the last id that internalGetViewDataBinding1 handles: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYHOMEMUSICTHEORYANSWERDETAIL = 100;

  /**
   * 101 gives (101 - 1) / 50 = 2, so activity_home_music_theory_new goes to the third helper. The
   * related activity_home_music_theory, at 99, stays in the second.
   */
  private static final int LAYOUT_ACTIVITYHOMEMUSICTHEORYNEW = 101;

  private static final int LAYOUT_ACTIVITYHOMEOTHERSING = 102;

  private static final int LAYOUT_ACTIVITYHOMESCORERESULT = 103;

  private static final int LAYOUT_ACTIVITYHOMESCORINGCENTER = 104;

  private static final int LAYOUT_ACTIVITYHOMESIGHTSINGING = 105;

  private static final int LAYOUT_ACTIVITYHOMESIGHTSINGINGEXAM = 106;

  private static final int LAYOUT_ACTIVITYHOMESIGHTSINGINGEXAMOLD = 107;

  private static final int LAYOUT_ACTIVITYHOMESIGHTSINGINGNEW = 108;

  private static final int LAYOUT_ACTIVITYHOMETEACHONLINE = 109;

  private static final int LAYOUT_ACTIVITYHOMETEACHONLINEDETAIL = 110;

  private static final int LAYOUT_ACTIVITYHOMEVOCALZONEDETAIL = 111;

  private static final int LAYOUT_ACTIVITYHOMEVOCALZONEPLAYER = 112;

  private static final int LAYOUT_ACTIVITYIMAGE = 113;

  private static final int LAYOUT_ACTIVITYIMAGEDYNAMICDETAILS = 114;

  private static final int LAYOUT_ACTIVITYINPUTSIGNUP = 115;

  private static final int LAYOUT_ACTIVITYJDYGEXERCISE = 116;

  private static final int LAYOUT_ACTIVITYJDYGEXERCISED = 117;

  private static final int LAYOUT_ACTIVITYJDYGEXERCISEDRESULT = 118;

  private static final int LAYOUT_ACTIVITYJDYGLEARNLIST = 119;

  private static final int LAYOUT_ACTIVITYJDYGLEARNPREPARE = 120;

  private static final int LAYOUT_ACTIVITYJDYGLEARNSTART = 121;

  /**
   * 122 and 123 differ only by a NEW suffix, mirroring the layout names
   * activity_land_scape_pianokeyboard and activity_land_scape_pianokeyboard_new. Each keeps its
   * own tag and binding class.
   */
  private static final int LAYOUT_ACTIVITYLANDSCAPEPIANOKEYBOARD = 122;

  private static final int LAYOUT_ACTIVITYLANDSCAPEPIANOKEYBOARDNEW = 123;

  private static final int LAYOUT_ACTIVITYLISTENWRITEEXERCISELIST = 124;

  /**
   * Value 125. The constant name is the layout name upper-cased with its underscores removed, and
   * the tag in case 125 keeps the lowercase underscored spelling.
   */
  private static final int LAYOUT_ACTIVITYLISTENWRITENBOOKL = 125;

  private static final int LAYOUT_ACTIVITYLOGIN = 126;

  private static final int LAYOUT_ACTIVITYLOGISTICSDETAIL = 127;

  private static final int LAYOUT_ACTIVITYMAILLIST = 128;

  private static final int LAYOUT_ACTIVITYMAIN = 129;

  private static final int LAYOUT_ACTIVITYMINENORMALWEBVIEW = 130;

  private static final int LAYOUT_ACTIVITYMINEVIPCARD = 131;

  private static final int LAYOUT_ACTIVITYMOCKEXAM = 132;

  private static final int LAYOUT_ACTIVITYMUSICTHEORYTOPTICDETAIL = 133;

  private static final int LAYOUT_ACTIVITYMUSICTHEORYZHLX = 134;

  private static final int LAYOUT_ACTIVITYMYFRIENDINFO = 135;

  private static final int LAYOUT_ACTIVITYMYINTEGRAL = 136;

  private static final int LAYOUT_ACTIVITYMYINVOICELIST = 137;

  private static final int LAYOUT_ACTIVITYMYORDERLIST = 138;

  /**
   * 139 is one of three similarly named layouts, along with 142 and 164. Each is matched only by
   * its own full tag, never by a shared fragment such as qrcode.
   */
  private static final int LAYOUT_ACTIVITYMYQRCODE = 139;

  private static final int LAYOUT_ACTIVITYMYSTUDENT = 140;

  private static final int LAYOUT_ACTIVITYMYWALLET = 141;

  /**
   * 142 is activity_new_qr_code, whose name splits qr and code with an underscore, unlike
   * activity_my_qrcode at 139. The tag strings differ accordingly.
   */
  private static final int LAYOUT_ACTIVITYNEWQRCODE = 142;

  private static final int LAYOUT_ACTIVITYNEWSETTING = 143;

  private static final int LAYOUT_ACTIVITYNEWSDETAILWEB = 144;

  private static final int LAYOUT_ACTIVITYNORMALWEBVIEW = 145;

  private static final int LAYOUT_ACTIVITYOLDEXAMCENTER = 146;

  private static final int LAYOUT_ACTIVITYOPENVIP = 147;

  private static final int LAYOUT_ACTIVITYOPENVIPEXCESSIVE = 148;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 149;

  /**
   * 150 closes the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ACTIVITYOTHERINFO = 150;

  /**
   * 151 is the first id of the fourth block, since (151 - 1) / 50 = 3 exactly.
   */
  private static final int LAYOUT_ACTIVITYPAY = 151;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 152;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 153;

  private static final int LAYOUT_ACTIVITYPDFWEBVIEW = 154;

  private static final int LAYOUT_ACTIVITYPERMISSIONLIST = 155;

  private static final int LAYOUT_ACTIVITYPHONEQUICKLOGIN = 156;

  private static final int LAYOUT_ACTIVITYPROVINCELIST = 157;

  private static final int LAYOUT_ACTIVITYPUBLICCIRCLE = 158;

  private static final int LAYOUT_ACTIVITYPUBLICVIDEO = 159;

  private static final int LAYOUT_ACTIVITYPUBLICVIDEONEW = 160;

  private static final int LAYOUT_ACTIVITYPUBLICWORK = 161;

  /**
   * 162 and 163 belong to layouts named activity_qi_yue_list and activity_qiyue_record_result.
   * Their tags copy those spellings exactly, so neither case accepts the other's view.
   */
  private static final int LAYOUT_ACTIVITYQIYUELIST = 162;

  private static final int LAYOUT_ACTIVITYQIYUERECORDRESULT = 163;

  /**
   * 164 is activity_qrcode, the shortest of the three qrcode-like names. It is accepted only with
   * the tag "layout/activity_qrcode_0".
   */
  private static final int LAYOUT_ACTIVITYQRCODE = 164;

  private static final int LAYOUT_ACTIVITYQUICKLOGINSETPWD = 165;

  private static final int LAYOUT_ACTIVITYRANKING = 166;

  private static final int LAYOUT_ACTIVITYRANKINGLIST = 167;

  private static final int LAYOUT_ACTIVITYRANKINGSIGNUP = 168;

  private static final int LAYOUT_ACTIVITYRECHARGE = 169;

  private static final int LAYOUT_ACTIVITYREGISTER = 170;

  private static final int LAYOUT_ACTIVITYREPORTDYNAMIC = 171;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 172;

  private static final int LAYOUT_ACTIVITYSCORECALCULATOR = 173;

  private static final int LAYOUT_ACTIVITYSCORINGCENTER = 174;

  private static final int LAYOUT_ACTIVITYSCORINGSYSTEM = 175;

  private static final int LAYOUT_ACTIVITYSCORINGSYSTEMTESLIST = 176;

  private static final int LAYOUT_ACTIVITYSCORINGSYSTEMTESRANK = 177;

  private static final int LAYOUT_ACTIVITYSEARCHFRIENDINFO = 178;

  private static final int LAYOUT_ACTIVITYSELECTMEMBER = 179;

  private static final int LAYOUT_ACTIVITYSETFRIENDREMARK = 180;

  private static final int LAYOUT_ACTIVITYSETTINGS = 181;

  private static final int LAYOUT_ACTIVITYSHAREFRIENDS = 182;

  private static final int LAYOUT_ACTIVITYSHENGYUERECORDDETAIL = 183;

  private static final int LAYOUT_ACTIVITYSHICHANGDETAILS = 184;

  private static final int LAYOUT_ACTIVITYSHICHANGDETAILSSTUDENTSCORE = 185;

  private static final int LAYOUT_ACTIVITYSHICHANGDETAILSTEACHERSCORE = 186;

  private static final int LAYOUT_ACTIVITYSHICHANGXIAOKAODETAILS = 187;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 188;

  private static final int LAYOUT_ACTIVITYSHOPPINGGOODSLIST = 189;

  private static final int LAYOUT_ACTIVITYSHOPPINGMALL = 190;

  private static final int LAYOUT_ACTIVITYSHXEXERCISE = 191;

  private static final int LAYOUT_ACTIVITYSHXEXERCISED = 192;

  private static final int LAYOUT_ACTIVITYSIGHTSINGOLD = 193;

  private static final int LAYOUT_ACTIVITYSIGNUPDETAIL = 194;

  private static final int LAYOUT_ACTIVITYSITELIST = 195;

  private static final int LAYOUT_ACTIVITYSJMNSELECT = 196;

  private static final int LAYOUT_ACTIVITYSPLASH = 197;

  private static final int LAYOUT_ACTIVITYSYSADS = 198;

  /**
   * Value 199. The layout name behind it is copied unchanged into the tag and error text of case
   * 199.
   */
  private static final int LAYOUT_ACTIVITYSYSYTEMNOTICE = 199;

  /**
   * 200 is the top of the fourth block: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ACTIVITYTESTCENTER = 200;

  /**
   * 201 begins the fifth block, handled by internalGetViewDataBinding4, because (201 - 1) / 50 =
   * 4.
   */
  private static final int LAYOUT_ACTIVITYTESTMYSIGN = 201;

  private static final int LAYOUT_ACTIVITYTESTONLINE = 202;

  private static final int LAYOUT_ACTIVITYTESTONLINESHICHANG = 203;

  private static final int LAYOUT_ACTIVITYTESTONLINEYUELIDETAIL = 204;

  private static final int LAYOUT_ACTIVITYTESTONLINEYUELILIST = 205;

  private static final int LAYOUT_ACTIVITYTESTONLINEYUELITIP = 206;

  private static final int LAYOUT_ACTIVITYTESTPAPERDETAIL = 207;

  private static final int LAYOUT_ACTIVITYTESTPAPERDETAILDELEGATE = 208;

  private static final int LAYOUT_ACTIVITYTESTPAPEROTHERDETAIL = 209;

  private static final int LAYOUT_ACTIVITYTESTPAPEROTHERDETAILNEW = 210;

  private static final int LAYOUT_ACTIVITYTESTPAPERTITLE = 211;

  private static final int LAYOUT_ACTIVITYTESTPAPERZHENTI = 212;

  private static final int LAYOUT_ACTIVITYTESTRESULTSNEW = 213;

  private static final int LAYOUT_ACTIVITYTESTSHICHANGNEW = 214;

  private static final int LAYOUT_ACTIVITYTESTSHICHANGSTART = 215;

  private static final int LAYOUT_ACTIVITYTESTSPECIALDETAIL = 216;

  private static final int LAYOUT_ACTIVITYTESTVIDEOUPLOAD = 217;

  private static final int LAYOUT_ACTIVITYTICKETDOWNLOADONLINENEW = 218;

  private static final int LAYOUT_ACTIVITYUPLOADAUTH = 219;

  private static final int LAYOUT_ACTIVITYUPLOADMOREVIDEO = 220;

  private static final int LAYOUT_ACTIVITYUSERINFO = 221;

  private static final int LAYOUT_ACTIVITYUSERINFOAUDITSTATUS = 222;

  private static final int LAYOUT_ACTIVITYUSERINFOPERFECT = 223;

  private static final int LAYOUT_ACTIVITYUSERTYPE = 224;

  /**
   * 225 is one of the last named ids before the numbering of constants jumps. The entries 227 to
   * 300 are numbered in the static block and in the helpers' literal cases only.
   */
  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 225;

  /**
   * This is the highest code before the jump to 301, 226, but there are only 216 constants up to
   * it: 7 in the range 1 to 7 and 209 in the range 18 to 226. A table indexed directly by these
   * codes would need 227 slots (0 through 226), not 216.
   */
  private static final int LAYOUT_ACTIVITYVIDEOGOODS = 226;

  /**
   * 301 is the first of the constants that do serve as case labels, in
   * internalGetViewDataBinding6. Changing this value moves that case, and the put for
   * R.layout.mall1_adapter_evaluate_detail_img must then change with it.
   */
  private static final int LAYOUT_MALL1ADAPTEREVALUATEDETAILIMG = 301;

  /**
   * 302 pairs with mall1_adapter_evaluate_list. As a switch label it must stay distinct from every
   * other constant used in the last helper, or that switch stops compiling.
   */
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

  /**
   * 321, 322 and 323 follow the layout names pop_show_answer_new, pop_show_answer_new1 and
   * pop_show_answer_new3, in that order.
   */
  private static final int LAYOUT_POPSHOWANSWERNEW = 321;

  /**
   * 322 is used directly as the case label for pop_show_answer_new1 and must equal the value
   * stored in the static block for that layout.
   */
  private static final int LAYOUT_POPSHOWANSWERNEW1 = 322;

  /**
   * 323, for pop_show_answer_new3. Values run without a gap from 321, even though the name
   * suffixes go from 1 to 3.
   */
  private static final int LAYOUT_POPSHOWANSWERNEW3 = 323;

  private static final int LAYOUT_POPSIMULATIONDOUBLE = 324;

  private static final int LAYOUT_POPSIMULATIONLOADING = 325;

  private static final int LAYOUT_POPSIMULATIONRESULT = 326;

  private static final int LAYOUT_POPSITEFACEWRITE = 327;

  private static final int LAYOUT_POPTESTCHANGESCHOOL = 328;

  private static final int LAYOUT_POPTESTCULTURALYEAR = 329;

  private static final int LAYOUT_POPTESTSCORERESULT = 330;

  private static final int LAYOUT_POPTESTSCORETOSCHOOLRESULT = 331;

  /**
   * 332 is pop_test_sorce. The next constant, 333, drops the underscore that its layout name
   * pop_test_sorce_1 keeps.
   */
  private static final int LAYOUT_POPTESTSORCE = 332;

  /**
   * 333. The tag its case checks is "layout/pop_test_sorce_1_0", in which _1 belongs to the name
   * and _0 to the tag format.
   */
  private static final int LAYOUT_POPTESTSORCE1 = 333;

  private static final int LAYOUT_POPTESTSORCENEW = 334;

  private static final int LAYOUT_POPTESTSORCETOSCHOOL = 335;

  private static final int LAYOUT_POPTIPS = 336;

  private static final int LAYOUT_POPUPDATETEST = 337;

  private static final int LAYOUT_POPVIDEOEVALUATE = 338;

  private static final int LAYOUT_POPWORN = 339;

  /**
   * 340 starts the eight view_ layouts, 340 to 347, at the end of the table.
   */
  private static final int LAYOUT_VIEWCUSTOMSTATUSBAR = 340;

  private static final int LAYOUT_VIEWNODATA = 341;

  private static final int LAYOUT_VIEWTITLEBAR = 342;

  private static final int LAYOUT_VIEWTITLEBARBACKBLACK = 343;

  /**
   * 344, 345 and 346 stand for view_titlebar_transp, view_titlebar_transp1 and
   * view_titlebar_transp_back. Each is its own case with its own tag.
   */
  private static final int LAYOUT_VIEWTITLEBARTRANSP = 344;

  /**
   * 345 is the transp1 variant. The digit sits before _0 in its tag, which keeps that tag distinct
   * from both neighbours.
   */
  private static final int LAYOUT_VIEWTITLEBARTRANSP1 = 345;

  /**
   * 346 is the transp_back variant, matched only by "layout/view_titlebar_transp_back_0".
   */
  private static final int LAYOUT_VIEWTITLEBARTRANSPBACK = 346;

  /**
   * 347 is the highest internal id: (347 - 1) / 50 = 6 sends it to internalGetViewDataBinding6.
   */
  private static final int LAYOUT_VIEWTITLEBARWRITE = 347;

  /**
   * Private and static, so all instances share one table, and in the code shown only the static
   * block below writes to it. The capacity of 347 equals the number of put calls, which are
   * numbered 1 through 347. The backing key and value arrays are therefore sized once and never
   * grow while the block runs. Adding a layout without raising this number still works, because
   * SparseIntArray enlarges its arrays when needed, at the cost of a copy. SparseIntArray stores
   * plain int keys and values, so neither writes nor lookups box to Integer.
   *
   * Keyed by the layoutId passed to getDataBinder, with the internal id as the value. The capacity
   * of 347 equals the highest internal id. A missing key reads as 0, which getDataBinder takes to
   * mean the layout does not belong to this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(347);

  static {
    // Numbering starts at 1, not 0. SparseIntArray.get returns 0 for an absent key, and
    // getDataBinder reads 0 as not this module's layout, so a layout stored with 0 could never be
    // bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_class_complete_list, 1);
    // Keys are R.layout resource ids and values are the dense internal ids. These puts follow the
    // order of the internal ids, while SparseIntArray keeps its keys sorted itself, inserting each
    // new one at the position found by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_class_dynamic_cate, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_class_dynamic_list, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_class_friend_setting, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_class_notice_setting, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_class_work_center, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_day_dynamic_detail, 7);
    // Id 8 has no LAYOUT_ constant. This put and case 8 of the first helper are all that
    // act_music_library needs to bind, because the dispatch path never reads the constants for ids
    // 1 to 300.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_music_library, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_my_circle_list, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_my_dynamic_cate, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_my_error, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_my_job, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_my_production, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_newest_dynamic, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_search_video_dynamic, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_select_video, 16);
    // 17 closes the act_ group. The next put starts the activity_ group at 18, and together the
    // two runs fill ids 1 to 50 of the first helper without gaps.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.act_vocal_music_home, 17);
    // activity_about_us gets 18, the same number as LAYOUT_ACTIVITYABOUTUS and the literal case
    // 18.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_about_us, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_account_list, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_achievement_exam, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_add_member, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_add_member_result, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_add_new_friend, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_address_add, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_address_manager, 25);
    // activity_apply_auth_teacher is stored as 26 and activity_apply_auth_teacher_input as 27. Two
    // distinct resource ids produce two distinct keys, so neither entry replaces the other.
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
    // 50 is the last id of the first block. A layout inserted before this point would shift every
    // later id and would need matching case edits in each helper it crosses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_cjcx_list, 50);
    // activity_class_setting gets 51. (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1.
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
    // Id 84. getDataBinder looks up this resource id and gets 84, then (84 - 1) / 50 = 1 selects
    // the second helper.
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
    // activity_home_more is 96 and activity_home_more_video is 97. These are separate resource ids
    // with separate internal ids, despite the shared prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_more, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_more_video, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_music_list, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_music_theory, 99);
    // 100 is the last value that lands in the second helper, because (100 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_music_theory_answer_detail, 100);
    // 101 is the first value of the third block, because (101 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_music_theory_new, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_other_sing, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_score_result, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_scoring_center, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_sight_singing, 105);
    // Ids 106, 107 and 108 go to three layouts whose names extend activity_home_sight_singing. All
    // three fall in the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_home_sight_singing_exam, 106);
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
    // 122 and 123 are stored for the pianokeyboard layout and its _new variant, one resource id
    // each.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_land_scape_pianokeyboard, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_land_scape_pianokeyboard_new, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_listen_write_exercise_list, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_listen_writen_bookl, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_login, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_logistics_detail, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_mail_list, 128);
    // activity_main resolves to 129. getDataBinder computes (129 - 1) / 50 = 2 and calls
    // internalGetViewDataBinding2.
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
    // activity_my_qrcode at 139, activity_new_qr_code at 142 and activity_qrcode at 164 each have
    // their own resource id key, so none can shadow another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_my_qrcode, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_my_student, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_my_wallet, 141);
    // 142, in the third block like 139. The 164 entry falls in the fourth block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_new_qr_code, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_new_setting, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_news_detail_web, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_normal_webview, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_old_exam_center, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_open_vip, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_open_vip_excessive, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_order_detail, 149);
    // 150 ends the third block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_other_info, 150);
    // 151 starts the fourth block, since (151 - 1) / 50 = 3.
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
    // activity_qi_yue_list is 162 and activity_qiyue_record_result is 163. Distinct R.layout
    // fields give distinct keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_qi_yue_list, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_qiyue_record_result, 163);
    // activity_qrcode is 164, in the fourth block: (164 - 1) / 50 = 3.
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
    // activity_settings is 181. It is a different layout from activity_new_setting at 143 and
    // activity_class_setting at 51.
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
    // activity_splash is 197: (197 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_splash, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_sys_ads, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_sysytem_notice, 199);
    // 200 is the last value of the fourth block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_center, 200);
    // 201 begins the fifth block: (201 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_my_sign, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_online, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_online_shichang, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_online_yueli_detail, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_online_yueli_list, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_test_online_yueli_tip, 206);
    // 207 and 208 are stored for activity_test_paper_detail and its _delegate variant.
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
    // 225 and 226 are the last two stored values that also have LAYOUT_ constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_video_detail, 225);
    // activity_video_goods is 226. The constant LAYOUT_ACTIVITYVIDEOGOODS holds the same number,
    // but case 226 in the fifth helper is written as a literal.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_video_goods, 226);
    // 227 starts a run up to 300 with no named constants. Binding works through this value and the
    // literal cases alone.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_video_select, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_video_sell, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.activity_video_upload, 229);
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
    // adapter_answer_img is 245 and adapter_answer_img2 is 246. The import list puts their classes
    // the other way round, which has no effect on these values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_answer_img, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_answer_img2, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_cart_goods_item, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_create_order_goods_item, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_evaluate_item, 249);
    // 250 ends the fifth block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_goods_tab, 250);
    // 251 begins the sixth block: (251 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_history_search, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_item_report_dynamic, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_listen_writer_detail_item, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_order_goods_item, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_pay_item, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_select_img, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_test_paper_detail1, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_test_paper_detail3, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.adapter_video_tiktok, 259);
    // common_title_bar is 260. Layouts without an activity_, frag_ or pop_ prefix are numbered in
    // the same sequence as the rest.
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
    // frag_main_home is 270: (270 - 1) / 50 = 5.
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
    // frag_short_video is 286 and frag_short_video_new is 287.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_short_video, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_short_video_new, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_video_home_new, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_video_message, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_video_mine, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_video_new, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.frag_yigou, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.fragment_my_invoice_list, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.fragment_order_list, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.fragment_ycsb_list, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.fragment_zhlx_list, 296);
    // include_exam_score is 297 and include_exam_score_new is 298.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.include_exam_score, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.include_exam_score_new, 298);
    // 299 and 300 are the two layout_input_signup_vocal layouts, the last ids handled by
    // internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.layout_input_signup_vocal_new, 299);
    // 300 is the highest value in the sixth block, because (300 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.layout_input_signup_vocal_new1, 300);
    // 301 moves to the seventh block, where LAYOUT_MALL1ADAPTEREVALUATEDETAILIMG carries the same
    // number as a case label.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.mall1_adapter_evaluate_detail_img, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.mall1_adapter_evaluate_list, 302);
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
    // 321, 322 and 323 go to pop_show_answer_new, pop_show_answer_new1 and pop_show_answer_new3,
    // matching their LAYOUT_ constants.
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
    // pop_test_sorce is 332 and pop_test_sorce_1 is 333.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_test_sorce, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_test_sorce_1, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_test_sorce_new, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_test_sorce_to_school, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_tips, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_update_test, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_video_evaluate, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.pop_worn, 339);
    // view_custom_status_bar is 340, the first of eight view_ entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.view_custom_status_bar, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.view_no_data, 341);
    // view_titlebar is 342. Its longer variants follow at 343 to 347.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.view_titlebar, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.view_titlebar_back_black, 343);
    // 344, 345 and 346 go to the transp, transp1 and transp_back variants of view_titlebar.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.view_titlebar_transp, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.view_titlebar_transp1, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.view_titlebar_transp_back, 346);
    // 347 gives (347 - 1) / 50 = 6, the last helper. An id of 351 or more would compute 7, which
    // the dispatch switch has no case for, so growing past 350 needs a new helper and case as well
    // as a new put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvera.musicpalace.R.layout.view_titlebar_write, 347);
  }

  /**
   * Turns a numeric layout id and the tag of a bound root view into the binding object for that
   * layout. This part covers ids 1 to 50. Each id has exactly one layout and one binding class, and
   * the tag text must match that layout, or no binding is built.
   *
   * Returns a new binding instance on every successful call and does not cache it, so two calls
   * for the same view give two objects. It has three outcomes, and callers must tell them apart: a
   * binding when the id and tag agree, an IllegalArgumentException when the id is known but the
   * tag disagrees, and null when the id is not in 1 to 50.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId reaches this switch only after getDataBinder has found it in
    // INTERNAL_LAYOUT_ID_LOOKUP, confirmed that the tag is non-null, and computed (internalId - 1)
    // / 50 == 0. Every value arriving from that path is therefore between 1 and 50.
    switch(internalId) {
      // Each case block ends in either a return or a throw, so control never falls through into
      // the next case even without break statements.
      case 1: {
        // The string literal is the receiver of equals, so a tag of any type can be passed without
        // a cast. A non-String tag, such as an Integer, compares unequal and leads to the throw
        // below rather than to a ClassCastException.
        if ("layout/act_class_complete_list_0".equals(tag)) {
          // Only the id selects which constructor runs, and the tag merely confirms it. If the
          // stored id for act_class_complete_list were changed to 2, this view would reach case 2
          // and be rejected, because its tag names a different layout.
          return new ActClassCompleteListBindingImpl(component, view);
        }
        // The received tag is appended by string conversion, so the message shows the tag object's
        // toString output. No binding object exists yet when this throws.
        throw new IllegalArgumentException("The tag for act_class_complete_list is invalid. Received: " + tag);
      }
      // Case 2 follows the same two steps as case 1: an exact tag match, then construction. The
      // expected string is "layout/" plus the layout name plus "_0", identical to the key
      // InnerLayoutIdLookup stores for this layout.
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
      // Id 8 lies in the span 8 to 17 that has no LAYOUT_ constant. The case is found purely by
      // this number, which must match the put for R.layout.act_music_library.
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
      // Case 17 is the last act_ layout. From 18 onward the tags begin with "layout/activity_",
      // and this helper carries both groups because the helpers are split by number, not by name
      // prefix.
      case 17: {
        if ("layout/act_vocal_music_home_0".equals(tag)) {
          return new ActVocalMusicHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_vocal_music_home is invalid. Received: " + tag);
      }
      // 18 appears here, in the put for activity_about_us and in LAYOUT_ACTIVITYABOUTUS. Only the
      // first two take part in building this binding.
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
      // Ids 26 and 27 have overlapping names. Because equals compares whole strings, a view tagged
      // "layout/activity_apply_auth_teacher_input_0" that is routed to 26 fails this check and
      // gets the exception.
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
      // The tag literal, the error text and the InnerLayoutIdLookup key all spell this layout name
      // the same way. Changing the spelling in one of them alone makes valid views throw here, or
      // stops getLayoutId from finding the tag.
      case 44: {
        if ("layout/activity_aspiration_simulation_voluteer_list_0".equals(tag)) {
          return new ActivityAspirationSimulationVoluteerListBindingImpl(component, view);
        }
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
      case 49: {
        if ("layout/activity_cjcx_detail_0".equals(tag)) {
          return new ActivityCjcxDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cjcx_detail is invalid. Received: " + tag);
      }
      // Case 50 is the last id this helper handles. Id 51 computes (51 - 1) / 50 = 1 in
      // getDataBinder and never reaches this method.
      case 50: {
        if ("layout/activity_cjcx_list_0".equals(tag)) {
          return new ActivityCjcxListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cjcx_list is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above that returns or throws, and getDataBinder sends only
    // those ids here. This null is therefore returned only for an id outside the block.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, the block getDataBinder selects when (id - 1) /
   * 50 is 1. The parameter named localizedLayoutId holds that internal id, not a resource id. Each
   * case compares the tag with the one string its layout owns, then either constructs the binding
   * from the component and view or throws IllegalArgumentException naming the layout and the
   * received tag. An id outside 51 to 100 matches no case and gets null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch is on the internal id that getDataBinder computed. (id - 1) / 50 == 1 admits
    // exactly 51 to 100 here.
    switch(localizedLayoutId) {
      // 51 is the first id of this block. The first helper stops at 50, so activity_class_setting
      // is built here.
      case 51: {
        // Any tag other than this exact string names a different layout from the one the id stands
        // for. The check keeps a binding class away from views whose tag does not match it.
        if("layout/activity_class_setting_0".equals(tag)) {
          return new ActivityClassSettingBindingImpl(component, view);
        }
        // The exception names the expected layout and echoes the received tag, so the message
        // shows both sides of a mismatch.
        throw new IllegalArgumentException("The tag for activity_class_setting is invalid. Received: " + tag);
      }
      // Case 52 differs from 51 only in its layout. Adding a layout therefore means one put, one
      // case with its tag, and one InnerLayoutIdLookup entry, all under the same name.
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
      // activity_create_order is id 56. (56 - 1) / 50 = 1, so getDataBinder calls this helper for
      // it.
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
      // For id 74 the tag must read "layout/activity_face_rec_0". The trailing _0 belongs to the
      // tag format, not to the layout name.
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
      // The digit in activity_h5_look_video carries into the class name
      // ActivityH5LookVideoBindingImpl. The tag keeps the lowercase resource form, and that form
      // is what must match.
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
      // Ids 96 and 97 share the prefix activity_home_more. Because equals compares the whole
      // string, "layout/activity_home_more_video_0" fails this case, and only case 97 accepts it.
      case 96: {
        if("layout/activity_home_more_0".equals(tag)) {
          return new ActivityHomeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_more is invalid. Received: " + tag);
      }
      // Case 97 builds ActivityHomeMoreVideoBindingImpl. The _video part in the tag is what
      // separates it from case 96.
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
      // Id 100 is the top of this block, since (100 - 1) / 50 = 1. Id 101 gives 2 and goes to
      // internalGetViewDataBinding2.
      case 100: {
        if("layout/activity_home_music_theory_answer_detail_0".equals(tag)) {
          return new ActivityHomeMusicTheoryAnswerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_music_theory_answer_detail is invalid. Received: " + tag);
      }
    }
    // Ids 51 to 100 all return or throw above, so null comes back only for an id outside the
    // block, and getDataBinder never passes one.
    return null;
  }

  /**
   * Maps internal layout IDs 101 to 150 to their generated binding classes,
   * validating the tag of each layout before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
        View view, int internalId, Object tag) {
    // internalId arrives as 101 to 150, the block for which (id - 1) / 50 equals 2. The parameter
    // called bindingComponent here is the same component that the other helpers call component.
    switch(internalId) {
      // 101 is the first id of the third block. activity_home_music_theory_new sits here, while
      // activity_home_music_theory (99) is in the previous helper, so related layouts can be
      // spread across helpers.
      case  101: {
        // The comparison is exact and case-sensitive. A tag with different capitalisation, or
        // without the trailing _0, is rejected.
        if ("layout/activity_home_music_theory_new_0".equals(tag)) {
          return new ActivityHomeMusicTheoryNewBindingImpl(bindingComponent, view);
        }
        // Throwing here, rather than returning null, separates a known layout on the wrong view
        // from an unknown layout, which getDataBinder reports as null.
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
        if ("layout/activity_home_sight_singing_exam_0".equals(tag)) {
          return new ActivityHomeSightSingingExamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_sight_singing_exam is invalid. Received: " + tag);
      }
      // Ids 106, 107 and 108 belong to three layouts whose names extend
      // activity_home_sight_singing. Each has its own tag and class, and none falls back to
      // another when its tag does not match.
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
      // Ids 122 and 123 differ by the _new suffix. The suffix is part of both the tag and the
      // class name, so ActivityLandScapePianokeyboardNewBindingImpl is built only from case 123.
      case  122: {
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
      // Id 125, since (125 - 1) / 50 = 2. The layout name is copied as spelled into the tag, the
      // error text and the InnerLayoutIdLookup key, and all three must change together if the
      // layout file is renamed.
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
      // activity_main is id 129, reached via (129 - 1) / 50 = 2. Its binding gets the component
      // and view exactly as getDataBinder received them.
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
      // Id 142 is one of three layouts with similar names, alongside activity_my_qrcode (139) and
      // activity_qrcode (164). Each is matched only by its own full tag.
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
      // Id 150 is the last of this block. 151 computes (151 - 1) / 50 = 3 and is handled by
      // internalGetViewDataBinding3.
      case  150: {
        if ("layout/activity_other_info_0".equals(tag)) {
          return new ActivityOtherInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 150, which getDataBinder does not send here.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 200, the block getDataBinder selects when (id - 1)
   * / 50 is 3. Each of the 50 cases checks that the tag equals "layout/<name>_0" for its own
   * layout and then constructs that layout's *BindingImpl from the given component and view. A
   * known id with a wrong tag throws IllegalArgumentException, and an id outside the block gets
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId here is the dense number from INTERNAL_LAYOUT_ID_LOOKUP, never the R.layout value
    // that the caller passed to getDataBinder.
    switch(internalId) {
      // 151 opens the fourth block, since (151 - 1) / 50 = 3.
      case  151: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        // The message names activity_pay and includes the received tag. That lets a reader tell a
        // tag for activity_pay_result (152) or activity_pay_success (153) apart from an entirely
        // unrelated one.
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
      // Ids 162 and 163 have names that split the same letters differently, qi_yue and qiyue. Each
      // tag copies its own layout's spelling, so neither case accepts the other's view.
      case  162: {
        if ("layout/activity_qi_yue_list_0".equals(tag)) {
          return new ActivityQiYueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qi_yue_list is invalid. Received: " + tag);
      }
      // Case 163 builds ActivityQiyueRecordResultBindingImpl. Its class name follows the layout
      // name without the extra underscore that case 162's name has.
      case  163: {
        if ("layout/activity_qiyue_record_result_0".equals(tag)) {
          return new ActivityQiyueRecordResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qiyue_record_result is invalid. Received: " + tag);
      }
      // activity_qrcode (164) is matched only by "layout/activity_qrcode_0". The tags of
      // activity_my_qrcode and activity_new_qr_code contain different text and fail here.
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
      // Id 181, activity_settings, is separate from activity_new_setting (143) and
      // activity_class_setting (51). Those are handled by other helpers, each with its own tag.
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
      // activity_splash is id 197, because (197 - 1) / 50 = 3.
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
      // The tag for id 199 uses the layout's name character for character. The same spelling
      // appears in the R.layout field, the error message and InnerLayoutIdLookup, and all of them
      // must agree.
      case  199: {
        if ("layout/activity_sysytem_notice_0".equals(tag)) {
          return new ActivitySysytemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sysytem_notice is invalid. Received: " + tag);
      }
      // 200 is the top of this block. 201 gives (201 - 1) / 50 = 4 and belongs to the next helper.
      case  200: {
        if ("layout/activity_test_center_0".equals(tag)) {
          return new ActivityTestCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_center is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, whose ids for this helper all lie between 151 and 200 and
    // are all covered above.
    return null;
  }

  /**
   * Turns a layout id in the range 201 to 250 into the matching generated binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Despite its name, layoutId here holds the internal id 201 to 250 computed by getDataBinder,
    // not an R.layout resource id. These case numbers would not match resource ids.
    switch (layoutId) {
      // (201 - 1) / 50 = 4 routes activity_test_my_sign here as the first of this helper's 50 ids.
      case 201: {
        // A matching tag is the only path to construction. There is no fallback to a looser match,
        // such as a prefix or a missing suffix.
        if ("layout/activity_test_my_sign_0".equals(tag)) {
          return new ActivityTestMySignBindingImpl(component, view);
        }
        // IllegalArgumentException is unchecked, so it propagates through getDataBinder to whoever
        // asked for the binding, with no throws clause needed along the way.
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
      // Ids 207 and 208 both begin with activity_test_paper_detail. The longer name adds
      // _delegate, and the full tag comparison keeps the two layouts apart.
      case 207: {
        if ("layout/activity_test_paper_detail_0".equals(tag)) {
          return new ActivityTestPaperDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_paper_detail is invalid. Received: " + tag);
      }
      case 208: {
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
      // 225 and 226 are the last two ids that have LAYOUT_ constants. From 227 to 300, the ids
      // exist only as these numbers and the matching puts.
      case 225: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      // Id 226 is activity_video_goods. Its constant LAYOUT_ACTIVITYVIDEOGOODS holds the same
      // value, but this case uses the literal, as every case in this helper does.
      case 226: {
        if ("layout/activity_video_goods_0".equals(tag)) {
          return new ActivityVideoGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_goods is invalid. Received: " + tag);
      }
      // 227 has no named constant. activity_video_select binds through this literal case and the
      // put that stores 227 for its resource id.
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
      // activity_work_center (237) and act_class_work_center (6) are different layouts with
      // different tags, handled by different helpers. A view tagged for one is rejected by the
      // other's case.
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
      // Ids 245 and 246 are adapter_answer_img and adapter_answer_img2. The tag for 246 is
      // "layout/adapter_answer_img2_0", so the digit comes before the _0 suffix and the two tags
      // never collide.
      case 245: {
        if ("layout/adapter_answer_img_0".equals(tag)) {
          return new AdapterAnswerImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_answer_img is invalid. Received: " + tag);
      }
      // Case 246 builds AdapterAnswerImg2BindingImpl. The 2 in the class name corresponds to the 2
      // in the layout name.
      case 246: {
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
      // 250 ends this block. 251 gives (251 - 1) / 50 = 5.
      case 250: {
        if ("layout/adapter_goods_tab_0".equals(tag)) {
          return new AdapterGoodsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_goods_tab is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 201 to 250.
    return null;
  }

  /**
   * Maps internal layout ids 251 to 300 to their binding implementations, checking
   * each layout tag before creating the binding.
   *
   * Builds the binding for one internal layout id in the range 251 to 300. The id selects the
   * expected layout, and the tag from the view must confirm it. Component and view go to the
   * constructor unchanged, and every successful call creates a new binding object; nothing is
   * cached here. Each id must stay paired with exactly one tag string. Renumbering a case without
   * changing its tag, or changing the tag without the id, makes valid views throw.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is 251 to 300 when getDataBinder calls this helper. (251 - 1) / 50 and (300 - 1)
    // / 50 both equal 5.
    switch(internalId) {
      // 251, adapter_history_search, is the first adapter_ layout of this block. Ids 245 to 250,
      // with the same prefix, were handled by internalGetViewDataBinding4.
      case 251: {
        if ("layout/adapter_history_search_0".equals(tag)) {
          return new AdapterHistorySearchBindingImpl(component, view);
        }
        // The text "is invalid" refers to the tag: the view was accepted as input, but it carries
        // a tag that names another layout or uses a different format.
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
      // For id 259 the tag is "layout/adapter_video_tiktok_0". Renaming the layout file renames
      // R.layout.adapter_video_tiktok and breaks the put at compile time, whereas this tag literal
      // would keep compiling and reject every view.
      case 259: {
        if ("layout/adapter_video_tiktok_0".equals(tag)) {
          return new AdapterVideoTiktokBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_tiktok is invalid. Received: " + tag);
      }
      // common_title_bar (260) has no prefix such as activity_ or frag_. Prefixes play no part in
      // dispatch, which depends only on the id.
      case 260: {
        if ("layout/common_title_bar_0".equals(tag)) {
          return new CommonTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_title_bar is invalid. Received: " + tag);
      }
      // crash_activity (261) puts the word activity last. Its binding class is
      // CrashActivityBindingImpl, built from the same component and view as every other case.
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
      // frag_main_home is id 270, because (270 - 1) / 50 = 5.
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
        throw new IllegalArgumentException("The tag for frag_my_dynamic_new is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/frag_my_dynamic_production_0".equals(tag)) {
          return new FragMyDynamicProductionBindingImpl(component, view);
        }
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
      // Ids 286 and 287 are frag_short_video and frag_short_video_new. equals rejects the _new tag
      // here, so each view gets the class generated for its own layout.
      case 286: {
        if ("layout/frag_short_video_0".equals(tag)) {
          return new FragShortVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_short_video is invalid. Received: " + tag);
      }
      // Case 287 accepts only the _new tag and builds FragShortVideoNewBindingImpl.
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
          return new FragVideoMessageBindingImpl(component, view);
        }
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
      // Ids 297 and 298 are include_exam_score and include_exam_score_new. A layout whose name
      // starts with include_ is handled like any other, by its id and its exact tag.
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
      // Ids 299 and 300 share the name layout_input_signup_vocal_new. The 1 of the second name
      // comes before the _0 suffix in its tag.
      case 299: {
        if ("layout/layout_input_signup_vocal_new_0".equals(tag)) {
          return new LayoutInputSignupVocalNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_signup_vocal_new is invalid. Received: " + tag);
      }
      // 300 is the last id of this block. 301 computes (301 - 1) / 50 = 6 and goes to
      // internalGetViewDataBinding6.
      case 300: {
        if ("layout/layout_input_signup_vocal_new1_0".equals(tag)) {
          return new LayoutInputSignupVocalNew1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_signup_vocal_new1 is invalid. Received: " + tag);
      }
    }
    // Returned only for an id outside 251 to 300, which getDataBinder never sends to this helper.
    return null;
  }

  /**
   * Builds the binding for internal ids 301 to 347, reached when (id - 1) / 50 is 6. It has 47
   * cases rather than 50 because the ids end at 347. Unlike the other helpers, its case labels are
   * the LAYOUT_ constants. That is legal because each is a private static final int initialised
   * with a literal, which makes it a compile-time constant. Two constants with equal values would
   * make this switch fail to compile, and changing a value must be matched by the put for that
   * layout.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 301 to 347 are stored in this range. Of the 50 values that (id - 1) / 50 = 6 would
    // admit, 348 to 350 have no case and would reach the final null.
    switch(internalId) {
      // LAYOUT_MALL1ADAPTEREVALUATEDETAILIMG is 301, the value put for
      // R.layout.mall1_adapter_evaluate_detail_img. Here the constant itself is the label, so
      // changing it moves this case.
      case  LAYOUT_MALL1ADAPTEREVALUATEDETAILIMG: {
        // mall1_ layouts bind the same way as the others. The 1 in the prefix is part of the name
        // and appears in the tag unchanged.
        if ("layout/mall1_adapter_evaluate_detail_img_0".equals(tag)) {
          return new Mall1AdapterEvaluateDetailImgBindingImpl(component, view);
        }
        // As in every helper, a known id with the wrong tag throws rather than returning null. In
        // this block the id was looked up by way of a constant, but the check is the same.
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
      // LAYOUT_POPKEFUWX is 311. The tag for this case is built from the layout name pop_kefu_wx
      // as spelled, not from the constant's name.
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
      // The cases for 321, 322 and 323 follow the names pop_show_answer_new, pop_show_answer_new1
      // and pop_show_answer_new3. Each constant equals the value stored in the static block for
      // the matching layout.
      case  LAYOUT_POPSHOWANSWERNEW: {
        if ("layout/pop_show_answer_new_0".equals(tag)) {
          return new PopShowAnswerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_show_answer_new is invalid. Received: " + tag);
      }
      // Case 322 accepts "layout/pop_show_answer_new1_0" only. The shorter tag of case 321 lacks
      // the 1 and fails here.
      case  LAYOUT_POPSHOWANSWERNEW1: {
        if ("layout/pop_show_answer_new1_0".equals(tag)) {
          return new PopShowAnswerNew1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_show_answer_new1 is invalid. Received: " + tag);
      }
      // Case 323 is the third of the group. Its tag ends new3_0, which keeps it from matching
      // either neighbour.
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
      // LAYOUT_POPTESTSORCE is 332 and LAYOUT_POPTESTSORCE1 is 333. The constant name drops the
      // underscore that the layout name pop_test_sorce_1 keeps, so the tag for the second is
      // "layout/pop_test_sorce_1_0".
      case  LAYOUT_POPTESTSORCE: {
        if ("layout/pop_test_sorce_0".equals(tag)) {
          return new PopTestSorceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_test_sorce is invalid. Received: " + tag);
      }
      // The tag ends _1_0, where _1 belongs to the layout name and _0 to the tag format. The check
      // is against the whole string, not the number before the suffix.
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
      // LAYOUT_VIEWCUSTOMSTATUSBAR is 340, the first view_ layout. Ids 340 to 347 are the eight
      // view_ layouts at the end of the table.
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
      // view_titlebar (342) is matched only by its exact tag. The longer titlebar variants at 343
      // to 347 carry extra text before _0 and fail here.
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
      // Ids 344, 345 and 346 are view_titlebar_transp, view_titlebar_transp1 and
      // view_titlebar_transp_back. The constants keep that order, and each case accepts only its
      // own tag.
      case  LAYOUT_VIEWTITLEBARTRANSP: {
        if ("layout/view_titlebar_transp_0".equals(tag)) {
          return new ViewTitlebarTranspBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_titlebar_transp is invalid. Received: " + tag);
      }
      // Case 345 builds ViewTitlebarTransp1BindingImpl. Its tag has the 1 directly after transp,
      // with no underscore in between.
      case  LAYOUT_VIEWTITLEBARTRANSP1: {
        if ("layout/view_titlebar_transp1_0".equals(tag)) {
          return new ViewTitlebarTransp1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_titlebar_transp1 is invalid. Received: " + tag);
      }
      // Case 346 accepts "layout/view_titlebar_transp_back_0", the longest of the transp tags.
      case  LAYOUT_VIEWTITLEBARTRANSPBACK: {
        if ("layout/view_titlebar_transp_back_0".equals(tag)) {
          return new ViewTitlebarTranspBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_titlebar_transp_back is invalid. Received: " + tag);
      }
      // LAYOUT_VIEWTITLEBARWRITE is 347, the highest internal id. (347 - 1) / 50 = 6 brings it
      // here.
      case  LAYOUT_VIEWTITLEBARWRITE: {
        if ("layout/view_titlebar_write_0".equals(tag)) {
          return new ViewTitlebarWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_titlebar_write is invalid. Received: " + tag);
      }
    }
    // Returned for an internal id with no case in this helper. From getDataBinder that could only
    // be 348 to 350, values the static block does not store.
    return null;
  }

  /**
   * Builds the binding for one inflated root view. layoutId is an R.layout resource id, which
   * INTERNAL_LAYOUT_ID_LOOKUP turns into an internal id, and only a positive result continues. The
   * view's tag must then be non-null, and one of seven helpers, chosen by (internalId - 1) / 50,
   * checks the tag and constructs the class. For example, R.layout.act_my_job gives 12, and (12 -
   * 1) / 50 = 0, so internalGetViewDataBinding0 runs and accepts only "layout/act_my_job_0". For a
   * resource id not in the table the method returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a foreign resource id causes
    // neither an exception nor a null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values, 1 to 347, are stored, so > 0 is the membership test. Everything after
    // it runs only for this module's layouts.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helpers compare the same object that was
      // checked for null here.
      final Object tag = view.getTag();
      // A null tag is reported here with its own message before any helper runs. Without this
      // check a null tag would reach a helper, fail its equals test and surface as an
      // IllegalArgumentException saying it received null.
      if(tag == null) {
        // RuntimeException is unchecked, like the helpers' IllegalArgumentException, so the
        // overridden method needs no throws clause.
        throw new RuntimeException("view must have a tag");
      }
      // each helper covers a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Case 0 covers internal ids 1 to 50; for example, 12 for act_my_job, since (12 - 1) / 50
        // = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Case 1 covers ids 51 to 100. 100 gives 99 / 50 = 1, while 101 gives 100 / 50 = 2.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Case 2 covers ids 101 to 150, such as 129 for activity_main.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Case 3 covers ids 151 to 200. 151 is the first because 150 / 50 = 3 exactly.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Case 4 covers ids 201 to 250, including 245 and 246 for the two adapter_answer_img
        // layouts.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Case 5 covers ids 251 to 300, from adapter_history_search to
        // layout_input_signup_vocal_new1.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Case 6 covers ids 301 to 347, the block whose helper uses the LAYOUT_ constants as case
        // labels. The switch has no case 7, so an internal id of 351 or more would fall out of it
        // and return null.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null covers a resource id absent from INTERNAL_LAYOUT_ID_LOOKUP and tells the caller this
    // mapper has no binding for layoutId. The exceptions above, by contrast, mean the layout is
    // known but the view's tag is unacceptable.
    return null;
  }

  /**
   * Variant that takes several views for one layout. It returns null for a null or empty array,
   * and for any layoutId this module does not hold, before reading any view. For a known layout it
   * reads only the first view's tag and throws if that tag is null. When the tag is present no
   * helper is called, and the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // on an empty array. The null test comes first so that length is never read from a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload: 0 for a resource id this module does not
    // hold.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected. The tags of views[1] onward are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a present tag on views[0] and an unknown layoutId end here with null.
    return null;
  }

  /**
   * Maps a tag string of the form "layout/<name>_0" to the R.layout resource id of that layout, or
   * to 0 when the tag is null or unknown. The result is a resource id, the kind getDataBinder
   * expects, not the internal id 1 to 347. For example, "layout/act_my_job_0" gives
   * R.layout.act_my_job, which getDataBinder then turns into 12.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag never triggers InnerLayoutIdLookup's class initialisation.
    // HashMap would accept null as a lookup key, but no null key is stored, so the answer would
    // still be 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // first call here pays for all 347 puts.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException. An unknown tag therefore yields 0, the same not-found value
    // SparseIntArray gives getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name recorded for a binding-resource id. Only id 0 is recorded, with the name
   * "_all", and every other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and that null is passed straight back to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of seven other modules, with the androidx base-adapters mapper first. Every
   * call builds a new list holding new mapper instances, so results are not shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 equals the number of add calls below, so the list's backing array
    // never grows during this method.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Element 0 is the base-adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mappers from the com.ixvera.base, commoncore and picture packages occupy elements 1 to 3, in
    // this order.
    result.add(new com.ixvera.base.DataBinderMapperImpl());
    result.add(new com.ixvera.commoncore.DataBinderMapperImpl());
    result.add(new com.ixvera.picture.DataBinderMapperImpl());
    // Elements 4 to 6 come from packages outside com.ixvera. Each is created with its no-argument
    // constructor.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.marvhong.videoeffect.DataBinderMapperImpl());
    result.add(new com.tecent.tui_im_combine_lib.DataBinderMapperImpl());
    // The caller receives the list as List<DataBinderMapper>, with the seven entries in the order
    // they were added.
    return result;
  }

  /**
   * Holds the one binding-resource name this module records, and convertBrIdToString is its only
   * reader in the shown code. As a static nested class, its table is built the first time sKeys is
   * read.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 matches the single put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 maps to "_all". No other key is stored, so every other id reads as null.
      sKeys.put(0, "_all");
      
    }
  }

  /**
   * Holds the tag-to-layout-id map read by getLayoutId. Its initial capacity of 347 is the same as
   * that of INTERNAL_LAYOUT_ID_LOOKUP.
   *
   * Holds the tag-to-layout-id table. As a static nested class it is initialized on first use, so
   * the 347 puts run only when something first reads sKeys, not when the outer class loads. The
   * JVM runs the static block once and makes other threads that touch the class wait for it to
   * finish, so every reader sees the whole table.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 347 up to a table of 512 buckets. With the default load factor
     * of 0.75 it resizes only above 384 entries, so the 347 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(347);

    static {
      // Each key is "layout/", then the layout resource name, then "_0". The name part must spell
      // the R.layout field on the same line character for character, e.g. "layout/act_my_job_0"
      // pairs with R.layout.act_my_job. Renaming a layout file means changing both: a stale field
      // fails to compile, while a stale key string compiles and simply stops matching, so
      // HashMap.get returns null for the new tag.
      // Entries are kept in alphabetical order of layout name, which makes a repeated key easy to
      // spot. Order has no effect on lookup, since HashMap does not keep it. A repeated key would
      // be overwritten by the later put with no error, leaving only the last layout id for that
      // tag.
      sKeys.put("layout/act_class_complete_list_0", R.layout.act_class_complete_list);
      // Each int resource id is boxed with Integer.valueOf on its way into the map, and
      // getLayoutId unboxes it again when returning.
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
      // Round trip: getLayoutId("layout/act_my_job_0") returns R.layout.act_my_job, getDataBinder
      // maps that to 12, and case 12 of the first helper accepts the same string as its tag.
      sKeys.put("layout/act_my_job_0", R.layout.act_my_job);
      sKeys.put("layout/act_my_production_0", R.layout.act_my_production);
      sKeys.put("layout/act_newest_dynamic_0", R.layout.act_newest_dynamic);
      sKeys.put("layout/act_search_video_dynamic_0", R.layout.act_search_video_dynamic);
      sKeys.put("layout/act_select_video_0", R.layout.act_select_video);
      // The act_ keys end here and the activity_ keys follow. Both groups share one map, because
      // getLayoutId looks up the full string, not a prefix.
      sKeys.put("layout/act_vocal_music_home_0", R.layout.act_vocal_music_home);
      // HashMap matches keys by hashCode and then String.equals, so this lookup is exact and
      // case-sensitive, just like the helpers' tag checks.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_list_0", R.layout.activity_account_list);
      sKeys.put("layout/activity_achievement_exam_0", R.layout.activity_achievement_exam);
      sKeys.put("layout/activity_add_member_0", R.layout.activity_add_member);
      sKeys.put("layout/activity_add_member_result_0", R.layout.activity_add_member_result);
      sKeys.put("layout/activity_add_new_friend_0", R.layout.activity_add_new_friend);
      sKeys.put("layout/activity_address_add_0", R.layout.activity_address_add);
      sKeys.put("layout/activity_address_manager_0", R.layout.activity_address_manager);
      sKeys.put("layout/activity_apply_auth_teacher_0", R.layout.activity_apply_auth_teacher);
      // This key and the one above share the prefix "layout/activity_apply_auth_teacher". They are
      // different strings, so each keeps its own value.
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
      sKeys.put("layout/activity_aspiration_simulation_voluteer_list_0", R.layout.activity_aspiration_simulation_voluteer_list);
      sKeys.put("layout/activity_audio_record_result_0", R.layout.activity_audio_record_result);
      sKeys.put("layout/activity_bind_mobile_0", R.layout.activity_bind_mobile);
      sKeys.put("layout/activity_certified_teacher_zone_0", R.layout.activity_certified_teacher_zone);
      sKeys.put("layout/activity_choir_record_0", R.layout.activity_choir_record);
      sKeys.put("layout/activity_cjcx_detail_0", R.layout.activity_cjcx_detail);
      // activity_cjcx_list is the last layout whose internal id, 50, falls in the first helper.
      // Its position in this map has no bearing on that.
      sKeys.put("layout/activity_cjcx_list_0", R.layout.activity_cjcx_list);
      // This key's resource id maps to 51 in INTERNAL_LAYOUT_ID_LOOKUP, so the round trip from
      // this tag ends in internalGetViewDataBinding1.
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
      // The value is R.layout.activity_h5_look_video, a resource id. The internal id 84 is kept
      // separately in INTERNAL_LAYOUT_ID_LOOKUP.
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
      // "layout/activity_home_more_0" and "layout/activity_home_more_video_0" are separate keys.
      // The shorter one is not a prefix match for the longer.
      sKeys.put("layout/activity_home_more_0", R.layout.activity_home_more);
      sKeys.put("layout/activity_home_more_video_0", R.layout.activity_home_more_video);
      sKeys.put("layout/activity_home_music_list_0", R.layout.activity_home_music_list);
      sKeys.put("layout/activity_home_music_theory_0", R.layout.activity_home_music_theory);
      // The tag for internal id 100, the last one in the second helper's block.
      sKeys.put("layout/activity_home_music_theory_answer_detail_0", R.layout.activity_home_music_theory_answer_detail);
      sKeys.put("layout/activity_home_music_theory_new_0", R.layout.activity_home_music_theory_new);
      sKeys.put("layout/activity_home_other_sing_0", R.layout.activity_home_other_sing);
      sKeys.put("layout/activity_home_score_result_0", R.layout.activity_home_score_result);
      sKeys.put("layout/activity_home_scoring_center_0", R.layout.activity_home_scoring_center);
      sKeys.put("layout/activity_home_sight_singing_0", R.layout.activity_home_sight_singing);
      // The three sight_singing tags at 106 to 108 are distinct keys, each pointing to its own
      // resource id.
      sKeys.put("layout/activity_home_sight_singing_exam_0", R.layout.activity_home_sight_singing_exam);
      sKeys.put("layout/activity_home_sight_singing_exam_old_0", R.layout.activity_home_sight_singing_exam_old);
      sKeys.put("layout/activity_home_sight_singing_new_0", R.layout.activity_home_sight_singing_new);
      sKeys.put("layout/activity_home_teach_online_0", R.layout.activity_home_teach_online);
      sKeys.put("layout/activity_home_teach_online_detail_0", R.layout.activity_home_teach_online_detail);
      sKeys.put("layout/activity_home_vocal_zone_detail_0", R.layout.activity_home_vocal_zone_detail);
      sKeys.put("layout/activity_home_vocal_zone_player_0", R.layout.activity_home_vocal_zone_player);
      sKeys.put("layout/activity_image_0", R.layout.activity_image);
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
      // activity_main: this entry yields R.layout.activity_main, and INTERNAL_LAYOUT_ID_LOOKUP
      // turns that into 129. The tag here is the same one that case 129 demands.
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
      // activity_my_qrcode's tag. The keys for activity_new_qr_code and activity_qrcode are
      // different strings and cannot be confused with it in a lookup.
      sKeys.put("layout/activity_my_qrcode_0", R.layout.activity_my_qrcode);
      sKeys.put("layout/activity_my_student_0", R.layout.activity_my_student);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      // The tag spells qr_code with an underscore, matching the layout name activity_new_qr_code.
      sKeys.put("layout/activity_new_qr_code_0", R.layout.activity_new_qr_code);
      sKeys.put("layout/activity_new_setting_0", R.layout.activity_new_setting);
      sKeys.put("layout/activity_news_detail_web_0", R.layout.activity_news_detail_web);
      sKeys.put("layout/activity_normal_webview_0", R.layout.activity_normal_webview);
      sKeys.put("layout/activity_old_exam_center_0", R.layout.activity_old_exam_center);
      sKeys.put("layout/activity_open_vip_0", R.layout.activity_open_vip);
      sKeys.put("layout/activity_open_vip_excessive_0", R.layout.activity_open_vip_excessive);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      // The tag for internal id 150, the end of the third block.
      sKeys.put("layout/activity_other_info_0", R.layout.activity_other_info);
      // The tag for internal id 151, the start of the fourth block.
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
      // "layout/activity_qi_yue_list_0" and the next key differ in their underscores, so each maps
      // to its own resource id.
      sKeys.put("layout/activity_qi_yue_list_0", R.layout.activity_qi_yue_list);
      sKeys.put("layout/activity_qiyue_record_result_0", R.layout.activity_qiyue_record_result);
      // The shortest of the qrcode-style tags, looked up exactly like the rest.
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
      // "layout/activity_settings_0" has an s at the end that "layout/activity_new_setting_0"
      // lacks. The two are different keys.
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
      // An unknown or misspelled tag here would make getLayoutId return 0 rather than
      // R.layout.activity_splash.
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sys_ads_0", R.layout.activity_sys_ads);
      // The key keeps the layout name's spelling character for character, as does the tag literal
      // in case 199.
      sKeys.put("layout/activity_sysytem_notice_0", R.layout.activity_sysytem_notice);
      // The tag for internal id 200. The next key belongs to the fifth block.
      sKeys.put("layout/activity_test_center_0", R.layout.activity_test_center);
      sKeys.put("layout/activity_test_my_sign_0", R.layout.activity_test_my_sign);
      sKeys.put("layout/activity_test_online_0", R.layout.activity_test_online);
      sKeys.put("layout/activity_test_online_shichang_0", R.layout.activity_test_online_shichang);
      sKeys.put("layout/activity_test_online_yueli_detail_0", R.layout.activity_test_online_yueli_detail);
      sKeys.put("layout/activity_test_online_yueli_list_0", R.layout.activity_test_online_yueli_list);
      sKeys.put("layout/activity_test_online_yueli_tip_0", R.layout.activity_test_online_yueli_tip);
      // The activity_test_paper_detail key and its _delegate neighbour are separate entries.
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
      // The key for activity_video_goods, internal id 226, the last id that has a LAYOUT_ constant
      // before 301.
      sKeys.put("layout/activity_video_goods_0", R.layout.activity_video_goods);
      // From this key onward, up to pop_ entries at 301, the internal ids have no named constants.
      // Lookup here does not depend on those ids at all.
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
      // "layout/adapter_answer_img_0" and "layout/adapter_answer_img2_0" are separate keys, so
      // getLayoutId distinguishes the two layouts.
      sKeys.put("layout/adapter_answer_img_0", R.layout.adapter_answer_img);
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
      // Keys with no common prefix, such as this one, sit in the same map and are found the same
      // way.
      sKeys.put("layout/common_title_bar_0", R.layout.common_title_bar);
      // The layout name crash_activity is copied unchanged between "layout/" and "_0".
      sKeys.put("layout/crash_activity_0", R.layout.crash_activity);
      sKeys.put("layout/frag_circle_contacts_0", R.layout.frag_circle_contacts);
      sKeys.put("layout/frag_circle_message_0", R.layout.frag_circle_message);
      sKeys.put("layout/frag_circle_yinyuequan_0", R.layout.frag_circle_yinyuequan);
      sKeys.put("layout/frag_class_mine_0", R.layout.frag_class_mine);
      sKeys.put("layout/frag_enlager_photo_0", R.layout.frag_enlager_photo);
      sKeys.put("layout/frag_home_more_0", R.layout.frag_home_more);
      sKeys.put("layout/frag_main_examination_0", R.layout.frag_main_examination);
      sKeys.put("layout/frag_main_gouwuche_0", R.layout.frag_main_gouwuche);
      // The round trip for this tag ends at internal id 270, in internalGetViewDataBinding5.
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
      // The frag_short_video key and its _new variant on the next line are distinct entries.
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
      // The tag for include_exam_score. The _new variant follows as its own key.
      sKeys.put("layout/include_exam_score_0", R.layout.include_exam_score);
      sKeys.put("layout/include_exam_score_new_0", R.layout.include_exam_score_new);
      // The key for internal id 299. The next key, with new1, is a separate entry for id 300.
      sKeys.put("layout/layout_input_signup_vocal_new_0", R.layout.layout_input_signup_vocal_new);
      // The tag for internal id 300, the last one routed to internalGetViewDataBinding5.
      sKeys.put("layout/layout_input_signup_vocal_new1_0", R.layout.layout_input_signup_vocal_new1);
      // From here on, the layouts' internal ids are the LAYOUT_ constants used as case labels in
      // internalGetViewDataBinding6.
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
      // pop_show_answer_new, new1 and new3 are three keys in this map and three cases in the last
      // helper.
      sKeys.put("layout/pop_show_answer_new_0", R.layout.pop_show_answer_new);
      // The 1 sits inside the name part, before the "_0" suffix.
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
      // The key "layout/pop_test_sorce_0" and the next key, "layout/pop_test_sorce_1_0", differ in
      // the middle, not only at the end.
      sKeys.put("layout/pop_test_sorce_0", R.layout.pop_test_sorce);
      // The layout name pop_test_sorce_1 is kept whole, so this key carries two numeric parts, _1
      // and _0.
      sKeys.put("layout/pop_test_sorce_1_0", R.layout.pop_test_sorce_1);
      sKeys.put("layout/pop_test_sorce_new_0", R.layout.pop_test_sorce_new);
      sKeys.put("layout/pop_test_sorce_to_school_0", R.layout.pop_test_sorce_to_school);
      sKeys.put("layout/pop_tips_0", R.layout.pop_tips);
      sKeys.put("layout/pop_update_test_0", R.layout.pop_update_test);
      sKeys.put("layout/pop_video_evaluate_0", R.layout.pop_video_evaluate);
      sKeys.put("layout/pop_worn_0", R.layout.pop_worn);
      // The first of eight view_ keys, for internal ids 340 to 347.
      sKeys.put("layout/view_custom_status_bar_0", R.layout.view_custom_status_bar);
      sKeys.put("layout/view_no_data_0", R.layout.view_no_data);
      // "layout/view_titlebar_0" is matched exactly, so the longer titlebar keys that follow never
      // answer for it.
      sKeys.put("layout/view_titlebar_0", R.layout.view_titlebar);
      sKeys.put("layout/view_titlebar_back_black_0", R.layout.view_titlebar_back_black);
      // The transp, transp1 and transp_back keys are three separate strings, each mapping to its
      // own resource id.
      sKeys.put("layout/view_titlebar_transp_0", R.layout.view_titlebar_transp);
      // The 1 follows transp directly, which keeps this key distinct from both neighbours.
      sKeys.put("layout/view_titlebar_transp1_0", R.layout.view_titlebar_transp1);
      // The transp_back key, whose resource id maps to internal id 346.
      sKeys.put("layout/view_titlebar_transp_back_0", R.layout.view_titlebar_transp_back);
      // The last key, for internal id 347. With it the map holds 347 entries, one for every stored
      // internal id.
      sKeys.put("layout/view_titlebar_write_0", R.layout.view_titlebar_write);
    }
  }
}
