package unnamed;

/** The payment set-up's answer ({@link DetailedItem}) under the name the converter gives it. */
public interface InitializeForPaymentResultProvider extends DetailedItem {
}
