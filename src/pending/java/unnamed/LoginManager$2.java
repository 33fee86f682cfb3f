package unnamed;

import android.os.Bundle;

public class LoginManager$2 implements CardSyncHelper.PaymentCallback {
    public final LoginManager this$0;

    public LoginManager$2(LoginManager manager) {
        this$0 = manager;
    }

    @Override
    public void onResult(SdkConstants.SDK_API_CONST resultCode, Bundle bundle) {
        this$0.onCardSyncDone();
    }

    @Override
    public void onResultMessage(SdkConstants.SDK_API_CONST resultCode, String txId, String message) {
        this$0.onCardSyncDone();
    }
}
