package com.soldarix.io.packet;

/**
 * Field widths in bytes. Fields are space-padded to these widths, so changing a value shifts every
 * later offset and the body totals that depend on it.
 */
public interface PacketConstants {
    public static final int	REQ_GUBUN_LEN					= 1;	// 구분
    public static final int	PLATFORM_LEN                    = 2;    // Platform
    public static final int	OS_VER_LEN						= 10;	// OS 버전
    public static final int	APP_VER_LEN						= 3;	// app 버전

    public static final int	MODEL_ID_EX_LEN			      	= 30;	// 모델ID (모델명)

    public static final int	REQ_DH_LEN						= 14;	//Req 일시

    public static final int	CODE_LEN						= 2;	// 응답코드
    public static final int	MSG_LEN							= 100;	// 메시지

    /**
     * Used as the 16-byte card ID width in the PacketDataA9 body.
     */
    public static final int	CARD_ID_LEN						= 16;	//카드 ID

    /**
     * Used as the 11-byte mobile number width in the PacketDataA9 body.
     */
    public static final int	MOBILE_NO_LEN					= 11;	// 휴대폰 번호
    public static final int	MTEL_CO_LEN						= 1; // MTEL회사
    public static final int	USER_NM_LEN						= 30;	//성명
    public static final int	USER_NO_LEN						= 12;

    public static final int	PP_ID_LEN						= 30;	//PP ID

    public static final int	CP_ID_LEN						= 8;
    public static final int	CP_NM_LEN						= 50;

    public static final int	PAGE_TCOIN_LEN					= 3;	//현재 페이지의 index

    public static final int	TR_NO_LEN						= 20;	//거래 번호

    public static final int	INAPP_PAY_METHOD_VAL_LEN		= 50;

    public static final int	ILOD_CHIP_LEN					= 32;	//충전 커맨드
    public static final int	ILOD_CHIP_RESULT_LEN			= 10;

    public static final int	BALANCE_CHIP_RESULT_LEN			= 6;	//잔액조회 커맨드

    public static final int	PAY_METHOD_NEW_LEN				= 750;	//결제 가능한 상품 List(37)
    public static final int	PAY_METHOD_LEN					= 2;	//결제 가능한 상품 List
    public static final int	PAY_METHOD_VAL_LEN				= 35;	//결제 가능한 상품 List
    public static final int	PAY_WAY_LEN						= 2;
    public static final int	PP_NM_LEN						= 50;	//PP 명

    public static final int	ORDER_ID_LEN					= 50;	//order ID
    public static final int	AUTO_CHARGE_GUBUN_LEN			= 1;	//자동 충전 구분
    public static final int	BASE_AMT_LEN					= 6;	//기준 금액
    public static final int	CHG_AMT_LEN						= 6;	//충전 금액
    public static final int	FEE_LEN							= 6;	//수수료 금액
    public static final int	AMT_LEN							= 6;	//금액
    public static final int	PROD_CD_LEN						= 30;
    public static final int	PROD_NM_LEN					= 100;

    public static final int	GIFT_LIST_LEN					= 4;	// gift list

    public static final int	SEL_CHIP_LEN					= 53;	// L0 명령

    public static final int	STATE_CODE_LEN					= 2;	// 상태 코드

    public static final int	JOIN_CARD_LEN					= 2;	// 가입 카드
    public static final int	LOAD_TYPE_LEN					= 1;	// 로드 타입
    public static final int	LOAD_APDU_LEN					= 22;	// load APDU

    public static final int	PURCHASE_CHIP_RESULT_NEW_LEN	= 6;	//AT Reponse

    public static final int	IPURCHASE_CHIP_LEN			    = 25;

    public static final int	IPURCHASE_CHIP_RESULT_LEN		= 25;	//I4 명령 결과

    public static final int	MTEL_CO_EX_LEN					= 8; // MTEL회사
    public static final int	JOIN_GRADE_LEN					= 2;	// 회원등급
    public static final int	CARD_CMPL_CD_LEN				= 2;	// SOLDARIX 회원등록유무
    public static final int	TCOIN_CD_LEN					= 20;	// TCOIN_CD
    public static final int	SIMPLE_PWD_LEN					= 50;	// 간편결제비밀번호
    public static final int	UUID_LEN					= 40;

    public static final int TSIGN1_LEN = 100;
    public static final int TSIGN2_LEN = 100;
    public static final int TSIGN3_LEN = 100;

    /**
     * NPADDING is a String and PADDING a single byte. Only PADDING is usable as the fill byte for
     * body buffers.
     */
    public static final String NPADDING = "0";
    public static final byte   PADDING  = ' ';

    public static final int	T1									= 1501;
    public static final int	U2									= 6002;
    public static final int	U5									= 6005;
    public static final int	U6									= 6006;
    public static final int	J1									= 6001;
    public static final int	R0									= 6013;
    public static final int	Y7									= 5007;
    public static final int	A9									= 7009;
    public static final int	X1									= 4001;
    public static final int	X2									= 4002;
    public static final int	X4									= 4004;
    public static final int	E5									= 505;

    /**
     * Two characters, matching CODE_LEN of 2.
     */
    public static final String REPLCD_SUCCESS							= "00";  // 성공
}
