/*
 * Listener callbacks that turn agent progress and request-state events into log lines on the
 * shared TsmUsimManager, and hand failures or step codes other than 2002 to that manager to end or
 * route the flow. Every callback wraps its body so that any Throwable, checked or not, leaves
 * unchanged through rethrow.
 */
package unnamed;

import com.lorvito.tmoney.R;
import com.priralio.usimlib.AgentStateListener;

import org.json.JSONObject;

/**
 * 에이전트 상태 핸들러
 * Agent 진행 상태와 요청 상태를 처리합니다
 */
public class AgentStateHandler implements AgentStateListener {
    /**
     * The manager supplies context, logging and error handling; it is set once in the constructor
     * and never replaced.
     */
    public final TsmUsimManager manager;

    public AgentStateHandler(TsmUsimManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProgressChanged(JSONObject jsonObject) {
        try {
            try {
                // getString throws JSONException when the key is absent, which sends control to
                // the catch below instead of logging.
                String taskName = jsonObject.getString(StringDecoder.decodeStringJ(-1716933690, 230942222, new byte[]{}, false));
                String progressStatus = jsonObject.getString(StringDecoder.decodeStringB(1462825515, -1448218618, new byte[]{}, -1895307768, 524184316, false));
                // Both fields are logged before the event is recorded, so if recordEvent throws,
                // the progress line is already in the log and the catch below still ends the flow
                // with an error.
                manager.logMessage(StringDecoder.decodeStringD(1925143009, new byte[]{}, -698407424, -1588407515, false) + taskName + StringDecoder.decodeStringH(1460394831, new byte[]{}, -1155848550, false) + progressStatus + StringDecoder.decodeStringA(new byte[]{}, 1816255798, -1014470238, false));
                AppHelper.getInstance().recordEvent(manager.context, StringDecoder.decodeStringA(new byte[]{}, 314799869, 378558912, false) + taskName + StringDecoder.decodeStringH(-230656785, new byte[]{}, -1945645793, false));
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeStringD(-244843824, new byte[]{}, 1083888621, -726956861, false);
                // Array length and store index are each picked by comparing a parsed decoded
                // string; the store only succeeds when the length is 1 and the index 0, otherwise
                // ArrayIndexOutOfBoundsException (or NumberFormatException from parseInt) escapes
                // to the outer catch.
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeStringD(1714667482, new byte[]{}, 1703786133, 1502971708, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeStringE(35494500, -1185409901, 996581641, new byte[]{16}, -2070251353, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) StringBuilderDispatcher.dispatchCall(builder, StringBuilderDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
                // The exception's text, fetched through the MESSAGE_FIELD dispatch, is appended
                // after the prefix, so the log line reads prefix then message.
                String errorText = (String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.MESSAGE_FIELD, new Object[Integer.parseInt(StringDecoder.decodeStringE(35494500, -1185409901, 996581641, new byte[]{16}, -2070251353, false)) > 1 ? 1 : 0]);
                Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decodeStringD(1714667482, new byte[]{}, 1703786133, 1502971708, false)) > 0 ? 1 : 0];
                errorArgs[Integer.parseInt(StringDecoder.decodeStringE(35494500, -1185409901, 996581641, new byte[]{16}, -2070251353, false)) > 1 ? 1 : 0] = errorText;
                manager.logMessage((String) StringBuilderDispatcher.dispatchCall((StringBuilder) StringBuilderDispatcher.dispatchCall(withPrefix, StringBuilderDispatcher.APPEND_STRING_METHOD_ID, errorArgs), StringBuilderDispatcher.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeStringE(35494500, -1185409901, 996581641, new byte[]{16}, -2070251353, false)) <= 1 ? 0 : 1]));
                // The resource id is one of two error strings, chosen by comparing a decoded
                // number with a fixed threshold; the detail argument is null here.
                manager.finishWithError(Integer.parseInt(StringDecoder.decodeStringG(1571845248, -780735098, -1807534487, new byte[]{}, false)) > 2131822600 ? R.string.msg_err_lguagent_ara200x : R.string.msg_err_lguagent_ara2007, null);
            }
        } catch (Throwable thrown) {
            // Exceptions thrown inside the catch block, and Errors, reach here and propagate to
            // the caller unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onRequestState(int currentStep) {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeStringH(1176321975, new byte[]{}, 43675592, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeStringD(1714667482, new byte[]{}, 1703786133, 1502971708, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeStringE(35494500, -1185409901, 996581641, new byte[]{16}, -2070251353, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) StringBuilderDispatcher.dispatchCall(builder, StringBuilderDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
            Object[] stepArgs = new Object[Integer.parseInt(StringDecoder.decodeStringD(1714667482, new byte[]{}, 1703786133, 1502971708, false)) > 0 ? 1 : 0];
            stepArgs[Integer.parseInt(StringDecoder.decodeStringE(35494500, -1185409901, 996581641, new byte[]{16}, -2070251353, false)) > 1 ? 1 : 0] = currentStep;
            StringBuilder withStep = (StringBuilder) StringBuilderDispatcher.dispatchCall(withPrefix, StringBuilderDispatcher.APPEND_INT_METHOD_ID, stepArgs);
            String suffix = StringDecoder.decodeStringA(new byte[]{}, 1816255798, -1014470238, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeStringD(1714667482, new byte[]{}, 1703786133, 1502971708, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeStringE(35494500, -1185409901, 996581641, new byte[]{16}, -2070251353, false)) > 1 ? 1 : 0] = suffix;
            // The line is built as prefix, then the step number, then the suffix, and is logged
            // before any step check.
            manager.logMessage((String) StringBuilderDispatcher.dispatchCall((StringBuilder) StringBuilderDispatcher.dispatchCall(withStep, StringBuilderDispatcher.APPEND_STRING_METHOD_ID, suffixArgs), StringBuilderDispatcher.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeStringE(35494500, -1185409901, 996581641, new byte[]{16}, -2070251353, false)) > 1 ? 1 : 0]));
            // 2002 이외의 상태 코드만 처리합니다
            if (currentStep != 2002) {
                manager.handleErrorCode(currentStep);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던집니다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked because T is erased, so nothing is checked at runtime and the
        // throw never returns; callers write "throw rethrow(...)" only so the compiler sees the
        // path end.
        throw (T) thrown;
    }
}
