package unnamed;

/**
 * Hears the result object of a card SDK call (TmoneyManager's card requests): its result, its failure, or a
 * contactless payment's card made ready. Callback, ResultCallback, LifecycleCallback and StateCallback are the same
 * listener with their callers' method names.
 */
public interface TaskListener<T> {

    default void onResult(T result) {
    }

    default void onFailure(T result) {
    }

    default void onReady(T result) {
    }
}
