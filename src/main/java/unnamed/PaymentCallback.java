package unnamed;

/** Answers of a refund to a bank account: its progress and its end (result code and message). */
public interface PaymentCallback {

    void onRefundProgress(String title, String code, int progress);

    void onRefundRequested(String code, String message);
}
