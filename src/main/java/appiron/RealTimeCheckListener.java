package appiron;

import android.os.Bundle;

import com.fenlera.service.AidlService;
import com.fenlera.service.listener.OnTmoneyInfoListener;

/**
 * Result of the AIDL service's real-time card check (getTmoneyInfoRealTime): the card's balance goes on to the
 * service check, which runs only when the balance is 0; a failed read is answered to the clients at once.
 */
public class RealTimeCheckListener implements OnTmoneyInfoListener {

    private final AidlService service;
    private final int requestType;

    public RealTimeCheckListener(AidlService service, int requestType) {
        this.service = service;
        this.requestType = requestType;
    }

    @Override
    public void onTmoneyInfoSuccess(String cardNumber, String cardType, int balance) {
        AidlService.callCheckLiveStep(service, requestType, balance);
    }

    @Override
    public void onTmoneyInfoFail(int errorCode, String message) {
        service.callback(requestType, 1, message, new Bundle());
    }
}
