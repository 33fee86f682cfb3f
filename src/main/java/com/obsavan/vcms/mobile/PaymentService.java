/*
 * Android host card emulation service that answers NFC command APDUs with the SDK's default card.
 * onCreate and onStartCommand read the default card reference id while the SDK state is ACTIVE and
 * cache it in defaultCardReferenceId. onStartCommand also puts the service in the foreground when
 * such an id exists. processCommandApdu routes each command to the file-mode handler when the
 * default-card init result has code 1000, or to PaymentManager's regular handler while a payment
 * is activated or the command timer is alive. Otherwise, or on any Throwable, it answers
 * ISO_CONDITIONS_NOT_SATISFIED. onDeactivated adds a log entry on link loss in file mode.
 */
package com.obsavan.vcms.mobile;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.nfc.cardemulation.HostApduService;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.obsavan.vcms.mobile.entity.MpaInfo;
import com.obsavan.vcms.mobile.result.MpaResult;
import com.obsavan.vcms.mobile.state.SdkState;
import com.obsavan.vcms.mobile.zeros.MpaCoreFunctions;
import com.obsavan.vcms.mobile.zeros.MpaSdkManager;
import com.obsavan.vcms.mobile.zeros.PaymentManager;
import com.obsavan.vcms.mobile.zeros.bytes.ByteArray;
import com.obsavan.vcms.mobile.zeros.util.HexString;
import com.obsavan.vcms.mobile.zeros.util.NotificationUtil;
import com.obsavan.vcms.mobile.zeros.util.apdu.StatusWords;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLogger;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLoggerFactory;

public class PaymentService extends HostApduService {

    private static final SdkLogger logger = SdkLoggerFactory.getLogger(PaymentService.class);
    /**
     * Updated only by findDefaultCard and only while the SDK is ACTIVE; otherwise it keeps its
     * earlier value, which starts as null.
     */
    private String defaultCardReferenceId;

    @Override
    public void onCreate() {
        logger.logForNfcEvent("PaymentService.onCreate()");
        // Fills defaultCardReferenceId when the service is created.
        findDefaultCard();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        logger.logForNfcEvent("PaymentService.onStartCommand()");
        super.onStartCommand(intent, flags, startId);
        // Reads the default card again on every start, so a changed default card replaces the
        // cached one.
        findDefaultCard();
        // Foreground notification is posted only when a default card id was found.
        if (!TextUtils.isEmpty(defaultCardReferenceId)) {
            Notification notification = NotificationUtil.getDefaultCardNotification(this);
            try {
                // From Android Q (API 29), startForeground takes a foreground service type, here
                // CONNECTED_DEVICE; older versions use the two-argument form with the same
                // notification id 222.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startForeground(222, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
                } else {
                    startForeground(222, notification);
                }
            } catch (Exception e) {
                // A failure to enter the foreground is only logged, and the service continues.
                logger.error(e.getMessage(), e);
            }
        }

        // START_REDELIVER_INTENT asks the system to recreate the service after it is killed and to
        // deliver the last Intent again.
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public byte[] processCommandApdu(byte[] bytes, Bundle bundle) {
        PaymentManager paymentManager = PaymentManager.getInstance(this);
        // This setup runs only when no payment is activated, no command timer is alive and
        // isWFPayment is false.
        if (!paymentManager.isPaymentActivated() && !paymentManager.isAliveCommandTimer() && !paymentManager.isWFPayment()) {
            if (!TextUtils.isEmpty(defaultCardReferenceId)) {
                MpaSdkManager.getInstance(getApplicationContext()).initializeDefaultContactlessCard(defaultCardReferenceId);
            }

            // 최초 실행 시 APDU 로그를 미리 저장
            if (MpaSdkManager.getInstance(getApplicationContext()).isSdkFirstRun()) {
                MpaCoreFunctions.storeApduLog(ByteArray.of("00F0000002"), ByteArray.of("00009000"));
                // Clearing the flag ensures the log pair above is stored only on the first APDU
                // after a first run.
                MpaSdkManager.getInstance(getApplicationContext()).clearSdkFirstRun();
            }
        }

        long beginTimestamp = System.currentTimeMillis();
        logger.logForNfcEvent("PaymentService.processCommandApdu(), CommandAPDU = " + HexString.bytesToHexString(bytes));

        byte[] result;

        // A non-null result selects file mode or rejection; a null result falls back to the
        // active-payment check below.
        MpaResult mpaResult = MpaSdkManager.getInstance(getApplicationContext()).getInitDefaultCardResult();
        try {
            if (mpaResult != null) {
                if (mpaResult.getResultCode() == 1000) {
                    // Only result code 1000 reaches file-mode processing for the cached
                    // defaultCardReferenceId.
                    result = paymentManager.processCommandApduForFileMode(bytes, defaultCardReferenceId);
                } else {
                    // Any other code stops the WF payment and answers conditions-not-satisfied.
                    // The abort broadcast is sent only for codes that
                    // isChangedDefaultCardErrorCode accepts.
                    paymentManager.stopWFPayment();
                    if (MpaSdkManager.getInstance(getApplicationContext()).isChangedDefaultCardErrorCode(mpaResult.getResultCode())) {
                        sendBroadcastPaymentAborted(mpaResult.getResultCode());
                    }
                    result = StatusWords.ISO_CONDITIONS_NOT_SATISFIED;
                }
            } else {
                // Without an init result, only an activated payment or a live command timer gets a
                // response from the payment handler.
                if (paymentManager.isPaymentActivated() || paymentManager.isAliveCommandTimer()) {
                    result = paymentManager.processCommandApdu(bytes);
                } else {
                    result = StatusWords.ISO_CONDITIONS_NOT_SATISFIED;
                }
            }
        } catch (Throwable e) {
            logger.error(e.getMessage(), e);
            // Catching Throwable means any error in either handler still returns a status word to
            // the reader instead of propagating out of the callback.
            result = StatusWords.ISO_CONDITIONS_NOT_SATISFIED;
        }

        logger.debug("ResponseAPDU: " + HexString.bytesToHexString(result));
        logger.logForNfcEvent("PaymentService.processCommandApdu(), ResponseAPDU = " + HexString.bytesToHexString(result));

        long endTimestamp = System.currentTimeMillis();
        // Wall-clock time from just before routing to just after the response logging, for example
        // 1000 to 1042 ms gives 42ms.
        long elapsedTime = endTimestamp - beginTimestamp;

        logger.debug("elapsedTime: " + elapsedTime + "ms");
        logger.logForNfcEvent("PaymentService.processCommandApdu(), elapsedTime: " + elapsedTime + "ms");

        return result;
    }

    @Override
    public void onDestroy() {
        logger.debug("PaymentService, onDestroy Called");
        super.onDestroy();
    }

    @Override
    public void onDeactivated(int reason) {
        if (reason == DEACTIVATION_LINK_LOSS) {
            logger.info("NFC Deactivated by DEACTIVATION_LINK_LOSS");
            logger.logForNfcEvent("PaymentService.onDeactivated(), NFC Deactivated by DEACTIVATION_LINK_LOSS");
            MpaResult mpaResult = MpaSdkManager.getInstance(getApplicationContext()).getInitDefaultCardResult();
            // On link loss, a second fixed log pair is stored only when file mode was in effect
            // (code 1000). Deselection and other reasons are only logged.
            if (mpaResult != null && mpaResult.getResultCode() == 1000) {
                MpaCoreFunctions.storeApduLog(ByteArray.of("00F2000002"), ByteArray.of("00009000"));
            }
        } else if (reason == DEACTIVATION_DESELECTED) {
            logger.info("NFC Deactivated by DEACTIVATION_DESELECTED");
            logger.logForNfcEvent("PaymentService.onDeactivated(), NFC Deactivated by DEACTIVATION_DESELECTED");
        } else {
            logger.info("NFC Deactivated by Unknown Reason=" + reason);
            logger.logForNfcEvent("PaymentService.onDeactivated(), NFC Deactivated by Unknown Reason=" + reason);
        }
    }

    /**
     * Reads the SDK state through MpApplication.getInstance(this), which fixes this service as the
     * facade's Context if the facade did not exist yet. While the state is ACTIVE, a cached id
     * that differs from the current one stops and deactivates contactless before the cache is
     * replaced. Example: cached "A" and current "B" stop and deactivate contactless, then cache
     * "B". A null current id also counts as different, while the first lookup, with a null cache,
     * never stops anything.
     */
    private void findDefaultCard() {
        String found = null;
        logger.logForNfcEvent("PaymentService, Find Default Card");
        MpaInfo mpaInfo = MpApplication.getInstance(this).getMpaInfo();

        if (mpaInfo.getState() == SdkState.ACTIVE) {
            found = MpaCoreFunctions.getDefaultCardReferenceId();
            if ((defaultCardReferenceId != null) && !defaultCardReferenceId.equals(found)) {
                logger.logForNfcEvent("PaymentService.onStartCommand(), Changed Default Card");
                MpaCoreFunctions.stopContactless();
                MpaCoreFunctions.deactivateContactless();
            }
            defaultCardReferenceId = found;
        }
    }

    private void sendBroadcastPaymentAborted(int errorCode) {
        // Sends ACTION_PAYMENT_RESULT with "result" set to PAYMENT_ABORTED and "code" set to the
        // init result code that triggered it.
        Intent paymentIntent = new Intent(MpApplication.ACTION_PAYMENT_RESULT);
        paymentIntent.putExtra("result", MpApplication.PAYMENT_ABORTED);
        paymentIntent.putExtra("code", errorCode);
        sendBroadcast(paymentIntent);
    }
}
