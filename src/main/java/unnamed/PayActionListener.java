/*
 * Interprets the Samsung Pay status returned for a payment action. Status 2 triggers the manager's
 * handleRetry. Any other status resolves a message and notifies the listener. Outside the
 * existence check it then ends the flow through finishWithError, using a localized string for
 * certain result codes. onFail resolves a message, notifies the listener, and finishes the flow
 * only for start-pay or add-card.
 */
package unnamed;

import android.os.Bundle;

import com.lorvito.tmoney.R;
import com.samsung.android.sdk.samsungpay.v2.StatusListener;

import lombok.SneakyThrows;

public class PayActionListener implements StatusListener {
    public final SpayPaymentManager outer;

    public PayActionListener(SpayPaymentManager outerInstance) {
        this.outer = outerInstance;
    }

    @Override
    @SneakyThrows
    public void onSuccess(int status, Bundle data) {
        String tag = StringDecoder.decodeTwoKeysBytesTwoKeys(-916847873, 952233169, new byte[]{}, 107270618,
                -782324667, false);
        TraceLog.logInfo(tag, StringDecoder.decodeTwoKeysBytes(830349522, -520233106, new byte[]{}, false) + status
                + StringDecoder.decodeTwoKeysBytes(171158936, 775456860, new byte[]{}, false) + data);
        int resultCode;
        // The result code is read from the Bundle under a decoded key. With no data it becomes
        // -12, which matches none of the special codes below.
        if (data != null) {
            String key = StringDecoder.decodeThreeKeysBytes(-1127177117, 728080012, -917493376, new byte[]{}, false);
            resultCode = ((Integer) ApiCallDispatcher2.dispatchCall(data, ApiCallDispatcher2.BUNDLE_GET_INT_ID,
                    new Object[]{ key }));
        } else {
            resultCode = -12;
        }
        // Status 2 is the only status that neither notifies the listener nor finishes the flow.
        if (status == 2) {
            this.outer.handleRetry();
        } else {
            SpayPaymentManager outerInstance = this.outer;
            String errorMessage = outerInstance.resolveMessage(1, status, data);
            if (outer.listener != null) {
                final SpayPaymentManager t = this.outer;
                t.listener.onFail(status, errorMessage, data);
            }
            // For the existence check, the listener notification above is the whole outcome.
            if (this.outer.currentApi == SpayPaymentManager.SPAY_API_CONST.API_CHECK_EXIST_CARD) return;
            if (status == 1) {
                // Status 1 with null data returns here, so the flow is not finished.
                if (data == null) return;
                // The result codes -357 and -356 map to the need-update and not-registered
                // strings. The result code itself is passed through as the error code.
                if (-357 == resultCode) {
                    outer.finishWithError(-357, ((String) OperationDispatcher.invokeOperation(this.outer.context, OperationDispatcher.GET_STRING_ID, new Object[]{R.string.pay_spay_error_need_update})));
                    return;
                }
                if (-356 == resultCode) {
                    outer.finishWithError(-356, ((String) OperationDispatcher.invokeOperation(this.outer.context, OperationDispatcher.GET_STRING_ID, new Object[]{R.string.pay_spay_error_not_registered})));
                    return;
                }
            } else if (status == 0) {
                // Status 0 with result -351 maps to the not-installed string. Any other status-0
                // code falls through to the generic finish below.
                if (resultCode == -351) {
                    outer.finishWithError(resultCode, ((String) OperationDispatcher.invokeOperation(this.outer.context, OperationDispatcher.GET_STRING_ID, new Object[]{R.string.pay_spay_error_not_installed})));
                    return;
                }
            } else if (status == 3) {
                // Status 3 always finishes with code 0 and the get-status string, whatever the
                // result code.
                SpayPaymentManager t = this.outer;
                t.finishWithError(0, ((String) OperationDispatcher.invokeOperation(this.outer.context, OperationDispatcher.GET_STRING_ID, new Object[]{R.string.pay_spay_error_get_status})));
                return;
            }
            // This fallback covers unmatched status 1 and 0 codes and any other status. For
            // example, status 1 with result -100 ends here with code 0 and the resolved message.
            outer.finishWithError(0, errorMessage);
        }
    }

    @Override
    @SneakyThrows
    public void onFail(int errorCode, Bundle data) {
        String tag = StringDecoder.decodeTwoKeysBytesTwoKeys(-916847873, 952233169, new byte[]{}, 107270618,
                -782324667, false);
        TraceLog.logInfo(tag, StringDecoder.decodeFourKeysBytes(1791177131, -1545145890, -252896975, 1979707058,
                new byte[]{}, false) + errorCode
                + StringDecoder.decodeTwoKeysBytes(171158936, 775456860, new byte[]{}, false) + data);
        SpayPaymentManager outerInstance = this.outer;
        // The mode is 1 or 0, chosen by whether a decoded number is greater than 0.
        int mode = Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{52}, -1390646970, -1022782991,
                1289833092, false)) > 0 ? 1 : 0;
        String message = outerInstance.resolveMessage(mode, errorCode, data);
        if (outer.listener != null) {
            final SpayPaymentManager callback = outer;
            callback.listener.onFail(errorCode, message, data);
        }
        // Other APIs get only the listener notification on failure.
        if (this.outer.currentApi == SpayPaymentManager.SPAY_API_CONST.API_START_PAY
                || this.outer.currentApi == SpayPaymentManager.SPAY_API_CONST.API_ADD_CARD) {
            outer.finishWithError(0, message);
        }
    }
}
