package unnamed;

/** A TaskListener whose result is onSuccess. */
public interface Callback<T> extends TaskListener<T> {

    default void onSuccess(T result) {
    }

    @Override
    default void onResult(T result) {
        onSuccess(result);
    }
}
