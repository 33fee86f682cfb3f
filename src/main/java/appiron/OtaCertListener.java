package appiron;

import android.os.Bundle;

import com.fenlera.ota.executer.TmoneyOtaCert;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.AidlService;

/** The OTA certificate of the AIDL service's OTA request (8): with it, the card's issue status is asked. */
public class OtaCertListener implements TmoneyOtaCert.OnTmoneyOtaCertListener {

    private final AidlService service;
    private final String productCode;
    private final String cardNumber;
    private final String issueDate;

    public OtaCertListener(AidlService service, String productCode, String cardNumber, String issueDate) {
        this.service = service;
        this.productCode = productCode;
        this.cardNumber = cardNumber;
        this.issueDate = issueDate;
    }

    @Override
    public void onTmoneyOtaCertResult(String certificate) {
        AidlService.callCheckOtaStatus(service, productCode, cardNumber,
                TmoneyData.getInstance(service).getUserBirthDay(), issueDate);
    }

    @Override
    public void onTmoneyOtaCertFail(int errCode, String errMsg) {
        service.callback(8, 1, errMsg, new Bundle());
    }
}
