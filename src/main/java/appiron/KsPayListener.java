package appiron;

import android.os.Bundle;

import com.fenlera.service.AidlService;
import com.fenlera.service.listener.OnTmoneyListener;

/** The KS pay of the AIDL service's PG request (6): answered with the card's balance after it. */
public class KsPayListener implements OnTmoneyListener {

    private final AidlService service;

    public KsPayListener(AidlService service) {
        this.service = service;
    }

    @Override
    public void onTmoneySuccess(String func, String message, int balance) {
        Bundle bundle = new Bundle();
        bundle.putInt(AidlServiceHandler.BALANCE, balance);
        service.callback(6, 0, message, bundle);
    }

    @Override
    public void onTmoneyFail(int errorCode, String message) {
        service.callback(6, 1, message, new Bundle());
    }
}
