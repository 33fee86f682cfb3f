/*
 * Passes CardSyncHelper results back to the manager. A successful result, whatever its method id
 * or arguments, re-verifies the manager's stored cardNo. An error message is forwarded to the
 * listener, if any, through onError with code -1 or -2.
 */
package unnamed;

import android.os.Bundle;

public class SdkEventListener implements CardSyncHelper.PaymentCallback {
    public final SpayPaymentManager outer;

    public SdkEventListener(SpayPaymentManager outerInstance) {
        this.outer = outerInstance;
    }

    @Override
    public void onResult(SdkApi.SDK_API_CONST methodId, Bundle args) {
        // cardNo is read when the callback fires, so it must already be set by an earlier step of
        // the flow.
        this.outer.verifyCard(this.outer.cardNo);
    }

    @Override
    public void onResultMessage(SdkApi.SDK_API_CONST methodId, String errorCode, String errorMsg) {
        if (this.outer.listener != null) this.outer.listener.onError(
                StringDecoder.decodeKeyBytesTwoKeys(-533679961, new byte[0], 630704058, 63721225, false), errorMsg,
                Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-114418328, -710033217, new byte[]{-1, 68},
                        1089554572, false)) > -2 ? -1 : -2);
    }
}
