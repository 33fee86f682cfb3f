/*
 * Callback pair for reporting a status and message, one variant also carrying a count.
 */
package unnamed;

public interface ResultHandler {

    void reportStatus(String status, String message, int count);

    void reportMessage(String status, String message);

}
