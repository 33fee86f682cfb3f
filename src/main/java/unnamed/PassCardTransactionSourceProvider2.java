package unnamed;

/** The pass card issue's answer ({@link PassCardTransactionSource}) under the name the call runner gives it. */
public interface PassCardTransactionSourceProvider2 extends PassCardTransactionSource {
}
