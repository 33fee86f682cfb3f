/*
 * Receives callbacks from the USIM TSM client for a TsmUsimManager and turns them into log lines
 * and an outcome on that manager. Progress events are only logged. When a request stops, the
 * response's result code is checked, and a result string is either read from the response or
 * formed from that code. The outcome is then reported through one owner.finishWithError call:
 * resource id 0, a specific message resource, or the generic USIM creation error with an optional
 * detail string. Any throwable escaping either callback is rethrown unchecked.
 */
package unnamed;

import android.text.TextUtils;

import com.lorvito.tmoney.R;
import com.priralio.usimlib.TsmClientRequestListener;
import com.priralio.usimlib.TsmRequest;
import com.priralio.usimlib.TsmResponse;

import org.json.JSONObject;

public class UsimRequestListener implements TsmClientRequestListener {

    /**
     * Receives every log line and the final result; it is set once in the constructor and shared
     * by both callbacks.
     */
    public final TsmUsimManager owner;

    public UsimRequestListener(TsmUsimManager owner) {
        this.owner = owner;
    }

    /**
     * Logs the decoded prefix followed by the text MethodDispatcher extracts from details with
     * PROGRESS_CODE. The string is assembled through OperationInvoker's append and toString
     * operations on a StringBuilder and then passed to owner.logMessage; nothing else is changed.
     */
    @Override
    public void onProgressChanged(JSONObject details) {
        try {
            TsmUsimManager creator = owner;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeString1(-1141552230, -342598924, new byte[]{}, false);
            int appendId = OperationInvoker.APPEND_METHOD_ID;
            // The array length (1 or 0) and the slot index (1 or 0) both come from decoded numeric
            // strings, so where the append argument lands depends on those strings and not on the
            // literals.
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(-213640435, new byte[]{},
                    1511183952, false)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decodeNumericString(-958549279, 1152934173, -1310406828,
                    2135875401, new byte[]{-125}, false)) > 1 ? 1 : 0] = prefix;
            // The returned builder becomes the receiver of the next append, which keeps the order
            // prefix first, then progress text.
            StringBuilder prefixed = (StringBuilder) OperationInvoker.invokeOperation(builder, appendId, appendArgs);
            String progressText = (String) MethodDispatcher.invokeByCode(details, MethodDispatcher.PROGRESS_CODE,
                    new Object[Integer.parseInt(StringDecoder.decodeNumericString(-958549279, 1152934173, -1310406828,
                    2135875401, new byte[]{-125}, false)) > 1 ? 1 : 0]);
            int appendId2 = OperationInvoker.APPEND_METHOD_ID;
            Object[] appendArgs2 = new Object[Integer.parseInt(StringDecoder.decodeString2(-213640435, new byte[]{},
                    1511183952, false)) > 0 ? 1 : 0];
            appendArgs2[Integer.parseInt(StringDecoder.decodeNumericString(-958549279, 1152934173, -1310406828,
                    2135875401, new byte[]{-125}, false)) > 1 ? 1 : 0] = progressText;
            creator.logMessage((String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(prefixed, appendId2, appendArgs2),
                    OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeNumericString(-958549279, 1152934173, -1310406828,
                    2135875401, new byte[]{-125}, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw exists only for the compiler; checked
            // exceptions from the helpers reach this callback's caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onRequestStopped(TsmRequest tsmRequest, TsmResponse tsmResponse) {
        try {
            TsmUsimManager creator = owner;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeString4(1748472230, 1258583787, new byte[]{}, -1785872577, 1924693680, false);
            int appendId = OperationInvoker.APPEND_METHOD_ID;
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(-213640435, new byte[]{},
                    1511183952, false)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decodeNumericString(-958549279, 1152934173, -1310406828,
                    2135875401, new byte[]{-125}, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) OperationInvoker.invokeOperation(builder, appendId, appendArgs);
            // Only the log line uses this text, taken from the response through BridgeDispatcher;
            // the branch below depends on the result code read separately through
            // ApiCallDispatcher2.
            String responseText = (String) BridgeDispatcher.dispatchCall(tsmResponse, BridgeDispatcher.decodedConstant54,
                    new Object[Integer.parseInt(StringDecoder.decodeNumericString(-958549279, 1152934173, -1310406828,
                    2135875401, new byte[]{-125}, false)) > 1 ? 1 : 0]);
            int appendId2 = OperationInvoker.APPEND_METHOD_ID;
            Object[] appendArgs2 = new Object[Integer.parseInt(StringDecoder.decodeString2(-213640435, new byte[]{},
                    1511183952, false)) > 0 ? 1 : 0];
            appendArgs2[Integer.parseInt(StringDecoder.decodeNumericString(-958549279, 1152934173, -1310406828,
                    2135875401, new byte[]{-125}, false)) > 1 ? 1 : 0] = responseText;
            creator.logMessage((String) OperationInvoker.invokeOperation(
                    (StringBuilder) OperationInvoker.invokeOperation(prefixed, appendId2, appendArgs2),
                    OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeNumericString(-958549279, 1152934173, -1310406828,
                    2135875401, new byte[]{-125}, false)) > 1 ? 1 : 0]));

            String resultCode = (String) ApiCallDispatcher2.dispatchCall(tsmResponse, ApiCallDispatcher2.RESPONSE_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeNumericString(-958549279, 1152934173, -1310406828,
                    2135875401, new byte[]{-125}, false)) > 1 ? 1 : 0]);
            StringDecoder.decodeString7(new byte[0], -151542640, 1273451640, -252165303, false);
            String expectedCode = StringDecoder.decodeString8(new byte[]{}, 1747627268, 151310844, false);
            int checkResultId = OperationInvoker.CHECK_RESULT_METHOD_ID;
            // The result check runs with a null receiver and two arguments, the expected code and
            // the actual result code. They go into an array of length 3 or 2, at indices taken
            // from decoded strings.
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeArrayLengthString(1190548611,
                    new byte[]{-117}, -1441821271, -675736251, false)) > 3 ? 3 : 2];
            checkArgs[Integer.parseInt(StringDecoder.decodeNumericString(-958549279, 1152934173, -1310406828,
                    2135875401, new byte[]{-125}, false)) > 1 ? 1 : 0] = expectedCode;
            checkArgs[Integer.parseInt(StringDecoder.decodeString2(-213640435, new byte[]{}, 1511183952, false))
                    > 0 ? 1 : 0] = resultCode;

            // errCode stays null unless tsmResult fails CHECK_METHOD_ID below, so only that case
            // passes detail text to finishWithError.
            String errCode = null;
            String tsmResult;

            // If the result code passes, the response's own result string is read and matched
            // against known values; otherwise the result string is built from resultCode.
            if ((Boolean) OperationInvoker.invokeOperation(null, checkResultId, checkArgs)) {

                try{
                    tsmResult = tsmResponse.getString(StringDecoder.decodeString5(-1457494938, 1004095760, new byte[]{}, 899117384, false));
                    owner.logMessage(StringDecoder.decodeString2(1142289641, new byte[]{}, 1991278800, false) + tsmResult + StringDecoder.decodeString6(new byte[]{}, 1374112622, -944699392, -659072871, 372213374, false));

                    // Either of these two decoded values ends the request with resource id 0 and
                    // no detail; the return skips the generic error at the end.
                    if(TextUtils.equals(StringDecoder.decodeString6(new byte[]{}, -921931655, -989858168, -1475930217, -1041127437, false), tsmResult)
                            || TextUtils.equals(StringDecoder.decodeString8(new byte[]{}, -688245572, 1604591867, false), tsmResult)){
                        owner.finishWithError(0, null);
                        return;
                    }

                    // Known failure results each map to their own message resource and return
                    // early; any other value falls through to the generic USIM error.
                    if(TextUtils.equals(StringDecoder.decodeString1(-1508591707, 1930582056, new byte[]{}, false), tsmResult)) {
                        owner.finishWithError(R.string.msg_err_lguagent_ver0000, null);
                        return;
                    }

                    if(TextUtils.equals(StringDecoder.decodeString7(new byte[]{}, -1428440056, 2108536315, 1065607338, false), tsmResult)) {
                        owner.finishWithError(R.string.msg_err_lguagent_applet_none, null);
                        return;
                    }

                } catch (Exception e) {
                    // A failed read or comparison is logged and leaves tsmResult null, which then
                    // goes into the CHECK_METHOD_ID test and the generic error below.
                    owner.logAppLogException(e);
                    tsmResult = null;
                }
            } else {
                // For a result code that fails the check, tsmResult is resultCode passed through
                // the append helper, with argument-less append calls before and after it.
                StringBuilder resultBuilder = new StringBuilder();
                Object[] emptyArgs = {};
                StringBuilder withCode = (StringBuilder) OperationInvoker.invokeOperation(
                        (StringBuilder) OperationInvoker.invokeOperation(resultBuilder,
                                OperationInvoker.APPEND_METHOD_ID, emptyArgs),
                        OperationInvoker.APPEND_METHOD_ID, new Object[]{resultCode});
                Object[] emptyArgs2 = {};
                tsmResult = (String) OperationInvoker.invokeOperation(
                        (StringBuilder) OperationInvoker.invokeOperation(withCode, OperationInvoker.APPEND_METHOD_ID, emptyArgs2),
                        OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
            }

            // When tsmResult fails CHECK_METHOD_ID, errCode becomes the request text followed by
            // tsmResult. A null tsmRequest is replaced by a decoded fallback, so the request
            // dispatch is never made on null.
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{tsmResult})) {
                StringBuilder messageBuilder = new StringBuilder();
                Object[] emptyArgs = {};
                StringBuilder started = (StringBuilder) OperationInvoker.invokeOperation(messageBuilder,
                        OperationInvoker.APPEND_METHOD_ID, emptyArgs);
                String requestText = tsmRequest == null
                        ? StringDecoder.decodeString8(new byte[]{}, 2024415669, -53175349, false)
                        : (String) ApiCallDispatcher2.dispatchCall(tsmRequest, ApiCallDispatcher2.REQUEST_CALL_ID, new Object[0]);
                StringBuilder withRequest = (StringBuilder) OperationInvoker.invokeOperation(started,
                        OperationInvoker.APPEND_METHOD_ID, new Object[]{requestText});
                Object[] emptyArgs2 = {};
                errCode = (String) OperationInvoker.invokeOperation(
                        (StringBuilder) OperationInvoker.invokeOperation(
                                (StringBuilder) OperationInvoker.invokeOperation(withRequest,
                                        OperationInvoker.APPEND_METHOD_ID, emptyArgs2),
                                OperationInvoker.APPEND_METHOD_ID, new Object[]{tsmResult}),
                        OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
            }

            // Every path that did not return early ends here: an unmatched result, a read failure,
            // or a failed result code. It always uses msg_err_usim_create, and errCode may be
            // null.
            owner.finishWithError(R.string.msg_err_usim_create, errCode);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the declared
        // RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
