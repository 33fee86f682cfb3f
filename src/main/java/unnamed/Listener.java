/*
 * Callback with one no-argument method that signals an operation has finished.
 */
package unnamed;

public interface Listener {
    void onDone();
}
