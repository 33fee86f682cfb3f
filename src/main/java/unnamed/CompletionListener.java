/*
 * Callback with a single no-argument method that signals some work has finished.
 */
package unnamed;

public interface  CompletionListener {
    public void onComplete();
}
