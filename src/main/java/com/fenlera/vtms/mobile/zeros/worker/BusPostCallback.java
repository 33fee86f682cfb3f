/*
 * Callback for the asynchronous bus post-payment request started by BusPostWork. A success, or a
 * failure that cannot be retried, is passed to the worker's TaglessPaymentManager. Codes 1021 or
 * 1011 schedule another attempt on the main looper. Every retry builds a new callback around the
 * same BusPostWork, so the retry counter lives on the worker and adds up across attempts.
 */
package com.fenlera.vtms.mobile.zeros.worker;

import android.os.Handler;
import android.os.Looper;

import com.fenlera.vtms.mobile.callback.MtaCallback;
import com.fenlera.vtms.mobile.result.MtaResult;
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2;
import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade;
import com.fenlera.vtms.mobile.zeros.feature.log.LogSink;
import com.fenlera.vtms.mobile.zeros.result.impl.MtaBusPaymentResultImpl;

import app.tagless.TaglessManager;

public final class BusPostCallback implements MtaCallback {
    public final BusPostWork postWork;

    public BusPostCallback(BusPostWork busPostWork) {
        this.postWork = busPostWork;
    }

    // Retries up to 3 times, one second apart, while the result code is 1021 or 1011
    public final void handleFailure(MtaBusPaymentResultImpl busPaymentResult) {
        // && binds tighter than ||, so this reads as "not a retryable code, or the limit is
        // reached". For example, code 1011 with retryCount 3 is notified as the final failure.
        if (busPaymentResult.getResultCode() != 1021 && busPaymentResult.getResultCode() != 1011 || this.postWork.retryCount >= 3) {
            String str = "busPostPayment, failure, resultCode : " +  busPaymentResult.getResultCode();
            LogSink logSink = LogFacade.INSTANCE;
            Logger2.logVerbose(str);
            this.postWork.paymentStore.notifyPaymentResult(busPaymentResult);
            return;
        }
        // The delay is posted to the main thread's looper, so retryPost runs there one second
        // later.
        new Handler(Looper.getMainLooper()).postDelayed(this::retryPost, 1000L);
    }



    @Override
    public final void failure(MtaResult mtaResult) {
        // Assumes the bus payment path always delivers an MtaBusPaymentResultImpl; any other
        // result type throws ClassCastException here.
        handleFailure((MtaBusPaymentResultImpl) mtaResult);
    }

    @Override
    public final void success(MtaResult mtaResult) {
        MtaBusPaymentResultImpl mtaBusPaymentResult = (MtaBusPaymentResultImpl) mtaResult;
        String str = this.postWork.tag;
        LogSink logSink = LogFacade.INSTANCE;
        Logger2.logError("busPostPayment, success");
        // Resets the shared counter so that a later failure sequence starts again from zero.
        this.postWork.retryCount = 0;
        this.postWork.paymentStore.notifyPaymentResult(mtaBusPaymentResult);
    }

    /**
     * Increments the counter before sending, so the third retry leaves retryCount at 3 and stops
     * any further retry.
     */
    public final void retryPost() {
        this.postWork.retryCount++;
        TaglessManager instance = TaglessManager.getInstance(this.postWork.getApplicationContext());
        BusPostCallback busPostCallback = new BusPostCallback(this.postWork);
        instance.busPastPaymentAsync(this.postWork.taglessValue, busPostCallback);
    }
}
