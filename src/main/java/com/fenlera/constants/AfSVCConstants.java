/*
 * Shared string and int constants. The named live-check values at the end are defined from the
 * earlier fields rather than written as literals. Changing fieldLength1 to fieldLength3, code00 or
 * xxCode therefore also changes the step and reply codes built on them. Every field is a
 * compile-time constant and is inlined into the classes that read it, so those classes need
 * recompiling after any change.
 */
package com.fenlera.constants;

public interface AfSVCConstants {

    String emptyString1 = "";
    String emptyString2 = "";
    String emptyString3 = "";
    String xxCode = "XX";
    String emptyString4 = "";
    String emptyString5 = "";
    String emptyString6 = "";
    int codeLength11 = 11;
    String code11 = "11";
    String emptyString7 = "";
    String creditLimitUrl = "http://newm.shinhancard.com/conts/person/optional_service/checkCard_creditLimit/limit.jsp";
    int fieldLength15 = 15;
    int fieldLength8 = 8;
    String emptyString8 = "";
    String code06 = "06";
    String code05 = "05";
    String emptyString9 = "";
    int fieldLength9 = 9;
    String emptyString10 = "";
    String emptyString11 = "";
    String emptyString12 = "";
    String code33 = "33";
    String code01 = "01";
    int fieldLength3 = 3;
    String emptyString13 = "";
    int fieldLength12 = 12;
    String emptyString14 = "";
    int fieldLength2 = 2;
    String emptyString15 = "";
    String emptyString16 = "";
    int fieldLength5 = 5;
    String emptyString17 = "";
    String emptyString18 = "";
    String emptyString19 = "";
    int fieldLength6 = 6;
    String emptyString20 = "";
    String emptyString21 = "";
    String emptyString22 = "";
    int fieldLength1 = 1;
    int fieldLength4 = 4;
    int fieldLength14 = 14;
    String emptyString23 = "";
    String emptyString24 = "";
    String emptyString25 = "";
    String emptyString26 = "";
    String emptyString27 = "";
    String code00 = "00";
    int fieldLength7 = 7;
    String emptyString28 = "";
    String code03 = "03";
    String emptyString29 = "";

    // The live check's names, read by LiveCheckService. Its step codes are the int values above (the steps
    // LiveCheckStepInstance runs: 1-9, 11, 12, 14, 15); the XML tag and step key are the ones the live check writes.
    String REPLY_CODE = "replCd";
    String KEY_STEP = "step";
    /**
     * Step codes take their numbers from the fieldLength ints, so STEP_1_READ is 1 and STEP_2_REQ
     * is 2.
     */
    int STEP_1_READ = fieldLength1;
    int STEP_2_REQ = fieldLength2;
    int STEP_3_RESEND_MONEY = fieldLength3;
    /**
     * Has the same value as STEP_3_RESEND_MONEY, since both are fieldLength3, which is 3. Code
     * cannot tell the two apart by value, and a switch cannot list both as case labels.
     */
    int STEP_3_ISSUED_TMONEY_CARD = fieldLength3;
    String MSG_SEND_ACK_RESPONSE_DATA = code00;
    /**
     * Holds "XX", the same text as xxCode. It is a string code, unlike the numeric
     * REPLY_CODE_NUMBER values below.
     */
    String REPLY_CODE_POST_PAID_NOT_REGISTERED_CARD = xxCode;
    // The server's reply codes as numbers (a live check ended without one reads as 0, a completed load).
    int REPLY_CODE_NUMBER_COMPLETE_LOAD = 0;
    /**
     * The numeric codes run from 0 to 8 with no gaps or repeats, so each value names exactly one
     * outcome.
     */
    int REPLY_CODE_NUMBER_PAY_COMP_CANCELED = 1;
    int REPLY_CODE_NUMBER_ISSUED_TMONEY_CARD = 2;
    int REPLY_CODE_NUMBER_PAY_NO_DELINQUENCY = 3;
    int REPLY_CODE_NUMBER_PAY_CONFIRMENCRYPT = 4;
    int REPLY_CODE_NUMBER_OVER_AUTO_PAY_AMOUNT = 5;
    int REPLY_CODE_NUMBER_COMPLETE_PRE_PAID = 6;
    int REPLY_CODE_NUMBER_PRE_PAID_UNLOAD = 7;
    int REPLY_CODE_NUMBER_CHK_PRE_PAID_AMOUNT = 8;
}
