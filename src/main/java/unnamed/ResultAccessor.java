package unnamed;

import com.fenlera.v3.omf.vcms.MpaEnrollmentResult;
import com.fenlera.v3.omf.vcms.MpaInitializeForPaymentResult;
import com.fenlera.v3.omf.vcms.MpaIssuePassCardResult;
import com.fenlera.v3.omf.vcms.MpaOnlinePaymentResult;
import com.fenlera.v3.omf.vcms.MpaRegistrationResult;
import com.fenlera.v3.omf.vcms.MpaResult;
import com.fenlera.v3.omf.vcms.MpaSyncCardsResult;

/**
 * Reads the fields of the card SDK's results through a single entry point, selected by an integer code.
 */
public final class ResultAccessor {
    public static final int RESULT_CODE = 1;
    public static final int ENROLLMENT_CODE = 2;
    public static final int INIT_PAYMENT_CODE = 3;
    public static final int ISSUE_PASS_CARD_CODE = 4;
    public static final int ONLINE_PAYMENT_CODE = 5;
    public static final int REGISTRATION_CODE = 6;
    public static final int SYNC_CARDS_CODE = 7;
    public static final int RESULT_MESSAGE = 8;
    public static final int ENROLLMENT_MESSAGE = 9;
    public static final int INIT_PAYMENT_MESSAGE = 10;
    public static final int ISSUE_PASS_CARD_MESSAGE = 11;
    public static final int ONLINE_PAYMENT_MESSAGE = 12;
    public static final int REGISTRATION_MESSAGE = 13;
    public static final int SYNC_CARDS_MESSAGE = 14;
    public static final int ENROLLMENT_CARD_INFO = 15;
    public static final int INIT_PAYMENT_DETAIL = 16;
    public static final int ISSUE_PASS_CARD_STATE = 17;
    public static final int ISSUE_PASS_CARD_RESPONSE_DATA = 18;
    public static final int ONLINE_PAYMENT_STATE = 19;
    public static final int ONLINE_PAYMENT_RESPONSE_DATA = 20;
    public static final int REGISTRATION_MPA_INFO = 21;
    public static final int REGISTRATION_CARD_LIST = 22;
    public static final int SYNC_CARDS_MPA_INFO = 23;
    public static final int SYNC_CARDS_CARD_LIST = 24;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case RESULT_CODE:
            case ENROLLMENT_CODE:
            case INIT_PAYMENT_CODE:
            case ISSUE_PASS_CARD_CODE:
            case ONLINE_PAYMENT_CODE:
            case REGISTRATION_CODE:
            case SYNC_CARDS_CODE:
                return ((MpaResult) target).getResultCode();
            case RESULT_MESSAGE:
            case ENROLLMENT_MESSAGE:
            case INIT_PAYMENT_MESSAGE:
            case ISSUE_PASS_CARD_MESSAGE:
            case ONLINE_PAYMENT_MESSAGE:
            case REGISTRATION_MESSAGE:
            case SYNC_CARDS_MESSAGE:
                return ((MpaResult) target).getResultMessage();
            case ENROLLMENT_CARD_INFO:
                return ((MpaEnrollmentResult) target).getCardInfo();
            case INIT_PAYMENT_DETAIL:
                return ((MpaInitializeForPaymentResult) target).getBalance();
            case ISSUE_PASS_CARD_STATE:
                return ((MpaIssuePassCardResult) target).getOnlineTransactionState();
            case ISSUE_PASS_CARD_RESPONSE_DATA:
                return ((MpaIssuePassCardResult) target).getIssuePassCardResponseData();
            case ONLINE_PAYMENT_STATE:
                return ((MpaOnlinePaymentResult) target).getOnlineTransactionState();
            case ONLINE_PAYMENT_RESPONSE_DATA:
                return ((MpaOnlinePaymentResult) target).getTransactionResponseData();
            case REGISTRATION_MPA_INFO:
                return ((MpaRegistrationResult) target).getMpaInfo();
            case REGISTRATION_CARD_LIST:
                return ((MpaRegistrationResult) target).getCardInfoList();
            case SYNC_CARDS_MPA_INFO:
                return ((MpaSyncCardsResult) target).getMpaInfo();
            case SYNC_CARDS_CARD_LIST:
                return ((MpaSyncCardsResult) target).getCardInfoList();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
