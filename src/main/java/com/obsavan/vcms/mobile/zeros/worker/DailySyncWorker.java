package com.obsavan.vcms.mobile.zeros.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.obsavan.vcms.mobile.zeros.MpaSdkManager;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLogger;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLoggerFactory;

/**
 * Scheduled card sync: starts the SDK's daily sync; fails when the SDK is busy or a payment is active.
 */
public class DailySyncWorker extends Worker {
    private static final SdkLogger logger = SdkLoggerFactory.getLogger(DailySyncWorker.class);

    public DailySyncWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            MpaSdkManager.getInstance(getApplicationContext()).dailySyncByWorker();
            return Result.success();
        } catch (Exception e) {
            logger.error("DailySyncWorker: " + e.getMessage(), e);
            return Result.failure();
        }
    }
}
