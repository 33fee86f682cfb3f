/*
 * Receives a timer's type with each remaining time, and again when it expires.
 */
package app.timer;

public interface TickListener {
    void onProgress(int type, int time);

    void onTick(int type);
}
