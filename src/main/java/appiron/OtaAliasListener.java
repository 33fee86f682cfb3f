package appiron;

import android.os.Bundle;

import com.fenlera.ota.service.TmoneyOta;
import com.fenlera.service.AidlService;

/** The OTA server's alias change of the card for the AIDL service's OTA request (8): answered with its result. */
public class OtaAliasListener implements TmoneyOta.OnTmoneyOtaListener {

    private final AidlService service;

    public OtaAliasListener(AidlService service) {
        this.service = service;
    }

    @Override
    public void onTmoneyOtaResult(String result) {
        service.callback(8, 0, result, new Bundle());
    }

    @Override
    public void onTmoneyOtaFail(int errCode, String errMsg) {
        service.callback(8, 1, errMsg, new Bundle());
    }
}
