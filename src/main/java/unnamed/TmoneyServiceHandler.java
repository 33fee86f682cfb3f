/*
 * Requests a profile from the OTA server and reports it to a Listener. request gathers the SIM
 * serial, phone number and issuer request number from DeviceInfoHelper and builds a form body with
 * RequestBuilder. It POSTs that body to the URL from ServerConfig only when two checks on the body
 * both return false. onResponse parses returned bytes with FixedRecordReader into a HistoryInfo,
 * logs it and passes address, label and device ID to onSuccess. Failures go through notifyError as
 * code -3000 for an empty body or -2000 for a parse failure. Set the listener before start to
 * receive either callback.
 */
package unnamed;

import android.content.Context;

import com.fenlera.config.ServerConfig;
import com.lorvito.tmoney.R;

public class TmoneyServiceHandler extends CommandRequest {

    /**
     * Decoded once per instance, from the same arguments getLogTag decodes on every call.
     */
    public final String logTag = StringDecoder.decodeString(-1551855974, new byte[]{}, -695037806, 415323795, false);
    public Context context;
    public AppSettings settings;
    public RequestBuilder apiClient;
    public Listener listener;

    public TmoneyServiceHandler(Context context) {
        this.context = context;
        this.settings = AppSettings.getInstance(this.context);
        this.apiClient = new RequestBuilder(this.context);
    }

    @Override
    public void onResponse(String targetUrl, byte[] jsonBytes) {
        try {
            try {
                if (jsonBytes != null && jsonBytes.length > 0) {
                    FixedRecordReader profileResponseBody = new FixedRecordReader(jsonBytes);
                    // A built response that is not a HistoryInfo throws ClassCastException, which
                    // the inner catch turns into error -2000.
                    HistoryInfo profile = (HistoryInfo) profileResponseBody.buildResponse();
                    profile.logSelf();
                    String address = profile.getAddress();
                    String label = profile.getLabel();
                    String iccid = profile.getDeviceId();

                    LogUtil.log(logTag, StringDecoder.decodeString(1619342497, 1857826116, new byte[]{}, -99683070, 202455119, false) + profile.getZip() + StringDecoder.decodeString(-1892334695, new byte[]{}, -2045849286, false) + profile.getCountry());
                    LogUtil.log(logTag, StringDecoder.decodeString(-1562473565, new byte[]{}, -1509503585, 380799623, 1707593162, false) + address + StringDecoder.decodeString(-1892334695, new byte[]{}, -2045849286, false));

                    // With no listener set, the parsed profile is only logged and then dropped.
                    if (listener != null) {
                        listener.onSuccess(address, label, iccid);
                    }
                } else {
                    // A null or zero-length body ends here with code -3000, and nothing is parsed.
                    notifyError(-3000, StringDecoder.decodeString(112082010, -1269077598, -1624785168, -2067325919, new byte[]{}, false));
                }
            } catch (Exception e) {
                // Builds the error log text as a decoded prefix followed by the stack trace, using
                // append and toString calls through MethodInvoker.
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeString(-411830359, 1879449602, 644999295, 93772205, new byte[]{}, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-36}, 1421167521, 1804670106, 1642365712, -31406, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeString(-1442288802, -1414820930, new byte[]{-5}, -1161523051, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixed = (StringBuilder) MethodInvoker.invokeOperation(builder, MethodInvoker.APPEND_METHOD_ID, prefixArgs);
                String stackTrace = LogUtil.getStackTraceString(e);
                Object[] traceArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-36}, 1421167521, 1804670106, 1642365712, -31406, false)) > 0 ? 1 : 0];
                traceArgs[Integer.parseInt(StringDecoder.decodeString(-1442288802, -1414820930, new byte[]{-5}, -1161523051, false)) > 1 ? 1 : 0] = stackTrace;
                LogUtil.logError(logTag, (String) MethodInvoker.invokeOperation(
                        (StringBuilder) MethodInvoker.invokeOperation(prefixed, MethodInvoker.APPEND_METHOD_ID, traceArgs),
                        MethodInvoker.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeString(-1442288802, -1414820930, new byte[]{-5}, -1161523051, false)) <= 1 ? 0 : 1]));
                notifyError(-2000, StringDecoder.decodeString(135826524, 997167679, -1997709871, new byte[]{}, 1672427023, false));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Does nothing without a listener. Otherwise it puts errorMessage into a format-argument array
     * and formats one of two message resources with it through the context. The caller's errorCode
     * is passed on unchanged with the formatted text.
     */
    private void notifyError(int errorCode, String errorMessage) {
        try {
            if (listener != null) {
                int msgId = Integer.parseInt(StringDecoder.decodeString(1443434851, -1152608273, new byte[]{}, false)) > 2131822569 ? R.string.msg_err_04_07 : R.string.msg_err_04_06;
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-36}, 1421167521, 1804670106, 1642365712, -31406, false)) > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(StringDecoder.decodeString(-1442288802, -1414820930, new byte[]{-5}, -1161523051, false)) > 1 ? 1 : 0] = errorMessage;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(-869787932, -1896116379, 1846249222, 259752006, new byte[]{}, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decodeString(-1442288802, -1414820930, new byte[]{-5}, -1161523051, false)) > 1 ? 1 : 0] = msgId;
                args[Integer.parseInt(StringDecoder.decodeString(new byte[]{-36}, 1421167521, 1804670106, 1642365712, -31406, false)) > 0 ? 1 : 0] = formatArgs;
                listener.onError(errorCode, (String) MethodInvoker.invokeOperation(context, MethodInvoker.FORMAT_STRING_METHOD_ID, args));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getLogTag() {
        return StringDecoder.decodeString(-1551855974, new byte[]{}, -695037806, 415323795, false);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The card number becomes the last argument of the form request built in request.
     */
    public void start(String cardNo) {
        request(cardNo);
    }

    public void request(String urlLike) {
        try {
            LogUtil.log(logTag, StringDecoder.decodeString(1883520399, new byte[]{}, 1792369118, false));

            String deviceUid = DeviceInfoHelper.getSimSerial(context, EsimType.ESIM_TYPE.USIM);
            String deviceName = DeviceInfoHelper.getPhoneNumber(context, EsimType.ESIM_TYPE.USIM);
            String requestBody = apiClient.createFormRequest(
                    DeviceInfoHelper.getIssuerRequestNo(context),
                    deviceUid,
                    deviceName,
                    urlLike)
                    .build();

            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-36}, 1421167521, 1804670106, 1642365712, -31406, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString(-1442288802, -1414820930, new byte[]{-5}, -1161523051, false)) > 1 ? 1 : 0] = requestBody;
            // The body is checked twice with CHECK_METHOD_ID, and send runs only when both calls
            // return false. In any other case control falls to the log line below, so no request
            // is made and no listener callback follows.
            if (!(boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_METHOD_ID, args)) {
                Object[] recheckArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-36}, 1421167521, 1804670106, 1642365712, -31406, false)) > 0 ? 1 : 0];
                recheckArgs[Integer.parseInt(StringDecoder.decodeString(-1442288802, -1414820930, new byte[]{-5}, -1161523051, false)) <= 1 ? 0 : 1] = requestBody;
                if (!(boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_METHOD_ID, recheckArgs)) {
                    // Sent with METHOD_POST to the OTA URL read from ServerConfig for this
                    // context.
                    send(ServiceCodes.MKTP_CMD.TMONEY_OTA_URL,
                            context,
                            ServerConfig.getInstance(context).getTmoneyOtaUrl(),
                            requestBody,
                            METHOD_POST);
                    return;
                }
            }
            LogUtil.log(logTag, StringDecoder.decodeString(181977294, 1005179030, 1978286526, 860712873, new byte[]{}, false));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callbacks from the handler: onSuccess gets the profile's address, label and device ID;
     * onError gets -3000 or -2000 with a formatted message.
     */
    public interface Listener {
        void onSuccess(String address, String label, String iccid);

        void onError(int errorCode, String errorMessage);
    }
}
