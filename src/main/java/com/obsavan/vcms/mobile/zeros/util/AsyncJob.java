package com.obsavan.vcms.mobile.zeros.util;

import java.util.concurrent.ExecutorService;

/**
 * Runs a job of the SDK off the caller's thread.
 */
public final class AsyncJob {

    public interface OnBackgroundJob {
        void doOnBackground();
    }

    private AsyncJob() {
    }

    /** Runs the job on the executor (which stays open for the caller's later jobs). */
    public static void doInBackground(OnBackgroundJob job, ExecutorService executor) {
        executor.execute(job::doOnBackground);
    }
}
