package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.dto.CardGroup;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.taltarel.preferences.VCardInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's preference and state store: the member and card the app is joined with (platform, partner services,
 * card and session values), the postpaid limit and auto-load settings, agreements, flags of screens and flows, and
 * the intervals of the background checks. Values are kept in one SharedPreferences file under the names of the
 * values; responses of the member query (MBR0003) are kept as their JSON.
 */
public class CardManager2 {

    /** The payment platform the member is joined with: the postpaid (AF) platforms. */
    public enum EPLATFORM_TYPE {
        TYPE_TMONEY_AF, TYPE_TMONEY_PARTNER_AF, TYPE_TMONEY_AF_REGI_CARD, TYPE_TMONEY_PARTNER_AF_REGI_CARD
    }

    static final String PREFS_NAME = "CardManager2";
    static final String KEY_PLATFORM_TYPE = "PlatformType";
    static final String KEY_PLATFORM_CODE = "PlatformCode";
    static final String KEY_PARTNER_CODES = "PartnerCodes";
    static final String KEY_SERVICES = "Services";
    static final String KEY_CARD_NO = "CardNo";
    static final String KEY_MEMBER_INFO = "MemberInfo";
    static final String KEY_LIMIT_INFO = "LimitInfo";
    static final String KEY_CARD_GROUPS = "CardGroups";
    static final String KEY_CARD_GROUP = "CardGroup";
    static final String KEY_SETTING_PREFIX = "Setting_";

    /** Default interval of the live check and of the load manager alarm: one hour. */
    static final long DEFAULT_CHECK_INTERVAL_MILLIS = 60 * 60 * 1000L;
    /** Default interval of the simple-setup alarm: one day. */
    static final int DEFAULT_SETUP_INTERVAL_MILLIS = 24 * 60 * 60 * 1000;
    /** A network request waits this long before it gives up. */
    static final int DEFAULT_TIMEOUT_MILLIS = 30 * 1000;

    private static CardManager2 instance;

    protected final Context context;
    protected final SharedPreferences preferences;
    private SharedPreferences.Editor pending;

    protected CardManager2(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized CardManager2 getInstance(Context context) {
        if (instance == null) {
            instance = new CardManager2(context.getApplicationContext());
        }
        return instance;
    }

    public static CardManager2 create(Context context) { return getInstance(context); }
    public static CardManager2 from(Context context) { return getInstance(context); }
    public static CardManager2 fromContext(Context context) { return getInstance(context); }
    public static CardManager2 getCardManager(Context context) { return getInstance(context); }
    public static CardManager2 getManager(Context context) { return getInstance(context); }
    public static CardManager2 load(Context context) { return getInstance(context); }
    public static CardManager2 obtain(Context context) { return getInstance(context); }
    public static CardManager2 open(Context context) { return getInstance(context); }
    public static CardManager2 initialize(Context context) { return getInstance(context); }

    // ----------------------------------------------------------------------------------------------------------
    // storage

    protected String string(String key) { return preferences.getString(key, ""); }
    protected int integer(String key) { return preferences.getInt(key, 0); }
    protected boolean flag(String key) { return preferences.getBoolean(key, false); }
    protected void put(String key, String value) { preferences.edit().putString(key, value).apply(); }
    protected void put(String key, int value) { preferences.edit().putInt(key, value).apply(); }
    protected void put(String key, boolean value) { preferences.edit().putBoolean(key, value).apply(); }

    private List<String> list(String key) {
        String value = string(key);
        return value.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split(",")));
    }

    private void saveJson(String key, Object value) {
        pending = preferences.edit().putString(key, value == null ? "" : new Gson().toJson(value));
        pending.apply();
    }

    /** Writes what the last save left to the file now. */
    public boolean commit() {
        return pending == null || pending.commit();
    }

    /** Clears the card values kept for the joined card (after a withdrawal or reset). */
    public void reset() {
        preferences.edit().remove(KEY_CARD_NO).remove("CardId").remove("CardIndex").remove("CardName")
                .remove("CardType").remove("Balance").remove(KEY_CARD_GROUP).apply();
    }

    /** Nothing to load beyond the file; kept for the callers that set the store up before use. */
    public void initialize() {
        preferences.getAll();
    }

    public void save() {
        commit();
    }

    // ----------------------------------------------------------------------------------------------------------
    // platform

    private boolean platformIs(EPLATFORM_TYPE type) {
        return type != null && type.name().equals(string(KEY_PLATFORM_TYPE));
    }

    public boolean isPlatform(EPLATFORM_TYPE type) { return platformIs(type); }
    public boolean hasPlatform(EPLATFORM_TYPE type) { return platformIs(type); }
    public boolean hasPlatformType(EPLATFORM_TYPE type) { return platformIs(type); }
    public boolean isPlatformType(EPLATFORM_TYPE type) { return platformIs(type); }
    public boolean isPlatformEnabled(EPLATFORM_TYPE type) { return platformIs(type); }
    public boolean isPlatformAvailable(EPLATFORM_TYPE type) { return platformIs(type); }
    public boolean isSupported(EPLATFORM_TYPE type) { return platformIs(type); }
    public boolean isAvailable(EPLATFORM_TYPE type) { return platformIs(type); }
    public boolean isEnabled(EPLATFORM_TYPE type) { return platformIs(type); }


    /** Joined with one of the postpaid (AF) platforms. */
    public boolean isPostPaid() {
        for (EPLATFORM_TYPE type : EPLATFORM_TYPE.values()) {
            if (platformIs(type)) {
                return true;
            }
        }
        return false;
    }

    /** Joined, and not with a postpaid platform. */
    public boolean isPrepaid() {
        return isServiceJoined() && !isPostPaid();
    }

    public boolean isPartnerMode() { return platformIs(EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF); }
    public boolean isPartnerUser() { return platformIs(EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF); }
    public boolean isSimplePlatform() { return flag("SimplePlatform"); }
    public String getPlatformCode() { return string(KEY_PLATFORM_CODE); }
    public String getServiceCode() { return string("ServiceCode"); }
    public String getPrePostFlag() { return string("PrePostFlag"); }

    public boolean isValidPlatform(String platformCode) {
        return !TextUtils.isEmpty(platformCode);
    }

    public boolean isServiceJoined() {
        return !TextUtils.isEmpty(getPlatformCode());
    }

    public String getJoined() { return isServiceJoined() ? "Y" : "N"; }
    public String getJoinedState() { return getJoined(); }

    // ----------------------------------------------------------------------------------------------------------
    // partners and services

    private boolean partnerJoined(ServiceCodes.EPARTNER_CODE partner) {
        return partner != null && list(KEY_PARTNER_CODES).contains(partner.getCode());
    }

    public boolean hasPartner(ServiceCodes.EPARTNER_CODE partner) { return partnerJoined(partner); }
    public boolean hasPartnerCode(ServiceCodes.EPARTNER_CODE partner) { return partnerJoined(partner); }
    public boolean isPartner(ServiceCodes.EPARTNER_CODE partner) { return partnerJoined(partner); }
    public boolean isEnabledFor(ServiceCodes.EPARTNER_CODE partner) { return partnerJoined(partner); }
    public boolean isPartnerEnabled(ServiceCodes.EPARTNER_CODE partner) { return partnerJoined(partner); }

    /** Joined with any partner. */
    public boolean isPartnerEnabled() {
        return !list(KEY_PARTNER_CODES).isEmpty();
    }

    public List<String> getPartnerCodes() { return list(KEY_PARTNER_CODES); }

    /** The first partner joined, or "". */
    public String getPartnerCode() {
        List<String> codes = list(KEY_PARTNER_CODES);
        return codes.isEmpty() ? "" : codes.get(0);
    }


    private boolean serviceJoined(ServiceCodes.EPARTNER_CODE partner, ServiceCodes.EMBL_SVC_TYP_CD service) {
        return partner != null && service != null
                && list(KEY_SERVICES).contains(partner.getCode() + ":" + service.getCode());
    }

    public boolean hasService(ServiceCodes.EPARTNER_CODE partner, ServiceCodes.EMBL_SVC_TYP_CD service) {
        return serviceJoined(partner, service);
    }

    public boolean hasPartnerService(ServiceCodes.EPARTNER_CODE partner, ServiceCodes.EMBL_SVC_TYP_CD service) {
        return serviceJoined(partner, service);
    }

    public boolean isServiceAvailable(ServiceCodes.EPARTNER_CODE partner, ServiceCodes.EMBL_SVC_TYP_CD service) {
        return serviceJoined(partner, service);
    }


    /** Whether the use of the card is limited for this reason (lost, stolen, ...). */
    public boolean isEnabled(ServiceCodes.USR_USE_LTN_CD limitation) {
        return limitation != null && limitation.getCode().equals(string("UsrUseLtnCd"));
    }

    public String getPartnerId() { return string("PartnerId"); }
    public String getPartnerName() { return string("PartnerName"); }
    public String getPartnerLabel() { return string("PartnerLabel"); }
    public String getPartnerLink() { return string("PartnerLink"); }
    public String getPartnerPackageName() { return string("PartnerPackageName"); }
    public String getPartnerToken() { return string("PartnerToken"); }
    public boolean getPartnerLinked() { return flag("PartnerLinked"); }
    public boolean isPartnerCard() { return flag("PartnerCard"); }
    public boolean isPartnerReleaseEnabled() { return flag("PartnerReleaseEnabled"); }
    public boolean needsPartnerRedirect() { return isPartnerMode() && !TextUtils.isEmpty(getPartnerLink()); }
    public boolean isAflt() { return isPartnerEnabled(); }

    /** The intent that opens the partner app at the link, or its launcher when no link is given. */
    public Intent getLaunchIntent(Context context, String link) {
        if (!TextUtils.isEmpty(link)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.setPackage(getPartnerPackageName());
            return intent;
        }
        return context.getPackageManager().getLaunchIntentForPackage(getPartnerPackageName());
    }

    /** Forgets the partner membership that the server reports as terminated. */
    public void clearAffiliate(Object terminated) {
        preferences.edit().remove(KEY_PARTNER_CODES).remove("PartnerId").remove("PartnerName")
                .remove("PartnerLink").remove("PartnerToken").remove("PartnerLinked").apply();
    }

    // ----------------------------------------------------------------------------------------------------------
    // card

    public String getCardNo() { return string(KEY_CARD_NO); }
    public String getCardNumber() { return string(KEY_CARD_NO); }
    public String getCardNumber(Context context) { return getInstance(context).getCardNumber(); }
    public String getCardNum() { return string(KEY_CARD_NO); }
    public String getTmcrNo() { return string(KEY_CARD_NO); }
    public String getTmoneyNumber() { return string(KEY_CARD_NO); }
    public String getMemberCardNo() { return string("MemberCardNo"); }
    public String getRegisteredCardNumber() { return string("RegisteredCardNumber"); }
    public String getCardId() { return string("CardId"); }
    public String getFirstCardId() { return string("CardId"); }
    public String getSelectedCardId() { return string("SelectedCardId"); }
    public String getCardKey() { return string("CardKey"); }
    public String getUsimCardKey() { return string("UsimCardKey"); }
    public String getCardName() { return string("CardName"); }
    public String getCardSeries() { return string("CardSeries"); }
    public String getCardType() { return string("CardType"); }
    public String getDefaultCard() { return string("DefaultCard"); }
    public String getRegistrationInfo() { return string("RegistrationInfo"); }
    public String getCardInfo() { return string("CardInfo"); }
    public int getCardIndex() { return integer("CardIndex"); }
    public int getCardStatus() { return integer("CardStatus"); }

    public void setCardTypeCode(String code) { put("CardTypeCode", code); }

    /** The stored card status, "TEST" in front for the test server. */
    public String getCardStatus(boolean isTest) {
        return (isTest ? "TEST" : "") + getCardStatus();
    }

    /** The index of the card in the list of registered cards, -1 when it is not there. */
    public int getCardIndex(String cardNo) {
        return list("RegisteredCards").indexOf(cardNo);
    }

    public int getCardCount() { return list("RegisteredCards").size(); }

    /** How many of the registered cards are of this kind (their number starts with the prefix). */
    public int getCardCount(String prefix) {
        int count = 0;
        for (String card : list("RegisteredCards")) {
            if (card.startsWith(prefix)) {
                count++;
            }
        }
        return count;
    }

    public boolean hasCard() { return !TextUtils.isEmpty(getCardNo()); }
    public boolean hasCard(String cardNo) { return !TextUtils.isEmpty(cardNo) && cardNo.equals(getCardNo()); }
    public boolean hasCardNumber() { return hasCard(); }
    public boolean hasCardRegistered() { return getCardCount() > 0; }
    public boolean hasRegisteredCard() { return getCardCount() > 0; }
    public boolean hasRegisteredCard(Context context) { return getInstance(context).hasRegisteredCard(); }
    public boolean hasPendingCard(Context context) { return getInstance(context).flag("PendingCard"); }
    public boolean isCardRegistered() { return hasRegisteredCard(); }
    public boolean isCardRegistered(String cardNo) { return list("RegisteredCards").contains(cardNo); }
    public boolean isRegistered() { return flag("Registered"); }
    public boolean isRegistered(String cardId) { return isCardRegistered(cardId); }
    public boolean isUsimRegistered(String cardId) { return isCardRegistered(cardId); }
    public boolean isCardValid(String cardId) { return isCardRegistered(cardId); }
    public boolean isCardEmpty() { return !hasCard(); }
    public boolean isCardLoaded() { return hasCard(); }
    public boolean isCardTagged() { return flag("CardTagged"); }
    public boolean isCardChanged() { return flag("CardChanged"); }
    public boolean isTmoneyCard() { return flag("TmoneyCard"); }
    public boolean isPayOffCard() { return flag("PayOffCard"); }
    public boolean isAvailable() { return hasCard() && !isCardLocked(getCardNo()); }
    public boolean isLoadable() { return hasCard() && !isCardLocked(getCardNo()); }
    public boolean isRegisteredUser() { return isServiceJoined() && hasRegisteredCard(); }

    /** The card is stopped by a lost or stolen report. */
    public boolean isCardLocked(String cardNo) {
        return !TextUtils.isEmpty(cardNo) && list("LockedCards").contains(cardNo);
    }

    /** Whether the card number is the joined one. */
    public boolean checkCardNo(String cardNo) { return hasCard(cardNo); }

    /** Whether the page is one that asks for the card (its address has the card number). */
    public boolean checkCard(String url) {
        return url != null && hasCard() && url.contains(getCardNo());
    }

    public boolean matches(String data) { return checkCard(data); }

    public void setRegistered(boolean registered) { put("Registered", registered); }
    public void setRegistering(boolean registering) { put("Registering", registering); }

    /** The card groups (card companies) of the auto-load card list, with the one a card code belongs to. */
    public CardGroup findCardGroup(String companyCode) {
        if (companyCode == null) {
            return null;
        }
        for (CardGroup group : cardGroups()) {
            if ((group.getCreditcard() != null && companyCode.equals(group.getCreditcard().getCode()))
                    || (group.getCheckcard() != null && companyCode.equals(group.getCheckcard().getCode()))) {
                return group;
            }
        }
        return null;
    }

    private List<CardGroup> cardGroups() {
        String json = string(KEY_CARD_GROUPS);
        if (json.isEmpty()) {
            return new ArrayList<>();
        }
        CardGroup[] groups = new Gson().fromJson(json, CardGroup[].class);
        return groups == null ? new ArrayList<>() : Arrays.asList(groups);
    }

    public CardGroup getCardGroup() {
        String json = string(KEY_CARD_GROUP);
        return json.isEmpty() ? null : new Gson().fromJson(json, CardGroup.class);
    }

    /** 1 for a credit card company code, 2 for a check card one, 0 for one not in the card list. */
    public int getCardTypeCode(String companyCode) {
        for (CardGroup group : cardGroups()) {
            if (group.getCreditcard() != null && group.getCreditcard().getCode().equals(companyCode)) {
                return 1;
            }
            if (group.getCheckcard() != null && group.getCheckcard().getCode().equals(companyCode)) {
                return 2;
            }
        }
        return 0;
    }

    // ----------------------------------------------------------------------------------------------------------
    // member, session and device

    public String getUserId() { return string("UserId"); }
    public String getAccountId() { return string("UserId"); }
    public String getLoginId() { return string("UserId"); }
    public String getUserName() { return string("UserName"); }
    public String getBirthday() { return string("Birthday"); }
    public String getSex() { return string("Sex"); }
    public String getRegion() { return string("Region"); }
    public String getRegionCode() { return string("RegionCode"); }
    public String getPhoneNumber() { return string("PhoneNumber"); }
    public String getMvno() { return string("Mvno"); }
    public String getAppName() { return context.getString(R.string.app_name); }
    public String getSessionKey() { return string("SessionKey"); }
    public String getSession() { return string("SessionKey"); }
    public String getSessionInfo() { return string("SessionKey"); }
    public String getAuthKey() { return string("AuthKey"); }
    public String getAesKey() { return string("AesKey"); }
    public String getCryptoKey() { return string("AesKey"); }
    public String getEncryptionKey() { return string("AesKey"); }
    public String getDeviceId() { return string("DeviceId"); }
    public String getImei() { return string("Imei"); }
    public String getImsi() { return string("Imsi"); }
    public String getSimSerial() { return string("Iccid"); }
    public String getSimState() { return string("SimState"); }
    public String getUsimNumber() { return string("UsimNumber"); }
    public String getNetworkOperator() { return string("NetworkOperator"); }
    public String getOtaType() { return string("OtaType"); }
    public String getVersion() { return string("Version"); }
    public String getStatusValue() { return string("StatusValue"); }
    public String getMaxChargeAmount() { return string("MaxChargeAmount"); }
    public String getMinChargeAmount() { return string("MinChargeAmount"); }

    public void setSessionToken(String token) { put("SessionKey", token); }
    public void setIccid(String iccid) { put("Iccid", iccid); }
    public void setCheckedDate(String date) { put("CheckedDate", date); }
    public String getBirthDate() { return getBirthday(); }
    public boolean isValidCard(String cardId) { return isCardValid(cardId); }
    public boolean isFlagged() { return flag("Flag"); }
    public int getStatusCode() { return getStatus(); }
    public void updateMemberInfo(MBR0003ResponseDTO response) { saveMemberInfo(response); }
    public boolean isPartnerLinked() { return getPartnerLinked(); }
    public void setChargeRequested(boolean requested) { put("ChargeRequested", requested); }
    public boolean isTermsAgreed() { return isAgreed(); }

    /** The partner's app is on the phone. */
    public boolean hasPartnerApp() {
        String packageName = getPartnerPackageName();
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // the cards as TmoneyCardManager keeps them
    public VCardInfo getPayOnlineCardInfo() { return TmoneyCardManager.getInstance(context).getPayOnlineCardInfo(); }
    public VCardInfo getHcePayCardInfo() { return TmoneyCardManager.getInstance(context).getHcePayCardInfo(); }
    public VCardInfo getFreeCardInfo() { return TmoneyCardManager.getInstance(context).getFreeCardInfo(); }
    public String getFreeCardTypeKey2() { return TmoneyCardManager.getInstance(context).getFreeCardTypeKey2(); }
    public String getPayCardBalance() { return TmoneyCardManager.getInstance(context).getPayCardBalance(); }
    public String getNoticeKey() { return TmoneyCardManager.getInstance(context).getNoticeKey(); }
    public boolean isOffCard() { return TmoneyCardManager.getInstance(context).isOffCardMode(); }

    public void setSimSerialNumber(String serialNumber) { put("Iccid", serialNumber); }
    public void setImei(String imei) { put("Imei", imei); }
    public void setSubscriberId(String subscriberId) { put("Imsi", subscriberId); }
    public void setStatus(int status) { put("Status", status); }
    /** The identity check's answers: the service asked for, the birth date and the gender code's text. */
    public void setServiceCode(String code) { put("ServiceCode", code); }
    public void setSecondaryToken(String birthday) { put("Birthday", birthday); }
    public void setEncryptedBirth(String sex) { put("Sex", sex); }
    public int getStatus() { return integer("Status"); }
    public boolean isDeviceRegistered() { return !getDeviceId().isEmpty(); }
    public void setAutoLogin(boolean autoLogin) { put("AutoLogin", autoLogin); }
    public void saveAidInfo(String aidInfo) { put("AidInfo", aidInfo); }

    public boolean isLoggedIn() { return !TextUtils.isEmpty(getSessionKey()); }
    public boolean isSignedIn() { return isLoggedIn(); }
    public boolean isSessionActive() { return isLoggedIn(); }
    public boolean isLoginRequired() { return !isLoggedIn(); }
    public boolean needsReauth() { return isServiceJoined() && !isLoggedIn(); }
    public boolean isReady() { return isServiceJoined() && isLoggedIn(); }
    public boolean isValidAccount() { return isServiceJoined() && !TextUtils.isEmpty(getUserId()); }
    public boolean isMemberInfoValid() { return !string(KEY_MEMBER_INFO).isEmpty(); }
    public boolean hasMissingInfo() { return TextUtils.isEmpty(getUserId()) || TextUtils.isEmpty(getCardNo()); }
    public boolean isUsimUser() { return !TextUtils.isEmpty(getUsimCardKey()); }
    public boolean isUsimEnabled() { return isUsimUser(); }

    public boolean isExistingAccount(String accountId) {
        return !TextUtils.isEmpty(accountId) && accountId.equals(getUserId());
    }

    /** Whether the token is the one kept for the session. */
    public boolean isTokenValid(String token) {
        return !TextUtils.isEmpty(token) && token.equals(getSessionKey());
    }

    /** Whether the USIM number is the one the card was verified with. */
    public boolean isUsimVerified(String usimNumber) {
        return !TextUtils.isEmpty(usimNumber) && usimNumber.equals(getUsimNumber());
    }

    /** The device id as the server knows it: the stored one, or the Android id. */
    public String getDeviceIdValue(Context context) {
        String deviceId = getDeviceId();
        return !deviceId.isEmpty() ? deviceId
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getDeviceIdB(Context context) { return getImei(); }
    public String getDeviceIdC(Context context) { return getSimSerial(); }

    /** The line's telecom, stored per SIM type. */
    public String getTelecom(EsimType.ESIM_TYPE type) { return string("Telecom_" + type.name()); }
    public String getEsimType(EsimType.ESIM_TYPE type) { return string("EsimType_" + type.name()); }
    public String getEsimCode(EsimType.ESIM_TYPE type) { return string("EsimCode_" + type.name()); }
    public String getEsIN(EsimType.ESIM_TYPE type) { return string("EsIN_" + type.name()); }
    public String getByType(EsimType.ESIM_TYPE type) { return string("Telecom_" + type.name()); }
    /** The USIM line's telecom (its operator type), as getTelecom(USIM) reads it. */
    public void setOperatorType(String type) { put("Telecom_" + EsimType.ESIM_TYPE.USIM.name(), type); }

    // ----------------------------------------------------------------------------------------------------------
    // balance, limit and auto load

    public int getBalance() { return integer("Balance"); }
    public String getPrimaryBalance() { return string("PrimaryBalance"); }
    public int getBalanceCount() { return integer("BalanceCount"); }
    public String getRemainAmount() { return String.valueOf(getBalance()); }
    public boolean hasRemainAmount() { return getBalance() > 0; }
    public boolean canBalanceCheck() { return hasCard() && isLoggedIn(); }

    /** The balance with the grouping commas, and the won sign when asked. */
    public String getBalanceText(boolean withUnit) {
        String text = AmountFormatter.formatIntAmount(getBalance());
        return withUnit ? text + context.getString(R.string.won) : text;
    }

    /** The fee rate kept for the pay method of this code (a setting value). */
    public String getBalanceByCode(String code) { return getSetting(code); }

    public String getLimitAmount() { return string("LimitAmount"); }
    public int getLimit() { return integer("Limit"); }
    public int getAmount() { return integer("RestorationAmount"); }
    public int getUsedAmount() { return integer("UsedAmount"); }
    public int getUnpaidAmount() { return integer("UnpaidAmount"); }
    public int getLevel() { return integer("Level"); }
    public int getRemainingCount() { return integer("RemainingCount"); }
    public int getRemainCount() { return integer("RemainingCount"); }
    public boolean isLimitEnabled() { return !getLimitAmount().isEmpty(); }
    public boolean hasRestorationEvent() { return flag("RestorationEvent"); }
    public int getPsbFcntRestLmt() { return integer("PsbFcntRestLmt"); }
    public int getMaxPsbFcntRestLmt() { return integer("MaxPsbFcntRestLmt"); }
    public void setPsbFcntRestLmt(int count) { put("PsbFcntRestLmt", count); }
    public void setMaxPsbFcntRestLmt(int count) { put("MaxPsbFcntRestLmt", count); }

    public String getAutoLoadAmount() { return string("AutoLoadAmount"); }
    public String getAutoLoadLimit() { return string("AutoLoadLimit"); }
    public boolean isAutoLoadEnabled() { return flag("AutoLoad"); }
    public boolean isAutoLoadSet() { return isAutoLoadEnabled(); }
    public void setAutoLoad(boolean autoLoad) { put("AutoLoad", autoLoad); }
    public String getPayType() { return string("PayType"); }

    /** A pay type kept for auto load, that is one set. */
    public boolean isValidPayType(CharSequence payType) { return !TextUtils.isEmpty(payType); }

    /** Keeps the auto-load setting of the prepaid card (the response of the setting request). */
    public void updateAutoLoad(Object result) {
        put("AutoLoad", result != null);
        saveJson("AutoLoadResult", result);
    }

    /**
     * The amount to load: what the user asked, but no more than the limit left, and never below the card's
     * minimum request.
     */
    public int getLoadAmount(int requested, int remainingLimit, int minimum) {
        int amount = remainingLimit > 0 ? Math.min(requested, remainingLimit) : requested;
        return Math.max(amount, minimum);
    }

    public int getChargeStatus() { return integer("ChargeStatus"); }

    /** 0 when loading is open, or the message (string id) of what blocks it. */
    public int checkLoadAvailability() {
        if (!isServiceJoined()) {
            return R.string.msg_err_01_05;
        }
        return isCardLocked(getCardNo()) ? R.string.lost_req_condition_msg1 : 0;
    }

    public int getErrorResId() { return checkLoadAvailability(); }

    // ----------------------------------------------------------------------------------------------------------
    // fee discount

    public String getDiscountRate() { return string("DiscountRate"); }
    public boolean hasDiscountEvent() { return flag("DiscountEvent"); }

    /** Whether an amount gets the fee discount: discount rate set and a positive amount. */
    public boolean isDiscountable(int amount) {
        return amount > 0 && !getDiscountRate().isEmpty();
    }

    /** The part of the fee the discount covers: the whole fee, but no more than the discount left. */
    public int calculateDiscount(int amount, int discountLimit, int fee) {
        if (amount <= 0 || fee <= 0 || discountLimit <= 0) {
            return 0;
        }
        return Math.min(fee, discountLimit);
    }

    public int calcDiscountUsed(int amount, int discountLimit, int fee) {
        return calculateDiscount(amount, discountLimit, fee);
    }

    // ----------------------------------------------------------------------------------------------------------
    // agreements, flags and settings

    public String getAgreeValue() { return string("AttendAgreeYn"); }
    public void setAttendAgreeYn(String yn) { put("AttendAgreeYn", yn); }
    public void setInsAgreeYn(String yn) { put("InsAgreeYn", yn); }
    public void setUseAgreeYn(String yn) { put("UseAgreeYn", yn); }
    public void saveAgreeYn(String yn) { put("UseAgreeYn", yn); }
    public void setAgreeYn(String yn) { put("UseAgreeYn", yn); }
    public void setAgreeDate(String date) { put("AgreeDate", date); }
    public void saveAgreeDate(String date) { put("AgreeDate", date); }
    public String getLastCheckDate() { return string("LastCheckDate"); }
    public boolean isAgreed() { return flag("Agreed"); }
    public void setAgreed(boolean agreed) { put("Agreed", agreed); }
    public void setEnabled(boolean enabled) { put("Enabled", enabled); }
    public boolean isEnabled() { return flag("Enabled"); }
    public void setFlag(boolean value) { put("Flag", value); }
    public void setAppFlag(boolean value) { put("AppFlag", value); }
    public boolean isReferrerChecked() { return flag("ReferrerChecked"); }
    public void setReferrerChecked(boolean checked) { put("ReferrerChecked", checked); }
    public void setReferrerHandled(boolean handled) { put("ReferrerHandled", handled); }
    public boolean needsSlide() { return !flag("SlideShown"); }
    public void setStaticDialogShown(boolean shown) { put("StaticDialogShown", shown); }
    public void setLoading(boolean loading) { put("Loading", loading); }
    public void setPushState(boolean enabled) { put("PushState", enabled); }
    /** The push state as the push server's code (the lock screen app there or not). */
    public void setPushState(String state) { put("PushStateCode", state); }
    public boolean isSyncEnabled() { return flag("SyncEnabled"); }
    public boolean getPages() { return flag("Pages"); }
    public boolean hasEventBubble() { return flag("EventBubble"); }
    public int getLastEventId() { return preferences.getInt("LastEventId", -1); }
    public String getPopupTitle() { return string("PopupTitle"); }
    public String getPopupContent() { return string("PopupContent"); }
    public boolean isPaymentMethodChangeNeeded() { return flag("PaymentMethodChangeNeeded"); }
    public boolean needsCardParams() { return hasCard(); }
    public boolean isPayEnabled() { return flag("PayEnabled"); }
    public void setPayEnabled(boolean enabled) { put("PayEnabled", enabled); }
    public boolean isKpassOpen() { return flag("KpassOpen"); }
    public boolean isTMileageEnabled() { return flag("TMileageEnabled"); }
    public boolean isTagless() { return isTaglessRegistered(); }
    public boolean isTaglessEnabled() { return flag("TaglessEnabled"); }
    public void setTaglessEnabled(boolean enabled) { put("TaglessEnabled", enabled); }
    public boolean isTaglessOpen() { return flag("TaglessOpen"); }
    public boolean isTaglessPending() { return flag("TaglessPending"); }
    public void setTaglessPending(boolean pending) { put("TaglessPending", pending); }
    public boolean isTaglessRegistered() { return flag("TaglessRegistered"); }
    public void setTaglessRegistered(boolean registered) { put("TaglessRegistered", registered); }
    public int getRetryCount() { return integer("RetryCount"); }

    /** The blocked states of the background flows. */
    public boolean isBlocked(Context context) { return flag("Blocked"); }
    public boolean isLocked(Context context) { return flag("Locked"); }
    public boolean isDisabled(Context context) { return !isServiceJoined(); }
    public boolean isBlockedByCarrier(Context context) { return flag("BlockedByCarrier"); }
    public boolean isBlockedByPolicy(Context context) { return flag("BlockedByPolicy"); }
    public boolean hasPendingSetup(Context context) { return flag("PendingSetup"); }

    /** The simple-setup request status codes: cancelled, failed. */
    public boolean isCancelled(String statusCode) { return "CANCEL".equals(statusCode); }
    public boolean isStatusFailed(String statusCode) { return "FAIL".equals(statusCode); }

    /** A setting value the server sent for a setup code (AFLT_STUP_VAL_CD). */
    public String getSetting(String code) { return string(KEY_SETTING_PREFIX + code); }
    public String getSetupValue(String code) { return getSetting(code); }
    public String getConfigValue(String code) { return getSetting(code); }
    public void removeSetting(String code) { preferences.edit().remove(KEY_SETTING_PREFIX + code).apply(); }

    /** The card parameter the customer-center pages are opened with: its name (true), or its value. */
    public String getOption(boolean name) { return name ? "cardNo" : getCardNo(); }

    /** The address of a terms page (its string resource). */
    public String getTermsUrl(int urlResId) {
        return context.getString(urlResId);
    }

    /** The address of a page for this device: the path with the device id. */
    public String resolveDeviceUrl(Context context, String path) {
        return Uri.parse(path).buildUpon().appendQueryParameter("deviceId", getDeviceIdValue(context)).toString();
    }

    // ----------------------------------------------------------------------------------------------------------
    // intervals of the background checks

    public long getLiveCheckInterval() { return preferences.getLong("LiveCheckInterval", DEFAULT_CHECK_INTERVAL_MILLIS); }
    public long getLiveCheckIntervalMillis() { return getLiveCheckInterval(); }
    public int getLoadManagerInterval() { return preferences.getInt("LoadManagerInterval", (int) DEFAULT_CHECK_INTERVAL_MILLIS); }
    public int getLoadManagerIntervalMillis() { return getLoadManagerInterval(); }
    public int getAlarmInterval() { return preferences.getInt("AlarmInterval", (int) DEFAULT_CHECK_INTERVAL_MILLIS); }
    public int getSimpleSetupIntervalMillis() { return preferences.getInt("SimpleSetupInterval", DEFAULT_SETUP_INTERVAL_MILLIS); }
    public int getTimeoutMillis() { return preferences.getInt("Timeout", DEFAULT_TIMEOUT_MILLIS); }
    public String getStatusMessage() { return string("StatusMessage"); }

    // ----------------------------------------------------------------------------------------------------------
    // server responses

    /** Keeps the member query's answer (MBR0003): member, card and service values. */
    public void saveResponse(MBR0003ResponseDTO response) { saveJson(KEY_MEMBER_INFO, response); }
    public void saveMbr0003(MBR0003ResponseDTO response) { saveResponse(response); }
    public void saveMemberInfo(MBR0003ResponseDTO response) { saveResponse(response); }
    public void setMbr0003Response(MBR0003ResponseDTO response) { saveResponse(response); }
    public void setResponse(MBR0003ResponseDTO response) { saveResponse(response); }
    public void update(MBR0003ResponseDTO response) { saveResponse(response); }
    public void updateFromResponse(MBR0003ResponseDTO response) { saveResponse(response); }
    public void applyUserInfo(MBR0003ResponseDTO response) { saveResponse(response); }
    public void saveSettings(MBR0003ResponseDTO response) { saveResponse(response); }

    /** Keeps the postpaid limit part of the member query's answer. */
    public void applyLimitInfo(MBR0003ResponseDTO response) { saveJson(KEY_LIMIT_INFO, response); }

    /** Keeps the answer of the T-money SDK's init. */
    public void saveInitInfo(Object response) { saveJson("InitInfo", response); }

    /** Keeps what the card status query read from the card. */
    public void saveCardInfo(String accountNumber, String responseType, int resultCode, String response) {
        preferences.edit().putString("StatusAccount", accountNumber).putString("StatusType", responseType)
                .putInt("StatusResult", resultCode).putString("StatusResponse", response).apply();
    }

    /** Keeps what the card read returned: the account, its type, the balance and the raw answer. */
    public void saveResult(String accountNumber, String payType, int balance, String response) {
        preferences.edit().putString("ReadAccount", accountNumber).putString("PayType", payType)
                .putInt("Balance", balance).putString("ReadResponse", response).apply();
    }

    /** The stored key command (APDU) for a key index, as the card-read task saved it. */
    public byte[] getKey(byte keyIndex) {
        return ByteArrayUtil.fromHex(string("KeyCommand_" + keyIndex));
    }

    /** The stored record of a membership key index. */
    public byte[] readRecord(byte keyIndex) {
        return ByteArrayUtil.fromHex(string("Record_" + keyIndex));
    }

    // ----------------------------------------------------------------------------------------------------------
    // member, line, card and fee values the customer-center, load, refund and sign-up screens read

    public String getMemberId() { return string("MemberId"); }
    public boolean isMember() { return !getMemberId().isEmpty(); }
    public boolean hasPhoneNumber() { return !getPhoneNumber().isEmpty(); }
    public String getEsimNumber(UimType.ESIM_TYPE type) { return string("EsimNumber_" + type.name()); }
    public String getEsimNumberOf(UimType.ESIM_TYPE type) { return getEsimNumber(type); }
    public String getUserCode(UimType.ESIM_TYPE type) { return string("UserCode_" + type.name()); }
    public String getUserKey() { return string("UserKey"); }
    public String getPushInfo() { return string("PushInfo"); }
    public boolean isPushEnabled() { return !getPushInfo().isEmpty(); }
    public String getFlagValue(boolean value) { return value ? "Y" : "N"; }
    public boolean isServiceAvailable(EPLATFORM_TYPE type) { return platformIs(type); }
    public boolean isTmoneyEnabled() { return isServiceJoined() && hasCard(); }
    public String getCardSerial() { return string("CardSerial"); }
    public boolean isCheckCard() { return flag("CheckCard"); }
    public String getAccountNumber() { return string("AccountNumber"); }

    /** The fee rate of a payment kind: the affiliate setup value of its code. */
    public String getFeeRate(String code) { return getSetting(code); }
    public String getFeeText() { return string("FeeText"); }
    public boolean isFeeDiscount(String payType) { return !TextUtils.isEmpty(payType) && list("FeeDiscountPayTypes").contains(payType); }
    public int getDiscountAmount() { return integer("DiscountAmount"); }
    public String getDiscountAmountText() { return String.valueOf(getDiscountAmount()); }
    public boolean isDiscountAvailable() { return getDiscountAmount() > 0; }
    public int getDiscountValue(int amount, int discountLimit, int fee) { return calculateDiscount(amount, discountLimit, fee); }

    /** Page addresses kept by their number: the service pages, the web member pages by join type, the app's pages. */
    public String getServiceUrl(int command) { return string("ServiceUrl_" + command); }
    public String getWebMemberUrl(Context context, int joinType) { return string("WebMemberUrl_" + joinType); }
    public String getValue(Context context, int index) { return string("Value_" + index); }

    /** The card shown on the home tabs: its company, postpaid card type, images and partner logo. */
    public boolean isPostpaidType() { return isPostPaid(); }
    public boolean hasTmoneyData() { return hasCard(); }
    public boolean hasPayCard() { return flag("PayCard"); }
    public boolean hasData() { return flag("PartnerData"); }
    public boolean hasPartnerLogo() { return !getPartnerLogoUrl().isEmpty(); }
    public String getPartnerLogoUrl() { return string("PartnerLogoUrl"); }
    public String getPartnerLogoUri() { return getPartnerLogoUrl(); }
    public int getPartnerLogoResId() { return preferences.getInt("PartnerLogoResId", -1); }
    public int getPartnerIndex() { return preferences.getInt("PartnerIndex", -1); }
    public int getCardImageId() { return preferences.getInt("CardImageId", -1); }
    public int getMessageResId() { return integer("MessageResId"); }
    public String getCardCompanyCode() { return string("CardCompanyCode"); }
    public String getCardCompanyName() { return string("CardCompanyName"); }
    public String getPostpaidCardType() { return string("PostpaidCardType"); }
    public boolean isPostLimitRaisable() { return flag("PostLimitRaisable"); }
    public boolean isPostTransferAvailable() { return flag("PostTransferAvailable"); }
    public boolean isGiftAvailable() { return flag("GiftAvailable"); }
    public boolean isTaglessSupported() { return flag("TaglessSupported"); }
    public boolean isRefundAccountMissing() { return flag("RefundAccountMissing"); }
    public boolean needsConditionCheck() { return flag("ConditionCheck"); }
    public boolean needsTermsAgreement() { return flag("TermsAgreement"); }
    public boolean needsPartnerCardCheck() { return flag("PartnerCardCheck"); }
    public boolean hasPaymentJoin() { return flag("PaymentJoin"); }

}
