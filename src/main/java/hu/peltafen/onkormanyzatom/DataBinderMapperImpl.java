/*
 * Connects the app's data-binding layouts to their binding classes, in each direction the
 * data-binding library asks for. To build a binding, getDataBinder first turns a layout resource
 * id into a small private key through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that key,
 * checks that the root view's tag is exactly the string expected for that layout, and constructs
 * the matching binding class. getLayoutId runs the other way, from a tag string to a layout
 * resource id through InnerLayoutIdLookup, and convertBrIdToString turns a binding-variable id
 * into its name through InnerBrLookup. Every table is static, filled once when its class is
 * initialized and only read afterwards, so adding or renaming a layout means keeping four places
 * in step: the key constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, its switch case and its
 * InnerLayoutIdLookup entry.
 */
package hu.peltafen.onkormanyzatom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.databinding.ActivityAddProblemBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityAdventureDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityAdventurePointDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityArBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityArticleDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityCityCardDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityClubCardQrScanningBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityEventDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityExplorerDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityGalleryMultiImageFullscreenBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityImageFullscreenBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityImprintDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityInformationDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityMainBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityMainDevelopBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityModelViewerBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityMultiImageFullscreenBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityPdfBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityProblemDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityQrScanningBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityQuestionnaireBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityRepresentativeDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivitySplashBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityStartBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityStartFlatBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityStreamFullscreenBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityUtilityNotificationDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.DialogBenchmarkBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.DialogReportLocalOnlyBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.DialogVoteModuleBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentAcceptStatementsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentAddProblemCameraBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentAddProblemDescriptionBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventureArTaskBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventureAudioTaskBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventureDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventurePointDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventurePointQuizBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventurePointsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventureQrTaskBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventureVideoTaskBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventuresBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventuresInfoBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentArticleCategoryFilterBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentArticlesBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentChangePasswordBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentChooseProblemCategoryBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentChooseProblemImageBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentClubCardBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentClubCardRedeemBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentDashboardBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentDashboardV2BindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentEditProfileBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentEventsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentExplorerBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentForgotPasswordBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentGalleriesBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentGalleryCategoryFilterBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentHelpYouBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentIdentifyProblemLocationBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentInformationBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentLoginBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentLunchDepositBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentMarkProblemLocationBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentMunicipalityTvBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentNearProblemsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentNotificationDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentNotificationPlaceBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentNotificationSettingsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentNotificationsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentPdfBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentPolicyDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentPrivacySettingsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentProblemsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentProfileBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentPublicationBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentPublicationsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentQuestionnairesBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentRadioBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentRegistrationPage1BindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentRepresentativeMapBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentSelectModuleBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentSettingsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentSmartMapBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentSmartMapClusterBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentSmartMapFilterBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentSplashBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentStartBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentStatementDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentStatementsSettingsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentSubInformationBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentSystemSettingsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentUtilityMainBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentUtilityNotificationsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentUtilitySitesBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentValidateEmailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentWebBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentYoutubeBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentYoutubeVideoBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentYoutubeVideoDodorBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.LayoutAdventurePointQuizBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerCheckBoxBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerFirstPageBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerImageCheckBoxBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerRadioButtonBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerSliderBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerTextBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.LayoutGroupPageBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemAdventureBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemAdventurePointTaskBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemArticleCategoryAllBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemArticleCategoryBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemArticleEvenBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemArticleImageBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemArticleLinkBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemArticleMoreBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemArticleOddBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemCityCardBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemCityCardCategoryBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemDashboardBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemEventBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemEventDocumentBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemFullscreenImageBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemGallery1175BindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemGallery11BindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemGalleryCategoryBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemHelpYouCallBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemHelpYouUrlBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemInformationBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemInformationLinkBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemLunchDepoBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemModuleBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemNotiAddressBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemNotiBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemNotiPlaceBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemNotificationBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemPinnedModuleBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemPointBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemProblemBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemProblemCategoryBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemProblemImageBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemPublicationBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemPublicationEvenBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemPublicationMoreBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemPublicationOddBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemQuestionnaireBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemRepresentativeBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemSelectModuleBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemSettingsNotificationBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemStatusLogBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemStatusLogImageBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemUserTypeBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemUtilityAddressBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemUtilityMainBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemUtilityNotificationBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemUtilitySiteBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemYoutubeBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemYoutubeVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the 158 layouts listed below. Each is matched as one root view carrying one tag, so
 * only the single-View getDataBinder ever constructs a binding. The View[] overload recognises the
 * same layouts but returns null for them. collectDependencies names one further mapper, from the
 * base adapters library, alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Switch keys for getDataBinder, one per layout, numbered 1 to 158 in the alphabetical order of
   * the layout resource names. The code relies only on each being unique and positive.
   * SparseIntArray.get returns 0 for an absent id, and getDataBinder reads 0 as "not one of these
   * layouts", so a layout given key 0 could never be bound.
   */
  private static final int LAYOUT_ACTIVITYADDPROBLEM = 1;

  private static final int LAYOUT_ACTIVITYADVENTUREDETAIL = 2;

  private static final int LAYOUT_ACTIVITYADVENTUREPOINTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYAR = 4;

  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCITYCARDDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCLUBCARDQRSCANNING = 7;

  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYEXPLORERDETAIL = 9;

  private static final int LAYOUT_ACTIVITYGALLERYMULTIIMAGEFULLSCREEN = 10;

  private static final int LAYOUT_ACTIVITYIMAGEFULLSCREEN = 11;

  private static final int LAYOUT_ACTIVITYIMPRINTDETAIL = 12;

  private static final int LAYOUT_ACTIVITYINFORMATIONDETAIL = 13;

  /**
   * activity_main and activity_main_develop take neighbouring keys 14 and 15 and have separate
   * binding classes. The key picks the case, and the tag comparison inside that case then rejects
   * a view inflated from the other layout instead of binding it with the wrong class.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMAINDEVELOP = 15;

  private static final int LAYOUT_ACTIVITYMODELVIEWER = 16;

  private static final int LAYOUT_ACTIVITYMULTIIMAGEFULLSCREEN = 17;

  private static final int LAYOUT_ACTIVITYPDF = 18;

  private static final int LAYOUT_ACTIVITYPROBLEMDETAIL = 19;

  private static final int LAYOUT_ACTIVITYQRSCANNING = 20;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRE = 21;

  private static final int LAYOUT_ACTIVITYREPRESENTATIVEDETAIL = 22;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYSTART = 24;

  /**
   * The constant names match the resource names upper-cased with underscores dropped, as with
   * activity_start_flat and ACTIVITYSTARTFLAT. The switch and the lookup table refer only to the
   * constants, so the name matters for reading alone, while the tag strings further down keep the
   * underscores and must match character for character.
   */
  private static final int LAYOUT_ACTIVITYSTARTFLAT = 25;

  private static final int LAYOUT_ACTIVITYSTREAMFULLSCREEN = 26;

  private static final int LAYOUT_ACTIVITYUTILITYNOTIFICATIONDETAIL = 27;

  /**
   * Dialog layouts take keys 28 to 30 and are handled exactly like activity layouts, because
   * getDataBinder looks only at the layout id and the view's tag, never at what kind of screen
   * hosts the view.
   */
  private static final int LAYOUT_DIALOGBENCHMARK = 28;

  private static final int LAYOUT_DIALOGREPORTLOCALONLY = 29;

  private static final int LAYOUT_DIALOGVOTEMODULE = 30;

  /**
   * Fragment layouts occupy keys 31 to 100. A new layout can take any unused positive value,
   * provided the same constant appears in its INTERNAL_LAYOUT_ID_LOOKUP entry and in its switch
   * case. The values need not stay contiguous or sorted for the switch to work.
   */
  private static final int LAYOUT_FRAGMENTACCEPTSTATEMENTS = 31;

  private static final int LAYOUT_FRAGMENTADDPROBLEMCAMERA = 32;

  private static final int LAYOUT_FRAGMENTADDPROBLEMDESCRIPTION = 33;

  private static final int LAYOUT_FRAGMENTADVENTUREARTASK = 34;

  private static final int LAYOUT_FRAGMENTADVENTUREAUDIOTASK = 35;

  private static final int LAYOUT_FRAGMENTADVENTUREDETAIL = 36;

  private static final int LAYOUT_FRAGMENTADVENTUREPOINTDETAIL = 37;

  private static final int LAYOUT_FRAGMENTADVENTUREPOINTQUIZ = 38;

  private static final int LAYOUT_FRAGMENTADVENTUREPOINTS = 39;

  private static final int LAYOUT_FRAGMENTADVENTUREQRTASK = 40;

  private static final int LAYOUT_FRAGMENTADVENTUREVIDEOTASK = 41;

  /**
   * fragment_adventures sorts after all fragment_adventure_* names (keys 34 to 41) because '_'
   * comes before 's' in character order, and fragment_adventures_info then takes 43.
   */
  private static final int LAYOUT_FRAGMENTADVENTURES = 42;

  private static final int LAYOUT_FRAGMENTADVENTURESINFO = 43;

  private static final int LAYOUT_FRAGMENTARTICLECATEGORYFILTER = 44;

  private static final int LAYOUT_FRAGMENTARTICLES = 45;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 46;

  private static final int LAYOUT_FRAGMENTCHOOSEPROBLEMCATEGORY = 47;

  private static final int LAYOUT_FRAGMENTCHOOSEPROBLEMIMAGE = 48;

  private static final int LAYOUT_FRAGMENTCLUBCARD = 49;

  private static final int LAYOUT_FRAGMENTCLUBCARDREDEEM = 50;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 51;

  /**
   * Both dashboard layouts, at keys 51 and 52, have their own binding classes. A view inflated
   * from one but looked up with the other's resource id reaches the other's case and fails the tag
   * check there.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARDV2 = 52;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 53;

  private static final int LAYOUT_FRAGMENTEVENTS = 54;

  private static final int LAYOUT_FRAGMENTEXPLORER = 55;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 56;

  private static final int LAYOUT_FRAGMENTGALLERIES = 57;

  private static final int LAYOUT_FRAGMENTGALLERYCATEGORYFILTER = 58;

  private static final int LAYOUT_FRAGMENTHELPYOU = 59;

  private static final int LAYOUT_FRAGMENTIDENTIFYPROBLEMLOCATION = 60;

  private static final int LAYOUT_FRAGMENTINFORMATION = 61;

  private static final int LAYOUT_FRAGMENTLOGIN = 62;

  private static final int LAYOUT_FRAGMENTLUNCHDEPOSIT = 63;

  private static final int LAYOUT_FRAGMENTMARKPROBLEMLOCATION = 64;

  private static final int LAYOUT_FRAGMENTMUNICIPALITYTV = 65;

  private static final int LAYOUT_FRAGMENTNEARPROBLEMS = 66;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 67;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONPLACE = 68;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 69;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 70;

  private static final int LAYOUT_FRAGMENTPDF = 71;

  private static final int LAYOUT_FRAGMENTPOLICYDETAIL = 72;

  private static final int LAYOUT_FRAGMENTPRIVACYSETTINGS = 73;

  private static final int LAYOUT_FRAGMENTPROBLEMS = 74;

  private static final int LAYOUT_FRAGMENTPROFILE = 75;

  private static final int LAYOUT_FRAGMENTPUBLICATION = 76;

  private static final int LAYOUT_FRAGMENTPUBLICATIONS = 77;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIRES = 78;

  private static final int LAYOUT_FRAGMENTRADIO = 79;

  /**
   * The trailing 1 belongs to the resource name fragment_registration_page_1. Its tag, in the
   * switch and in InnerLayoutIdLookup, therefore ends in "page_1_0": the name's own digit followed
   * by the "_0" that every tag carries.
   */
  private static final int LAYOUT_FRAGMENTREGISTRATIONPAGE1 = 80;

  private static final int LAYOUT_FRAGMENTREPRESENTATIVEMAP = 81;

  private static final int LAYOUT_FRAGMENTSELECTMODULE = 82;

  private static final int LAYOUT_FRAGMENTSETTINGS = 83;

  private static final int LAYOUT_FRAGMENTSMARTMAP = 84;

  private static final int LAYOUT_FRAGMENTSMARTMAPCLUSTER = 85;

  private static final int LAYOUT_FRAGMENTSMARTMAPFILTER = 86;

  private static final int LAYOUT_FRAGMENTSPLASH = 87;

  private static final int LAYOUT_FRAGMENTSTART = 88;

  private static final int LAYOUT_FRAGMENTSTATEMENTDETAIL = 89;

  private static final int LAYOUT_FRAGMENTSTATEMENTSSETTINGS = 90;

  private static final int LAYOUT_FRAGMENTSUBINFORMATION = 91;

  private static final int LAYOUT_FRAGMENTSYSTEMSETTINGS = 92;

  private static final int LAYOUT_FRAGMENTUTILITYMAIN = 93;

  private static final int LAYOUT_FRAGMENTUTILITYNOTIFICATIONS = 94;

  private static final int LAYOUT_FRAGMENTUTILITYSITES = 95;

  private static final int LAYOUT_FRAGMENTVALIDATEEMAIL = 96;

  private static final int LAYOUT_FRAGMENTWEB = 97;

  private static final int LAYOUT_FRAGMENTYOUTUBE = 98;

  private static final int LAYOUT_FRAGMENTYOUTUBEVIDEO = 99;

  /**
   * fragment_youtube_video_dodor takes 100, directly after fragment_youtube_video at 99, because
   * the shorter name is a prefix of the longer. Their full tags still differ, so the exact
   * comparison in each case never mistakes one for the other.
   */
  private static final int LAYOUT_FRAGMENTYOUTUBEVIDEODODOR = 100;

  /**
   * Resource names that themselves begin with layout_ produce constants with LAYOUT twice. The
   * first LAYOUT_ is the prefix shared by every key here. This quiz layout is separate from
   * fragment_adventure_point_quiz at key 38.
   */
  private static final int LAYOUT_LAYOUTADVENTUREPOINTQUIZ = 101;

  private static final int LAYOUT_LAYOUTANSWERCHECKBOX = 102;

  private static final int LAYOUT_LAYOUTANSWERFIRSTPAGE = 103;

  private static final int LAYOUT_LAYOUTANSWERIMAGECHECKBOX = 104;

  private static final int LAYOUT_LAYOUTANSWERRADIOBUTTON = 105;

  private static final int LAYOUT_LAYOUTANSWERSLIDER = 106;

  private static final int LAYOUT_LAYOUTANSWERTEXT = 107;

  private static final int LAYOUT_LAYOUTGROUPPAGE = 108;

  /**
   * List-item layouts take the last 50 keys, 109 to 158.
   */
  private static final int LAYOUT_LISTITEMADVENTURE = 109;

  private static final int LAYOUT_LISTITEMADVENTUREPOINTTASK = 110;

  /**
   * list_item_article_category sorts before list_item_article_category_all, so it takes 111 and
   * the _all variant takes 112. The imports list their binding classes the other way round, so
   * import order is no guide to key order.
   */
  private static final int LAYOUT_LISTITEMARTICLECATEGORY = 111;

  private static final int LAYOUT_LISTITEMARTICLECATEGORYALL = 112;

  private static final int LAYOUT_LISTITEMARTICLEEVEN = 113;

  private static final int LAYOUT_LISTITEMARTICLEIMAGE = 114;

  private static final int LAYOUT_LISTITEMARTICLELINK = 115;

  private static final int LAYOUT_LISTITEMARTICLEMORE = 116;

  private static final int LAYOUT_LISTITEMARTICLEODD = 117;

  private static final int LAYOUT_LISTITEMCITYCARD = 118;

  private static final int LAYOUT_LISTITEMCITYCARDCATEGORY = 119;

  private static final int LAYOUT_LISTITEMDASHBOARD = 120;

  private static final int LAYOUT_LISTITEMEVENT = 121;

  private static final int LAYOUT_LISTITEMEVENTDOCUMENT = 122;

  private static final int LAYOUT_LISTITEMFULLSCREENIMAGE = 123;

  /**
   * list_item_gallery_1_1 and list_item_gallery_1_175 become GALLERY11 and GALLERY1175 here. Their
   * tags keep the underscores: "layout/list_item_gallery_1_1_0" versus
   * "layout/list_item_gallery_1_175_0".
   */
  private static final int LAYOUT_LISTITEMGALLERY11 = 124;

  private static final int LAYOUT_LISTITEMGALLERY1175 = 125;

  private static final int LAYOUT_LISTITEMGALLERYCATEGORY = 126;

  private static final int LAYOUT_LISTITEMHELPYOUCALL = 127;

  private static final int LAYOUT_LISTITEMHELPYOUURL = 128;

  private static final int LAYOUT_LISTITEMINFORMATION = 129;

  private static final int LAYOUT_LISTITEMINFORMATIONLINK = 130;

  private static final int LAYOUT_LISTITEMLUNCHDEPO = 131;

  private static final int LAYOUT_LISTITEMMODULE = 132;

  /**
   * list_item_noti (133), list_item_noti_address (134) and list_item_noti_place (135) come before
   * list_item_notification (136) because '_' sorts before 'f'. All four are distinct layouts with
   * their own binding classes and tags.
   */
  private static final int LAYOUT_LISTITEMNOTI = 133;

  private static final int LAYOUT_LISTITEMNOTIADDRESS = 134;

  private static final int LAYOUT_LISTITEMNOTIPLACE = 135;

  private static final int LAYOUT_LISTITEMNOTIFICATION = 136;

  private static final int LAYOUT_LISTITEMPINNEDMODULE = 137;

  private static final int LAYOUT_LISTITEMPOINT = 138;

  private static final int LAYOUT_LISTITEMPROBLEM = 139;

  private static final int LAYOUT_LISTITEMPROBLEMCATEGORY = 140;

  private static final int LAYOUT_LISTITEMPROBLEMIMAGE = 141;

  private static final int LAYOUT_LISTITEMPUBLICATION = 142;

  private static final int LAYOUT_LISTITEMPUBLICATIONEVEN = 143;

  private static final int LAYOUT_LISTITEMPUBLICATIONMORE = 144;

  private static final int LAYOUT_LISTITEMPUBLICATIONODD = 145;

  private static final int LAYOUT_LISTITEMQUESTIONNAIRE = 146;

  private static final int LAYOUT_LISTITEMREPRESENTATIVE = 147;

  private static final int LAYOUT_LISTITEMSELECTMODULE = 148;

  private static final int LAYOUT_LISTITEMSETTINGSNOTIFICATION = 149;

  private static final int LAYOUT_LISTITEMSTATUSLOG = 150;

  private static final int LAYOUT_LISTITEMSTATUSLOGIMAGE = 151;

  private static final int LAYOUT_LISTITEMUSERTYPE = 152;

  private static final int LAYOUT_LISTITEMUTILITYADDRESS = 153;

  private static final int LAYOUT_LISTITEMUTILITYMAIN = 154;

  private static final int LAYOUT_LISTITEMUTILITYNOTIFICATION = 155;

  private static final int LAYOUT_LISTITEMUTILITYSITE = 156;

  private static final int LAYOUT_LISTITEMYOUTUBE = 157;

  /**
   * 158 is both the highest key and the number of layouts. It is also the initial capacity passed
   * to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys, so neither table grows while its
   * static block fills it.
   */
  private static final int LAYOUT_LISTITEMYOUTUBEVIDEO = 158;

  /**
   * Maps a layout resource id to its switch key, storing plain ints without boxing. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so a lookup among 158 entries takes at
   * most 8 comparisons (2^8 = 256 > 158). An absent id yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(158);

  static {
    // Runs once during class initialization, before any getDataBinder call can use the table. The
    // puts go in name order, but SparseIntArray sorts by resource id as it inserts, so the order
    // of these lines does not affect lookups. Putting the same resource id twice would keep only
    // the later key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_problem, LAYOUT_ACTIVITYADDPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adventure_detail, LAYOUT_ACTIVITYADVENTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adventure_point_detail, LAYOUT_ACTIVITYADVENTUREPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ar, LAYOUT_ACTIVITYAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_card_detail, LAYOUT_ACTIVITYCITYCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_club_card_qr_scanning, LAYOUT_ACTIVITYCLUBCARDQRSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explorer_detail, LAYOUT_ACTIVITYEXPLORERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_multi_image_fullscreen, LAYOUT_ACTIVITYGALLERYMULTIIMAGEFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_fullscreen, LAYOUT_ACTIVITYIMAGEFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_imprint_detail, LAYOUT_ACTIVITYIMPRINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_detail, LAYOUT_ACTIVITYINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_develop, LAYOUT_ACTIVITYMAINDEVELOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_model_viewer, LAYOUT_ACTIVITYMODELVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_image_fullscreen, LAYOUT_ACTIVITYMULTIIMAGEFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problem_detail, LAYOUT_ACTIVITYPROBLEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_scanning, LAYOUT_ACTIVITYQRSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire, LAYOUT_ACTIVITYQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_representative_detail, LAYOUT_ACTIVITYREPRESENTATIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_flat, LAYOUT_ACTIVITYSTARTFLAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stream_fullscreen, LAYOUT_ACTIVITYSTREAMFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_utility_notification_detail, LAYOUT_ACTIVITYUTILITYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_benchmark, LAYOUT_DIALOGBENCHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_local_only, LAYOUT_DIALOGREPORTLOCALONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vote_module, LAYOUT_DIALOGVOTEMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accept_statements, LAYOUT_FRAGMENTACCEPTSTATEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_problem_camera, LAYOUT_FRAGMENTADDPROBLEMCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_problem_description, LAYOUT_FRAGMENTADDPROBLEMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adventure_ar_task, LAYOUT_FRAGMENTADVENTUREARTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adventure_audio_task, LAYOUT_FRAGMENTADVENTUREAUDIOTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adventure_detail, LAYOUT_FRAGMENTADVENTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adventure_point_detail, LAYOUT_FRAGMENTADVENTUREPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adventure_point_quiz, LAYOUT_FRAGMENTADVENTUREPOINTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adventure_points, LAYOUT_FRAGMENTADVENTUREPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adventure_qr_task, LAYOUT_FRAGMENTADVENTUREQRTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adventure_video_task, LAYOUT_FRAGMENTADVENTUREVIDEOTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adventures, LAYOUT_FRAGMENTADVENTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adventures_info, LAYOUT_FRAGMENTADVENTURESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_category_filter, LAYOUT_FRAGMENTARTICLECATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_articles, LAYOUT_FRAGMENTARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_problem_category, LAYOUT_FRAGMENTCHOOSEPROBLEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_problem_image, LAYOUT_FRAGMENTCHOOSEPROBLEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club_card, LAYOUT_FRAGMENTCLUBCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club_card_redeem, LAYOUT_FRAGMENTCLUBCARDREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_v2, LAYOUT_FRAGMENTDASHBOARDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_events, LAYOUT_FRAGMENTEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explorer, LAYOUT_FRAGMENTEXPLORER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_galleries, LAYOUT_FRAGMENTGALLERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_category_filter, LAYOUT_FRAGMENTGALLERYCATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_you, LAYOUT_FRAGMENTHELPYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identify_problem_location, LAYOUT_FRAGMENTIDENTIFYPROBLEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lunch_deposit, LAYOUT_FRAGMENTLUNCHDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mark_problem_location, LAYOUT_FRAGMENTMARKPROBLEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_municipality_tv, LAYOUT_FRAGMENTMUNICIPALITYTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_near_problems, LAYOUT_FRAGMENTNEARPROBLEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_detail, LAYOUT_FRAGMENTNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_place, LAYOUT_FRAGMENTNOTIFICATIONPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf, LAYOUT_FRAGMENTPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy_detail, LAYOUT_FRAGMENTPOLICYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_settings, LAYOUT_FRAGMENTPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_problems, LAYOUT_FRAGMENTPROBLEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publication, LAYOUT_FRAGMENTPUBLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publications, LAYOUT_FRAGMENTPUBLICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaires, LAYOUT_FRAGMENTQUESTIONNAIRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radio, LAYOUT_FRAGMENTRADIO);
    // Registered under the resource id of fragment_registration_page_1. The digit is simply part
    // of that resource's name and plays no role in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_page_1, LAYOUT_FRAGMENTREGISTRATIONPAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_representative_map, LAYOUT_FRAGMENTREPRESENTATIVEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_module, LAYOUT_FRAGMENTSELECTMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_map, LAYOUT_FRAGMENTSMARTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_map_cluster, LAYOUT_FRAGMENTSMARTMAPCLUSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_map_filter, LAYOUT_FRAGMENTSMARTMAPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statement_detail, LAYOUT_FRAGMENTSTATEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statements_settings, LAYOUT_FRAGMENTSTATEMENTSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_information, LAYOUT_FRAGMENTSUBINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_settings, LAYOUT_FRAGMENTSYSTEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_utility_main, LAYOUT_FRAGMENTUTILITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_utility_notifications, LAYOUT_FRAGMENTUTILITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_utility_sites, LAYOUT_FRAGMENTUTILITYSITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_email, LAYOUT_FRAGMENTVALIDATEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube, LAYOUT_FRAGMENTYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube_video, LAYOUT_FRAGMENTYOUTUBEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube_video_dodor, LAYOUT_FRAGMENTYOUTUBEVIDEODODOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adventure_point_quiz, LAYOUT_LAYOUTADVENTUREPOINTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_answer_check_box, LAYOUT_LAYOUTANSWERCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_answer_first_page, LAYOUT_LAYOUTANSWERFIRSTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_answer_image_check_box, LAYOUT_LAYOUTANSWERIMAGECHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_answer_radio_button, LAYOUT_LAYOUTANSWERRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_answer_slider, LAYOUT_LAYOUTANSWERSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_answer_text, LAYOUT_LAYOUTANSWERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_page, LAYOUT_LAYOUTGROUPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_adventure, LAYOUT_LISTITEMADVENTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_adventure_point_task, LAYOUT_LISTITEMADVENTUREPOINTTASK);
    // list_item_article_category and list_item_article_category_all are separate resources with
    // keys 111 and 112. If these two constants were swapped, each layout would reach the other's
    // case, and the tag check there would throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article_category, LAYOUT_LISTITEMARTICLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article_category_all, LAYOUT_LISTITEMARTICLECATEGORYALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article_even, LAYOUT_LISTITEMARTICLEEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article_image, LAYOUT_LISTITEMARTICLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article_link, LAYOUT_LISTITEMARTICLELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article_more, LAYOUT_LISTITEMARTICLEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article_odd, LAYOUT_LISTITEMARTICLEODD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_city_card, LAYOUT_LISTITEMCITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_city_card_category, LAYOUT_LISTITEMCITYCARDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dashboard, LAYOUT_LISTITEMDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_event, LAYOUT_LISTITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_event_document, LAYOUT_LISTITEMEVENTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_fullscreen_image, LAYOUT_LISTITEMFULLSCREENIMAGE);
    // Each entry must pair a resource id with the key of the same layout. If this line used
    // LAYOUT_LISTITEMGALLERY1175, nothing would complain at build time. Binding would then fail at
    // runtime, when tag "layout/list_item_gallery_1_1_0" met the check in case 125.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_gallery_1_1, LAYOUT_LISTITEMGALLERY11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_gallery_1_175, LAYOUT_LISTITEMGALLERY1175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_gallery_category, LAYOUT_LISTITEMGALLERYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_help_you_call, LAYOUT_LISTITEMHELPYOUCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_help_you_url, LAYOUT_LISTITEMHELPYOUURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_information, LAYOUT_LISTITEMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_information_link, LAYOUT_LISTITEMINFORMATIONLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_lunch_depo, LAYOUT_LISTITEMLUNCHDEPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_module, LAYOUT_LISTITEMMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_noti, LAYOUT_LISTITEMNOTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_noti_address, LAYOUT_LISTITEMNOTIADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_noti_place, LAYOUT_LISTITEMNOTIPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_notification, LAYOUT_LISTITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pinned_module, LAYOUT_LISTITEMPINNEDMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_point, LAYOUT_LISTITEMPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_problem, LAYOUT_LISTITEMPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_problem_category, LAYOUT_LISTITEMPROBLEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_problem_image, LAYOUT_LISTITEMPROBLEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_publication, LAYOUT_LISTITEMPUBLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_publication_even, LAYOUT_LISTITEMPUBLICATIONEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_publication_more, LAYOUT_LISTITEMPUBLICATIONMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_publication_odd, LAYOUT_LISTITEMPUBLICATIONODD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_questionnaire, LAYOUT_LISTITEMQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_representative, LAYOUT_LISTITEMREPRESENTATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select_module, LAYOUT_LISTITEMSELECTMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_settings_notification, LAYOUT_LISTITEMSETTINGSNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_status_log, LAYOUT_LISTITEMSTATUSLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_status_log_image, LAYOUT_LISTITEMSTATUSLOGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_user_type, LAYOUT_LISTITEMUSERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_utility_address, LAYOUT_LISTITEMUTILITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_utility_main, LAYOUT_LISTITEMUTILITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_utility_notification, LAYOUT_LISTITEMUTILITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_utility_site, LAYOUT_LISTITEMUTILITYSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_youtube, LAYOUT_LISTITEMYOUTUBE);
    // Last of the 158 entries. A layout missing from this block makes getDataBinder return null
    // for it without reading the tag, even if its switch case is present.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_youtube_video, LAYOUT_LISTITEMYOUTUBEVIDEO);
  }

  /**
   * Builds the binding for one inflated root view. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when the layout is known but the view
   * has no tag, and IllegalArgumentException when the tag is not the exact string for that layout.
   * Otherwise it returns a newly constructed binding object on every call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id into the switch key. For example R.layout.activity_pdf gives 18
    // (LAYOUT_ACTIVITYPDF), while any id that was never put into the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive keys reach the checks below. For an unknown layout the view's tag is never
    // read, so such a call returns null even when the view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, which has to be the view carrying the layout's
      // tag. Nothing here walks the view hierarchy to look for it.
      final Object tag = view.getTag();
      // A missing tag is reported here as RuntimeException, while a wrong tag is reported by each
      // case as IllegalArgumentException. A caller catching IllegalArgumentException alone will
      // not catch this one, while catching RuntimeException covers both.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so no case falls through into the next. A
      // key without a case can only come from a table entry lacking a matching case. It leaves the
      // switch and ends at return null.
      switch(localizedLayoutId) {
        // The expected tag is "layout/" followed by the resource name and "_0", compared for exact
        // equality. Every case below repeats this shape with its own tag, binding class and error
        // message, and all three must name the same resource.
        case  LAYOUT_ACTIVITYADDPROBLEM: {
          // Calling equals on the literal rather than on tag means a tag of another type, such as
          // an Integer, just compares false. It then reaches the throw rather than failing with a
          // cast error.
          if ("layout/activity_add_problem_0".equals(tag)) {
            // The component and view are handed to the constructor as received; component is not
            // checked here.
            return new ActivityAddProblemBindingImpl(component, view);
          }
          // The message appends the received tag. For a view tagged "layout/activity_pdf_0"
          // reaching this case it reads "The tag for activity_add_problem is invalid. Received:
          // layout/activity_pdf_0".
          throw new IllegalArgumentException("The tag for activity_add_problem is invalid. Received: " + tag);
        }
        // The activity and fragment versions of adventure_detail are separate layouts. Suppose a
        // view inflated from fragment_adventure_detail is passed with
        // R.layout.activity_adventure_detail. This case then sees tag
        // "layout/fragment_adventure_detail_0" and throws, naming activity_adventure_detail as the
        // layout whose tag was invalid.
        case  LAYOUT_ACTIVITYADVENTUREDETAIL: {
          if ("layout/activity_adventure_detail_0".equals(tag)) {
            return new ActivityAdventureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adventure_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVENTUREPOINTDETAIL: {
          if ("layout/activity_adventure_point_detail_0".equals(tag)) {
            return new ActivityAdventurePointDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adventure_point_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAR: {
          if ("layout/activity_ar_0".equals(tag)) {
            return new ActivityArBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEDETAIL: {
          if ("layout/activity_article_detail_0".equals(tag)) {
            return new ActivityArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYCARDDETAIL: {
          if ("layout/activity_city_card_detail_0".equals(tag)) {
            return new ActivityCityCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_card_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLUBCARDQRSCANNING: {
          if ("layout/activity_club_card_qr_scanning_0".equals(tag)) {
            return new ActivityClubCardQrScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_club_card_qr_scanning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTDETAIL: {
          if ("layout/activity_event_detail_0".equals(tag)) {
            return new ActivityEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPLORERDETAIL: {
          if ("layout/activity_explorer_detail_0".equals(tag)) {
            return new ActivityExplorerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explorer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYMULTIIMAGEFULLSCREEN: {
          if ("layout/activity_gallery_multi_image_fullscreen_0".equals(tag)) {
            return new ActivityGalleryMultiImageFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_multi_image_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEFULLSCREEN: {
          if ("layout/activity_image_fullscreen_0".equals(tag)) {
            return new ActivityImageFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPRINTDETAIL: {
          if ("layout/activity_imprint_detail_0".equals(tag)) {
            return new ActivityImprintDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imprint_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATIONDETAIL: {
          if ("layout/activity_information_detail_0".equals(tag)) {
            return new ActivityInformationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information_detail is invalid. Received: " + tag);
        }
        // Matches only "layout/activity_main_0". A view tagged "layout/activity_main_develop_0"
        // fails this comparison even though the string starts the same way, because equals
        // compares whole strings, not prefixes.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINDEVELOP: {
          if ("layout/activity_main_develop_0".equals(tag)) {
            return new ActivityMainDevelopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_develop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODELVIEWER: {
          if ("layout/activity_model_viewer_0".equals(tag)) {
            return new ActivityModelViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_model_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIIMAGEFULLSCREEN: {
          if ("layout/activity_multi_image_fullscreen_0".equals(tag)) {
            return new ActivityMultiImageFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_image_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF: {
          if ("layout/activity_pdf_0".equals(tag)) {
            return new ActivityPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROBLEMDETAIL: {
          if ("layout/activity_problem_detail_0".equals(tag)) {
            return new ActivityProblemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_problem_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRSCANNING: {
          if ("layout/activity_qr_scanning_0".equals(tag)) {
            return new ActivityQrScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_scanning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONNAIRE: {
          if ("layout/activity_questionnaire_0".equals(tag)) {
            return new ActivityQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPRESENTATIVEDETAIL: {
          if ("layout/activity_representative_detail_0".equals(tag)) {
            return new ActivityRepresentativeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_representative_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTFLAT: {
          if ("layout/activity_start_flat_0".equals(tag)) {
            return new ActivityStartFlatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_flat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTREAMFULLSCREEN: {
          if ("layout/activity_stream_fullscreen_0".equals(tag)) {
            return new ActivityStreamFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stream_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUTILITYNOTIFICATIONDETAIL: {
          if ("layout/activity_utility_notification_detail_0".equals(tag)) {
            return new ActivityUtilityNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_utility_notification_detail is invalid. Received: " + tag);
        }
        // The first dialog case takes exactly the same path as the activity cases, since only the
        // key and the tag decide the outcome.
        case  LAYOUT_DIALOGBENCHMARK: {
          if ("layout/dialog_benchmark_0".equals(tag)) {
            return new DialogBenchmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_benchmark is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORTLOCALONLY: {
          if ("layout/dialog_report_local_only_0".equals(tag)) {
            return new DialogReportLocalOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_local_only is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOTEMODULE: {
          if ("layout/dialog_vote_module_0".equals(tag)) {
            return new DialogVoteModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vote_module is invalid. Received: " + tag);
        }
        // Fragment cases start here. They differ from the activity cases only in their tag strings
        // and binding classes.
        case  LAYOUT_FRAGMENTACCEPTSTATEMENTS: {
          if ("layout/fragment_accept_statements_0".equals(tag)) {
            return new FragmentAcceptStatementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accept_statements is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPROBLEMCAMERA: {
          if ("layout/fragment_add_problem_camera_0".equals(tag)) {
            return new FragmentAddProblemCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_problem_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPROBLEMDESCRIPTION: {
          if ("layout/fragment_add_problem_description_0".equals(tag)) {
            return new FragmentAddProblemDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_problem_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVENTUREARTASK: {
          if ("layout/fragment_adventure_ar_task_0".equals(tag)) {
            return new FragmentAdventureArTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adventure_ar_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVENTUREAUDIOTASK: {
          if ("layout/fragment_adventure_audio_task_0".equals(tag)) {
            return new FragmentAdventureAudioTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adventure_audio_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVENTUREDETAIL: {
          if ("layout/fragment_adventure_detail_0".equals(tag)) {
            return new FragmentAdventureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adventure_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVENTUREPOINTDETAIL: {
          if ("layout/fragment_adventure_point_detail_0".equals(tag)) {
            return new FragmentAdventurePointDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adventure_point_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVENTUREPOINTQUIZ: {
          if ("layout/fragment_adventure_point_quiz_0".equals(tag)) {
            return new FragmentAdventurePointQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adventure_point_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVENTUREPOINTS: {
          if ("layout/fragment_adventure_points_0".equals(tag)) {
            return new FragmentAdventurePointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adventure_points is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVENTUREQRTASK: {
          if ("layout/fragment_adventure_qr_task_0".equals(tag)) {
            return new FragmentAdventureQrTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adventure_qr_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVENTUREVIDEOTASK: {
          if ("layout/fragment_adventure_video_task_0".equals(tag)) {
            return new FragmentAdventureVideoTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adventure_video_task is invalid. Received: " + tag);
        }
        // fragment_adventures and fragment_adventures_info share a prefix, but
        // "layout/fragment_adventures_0" and "layout/fragment_adventures_info_0" are different
        // strings. A view of either layout therefore matches only its own case.
        case  LAYOUT_FRAGMENTADVENTURES: {
          if ("layout/fragment_adventures_0".equals(tag)) {
            return new FragmentAdventuresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adventures is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVENTURESINFO: {
          if ("layout/fragment_adventures_info_0".equals(tag)) {
            return new FragmentAdventuresInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adventures_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLECATEGORYFILTER: {
          if ("layout/fragment_article_category_filter_0".equals(tag)) {
            return new FragmentArticleCategoryFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_category_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLES: {
          if ("layout/fragment_articles_0".equals(tag)) {
            return new FragmentArticlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEPROBLEMCATEGORY: {
          if ("layout/fragment_choose_problem_category_0".equals(tag)) {
            return new FragmentChooseProblemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_problem_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEPROBLEMIMAGE: {
          if ("layout/fragment_choose_problem_image_0".equals(tag)) {
            return new FragmentChooseProblemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_problem_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUBCARD: {
          if ("layout/fragment_club_card_0".equals(tag)) {
            return new FragmentClubCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUBCARDREDEEM: {
          if ("layout/fragment_club_card_redeem_0".equals(tag)) {
            return new FragmentClubCardRedeemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club_card_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDV2: {
          if ("layout/fragment_dashboard_v2_0".equals(tag)) {
            return new FragmentDashboardV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTS: {
          if ("layout/fragment_events_0".equals(tag)) {
            return new FragmentEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORER: {
          if ("layout/fragment_explorer_0".equals(tag)) {
            return new FragmentExplorerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explorer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERIES: {
          if ("layout/fragment_galleries_0".equals(tag)) {
            return new FragmentGalleriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_galleries is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYCATEGORYFILTER: {
          if ("layout/fragment_gallery_category_filter_0".equals(tag)) {
            return new FragmentGalleryCategoryFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_category_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPYOU: {
          if ("layout/fragment_help_you_0".equals(tag)) {
            return new FragmentHelpYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_you is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDENTIFYPROBLEMLOCATION: {
          if ("layout/fragment_identify_problem_location_0".equals(tag)) {
            return new FragmentIdentifyProblemLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_identify_problem_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATION: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLUNCHDEPOSIT: {
          if ("layout/fragment_lunch_deposit_0".equals(tag)) {
            return new FragmentLunchDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lunch_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKPROBLEMLOCATION: {
          if ("layout/fragment_mark_problem_location_0".equals(tag)) {
            return new FragmentMarkProblemLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mark_problem_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUNICIPALITYTV: {
          if ("layout/fragment_municipality_tv_0".equals(tag)) {
            return new FragmentMunicipalityTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_municipality_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEARPROBLEMS: {
          if ("layout/fragment_near_problems_0".equals(tag)) {
            return new FragmentNearProblemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_near_problems is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONDETAIL: {
          if ("layout/fragment_notification_detail_0".equals(tag)) {
            return new FragmentNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONPLACE: {
          if ("layout/fragment_notification_place_0".equals(tag)) {
            return new FragmentNotificationPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_place is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
          if ("layout/fragment_notification_settings_0".equals(tag)) {
            return new FragmentNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDF: {
          if ("layout/fragment_pdf_0".equals(tag)) {
            return new FragmentPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICYDETAIL: {
          if ("layout/fragment_policy_detail_0".equals(tag)) {
            return new FragmentPolicyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYSETTINGS: {
          if ("layout/fragment_privacy_settings_0".equals(tag)) {
            return new FragmentPrivacySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROBLEMS: {
          if ("layout/fragment_problems_0".equals(tag)) {
            return new FragmentProblemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_problems is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLICATION: {
          if ("layout/fragment_publication_0".equals(tag)) {
            return new FragmentPublicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLICATIONS: {
          if ("layout/fragment_publications_0".equals(tag)) {
            return new FragmentPublicationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONNAIRES: {
          if ("layout/fragment_questionnaires_0".equals(tag)) {
            return new FragmentQuestionnairesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionnaires is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADIO: {
          if ("layout/fragment_radio_0".equals(tag)) {
            return new FragmentRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radio is invalid. Received: " + tag);
        }
        // The tag needed here is "layout/fragment_registration_page_1_0". Dropping either the
        // name's "_1" or the trailing "_0" makes the comparison fail and the case throw.
        case  LAYOUT_FRAGMENTREGISTRATIONPAGE1: {
          if ("layout/fragment_registration_page_1_0".equals(tag)) {
            return new FragmentRegistrationPage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_page_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPRESENTATIVEMAP: {
          if ("layout/fragment_representative_map_0".equals(tag)) {
            return new FragmentRepresentativeMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_representative_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTMODULE: {
          if ("layout/fragment_select_module_0".equals(tag)) {
            return new FragmentSelectModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_module is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // The three smart_map layouts (keys 84 to 86) each need their own full tag. A cluster or
        // filter view passed with R.layout.fragment_smart_map throws here rather than being bound
        // as the map screen.
        case  LAYOUT_FRAGMENTSMARTMAP: {
          if ("layout/fragment_smart_map_0".equals(tag)) {
            return new FragmentSmartMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTMAPCLUSTER: {
          if ("layout/fragment_smart_map_cluster_0".equals(tag)) {
            return new FragmentSmartMapClusterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_map_cluster is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTMAPFILTER: {
          if ("layout/fragment_smart_map_filter_0".equals(tag)) {
            return new FragmentSmartMapFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_map_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTART: {
          if ("layout/fragment_start_0".equals(tag)) {
            return new FragmentStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATEMENTDETAIL: {
          if ("layout/fragment_statement_detail_0".equals(tag)) {
            return new FragmentStatementDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statement_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATEMENTSSETTINGS: {
          if ("layout/fragment_statements_settings_0".equals(tag)) {
            return new FragmentStatementsSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statements_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBINFORMATION: {
          if ("layout/fragment_sub_information_0".equals(tag)) {
            return new FragmentSubInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMSETTINGS: {
          if ("layout/fragment_system_settings_0".equals(tag)) {
            return new FragmentSystemSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUTILITYMAIN: {
          if ("layout/fragment_utility_main_0".equals(tag)) {
            return new FragmentUtilityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_utility_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUTILITYNOTIFICATIONS: {
          if ("layout/fragment_utility_notifications_0".equals(tag)) {
            return new FragmentUtilityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_utility_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUTILITYSITES: {
          if ("layout/fragment_utility_sites_0".equals(tag)) {
            return new FragmentUtilitySitesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_utility_sites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATEEMAIL: {
          if ("layout/fragment_validate_email_0".equals(tag)) {
            return new FragmentValidateEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validate_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOUTUBE: {
          if ("layout/fragment_youtube_0".equals(tag)) {
            return new FragmentYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youtube is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOUTUBEVIDEO: {
          if ("layout/fragment_youtube_video_0".equals(tag)) {
            return new FragmentYoutubeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youtube_video is invalid. Received: " + tag);
        }
        // The tag compared here is the full resource name fragment_youtube_video_dodor plus "_0".
        // The name is used exactly as it appears in the resource.
        case  LAYOUT_FRAGMENTYOUTUBEVIDEODODOR: {
          if ("layout/fragment_youtube_video_dodor_0".equals(tag)) {
            return new FragmentYoutubeVideoDodorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youtube_video_dodor is invalid. Received: " + tag);
        }
        // The tag "layout/layout_adventure_point_quiz_0" contains "layout" twice. The first is the
        // "layout/" prefix every tag carries, and the second begins the resource name itself.
        case  LAYOUT_LAYOUTADVENTUREPOINTQUIZ: {
          if ("layout/layout_adventure_point_quiz_0".equals(tag)) {
            return new LayoutAdventurePointQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adventure_point_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANSWERCHECKBOX: {
          if ("layout/layout_answer_check_box_0".equals(tag)) {
            return new LayoutAnswerCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_answer_check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANSWERFIRSTPAGE: {
          if ("layout/layout_answer_first_page_0".equals(tag)) {
            return new LayoutAnswerFirstPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_answer_first_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANSWERIMAGECHECKBOX: {
          if ("layout/layout_answer_image_check_box_0".equals(tag)) {
            return new LayoutAnswerImageCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_answer_image_check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANSWERRADIOBUTTON: {
          if ("layout/layout_answer_radio_button_0".equals(tag)) {
            return new LayoutAnswerRadioButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_answer_radio_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANSWERSLIDER: {
          if ("layout/layout_answer_slider_0".equals(tag)) {
            return new LayoutAnswerSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_answer_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANSWERTEXT: {
          if ("layout/layout_answer_text_0".equals(tag)) {
            return new LayoutAnswerTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_answer_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGROUPPAGE: {
          if ("layout/layout_group_page_0".equals(tag)) {
            return new LayoutGroupPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group_page is invalid. Received: " + tag);
        }
        // List-item layouts go through the same check. Each call constructs a new binding, so
        // passing the same view twice yields two separate binding objects.
        case  LAYOUT_LISTITEMADVENTURE: {
          if ("layout/list_item_adventure_0".equals(tag)) {
            return new ListItemAdventureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_adventure is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMADVENTUREPOINTTASK: {
          if ("layout/list_item_adventure_point_task_0".equals(tag)) {
            return new ListItemAdventurePointTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_adventure_point_task is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLECATEGORY: {
          if ("layout/list_item_article_category_0".equals(tag)) {
            return new ListItemArticleCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_article_category is invalid. Received: " + tag);
        }
        // A row view inflated from list_item_article_category carries
        // "layout/list_item_article_category_0". If it is passed with the _all layout's id, it
        // lands in this case and throws, because the expected tag has "_all" before the "_0".
        case  LAYOUT_LISTITEMARTICLECATEGORYALL: {
          if ("layout/list_item_article_category_all_0".equals(tag)) {
            return new ListItemArticleCategoryAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_article_category_all is invalid. Received: " + tag);
        }
        // The even and odd article rows, cases 113 and 117, are separate layouts. Their tags
        // differ only in "even" versus "odd", and each case accepts only its own.
        case  LAYOUT_LISTITEMARTICLEEVEN: {
          if ("layout/list_item_article_even_0".equals(tag)) {
            return new ListItemArticleEvenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_article_even is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLEIMAGE: {
          if ("layout/list_item_article_image_0".equals(tag)) {
            return new ListItemArticleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_article_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLELINK: {
          if ("layout/list_item_article_link_0".equals(tag)) {
            return new ListItemArticleLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_article_link is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLEMORE: {
          if ("layout/list_item_article_more_0".equals(tag)) {
            return new ListItemArticleMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_article_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLEODD: {
          if ("layout/list_item_article_odd_0".equals(tag)) {
            return new ListItemArticleOddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_article_odd is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCITYCARD: {
          if ("layout/list_item_city_card_0".equals(tag)) {
            return new ListItemCityCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_city_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCITYCARDCATEGORY: {
          if ("layout/list_item_city_card_category_0".equals(tag)) {
            return new ListItemCityCardCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_city_card_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDASHBOARD: {
          if ("layout/list_item_dashboard_0".equals(tag)) {
            return new ListItemDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEVENT: {
          if ("layout/list_item_event_0".equals(tag)) {
            return new ListItemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_event is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEVENTDOCUMENT: {
          if ("layout/list_item_event_document_0".equals(tag)) {
            return new ListItemEventDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_event_document is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFULLSCREENIMAGE: {
          if ("layout/list_item_fullscreen_image_0".equals(tag)) {
            return new ListItemFullscreenImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_fullscreen_image is invalid. Received: " + tag);
        }
        // Expects "layout/list_item_gallery_1_1_0". A view from list_item_gallery_1_175 carries
        // "layout/list_item_gallery_1_175_0", which differs after "1_1", so it is rejected here.
        case  LAYOUT_LISTITEMGALLERY11: {
          if ("layout/list_item_gallery_1_1_0".equals(tag)) {
            return new ListItemGallery11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_gallery_1_1 is invalid. Received: " + tag);
        }
        // Expects "layout/list_item_gallery_1_175_0", the counterpart of the previous case.
        case  LAYOUT_LISTITEMGALLERY1175: {
          if ("layout/list_item_gallery_1_175_0".equals(tag)) {
            return new ListItemGallery1175BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_gallery_1_175 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGALLERYCATEGORY: {
          if ("layout/list_item_gallery_category_0".equals(tag)) {
            return new ListItemGalleryCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_gallery_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHELPYOUCALL: {
          if ("layout/list_item_help_you_call_0".equals(tag)) {
            return new ListItemHelpYouCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_help_you_call is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHELPYOUURL: {
          if ("layout/list_item_help_you_url_0".equals(tag)) {
            return new ListItemHelpYouUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_help_you_url is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINFORMATION: {
          if ("layout/list_item_information_0".equals(tag)) {
            return new ListItemInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_information is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINFORMATIONLINK: {
          if ("layout/list_item_information_link_0".equals(tag)) {
            return new ListItemInformationLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_information_link is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLUNCHDEPO: {
          if ("layout/list_item_lunch_depo_0".equals(tag)) {
            return new ListItemLunchDepoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_lunch_depo is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMODULE: {
          if ("layout/list_item_module_0".equals(tag)) {
            return new ListItemModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_module is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNOTI: {
          if ("layout/list_item_noti_0".equals(tag)) {
            return new ListItemNotiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_noti is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNOTIADDRESS: {
          if ("layout/list_item_noti_address_0".equals(tag)) {
            return new ListItemNotiAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_noti_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNOTIPLACE: {
          if ("layout/list_item_noti_place_0".equals(tag)) {
            return new ListItemNotiPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_noti_place is invalid. Received: " + tag);
        }
        // list_item_notification is separate from list_item_noti. A view tagged
        // "layout/list_item_noti_0" passed with this layout's id throws here.
        case  LAYOUT_LISTITEMNOTIFICATION: {
          if ("layout/list_item_notification_0".equals(tag)) {
            return new ListItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPINNEDMODULE: {
          if ("layout/list_item_pinned_module_0".equals(tag)) {
            return new ListItemPinnedModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pinned_module is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPOINT: {
          if ("layout/list_item_point_0".equals(tag)) {
            return new ListItemPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_point is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPROBLEM: {
          if ("layout/list_item_problem_0".equals(tag)) {
            return new ListItemProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPROBLEMCATEGORY: {
          if ("layout/list_item_problem_category_0".equals(tag)) {
            return new ListItemProblemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_problem_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPROBLEMIMAGE: {
          if ("layout/list_item_problem_image_0".equals(tag)) {
            return new ListItemProblemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_problem_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPUBLICATION: {
          if ("layout/list_item_publication_0".equals(tag)) {
            return new ListItemPublicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_publication is invalid. Received: " + tag);
        }
        // The publication row layouts (plain, even, more, odd, at keys 142 to 145) each bind
        // through their own class. A view must be passed with the id of the layout it was inflated
        // from.
        case  LAYOUT_LISTITEMPUBLICATIONEVEN: {
          if ("layout/list_item_publication_even_0".equals(tag)) {
            return new ListItemPublicationEvenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_publication_even is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPUBLICATIONMORE: {
          if ("layout/list_item_publication_more_0".equals(tag)) {
            return new ListItemPublicationMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_publication_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPUBLICATIONODD: {
          if ("layout/list_item_publication_odd_0".equals(tag)) {
            return new ListItemPublicationOddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_publication_odd is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMQUESTIONNAIRE: {
          if ("layout/list_item_questionnaire_0".equals(tag)) {
            return new ListItemQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_questionnaire is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREPRESENTATIVE: {
          if ("layout/list_item_representative_0".equals(tag)) {
            return new ListItemRepresentativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_representative is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELECTMODULE: {
          if ("layout/list_item_select_module_0".equals(tag)) {
            return new ListItemSelectModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_select_module is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSETTINGSNOTIFICATION: {
          if ("layout/list_item_settings_notification_0".equals(tag)) {
            return new ListItemSettingsNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_settings_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATUSLOG: {
          if ("layout/list_item_status_log_0".equals(tag)) {
            return new ListItemStatusLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_status_log is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATUSLOGIMAGE: {
          if ("layout/list_item_status_log_image_0".equals(tag)) {
            return new ListItemStatusLogImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_status_log_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMUSERTYPE: {
          if ("layout/list_item_user_type_0".equals(tag)) {
            return new ListItemUserTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_user_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMUTILITYADDRESS: {
          if ("layout/list_item_utility_address_0".equals(tag)) {
            return new ListItemUtilityAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_utility_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMUTILITYMAIN: {
          if ("layout/list_item_utility_main_0".equals(tag)) {
            return new ListItemUtilityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_utility_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMUTILITYNOTIFICATION: {
          if ("layout/list_item_utility_notification_0".equals(tag)) {
            return new ListItemUtilityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_utility_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMUTILITYSITE: {
          if ("layout/list_item_utility_site_0".equals(tag)) {
            return new ListItemUtilitySiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_utility_site is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMYOUTUBE: {
          if ("layout/list_item_youtube_0".equals(tag)) {
            return new ListItemYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_youtube is invalid. Received: " + tag);
        }
        // Last case, for key 158. After it the switch ends without a default, so control for any
        // other key drops to the final return.
        case  LAYOUT_LISTITEMYOUTUBEVIDEO: {
          if ("layout/list_item_youtube_video_0".equals(tag)) {
            return new ListItemYoutubeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_youtube_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the table, or keys without a case. Null here
    // means this mapper has no binding for the layout, and the tag is left unchecked.
    return null;
  }

  /**
   * Counterpart for layouts inflated into several root views. It returns null for a null or empty
   * array, and for an id not in INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException for a known
   * id whose first view has no tag, and returns null for every other known id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below cannot be read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-key lookup as the single-view overload, with 0 for an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views are never read.
      final Object tag = views[0].getTag();
      // The null-tag rule still applies. A known layout whose first view has no tag throws, even
      // though the empty switch below would not build a binding for it anyway.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case exists here, so every known layout with a tagged first view leaves the switch
      // untouched and reaches return null.
      switch(localizedLayoutId) {
      }
    }
    // The result of this overload is null for every input that does not throw.
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: turns a root-view tag string back into the layout
   * resource id, with 0 standing for "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. Because an unknown tag also returns 0, callers cannot tell the
    // two cases apart.
    if (tag == null) {
      return 0;
    }
    // Exact-key lookup: "layout/fragment_pdf_0" returns R.layout.fragment_pdf, while
    // "layout/fragment_pdf" without the "_0" returns nothing. The first call also runs
    // InnerLayoutIdLookup's static block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a miss returns 0 instead of throwing.
    // Android resource ids are never 0, so 0 cannot be mistaken for a real layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup.sKeys. The first call runs
   * that class's static block.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. So 76 gives "viewModel", while 79 or -1
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as is, including null for an unknown id; no fallback name is supplied.
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult besides this one. Here there is exactly one, from the base
   * adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single element.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name as this one. A new instance is
    // created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each call returns a fresh, modifiable list, so changes a caller makes to it do not affect
    // later calls.
    return result;
  }

  /**
   * Holds the id-to-name table in its own nested class. Java initializes a class only on first
   * use, so the 79 names are loaded only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 79 matches the contiguous ids 0 to 78 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(79);

    static {
      // Id 0 is "_all". The remaining names follow in alphabetical order, and since every other
      // name starts with a lowercase letter, '_' sorts ahead of them all. These ids must agree
      // with the ids the binding classes use, or names will be reported against the wrong
      // variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "acceptText");
      sKeys.put(2, "activated");
      sKeys.put(3, "adapter");
      sKeys.put(4, "adapterSpace");
      sKeys.put(5, "address");
      sKeys.put(6, "adventure");
      sKeys.put(7, "answer");
      sKeys.put(8, "article");
      // Stored with its underscore, unlike most camel-case names here, and returned exactly so for
      // id 9.
      sKeys.put(9, "article_link");
      sKeys.put(10, "card");
      sKeys.put(11, "cardData");
      sKeys.put(12, "category");
      sKeys.put(13, "categoryImage");
      sKeys.put(14, "cityCard");
      sKeys.put(15, "completed");
      sKeys.put(16, "detail");
      sKeys.put(17, "enabled");
      sKeys.put(18, "endDrawable");
      sKeys.put(19, "event");
      sKeys.put(20, "group");
      sKeys.put(21, "htmlContent");
      sKeys.put(22, "humidity");
      sKeys.put(23, "image");
      sKeys.put(24, "imagesAdapter");
      sKeys.put(25, "information");
      // Same pattern as id 9: the name "information_link" is kept with its underscore.
      sKeys.put(26, "information_link");
      sKeys.put(27, "item");
      sKeys.put(28, "itemDecoration");
      sKeys.put(29, "itemSpace");
      sKeys.put(30, "lunch");
      sKeys.put(31, "lunchAdapter");
      sKeys.put(32, "menuAdapter");
      sKeys.put(33, "menuItemDecoration");
      sKeys.put(34, "module");
      sKeys.put(35, "modulesAdapter");
      sKeys.put(36, "notiAdapter");
      sKeys.put(37, "notification");
      sKeys.put(38, "organization");
      sKeys.put(39, "phone");
      sKeys.put(40, "phoneAdapter");
      sKeys.put(41, "pinnedModulesAdapter");
      sKeys.put(42, "pinnedModulesSpace");
      sKeys.put(43, "place");
      sKeys.put(44, "placeholder");
      sKeys.put(45, "point");
      sKeys.put(46, "problem");
      sKeys.put(47, "problemCategory");
      sKeys.put(48, "progress");
      sKeys.put(49, "progressVisible");
      sKeys.put(50, "publication");
      sKeys.put(51, "question");
      sKeys.put(52, "questionnaire");
      sKeys.put(53, "realFeel");
      // "related_link" also keeps its underscore; only the id matters for lookup, and the string
      // comes back unchanged.
      sKeys.put(54, "related_link");
      sKeys.put(55, "representative");
      sKeys.put(56, "selected");
      sKeys.put(57, "snippet");
      sKeys.put(58, "startDrawable");
      sKeys.put(59, "status");
      sKeys.put(60, "street");
      sKeys.put(61, "task");
      sKeys.put(62, "title");
      sKeys.put(63, "titleShown");
      sKeys.put(64, "topLeftModule");
      sKeys.put(65, "topRightModule");
      sKeys.put(66, "trail");
      sKeys.put(67, "url");
      sKeys.put(68, "urlAdapter");
      sKeys.put(69, "urlDecoration");
      sKeys.put(70, "user");
      sKeys.put(71, "userType");
      sKeys.put(72, "utility");
      sKeys.put(73, "utilityMain");
      sKeys.put(74, "utilitySite");
      sKeys.put(75, "video");
      sKeys.put(76, "viewModel");
      sKeys.put(77, "weather");
      // Highest id, 78. A new name given id 79 would pass the initial capacity of 79, and the
      // SparseArray would simply grow.
      sKeys.put(78, "windSpeed");
    }
  }

  /**
   * Holds the tag-to-layout table in its own nested class, so it is built only when getLayoutId is
   * first called, not when getDataBinder runs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 158 gives a HashMap table of 256 buckets with a resize threshold of 192
     * (256 × 0.75). The 158 entries below therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(158);

    static {
      // These tag strings must be identical to the ones compared in getDataBinder's cases. If one
      // side changes, getLayoutId can return an id whose case then rejects the same tag, and the
      // round trip from tag to binding fails.
      sKeys.put("layout/activity_add_problem_0", R.layout.activity_add_problem);
      sKeys.put("layout/activity_adventure_detail_0", R.layout.activity_adventure_detail);
      sKeys.put("layout/activity_adventure_point_detail_0", R.layout.activity_adventure_point_detail);
      sKeys.put("layout/activity_ar_0", R.layout.activity_ar);
      sKeys.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
      sKeys.put("layout/activity_city_card_detail_0", R.layout.activity_city_card_detail);
      sKeys.put("layout/activity_club_card_qr_scanning_0", R.layout.activity_club_card_qr_scanning);
      sKeys.put("layout/activity_event_detail_0", R.layout.activity_event_detail);
      sKeys.put("layout/activity_explorer_detail_0", R.layout.activity_explorer_detail);
      sKeys.put("layout/activity_gallery_multi_image_fullscreen_0", R.layout.activity_gallery_multi_image_fullscreen);
      sKeys.put("layout/activity_image_fullscreen_0", R.layout.activity_image_fullscreen);
      sKeys.put("layout/activity_imprint_detail_0", R.layout.activity_imprint_detail);
      sKeys.put("layout/activity_information_detail_0", R.layout.activity_information_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_develop_0", R.layout.activity_main_develop);
      sKeys.put("layout/activity_model_viewer_0", R.layout.activity_model_viewer);
      sKeys.put("layout/activity_multi_image_fullscreen_0", R.layout.activity_multi_image_fullscreen);
      sKeys.put("layout/activity_pdf_0", R.layout.activity_pdf);
      sKeys.put("layout/activity_problem_detail_0", R.layout.activity_problem_detail);
      sKeys.put("layout/activity_qr_scanning_0", R.layout.activity_qr_scanning);
      sKeys.put("layout/activity_questionnaire_0", R.layout.activity_questionnaire);
      sKeys.put("layout/activity_representative_detail_0", R.layout.activity_representative_detail);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_start_flat_0", R.layout.activity_start_flat);
      sKeys.put("layout/activity_stream_fullscreen_0", R.layout.activity_stream_fullscreen);
      sKeys.put("layout/activity_utility_notification_detail_0", R.layout.activity_utility_notification_detail);
      sKeys.put("layout/dialog_benchmark_0", R.layout.dialog_benchmark);
      sKeys.put("layout/dialog_report_local_only_0", R.layout.dialog_report_local_only);
      sKeys.put("layout/dialog_vote_module_0", R.layout.dialog_vote_module);
      sKeys.put("layout/fragment_accept_statements_0", R.layout.fragment_accept_statements);
      sKeys.put("layout/fragment_add_problem_camera_0", R.layout.fragment_add_problem_camera);
      sKeys.put("layout/fragment_add_problem_description_0", R.layout.fragment_add_problem_description);
      sKeys.put("layout/fragment_adventure_ar_task_0", R.layout.fragment_adventure_ar_task);
      sKeys.put("layout/fragment_adventure_audio_task_0", R.layout.fragment_adventure_audio_task);
      sKeys.put("layout/fragment_adventure_detail_0", R.layout.fragment_adventure_detail);
      sKeys.put("layout/fragment_adventure_point_detail_0", R.layout.fragment_adventure_point_detail);
      sKeys.put("layout/fragment_adventure_point_quiz_0", R.layout.fragment_adventure_point_quiz);
      sKeys.put("layout/fragment_adventure_points_0", R.layout.fragment_adventure_points);
      sKeys.put("layout/fragment_adventure_qr_task_0", R.layout.fragment_adventure_qr_task);
      sKeys.put("layout/fragment_adventure_video_task_0", R.layout.fragment_adventure_video_task);
      sKeys.put("layout/fragment_adventures_0", R.layout.fragment_adventures);
      sKeys.put("layout/fragment_adventures_info_0", R.layout.fragment_adventures_info);
      sKeys.put("layout/fragment_article_category_filter_0", R.layout.fragment_article_category_filter);
      sKeys.put("layout/fragment_articles_0", R.layout.fragment_articles);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_choose_problem_category_0", R.layout.fragment_choose_problem_category);
      sKeys.put("layout/fragment_choose_problem_image_0", R.layout.fragment_choose_problem_image);
      sKeys.put("layout/fragment_club_card_0", R.layout.fragment_club_card);
      sKeys.put("layout/fragment_club_card_redeem_0", R.layout.fragment_club_card_redeem);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dashboard_v2_0", R.layout.fragment_dashboard_v2);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_events_0", R.layout.fragment_events);
      sKeys.put("layout/fragment_explorer_0", R.layout.fragment_explorer);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_galleries_0", R.layout.fragment_galleries);
      sKeys.put("layout/fragment_gallery_category_filter_0", R.layout.fragment_gallery_category_filter);
      sKeys.put("layout/fragment_help_you_0", R.layout.fragment_help_you);
      sKeys.put("layout/fragment_identify_problem_location_0", R.layout.fragment_identify_problem_location);
      sKeys.put("layout/fragment_information_0", R.layout.fragment_information);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_lunch_deposit_0", R.layout.fragment_lunch_deposit);
      sKeys.put("layout/fragment_mark_problem_location_0", R.layout.fragment_mark_problem_location);
      sKeys.put("layout/fragment_municipality_tv_0", R.layout.fragment_municipality_tv);
      sKeys.put("layout/fragment_near_problems_0", R.layout.fragment_near_problems);
      sKeys.put("layout/fragment_notification_detail_0", R.layout.fragment_notification_detail);
      sKeys.put("layout/fragment_notification_place_0", R.layout.fragment_notification_place);
      sKeys.put("layout/fragment_notification_settings_0", R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_pdf_0", R.layout.fragment_pdf);
      sKeys.put("layout/fragment_policy_detail_0", R.layout.fragment_policy_detail);
      sKeys.put("layout/fragment_privacy_settings_0", R.layout.fragment_privacy_settings);
      sKeys.put("layout/fragment_problems_0", R.layout.fragment_problems);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_publication_0", R.layout.fragment_publication);
      sKeys.put("layout/fragment_publications_0", R.layout.fragment_publications);
      sKeys.put("layout/fragment_questionnaires_0", R.layout.fragment_questionnaires);
      sKeys.put("layout/fragment_radio_0", R.layout.fragment_radio);
      sKeys.put("layout/fragment_registration_page_1_0", R.layout.fragment_registration_page_1);
      sKeys.put("layout/fragment_representative_map_0", R.layout.fragment_representative_map);
      sKeys.put("layout/fragment_select_module_0", R.layout.fragment_select_module);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_smart_map_0", R.layout.fragment_smart_map);
      sKeys.put("layout/fragment_smart_map_cluster_0", R.layout.fragment_smart_map_cluster);
      sKeys.put("layout/fragment_smart_map_filter_0", R.layout.fragment_smart_map_filter);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_start_0", R.layout.fragment_start);
      sKeys.put("layout/fragment_statement_detail_0", R.layout.fragment_statement_detail);
      sKeys.put("layout/fragment_statements_settings_0", R.layout.fragment_statements_settings);
      sKeys.put("layout/fragment_sub_information_0", R.layout.fragment_sub_information);
      sKeys.put("layout/fragment_system_settings_0", R.layout.fragment_system_settings);
      sKeys.put("layout/fragment_utility_main_0", R.layout.fragment_utility_main);
      sKeys.put("layout/fragment_utility_notifications_0", R.layout.fragment_utility_notifications);
      sKeys.put("layout/fragment_utility_sites_0", R.layout.fragment_utility_sites);
      sKeys.put("layout/fragment_validate_email_0", R.layout.fragment_validate_email);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/fragment_youtube_0", R.layout.fragment_youtube);
      sKeys.put("layout/fragment_youtube_video_0", R.layout.fragment_youtube_video);
      sKeys.put("layout/fragment_youtube_video_dodor_0", R.layout.fragment_youtube_video_dodor);
      sKeys.put("layout/layout_adventure_point_quiz_0", R.layout.layout_adventure_point_quiz);
      sKeys.put("layout/layout_answer_check_box_0", R.layout.layout_answer_check_box);
      sKeys.put("layout/layout_answer_first_page_0", R.layout.layout_answer_first_page);
      sKeys.put("layout/layout_answer_image_check_box_0", R.layout.layout_answer_image_check_box);
      sKeys.put("layout/layout_answer_radio_button_0", R.layout.layout_answer_radio_button);
      sKeys.put("layout/layout_answer_slider_0", R.layout.layout_answer_slider);
      sKeys.put("layout/layout_answer_text_0", R.layout.layout_answer_text);
      sKeys.put("layout/layout_group_page_0", R.layout.layout_group_page);
      sKeys.put("layout/list_item_adventure_0", R.layout.list_item_adventure);
      sKeys.put("layout/list_item_adventure_point_task_0", R.layout.list_item_adventure_point_task);
      sKeys.put("layout/list_item_article_category_0", R.layout.list_item_article_category);
      sKeys.put("layout/list_item_article_category_all_0", R.layout.list_item_article_category_all);
      sKeys.put("layout/list_item_article_even_0", R.layout.list_item_article_even);
      sKeys.put("layout/list_item_article_image_0", R.layout.list_item_article_image);
      sKeys.put("layout/list_item_article_link_0", R.layout.list_item_article_link);
      sKeys.put("layout/list_item_article_more_0", R.layout.list_item_article_more);
      sKeys.put("layout/list_item_article_odd_0", R.layout.list_item_article_odd);
      sKeys.put("layout/list_item_city_card_0", R.layout.list_item_city_card);
      sKeys.put("layout/list_item_city_card_category_0", R.layout.list_item_city_card_category);
      sKeys.put("layout/list_item_dashboard_0", R.layout.list_item_dashboard);
      sKeys.put("layout/list_item_event_0", R.layout.list_item_event);
      sKeys.put("layout/list_item_event_document_0", R.layout.list_item_event_document);
      sKeys.put("layout/list_item_fullscreen_image_0", R.layout.list_item_fullscreen_image);
      // The keys "layout/list_item_gallery_1_1_0" and "layout/list_item_gallery_1_175_0" are
      // distinct strings. HashMap compares them whole, so each finds only its own layout.
      sKeys.put("layout/list_item_gallery_1_1_0", R.layout.list_item_gallery_1_1);
      sKeys.put("layout/list_item_gallery_1_175_0", R.layout.list_item_gallery_1_175);
      sKeys.put("layout/list_item_gallery_category_0", R.layout.list_item_gallery_category);
      sKeys.put("layout/list_item_help_you_call_0", R.layout.list_item_help_you_call);
      sKeys.put("layout/list_item_help_you_url_0", R.layout.list_item_help_you_url);
      sKeys.put("layout/list_item_information_0", R.layout.list_item_information);
      sKeys.put("layout/list_item_information_link_0", R.layout.list_item_information_link);
      sKeys.put("layout/list_item_lunch_depo_0", R.layout.list_item_lunch_depo);
      sKeys.put("layout/list_item_module_0", R.layout.list_item_module);
      sKeys.put("layout/list_item_noti_0", R.layout.list_item_noti);
      sKeys.put("layout/list_item_noti_address_0", R.layout.list_item_noti_address);
      sKeys.put("layout/list_item_noti_place_0", R.layout.list_item_noti_place);
      sKeys.put("layout/list_item_notification_0", R.layout.list_item_notification);
      sKeys.put("layout/list_item_pinned_module_0", R.layout.list_item_pinned_module);
      sKeys.put("layout/list_item_point_0", R.layout.list_item_point);
      sKeys.put("layout/list_item_problem_0", R.layout.list_item_problem);
      sKeys.put("layout/list_item_problem_category_0", R.layout.list_item_problem_category);
      sKeys.put("layout/list_item_problem_image_0", R.layout.list_item_problem_image);
      sKeys.put("layout/list_item_publication_0", R.layout.list_item_publication);
      sKeys.put("layout/list_item_publication_even_0", R.layout.list_item_publication_even);
      sKeys.put("layout/list_item_publication_more_0", R.layout.list_item_publication_more);
      sKeys.put("layout/list_item_publication_odd_0", R.layout.list_item_publication_odd);
      sKeys.put("layout/list_item_questionnaire_0", R.layout.list_item_questionnaire);
      sKeys.put("layout/list_item_representative_0", R.layout.list_item_representative);
      sKeys.put("layout/list_item_select_module_0", R.layout.list_item_select_module);
      sKeys.put("layout/list_item_settings_notification_0", R.layout.list_item_settings_notification);
      sKeys.put("layout/list_item_status_log_0", R.layout.list_item_status_log);
      sKeys.put("layout/list_item_status_log_image_0", R.layout.list_item_status_log_image);
      sKeys.put("layout/list_item_user_type_0", R.layout.list_item_user_type);
      sKeys.put("layout/list_item_utility_address_0", R.layout.list_item_utility_address);
      sKeys.put("layout/list_item_utility_main_0", R.layout.list_item_utility_main);
      sKeys.put("layout/list_item_utility_notification_0", R.layout.list_item_utility_notification);
      sKeys.put("layout/list_item_utility_site_0", R.layout.list_item_utility_site);
      sKeys.put("layout/list_item_youtube_0", R.layout.list_item_youtube);
      // Last of the 158 tag entries, one for each key constant and switch case above.
      sKeys.put("layout/list_item_youtube_video_0", R.layout.list_item_youtube_video);
    }
  }
}
