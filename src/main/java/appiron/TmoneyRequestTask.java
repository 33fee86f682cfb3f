package appiron;

import android.os.Bundle;

import com.soldarix.io.packet.PacketConstants;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.AidlService;

/**
 * The AIDL service's server requests, run on a worker thread and answered to the partner apps:
 * 1 user id (B0, then U0 with the card number), 10 join (J1: with the sign-up fields when the bundle has them,
 * the partner platform's join when it asks for it, else the plain join), 11 postpaid phone-bill registration
 * (U2 with the auto-load amounts), 12 auto-load release (U2). Each request method returns the answer's code on
 * success and its message (or the failure) otherwise: a code is CODE_LEN long. The answers go out on the main thread.
 */
public class TmoneyRequestTask implements Runnable {

    private final AidlService service;
    private final int requestType;
    private final Bundle bundle;

    public TmoneyRequestTask(AidlService service, int requestType) {
        this(service, requestType, new Bundle());
    }

    public TmoneyRequestTask(AidlService service, int requestType, Bundle bundle) {
        this.service = service;
        this.requestType = requestType;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        String result;
        switch (requestType) {
        case 1:
            TmoneyData tmoneyData = TmoneyData.getInstance(service);
            service.requestB0();
            service.requestU0(tmoneyData.getCardNumber());
            Bundle userBundle = new Bundle();
            userBundle.putString(AidlServiceHandler.CARD_ID, tmoneyData.getCardNumber());
            answer(0, tmoneyData.getUserNo(), service.makeUserInfoBundle(userBundle));
            return;
        case 10:
            if (bundle.containsKey("BIRTH_YEAR")) {
                result = AidlService.callRequestJ1Registration(service, bundle);
            } else if (bundle.containsKey("PAYCO_JOIN")) {
                result = AidlService.callRequestJ1Platform(service, bundle);
            } else {
                result = AidlService.callRequestJ1(service, bundle);
            }
            break;
        case 11:
            result = AidlService.callRequestU2Auto(service, bundle);
            break;
        case 12:
            result = AidlService.callRequestU2(service, bundle);
            break;
        default:
            result = "";
            break;
        }
        answer(result != null && result.length() == PacketConstants.CODE_LEN ? 0 : 1, result, bundle);
    }

    // the partner apps are answered from the service's handler, one broadcast at a time
    private void answer(final int code, final String message, final Bundle answer) {
        service.uiHandler.post(() -> service.callback(requestType, code, message, answer));
    }
}
