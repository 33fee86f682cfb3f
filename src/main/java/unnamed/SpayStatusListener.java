/*
 * Forwards Samsung Pay status results to the manager's listener unchanged, after logging the
 * status, the Bundle and a text form of it. A failure resolves a message with mode 4 or 5, logs
 * it, and notifies the listener if one is set. It then always ends the flow through
 * finishWithError.
 */
package unnamed;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.StatusListener;

import lombok.SneakyThrows;

public class SpayStatusListener implements StatusListener {
    public final SpayPaymentManager outer;

    public SpayStatusListener(SpayPaymentManager outerInstance) {
        this.outer = outerInstance;
    }

    @Override
    @SneakyThrows
    public void onSuccess(int status, Bundle data) {
        String tag = StringDecoder.decodeBytesTwoKeys(new byte[]{}, 1060286457, 759530763, false);
        TraceLog.logInfo(tag, StringDecoder.decodeThreeKeysBytesKey(1061427904, -1289926357, 1167842305, new byte[]{},
                -423666462, false) + status
                + StringDecoder.decodeTwoKeysBytes(1569734190, 1432492509, new byte[]{}, false) + data
                + StringDecoder.decodeTwoKeysBytesTwoKeys(240681086, -279766751, new byte[]{}, 988478223, 1215483606,
                false)
                + (String) OperationDispatcher.invokeOperation(data, OperationDispatcher.BUNDLE_TEXT_ID, new Object[0]));
        // Success never calls finishWithError. The status is passed through as is, and with no
        // listener it is only logged.
        if (this.outer.listener != null) this.outer.listener.onSuccess(status, data);
    }

    @Override
    @SneakyThrows
    public void onFail(int errorCode, Bundle data) {
        SpayPaymentManager outerInstance = this.outer;
        // The mode is 4 or 5, chosen by comparing a decoded number with 5.
        int mode = Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, 669027329, -1522923430, false)) <= 5
                ? 4 : 5;
        String errorMessage = outerInstance.resolveMessage(mode, errorCode, data);
        String tag = StringDecoder.decodeBytesTwoKeys(new byte[]{}, 1060286457, 759530763, false);
        TraceLog.logInfo(tag, StringDecoder.decodeKeyBytesTwoKeys(714483390, new byte[]{}, -165388827, 445571236, false)
                + errorMessage);
        if (this.outer.listener != null) this.outer.listener.onFail(errorCode, errorMessage, data);
        // This runs even with no listener set. The first argument is 1 or 0, depending on whether
        // a decoded number is greater than 1.
        outer.finishWithError(Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{27}, -992184411,
                2134048792, 1220778083, -442306370, false)) > 1 ? 1 : 0, errorMessage);
    }
}
