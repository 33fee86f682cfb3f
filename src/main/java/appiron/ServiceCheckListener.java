package appiron;

import android.os.Bundle;

import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.service.AidlService;

/** The service check (live check step 3) of a real-time request when the card's balance was 0: its end is the answer. */
public class ServiceCheckListener implements LiveCheckStepInstance.OnLiveCheckStepListener {

    private final AidlService service;
    private final int requestType;
    private final int amount;

    public ServiceCheckListener(AidlService service, int requestType, int amount) {
        this.service = service;
        this.requestType = requestType;
        this.amount = amount;
    }

    @Override
    public void onLiveCheckStepSuccess(String replCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(AidlServiceHandler.BALANCE, amount);
        service.callback(requestType, 0, replCode, bundle);
    }

    @Override
    public void onLiveCheckStepFail(String replCode, int errCode, String message) {
        service.callback(requestType, 1, message, new Bundle());
    }
}
