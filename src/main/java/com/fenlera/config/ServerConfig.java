/*
 * Holds, as one process-wide object, the hosts, ports, timeouts and request URLs the app uses to
 * reach its servers. Every URL is built once, when the object is created, by Java's instance field
 * initializers, which run top to bottom. Each initializer joins a host or port (from
 * ServerConstants or a literal) with scheme and path pieces returned by
 * LoadFeeManager.decryptString and MemberInfoRequestData.decryptString. Callers get the object
 * through getInstance and then read values through getters. There are no setters, so every value
 * stays as built for the life of the instance; a static decryptString with its own XOR scheme is
 * also exposed.
 */
package com.fenlera.config;

import android.content.Context;

import com.fenlera.constants.ServerConstants;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.svc.load.LoadFeeManager;

public class ServerConfig {

    /**
     * volatile lets the double-checked locking in getInstance hand out a fully built object;
     * without it another thread could see a non-null reference before all the field initializers
     * below have run.
     */
    private static volatile ServerConfig instance = null;

    /**
     * The context argument is neither stored nor read. All configuration comes from the field
     * initializers, which run before this empty body.
     */
    private ServerConfig(Context context) {
    }

    /**
     * Creates the single instance on the first call and returns that same object afterwards. The
     * context passed on later calls has no effect.
     */
    public static ServerConfig getInstance(Context context) {
        // This first check takes no lock, so once the instance exists the common path skips
        // synchronization.
        if (instance == null) {
            synchronized (ServerConfig.class) {
                // A second check inside the lock is needed because two threads can both pass the
                // first check; without it, the second thread would build another instance and
                // replace the first.
                if (instance == null) {
                    instance = new ServerConfig(context);
                }
            }
        }
        return instance;
    }

    /**
     * These host fields copy values from ServerConstants so the URL initializers below can use
     * them. They must stay declared above those initializers, since Java rejects a forward
     * reference by simple name inside a field initializer.
     */
    private String buildIpName = ServerConstants.BUILD_IP_NAME;
    private String tmoneyIp = ServerConstants.TMONEY_IP;
    private String loadHost = ServerConstants.LOAD_HOST;
    private String realIpLguOld = ServerConstants.REAL_IP_LGU_OLD;
    private String appIronHost = ServerConstants.APP_IRON_HOST;
    private String phoneBillHost = ServerConstants.PHONE_BILL_HOST;

    /**
     * These five ports are exposed directly through getters. tmoneyPoPort (20315) is also what
     * getRealPortLguOld returns.
     */
    private int tmoneyInqPort = 20815;
    private int tmoneyLpPort = 20715;
    private int tmoneyAfPort = 20615;
    private int tmoneyPlPort = 8501;
    private int tmoneyPoPort = 20315;
    /**
     * pushPort, backupPort, adminPort, webPort and alternatePort have no getters and only feed the
     * URL strings below. For example, pushPort 8777 goes into tmoneyAfUrl and the image and banner
     * URLs, and backupPort 9777 goes into tmoneyUserUrl.
     */
    private int pushPort = 8777;
    private int backupPort = 9777;
    private int adminPort = 10700;
    private int webPort = 8888;
    private int alternatePort = 8880;

    // Server Connection Timeout
    private int timeOut = 15000;

    // App초기화 Timeout
    private int initTimeOut = 10000;

    // TMoney Api Timeout
    private int tmoneyTimeOut = 10000;

    /**
     * These further hosts feed the web, town and pay URLs. They sit above every initializer that
     * reads them, which the textual initialization order requires.
     */
    private String tmoneyHostIp = ServerConstants.WEB_HOST;
    private String alternateHost = ServerConstants.TTOWN_HOST;
    private String wTownHost = ServerConstants.WTOWN_HOST;
    private String payHost = ServerConstants.PAY_HOST;

    /**
     * Each URL of this shape is concatenated left to right once, at construction: a leading piece,
     * the host, a separator piece, the port, and a trailing piece. Because nothing here recomputes
     * it, it reflects tmoneyIp and pushPort as they were when the object was created.
     */
    private String tmoneyAfUrl = LoadFeeManager.decryptString("") + tmoneyIp + MemberInfoRequestData.decryptString("") + pushPort + LoadFeeManager.decryptString("");
    private String tmoneyUserUrl = MemberInfoRequestData.decryptString("") + tmoneyIp + LoadFeeManager.decryptString("") + backupPort + MemberInfoRequestData.decryptString("");
    private String tmoneyImgUrl = LoadFeeManager.decryptString("") + tmoneyIp + MemberInfoRequestData.decryptString("") + pushPort + LoadFeeManager.decryptString("");

    //App카드선택화면 이미지 URL
    private String afSelectCardImageUrl = MemberInfoRequestData.decryptString("") + tmoneyIp + LoadFeeManager.decryptString("") + pushPort + MemberInfoRequestData.decryptString("");
    //초대배너 문구 URL
    private String afInviteBannerTitleUrl = LoadFeeManager.decryptString("") + tmoneyIp + MemberInfoRequestData.decryptString("") + pushPort + LoadFeeManager.decryptString("");
    //초대배너 컨텐츠 URL
    private String afInviteBannerContentsUrl = MemberInfoRequestData.decryptString("") + tmoneyIp + LoadFeeManager.decryptString("") + pushPort + MemberInfoRequestData.decryptString("");

    private String tmoneyImgCardLogoUrl = LoadFeeManager.decryptString("") + tmoneyIp + MemberInfoRequestData.decryptString("") + pushPort + LoadFeeManager.decryptString("");
    /**
     * This field holds the same String object as tmoneyAfUrl, so getTmoneyAfBillUrl and
     * getTmoneyAfUrl always return the same value.
     */
    private String tmoneyAfBillUrl = tmoneyAfUrl;
    /**
     * tmoneyWebUrl and garsaToUrl join a leading piece, a host and a trailing piece, with no port.
     */
    private String tmoneyWebUrl = MemberInfoRequestData.decryptString("") + tmoneyHostIp + LoadFeeManager.decryptString("");
    /**
     * Both town URLs use alternatePort 8880, each on its own host.
     */
    private String tmoneyTTownUrl = MemberInfoRequestData.decryptString("") + alternateHost + LoadFeeManager.decryptString("") + alternatePort + MemberInfoRequestData.decryptString("");
    private String tmoneyWTownUrl = LoadFeeManager.decryptString("") + wTownHost + MemberInfoRequestData.decryptString("") + alternatePort + LoadFeeManager.decryptString("");
    private String garsaToUrl = MemberInfoRequestData.decryptString("") + payHost + LoadFeeManager.decryptString("");
    private String ksccBaseUrl = "";
    /**
     * The load order URLs on loadHost and the phone bill ones on phoneBillHost all use webPort
     * 8888. The Pre and non-Pre variants differ only in the pieces around the host and port.
     */
    private String loadOrderPre = MemberInfoRequestData.decryptString("") + loadHost + LoadFeeManager.decryptString("") + webPort + MemberInfoRequestData.decryptString("");
    private String loadOrder = LoadFeeManager.decryptString("") + loadHost + MemberInfoRequestData.decryptString("") + webPort + LoadFeeManager.decryptString("");
    private String paymentResult = "";
    private String phoneBillLoadOrderPre = MemberInfoRequestData.decryptString("") + phoneBillHost + LoadFeeManager.decryptString("") + webPort + MemberInfoRequestData.decryptString("");
    private String phoneBillLoadOrder = LoadFeeManager.decryptString("") + phoneBillHost + MemberInfoRequestData.decryptString("") + webPort + LoadFeeManager.decryptString("");
    private String phoneBillPaymentResult = "";
    /**
     * Both real-name auth URLs extend tmoneyTTownUrl with a path, so they must stay below it. A
     * change to alternateHost or alternatePort flows into them as well.
     */
    private String realNamePhoneAuthUrl = tmoneyTTownUrl + MemberInfoRequestData.decryptString("");
    private String realNameIpinAuthUrl = tmoneyTTownUrl + LoadFeeManager.decryptString("");
    /**
     * kscc is derived from ksccBaseUrl at construction, so ksccBaseUrl must be declared before it.
     * Callers read it through getKsccDeductionUrl, not through a getter named after the field.
     */
    private String kscc = ksccBaseUrl + MemberInfoRequestData.decryptString("");
    /**
     * This is the only URL that uses adminPort 10700.
     */
    private String appIronUrl = LoadFeeManager.decryptString("") + appIronHost + MemberInfoRequestData.decryptString("") + adminPort + LoadFeeManager.decryptString("");

    /**
     * Every URL from here through calendarUrl, apart from the literal frontUsePlaceUrl, is
     * mktpPlatformUrl plus one path piece. Changing MKTP_PLATFORM_URL therefore moves all of them
     * at once.
     */
    private String mktpPlatformUrl = ServerConstants.MKTP_PLATFORM_URL;
    private String memberInfoUrl = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String memberServerCertUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");
    private String simpleSetupInfoUrl = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String pointUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");
    private String pointInnerCheckUrl = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String pointAdUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");

    private String affiliateCardUrl = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String adminFrcLogoUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");
    private String adminAntennaInfoUrl = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String adminMainBannerUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");
    private String adminChargeBannerUrl = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String adminPopInfoUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");
    private String adminAppChannelUrl = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String adminMainNoticeUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");
    private String adminFinishPopupUrl = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String adminOneWidgetUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");
    private String adminBadgeNewUrl = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String adminEventNewView = mktpPlatformUrl + LoadFeeManager.decryptString("");

    private String adminStatistics = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String adminStatisticsCalendar = mktpPlatformUrl + LoadFeeManager.decryptString("");
    private String adminStatisticsBannerHit = mktpPlatformUrl + MemberInfoRequestData.decryptString("");

    private String frontNoticeUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");
    private String frontNoticeViewUrl = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String frontUserGuideUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");
    private String frontUserGuideViewUrl = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String frontUsePlaceUrl = "";
    private String frontCardInfoUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");
    private String frontPointDetailUrl = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String frontPointMainUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");
    private String frontPointAdStackUrl = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String frontPointShopMainUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");
    private String frontPointBuyContentUrl = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String frontPointSearchProductUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");
    private String frontPointSearchViewUrl = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String frontAddressUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");
    private String frontSearchPrd = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String frontGisUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");
    private String frontEventMainUrl = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String frontEventDetailUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");

    private String agreementMainUrl = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String agreementDetailUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");

    private String faqDetailUrl = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String faqListUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");
    private String faqSearchUrl = mktpPlatformUrl + MemberInfoRequestData.decryptString("");

    private String inquireDetailUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");
    private String inquireListUrl = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String inquireWriteUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");
    private String inquireEditUrl = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String inquireFileSaveUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");
    private String errorContentsUrl = mktpPlatformUrl + MemberInfoRequestData.decryptString("");
    private String calendarUrl = mktpPlatformUrl + LoadFeeManager.decryptString("");
    /**
     * Unlike its neighbours, this URL is built on ServerConstants.LOST_STOLEN_BASE_URL rather than
     * on the platform base.
     */
    private String lostStolenReportUrl = ServerConstants.LOST_STOLEN_BASE_URL + MemberInfoRequestData.decryptString("");
    private String popTmoneyMemberConfirmUrl = "";
    private String popTmoneyBannerUrl = "";


    public String getBuildIpName() {
        return buildIpName;
    }

    public String getTmoneyIp() {
        return tmoneyIp;
    }

    public int getTmoneyInqPort() {
        return tmoneyInqPort;
    }

    public int getTmoneyLpPort() {
        return tmoneyLpPort;
    }

    public int getTmoneyAfPort() {
        return tmoneyAfPort;
    }

    public int getTmoneyPlPort() {
        return tmoneyPlPort;
    }

    public int getTmoneyPoPort() {
        return tmoneyPoPort;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public int getInitTimeOut() {
        return initTimeOut;
    }

    public int getTmoneyTimeOut() {
        return tmoneyTimeOut;
    }

    public String getTmoneyAfUrl() {
        return tmoneyAfUrl;
    }

    public String getTmoneyAfBillUrl() {
        return tmoneyAfBillUrl;
    }

    public String getTmoneyImgUrl() {
        return tmoneyImgUrl;
    }

    public String getTmoneyImgCardLogoUrl() {
        return tmoneyImgCardLogoUrl;
    }

    public String getTmoneyUserUrl() {
        return tmoneyUserUrl;
    }

    //App카드선택화면 이미지 URL
    public String getAfSelectCardImageUrl() {
        return afSelectCardImageUrl;
    }

    //초대배너 문구 URL
    public String getAfInviteBannerTitleUrl() {
        return afInviteBannerTitleUrl;
    }

    //초대배너 컨텐츠 URL
    public String getAfInviteBannerContentsUrl() {
        return afInviteBannerContentsUrl;
    }

    public String getTmoneyWebUrl() {
        return tmoneyWebUrl;
    }

    public String getTmoneyTTownUrl() {
        return tmoneyTTownUrl;
    }

    public String getTmoneyWTownUrl() {
        return tmoneyWTownUrl;
    }

    public String getGarsaToUrl() {
        return garsaToUrl;
    }

    public String getRealIpLguOld() {
        return realIpLguOld;
    }

    /**
     * Returns tmoneyPoPort (20315). There is no separate field for this port, so the two getters
     * cannot disagree.
     */
    public int getRealPortLguOld() {
        return tmoneyPoPort;
    }

    public String getRealNamePhoneAuthUrl() {
        return realNamePhoneAuthUrl;
    }

    public String getRealNameIpinAuthUrl() {
        return realNameIpinAuthUrl;
    }

    public String getKsccDeductionUrl() {
        return kscc;
    }

    public String getAppIronUrl() {
        return appIronUrl;
    }

    public String getLoadOrderPre() {
        return loadOrderPre;
    }

    /** The account transfer load: its service's id, key and type and its page, on the load server (values hidden). */
    private String serviceId = LoadFeeManager.decryptString("");
    private String serviceKey = MemberInfoRequestData.decryptString("");
    private String serviceType = LoadFeeManager.decryptString("");
    /**
     * Its initializer runs in textual order after every field above it, which is why loadHost and
     * webPort are already set here; moving this declaration above them would not compile.
     */
    private String accountTransferUrl = MemberInfoRequestData.decryptString("") + loadHost + LoadFeeManager.decryptString("") + webPort + MemberInfoRequestData.decryptString("");

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceKey() {
        return serviceKey;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getAccountTransferUrl() {
        return accountTransferUrl;
    }

    public String getLoadOrder() {
        return loadOrder;
    }

    public String getPaymentResult() {
        return paymentResult;
    }

    public String getPhoneBillLoadOrderPre() {
        return phoneBillLoadOrderPre;
    }

    public String getPhoneBillLoadOrder() {
        return phoneBillLoadOrder;
    }

    public String getPhoneBillPaymentResult() {
        return phoneBillPaymentResult;
    }


    public String getMktpPlatformUrl() {
        return mktpPlatformUrl;
    }

    /**
     * This is an alias of getMktpPlatformUrl; both return the same field.
     */
    public String getBaseUrl() {
        return mktpPlatformUrl;
    }

    public String getMemberInfoUrl() {
        return memberInfoUrl;
    }

    public String getMemberServerCertUrl() {
        return memberServerCertUrl;
    }

    public String getSimpleSetupInfoUrl() {
        return simpleSetupInfoUrl;
    }

    public String getPointUrl() {
        return pointUrl;
    }

    public String getPointAdUrl() {
        return pointAdUrl;
    }

    public String getPointInnerCheckUrl() {
        return pointInnerCheckUrl;
    }

    public String getAffiliateCardUrl() {
        return affiliateCardUrl;
    }

    public String getAdminFrcLogoUrl() {
        return adminFrcLogoUrl;
    }

    public String getAdminAntennaInfoUrl() {
        return adminAntennaInfoUrl;
    }

    public String getAdminMainBannerUrl() {
        return adminMainBannerUrl;
    }

    public String getAdminChargeBannerUrl() {
        return adminChargeBannerUrl;
    }

    public String getAdminPopInfoUrl() {
        return adminPopInfoUrl;
    }

    public String getAdminAppChannelUrl() {
        return adminAppChannelUrl;
    }

    public String getAdminMainNoticeUrl() {
        return adminMainNoticeUrl;
    }

    public String getAdminOneWidgetUrl() {
        return adminOneWidgetUrl;
    }

    public String getAdminFinishPopupUrl() {
        return adminFinishPopupUrl;
    }

    public String getAdminBadgeNewUrl() {
        return adminBadgeNewUrl;
    }

    public String getAdminEventNewView() {
        return adminEventNewView;
    }

    public String getAdminStatistics() {
        return adminStatistics;
    }

    public String getAdminStatisticsCalendar() {
        return adminStatisticsCalendar;
    }

    public String getAdminStatisticsBannerHit() {
        return adminStatisticsBannerHit;
    }


    public String getFrontCardInfoUrl() {
        return frontCardInfoUrl;
    }
    public String getFrontAddressUrl() {
        return frontAddressUrl;
    }
    public String getFrontSearchPrd() {
        return frontSearchPrd;
    }
    public String getFrontGisUrl() {
        return frontGisUrl;
    }
    public String getFrontNoticeViewUrl() { return frontNoticeViewUrl; }
    public String getFrontNoticeUrl() { return frontNoticeUrl; }
    public String getFrontUserGuideUrl() { return frontUserGuideUrl; }
    public String getFrontUserGuideViewUrl() { return frontUserGuideViewUrl; }
    public String getFrontUsePlaceUrl() { return frontUsePlaceUrl; }
    public String getFrontEventMainUrl() { return frontEventMainUrl; }
    public String getFrontEventDetailUrl() { return frontEventDetailUrl; }
    public String getFrontPointDetailUrl() { return frontPointDetailUrl; }
    public String getFrontPointAdStackUrl() { return frontPointAdStackUrl; }
    public String getFrontPointMainUrl() { return frontPointMainUrl; }
    public String getFrontPointShopMainUrl() { return frontPointShopMainUrl; }
    public String getFrontPointBuyContentUrl() { return frontPointBuyContentUrl; }
    public String getFrontPointSearchViewUrl() { return frontPointSearchViewUrl; }
    public String getFrontPointSearchProductUrl() { return frontPointSearchProductUrl; }

    public String getAgreementMainUrl() { return agreementMainUrl; }
    public String getAgreementDetailUrl() { return agreementDetailUrl; }

    public String getFaqListUrl() { return faqListUrl; }
    public String getFaqDetailUrl() { return faqDetailUrl; }
    public String getFaqSearchUrl() { return faqSearchUrl; }

    public String getInquireDetailUrl() { return inquireDetailUrl; }
    public String getInquireListUrl() { return inquireListUrl; }
    public String getInquireWriteUrl() { return inquireWriteUrl; }
    public String getInquireEditUrl() { return inquireEditUrl; }
    public String getInquireFileSaveUrl(){return inquireFileSaveUrl;}

    /**
     * Reads the constant on each call instead of a field built at construction, as do
     * getMileageUrl, getDaumMapConvertUrl, getTmoneyOtaUrl and getTmoneyEnableUrl below.
     */
    public String getTpoRtdataUrl() {
        return ServerConstants.TPO_RTDATA_URL;
    }

    public String getCalendarUrl() {
        return calendarUrl;
    }

    public String getPopTmoneyMemberConfirmUrl() {
        return popTmoneyMemberConfirmUrl;
    }

    public String getPopTmoneyBannerUrl() {
        return popTmoneyBannerUrl;
    }

    public String getMileageUrl() {
        return ServerConstants.MILEAGE_URL;
    }

    public String getDaumMapConvertUrl() {
        return ServerConstants.DAUM_MAP_CONVERT_URL;
    }

    public String getTmoneyOtaUrl() {
        return ServerConstants.TMONEY_OTA_URL;
    }

    public String getTmoneyEnableUrl() {
        return ServerConstants.TMONEY_ENABLE_URL;
    }

    public String getLostStolenReportUrl() {
        return lostStolenReportUrl;
    }

    public String getErrorContentsUrl() {
        return errorContentsUrl;
    }

    // XOR-decodes a string from the end, alternating keys 0x4f and 0x1a
    public static String decryptString(String encryptedString) {
        // The output has the same length as the input. An empty input gives an empty string, and a
        // null input throws NullPointerException from length().
        char[] decrypted = new char[encryptedString.length()];
        // The loop walks pairs from the last index down: the body handles index i, steps i back
        // itself, then handles the next lower index, and the for-update steps once more. For
        // length 3, indexes 2 and 0 get 0x4f and index 1 gets 0x1a. For length 4, indexes 3 and 1
        // get 0x4f and indexes 2 and 0 get 0x1a.
        for (int i = encryptedString.length() - 1; i >= 0; i--) {
            // XOR of a char with a one-byte key stays within 16 bits, so the cast back to char
            // loses nothing.
            decrypted[i] = (char) (encryptedString.charAt(i) ^ 0x4f);
            i--;
            // Ends the loop when an odd-length input has spent its last character on the 0x4f
            // step, so charAt(-1) is never reached. With length 1, index 0 is decoded and i
            // becomes -1 here.
            if (i < 0) {
                break;
            }
            // On even-length inputs the loop instead ends through the for condition, after index 0
            // has taken this 0x1a step.
            decrypted[i] = (char) (encryptedString.charAt(i) ^ 0x1a);
        }
        // Builds a new String from the filled array. Every slot is written, since each index from
        // the last down to 0 is visited exactly once.
        return new String(decrypted);
    }
}
