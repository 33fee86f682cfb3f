package unnamed;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.ConnectionInstance;

/**
 * A member-server API called by its code (ApiConstants.EAPI_CONST) for an order, queued as the other requests are:
 * the order id, account number, amount and goods name are its request body, the app's id and key the partner's code
 * and key (as TradeRecordLoader's credentials). The answer reaches the listener: onSuccess with the answer,
 * onMessageReceived with the error's code and message.
 */
public class EapiRequest extends ContextTask {

    public final ApiConstants.EAPI_CONST opCode;
    public final Body body = new Body();
    public final ResultCallback listener;
    public String appId = null;
    public String appKey = null;

    public EapiRequest(Context context, ApiConstants.EAPI_CONST opCode, String orderId, String accNo, String amt,
            String goodsNm, ResultCallback listener) {
        super(context);
        this.opCode = opCode;
        this.body.orderId = orderId;
        this.body.accNo = accNo;
        this.body.amt = amt;
        this.body.goodsNm = goodsNm;
        this.listener = listener;
    }

    public void setAppCredentials(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public int process(UsimManager usimManager, int code) {
        new Call().connectServer(true);
        return 0;
    }

    /** The request body: the order's fields under the callers' names. */
    public static class Body implements RequestDTO.Request {
        public String orderId;
        public String accNo;
        public String amt;
        public String goodsNm;
    }

    /** The call: sends the body, and reads the answer as its siblings do (a ResponseDTO, or the server's error). */
    class Call extends ConnectionInstance {

        Call() {
            super(EapiRequest.this.getContext(), appId, appKey, opCode, true, new APIInstance.OnConnectionListener() {
                @Override
                public void onConnectionError(ApiConstants.EAPI_CONST eApi, String errorCode, String message) {
                    if (listener != null) {
                        listener.onMessageReceived(errorCode, message);
                    }
                }

                @Override
                public void onConnectionSuccess(String jsonString, ResponseDTO response) {
                    if (listener != null) {
                        listener.onSuccess(response);
                    }
                }
            });
        }

        @Override
        public void callback() {
            request(body);
        }

        @Override
        public void onResponse(String response) {
            ResponseDTO answer = getGson().fromJson(response, ResponseDTO.class);
            if (answer != null && answer.isSuccess()) {
                answer.setCmd(getEAPI());
                getConnectionListener().onConnectionSuccess(response, answer);
                return;
            }
            ErrorResponseDTO error = getGson().fromJson(response, ErrorResponseDTO.class);
            getConnectionListener().onConnectionError(getEAPI(), error.getCode(), error.getMessage());
        }
    }
}
