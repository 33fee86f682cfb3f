package appiron;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.skp.smarttouch.sem.std.Transportation;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.AidlService;

/**
 * The AIDL service's main-thread handler: each partner request (message what = request type, obj = its bundle)
 * starts the service's step for it. Request types are the callback's (AidlService.callback):
 * 1 user id, 10 join, 11 postpaid phone-bill registration, 12 auto-load release -> server requests on a worker
 * thread (TmoneyRequestTask); 2 user info -> card info; 3 purse, 4 transactions, 13 T-money response -> real-time
 * card check; 6 PG -> KS pay; 7 load -> card info, then the live check of the user's platform; 8 OTA -> the OTA
 * server (certificate, status, products, issue) or the card's alias; 9 enable -> the SE manager's transit applet.
 */
public class AidlServiceHandler extends Handler {

    static final String CARD_ID = "CARD_ID";
    static final String BALANCE = "BALANCE";
    static final String PRE_BALANCE = "PRE_BALANCE";
    static final String LOAD_AMOUNT = "LOAD_AMOUNT";
    static final String PRODUCT_CODE = "PRODUCT_CODE";
    static final String ISSUE_DATE = "ISSUE_DATE";
    static final String ALIAS = "ALIAS";

    private static final int STEP_SERVER_CHECK = 1;
    private static final int STEP_TMONEY_INFO = 2;
    private static final int STEP_SAMSUNG_ALREADY_TSM_INFO = 7;

    private final AidlService service;

    public AidlServiceHandler(AidlService service) {
        super(Looper.getMainLooper());
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        int requestType = msg.what;
        Bundle bundle = msg.obj instanceof Bundle ? (Bundle) msg.obj : new Bundle();
        try {
            switch (requestType) {
            case 1:
            case 10:
            case 11:
            case 12:
                AidlService.setCurrentStep(service, STEP_SERVER_CHECK);
                new Thread(new TmoneyRequestTask(service, requestType, bundle)).start();
                break;
            case 2:
                AidlService.setCurrentStep(service, STEP_TMONEY_INFO);
                service.getTmoneyInfo();
                break;
            case 3:
            case 4:
            case 13:
                AidlService.setCurrentStep(service, STEP_TMONEY_INFO);
                service.getTmoneyInfoRealTime(requestType);
                break;
            case 6:
                AidlService.callRunKsPay(service, bundle);
                break;
            case 7:
                AidlService.callQueryTmoneyInfo(service, bundle);
                break;
            case 8:
                requestOta(bundle);
                break;
            case 9:
                AidlService.setCurrentStep(service, STEP_SAMSUNG_ALREADY_TSM_INFO);
                Transportation transportation = AidlService.setTransportation(service, Transportation.getInstance(service));
                transportation.initialize("", AidlService.getSeConnectionPrimary(service));
                transportation.requestIsTransIssued("");
                break;
            default:
                service.callback(requestType, 1, "", bundle);
                break;
            }
        } catch (RemoteException e) {
            service.callback(requestType, 1, String.valueOf(e.getMessage()), bundle);
        }
    }

    private void requestOta(Bundle bundle) {
        String productCode = bundle.getString(PRODUCT_CODE, "");
        String alias = bundle.getString(ALIAS);
        if (alias != null) {
            AidlService.callAliasOta(service, productCode, alias);
            return;
        }
        String cardNumber = bundle.getString(CARD_ID, TmoneyData.getInstance(service).getCardNumber());
        AidlService.callRequestCert(service, productCode, cardNumber, bundle.getString(ISSUE_DATE, ""));
    }
}
