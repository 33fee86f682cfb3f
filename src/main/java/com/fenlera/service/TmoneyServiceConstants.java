/*
 * Holds the shared code tables of the card service layer: two-character charge method codes,
 * payment way codes, postpaid control codes, a balance ceiling with negative result codes, and a
 * fixed 5-byte GET DATA request. Everything is a compile-time constant except GET_DATA, a public
 * array that a static block fills once when the class loads.
 */
package com.fenlera.service;

/**
 * 서비스 Constants
 */
public class TmoneyServiceConstants {

    /**
     * 충전 KEY 값
     */
    public static final String V_PAY_METHOD_HANDPHONE_SKT = "37"; //일반휴대폰(SKT)
    public static final String V_PAY_METHOD_HANDPHONE_LGU = "39"; //일반휴대폰(LGU+)
    public static final String V_PAY_METHOD_HANDPHONE_KT = "45"; //일반휴대폰(KT)
    public static final String V_PAY_METHOD_TM = "41"; //일반신용카드(TABLET)
    public static final String V_PAY_METHOD_CREDITCARD_KT = "48"; //일반신용카드(KT)
    public static final String V_PAY_METHOD_ZOOMONEY = "43"; //줌머니
    public static final String V_PAY_METHOD_HANDPHONE_AUTO_SKT = "19"; // 자동충전(SKT)
    public static final String V_PAY_METHOD_HANDPHONE_AUTO_LGU = "47"; //자동충전(LGU+)
    public static final String V_PAY_METHOD_HANDPHONE_AUTO_KT = "46"; //자동충전(KT)
    /**
     * Codes are kept as two-character strings, so the leading zero is part of the key: "05" and
     * "5" would not match.
     */
    public static final String V_PAY_METHOD_CREDITCARD_AUTO = "05"; //자동신용카드
    public static final String V_PAY_METHOD_CREDITCARD_AUTO_KT = "40"; //자동신용카드(KT)
    public static final String V_PAY_METHOD_CULTURE_LAND = "28"; //문화상품권
    public static final String V_PAY_METHOD_TCOIN = "12"; //티코인
    public static final String V_PAY_METHOD_ACCOUNTS_TRANSFER_KCP = "34"; //계좌이체(KCP)
    public static final String V_PAY_METHOD_REFUND_LGU = "36"; //환급(LGU+)
    public static final String V_PAY_METHOD_POINT = "79"; //포인트충전
    public static final String V_PAY_METHOD_GIFT_RECIEVE = "09"; //선물받기
    public static final String V_PAY_METHOD_GIFT_CANCEL_RELOAD = "11"; //선물취소재충전
    public static final String V_PAY_METHOD_EVENT_TCOIN = "18"; //이벤트(티코인)
    public static final String V_PAY_METHOD_HAPPY_MONEY = "30"; //해피머니상품권
    public static final String V_PAY_METHOD_MEMBERSHIP_LGU = "35"; //멤버쉽(LGU+)
    public static final String V_PAY_METHOD_RESTORE = "42"; //복원충전
    /**
     * Shares the string "02" with V_WAY_CREDITCARD, so a bare "02" only identifies a method once
     * it is known which table it was read against.
     */
    public static final String V_PAY_METHOD_CREDITCARD = "02";
    public static final String V_PAY_METHOD_HANDPHONE_POINT_FEE = "83"; //핸드폰포인트수수료포함금액
    public static final String V_PAY_METHOD_LOAD_CANCEL_RELOAD = "08"; //적재취소재적재
    public static final String V_PAY_METHOD_PURCHASE_CANCEL_LOAD = "15"; //구매취소 재충전
    public static final String V_PAY_METHOD_TMILEAGE = "04"; //티머니마일리지/에코마일리지 충전

    /**
     * Upper bound for a card balance, 500,000. The result codes below are all negative, so none
     * can be confused with a real balance between 0 and this value.
     */
    public static final int TMONEY_MAX_BALANCE = 500000; //티머니 충전 최대 금액 500,000

    public static final int BALANCE_SW_ERR = -99; //충전 실패
    public static final int BALANCE_SW_6A82 = -98; //미가입 카드(EP미가입)
    public static final int BALANCE_SW_NONE = -97; //미가입 카드(실물)
    public static final int BALANCE_OVER = -2; //충전한도 초과
    public static final int BALANCE_ERROR = -1;

    /** GET DATA 요청 데이터 */
    public static final byte[] GET_DATA = new byte[5];
    static {
        // Only indexes 1, 2 and 4 are set; bytes 0 and 3 keep the array default of 0. (byte)202 is
        // stored as -54, since Java bytes are signed.
        GET_DATA[1] = (byte)202;
        GET_DATA[2] = 2;
        GET_DATA[4] = 22;
    }

    //후불 제어 코드
    public static final String POSTPAID_LIMIT_RESTORATION = "70"; //한도복구
    public static final String POSTPAID_CREDIT_CARD_ERROR = "61"; //신용카드 승인오류
    public static final String POSTPAID_LINK_URL = "";

    public static final int RECORD_CNT_NONE = 0;

    //TPO 관련 상수
    public static final String PURCHASE_TAG = "01"; //구매

    /**
     * Payment way codes form a consecutive run from "01" to "08".
     */
    public static final String V_WAY_HANDPHONE = "01";                    //휴대폰
    public static final String V_WAY_CREDITCARD = "02";                    //신용카드
    public static final String V_WAY_MOBILE_CREDITCARD = "03";            //모바일
    public static final String V_WAY_ACCOUNTS_TRANSFER = "04";            //계좌이체
    public static final String V_WAY_TCOIN = "05";                        //티코인
    public static final String V_WAY_TMONEY = "06";                        //티머니카드
    public static final String V_WAY_COUPON = "07";                        //쿠폰(적재취소재충전)
    public static final String V_WAY_ZOOMONEY = "08";                    //줌머니결제

    /**
     * Ten codes, "70" through "79". The run includes the values of POSTPAID_LIMIT_RESTORATION
     * ("70") and V_PAY_METHOD_POINT ("79"), so a match here does not by itself tell which table a
     * code belongs to.
     */
    public static final String[] V_PREPAID_AUTO_LOAD_OFF_CODE = {"70", "71", "72", "73", "74", "75", "76", "77", "78", "79"};
}
