package com.brirelio.eatgether;

/** Application-specific resources. */
@SuppressWarnings("all")
public final class R{
  
  /** Application-specific resources of id type. */
  public static final class id{
    public static int llBtnChat = 2131362619;
    public static int llBtnDonateReadme = 2131362620;
    public static int llBtnInvite = 2131362621;
    public static int llBtnSendGiftPoint = 2131362622;
    public static int llBtnSendMsg = 2131362623;
    public static int llBtnSendVip = 2131362624;
    public static int llBtnSendWine = 2131362625;
    public static int llBtnTolog = 2131362626;
    public static int llButton = 2131362627;
    public static int llBuy = 2131362628;
    public static int llCamera = 2131362629;
    public static int llChatRoom = 2131362630;
    public static int llContainer = 2131362631;
    public static int llCountryCode = 2131362632;
    public static int llCreateMeetup = 2131362633;
    public static int llCreateMeetupByDraft = 2131362634;
    public static int llCreatePost = 2131362635;
    public static int llCreatePostByDraft = 2131362636;
    public static int llDialog = 2131362637;
    public static int llDiscontinued = 2131362638;
    public static int llDonate = 2131362639;
    public static int llGift = 2131362640;
    public static int llGiftCard = 2131362641;
    public static int llGiftPointSum = 2131362642;
    public static int llGoldOption = 2131362643;
    public static int llGoodsCost = 2131362644;
    public static int llGuided = 2131362645;
    public static int llInfo = 2131362646;
    public static int llInvite = 2131362647;
    public static int llInviteFriend = 2131362648;
    public static int llInviteMeetup = 2131362649;
    public static int llKeyWordRecord = 2131362650;
    public static int llLabel = 2131362651;
    public static int llLikerList = 2131362652;
    public static int llMain = 2131362653;
    public static int llMarkReaded = 2131362654;
    public static int llMeetup = 2131362655;
    public static int llMessageBox = 2131362656;
    public static int llName = 2131362657;
    public static int llNumberOfInvite = 2131362658;
    public static int llOgBox = 2131362659;
    public static int llPadding = 2131362660;
    public static int llPanel = 2131362661;
    public static int llPhone = 2131362662;
    public static int llPurchase = 2131362663;
    public static int llRecently = 2131362664;
    public static int llReplyComment = 2131362665;
    public static int llReplyEdit = 2131362666;
    public static int llSearchView = 2131362667;
    public static int llSendGift = 2131362668;
    public static int llSignUpList = 2131362669;
    public static int llSituationBanner = 2131362670;
    public static int llStatus = 2131362671;
    public static int llSub = 2131362672;
    public static int llTel = 2131362673;
    public static int llText = 2131362674;
    public static int llTitle = 2131362675;
    public static int llTopBox = 2131362676;
    public static int llUserType = 2131362677;
    public static int llView = 2131362678;
    public static int llVipDouble = 2131362679;
    public static int llVipHint = 2131362680;
    public static int llWine = 2131362681;
    public static int loadAnime = 2131362682;
    public static int main = 2131362685;
    public static int mainTab = 2131362686;
    public static int mediaPlaceholder = 2131362710;
    public static int pagePoint = 2131362777;
    public static int percentBar = 2131362788;
    public static int photoBox = 2131362789;
    public static int promotionAnimeCoverView = 2131362806;
    public static int ratingStar = 2131362808;
    public static int rb1 = 2131362810;
    public static int rb2 = 2131362811;
    public static int rb3 = 2131362812;
    public static int rb4 = 2131362813;
    public static int rbFemale = 2131362814;
    public static int rbHostName = 2131362815;
    public static int rbLeft = 2131362816;
    public static int rbMale = 2131362817;
    public static int rbNon = 2131362818;
    public static int rbRight = 2131362819;
    public static int rbTitle = 2131362820;
    public static int recyclerview = 2131362823;
    public static int rgBox = 2131362828;
    public static int rgView = 2131362829;
    public static int right_overlay = 2131362833;
    public static int rlBg = 2131362835;
    public static int rlBox = 2131362836;
    public static int rlCost = 2131362837;
    public static int rlDialog = 2131362838;
    public static int rlDoubleIcon = 2131362839;
    public static int rlDoubleIcon_1 = 2131362840;
    public static int rlDoubleIcon_2 = 2131362841;
    public static int rlDoubleIcon_3 = 2131362842;
    public static int rlDoubleIcon_4 = 2131362843;
    public static int rlMain = 2131362844;
    public static int rlPanel = 2131362845;
    public static int rlPhoto = 2131362846;
    public static int rlSpace = 2131362847;
    public static int rlTitleBox = 2131362848;
    public static int rlUserPhoto = 2131362849;
    public static int rlWineAndReadme = 2131362850;
    public static int row_1 = 2131362854;
    public static int row_2 = 2131362855;
    public static int row_3 = 2131362856;
    public static int row_4 = 2131362857;
    public static int rvContainer = 2131362860;
    public static int rvFriendInvite = 2131362861;
    public static int rvHorizontalList = 2131362862;
    public static int rvList = 2131362863;
    public static int rvMsgSuggestion = 2131362864;
    public static int rvSub = 2131362865;
    public static int rvTop = 2131362866;
    public static int save = 2131362869;
    public static int searchView = 2131362881;
    public static int showStatus = 2131362901;
    public static int signUpSwitchView = 2131362903;
    public static int some_id = 2131362915;
    public static int squareRelativeView = 2131362929;
    public static int stopWatch = 2131362945;
    public static int switchPublicList = 2131362952;
    public static int tBtnVerify = 2131362953;
    public static int tab = 2131362954;
    public static int tabBtnArticle = 2131362955;
    public static int tabBtnChat = 2131362956;
    public static int tabBtnCreateMeetup = 2131362957;
    public static int tabBtnMeetup = 2131362958;
    public static int tabBtnNotice = 2131362959;
    public static int tabBtnProfile = 2131362960;
    public static int tabView = 2131362962;
    public static int tableBox = 2131362963;
    public static int tbBroa = 2131362977;
    public static int tbBusi = 2131362978;
    public static int tbCons = 2131362979;
    public static int tbCreatetime = 2131362980;
    public static int tbCult = 2131362981;
    public static int tbEmpty = 2131362982;
    public static int tbEndtime = 2131362983;
    public static int tbExpe = 2131362984;
    public static int tbGiftPoint = 2131362985;
    public static int tbHadGuest = 2131362986;
    public static int tbHiddenAddress = 2131362987;
    public static int tbHostTreat = 2131362988;
    public static int tbHot = 2131362989;
    public static int tbIsBiz = 2131362990;
    public static int tbMess = 2131362991;
    public static int tbNum = 2131362992;
    public static int tbOthe = 2131362993;
    public static int tbPart = 2131362994;
    public static int tbProHost = 2131362995;
    public static int tbSpor = 2131362996;
    public static int tbSwitch = 2131362997;
    public static int tbSwitchAge = 2131362998;
    public static int tbSwitchHiddenVisit = 2131362999;
    public static int tbTrav = 2131363000;
    public static int tbVacancy = 2131363001;
    public static int tbWines = 2131363002;
    public static int textView = 2131363016;
    public static int toolbar = 2131363035;
    public static int toolbar_layout = 2131363036;
    public static int tv1 = 2131363050;
    public static int tv2 = 2131363051;
    public static int tv3 = 2131363052;
    public static int tv4 = 2131363053;
    public static int tv5 = 2131363054;
    public static int tv6 = 2131363055;
    public static int tv7 = 2131363056;
    public static int tvAboutMe = 2131363057;
    public static int tvAboutMeTitle = 2131363058;
    public static int tvAd = 2131363059;
    public static int tvAdd = 2131363060;
    public static int tvAddToCalendar = 2131363061;
    public static int tvAddition = 2131363062;
    public static int tvAdditionHint = 2131363063;
    public static int tvAddition_2 = 2131363064;
    public static int tvAddress = 2131363065;
    public static int tvAge = 2131363066;
    public static int tvAliasID = 2131363067;
    public static int tvAliasIDAge = 2131363068;
    public static int tvAliasIDCounter = 2131363069;
    public static int tvAliasId = 2131363070;
    public static int tvAliasIdReward = 2131363071;
    public static int tvAliasIdTitle = 2131363072;
    public static int tvAmounts = 2131363073;
    public static int tvAppendixGiftPoint = 2131363074;
    public static int tvApplyLimit = 2131363075;
    public static int tvArea = 2131363076;
    public static int tvArticleDescription = 2131363077;
    public static int tvArticleTitle = 2131363078;
    public static int tvAvailableCount = 2131363079;
    public static int tvBaseInfoTitle = 2131363080;
    public static int tvBirthday = 2131363081;
    public static int tvBirthdayTitle = 2131363082;
    public static int tvBoost = 2131363083;
    public static int tvBtn = 2131363084;
    public static int tvBtn2 = 2131363085;
    public static int tvBtnDateEnd = 2131363086;
    public static int tvBtnDateStart = 2131363087;
    public static int tvBudgeLimit = 2131363088;
    public static int tvBudget = 2131363089;
    public static int tvBuyGlass = 2131363090;
    public static int tvCamera = 2131363091;
    public static int tvCancel = 2131363092;
    public static int tvChatRoomNum = 2131363093;
    public static int tvCheckOut = 2131363094;
    public static int tvCity = 2131363095;
    public static int tvCityAge = 2131363096;
    public static int tvCityAgeJob = 2131363097;
    public static int tvCityStore = 2131363098;
    public static int tvCityStore_l = 2131363099;
    public static int tvCityStore_r = 2131363100;
    public static int tvClickText = 2131363101;
    public static int tvCode = 2131363102;
    public static int tvCoin_1 = 2131363103;
    public static int tvCoin_2 = 2131363104;
    public static int tvCoin_3 = 2131363105;
    public static int tvCoin_4 = 2131363106;
    public static int tvCoin_5 = 2131363107;
    public static int tvCoin_6 = 2131363108;
    public static int tvCoin_7 = 2131363109;
    public static int tvComment = 2131363110;
    public static int tvCommentAmount = 2131363111;
    public static int tvCommentStatus = 2131363112;
    public static int tvComment_l = 2131363113;
    public static int tvComment_r = 2131363114;
    public static int tvComments = 2131363115;
    public static int tvConfirm = 2131363116;
    public static int tvConstellation_1 = 2131363117;
    public static int tvConstellation_2 = 2131363118;
    public static int tvConstellation_3 = 2131363119;
    public static int tvContent = 2131363120;
    public static int tvContentEmpty = 2131363121;
    public static int tvCopyright = 2131363122;
    public static int tvCopyright_1 = 2131363123;
    public static int tvCopyright_2 = 2131363124;
    public static int tvCost = 2131363125;
    public static int tvCost2 = 2131363126;
    public static int tvCostOneHour = 2131363127;
    public static int tvCostSixHour = 2131363128;
    public static int tvCostThreeHour = 2131363129;
    public static int tvCountValue = 2131363130;
    public static int tvCounter = 2131363131;
    public static int tvCountry = 2131363132;
    public static int tvCountryCode = 2131363133;
    public static int tvCup100 = 2131363134;
    public static int tvCup1000 = 2131363135;
    public static int tvCup200 = 2131363136;
    public static int tvCup30 = 2131363137;
    public static int tvCup50 = 2131363138;
    public static int tvCup500 = 2131363139;
    public static int tvCurrentGiftPoint = 2131363140;
    public static int tvDate = 2131363141;
    public static int tvDateEnd = 2131363142;
    public static int tvDateStart = 2131363143;
    public static int tvDate_l = 2131363144;
    public static int tvDate_r = 2131363145;
    public static int tvDeadLine = 2131363146;
    public static int tvDeadline = 2131363147;
    public static int tvDesc = 2131363148;
    public static int tvDescription = 2131363149;
    public static int tvDialogTitle = 2131363150;
    public static int tvDiscount = 2131363151;
    public static int tvDiscountOneHour = 2131363152;
    public static int tvDiscountSixHour = 2131363153;
    public static int tvDiscountThreeHour = 2131363154;
    public static int tvDisplay = 2131363155;
    public static int tvDonateGoods = 2131363156;
    public static int tvDonateGoodsDeadLine = 2131363157;
    public static int tvDonateNum = 2131363158;
    public static int tvDotLikeMe = 2131363159;
    public static int tvDotVisitor = 2131363160;
    public static int tvDoubleTag = 2131363161;
    public static int tvEdit = 2131363162;
    public static int tvEmailTitle = 2131363163;
    public static int tvEndDate = 2131363164;
    public static int tvExchangeDay = 2131363165;
    public static int tvExchangeLink = 2131363166;
    public static int tvExchangeNumber = 2131363167;
    public static int tvExpire = 2131363168;
    public static int tvExpireTitle = 2131363169;
    public static int tvExtra = 2131363170;
    public static int tvExtraDaily = 2131363171;
    public static int tvExtraInfo = 2131363172;
    public static int tvFan = 2131363173;
    public static int tvFansAmount = 2131363174;
    public static int tvFansSum = 2131363175;
    public static int tvFastReply = 2131363176;
    public static int tvFemale = 2131363177;
    public static int tvFilter = 2131363178;
    public static int tvFilterType = 2131363179;
    public static int tvFindFansSubtitle = 2131363180;
    public static int tvFindFansTitle = 2131363181;
    public static int tvFlashSaleTimeCount = 2131363182;
    public static int tvFollow = 2131363183;
    public static int tvFollowAmount = 2131363184;
    public static int tvFollowSum = 2131363185;
    public static int tvFriend = 2131363186;
    public static int tvFriendAmount = 2131363187;
    public static int tvFriendSum = 2131363188;
    public static int tvGallery = 2131363189;
    public static int tvGender = 2131363190;
    public static int tvGenderIdTitle = 2131363191;
    public static int tvGiftAmount = 2131363192;
    public static int tvGiftGain = 2131363193;
    public static int tvGiftPoint = 2131363194;
    public static int tvGiftPointSum = 2131363195;
    public static int tvGiftPoint_l = 2131363196;
    public static int tvGiftPoint_r = 2131363197;
    public static int tvGlass = 2131363198;
    public static int tvGoodsCost = 2131363199;
    public static int tvGoodsCostHint = 2131363200;
    public static int tvGoodsDeadline = 2131363201;
    public static int tvGoodsInformation = 2131363202;
    public static int tvGoodsInformationDetail = 2131363203;
    public static int tvGoodsLast = 2131363204;
    public static int tvGoodsName = 2131363205;
    public static int tvGoodsNotice = 2131363206;
    public static int tvGoodsNoticeDetail = 2131363207;
    public static int tvGuestAmount = 2131363208;
    public static int tvGuestLimit = 2131363209;
    public static int tvGuestStatus = 2131363210;
    public static int tvGuiderInfo = 2131363211;
    public static int tvHelp = 2131363212;
    public static int tvHin2 = 2131363213;
    public static int tvHint = 2131363214;
    public static int tvHint1 = 2131363215;
    public static int tvHint2 = 2131363216;
    public static int tvHint3 = 2131363217;
    public static int tvHint4 = 2131363218;
    public static int tvHint5 = 2131363219;
    public static int tvHint6 = 2131363220;
    public static int tvHintTag = 2131363221;
    public static int tvHint_1 = 2131363222;
    public static int tvHint_2 = 2131363223;
    public static int tvHint_3 = 2131363224;
    public static int tvHint_4 = 2131363225;
    public static int tvHint_5 = 2131363226;
    public static int tvHostName = 2131363227;
    public static int tvHostPopularity = 2131363228;
    public static int tvHot = 2131363229;
    public static int tvHot_l = 2131363230;
    public static int tvHot_r = 2131363231;
    public static int tvHyperLink = 2131363232;
    public static int tvInfo = 2131363233;
    public static int tvInput = 2131363234;
    public static int tvInputMsg = 2131363235;
    public static int tvInvite = 2131363236;
    public static int tvInviteFriend = 2131363237;
    public static int tvInviteMeetup = 2131363238;
    public static int tvInviteMeetupValue = 2131363239;
    public static int tvInviteValue = 2131363240;
    public static int tvInvite_1 = 2131363241;
    public static int tvInvite_2 = 2131363242;
    public static int tvInvited = 2131363243;
    public static int tvItem = 2131363244;
    public static int tvJob = 2131363245;
    public static int tvJobCounter = 2131363246;
    public static int tvLabelMark = 2131363247;
    public static int tvLeft = 2131363248;
    public static int tvLeftBtn = 2131363249;
    public static int tvLikeAmount = 2131363250;
    public static int tvLikes = 2131363251;
    public static int tvLocation = 2131363252;
    public static int tvLocationTitle = 2131363253;
    public static int tvLockedWine = 2131363254;
    public static int tvMailCounter = 2131363255;
    public static int tvMain = 2131363256;
    public static int tvMainBanner = 2131363257;
    public static int tvMale = 2131363258;
    public static int tvMatchAge = 2131363259;
    public static int tvMatchGender = 2131363260;
    public static int tvMatchReward = 2131363261;
    public static int tvMatchSettingHint = 2131363262;
    public static int tvMatchSettingTitle = 2131363263;
    public static int tvMeetup = 2131363264;
    public static int tvMeetupAmount = 2131363265;
    public static int tvMeetupApplyLimit = 2131363266;
    public static int tvMeetupCreate = 2131363267;
    public static int tvMeetupDraft = 2131363268;
    public static int tvMeetupLikeTitle = 2131363269;
    public static int tvMeetupName = 2131363270;
    public static int tvMeetupOthers = 2131363271;
    public static int tvMeetupStartOn = 2131363272;
    public static int tvMeetupStatus = 2131363273;
    public static int tvMeetupSum = 2131363274;
    public static int tvMeetupTitle = 2131363275;
    public static int tvMemberShip = 2131363276;
    public static int tvMemberShip2 = 2131363277;
    public static int tvMessage = 2131363278;
    public static int tvMore = 2131363279;
    public static int tvMoreAd = 2131363280;
    public static int tvMoreComment = 2131363281;
    public static int tvMoreReview = 2131363282;
    public static int tvMsg = 2131363283;
    public static int tvMust = 2131363284;
    public static int tvName = 2131363285;
    public static int tvNameCounter = 2131363286;
    public static int tvName_l = 2131363287;
    public static int tvName_r = 2131363288;
    public static int tvNewFriendSubtitle = 2131363289;
    public static int tvNewFriendTitle = 2131363290;
    public static int tvNewbi = 2131363291;
    public static int tvNewbie = 2131363292;
    public static int tvNext = 2131363293;
    public static int tvNotice = 2131363294;
    public static int tvOcc = 2131363295;
    public static int tvOrder = 2131363296;
    public static int tvOther = 2131363297;
    public static int tvOtherHint = 2131363298;
    public static int tvPayment = 2131363299;
    public static int tvPaymentType = 2131363300;
    public static int tvPerMonth = 2131363301;
    public static int tvPeriod = 2131363302;
    public static int tvPinAmount = 2131363303;
    public static int tvPlace = 2131363304;
    public static int tvPlaceAddress = 2131363305;
    public static int tvPlaceAge = 2131363306;
    public static int tvPlaceName = 2131363307;
    public static int tvPlan = 2131363308;
    public static int tvPopularity = 2131363309;
    public static int tvPopularity_l = 2131363310;
    public static int tvPopularity_r = 2131363311;
    public static int tvPostCreate = 2131363312;
    public static int tvPostDraft = 2131363313;
    public static int tvPostLocked = 2131363314;
    public static int tvPostSituation = 2131363315;
    public static int tvPostTitle = 2131363316;
    public static int tvPreviewCounter = 2131363317;
    public static int tvPrice = 2131363318;
    public static int tvPriceBittersweet = 2131363319;
    public static int tvPriceGray = 2131363320;
    public static int tvPriceMonthly = 2131363321;
    public static int tvPriceTotally = 2131363322;
    public static int tvPrice_1000 = 2131363323;
    public static int tvPrice_2000 = 2131363324;
    public static int tvPrice_360 = 2131363325;
    public static int tvPrice_5000 = 2131363326;
    public static int tvProcess = 2131363327;
    public static int tvProgress = 2131363328;
    public static int tvPromoText = 2131363329;
    public static int tvPromotionMeetupUpSubtitle = 2131363330;
    public static int tvPromotionMeetupUpTitle = 2131363331;
    public static int tvPromotionSubTitle = 2131363332;
    public static int tvPromotionTitle = 2131363333;
    public static int tvPublicList = 2131363334;
    public static int tvPublicListHint = 2131363335;
    public static int tvPublish = 2131363336;
    public static int tvPurchaseName = 2131363337;
    public static int tvPush = 2131363338;
    public static int tvPush_l = 2131363339;
    public static int tvPush_r = 2131363340;
    public static int tvRange = 2131363341;
    public static int tvRatingAmount = 2131363342;
    public static int tvReadme = 2131363343;
    public static int tvReplay = 2131363344;
    public static int tvReply = 2131363345;
    public static int tvReplyLabel = 2131363346;
    public static int tvReplyPermission = 2131363347;
    public static int tvReportDescription = 2131363348;
    public static int tvReportNumber = 2131363349;
    public static int tvReportType = 2131363350;
    public static int tvReview = 2131363351;
    public static int tvReviewCounter = 2131363352;
    public static int tvReviewMore = 2131363353;
    public static int tvReviewReply = 2131363354;
    public static int tvReward = 2131363355;
    public static int tvRewardByUserCode = 2131363356;
    public static int tvRewardVip = 2131363357;
    public static int tvRight = 2131363358;
    public static int tvRightBtn = 2131363359;
    public static int tvSaving = 2131363360;
    public static int tvScore = 2131363361;
    public static int tvSelfIntroductionCounter = 2131363362;
    public static int tvSendGift = 2131363363;
    public static int tvSendGiftPoint_1 = 2131363364;
    public static int tvSendGiftPoint_2 = 2131363365;
    public static int tvSendGiftValue = 2131363366;
    public static int tvSendMsg_1 = 2131363367;
    public static int tvSendVip_1 = 2131363368;
    public static int tvSendVip_2 = 2131363369;
    public static int tvSendWine_1 = 2131363370;
    public static int tvSendWine_2 = 2131363371;
    public static int tvSerial = 2131363372;
    public static int tvSignUp = 2131363373;
    public static int tvSingUp = 2131363374;
  }
  public static final class layout {
    public static int item_meetup_v6_double=0x7f0d01c5;

    public static int item_member=0x7f0d01c6;

    public static int item_member_recall_banner=0x7f0d01c7;

    public static int item_native_full_banner=0x7f0d01c8;

    public static int item_native_full_banner_v7=0x7f0d01c9;

    public static int item_native_video_banner=0x7f0d01ca;

    public static int item_news_egp_v7=0x7f0d01cb;

    public static int item_news_simple_active_v7=0x7f0d01cc;

    public static int item_news_simple_muti_event_v7=0x7f0d01cd;

    public static int item_news_simple_muti_user_v7=0x7f0d01ce;

    public static int item_news_with_meetup_comment_v7=0x7f0d01cf;

    public static int item_news_with_meetup_v7=0x7f0d01d0;

    public static int item_news_with_post_comment_v7=0x7f0d01d1;

    public static int item_news_with_post_v7=0x7f0d01d2;

    public static int item_news_with_review_v7=0x7f0d01d3;

    public static int item_notice_tabs=0x7f0d01d4;

    public static int item_one_cover=0x7f0d01d5;

    public static int item_one_option=0x7f0d01d6;

    public static int item_option_permission=0x7f0d01d7;

    public static int item_option_row=0x7f0d01d8;

    public static int item_option_row_addition_text=0x7f0d01d9;

    public static int item_option_row_addition_two_text=0x7f0d01da;

    public static int item_option_row_arrow=0x7f0d01db;

    public static int item_option_row_gift_point=0x7f0d01dc;

    public static int item_option_row_wines=0x7f0d01dd;

    public static int item_option_status=0x7f0d01de;

    public static int item_option_toggle=0x7f0d01df;

    public static int item_popup_single_string=0x7f0d01e0;

    public static int item_post_attachment=0x7f0d01e1;

    public static int item_post_attachment_image=0x7f0d01e2;

    public static int item_post_attachment_meetup=0x7f0d01e3;

    public static int item_post_attachment_og=0x7f0d01e4;

    public static int item_post_attachment_secret_off=0x7f0d01e5;

    public static int item_post_attachment_secret_on=0x7f0d01e6;

    public static int item_post_attachments=0x7f0d01e7;

    public static int item_post_author=0x7f0d01e8;

    public static int item_post_author_with_meetup=0x7f0d01e9;

    public static int item_post_disable_hint=0x7f0d01ea;

    public static int item_post_like_counter=0x7f0d01eb;

    public static int item_profile_buttons=0x7f0d01ec;

    public static int item_profile_control=0x7f0d01ed;

    public static int item_profile_edit_gallery=0x7f0d01ee;

    public static int item_profile_gallery=0x7f0d01ef;

    public static int item_profile_gp_info=0x7f0d01f0;

    public static int item_profile_information=0x7f0d01f1;

    public static int item_profile_popularity_info=0x7f0d01f2;

    public static int item_profile_statistics=0x7f0d01f3;

    public static int item_profile_tab=0x7f0d01f4;

    public static int item_profile_top=0x7f0d01f5;

    public static int item_profile_wines_info=0x7f0d01f6;

    public static int item_progress=0x7f0d01f7;

    public static int item_progress_android=0x7f0d01f8;

    public static int item_progress_dot=0x7f0d01f9;

    public static int item_progress_top=0x7f0d01fa;

    public static int item_promote=0x7f0d01fb;

    public static int item_promotion_record_meetup=0x7f0d01fc;

    public static int item_promotion_subscription_img=0x7f0d01fd;

    public static int item_promotion_subscription_phase=0x7f0d01fe;

    public static int item_promotion_subscription_readme=0x7f0d01ff;

    public static int item_promotion_subscription_top=0x7f0d0200;

    public static int item_publish_switch=0x7f0d0201;

    public static int item_purchase_hint_bottom=0x7f0d0202;

    public static int item_purchase_hint_bottom_2=0x7f0d0203;

    public static int item_purchase_hint_double_line=0x7f0d0204;

    public static int item_purchase_hint_feture_info=0x7f0d0205;

    public static int item_purchase_hint_feture_sub_title=0x7f0d0206;

    public static int item_purchase_hint_marquee_icon_bittersweet_shadow=0x7f0d0207;

    public static int item_purchase_hint_marquee_icon_gold_drop_shadow=0x7f0d0208;

    public static int item_purchase_hint_marquee_icon_purple_shadow=0x7f0d0209;

    public static int item_purchase_hint_member_popup=0x7f0d020a;

    public static int item_purchase_hint_member_popup_mid_autumn=0x7f0d020b;

    public static int item_purchase_hint_single_line=0x7f0d020c;

    public static int item_purchase_hint_top=0x7f0d020d;

    public static int item_purchase_hint_top_2=0x7f0d020e;

    public static int item_purchase_membership=0x7f0d020f;

    public static int item_purchase_success_vip_image=0x7f0d0210;

    public static int item_purchase_success_vip_word=0x7f0d0211;

    public static int item_rb_4=0x7f0d0212;

    public static int item_receiver_someing=0x7f0d0213;

    public static int item_recommend_follow=0x7f0d0214;

    public static int item_record_row=0x7f0d0215;

    public static int item_redeem_cover=0x7f0d0216;

    public static int item_redeem_info=0x7f0d0217;

    public static int item_redeem_record=0x7f0d0218;

    public static int item_register_finish=0x7f0d0219;

    public static int item_register_first_step_done=0x7f0d021a;

    public static int item_register_uplod_photo_hint=0x7f0d021b;

    public static int item_review_comment_basic=0x7f0d021c;

    public static int item_review_comment_editable=0x7f0d021d;

    public static int item_review_comment_editing=0x7f0d021e;

    public static int item_review_comment_empty=0x7f0d021f;

    public static int item_review_comment_highlight=0x7f0d0220;

    public static int item_review_comment_highlight_non=0x7f0d0221;

    public static int item_review_comment_non=0x7f0d0222;

    public static int item_review_filter=0x7f0d0223;

    public static int item_review_filter_tab=0x7f0d0224;

    public static int item_review_rating=0x7f0d0225;

    public static int item_review_rating_non=0x7f0d0226;

    public static int item_situation=0x7f0d0227;

    public static int item_situation_banner=0x7f0d0228;

    public static int item_situation_banner_new=0x7f0d0229;

    public static int item_situation_goods=0x7f0d022a;

    public static int item_situation_iab=0x7f0d022b;

    public static int item_situation_title=0x7f0d022c;

    public static int item_sms_input_tel=0x7f0d022d;

    public static int item_sms_input_time_counter=0x7f0d022e;

    public static int item_sms_input_verify=0x7f0d022f;

    public static int item_sms_pick_country_code=0x7f0d0230;

    public static int item_sms_tel_filter=0x7f0d0231;

    public static int item_sms_verify_success=0x7f0d0232;

    public static int item_subscription_store_time_limit_top=0x7f0d0233;

    public static int item_system_response_alert=0x7f0d0234;

    public static int item_system_response_feedback=0x7f0d0235;

    public static int item_text=0x7f0d0236;

    public static int item_top_promotion=0x7f0d0237;

    public static int item_top_promotion_non=0x7f0d0238;

    public static int item_top_promotion_text_hint=0x7f0d0239;

    public static int item_user_code_share=0x7f0d023a;

    public static int item_user_row=0x7f0d023b;

    public static int item_user_row_been_block=0x7f0d023c;

    public static int item_user_row_block=0x7f0d023d;

    public static int item_user_row_chatroom=0x7f0d023e;

    public static int item_user_row_get_more=0x7f0d023f;

    public static int item_user_row_giftto=0x7f0d0240;

    public static int item_user_row_notice=0x7f0d0241;

    public static int item_user_row_profile=0x7f0d0242;

    public static int item_user_row_recommend=0x7f0d0243;

    public static int item_user_row_review=0x7f0d0244;

    public static int item_user_row_review_comment_other=0x7f0d0245;

    public static int item_user_row_review_comment_reply=0x7f0d0246;

    public static int item_user_row_review_comment_self_normal=0x7f0d0247;

    public static int item_user_row_sign_up_await=0x7f0d0248;

    public static int item_user_row_sign_up_host=0x7f0d0249;

    public static int item_user_row_sign_up_pass=0x7f0d024a;

    public static int item_user_row_stealth=0x7f0d024b;

    public static int item_user_row_stealth_donate=0x7f0d024c;

    public static int item_user_row_visitor=0x7f0d024d;

    public static int item_user_row_visitor_unlock=0x7f0d024e;

    public static int item_user_row_with_donate_plan=0x7f0d024f;

    public static int item_user_row_with_tags=0x7f0d0250;

    public static int item_user_row_with_wines=0x7f0d0251;

    public static int item_user_row_witness=0x7f0d0252;

    public static int item_user_self_big=0x7f0d0253;

    public static int item_vip_double=0x7f0d0254;

    public static int item_vip_rights_interests_hint=0x7f0d0255;

    public static int item_vip_rights_interests_hint_2=0x7f0d0256;

    public static int item_visitor_sum_hint=0x7f0d0257;

    public static int item_visitor_vip_unlock_hint=0x7f0d0258;

    public static int simple_recyclerview=0x7f0d02a1;

    public static int test_dialog_init_meetup=0x7f0d02a7;

    public static int toast_top_msg=0x7f0d02b2;

    public static int view_area_pick=0x7f0d02bc;

    public static int view_bottom_input=0x7f0d02bd;

    public static int view_chat_list=0x7f0d02be;

    public static int view_explore_meetup_list=0x7f0d02bf;

    public static int view_hint_after_signup_1=0x7f0d02c0;

    public static int view_hint_after_signup_2=0x7f0d02c1;

    public static int view_hint_after_signup_3=0x7f0d02c2;

    public static int view_hint_after_signup_4=0x7f0d02c3;

    public static int view_host_reply=0x7f0d02c4;

    public static int view_inner_comment_bottom_v7=0x7f0d02c5;

    public static int view_inner_meetup_public_s_v7=0x7f0d02c6;

    public static int view_inner_meetup_v7=0x7f0d02c7;

    public static int view_inner_post_private_only_txt_v7=0x7f0d02c8;

    public static int view_inner_post_private_v7=0x7f0d02c9;

    public static int view_inner_post_public_s_v7=0x7f0d02ca;

    public static int view_inner_post_public_v7=0x7f0d02cb;

    public static int view_inner_review_v7=0x7f0d02cc;

    public static int view_inner_top_v7=0x7f0d02cd;

    public static int view_item_chatroom_flash_sale_v7=0x7f0d02ce;

    public static int view_item_chatroom_tab_right_v7=0x7f0d02cf;

    public static int view_item_chatroom_tab_v7=0x7f0d02d0;

    public static int view_item_chatroom_v7=0x7f0d02d1;

    public static int view_like_this_1_v7=0x7f0d02d2;

    public static int view_like_this_2_v7=0x7f0d02d3;

    public static int view_like_this_wines_btn=0x7f0d02d4;

    public static int view_like_this_wines_custom=0x7f0d02d5;

    public static int view_like_this_wines_custom_input=0x7f0d02d6;

    public static int view_main_bottom_tab_add_v7=0x7f0d02d7;

    public static int view_main_bottom_tab_chat_v7=0x7f0d02d8;

    public static int view_main_bottom_tab_meetup_v7=0x7f0d02d9;

    public static int view_main_bottom_tab_news_v7=0x7f0d02da;

    public static int view_main_bottom_tab_profile_v7=0x7f0d02db;

    public static int view_main_bottom_tab_v7=0x7f0d02dc;

    public static int view_meetup_bottom_control=0x7f0d02dd;

    public static int view_meetup_create_donate_1_v7=0x7f0d02de;

    public static int view_meetup_create_donate_2_v7=0x7f0d02df;

    public static int view_meetup_draw_hint=0x7f0d02e0;

    public static int view_meetup_edit_detail_v7=0x7f0d02e1;

    public static int view_meetup_filter_option=0x7f0d02e2;

    public static int view_meetup_filter_option_date=0x7f0d02e3;

    public static int view_meetup_filter_option_keyword=0x7f0d02e4;

    public static int view_meetup_filter_option_orderby=0x7f0d02e5;

    public static int view_meetup_filter_option_other=0x7f0d02e6;

    public static int view_meetup_filter_option_ten_type=0x7f0d02e7;

    public static int view_meetup_info=0x7f0d02e8;

    public static int view_meetup_info_amount=0x7f0d02e9;

    public static int view_meetup_info_place=0x7f0d02ea;

    public static int view_meetup_info_preview=0x7f0d02eb;

    public static int view_meetup_info_stories=0x7f0d02ec;

    public static int view_meetup_promotion_purchased=0x7f0d02ed;

    public static int view_meetup_review_top_v7=0x7f0d02ee;

    public static int view_member_center=0x7f0d02ef;

    public static int view_member_center_bottom_btn=0x7f0d02f0;

    public static int view_member_center_hint=0x7f0d02f1;

    public static int view_member_center_hint_2=0x7f0d02f2;

    public static int view_member_center_hints=0x7f0d02f3;

    public static int view_member_center_mode_switch=0x7f0d02f4;

    public static int view_member_center_mode_switch_photo=0x7f0d02f5;

    public static int view_member_center_user_ad=0x7f0d02f6;

    public static int view_member_option=0x7f0d02f7;

    public static int view_member_option_about=0x7f0d02f8;

    public static int view_member_option_about_teams=0x7f0d02f9;

    public static int view_member_option_about_version=0x7f0d02fa;

    public static int view_member_option_alias_id=0x7f0d02fb;

    public static int view_member_option_block=0x7f0d02fc;

    public static int view_member_option_facebook=0x7f0d02fd;

    public static int view_member_option_free=0x7f0d02fe;

    public static int view_member_option_giftpoint=0x7f0d02ff;

    public static int view_member_option_help=0x7f0d0300;

    public static int view_member_option_ig=0x7f0d0301;

    public static int view_member_option_member_center=0x7f0d0302;

    public static int view_member_option_other=0x7f0d0303;

    public static int view_member_option_private=0x7f0d0304;

    public static int view_member_option_pro=0x7f0d0305;

    public static int view_member_option_rating=0x7f0d0306;

    public static int view_member_option_receiver=0x7f0d0307;

    public static int view_member_option_receiver_alert=0x7f0d0308;

    public static int view_member_option_record_donate=0x7f0d0309;

    public static int view_member_option_record_donate_send=0x7f0d030a;

    public static int view_member_option_search=0x7f0d030b;

    public static int view_member_option_self=0x7f0d030c;

    public static int view_member_option_settings=0x7f0d030d;

    public static int view_member_option_settings_about=0x7f0d030e;

    public static int view_member_option_settings_blocklist=0x7f0d030f;

    public static int view_member_option_settings_clean_cache=0x7f0d0310;

    public static int view_member_option_settings_delete_account=0x7f0d0311;

    public static int view_member_option_settings_language=0x7f0d0312;

    public static int view_member_option_settings_logout=0x7f0d0313;

    public static int view_member_option_settings_permission=0x7f0d0314;

    public static int view_member_option_share=0x7f0d0315;

    public static int view_member_option_to_setting=0x7f0d0316;

    public static int view_member_option_top_loading=0x7f0d0317;

    public static int view_member_option_un_friend=0x7f0d0318;

    public static int view_member_option_wines=0x7f0d0319;

    public static int view_member_option_yt=0x7f0d031a;

    public static int view_member_recall_available=0x7f0d031b;

    public static int view_member_recall_promot=0x7f0d031c;

    public static int view_member_recall_promot_card_1=0x7f0d031d;

    public static int view_member_recall_promot_card_2=0x7f0d031e;

    public static int view_member_recall_promot_card_3=0x7f0d031f;

    public static int view_member_recall_promot_card_4=0x7f0d0320;

    public static int view_news_list=0x7f0d0321;

    public static int view_notice_list=0x7f0d0322;

    public static int view_one_announcement=0x7f0d0323;

    public static int view_picker=0x7f0d0324;

    public static int view_place_search=0x7f0d0325;

    public static int view_popup_edit_v7=0x7f0d0326;

    public static int view_post_info=0x7f0d0327;

    public static int view_profile_edit=0x7f0d0328;

    public static int view_profile_info=0x7f0d0329;

    public static int view_profile_review=0x7f0d032a;

    public static int view_receive_free_wines=0x7f0d032b;

    public static int view_register_v5_page_1=0x7f0d032c;

    public static int view_register_v5_page_2=0x7f0d032d;

    public static int view_register_v5_page_3=0x7f0d032e;

    public static int view_register_v5_page_4=0x7f0d032f;

    public static int view_register_v5_page_5=0x7f0d0330;

    public static int view_register_v5_page_6=0x7f0d0331;

    public static int view_register_v5_page_7=0x7f0d0332;

    public static int view_register_v5_page_8=0x7f0d0333;

    public static int view_service_paused=0x7f0d0334;

    public static int view_set_applies_tags=0x7f0d0335;

    public static int view_setting_private=0x7f0d0336;

    public static int view_story_list=0x7f0d0337;

    public static int view_witness_list=0x7f0d0338;

    private layout() {}
  }

  public static final class menu {
    public static int photo_edit_menu_item=0x7f0e0000;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_create_content=0x7f0f0000;

    public static int ic_flora=0x7f0f0001;

    public static int ic_launcher=0x7f0f0002;

    public static int ic_launcher_round=0x7f0f0003;

    public static int ph_post_bg=0x7f0f0004;

    private mipmap() {}
  }

  public static final class raw {
    public static int applies_tags=0x7f110000;

    public static int cities_init_area=0x7f110001;

    public static int cities_mapping=0x7f110002;

    public static int countries_mapping=0x7f110005;

    public static int engaga_tags=0x7f110006;

    public static int engaga_types=0x7f110007;

    public static int jobs_mapping=0x7f110009;

    public static int match_success_msg=0x7f11000a;

    public static int meetup_category_mapping=0x7f11000b;

    public static int meetup_fast_reply=0x7f11000c;

    public static int received_gift_point_success=0x7f11000d;

    public static int received_vip_donate_success=0x7f11000e;

    public static int received_wine_donate_success=0x7f11000f;

    public static int situstion_mapping=0x7f110010;

    private raw() {}
  }

  public static final class string {
    public static int _3_day_free_trial=0x7f120000;

    public static int app_name=0x7f12001d;

    public static int btn_iap_add_extra_point=0x7f120021;

    public static int btn_register_46_1=0x7f120022;

    public static int btn_register_46_2=0x7f120023;

    public static int btn_register_46_3=0x7f120024;

    public static int btn_register_47_1=0x7f120025;

    public static int btn_register_47_2=0x7f120026;

    public static int btn_register_47_3=0x7f120027;

    public static int btn_register_48_1=0x7f120028;

    public static int btn_register_48_2=0x7f120029;

    public static int btn_register_48_3=0x7f12002a;

    public static int btn_register_49_1=0x7f12002b;

    public static int btn_register_49_2=0x7f12002c;

    public static int btn_register_49_3=0x7f12002d;

    public static int btn_register_50_1=0x7f12002e;

    public static int btn_register_50_2=0x7f12002f;

    public static int btn_register_50_3=0x7f120030;

    public static int btn_register_51_1=0x7f120031;

    public static int btn_register_51_2=0x7f120032;

    public static int btn_register_51_3=0x7f120033;

    public static int btn_register_52=0x7f120034;

    public static int btn_register_53=0x7f120035;

    public static int btn_register_54=0x7f120036;

    public static int btn_register_55=0x7f120037;

    public static int btn_register_56=0x7f120038;

    public static int btn_register_57_1=0x7f120039;

    public static int btn_register_57_2=0x7f12003a;

    public static int btn_register_58_1=0x7f12003b;

    public static int btn_register_58_2=0x7f12003c;

    public static int btn_register_59_1=0x7f12003d;

    public static int btn_register_59_2=0x7f12003e;

    public static int com_google_firebase_crashlytics_mapping_file_id=0x7f12004b;

    public static int default_web_client_id=0x7f12007b;

    public static int facebook_app_id=0x7f1200b4;

    public static int facebook_client_token=0x7f1200b5;

    public static int firebase_database_url=0x7f1200ba;

    public static int gcm_defaultSenderId=0x7f1200bb;

    public static int google_api_key=0x7f1200bd;

    public static int google_app_id=0x7f1200be;

    public static int google_crash_reporting_api_key=0x7f1200bf;

    public static int google_geo_api_key=0x7f1200c0;

    public static int google_storage_bucket=0x7f1200c1;

    public static int input_fail=0x7f1200c4;

    public static int input_fail_already_register=0x7f1200c5;

    public static int input_fail_already_took=0x7f1200c6;

    public static int input_fail_ban_word=0x7f1200c7;

    public static int input_fail_ban_word_title=0x7f1200c8;

    public static int input_fail_contact=0x7f1200c9;

    public static int input_fail_error=0x7f1200ca;

    public static int input_fail_mail=0x7f1200cb;

    public static int input_fail_max=0x7f1200cc;

    public static int input_fail_min=0x7f1200cd;

    public static int input_fail_post_out_of_available_amount_1=0x7f1200ce;

    public static int input_fail_post_out_of_available_amount_2=0x7f1200cf;

    public static int input_fail_user_code=0x7f1200d0;

    public static int input_fail_user_code_2=0x7f1200d1;

    public static int input_fail_user_code_format=0x7f1200d2;

    public static int language_iso_639=0x7f1200d4;

    public static int language_system=0x7f1200d5;

    public static int language_system_display=0x7f1200d6;

    public static int language_web_i18n=0x7f1200d7;

    public static int new_version=0x7f12010e;

    public static int payment_format=0x7f12011f;

    public static int permission_hint_1=0x7f120120;

    public static int permission_hint_10=0x7f120121;

    public static int permission_hint_11=0x7f120122;

    public static int permission_hint_12=0x7f120123;

    public static int permission_hint_2=0x7f120124;

    public static int permission_hint_3=0x7f120125;

    public static int permission_hint_4=0x7f120126;

    public static int permission_hint_5=0x7f120127;

    public static int permission_hint_6=0x7f120128;

    public static int permission_hint_7=0x7f120129;

    public static int permission_hint_8=0x7f12012a;

    public static int permission_hint_9=0x7f12012b;

    public static int project_id=0x7f12012e;

    public static int text_locked_story_cost_v7=0x7f120138;

    public static int text_news_like_title_v7=0x7f120139;

    public static int text_news_meetup_comment_v7=0x7f12013a;

    public static int text_news_meetup_high_light_v7=0x7f12013b;

    public static int text_news_post_comment_v7=0x7f12013c;

    public static int text_news_review_reply_title_v7=0x7f12013d;

    public static int text_news_review_title_v7=0x7f12013e;

    public static int text_news_title_meetup_cre=0x7f12013f;

    public static int text_news_title_meetup_sig=0x7f120140;

    public static int tx_post_status=0x7f120141;

    public static int txt_about_budget=0x7f120142;

    public static int txt_about_guest=0x7f120143;

    public static int txt_about_me=0x7f120144;

    public static int txt_accept=0x7f120145;

    public static int txt_accept_success=0x7f120146;

    public static int txt_accepted=0x7f120147;

    public static int txt_add_first_comment=0x7f120148;

    public static int txt_add_friend=0x7f120149;

    public static int txt_add_meetup_on_calendar=0x7f12014a;

    public static int txt_add_meetup_on_calendar_success=0x7f12014b;

    public static int txt_add_to_calendar=0x7f12014c;

    public static int txt_agree=0x7f12014d;

    public static int txt_album=0x7f12014e;

    public static int txt_alert_post_unlock_editable=0x7f12014f;

    public static int txt_allow=0x7f120150;

    public static int txt_already_signup=0x7f120151;

    public static int txt_alredy_post_before_1=0x7f120152;

    public static int txt_alredy_post_before_2=0x7f120153;

    public static int txt_alredy_post_success_1=0x7f120154;

    public static int txt_alredy_post_success_2=0x7f120155;

    public static int txt_amount_donate=0x7f120156;

    public static int txt_announcement=0x7f120157;

    public static int txt_applies_tag_1=0x7f120158;

    public static int txt_applies_tag_10=0x7f120159;

    public static int txt_applies_tag_2=0x7f12015a;

    public static int txt_applies_tag_3=0x7f12015b;

    public static int txt_applies_tag_4=0x7f12015c;

    public static int txt_applies_tag_5=0x7f12015d;

    public static int txt_applies_tag_6=0x7f12015e;

    public static int txt_applies_tag_7=0x7f12015f;

    public static int txt_applies_tag_8=0x7f120160;

    public static int txt_applies_tag_9=0x7f120161;

    public static int txt_apply=0x7f120162;

    public static int txt_apply_list=0x7f120163;
        public static int txt_service_paused_1 = 2131887935;
        public static int txt_service_paused_2 = 2131887936;
        public static int txt_set_review_best = 2131887937;
        public static int txt_set_review_best_2 = 2131887938;
        public static int txt_setting = 2131887939;
        public static int txt_setting_about = 2131887940;
        public static int txt_setting_about_team = 2131887941;
        public static int txt_setting_about_team_1 = 2131887942;
        public static int txt_setting_album_permission = 2131887943;
        public static int txt_setting_block_list = 2131887944;
        public static int txt_setting_camera_permission = 2131887945;
        public static int txt_setting_check_update = 2131887946;
        public static int txt_setting_clean_cache = 2131887947;
        public static int txt_setting_cover_1 = 2131887948;
        public static int txt_setting_cover_2 = 2131887949;
        public static int txt_setting_facebook = 2131887950;
        public static int txt_setting_instagram = 2131887951;
        public static int txt_setting_language = 2131887952;
        public static int txt_setting_logout = 2131887953;
        public static int txt_setting_meetup_budget = 2131887954;
        public static int txt_setting_meetup_cover = 2131887955;
        public static int txt_setting_meetup_cover_size_hint = 2131887956;
        public static int txt_setting_meetup_description_1 = 2131887957;
        public static int txt_setting_meetup_description_2 = 2131887958;
        public static int txt_setting_meetup_guest_limit_1 = 2131887959;
        public static int txt_setting_meetup_guest_number = 2131887960;
        public static int txt_setting_meetup_other_1 = 2131887961;
        public static int txt_setting_meetup_other_date = 2131887962;
        public static int txt_setting_meetup_payment = 2131887963;
        public static int txt_setting_meetup_place_1 = 2131887964;
        public static int txt_setting_meetup_place_address_hint = 2131887965;
        public static int txt_setting_meetup_place_address_title = 2131887966;
        public static int txt_setting_meetup_place_area_hint = 2131887967;
        public static int txt_setting_meetup_place_area_title = 2131887968;
        public static int txt_setting_meetup_place_name_hint = 2131887969;
        public static int txt_setting_meetup_place_name_title = 2131887970;
        public static int txt_setting_meetup_place_phone_hint = 2131887971;
        public static int txt_setting_meetup_place_phone_title = 2131887972;
        public static int txt_setting_meetup_place_post_hint = 2131887973;
        public static int txt_setting_meetup_place_post_title = 2131887974;
        public static int txt_setting_meetup_place_post_title_2 = 2131887975;
        public static int txt_setting_meetup_place_sub_title = 2131887976;
        public static int txt_setting_meetup_place_sub_title_light = 2131887977;
        public static int txt_setting_meetup_place_title = 2131887978;
        public static int txt_setting_meetup_post_list = 2131887979;
        public static int txt_setting_meetup_tag = 2131887980;
        public static int txt_setting_meetup_theme = 2131887981;
        public static int txt_setting_meetup_theme_custom = 2131887982;
        public static int txt_setting_meetup_theme_custom_hint = 2131887983;
        public static int txt_setting_meetup_theme_generator = 2131887984;
        public static int txt_setting_meetup_theme_generator_hint = 2131887985;
        public static int txt_setting_meetup_theme_generator_title_1 = 2131887986;
        public static int txt_setting_meetup_theme_generator_title_2 = 2131887987;
        public static int txt_setting_meetup_theme_generator_title_3 = 2131887988;
        public static int txt_setting_meetup_theme_generator_word_1 = 2131887989;
        public static int txt_setting_meetup_theme_generator_word_2 = 2131887990;
        public static int txt_setting_meetup_theme_generator_word_3 = 2131887991;
        public static int txt_setting_meetup_theme_generator_word_4 = 2131887992;
        public static int txt_setting_meetup_theme_generator_word_5 = 2131887993;
        public static int txt_setting_meetup_theme_generator_word_6 = 2131887994;
        public static int txt_setting_meetup_theme_generator_word_7 = 2131887995;
        public static int txt_setting_meetup_theme_generator_word_8 = 2131887996;
        public static int txt_setting_meetup_theme_generator_word_9 = 2131887997;
        public static int txt_setting_meetup_theme_hint = 2131887998;
        public static int txt_setting_meetup_time_1 = 2131887999;
        public static int txt_setting_meetup_timestamp = 2131888000;
        public static int txt_setting_meetup_timestamp_hint = 2131888001;
        public static int txt_setting_meetup_timestamp_limit = 2131888002;
        public static int txt_setting_meetup_timestamp_start = 2131888003;
        public static int txt_setting_meetup_title_1 = 2131888004;
        public static int txt_setting_meetup_title_2 = 2131888005;
        public static int txt_setting_review_app = 2131888006;
        public static int txt_setting_show_notify = 2131888007;
        public static int txt_setting_viber = 2131888008;
        public static int txt_setting_youtube = 2131888009;
        public static int txt_share = 2131888010;
        public static int txt_share_full_descript = 2131888011;
        public static int txt_share_meetup_info = 2131888012;
        public static int txt_share_meetup_title = 2131888013;
        public static int txt_share_member_info = 2131888014;
        public static int txt_share_member_title = 2131888015;
        public static int txt_share_post_info = 2131888016;
        public static int txt_share_post_title = 2131888017;
        public static int txt_share_to_friend = 2131888018;
        public static int txt_share_url_only = 2131888019;
        public static int txt_share_whereto_info = 2131888020;
        public static int txt_share_whereto_title = 2131888021;
        public static int txt_show_meetup_status = 2131888022;
        public static int txt_sign_in = 2131888023;
        public static int txt_sign_up = 2131888024;
        public static int txt_sign_up_meetup_by_glass = 2131888025;
        public static int txt_sign_up_more_title_1 = 2131888026;
        public static int txt_sign_up_more_title_2 = 2131888027;
        public static int txt_sign_up_out_of_limit = 2131888028;
        public static int txt_sign_up_reason = 2131888029;
        public static int txt_sign_up_reason_hint = 2131888030;
        public static int txt_sign_up_refund = 2131888031;
        public static int txt_sign_up_stealth = 2131888032;
        public static int txt_sign_up_stealth_2 = 2131888033;
        public static int txt_sign_up_success_1 = 2131888034;
        public static int txt_sign_up_success_2 = 2131888035;
        public static int txt_signup_list = 2131888036;
        public static int txt_situation_120_minute = 2131888037;
        public static int txt_situation_120_minute_price = 2131888038;
        public static int txt_situation_30_minute = 2131888039;
        public static int txt_situation_30_minute_price = 2131888040;
        public static int txt_situation_360_minute = 2131888041;
        public static int txt_situation_360_minute_price = 2131888042;
        public static int txt_situation_60_minute = 2131888043;
        public static int txt_situation_60_minute_price = 2131888044;
        public static int txt_situation_banner_title = 2131888045;
        public static int txt_situation_banner_txt01 = 2131888046;
        public static int txt_situation_price_format = 2131888047;
        public static int txt_skip = 2131888048;
        public static int txt_social_readme_1 = 2131888049;
        public static int txt_social_readme_2 = 2131888050;
        public static int txt_social_readme_3 = 2131888051;
        public static int txt_social_readme_4 = 2131888052;
        public static int txt_social_readme_5 = 2131888053;
        public static int txt_sort = 2131888054;
        public static int txt_spend_wine_glass = 2131888055;
        public static int txt_ss = 2131888056;
        public static int txt_standard = 2131888057;
        public static int txt_start = 2131888058;
        public static int txt_start_download = 2131888059;
        public static int txt_stealth_guest_1 = 2131888060;
        public static int txt_stealth_guest_2 = 2131888061;
        public static int txt_stop_auto_popup = 2131888062;
        public static int txt_story = 2131888063;
        public static int txt_submit = 2131888064;
        public static int txt_system_message = 2131888065;
        public static int txt_tab_friend = 2131888066;
        public static int txt_tab_meetup = 2131888067;
        public static int txt_take_a_look = 2131888068;
        public static int txt_take_default_msg_1 = 2131888069;
        public static int txt_take_default_msg_2 = 2131888070;
        public static int txt_take_default_msg_3 = 2131888071;
        public static int txt_take_default_msg_4 = 2131888072;
        public static int txt_take_default_msg_5 = 2131888073;
        public static int txt_target_not_exist_1 = 2131888074;
        public static int txt_target_not_exist_2 = 2131888075;
        public static int txt_target_unable_like_1 = 2131888076;
        public static int txt_target_unable_like_2 = 2131888077;
        public static int txt_targets_all_review = 2131888078;
        public static int txt_ten_thousand = 2131888079;
        public static int txt_terms_of_use = 2131888080;
        public static int txt_there_is_enemies_1 = 2131888081;
        public static int txt_there_is_enemies_2 = 2131888082;
        public static int txt_this_user_not_exist = 2131888083;
        public static int txt_this_user_not_exist_1 = 2131888084;
        public static int txt_thousand = 2131888085;
        public static int txt_timeout = 2131888086;
        public static int txt_title_i_like = 2131888087;
        public static int txt_title_like_me = 2131888088;
        public static int txt_title_like_me_v6 = 2131888089;
        public static int txt_title_send_image = 2131888090;
        public static int txt_title_send_point = 2131888091;
        public static int txt_title_send_point_to = 2131888092;
        public static int txt_title_send_point_to_2 = 2131888093;
        public static int txt_title_setting_match_reference = 2131888094;
        public static int txt_title_setting_match_reference_1 = 2131888095;
        public static int txt_title_setting_match_reference_2 = 2131888096;
        public static int txt_title_setting_match_reference_3 = 2131888097;
        public static int txt_title_setting_match_reference_tags = 2131888098;
        public static int txt_to_my_profile = 2131888099;
        public static int txt_to_my_profile_1 = 2131888100;
        public static int txt_to_publish = 2131888101;
        public static int txt_today = 2131888102;
        public static int txt_today_like_reach_limit_hint_1 = 2131888103;
        public static int txt_today_like_reach_limit_hint_2 = 2131888104;
        public static int txt_top_promotion_area = 2131888105;
        public static int txt_top_promotion_area_hint = 2131888106;
        public static int txt_top_promotion_btn = 2131888107;
        public static int txt_top_promotion_date = 2131888108;
        public static int txt_top_promotion_date_hint = 2131888109;
        public static int txt_top_promotion_hint = 2131888110;
        public static int txt_top_promotion_multiple_hint_1 = 2131888111;
        public static int txt_top_promotion_multiple_hint_2 = 2131888112;
        public static int txt_top_promotion_plan = 2131888113;
        public static int txt_top_promotion_plan_hint = 2131888114;
        public static int txt_top_promotion_record = 2131888115;
        public static int txt_top_promotion_record_hint = 2131888116;
        public static int txt_top_promotion_record_hint_2 = 2131888117;
        public static int txt_transfer = 2131888118;
        public static int txt_treat = 2131888119;
        public static int txt_unlimited = 2131888120;
        public static int txt_unlock_people = 2131888121;
        public static int txt_unpublished_birthday = 2131888122;
        public static int txt_unpublished_info = 2131888123;
        public static int txt_unread_recommend = 2131888124;
        public static int txt_update = 2131888125;
        public static int txt_upgrade = 2131888126;
        public static int txt_upgrade_for_remove_limit = 2131888127;
        public static int txt_upgrade_vip_plus_receive_more = 2131888128;
        public static int txt_upgrade_vip_plus_receive_more_highlight_part = 2131888129;
        public static int txt_upload_pro_to_exchange = 2131888130;
        public static int txt_upload_vip_pro_to_exchange = 2131888131;
        public static int txt_upload_vip_to_exchange = 2131888132;
        public static int txt_use = 2131888133;
        public static int txt_use_wines = 2131888134;
        public static int txt_user_code = 2131888135;
        public static int txt_user_code_copy_success = 2131888136;
        public static int txt_user_code_format = 2131888137;
        public static int txt_user_code_used_description = 2131888138;
        public static int txt_user_guide = 2131888139;
        public static int txt_user_name = 2131888140;
        public static int txt_value_gift_point = 2131888141;
        public static int txt_verify = 2131888142;
        public static int txt_verify_1 = 2131888143;
        public static int txt_verify_2 = 2131888144;
        public static int txt_version_new_1 = 2131888145;
        public static int txt_version_new_2 = 2131888146;
        public static int txt_version_new_3 = 2131888147;
        public static int txt_violation_issue = 2131888148;
        public static int txt_violation_rule = 2131888149;
        public static int txt_vip_30_min_free = 2131888150;
        public static int txt_vip_article_double_time = 2131888151;
        public static int txt_vip_double_time = 2131888152;
        public static int txt_vip_free = 2131888153;
        public static int txt_vip_free_now = 2131888154;
        public static int txt_vip_readme = 2131888155;
        public static int txt_visitor_10 = 2131888156;
        public static int txt_visitor_2 = 2131888157;
        public static int txt_visitor_2_1 = 2131888158;
        public static int txt_visitor_3 = 2131888159;
        public static int txt_visitor_4 = 2131888160;
        public static int txt_visitor_4_1 = 2131888161;
        public static int txt_visitor_5 = 2131888162;
        public static int txt_visitor_6 = 2131888163;
        public static int txt_visitor_7 = 2131888164;
        public static int txt_visitor_8 = 2131888165;
        public static int txt_visitor_9 = 2131888166;
        public static int txt_visitor_empty_hint_1 = 2131888167;
        public static int txt_visitor_list = 2131888168;
        public static int txt_waiting_apply = 2131888169;
        public static int txt_want_upgrade = 2131888170;
        public static int txt_watch_profile = 2131888171;
        public static int txt_what_donate_is_1 = 2131888172;
        public static int txt_what_donate_is_2 = 2131888173;
        public static int txt_what_donate_is_3 = 2131888174;
        public static int txt_what_donate_is_4 = 2131888175;
        public static int txt_what_donate_is_5 = 2131888176;
        public static int txt_what_gift_point_is_1 = 2131888177;
        public static int txt_what_gift_point_is_2 = 2131888178;
        public static int txt_what_gift_point_is_3 = 2131888179;
        public static int txt_what_gift_point_is_4 = 2131888180;
        public static int txt_what_hidden_visit_is_1 = 2131888181;
        public static int txt_what_hidden_visit_is_2 = 2131888182;
        public static int txt_what_hidden_visit_is_3 = 2131888183;
        public static int txt_what_hidden_visit_is_4 = 2131888184;
        public static int txt_what_stealth_is_1 = 2131888185;
        public static int txt_what_stealth_is_2 = 2131888186;
        public static int txt_what_stealth_is_3 = 2131888187;
        public static int txt_what_stealth_is_4 = 2131888188;
        public static int txt_what_stealth_is_5 = 2131888189;
        public static int txt_what_wine_is_1 = 2131888190;
        public static int txt_what_wine_is_2 = 2131888191;
        public static int txt_what_wine_is_3 = 2131888192;
        public static int txt_what_wine_is_4 = 2131888193;
        public static int txt_where_to = 2131888194;
        public static int txt_wine_empty = 2131888195;
        public static int txt_wine_glass_receiver = 2131888196;
        public static int txt_wine_not_enough = 2131888197;
        public static int txt_wine_not_enough_hint = 2131888198;
        public static int txt_wines = 2131888199;
        public static int txt_wines_had_added_automatically = 2131888200;
        public static int txt_wines_shop_1 = 2131888201;
        public static int txt_wines_shop_2 = 2131888202;
        public static int txt_wines_shop_3 = 2131888203;
        public static int txt_witness_list_title = 2131888204;
        public static int txt_write_post = 2131888205;
        public static int txt_write_story = 2131888206;
        public static int txt_yap = 2131888207;
        public static int txt_yes = 2131888208;
        public static int txt_yesterday = 2131888209;
        public static int txt_you_didnt_own_this_photo = 2131888210;
        public static int txt_you_do_not_have_post = 2131888211;
        public static int txt_you_must_keep_one_photo = 2131888212;
        public static int txt_you_will_pay_some_gift_point = 2131888213;
        public static int txt_you_would_spend_wine_glass = 2131888214;
        public static int update_version = 2131888225;
        public static int upload_fail = 2131888226;
        public static int upload_fail_2 = 2131888227;
        public static int v7_text_main_tab_chat = 2131888228;
        public static int v7_text_main_tab_meetup = 2131888229;
        public static int v7_text_main_tab_news = 2131888230;
        public static int v7_text_main_tab_profile = 2131888231;
        public static int v7_text_news_title = 2131888232;
        public static int v7_txt_achieve_news_birthday_1 = 2131888233;
        public static int v7_txt_achieve_news_birthday_2 = 2131888234;
        public static int v7_txt_achieve_news_birthday_inner_1 = 2131888235;
        public static int v7_txt_achieve_news_birthday_inner_2 = 2131888236;
        public static int v7_txt_achieve_news_greeting_1 = 2131888237;
        public static int v7_txt_achieve_news_greeting_2 = 2131888238;
        public static int v7_txt_achieve_news_member_recall = 2131888239;
        public static int v7_txt_achieve_news_popular_meetup_1 = 2131888240;
        public static int v7_txt_achieve_news_popular_meetup_2 = 2131888241;
        public static int v7_txt_achieve_news_popular_post_1 = 2131888242;
        public static int v7_txt_achieve_news_popular_post_2 = 2131888243;
        public static int v7_txt_achieve_news_profile_create = 2131888244;
        public static int v7_txt_achieve_news_random_pro = 2131888245;
        public static int v7_txt_achieve_news_recommend_female_1 = 2131888246;
        public static int v7_txt_achieve_news_recommend_female_2 = 2131888247;
        public static int v7_txt_achieve_news_recommend_male_1 = 2131888248;
        public static int v7_txt_achieve_news_recommend_male_2 = 2131888249;
        public static int v7_txt_achieve_news_visitor_1 = 2131888250;
        public static int v7_txt_achieve_news_visitor_2 = 2131888251;
        public static int v7_txt_achieve_news_wholikeyou_1 = 2131888252;
        public static int v7_txt_achieve_news_wholikeyou_2 = 2131888253;
        public static int v7_txt_like_me_entrance = 2131888254;
        public static int v7_txt_match_entrance = 2131888255;
        public static int v7_txt_meetup_banner_hint_1 = 2131888256;
        public static int v7_txt_meetup_banner_hint_2 = 2131888257;
        public static int v7_txt_news_active_friend = 2131888258;
        public static int v7_txt_news_active_like = 2131888259;
        public static int v7_txt_visitor_entrance = 2131888260;

        private string() {}
    }

    public static final class style {
        public static int ActivityAnimation = 2131951616;
        public static int AlertDialogStyle = 2131951619;
        public static int AppTheme = 2131951626;
        public static int AppTheme_NoActionBar = 2131951627;
        public static int BaseFullScreenDialog = 2131951846;
        public static int BottomDialog = 2131951847;
        public static int BottomDialog_Animation = 2131951848;
        public static int CustomText_10sp = 2131951852;
        public static int CustomText_10sp_Bold = 2131951853;
        public static int CustomText_12sp = 2131951854;
        public static int CustomText_12sp_Bold = 2131951855;
        public static int CustomText_14sp = 2131951856;
        public static int CustomText_14sp_Bold = 2131951857;
        public static int CustomText_16sp = 2131951858;
        public static int CustomText_16sp_Bold = 2131951859;
        public static int CustomText_18sp = 2131951860;
        public static int CustomText_18sp_Bold = 2131951861;
        public static int CustomText_20sp = 2131951862;
        public static int CustomText_20sp_Bold = 2131951863;
        public static int CustomText_22sp = 2131951864;
        public static int CustomText_22sp_Bold = 2131951865;
        public static int CustomText_24sp = 2131951866;
        public static int CustomText_24sp_Bold = 2131951867;
        public static int CustomText_30sp = 2131951868;
        public static int CustomText_30sp_Bold = 2131951869;
        public static int CustomText_32sp = 2131951870;
        public static int CustomText_32sp_Bold = 2131951871;
        public static int CustomText_36sp = 2131951872;
        public static int CustomText_36sp_Bold = 2131951873;
        public static int CustomText_40p = 2131951874;
        public static int CustomText_40p_Bold = 2131951875;
        public static int CustomText_48sp = 2131951876;
        public static int CustomText_48sp_Bold = 2131951877;
        public static int CustomText_6sp = 2131951878;
        public static int CustomText_6sp_Bold = 2131951879;
        public static int DefaultNumberPickerTheme = 2131951880;
        public static int DialogFragmentNoPaddingStyle = 2131951881;
        public static int FadeInOutAnimation = 2131951915;
        public static int LeftRightAnimation = 2131951916;
        public static int LeftRightScreenDialog = 2131951917;
        public static int SliderStyle = 2131951994;
        public static int ThemeOverlay_Slider = 2131952227;
        public static int Theme_Activity = 2131952095;
        public static int Theme_Activity_AppBarOverlay = 2131952096;
        public static int Theme_Activity_NoActionBar = 2131952097;
        public static int Theme_Activity_PopupOverlay = 2131952098;
        public static int TooltipStyle = 2131952229;
        public static int TranslucentThemeSelector = 2131952230;
        public static int UpDownAnimation = 2131952231;
        public static int UpDownDialog = 2131952232;
        public static int UpDownFullScreenDialog = 2131952233;
        public static int normalSwitch = 2131952448;

        private style() {}
    }

    public static final class styleable {
        public static int CustomValueTextView_badgeName = 0;
        public static int BrirelioCounterRadioBtn_notReadCount = 0;
        public static int PxBlurringView_blurRadius = 0;
        public static int PxBlurringView_downsampleFactor = 1;
        public static int PxBlurringView_overlayColor = 2;
        public static int[] CustomValueTextView = { 2130968666 };
        public static int[] BrirelioCounterRadioBtn = { 2130969352 };
        public static int[] PxBlurringView = { 2130968687, 2130968933, 2130969365 };

        private styleable() {}
    }

    public static final class xml {
        public static int ecommerce_tracker = 2132082690;
        public static int global_tracker = 2132082691;
        public static int network_security_config = 2132082693;
        public static int provider_paths = 2132082694;
        public static int remote_config_defaults = 2132082695;

        private xml() {}
    }
}
