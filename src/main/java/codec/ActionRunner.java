/*
 * Adapts a PlaybackTask to Runnable, so that run() just calls the task's execute() on whatever
 * thread runs it.
 */
package codec;

public final class ActionRunner implements Runnable {

    public final PlaybackTask target;

    public ActionRunner(PlaybackTask target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.execute();
    }
}
