/*
 * Holds fixed URL constants for the pay server, its static HTML guide and lookup pages, and a few
 * outside pages, plus one check on the base URL. Most page URLs are baseUrl plus a resource path.
 * The event pages, the tax portal page and the climate guide portal page are absolute.
 * checkBaseUrl passes baseUrl to OperationInvoker for that check.
 */
package unnamed;

/**
 * 하드코딩된 URL과 라우팅 기본값을 관리합니다.
 */
public abstract class ServiceUrls {

	// 기본값
	public static final String blankUrl = "";

    // 서비스 기본 URL
    public static final String baseUrl = "https://mpay.example:1443";
    public static final String serviceCode = "54";
    /** The pay server, as the intro's server list names it. */
    public static final String serverUrl = baseUrl;

    // 라우팅 페이지
    public static final String placeholder = "";
    public static final String eventPageUrl = "https://event.example/event/221122/event_20221122.html";
    
    /**
     * These are built from baseUrl at compile time. As constant expressions, they and baseUrl are
     * inlined into every class that reads them, so changing baseUrl means recompiling those
     * classes as well as this one.
     */
    public static final String logoImageUrl = baseUrl + "/resources/images/pay/spay_brand_logo_w.png";
    public static final String lookupCardPageUrl = baseUrl + "/resources/html/custom/U420_Lookup_Card_v1.1.html";

    public static final String userInfoPageUrl = baseUrl + "/resources/html/custom/eddGetAdditionalUserInfo.html";
    public static final String zeroServicePageUrl = baseUrl + "/resources/html/custom/zeroServiceNoTarget.html";
    public static final String eventPage240104Url = "https://event.example/event/20240104/Event_240104.html";
    public static final String plccLookupPageUrl = baseUrl + "/resources/html/custom/U420_Lookup_Plcc_v1.2.html";
    public static final String settingsDropoutUrl = baseUrl + "/resources/html/custom/U1360_Settings_Dropout_inner.html";
    public static final String settingsDropoutEvUrl = baseUrl + "/resources/html/custom/U1360_Settings_Dropout_inner_EvMembership.html";
    public static final String climateServiceGuideUrl = baseUrl + "/resources/html/custom/climateServiceGuide.html";
    public static final String climateIssuanceGuideUrl = baseUrl + "/resources/html/custom/climateIssuanceGuide.html";
    public static final String climateCardSetupUrl = baseUrl + "/resources/html/custom/climateCardSetup1.html";
    public static final String trafficCardGuideUrl = baseUrl + "/resources/html/custom/mainTrafficCardSettingGuide.html";

    public static final String hometaxUrl = "https://www.hometax.go.kr/websquare/websquare.html?w2xPath=/ui/pp/index_pp.xml";
    public static final String lookupEvMembershipPageUrl = baseUrl + "/resources/html/custom/U420_Lookup_EvMembership_v1.0.html";
    
    public static final String evMembershipGuideUrl = baseUrl + "/resources/html/custom/evmembershipServiceGuide.html";
    public static final String evMembershipPlacesUrl = baseUrl + "/resources/html/custom/evmembershipUsePlaces.html";
    
    public static final String freeTkGuideUrl = baseUrl + "/resources/html/custom/freeTkSvcGuide.html";
    public static final String freeTkIssueGuideUrl = baseUrl + "/resources/html/custom/freeTkSvcIssuGuide.html";
    public static final String freeTkCancelGuideUrl = baseUrl + "/resources/html/custom/freeTkSvcCncnGuide.html";
    
    /**
     * Unlike the other guide pages, this one carries a query parameter fixed in the string.
     */
    public static final String climateCardInitUrl = baseUrl + "/resources/html/custom/climateCardInit.html?dvsCd=8003";
    public static final String climateAcmpGuideUrl = "https://portal.example/ncs/pct/cuscent/ReadClmtAcmpCardRyAcptGd.dev";

    // 기본 URL과 접두사를 확인 연산에 넘기고 그 결과를 돌려줍니다.
    public static boolean checkBaseUrl() throws Throwable {
    	// The cast unboxes whatever the operation returns, so a null result would throw
    	// NullPointerException, and any Throwable from the call propagates. As shown, baseUrl
    	// begins with the prefix passed in.
    	return (Boolean) OperationInvoker.invokeOperation(ServiceUrls.baseUrl, OperationInvoker.checkBaseUrlOpcode, new Object[]{"https://mpay"});
    }
}
