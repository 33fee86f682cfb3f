package appiron;

import android.os.Bundle;

import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.AidlService;

/**
 * The postpaid live check of the AIDL service's load request (7): done -> the load's answer; refused -> the card's
 * one-day limit restoration count is asked, to load again within it.
 */
public class PostPaidLiveCheckListener implements LiveCheckStepInstance.OnLiveCheckStepListener {

    private final AidlService service;
    private final Bundle bundle;

    public PostPaidLiveCheckListener(AidlService service, Bundle bundle) {
        this.service = service;
        this.bundle = bundle;
    }

    @Override
    public void onLiveCheckStepSuccess(String replCode) {
        service.callback(7, 0, replCode, bundle);
    }

    @Override
    public void onLiveCheckStepFail(String replCode, int errCode, String message) {
        TmoneyData data = TmoneyData.getInstance(service);
        AidlService.callGetOneDayLimitCount(service, data.getCardNumber(), data.getAutoiLoadAmountPostPaid());
    }
}
