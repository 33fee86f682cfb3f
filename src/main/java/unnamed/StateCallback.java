package unnamed;

/** A TaskListener of a payment: its result is onPaymentCompleted, its failure onPaymentResult. */
public interface StateCallback<T> extends TaskListener<T> {

    default void onPaymentCompleted(T result) {
    }

    default void onPaymentResult(T result) {
    }

    @Override
    default void onResult(T result) {
        onPaymentCompleted(result);
    }

    @Override
    default void onFailure(T result) {
        onPaymentResult(result);
    }
}
