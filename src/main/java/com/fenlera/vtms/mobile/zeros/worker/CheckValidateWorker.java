/*
 * WorkManager job that asks TaglessManager to start revalidation. It reports success whatever that
 * call does, unless the call throws.
 */
package com.fenlera.vtms.mobile.zeros.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.tagless.TaglessManager;

public class CheckValidateWorker extends Worker {
    public CheckValidateWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        TaglessManager.getInstance(getApplicationContext()).startRevalidation();
        return ListenableWorker.Result.success();
    }
}
