/*
 * Collects the string keys, link host names and small integer codes that several parts of the app
 * share, so that whoever writes a key or link and whoever checks it compare against one literal.
 * The members form groups: key names followed by the integer modes that may go with them, host and
 * parameter names for two custom link schemes, keys for passed and returned data, and fixed
 * request and load type values. Nothing here holds state, and every value is fixed at compile
 * time.
 */
package unnamed;

/**
 * Interface fields are implicitly public, static and final, and these are compile-time constants,
 * so Java copies their values into each class that reads them; changing a value means rebuilding
 * those classes too. Implementers also inherit every constant declared in ServiceCodes and MenuGo.
 */
public interface AppConstants extends ServiceCodes, MenuGo {
	String historyTabIndex = "HistoryTabIndex";
	int tabIndexDefault = 1;

	String category = "gubun";

	String cardName = "card_nm";
	String transactionDate = "trans_dt";

	String joinCard = "join_card";

	String linkId = "link_id";

	String extraKey = "key";

	/**
	 * Key for a terms detail index; the three codes after it hold 3, 4 and 5 and are named only by
	 * their numbers, so their meaning lives in the code that sends and checks them.
	 */
	String termsDetailIndex = "TermsDetailIndex";
	int termsDetailCodeThree = 3;
	int termsDetailCodeFour = 4;
	int termsDetailCodeFive = 5;
	String termsDetailTitle = "TermsDetailTitle";

	/**
	 * Key paired with the mode numbers that follow; the set is sparse (0 to 3, 5, 13 to 16 and
	 * 20), so any other value has no named constant here.
	 */
	String serviceJoinFrom = "ServiceJoinFrom";
	int modeZero = 0;
	int modeOne = 1;
	int modeTwo = 2;
	int modeThree = 3;
	int modeFive = 5;
	int modeThirteen = 13;
	int modeFourteen = 14;
	int modeFifteen = 15;
	int modeSixteen = 16;
	int modeTwenty = 20;

	/**
	 * Same layout as serviceJoinFrom, a key name followed by its codes, here 0, 1 and 2; the card
	 * registration key below has only 0 and 1.
	 */
	String postpaidCertificationFrom = "PostpaidCertificationFrom";
	int certModeZero = 0;
	int certModeOne = 1;
	int certModeTwo = 2;

	String postpaidCardRegistFrom = "PostpaidCardRegistFrom";
	int cardRegistModeZero = 0;
	int cardRegistModeOne = 1;

	/**
	 * The two next-step action strings share the GO_NEXT prefix, so a startsWith test on
	 * goNextAction would also match goNextServiceJoinAction; only equals keeps them apart.
	 */
	String goNextAction = "GO_NEXT";

	String goNextServiceJoinAction = "GO_NEXT_SERVICE_JOIN";

	String discountRegDate = "DiscountRegDate";

	String postpaidSkipOcr = "PostpaidSkipOCR";

	String serviceJoinBeforeJoinAgree = "ServiceJoinBeforeJoinAgree";

	String giftStartTabIndex = "GiftStartTabIndex";
	String giftSimpleStartTabIndex = "GiftSimpleStartTabIndex";

	String serviceGiftNo = "ServiceGiftNo";
	String serviceGiftAmount = "ServiceGiftAmount";

	String serviceSimpleGiftTrdNo = "ServiceSimpleGiftTrdNo";
	String serviceSimpleGiftAffiliateTrdNo = "ServiceSimpleGiftAfltTrdNo";

	String giftData = "gift_data";
	String giftType = "gift_type";

	String isUnLoaded = "IsUnLoaded";

	String refundFrom = "RefundFrom";

	String refundBalance = "RefundBalance";
	String refundFee = "RefundFee";
	String refundBankName = "RefundBankName";
	String refundBankCode = "RefundBankCode";
	String refundBankAccount = "RefundBankAccount";
	String refundAccountHolder = "RefundAccountHolder";

	/**
	 * Option codes 0, 1 and 2 repeat the values of modeZero to modeTwo and certModeZero to
	 * certModeTwo; as plain ints, the compiler cannot stop one group's constant being passed where
	 * another's is expected.
	 */
	int optionZero = 0;

	int optionOne = 1;

	int optionTwo = 2;

	String isFromBrowserKey = "isFromBrowser";

	String intentCategory = "INTENT_CATEGORY";
	/**
	 * Matches the platform's notification-preferences intent category string character for
	 * character, so it must stay exactly as written.
	 */
	String categoryNotificationPreferences = "android.intent.category.NOTIFICATION_PREFERENCES";

	/**
	 * Scheme prefix including the '://' separator; the host names after it are lower case except
	 * releasePartner, appMain and appSetting, so a case-sensitive comparison must use them as
	 * written.
	 */
	String tmoneyScheme = "tmoney://";

	String hostParam = "host";
	String pointHost = "point";
	String chargeHost = "charge";
	String paramKey = "param";
	String giftHost = "gift";
	String gomenuHost = "gomenu";
	String emptyHostA = "";
	String customerCenterHost = "customercenter";
	String changeRequestHost = "changerequest";
	String eventHost = "event";
	String eventDetailHost = "eventdetail";
	String settingHost = "setting";
	String attendHost = "attend";
	String historyHost = "history";
	String nfcHost = "nfc";
	String tmileageHistoryHost = "tmileagehistory";
	String noticeListHost = "noticelist";
	String userGuideHost = "userguide";
	String affiliatedHost = "affiliated";
	String discountHost = "discount";
	String emptyHostB = "";
	String etcCarHost = "etccar";
	String payHistoryHost = "payhistory";
	String hceOffHistoryHost = "hceoffhistory";
	String commuterHistoryHost = "commuterhistory";
	String freeRidePassHistoryHost = "freeridepasshistory";
	String seoulSeniorCardHost = "seoulseniorcard";
	String onlinePayRequestHost = "onlinepayrequest";
	String appOnlinePayRequestHost = "apponlinepayrequest";
	String payGiftListHost = "paygiftlist";
	String galvoVexTxHistoriesHost = "galvovex_tx_histories";
	String payPlcChHistoryHost = "payplcchistory";
	String emptyHostC = "";
	String commuterChargeHost = "commutercharge";
	String payHost = "pay";
	String commuterInfoHost = "commuterinfo";
	String releasePartnerHost = "releasePartner";
	String kpassHost = "kpass";
	String insuranceHost = "insurance";
	String appMainHost = "appMain";
	String emptyHostD = "";
	String overseasHost = "overseas";
	String appSettingHost = "appSetting";
	String menuHost = "menu";
	/**
	 * eventDetailHostB, pointHostB, chargeHostB and settingHostB hold the same strings as
	 * eventDetailHost, pointHost, chargeHost and settingHost, so a check by value cannot tell
	 * which of each pair matched.
	 */
	String eventDetailHostB = "eventdetail";
	String pointHostB = "point";
	String shoppingHost = "shopping";
	String couponHost = "coupon";
	String inAppHost = "inapp";
	String noticeDetailHost = "noticedetail";
	String pointToTmoneyHost = "pointtotmoney";
	String antennaHost = "antenna";
	String deductionHost = "deduction";
	String emptyHostE = "";
	String listHost = "list";
	String trafficHost = "traffic";
	String urlHost = "url";
	String newTabHost = "newtab";
	String agreeHost = "agree";
	String transferHost = "transfer";
	String chargeHostB = "charge";
	String checkBalanceHost = "checkbalance";
	String purseHost = "purse";
	/**
	 * The value carries a ':1' suffix, so an equality check matches only that exact text, not the
	 * bare word.
	 */
	String chartHost = "chart:1";
	String shareHost = "share";
	String etcCarMbrHistoryHost = "etccarmbrhistory";
	String settingHostB = "setting";
	String joinHost = "join";
	String infoHost = "info";
	String issueHost = "issue";
	String samsungWalletHost = "samsungwallet";
	String benefitHost = "benefit";
	String passCardCreateHost = "passcardcreate";
	String eventDetailShareHost = "eventdetail_share";

	/**
	 * Second scheme prefix, also ending in '://'; none of the five host values after it appears in
	 * the first host list, so the two sets cannot be confused by value.
	 */
	String appToAppTmoneyScheme = "apptoapptmoney://";
	String authHost = "auth";
	String kakaoBankHost = "kakaobank";
	String tossHost = "toss";
	String successHost = "success";
	String bannerHost = "banner";

	String dataKey = "data";
	String startKey = "start";
	String finishKey = "finish";

	String fullUrlKey = "fullUrl";
	String emptyKeyA = "";

	String transitionAnimationKey = "TransitionAnimation";

	String fromActivityKey = "from_activity";

	String cardInfoKey = "CARD_INFO";

	String errMsgKey = "errMsg";
	String emptyKeyB = "";

	String requestCodeKey = "REQUEST_CODE";

	String packageKey = "package";

	String strValueKey = "strValue";
	String adminResultDataKey = "adminResultData";

	String displayFromKey = "display_from";
	String emptyKeyC = "";

	String typeKey = "type";
	String urlKey = "url";
	/**
	 * Same value as paramKey, declared again beside the request and response parameter keys.
	 */
	String paramKeyB = "param";
	String reqParamKey = "reqParam";
	String resParamKey = "resParam";

	String tcoinKey = "TCOIN";
	String seqKey = "seq";
	String titleKey = "title";
	String giftNameKey = "GIFT_NAME";

	/**
	 * Upper-case DATA differs from dataKey's lower-case data, so the two are separate keys to any
	 * case-sensitive map such as a Bundle.
	 */
	String dataKeyB = "DATA";
	/**
	 * A reader of this key must match the literal value letter for letter, whatever the constant's
	 * name suggests.
	 */
	String cardNumberKey = "CARD_NUMER";
	String cardTermAgreeKey = "CARD_TERM_AGREE";

	String amountKey = "amount";
	String emptyKeyD = "";

	String notKey = "not";
	String requestInfoKey = "requestInfo";

	String resultParamKey = "result_param";
	String menuKeyB = "menu";
	String emptyKeyE = "";

	String shoppingKeyB = "shopping";
	String couponKeyB = "coupon";
	String fromKey = "from";
	String emptyKeyF = "";

	String buzzAdKey = "buzzad";
	String payOnlineTrdNoKey = "pay_online_trdno";
	String payOnlineTermCdKey = "pay_online_termcd";
	String payOnlineFromAppKey = "pay_online_from_app";
	String payOnlineAutoPaymentKey = "pay_online_auto_payment";

	/**
	 * Every load-method value after this key, including the plate ones further down, starts with
	 * the key's own text, so a startsWith test on this key or on loadMethodFromPlate matches more
	 * than one value.
	 */
	String loadMethodFrom = "load_method_from";
	String loadMethodFromTmoney = "load_method_from_tmoney";
	String loadMethodFromPlate = "load_method_from_plate";

	String emptyKeyG = "";

	String plateCardNoKey = "plate_card_no";
	String reqTypeKey = "REQ_TYPE";
	String reqTypeOriKey = "REQ_TYPE_ORI";
	String loadMethodFromPlateMethodValue = "load_method_from_plate_method_value";
	String loadMethodFromPlateCredit = "load_method_from_plate_credit";
	String loadMethodFromPlateTmileage = "load_method_from_plate_tmileage";
	String loadMethodFromPlateEasy = "load_method_from_plate_easy";
	String loadMethodFromPlateHandphone = "load_method_from_plate_handphone";
	String loadMethodFromPlateOpenBank = "load_method_from_plate_open_bank";

	/**
	 * chargeValue is a prefix of chargeHomeValue, so only an exact comparison tells a CHARGE
	 * request from a CHARGE_HOME one.
	 */
	String regValue = "REG";
	String selectValue = "SELECT";
	String useValue = "USE";
	String chargeValue = "CHARGE";
	String chargeHomeValue = "CHARGE_HOME";
	String loadType = "LOAD";
	String unconfirmValue = "UNCONFIRM";

	/**
	 * The plate pass types share the PLATEPASS_ prefix; PLATEPASS_CONFIRM and PLATEPASS_UNCONFIRM
	 * differ only by 'UN', and unconfirmValue above is the same text without the prefix.
	 */
	String passcardSelectValue = "PASSCARD_SELECT";
	String platePassChargeType = "PLATEPASS_CHARGE";
	String platePassSelectType = "PLATEPASS_SELECT";
	String platePassPauseType = "PLATEPASS_PAUSE";
	String platePassConfirmType = "PLATEPASS_CONFIRM";
	String platePassUnconfirmType = "PLATEPASS_UNCONFIRM";

	String reqParamCardInfoKey = "reqParamCardInfo";
	String easyLoadTypeKey = "easy_load_type";
	String isAddOpenBankKey = "isAddOpenBank";
	String isGoToChargeTileageKey = "isGoToChargeTileage";
	String isGoToUsimChargeKey = "isGoToUsimCharge";

	/**
	 * A count stored with a package name and a class name under three keys sharing the badge_count
	 * prefix.
	 */
	String badgeCount = "badge_count";
	String badgeCountPackageName = "badge_count_package_name";
	String badgeCountClassName = "badge_count_class_name";
}
