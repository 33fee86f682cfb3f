/*
 * WorkManager job that checks rail payment status and settles pending rail payments. Code 1000
 * syncs the rail confirm status. Code 3009 starts an asynchronous post-payment that
 * RailPostCallback completes and reports through paymentStore. Unlike the bus job, both of these
 * paths report success, so WorkManager never reruns it. retryCount and taglessValue are public so
 * that the callbacks can share them.
 */
package com.fenlera.vtms.mobile.zeros.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fenlera.vtms.mobile.VTDataManager;
import com.fenlera.vtms.mobile.result.MtaResult;
import com.fenlera.vtms.mobile.zeros.MtaCoreFunctions;

import app.tagless.TaglessManager;

import app.payment.TaglessPaymentManager;

public class RailPostWork extends Worker {
    public final String tag = RailPostWork.class.getName();
    public final TaglessPaymentManager paymentStore;

    /**
     * Shared with every RailPostCallback created for this worker instance.
     */
    public int retryCount = 0;
    public final String taglessValue;

    public RailPostWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        VTDataManager vtDataManager = VTDataManager.getInstance(context);
        taglessValue = vtDataManager.getTaglessSetting().taglessKey;

        paymentStore = TaglessPaymentManager.Companion.getInstance(context);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        // Only the getInstance call matters; the getClass result is discarded.
        TaglessManager.getInstance(getApplicationContext()).getClass();
        MtaResult railPayment = MtaCoreFunctions.checkRailPaymentStatus();
        VTDataManager vtDataManager = VTDataManager.getInstance(getApplicationContext());
        // This local variable shadows the field and is used only for the sync call. The async post
        // below uses this.taglessValue, the value read at construction.
        String taglessValue = vtDataManager.getTaglessSetting().taglessKey;

        if (railPayment.getResultCode() == 1000) {
            TaglessManager.getInstance(getApplicationContext()).syncRailConfirmStatus(taglessValue);
            return ListenableWorker.Result.success();
        }

        // Reports success even though the post is still in flight, so the final outcome reaches
        // callers only through paymentStore.
        if (railPayment.getResultCode() == 3009) {
            retryCount = 0;
            TaglessManager instance = TaglessManager.getInstance(getApplicationContext());
            RailPostCallback railPostCallback = new RailPostCallback(RailPostWork.this);
            instance.railPastPaymentAsync(this.taglessValue, railPostCallback);
            return ListenableWorker.Result.success();
        } else {
            return ListenableWorker.Result.failure();
        }

    }
}
