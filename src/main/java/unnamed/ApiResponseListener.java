package unnamed;

import com.lorvito.tmoney.R;
import com.priralio.usimlib.TsmClientRequestListener;
import com.priralio.usimlib.TsmRequest;
import com.priralio.usimlib.TsmResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answers to the SIM identifier requests (SIM serial number, IMEI, subscriber id): each value goes to the
 * card store (the answer's data holds it under the request's type); when the manager's requests are all answered the USIM is created, a failed answer ends the setup.
 */
public class ApiResponseListener implements TsmClientRequestListener {
    public final TsmUsimManager manager;
    public final CardManager2 cardManager;

    public ApiResponseListener(TsmUsimManager manager, CardManager2 cardManager) {
        this.manager = manager;
        this.cardManager = cardManager;
    }

    @Override
    public void onProgressChanged(JSONObject progress) {
        manager.logMessage(String.valueOf(progress));
    }

    @Override
    public void onRequestStopped(TsmRequest request, TsmResponse response) {
        manager.logMessage(String.valueOf(response));
        String type = request == null ? "" : request.getType();
        String value;
        try {
            value = response.getString(type);
        } catch (JSONException e) {
            manager.finishWithError(R.string.msg_err_telecom_uiccc, request + " " + response.getErrorCode());
            return;
        }
        if ("simSerialNumber".equals(type) || "iccId".equals(type)) {
            cardManager.setSimSerialNumber(value);
        } else if ("imei".equals(type)) {
            cardManager.setImei(value);
        } else if ("subscriberId".equals(type)) {
            cardManager.setSubscriberId(value);
        }
        if (--manager.maxRetries <= 0) {
            manager.startUsimCreation();
        }
    }
}
