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
