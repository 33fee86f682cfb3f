/*
 * Key names, table names and code strings for billing, load and purchase data, plus two arrays of
 * codes. The plain String and int fields are compile-time constants inlined into callers.
 * LOAD_WAY_CARD_CODES and errorList are instead built when the interface is initialized and are
 * ordinary Java arrays. Several names hold the same text: code02, code02b and code02c are all
 * "02", and code05 and code05b are both "05". A string comparison cannot tell such names apart.
 */
package com.fenlera.constants;

/**
 * 설명 :
 *  빌링정보를 담고있는 클래스
 */

public interface BillingConstants {

    String billingGubun = "BILLING_GUBUN" ;
    String code09 = "09";
    String loadPurse = "LOAD_PURSE" ;
    String code04 = "04";
    int billingInt1 = 1;
    String key = "KEY";
    String code02 = "02";

    String code02b = "02";
    String code03 = "03";
    String billingEmpty1 = "";

    String payMethod = "PAY_METHOD";
    String payMethodVal = "PAY_METHOD_VAL";

    String code91 = "91";
    String code15 = "15";
    /**
     * Holds 3, while billingInt3 below holds 2, so go by the values rather than the order of the
     * names.
     */
    int billingInt2 = 3;

    int billingInt3 = 2;

    String one = "1";
    String code01 = "01";
    String two = "2";
    String billingEmpty2 = "";

    String three = "3";
    String code05 = "05";
    String code06 = "06";

    String cardNo = "CARD_NO";

    String userName = "USER_NM";

    String zoomoneyId = "ZOOMONEY_ID";

    String billingEmpty3 = "";

    String amount = "AMOUNT";

    String prodCd = "PROD_CD";

    String prodNm = "PROD_NM";

    String billingEmpty4 = "";

    /**
     * The text reads INAPP_PAY_MEHTOD_VAL letter for letter, and any code matching this key must
     * use exactly that text.
     */
    String inappPayMethodVal = "INAPP_PAY_MEHTOD_VAL";

    String requestResult = "REQUEST_RESULT";

    /** apdu chip initLoad key **/
    String apduInitLoadChip = "APDU_INIT_LOAD_CHIP";
    String apduResLoadChip = "APDU_RES_LOAD_CHIP";

    /** apdu chip initPurchase key **/
    String apduInitPurchaseChip = "APDU_INIT_PURCHASE_CHIP";
    String apduResPurchaseChip = "APDU_RES_PURCHASE_CHIP";

    /** apdu chip select **/
    String apduSelectChip = "APDU_SELECT_CHIP";

    /** apdu nfc request **/
    String nfcPurchase = "NFC_PURCHASE" ;

    /** apdu nfc request parameter(reqDh) **/
    String reqDh = "REQ_DH" ;

    /** apdu table **/
    String apduBalanceChipTable = "T_APDU_BALANCE_CHIP";

    /** billing table **/
    String billingResultCodeTable = "T_BILLING_RESULT_CODE";
    String billingResultMessageTable = "T_BILLING_RESULT_MESSAGE";

    String code47 = "47";
    String code48 = "48";
    String code83 = "83";
    String code84 = "84";
    String code85 = "85";

    String code13 = "13";
    String code12 = "12";
    String code11 = "11";

    String code35 = "35";

    String gubun = "GUBUN";

    String loadRequestGubun = "LOAD_REQUEST_GUBUN";

    String purchaseRequestGubun = "PURCHASE_REQUEST_GUBUN";

    String billingPurchaseGubun = "BILLING_PURCHASE_GUBUN";

    /**
     * An int, unlike the two-digit String codes, so it is compared with == against numbers, not
     * with equals against text. The same holds for code61 and code64.
     */
    int code60 = 60;

    /**
     * code09Str holds the same "09" as code09 above. The eight Str codes in this group are exactly
     * the members of LOAD_WAY_CARD_CODES.
     */
    String code09Str = "09";
    String code18Str = "18";
    String code37Str = "37";
    String code40Str = "40";
    String code43Str = "43";
    String code45Str = "45";
    String code46Str = "46";
    String code90Str = "90";

    /** Card companies whose cards load by the card (a load way of their own) */
    String[] LOAD_WAY_CARD_CODES = {code09Str, code18Str, code37Str, code40Str, code43Str, code45Str, code46Str, code90Str};

    int code61 = 61;

    String code79 = "79";

    String code42 = "42";

    String code41 = "41";

    String code02c = "02";

    int code64 = 64;

    String code36 = "36";
    String code39 = "39";

    /**
     * The only negative value among this interface's ints.
     */
    int errorCase = -1;

    String code05b = "05";

    String ctransNo = "CTRANS_NO";

    String loadTypeTable = "T_LOAD_TYPE";
    String zoomoneyPw = "ZOOMONEY_PW";

    String way = "WAY";

    String code28 = "28";

    String zoomoneyBalance = "ZOOMONEY_BALANCE";

    String code04b = "04";

    String ORDER_ID = "ORDER_ID";

    String code08b = "08";

    /**
     * Holds "15", the same text as code15, and "24". Like LOAD_WAY_CARD_CODES, it is created at
     * interface initialization rather than inlined.
     */
    String[] errorList = {"15", "24"};

    int errorCaseSix = 62;

    int errorCaseSeven = 63;

    String message = "MESSAGE";

    String code07 = "07";

    String code08 = "08";

    String code19 = "19";

    String beforeBalance = "BEFORE_BALANCE";
    String afterBalance = "AFTER_BALANCE";

    String loadAuto = "LOAD_AUTO";
    String loadAutoAmount = "LOAD_AUTO_AMOUNT";
    String loadAutoBaseAmount = "LOAD_AUTO_BASE_AMOUNT";

    String code30 = "30";

    String cardBin = "CARD_BIN";

    String zoomoneySms = "ZOOMONEY_SMS";
    String purchasePurse = "PURCHASE_PURSE";
    String transNo = "TRANS_NO";
    String code34 = "34";

    /**
     * Three names share 0, billingIntOne repeats billingInt1 and billingIntTwo repeats
     * billingInt3's 2, so each pair compiles to the same literal.
     */
    int billingIntZero = 0;
    int billingIntZero2 = 0;
    int billingIntZero3 = 0;
    int billingIntOne = 1;
    int billingIntTwo = 2;
    int billingInt28 = 28;
    int billingInt999 = 999;

    String billingEmpty5 = "";
    String billingEmpty6 = "";
    String billingEmpty7 = "";
    String billingEmpty8 = "";
    String billingEmpty9 = "";
    String billingEmpty10 = "";
    String billingEmpty11 = "";
    String billingEmpty12 = "";
    String billingEmpty13 = "";
    String billingEmpty14 = "";
    String billingEmpty15 = "";
    String billingEmpty16 = "";
    String billingEmpty17 = "";
    String billingEmpty18 = "";
    String billingEmpty19 = "";
    String billingEmpty20 = "";
    String billingEmpty21 = "";
    String billingEmpty22 = "";
    String billingEmpty23 = "";
    String billingEmpty24 = "";
    String billingEmpty25 = "";
    String billingEmpty26 = "";
    String billingEmpty27 = "";
}
