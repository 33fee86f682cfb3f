package unnamed;

import com.obsavan.vcms.mobile.result.MpaTmoneyContactlessPaymentResult;

/**
 * Routes the reads of a contactless payment's result (MpaTmoneyContactlessPaymentResult) through a single entry
 * point, selected by an integer code.
 */
public final class PaymentResultInvoker {
    public static final int GET_RECEIPT_NUMBER = 1;
    public static final int GET_MERCHANT_NAME = 2;
    public static final int GET_AUTH_CODE = 3;
    public static final int GET_CODE = 4;
    public static final int GET_TERMINAL_ID = 5;
    public static final int GET_PAYMENT_DATE = 6;
    public static final int GET_TRANSACTION_TYPE = 7;
    public static final int GET_STATUS_MESSAGE = 8;
    public static final int GET_ERROR_TYPE = 9;
    public static final int DESCRIBE_CONTENTS = 10;

    public static Object invoke(Object target, int code, Object[] args) {
        MpaTmoneyContactlessPaymentResult result = (MpaTmoneyContactlessPaymentResult) target;
        switch (code) {
            case GET_RECEIPT_NUMBER:
                return result.getTransactionCounter();
            case GET_MERCHANT_NAME:
            case GET_AUTH_CODE:
            case GET_TERMINAL_ID:
                return result.getTransRecord();
            case GET_CODE:
                return result.getResultCode();
            case GET_PAYMENT_DATE:
                return result.getTransactionDateTime();
            case GET_TRANSACTION_TYPE:
                return result.getTransactionType();
            case GET_STATUS_MESSAGE:
                return result.getResultMessage();
            case GET_ERROR_TYPE:
                return result.getResultType();
            case DESCRIBE_CONTENTS:
                return result.describeContents();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
