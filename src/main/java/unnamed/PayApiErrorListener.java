/*
 * Reacts to the outcome of a pay API request for the CardSyncHelper it holds. On error it builds a
 * log line from decoded text pieces around the reported message and code, logs it, and passes code
 * and message to the helper's handler. On success it casts the response to PayMPZC3088Response and
 * tests its scsYn field against a decoded expected string. If the test passes it asks the helper
 * to show card info. Otherwise it sends the helper's title with a localized error text. Any
 * throwable inside either callback is rethrown unwrapped.
 */
package unnamed;

import android.content.Context;

import com.lorvito.tmoney.R;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC3088Response;
import com.garsato.sslio.instance.PayAPIInstance;

/**
 * Keeps no state of its own beyond the helper reference, so one instance can serve any number of
 * callbacks.
 */
public class PayApiErrorListener implements PayAPIInstance.OnPayApiListener {
    /**
     * Shared by both callbacks: it supplies title and appContext, and it receives the
     * sendToHandler and showCardInfo calls.
     */
    public final CardSyncHelper helper;

    public PayApiErrorListener(CardSyncHelper helper) {
        this.helper = helper;
    }

    /**
     * Called with the business code, result code and message of a failed request; bizCode is never
     * read here.
     */
    @Override
    public void onPayAPIError(String bizCode, String code, String message) {
        try {
            // Log tag; onPayAPISuccess decodes with the same arguments, so both callbacks log
            // under one tag.
            String tag = StringDecoder.decode(391644023,
                    new byte[]{}, 6468167,
                    -461687286, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(-914901580, 1404138161,
                    new byte[]{}, false);
            // Each argument array has its length and the slot it fills computed from decoded
            // strings parsed as integers; the same two expressions repeat for every piece appended
            // below.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{56}, 1427015667,
                    -926794049, 1878001012, -1279402086, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{21}, -1794115685, -167795583, -1000793772,
                    620692320, false)) > 1 ? 1 : 0] = prefix;
            // Each invoker call returns the builder that the next step continues from, so the text
            // follows the order prefix, message, separator, code, suffix.
            StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder,
                    OperationInvoker.APPEND_STRING_METHOD_ID, prefixArgs);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{56}, 1427015667,
                    -926794049, 1878001012, -1279402086, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{21}, -1794115685, -167795583, -1000793772,
                    620692320, false)) > 1 ? 1 : 0] = message;
            StringBuilder withMessage = (StringBuilder) OperationInvoker.invokeOperation(withPrefix,
                    OperationInvoker.APPEND_STRING_METHOD_ID, messageArgs);
            String separator = StringDecoder.decode(944912778, new byte[]{20}, 1131922538, false);
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{56}, 1427015667,
                    -926794049, 1878001012, -1279402086, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{21}, -1794115685, -167795583, -1000793772,
                    620692320, false)) > 1 ? 1 : 0] = separator;
            StringBuilder withSeparator = (StringBuilder) OperationInvoker.invokeOperation(withMessage,
                    OperationInvoker.APPEND_STRING_METHOD_ID, separatorArgs);
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{56}, 1427015667,
                    -926794049, 1878001012, -1279402086, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{21}, -1794115685, -167795583, -1000793772,
                    620692320, false)) > 1 ? 1 : 0] = code;
            StringBuilder withCode = (StringBuilder) OperationInvoker.invokeOperation(withSeparator,
                    OperationInvoker.APPEND_STRING_METHOD_ID, codeArgs);
            String suffix = StringDecoder.decode(366493608, 669631356, -1889497451, -1828182585, new byte[]{}, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{56}, 1427015667,
                    -926794049, 1878001012, -1279402086, false)) > 0 ? 1 : 0];
            // The <= 1 ? 0 : 1 form picks the same slot as > 1 ? 1 : 0 for every parsed value,
            // e.g. 1 gives 0 and 2 gives 1.
            suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{21}, -1794115685, -167795583, -1000793772,
                    620692320, false)) <= 1 ? 0 : 1] = suffix;
            // The line is logged before the handler is told, so it is written even if
            // sendToHandler throws.
            DebugLog.log(tag,
                    (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
                            withCode, OperationInvoker.APPEND_STRING_METHOD_ID, suffixArgs),
                            OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
            // The raw code goes where onPayAPISuccess passes the helper's title, and the message
            // is passed unchanged.
            this.helper.sendToHandler(code, message);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the callback as it is, with no wrapping or
            // logging here.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPayAPISuccess(PayCommonResponse response) {
        try {
            // Any other PayCommonResponse subtype makes this cast throw ClassCastException, which
            // the catch passes on.
            PayMPZC3088Response mpzResponse = (PayMPZC3088Response) response;
            DebugLog.log(StringDecoder.decode(391644023, new byte[]{}, 6468167, -461687286, false),
                    StringDecoder.decode(423212022,
                    new byte[]{}, -35627111, 1116961285, -930803630, false));
            // Comparison target for the scsYn flag, decoded at run time.
            String expected = StringDecoder.decode(-754166146, -879383084, -823569669, new byte[]{}, false);
            String scsYn = mpzResponse.resbody.scsYn;
            Object[] scsYnArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{56}, 1427015667,
                    -926794049, 1878001012, -1279402086, false)) > 0 ? 1 : 0];
            scsYnArgs[Integer.parseInt(StringDecoder.decode(new byte[]{21}, -1794115685, -167795583, -1000793772,
                    620692320, false)) > 1 ? 1 : 0] = scsYn;
            // The test runs with the decoded string as receiver and scsYn as argument; the result
            // is unboxed, so a null result would throw NullPointerException.
            if ((Boolean) OperationInvoker.invokeOperation(expected, OperationInvoker.EQUALS_METHOD_ID, scsYnArgs)) {
                this.helper.showCardInfo();
            } else {
                DebugLog.log(StringDecoder.decode(391644023,
                        new byte[]{}, 6468167,
                        -461687286, false),
                        StringDecoder.decode(-1486411649, 1359332992, -2102879642, 511183001,
                        new byte[]{}, false));
                CardSyncHelper syncHelper = this.helper;
                // The title and app context are read from the helper at call time rather than kept
                // in this listener.
                String title = syncHelper.title;
                Context context = this.helper.appContext;
                // Picks one of two string resources by comparing a decoded number against a fixed
                // threshold.
                int messageId = Integer.parseInt(StringDecoder.decode(-1283724141, -500133347, 1493641971,
                        new byte[]{}, false)) > 2131824113
                        ? R.string.pay_vcms_cardinfo_sync_error : R.string.pay_vc_default_card_noti_seniorcard;
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{56}, 1427015667,
                        -926794049, 1878001012, -1279402086, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{21}, -1794115685, -167795583,
                        -1000793772, 620692320, false)) > 1 ? 1 : 0] = messageId;
                // The resource id is turned into text by invoking on the app context, then sent
                // together with the helper's title.
                syncHelper.sendToHandler(title, (String) OperationInvoker.invokeOperation(context,
                        OperationInvoker.GET_STRING_METHOD_ID, messageArgs));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
