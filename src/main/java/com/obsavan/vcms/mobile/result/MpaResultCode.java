/*
 * Gathers int result codes as interface constants, which Java makes public static final and
 * inlines into calling code at compile time, so changing a value takes effect only once callers
 * are recompiled. Codes are grouped by leading digit into 1xxx, 2xxx, 3xxx, 4xxx and 7xxx ranges,
 * but declaration order does not follow value order.
 */
package com.obsavan.vcms.mobile.result;

public interface MpaResultCode {
    /**
     * NO_ERROR falls inside the 1xxx range with the network and busy codes, so success must be
     * checked by this exact value, not by range.
     */
    int NO_ERROR = 1000;
    int NETWORK_OFFLINE = 1010;
    // 네트워크는 되지만 연결이 안되는 경우
    int NETWORK_ERROR = 1011;

    int NO_PAYMENT_KEYS_AVAILABLE = 2001;
    int PAYMENT_TIMEOUT = 2002;
    int INVALID_TRANSACTION_TYPE = 2003;
    int NOT_REGISTERED_AIDS = 2004;
    int PAYMENT_NOT_MADE = 2011;
    int MAXIMUM_BALANCE_EXCEEDED = 2012;
    int INVALID_UNLOAD_AMOUNT = 2013;
    int NOT_ENOUGH_BALANCE = 2014;
    int NOT_EXIST_DEFAULT_PAYMENT_CARD = 2015;

    int CARD_SUSPENDED = 3011;
    int DEVICE_TAMPER_DETECTED = 3021;
    int INVALID_CARD_STATE = 3032;
    int CARD_BLOCKED = 3034;
    int CARD_ALREADY_PERSONALIZED = 3035;

    int SESSION_AUTHENTICATION_FAIL = 4001;
    int INTERNAL_ERROR = 4009;
    int MISSING_REQUIRED_FIELD = 4011;
    int INVALID_INPUT_DATA = 4012;

    /**
     * These 1xxx codes are declared after the 4xxx group; nothing enforces unique values, so check
     * every group before adding a code.
     */
    int SDK_BUSY = 1021;
    int NFC_ACTIVATED = 1022;       //nfc 사용중으로 기능 사용이 불가합니다.
    int NFC_NEED_REACTIVATION = 1023;
    int TAGLESS_ACTIVATED = 1024;
	
	int SDK_NOT_ACTIVATED = 7001;
    int SDK_BLOCKED = 7002;
    int INVALID_APP_KEY = 7003;
    int UNKNOWN_SDK_ID = 7004;
    int UNKNOWN_WALLET_ID = 7005;
    int SDK_DATA_INVALID = 7006;
    int DUPLICATED_APP_INSTANCE_ID = 7008;
    int INVALID_SP_ID = 7009;
    /**
     * DEVICE_BLACKLISTED is 7015 yet sits before 7011, so scan by value, not position, when
     * looking for free numbers.
     */
    int DEVICE_BLACKLISTED = 7015;
    int INVALID_CARD_REFERENCE_ID = 7011;
    int UNSUPPORTED_PAYMENT_MODE = 7012;
    int INVALID_PRODUCT_ID = 7013;
}
