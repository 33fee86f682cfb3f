/*
 * Handles a pay API outcome for a CardSyncHelper where success needs no response data. On error it
 * builds a log line of decoded text around the message and code, logs it, and forwards code and
 * message to the helper's handler. On success it logs a decoded note and has the helper post an
 * empty result. Unless the helper's SDK API equals the enroll constant, it then starts payment
 * with the first card. Throwables on the error path are rethrown unwrapped.
 */
package unnamed;

import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.instance.PayAPIInstance;

/**
 * Unlike PayApiErrorListener, its success callback never reads the response, so any response type
 * is accepted.
 */
public class PayApiFallbackListener implements PayAPIInstance.OnPayApiListener {
    public final CardSyncHelper helper;

    public PayApiFallbackListener(CardSyncHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onPayAPIError(String bizCode, String code, String message) {
        try {
            // Log tag for both callbacks of this class; its decode arguments differ from
            // PayApiErrorListener's.
            String tag = StringDecoder.decode(765899819,
                    new byte[]{}, 436597666, -1275809992,
                    false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(-1614673471, 1661451172,
                    new byte[]{}, false);
            // The array length and the slot index come from decoded strings parsed as integers,
            // and the same pair repeats for each piece appended below.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1956199355, 2071779731,
                    new byte[]{-53}, 1123353938, 1968769705, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(913757415, 588511822, new byte[]{-81}, -1186503834,
                    false)) > 1 ? 1 : 0] = prefix;
            // Chained appends build the text in the order prefix, message, separator, code,
            // suffix.
            StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder,
                    OperationInvoker.APPEND_STRING_METHOD_ID, prefixArgs);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1956199355, 2071779731,
                    new byte[]{-53}, 1123353938, 1968769705, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(913757415, 588511822, new byte[]{-81}, -1186503834,
                    false)) > 1 ? 1 : 0] = message;
            StringBuilder withMessage = (StringBuilder) OperationInvoker.invokeOperation(withPrefix,
                    OperationInvoker.APPEND_STRING_METHOD_ID, messageArgs);
            String separator = StringDecoder.decode(678764412, new byte[]{}, 1171413931, false);
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1956199355, 2071779731,
                    new byte[]{-53}, 1123353938, 1968769705, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decode(913757415, 588511822, new byte[]{-81}, -1186503834,
                    false)) > 1 ? 1 : 0] = separator;
            StringBuilder withSeparator = (StringBuilder) OperationInvoker.invokeOperation(withMessage,
                    OperationInvoker.APPEND_STRING_METHOD_ID, separatorArgs);
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1956199355, 2071779731,
                    new byte[]{-53}, 1123353938, 1968769705, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decode(913757415, 588511822, new byte[]{-81}, -1186503834,
                    false)) > 1 ? 1 : 0] = code;
            StringBuilder withCode = (StringBuilder) OperationInvoker.invokeOperation(withSeparator,
                    OperationInvoker.APPEND_STRING_METHOD_ID, codeArgs);
            String suffix = StringDecoder.decode(616257413, new byte[]{-119}, -1872180465, -1848745849, -1186184948,
                    false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1956199355, 2071779731,
                    new byte[]{-53}, 1123353938, 1968769705, false)) > 0 ? 1 : 0];
            // The <= 1 ? 0 : 1 form selects the same slot as the > 1 ? 1 : 0 form above for every
            // parsed value.
            suffixArgs[Integer.parseInt(StringDecoder.decode(913757415, 588511822, new byte[]{-81}, -1186503834,
                    false)) <= 1 ? 0 : 1] = suffix;
            DebugLog.log(tag,
                    (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
                            withCode, OperationInvoker.APPEND_STRING_METHOD_ID, suffixArgs),
                            OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
            // Logging happens first, then the code and message reach the handler.
            this.helper.sendToHandler(code, message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPayAPISuccess(PayCommonResponse response) {
        // There is no try block here, so a throwable from logging or the helper propagates
        // directly.
        DebugLog.log(StringDecoder.decode(765899819,
                new byte[]{}, 436597666, -1275809992,
                false),
                StringDecoder.decode(838344241,
                new byte[]{}, -1258585606, false));
        // The empty result is posted before the SDK API check, so it happens for enroll as well.
        this.helper.postEmptyResult();
        // Because equals is called on the constant, a null SDK API is not equal to it and takes
        // the payWithFirstCard path.
        if (!CardConstants.SDK_API_CONST.API_CONST_ENROLL.equals(this.helper.getSdkApi())) {
            this.helper.payWithFirstCard();
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
