package unnamed;

/** A TaskListener whose result is onSuccess (or handleSyncSuccess), its failure onStart (or handleSyncResultCode). */
public interface LifecycleCallback<T> extends TaskListener<T> {

    default void onSuccess(T result) {
        handleSyncSuccess(result);
    }

    default void handleSyncSuccess(T result) {
    }

    default void onStart(T result) {
        handleSyncResultCode(result);
    }

    default void handleSyncResultCode(T result) {
    }

    @Override
    default void onResult(T result) {
        onSuccess(result);
    }

    @Override
    default void onFailure(T result) {
        onStart(result);
    }
}
