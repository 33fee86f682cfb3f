/*
 * Goes on after a successful server login by checking the SDK's card state. If card info is
 * present and the login response's install code matches a decoded constant, the card is synced
 * with the login response's sync param; if that param is empty, only a state is emitted. A
 * different install code sends the card to enrollCard instead. No card info, or a failure, issues
 * a further requestSdkInfo with a decoded argument and no callback.
 */
package unnamed;

import android.text.TextUtils;

import com.fenlera.tmoneymanager.TMSyncEventType;
import com.fenlera.tmoneymanager.dto.TMCardInfo;

public class BizSdkStateCallback implements TmoneyManager.Callback {
    @Override
    public void onSuccess(TmoneyManager.CallbackResult result) {
        BizLogger.log(StringDecoder.decode(2005147979, -1455357292, -401541241, new byte[]{}, false),
                StringDecoder.decode(2049034431, new byte[]{}, -989200607, false));

        TMCardInfo tmCardInfo = result != null ? result.getCardInfo() : null;
        if (tmCardInfo != null) {
            // Needs BizAutoLogin.loginResponse, which checkSdkState sets before it issues this
            // request.
            String sdkInstallCode = BizAutoLogin.loginResponse.getCard().getSdkInstallCode();
            if (TextUtils.equals(sdkInstallCode,
                    StringDecoder.decode(new byte[]{-96}, -1984777521, 1292225692, false))) {
                String syncString = BizAutoLogin.loginResponse.getCard().getSyncParam();
                if (!TextUtils.isEmpty(syncString)) {
                    BizAutoLogin.sdkConnector.startCardSync(TMSyncEventType.SYNC_PARAM_FORWARD,
                            BizAutoLogin.loginResponse.getCard().getSyncParam());
                } else {
                    BizAutoLogin.stateSubject.onNext(Integer.parseInt(
                            StringDecoder.decode(-1572295650, 1150294381, new byte[]{94}, 619529049, false)) > 0);
                }
            } else {
                BizAutoLogin.enrollCard(tmCardInfo);
            }
        } else {
            BizAutoLogin.sdkConnector.requestSdkInfo(
                    StringDecoder.decode(new byte[]{}, -1390480022, -1974416686, 567267656, -1332819511, false));
        }
    }

    @Override
    public void onFailure(Exception e) {
        BizLogger.log(StringDecoder.decode(2005147979, -1455357292, -401541241, new byte[]{}, false),
                StringDecoder.decode(new byte[]{}, 839049342, 735370946, 554518179, 365221468, false));
        // The failure path issues the same request as the no-card-info branch.
        BizAutoLogin.sdkConnector.requestSdkInfo(
                StringDecoder.decode(new byte[]{}, -1390480022, -1974416686, 567267656, -1332819511, false));
    }
}
