package unnamed;

/** Answers of a refund request; each refund screen takes the ones its request gives. */
public interface RefundCallback {

    default void onAuthResultReceived(String authCode, String errorMessage) {
    }

    default void onRefundAmountReceived(String refundAmount, String refundFee, int balance) {
    }

    default void onRefundStatusReceived(String rtnMsgCd, String rtnCd, int idx) {
    }

    default void onRefundErrorReceived(String errorCode, String message) {
    }
}
