package com.ixvera.musicpalace;

import androidx.databinding.DataBinderMapper;

/**
 * Maps each generated layout to its integer code.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Every code here is positive and distinct, and the values rise strictly from top to bottom. If
   * two constants shared a value, their layouts could not be told apart wherever the code is
   * compared, so a new entry needs a value no other constant holds. No layout is given 0. Each
   * constant is private, so only code inside this class can refer to it by name.
   */
  private static final int LAYOUT_ACTCLASSCOMPLETELIST = 1;

  private static final int LAYOUT_ACTCLASSDYNAMICCATE = 2;

  private static final int LAYOUT_ACTCLASSDYNAMICLIST = 3;

  private static final int LAYOUT_ACTCLASSFRIENDSETTING = 4;

  private static final int LAYOUT_ACTCLASSNOTICESETTING = 5;

  private static final int LAYOUT_ACTCLASSWORKCENTER = 6;

  private static final int LAYOUT_ACTDAYDYNAMICDETAIL = 7;

  /**
   * Codes jump from 7 to 18 here, and no constant in this class holds 8 through 17. When adding a
   * layout, pick a free value, and do not assume the codes run unbroken from 1.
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

  private static final int LAYOUT_ACTIVITYASPIRATIONSIMULATIONVOLUTEERLIST = 44;

  private static final int LAYOUT_ACTIVITYAUDIORECORDRESULT = 45;

  private static final int LAYOUT_ACTIVITYBINDMOBILE = 46;

  private static final int LAYOUT_ACTIVITYCERTIFIEDTEACHERZONE = 47;

  private static final int LAYOUT_ACTIVITYCHOIRRECORD = 48;

  private static final int LAYOUT_ACTIVITYCJCXDETAIL = 49;

  private static final int LAYOUT_ACTIVITYCJCXLIST = 50;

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

  /**
   * The plain and NEW keyboard entries each hold their own code, 122 and 123. Both layouts
   * therefore stay addressable side by side, and removing one must not hand its code to the other.
   */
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

  private static final int LAYOUT_ACTIVITYHOMEMUSICTHEORYANSWERDETAIL = 100;

  private static final int LAYOUT_ACTIVITYHOMEMUSICTHEORYNEW = 101;

  private static final int LAYOUT_ACTIVITYHOMEOTHERSING = 102;

  private static final int LAYOUT_ACTIVITYHOMESCORERESULT = 103;

  private static final int LAYOUT_ACTIVITYHOMESCORINGCENTER = 104;

  private static final int LAYOUT_ACTIVITYHOMESIGHTSINGING = 105;

  /**
   * SIGHTSINGINGEXAM, SIGHTSINGINGEXAMOLD and SIGHTSINGINGNEW take the consecutive codes 106 to
   * 108. The OLD and NEW variants are separate entries, not aliases of the plain one.
   */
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

  private static final int LAYOUT_ACTIVITYLANDSCAPEPIANOKEYBOARD = 122;

  private static final int LAYOUT_ACTIVITYLANDSCAPEPIANOKEYBOARDNEW = 123;

  private static final int LAYOUT_ACTIVITYLISTENWRITEEXERCISELIST = 124;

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

  private static final int LAYOUT_ACTIVITYMYQRCODE = 139;

  private static final int LAYOUT_ACTIVITYMYSTUDENT = 140;

  private static final int LAYOUT_ACTIVITYMYWALLET = 141;

  private static final int LAYOUT_ACTIVITYNEWQRCODE = 142;

  private static final int LAYOUT_ACTIVITYNEWSETTING = 143;

  private static final int LAYOUT_ACTIVITYNEWSDETAILWEB = 144;

  private static final int LAYOUT_ACTIVITYNORMALWEBVIEW = 145;

  private static final int LAYOUT_ACTIVITYOLDEXAMCENTER = 146;

  private static final int LAYOUT_ACTIVITYOPENVIP = 147;

  private static final int LAYOUT_ACTIVITYOPENVIPEXCESSIVE = 148;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 149;

  private static final int LAYOUT_ACTIVITYOTHERINFO = 150;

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

  private static final int LAYOUT_ACTIVITYQIYUELIST = 162;

  private static final int LAYOUT_ACTIVITYQIYUERECORDRESULT = 163;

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

  private static final int LAYOUT_ACTIVITYSYSYTEMNOTICE = 199;

  private static final int LAYOUT_ACTIVITYTESTCENTER = 200;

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

  /**
   * TESTRESULTSNEW and TESTSHICHANGNEW, at 213 and 214, sit next to each other because the codes
   * follow the order of the names, not because the two layouts are paired.
   */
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

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 225;

  /**
   * This is the highest code, 226, but there are only 216 constants: 7 in the range 1 to 7 and 209
   * in the range 18 to 226. A table indexed directly by these codes would need 227 slots (0
   * through 226), not 216.
   */
  private static final int LAYOUT_ACTIVITYVIDEOGOODS = 226;

}
