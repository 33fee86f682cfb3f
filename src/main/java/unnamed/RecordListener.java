/*
 * Callback that receives one record's seven values in a single onRecord call.
 */
package unnamed;

public interface RecordListener {
    void onRecord(int round, String country, String carrier, int type, int category, String domain, String statement);
}
