package unnamed;

/** The online payment's answer ({@link TransactionResultProvider}) under the name the SDK mapper gives it. */
public interface OnlinePaymentTransactionSource extends TransactionResultProvider {
}
