/*
 * Opens a USIM channel after a delay by handing a UsimChannel task to the shared UsimTaskManager.
 * open stores the callback, clamps the delay between MIN_DELAY and a bound of about 120 seconds,
 * and posts the enqueue to the main thread.
 */
package com.fenlera.vtms;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import unnamed.StringDecoder;
import unnamed.UsimChannel;
import unnamed.UsimTask;
import unnamed.UsimTaskManager;

public class Usim {
    public Context mContext;
    public UsimTaskManager mUsimTaskManager;
    public IUsimCallback mCallback;

    public static final Handler mHandler = new Handler(Looper.getMainLooper());

    public final int DEFAULT_DELAY = 10000;
    public final int MIN_DELAY = 1000;

    public Usim(Context context) {
        // The application context is used so this instance does not keep the caller's Activity
        // alive.
        mContext = context.getApplicationContext();
        mUsimTaskManager = UsimTaskManager.getInstance3();
    }

    private void offerTask(UsimTask usimTask) {
        // Posting to the main-looper Handler makes enqueue run on the main thread, whatever thread
        // calls open.
        mHandler.post(() -> mUsimTaskManager.enqueue(mContext, usimTask));
    }

    public void open(int triggerDelayMillisAfterTaskStart, IUsimCallback callback) {
        mCallback = callback;
        // For example, open(500, cb) raises 500 to 1000; the default of 10000 passes both bounds
        // unchanged.
        if(triggerDelayMillisAfterTaskStart < MIN_DELAY) triggerDelayMillisAfterTaskStart = MIN_DELAY; // 1초는 지나가야 됨
        // The upper bound is 120000 or 119999, depending on the parsed StringDecoder value, and a
        // delay above it is set to that same bound.
        if(triggerDelayMillisAfterTaskStart > (Integer.parseInt(StringDecoder.decode(-874241032, new byte[]{}, 276201495, 240725048, false)) > 119999 ? 120000 : 119999)) {
            // 120초 넘지 않도록
            if (Integer.parseInt(StringDecoder.decode(-874241032, new byte[]{}, 276201495, 240725048, false)) > 119999) {
                triggerDelayMillisAfterTaskStart = 120000;
            } else {
                triggerDelayMillisAfterTaskStart = 119999;
            }
        }

        offerTask(new UsimChannel(mContext, triggerDelayMillisAfterTaskStart, mCallback));
    }

    public void open(IUsimCallback callback) {
        open(DEFAULT_DELAY, callback);
    }
}
