package net.melvivio.d3o.co;

/** Told by an engine thread when its job has ended. */
public interface ThreadCompleteListener<T extends Thread> {
    void notifyOfThreadComplete(T thread);
}
