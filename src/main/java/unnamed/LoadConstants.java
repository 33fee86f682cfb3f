/*
 * Shared string constants for the load flow: short two-digit codes, map keys such as AMOUNT,
 * TRANS_NO, CARD_NO and the APDU_* names, and payment-group codes taken from ServiceCodes. Because
 * this is an interface, every field is implicitly public static final, and implementing classes
 * can use the names without qualification.
 */
package unnamed;

public interface LoadConstants {
    String CODE_01 = "01";
    String CODE_02 = "02";
    String CODE_03 = "03";
    String CODE_05 = "05";
    String CODE_09 = "09";
    /**
     * CODE_02_B, CODE_05_B and CODE_09_B hold the same text as CODE_02, CODE_05 and CODE_09, so a
     * string comparison cannot tell one of them from its twin.
     */
    String CODE_02_B = "02";
    String CODE_04 = "04";
    String CODE_05_B = "05";
    String CODE_40 = "40";
    String CODE_09_B = "09";
    String CODE_12 = "12";

    String EMPTY_1 = "";
    String COUPON_CODE = "A8:COUPON";

    String CODE_84 = "84";
    String CODE_85 = "85";
    String CODE_16 = "16";
    
    String EMPTY_2 = "";
    String LOAD_REQUEST_GUBUN = "LOAD_REQUEST_GUBUN";
    String VALUE_1 = "1";
    String VALUE_2 = "2";
    String VALUE_3 = "3";
    String DISCOUNT_MILEAGE = "DISCOUNT_MILEAGE";
    String AMOUNT = "AMOUNT";
    
    String EMPTY_3 = "";
    String EMPTY_4 = "";
    String TRANS_NO = "TRANS_NO";
    String EMPTY_5 = "";
	String APDU_INIT_UNLOAD_CHIP = "APDU_INIT_UNLOAD_CHIP";
    String APDU_INIT_LOAD_CHIP = "APDU_INIT_LOAD_CHIP";
    String APDU_RES_LOAD_CHIP = "APDU_RES_LOAD_CHIP";
    String APDU_RES_UNLOAD_CHIP = "APDU_RES_UNLOAD_CHIP";
    
    String EMPTY_6 = "";
	String BEFORE_BALANCE = "BEFORE_BALANCE";
	String AFTER_BALANCE = "AFTER_BALANCE";
    String CARD_NO = "CARD_NO";

	String PAY_METHOD = "PAY_METHOD";
	String WAY = "WAY";
	String EMPTY_7 = "";
	String ALLIANCE_CARD = "ALLIANCE_CARD";
	String INAPP_PAY_MEHTOD_VAL = "INAPP_PAY_MEHTOD_VAL";

	String EMPTY_8 = "";

	String EMPTY_9 = "";
	String T_GENDER = "T_GENDER";
	String T_FOREIGNER = "T_FOREIGNER";
	String EMPTY_10 = "";
	String T_BIRTHDAY = "T_BIRTHDAY";

	String T_LOAD_TYPE = "T_LOAD_TYPE";

	String EMPTY_11 = "";
	String EMPTY_12 = "";
	String EMPTY_13 = "";
	String EMPTY_14 = "";
	String EMPTY_15 = "";
	String EMPTY_16 = "";
	String EMPTY_17 = "";
	String EMPTY_18 = "";
	String EMPTY_19 = "";
	String EMPTY_20 = "";
	String PAY_METHOD_VAL = "PAY_METHOD_VAL";
	String EMPTY_21 = "";
	String EMPTY_22 = "";
	String LOAD_AUTO = "LOAD_AUTO";
	String LOAD_AUTO_BASE_AMOUNT = "LOAD_AUTO_BASE_AMOUNT";
	String LOAD_AUTO_AMOUNT = "LOAD_AUTO_AMOUNT";
	String EMPTY_23 = "";
	String EMPTY_24 = "";

	String IS_PLCC_CARD_REGI = "IS_PLCC_CARD_REGI";
	String REQ_DH = "REQ_DH";
	String EMPTY_25 = "";

	/**
	 * These are not compile-time constants, unlike the literals above. Reading one initializes
	 * this interface and calls getCode() on the ServiceCodes enum at that moment, instead of the
	 * value being inlined into the caller.
	 */
	String CREDIT_GROUP_CODE = ServiceCodes.PYM_MNS_GRP_CD.Credit.getCode();
	String POINT_GROUP_CODE = ServiceCodes.PYM_MNS_GRP_CD.Point.getCode();
	String EASY_GROUP_CODE = ServiceCodes.PYM_MNS_GRP_CD.Easy.getCode();
	/**
	 * Only the array reference is final, so any code can reassign its two elements.
	 */
	String[] PAIR_CODES = {"15", "24"};
}
