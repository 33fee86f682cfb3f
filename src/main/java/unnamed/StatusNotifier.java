/*
 * Reports whether a request succeeded, with its type and identifier.
 */
package unnamed;

public interface StatusNotifier {
    void notifyResult(boolean isSuccess, int requestType, int requestId);
}
