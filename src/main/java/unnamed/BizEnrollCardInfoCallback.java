/*
 * Hands the card info from an SDK info request to BizAutoLogin.enrollCard; a null result or a
 * failure passes null, which enrollCard ignores and emits no state for.
 */
package unnamed;

import com.fenlera.tmoneymanager.dto.TMCardInfo;

public class BizEnrollCardInfoCallback implements TmoneyManager.Callback {
    public final BizSdkResultListener outer;

    public BizEnrollCardInfoCallback(BizSdkResultListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(TmoneyManager.CallbackResult result) {
        TMCardInfo tmCardInfo = result != null ? result.getCardInfo() : null;
        BizAutoLogin.enrollCard(tmCardInfo);
    }

    @Override
    public void onFailure(Exception e) {
        BizAutoLogin.enrollCard(null);
    }
}
