/*
 * Holds string constants only: a store name and the key names used with it. Reading and writing
 * happen elsewhere, and each constant's value, not its field name, is what identifies a stored
 * entry.
 */
package unnamed;

public interface PrefKeys {
    /**
     * Changing any of these strings makes values saved under the old string unreachable through
     * the new constant.
     */
    String PREF_NAME = "pref.pay";

    String RESERVED_1 = "";
    String RESERVED_2 = "";
    String LGN_TOKEN = "lgnToken";
    String IS_AUTO_LOGIN = "isAutoLogin";
    String DEVICE_ID = "deviceId";
    String DEVICE_ID_FROM_MGR = "deviceIdFromMgr";
    String RESERVED_3= "";
    String RESERVED_4 = "";
    String RESERVED_5 = "";
    String RESERVED_6 = "";
    String INTL_AGE = "intlAge";
    String RESERVED_7 = "";
    String RESERVED_8 = "";

    String RESERVED_9 = "";

    String RESERVED_10 = "";
    String RESERVED_11 = "";


    String RESERVED_12 = "";
    String RESERVED_13 = "";
    String RESERVED_14 = "";
    String RESERVED_15 = "";
    String RESERVED_16 = "";
    String GO_POPUP_MSG = "goPopUpMsg";
    String SERVICE_CD = "serviceCd";
    String RESERVED_17 = "";
    String RESERVED_18 = "";

    String ADVERTISING_ID = "AdvertisingId";
    String SPAY_MOBILE = "spayMobile";

    String IS_FIDO = "isFido";
    String IS_AUTO_CHARGE = "isAutoCharge";

    String RESERVED_19 = "";

    String PAY_OFF_CARD_PRODUCT_ID = "payOffCardProductId";
    String IS_SCREEN_CHARGE_USIM = "isScreenChargeUsim";

    String IS_SHOW_PASSCARD_HOMETAX_INFO_POPUP = "isShowPasscardHometaxInfoPopup";
    /**
     * The value differs in spelling from the field name, and existing entries are found by the
     * value, so both must stay as they are.
     */
    String IS_START_FROM_CI_LOGIN = "isStartFromCILongin";
    String RESERVED_20 = "";


    String IS_SHOW_SENIOR_CARD = "isShowSeniorCard";

}
