package unnamed;

import android.content.Context;

/**
 * Requests the refund of a T-money balance to a bank account through the card server's account request: the refund
 * code is the order, the holder and account number say where the money goes; the answer ends the callback's refund.
 */
public class RefundRequester {

    public static final int PROGRESS_STARTED = 0;
    public static final int PROGRESS_DONE = 100;

    private final Context context;

    public RefundRequester(Context context) {
        this.context = context;
    }

    public void requestRefund(String totalAmount, String refundAmount, String bankCode, String accountHolder,
                              String accountNumber, String refundCode, boolean autoPayApply, final PaymentCallback callback) {
        callback.onRefundProgress(refundAmount, refundCode, PROGRESS_STARTED);
        new NetworkClient(context).sendAccountRequestFull(refundCode, accountNumber, accountHolder,
                MemberPrefs.getInstance(context).getManageNumber(), refundAmount, "", autoPayApply, totalAmount,
                accountHolder, "", bankCode, refundCode, new MessageListener() {
                    @Override
                    public void onMessage(String messageCode, String message) {
                        callback.onRefundProgress(refundAmount, messageCode, PROGRESS_DONE);
                        callback.onRefundRequested(messageCode, message);
                    }

                    @Override
                    public void onMessageWithCode(String messageCode, String message, int value) {
                        onMessage(messageCode, message);
                    }
                });
    }
}
