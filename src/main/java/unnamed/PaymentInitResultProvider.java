package unnamed;

/** The payment set-up's answer ({@link DetailedItem}) under the name the call runner gives it. */
public interface PaymentInitResultProvider extends DetailedItem {
}
