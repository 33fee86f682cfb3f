/*
 * Callback that reports a result either as a byte array or as two strings.
 */
package unnamed;

public interface ByteArrayCallback {
    void onBytes(byte[] result);
    void onPair(String a, String b);
}
