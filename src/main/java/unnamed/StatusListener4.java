/*
 * Listener contract reporting either a boolean result or a failure code with a message.
 */
package unnamed;

public interface StatusListener4 {
    void onResult(boolean result);

    void onFailed(int code, String message);
}
