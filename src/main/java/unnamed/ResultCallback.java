package unnamed;

/**
 * A TaskListener whose result is onSuccess (or onResponse), its failure onFailure (or onErrorResponse), and a
 * contactless card made ready onVerified.
 */
public interface ResultCallback<T> extends TaskListener<T> {

    default void onSuccess(T result) {
        onResponse(result);
    }

    default void onResponse(T result) {
    }

    default void onErrorResponse(T result) {
    }

    default void onVerified(T result) {
    }

    /** A card load or payment done: its session, response type, the card's value and the status value. */
    default void onRangeSelected(String sessionId, String responseType, int resultValue, int statusValue) {
    }

    /** A card load or payment failed: its error code and message. */
    default void onMessageReceived(String errorCode, String message) {
    }

    @Override
    default void onResult(T result) {
        onSuccess(result);
    }

    @Override
    default void onFailure(T result) {
        onErrorResponse(result);
    }

    @Override
    default void onReady(T result) {
        onVerified(result);
    }
}
