package appiron;

import android.os.Bundle;

import com.fenlera.service.AidlService;
import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardIntroduceActivity;

/**
 * Result of the host's T-money card info request. The AIDL service hands it to its clients as the user info
 * (request type 2); the conversion screen goes on to the refund of the remaining balance, or to the terms when none is left.
 */
public class TmoneyInfoListener implements OnTmoneyInfoListener {

    private final AidlService service;
    private final PostPaidCardIntroduceActivity activity;

    public TmoneyInfoListener(AidlService service) {
        this.service = service;
        this.activity = null;
    }

    public TmoneyInfoListener(PostPaidCardIntroduceActivity activity) {
        this.service = null;
        this.activity = activity;
    }

    @Override
    public void onTmoneyInfoSuccess(String cardNumber, String message, int balance) {
        if (service != null) {
            Bundle bundle = new Bundle();
            bundle.putString("CARD_ID", cardNumber);
            bundle.putInt("BALANCE", balance);
            service.callback(2, 0, message, service.makeUserInfoBundle(bundle));
        } else if (balance > 0) {
            PostPaidCardIntroduceActivity.callGoToRefund(activity);
        } else {
            PostPaidCardIntroduceActivity.callGoToTermAgree(activity);
        }
    }

    @Override
    public void onTmoneyInfoFail(int errorCode, String message) {
        if (service != null) {
            service.callback(2, 1, message, new Bundle());
        } else {
            PostPaidCardIntroduceActivity.callShowErrorMessage(activity, message);
        }
    }
}
