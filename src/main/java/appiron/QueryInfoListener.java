package appiron;

import android.os.Bundle;

import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.AidlService;
import com.fenlera.service.listener.OnTmoneyInfoListener;

/**
 * The card read of the AIDL service's load request (7): a postpaid user goes on to the postpaid live check, any
 * other to the auto-load live check, each with the card's balance; a failed read is answered at once.
 */
public class QueryInfoListener implements OnTmoneyInfoListener {

    private final AidlService service;
    private final Bundle bundle;

    public QueryInfoListener(AidlService service, Bundle bundle) {
        this.service = service;
        this.bundle = bundle;
    }

    @Override
    public void onTmoneyInfoSuccess(String cardNumber, String cardType, int balance) {
        TmoneyData data = TmoneyData.getInstance(service);
        bundle.putString(AidlServiceHandler.CARD_ID, cardNumber);
        bundle.putInt(AidlServiceHandler.PRE_BALANCE, balance);
        if (data.isPostPaidPlatform()) {
            AidlService.callCheckLivePostPaid(service, bundle, balance);
        } else {
            AidlService.callCheckLiveAutoLoad(service, bundle, data, balance);
        }
    }

    @Override
    public void onTmoneyInfoFail(int errorCode, String message) {
        service.callback(7, 1, message, bundle);
    }
}
