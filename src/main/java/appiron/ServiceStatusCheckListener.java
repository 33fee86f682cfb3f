package appiron;

import android.os.Bundle;

import com.fenlera.content.instance.LiveCheckStepInstance;
import com.fenlera.service.AidlService;

/** The live check's step 9 of the AIDL service's load (7) after a limit restoration: answered with the balances. */
public class ServiceStatusCheckListener implements LiveCheckStepInstance.OnLiveCheckStepListener {

    private final AidlService service;
    private final int amount;
    private final int balance;

    public ServiceStatusCheckListener(AidlService service, int amount, int balance) {
        this.service = service;
        this.amount = amount;
        this.balance = balance;
    }

    @Override
    public void onLiveCheckStepSuccess(String replCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(AidlServiceHandler.PRE_BALANCE, balance);
        bundle.putInt(AidlServiceHandler.BALANCE, balance + amount);
        bundle.putInt(AidlServiceHandler.LOAD_AMOUNT, amount);
        service.callback(7, 0, replCode, bundle);
    }

    @Override
    public void onLiveCheckStepFail(String replCode, int errCode, String message) {
        service.callback(7, 1, message, new Bundle());
    }
}
