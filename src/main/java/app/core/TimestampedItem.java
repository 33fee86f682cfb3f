/*
 * Base for items that carry a fixed code and their creation time in epoch milliseconds.
 */
package app.core;

public abstract class TimestampedItem {
    public final int code;
    public final long createdAt;

    public TimestampedItem(int code) {
        this.code = code;
        this.createdAt = System.currentTimeMillis();
    }
}
