/*
 * Callback pair that reports the start and the end of a status, each with two strings.
 */
package unnamed;

public interface StatusListener5 {
    void onStatusEnd(String first, String second);

    void onStatusStart(String first, String second);
}
