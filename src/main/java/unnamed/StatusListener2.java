/*
 * Callback contract for incoming messages and status changes, each tagged with a source.
 */
package unnamed;

public interface StatusListener2 {
   void onMessageReceived(String source, String type, String message);

   void onStatusChanged(String source, String status, int code, int extra);
}
