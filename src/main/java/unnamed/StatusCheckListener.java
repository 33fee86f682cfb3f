/*
 * Reads the Samsung Pay status to record in MemberSettings whether terms count as agreed, then
 * reports to an optional callback. onSuccess starts from a decoded default and forces agreement
 * for status 2, status 1 with -356 or -357, or status 0 with -351. It stores the result before
 * calling the callback's onSuccess or onFailure. onFail stores the decoded default and gives the
 * callback a message resolved with mode 1.
 */
package unnamed;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.StatusListener;

import lombok.SneakyThrows;

public class StatusCheckListener implements StatusListener {
    /**
     * This callback is optional. When it is null, only settings is updated.
     */
    public final SpayPaymentManager.SpayListener callback;
    public final MemberSettings settings;
    public final SpayPaymentManager outer;

    public StatusCheckListener(SpayPaymentManager outerInstance, MemberSettings settings,
            SpayPaymentManager.SpayListener callback) {
        this.outer = outerInstance;
        this.settings = settings;
        this.callback = callback;
    }

    @Override
    @SneakyThrows
    public void onSuccess(int status, Bundle data) {
        String tag = StringDecoder.decodeBytesFourKeys(new byte[]{}, 1541520658, -1798283856, -105983011, 1330563058,
                false);
        TraceLog.logInfo(tag, StringDecoder.decodeTwoKeysBytesTwoKeys(-272745713, -205751238, new byte[]{},
                -2003884140, -1471662549, false) + status
                + StringDecoder.decodeFourKeysBytes(-1313330054, -1516514557, -1809566868, -732960859,
                new byte[]{}, false) + data);
        boolean agreed = Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-697566256, 486998051,
                new byte[]{}, 1268285323, 1296291713, false)) > 1;
        // The int is read from the Bundle with an empty argument array. When data is null the code
        // is -12, which matches none of the codes below.
        int errorCode = (data != null)
            ? ((Integer) ApiCallDispatcher2.dispatchCall(data, ApiCallDispatcher2.BUNDLE_GET_INT_ID, new Object[0]))
            : -12;
        // For example, status 1 with errorCode -357 sets agreed to true, so the callback gets
        // onSuccess(1, data). Status 0 with -12 keeps the decoded default.
        if (status == 2) {
            agreed = true;
        } else if (status == 1) {
            if (errorCode == -356 || errorCode == -357) agreed = true;
        } else if (status == 0 && errorCode == -351) {
            agreed = true;
        }
        // The setting is written before the callback runs, so the callback observes the stored
        // value.
        this.settings.setTermsAgreed(agreed);
        if (this.callback != null) {
            if (agreed) this.callback.onSuccess(status, data);
            else this.callback.onFailure(status,
                    StringDecoder.decodeKeyBytesKey(1451906293, new byte[0], -1551758639, false));
        }
    }

    @Override
    @SneakyThrows
    public void onFail(int errorCode, Bundle data) {
        String tag = StringDecoder.decodeBytesFourKeys(new byte[]{}, 1541520658, -1798283856, -105983011, 1330563058,
                false);
        TraceLog.logInfo(tag, StringDecoder.decodeThreeKeysBytes(471780471, -1510065408, -1749907553,
                new byte[]{}, false) + errorCode
                + StringDecoder.decodeFourKeysBytes(-1313330054, -1516514557, -1809566868, -732960859,
                new byte[]{}, false) + data);
        // A failure never forces agreement to true; it stores only the decoded default.
        this.settings.setTermsAgreed(Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-697566256, 486998051,
                new byte[]{}, 1268285323, 1296291713, false)) > 1);
        if (this.callback != null) {
            SpayPaymentManager outerInstance = this.outer;
            // The message is resolved only when a callback exists to receive it.
            String errorMessage = outerInstance.resolveMessage(1, errorCode, data);
            callback.onFailure(errorCode, errorMessage);
        }
    }
}
