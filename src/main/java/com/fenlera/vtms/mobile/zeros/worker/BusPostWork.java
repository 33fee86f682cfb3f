/*
 * WorkManager job that checks bus payment status and settles pending bus payments. Code 1000 syncs
 * the confirm status and finishes. Code 3009 starts an asynchronous post-payment whose outcome
 * BusPostCallback reports through paymentStore, and asks WorkManager to run the job again. Any
 * other code is logged and ends the work as failed. retryCount and taglessValue are public so that
 * the callbacks can read and update them.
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
import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade;
import com.fenlera.vtms.mobile.zeros.feature.log.LogSink;
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2;

import app.tagless.TaglessManager;

import app.payment.TaglessPaymentManager;

public class BusPostWork extends Worker {
    public final String tag = BusPostWork.class.getName();
    public final TaglessPaymentManager paymentStore;

    /**
     * Shared with every BusPostCallback created for this worker instance.
     */
    public int retryCount = 0;
    /**
     * Read once, at construction. doWork reads the setting again into a local variable for the
     * sync call.
     */
    public final String taglessValue;

    public BusPostWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        VTDataManager vtDataManager = VTDataManager.getInstance(context);
        taglessValue = vtDataManager.getTaglessSetting().taglessKey;

        paymentStore = TaglessPaymentManager.Companion.getInstance(context);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        // Only the getInstance call matters; the getClass result is discarded.
        TaglessManager.getInstance(getApplicationContext()).getClass();
        MtaResult busPayment = MtaCoreFunctions.checkBusPaymentStatus();
        VTDataManager vtDataManager = VTDataManager.getInstance(getApplicationContext());
        // This local variable shadows the field. The async post further down uses the field by
        // qualifying it with BusPostWork.this.
        String taglessValue = vtDataManager.getTaglessSetting().taglessKey;

        if (busPayment.getResultCode() == 1000) {
            TaglessManager.getInstance(getApplicationContext()).syncBusConfirmStatus(taglessValue);
            return ListenableWorker.Result.success();
        }

        // The asynchronous post continues after doWork returns. Result.retry makes WorkManager
        // schedule this job again under its backoff policy, independently of the callback's own
        // retries.
        if (busPayment.getResultCode() == 3009) {
            retryCount = 0;
            TaglessManager instance = TaglessManager.getInstance(getApplicationContext());
            BusPostCallback busPostCallback = new BusPostCallback(BusPostWork.this);
            instance.busPastPaymentAsync(BusPostWork.this.taglessValue, busPostCallback);

            return ListenableWorker.Result.retry();

        }

        // Codes other than 1000 and 3009, for example 2000, end here, and WorkManager does not
        // reschedule the job.
        String str = "Failure : " + busPayment.getResultCode() ;
        LogSink logSink = LogFacade.INSTANCE;
        Logger2.logError(str);
        return ListenableWorker.Result.failure();
    }
}
