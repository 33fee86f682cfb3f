/*
 * Handles the first SDK card-info reply in auto login. If card info comes back, the card manager's
 * pass card type key must be non-empty, or the user is logged out. Otherwise the chain goes on to
 * requestLogin. A failure logs out.
 */
package unnamed;

import android.text.TextUtils;

import androidx.activity.ComponentActivity;

import com.fenlera.tmoneymanager.dto.TMCardInfo;

public class BizAutoLoginSdkInfoCallback implements TmoneyManager.Callback {
    public final ComponentActivity activity;

    public BizAutoLoginSdkInfoCallback(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TmoneyManager.CallbackResult result) {
        BizLogger.log(StringDecoder.decode(new byte[]{}, 389154108, 1272217632, 1736676092, 1685957265, false),
                StringDecoder.decode(-1497293262, 482366818, -41542424, new byte[]{}, false));
        // A null result counts as no card info and still leads to requestLogin.
        TMCardInfo tmCardInfo = result != null ? result.getCardInfo() : null;
        if (tmCardInfo != null) {
            String passCardTypeKey = BizAutoLogin.sdkStatusProvider.getPassCardTypeKey();
            // A null or empty key stops the chain here, so requestLogin is never called.
            if (TextUtils.isEmpty(passCardTypeKey)) {
                BizLogger.log(StringDecoder.decode(new byte[]{}, 389154108, 1272217632, 1736676092, 1685957265, false),
                        StringDecoder.decode(-320266925, 719350122, new byte[]{}, 1406751493, -1442451789, false));
                BizAutoLogin.logout();
                return;
            }
        }
        BizAutoLogin.requestLogin(activity);
    }

    @Override
    public void onFailure(Exception e) {
        BizLogger.log(StringDecoder.decode(new byte[]{}, 389154108, 1272217632, 1736676092, 1685957265, false),
                StringDecoder.decode(-146382404, new byte[]{}, 1330127176, 243085747, false));
        BizAutoLogin.logout();
    }
}
