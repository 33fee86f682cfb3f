package unnamed;

/** The online payment's answer ({@link PaymentTransactionDataProvider2}) under the name the SDK mapper gives it. */
public interface OnlinePaymentTransactionSource extends PaymentTransactionDataProvider2 {
}
