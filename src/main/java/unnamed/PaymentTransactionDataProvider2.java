package unnamed;

/** The online payment's answer ({@link TransactionResultProvider}) under the name the call runner gives it. */
public interface PaymentTransactionDataProvider2 extends TransactionResultProvider {
}
