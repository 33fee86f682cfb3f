/*
 * Starts one of three TRDR server requests and passes each result to a single Callback. Each
 * request method first stores its service code in requestId, then runs a fresh instance with this
 * manager as the connection listener. On success the callback receives the current requestId, so
 * when requests overlap the id is that of the request started last. On error it receives the
 * instance string from the connection layer and a null response.
 */
package unnamed;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TRDR0001Instance;
import com.fenlera.kscc.sslio.instance.TRDR0002Instance;
import com.fenlera.kscc.sslio.instance.TRDR0006Instance;

public class TrdrRequestManager implements APIInstance.OnConnectionListener{

    // Event Field ==========================================================
    public interface Callback {
        void onResult(String requestId, ResponseDTO response);
    }

    public Callback callback;
    public Context context;

    public String requestId;
    public final String logTag = "";

    /**
     * The three codes are decoded once per manager and tell the callback which request a result
     * belongs to.
     */
    public final String serviceCodeA = StringDecoder.decodeTag(350385973, 803456097, new byte[]{}, 2080562237, -680751955, false);
    public final String serviceCodeB = StringDecoder.decodeKey(-1919046978, 2106922134, -37312459, 1624834658, new byte[]{}, false);
    public final String serviceCodeC = StringDecoder.decodeName(-503104907, new byte[]{}, 1775742265, false);

    // Init Field ===========================================================
    public TrdrRequestManager(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    // Main Method ==========================================================
    public void requestTrdr0006(String encryptedInfo) {
        requestId = serviceCodeA;
        // In all three request methods the encrypted info goes first to execute, followed by
        // memberId and rkekey where present, unlike the order of the method parameters.
        new TRDR0006Instance(context, this)
                .execute(encryptedInfo);
    }

    public void requestTrdr0001(String rkekey, String encryptedInfo) {
        requestId = serviceCodeB;
        new TRDR0001Instance(context, this)
                .execute(encryptedInfo, rkekey);
    }

    public void requestTrdr0002(String memberId, String rkekey, String encryptedInfo) {
        requestId = serviceCodeC;
        new TRDR0002Instance(context, this)
                .execute(encryptedInfo, memberId, rkekey);
    }

    // Override Method ======================================================
    @Override
    public void onConnectionError(ApiConstants.EAPI_CONST statusCode, String errorMessage, String instance) {
        if (callback != null) callback.onResult(instance, null);
    }

    @Override
    public void onConnectionSuccess(String message, ResponseDTO response) {
        // If the callback itself throws, the error is logged and the callback is called again with
        // a null id and a null response, so a receiver may see two results for one success.
        try {
            if (callback != null) callback.onResult(requestId, response);
        } catch (Exception e) {
            Logger.error(logTag, Logger.stackTraceOf(e));
            if (callback != null) callback.onResult(null, null);
        }
    }
}
