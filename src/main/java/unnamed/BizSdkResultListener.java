/*
 * Receives SDK operation results through the shared BizAutoLogin.sdkListener. When an enroll
 * finishes, it asks for card info again and routes it to enrollCard. When a sync finishes, it
 * emits a login state and may start a transaction history sync.
 */
package unnamed;

import android.os.Bundle;

public class BizSdkResultListener implements CardSyncHelper.PaymentCallback {

    @Override
    public void onResult(SdkConstants.SDK_API_CONST sdkApiConst, Bundle bundle) {
        if (sdkApiConst == SdkConstants.SDK_API_CONST.API_CONST_ENROLL) {
            BizAutoLogin.sdkConnector.requestSdkInfo(
                    StringDecoder.decode(1435917623, new byte[]{}, 1681083111, -909981156, false),
                    new BizEnrollCardInfoCallback(this));
        } else if (sdkApiConst == SdkConstants.SDK_API_CONST.API_CONST_SYNC) {
            // Emits whether the parsed decoded number is greater than zero.
            BizAutoLogin.stateSubject.onNext(Integer.parseInt(
                    StringDecoder.decode(724152228, new byte[]{}, -489537206, 1065318398, false)) > 0);
            // syncTransactions clears this flag, so a history sync runs at most once per login
            // response.
            if (BizAutoLogin.loginResponse != null && BizAutoLogin.loginResponse.getCard().isMustSyncTxHistory()) {
                BizAutoLogin.syncTransactions();
            }
        }
    }

    @Override
    public void onResultMessage(SdkConstants.SDK_API_CONST sdkApiConst, String code, String message) {
        // Any other API constant is ignored; enroll and sync messages emit whether the parsed
        // decoded number is greater than one.
        if ((sdkApiConst == SdkConstants.SDK_API_CONST.API_CONST_ENROLL)
                || (sdkApiConst == SdkConstants.SDK_API_CONST.API_CONST_SYNC)) {
            BizAutoLogin.stateSubject.onNext(Integer.parseInt(
                    StringDecoder.decode(-1388101866, -1673228664, 374855668, new byte[]{-48}, 20613742, false)) > 1);
        }
    }
}
