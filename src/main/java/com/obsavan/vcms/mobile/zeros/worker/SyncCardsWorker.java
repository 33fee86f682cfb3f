package com.obsavan.vcms.mobile.zeros.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.obsavan.vcms.mobile.zeros.MpaSdkManager;

/**
 * Card sync some minutes after a contactless payment was activated.
 */
public class SyncCardsWorker extends Worker {

    public SyncCardsWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        MpaSdkManager.getInstance(getApplicationContext()).syncCardsByWorker();
        return Result.success();
    }
}
