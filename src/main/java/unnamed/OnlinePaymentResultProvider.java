package unnamed;

/** The online payment's answer ({@link TransactionResultProvider}) under the name the converter gives it. */
public interface OnlinePaymentResultProvider extends TransactionResultProvider {
}
