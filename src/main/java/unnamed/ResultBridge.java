package unnamed;

import com.obsavan.vcms.mobile.result.MpaEnrollmentResult;
import com.obsavan.vcms.mobile.result.MpaInitializeForPaymentResult;
import com.obsavan.vcms.mobile.result.MpaOnlinePaymentResult;
import com.obsavan.vcms.mobile.result.MpaRegistrationResult;
import com.obsavan.vcms.mobile.result.MpaResult;

/**
 * Reads the fields of the VCMS card SDK's results (as SdkTypeMapper's adapters wrap them) through a single entry
 * point, selected by an integer code.
 */
public final class ResultBridge {
    public static final int RESULT_GET_CODE = 1;
    public static final int ENROLLMENT_GET_CODE = 2;
    public static final int INIT_PAYMENT_GET_CODE = 3;
    public static final int ONLINE_PAYMENT_GET_CODE = 4;
    public static final int RESULT_GET_MESSAGE = 5;
    public static final int ENROLLMENT_GET_MESSAGE = 6;
    public static final int INIT_PAYMENT_GET_MESSAGE = 7;
    public static final int ONLINE_PAYMENT_GET_MESSAGE = 8;
    public static final int ENROLLMENT_GET_CARD_INFO = 9;
    public static final int INIT_PAYMENT_GET_DETAIL = 10;
    public static final int ONLINE_PAYMENT_GET_STATE = 11;
    public static final int ONLINE_PAYMENT_GET_RESPONSE_DATA = 12;
    public static final int REGISTRATION_GET_MPA_INFO = 13;
    public static final int REGISTRATION_GET_CARD_INFOS = 14;

    public static Object dispatchBridgeCall(Object target, int code, Object[] args) {
        switch (code) {
            case RESULT_GET_CODE:
            case ENROLLMENT_GET_CODE:
            case INIT_PAYMENT_GET_CODE:
            case ONLINE_PAYMENT_GET_CODE:
                return ((MpaResult) target).getResultCode();
            case RESULT_GET_MESSAGE:
            case ENROLLMENT_GET_MESSAGE:
            case INIT_PAYMENT_GET_MESSAGE:
            case ONLINE_PAYMENT_GET_MESSAGE:
                return ((MpaResult) target).getResultMessage();
            case ENROLLMENT_GET_CARD_INFO:
                return ((MpaEnrollmentResult) target).getCardInfo();
            case INIT_PAYMENT_GET_DETAIL:
                return ((MpaInitializeForPaymentResult) target).getBalance();
            case ONLINE_PAYMENT_GET_STATE:
                return ((MpaOnlinePaymentResult) target).getOnlineTransactionState();
            case ONLINE_PAYMENT_GET_RESPONSE_DATA:
                return ((MpaOnlinePaymentResult) target).getTransactionResponseData();
            case REGISTRATION_GET_MPA_INFO:
                return ((MpaRegistrationResult) target).getMpaInfo();
            case REGISTRATION_GET_CARD_INFOS:
                return ((MpaRegistrationResult) target).getCardInfoList();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
