/*
 * Reports success with no data, or failure with code and message.
 */
package unnamed;

public interface ResultCallback3 {
    void onSuccess();
    void onError(int errorCode, String errorMessage);
}
