package appiron;

import android.os.Bundle;

import com.fenlera.ota.executer.TmoneyOtaStatusCheck;
import com.fenlera.service.AidlService;

import unnamed.OtaCodes;

/**
 * The card's OTA issue status for the AIDL service's OTA request (8): not issued -> the product list, to issue;
 * issue under way -> its issue again; issued -> answered with the status.
 */
public class OtaStatusCheckListener implements TmoneyOtaStatusCheck.OnTmoneyOtaStatusCheckListener {

    private final AidlService service;
    private final String productCode;
    private final String cardNumber;
    private final String birthDay;
    private final String issueDate;

    public OtaStatusCheckListener(AidlService service, String productCode, String cardNumber, String birthDay,
            String issueDate) {
        this.service = service;
        this.productCode = productCode;
        this.cardNumber = cardNumber;
        this.birthDay = birthDay;
        this.issueDate = issueDate;
    }

    @Override
    public void onTmoneyOtaStatusCheckResult(String statusCode) {
        if (OtaCodes.EOTA_STATUS.NOT.getCode().equals(statusCode)) {
            AidlService.callRequestProdList(service, productCode, cardNumber);
        } else if (OtaCodes.EOTA_STATUS.ING.getCode().equals(statusCode)) {
            AidlService.callReIssueOta(service, productCode, cardNumber);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(AidlServiceHandler.CARD_ID, cardNumber);
            bundle.putString(AidlServiceHandler.ISSUE_DATE, issueDate);
            service.callback(8, 0, statusCode, bundle);
        }
    }

    @Override
    public void onTmoneyOtaStatusCheckFail(int errCode, String errMsg) {
        service.callback(8, 1, errMsg, new Bundle());
    }
}
