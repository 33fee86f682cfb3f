package unnamed;

/** Told when a queued USIM task has finished, so that the next one can run. */
public interface UsimTaskListener {
    void onDone();
}
