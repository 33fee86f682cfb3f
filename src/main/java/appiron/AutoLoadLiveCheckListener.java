package appiron;

import android.os.Bundle;

import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.AidlService;

/** The auto-load live check of the AIDL service's load request (7): its end is the load's answer. */
public class AutoLoadLiveCheckListener implements LiveCheckStepInstance.OnLiveCheckStepListener {

    private final AidlService service;
    private final Bundle bundle;
    private final TmoneyData data;

    public AutoLoadLiveCheckListener(AidlService service, Bundle bundle, TmoneyData data) {
        this.service = service;
        this.bundle = bundle;
        this.data = data;
    }

    @Override
    public void onLiveCheckStepSuccess(String replCode) {
        bundle.putString(AidlServiceHandler.CARD_ID, data.getCardNumber());
        service.callback(7, 0, replCode, bundle);
    }

    @Override
    public void onLiveCheckStepFail(String replCode, int errCode, String message) {
        service.callback(7, 1, message, bundle);
    }
}
