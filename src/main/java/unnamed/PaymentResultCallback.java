/*
 * Handles the outcome of an online card transaction and forwards it to
 * CardSyncHelper.executePayment, choosing the arguments by outcome. onSuccess logs the transaction
 * state; a COMPLETED state passes the result provider on and, when a response is attached, logs
 * its STAN and announces it through PayObserveHub, while any other state reports helper.extraKeyO
 * with the original payment STAN. onFailure logs the code and message and reports the code as text
 * with that STAN. Log strings are assembled through MethodDispatcher calls on StringBuilder, and
 * any throwable is rethrown unchanged.
 */
package unnamed;

import com.fenlera.tmoneymanager.TMOnlineTransactionState;
import com.garsato.sslio.dto.response.HceOffPaymentData;

public class PaymentResultCallback implements ResultCallback<TransactionResultProvider> {
    /**
     * Only its stan field is read, as the reference number passed to executePayment when the
     * transaction did not complete or failed.
     */
    public final HceOffPaymentData paymentData;
    /**
     * Key of the card being paid with; passed to every executePayment call and compared against
     * the store's free-card-type key before notifying.
     */
    public final String cardKey;
    public final CardSyncHelper helper;

    public PaymentResultCallback(CardSyncHelper cardSyncHelper, String str, HceOffPaymentData hceOffPaymentData) {
        this.helper = cardSyncHelper;
        this.cardKey = str;
        this.paymentData = hceOffPaymentData;
    }

    @Override
    public void onSuccess(TransactionResultProvider transactionResultProvider) {
        try {
            String tag = StringDecoder.decodeTwoKeysDataFirst(new byte[0], 211832077, 1780783262, false);
            StringBuilder builder = new StringBuilder();
            String stateLabel = StringDecoder.decodeTwoKeysDataFirst(new byte[0], -671414974, 1769508568, false);
            // Each single-argument array has length 1 when one parsed decoded number is positive
            // and is written at index 1 when another exceeds 1, otherwise 0; the label and then
            // the state are appended and the result logged.
            Object[] stateLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysDataFifth(1123470964, 2011885366, 235111291, 1114597929, new byte[]{-10}, false)) > 0 ? 1 : 0];
            stateLabelArgs[Integer.parseInt(StringDecoder.decodeFourKeysDataFifth(2146615935, 1495601496, 1708951993, 1910201279, new byte[]{-41}, false)) > 1 ? 1 : 0] = stateLabel;
            StringBuilder withStateLabel = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_STRING, stateLabelArgs);
            // The state is read here for logging and read again below for the branch, so the
            // logged and the tested value come from two separate calls.
            TMOnlineTransactionState state = transactionResultProvider.getTransactionState();
            Object[] stateArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysDataFifth(1123470964, 2011885366, 235111291, 1114597929, new byte[]{-10}, false)) > 0 ? 1 : 0];
            stateArgs[Integer.parseInt(StringDecoder.decodeFourKeysDataFifth(2146615935, 1495601496, 1708951993, 1910201279, new byte[]{-41}, false)) > 1 ? 1 : 0] = state;
            AppLog.debug(tag, (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withStateLabel, MethodDispatcher.APPEND_OBJECT, stateArgs), MethodDispatcher.TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeFourKeysDataFifth(2146615935, 1495601496, 1708951993, 1910201279, new byte[]{-41}, false)) > 1 ? 1 : 0]));
            if (transactionResultProvider.getTransactionState() == TMOnlineTransactionState.COMPLETED) {
                // Both text arguments are the same decoded string and the last flag comes from a
                // parsed number compared against 1; the provider itself is handed over, unlike the
                // other two calls, which pass null.
                this.helper.executePayment(this.cardKey, transactionResultProvider, StringDecoder.decodeFourKeysDataThird(55967239, -1672553220, new byte[0], 1234031015, 867623679, false), StringDecoder.decodeFourKeysDataThird(55967239, -1672553220, new byte[0], 1234031015, 867623679, false), Integer.parseInt(StringDecoder.decodeFourKeysDataFifth(2146615935, 1495601496, 1708951993, 1910201279, new byte[]{-41}, false)) > 1);
                // executePayment has already run by this point; the receipt log and pay
                // notification happen only when the provider carries a transaction response.
                if (transactionResultProvider.getTransactionResponse() != null) {
                    // The response's STAN serves as the receipt identifier in both the log line
                    // and the notification.
                    String receiptId = transactionResultProvider.getTransactionResponse().getStan();
                    String receiptTag = StringDecoder.decodeTwoKeysDataFirst(new byte[0], 211832077, 1780783262, false);
                    StringBuilder receiptBuilder = new StringBuilder();
                    String receiptLabel = StringDecoder.decodeThreeKeysDataThird(-91630689, -294276291, new byte[0], 1160088902, false);
                    Object[] receiptLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysDataFifth(1123470964, 2011885366, 235111291, 1114597929, new byte[]{-10}, false)) > 0 ? 1 : 0];
                    receiptLabelArgs[Integer.parseInt(StringDecoder.decodeFourKeysDataFifth(2146615935, 1495601496, 1708951993, 1910201279, new byte[]{-41}, false)) > 1 ? 1 : 0] = receiptLabel;
                    StringBuilder withReceiptLabel = (StringBuilder) MethodDispatcher.invoke(receiptBuilder, MethodDispatcher.APPEND_STRING, receiptLabelArgs);
                    Object[] receiptIdArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysDataFifth(1123470964, 2011885366, 235111291, 1114597929, new byte[]{-10}, false)) > 0 ? 1 : 0];
                    receiptIdArgs[Integer.parseInt(StringDecoder.decodeFourKeysDataFifth(2146615935, 1495601496, 1708951993, 1910201279, new byte[]{-41}, false)) > 1 ? 1 : 0] = receiptId;
                    AppLog.debug(receiptTag, (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withReceiptLabel, MethodDispatcher.APPEND_STRING, receiptIdArgs), MethodDispatcher.TO_STRING, new Object[0]));
                    // The dispatcher compares the card key with the store's free-card-type key: on
                    // a match the event names the store's matching card key, otherwise its
                    // fallback card key, each paired with the STAN.
                    Object[] compareArgs = {this.cardKey, this.helper.cardStore.getFreeCardTypeKey2()};
                    PayObserveHub.notifyPayEvent(((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.STRING_EQUALS, compareArgs)).booleanValue() ? this.helper.cardStore.getMatchingCardKey() : this.helper.cardStore.getFallbackCardKey(), receiptId);
                }
            } else {
                CardSyncHelper cardSyncHelper = this.helper;
                // Any state other than COMPLETED is reported without the provider, using the
                // helper's extraKeyO as the code, the original payment STAN and a false flag.
                cardSyncHelper.executePayment(this.cardKey, null, cardSyncHelper.extraKeyO, this.paymentData.stan, false);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFailure(TransactionResultProvider transactionResultProvider) {
        try {
            String tag = StringDecoder.decodeTwoKeysDataFirst(new byte[0], 211832077, 1780783262, false);
            StringBuilder builder = new StringBuilder();
            String codeLabel = StringDecoder.decodeThreeKeysDataFourth(-864038489, -1182381193, 961613388, new byte[0], false);
            Object[] codeLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysDataFifth(1123470964, 2011885366, 235111291, 1114597929, new byte[]{-10}, false)) > 0 ? 1 : 0];
            codeLabelArgs[Integer.parseInt(StringDecoder.decodeFourKeysDataFifth(2146615935, 1495601496, 1708951993, 1910201279, new byte[]{-41}, false)) > 1 ? 1 : 0] = codeLabel;
            StringBuilder withCodeLabel = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_STRING, codeLabelArgs);
            // The code is appended as an int, so a code of 1234 appears in the log as its decimal
            // digits.
            int code = transactionResultProvider.getCode();
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysDataFifth(1123470964, 2011885366, 235111291, 1114597929, new byte[]{-10}, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decodeFourKeysDataFifth(2146615935, 1495601496, 1708951993, 1910201279, new byte[]{-41}, false)) > 1 ? 1 : 0] = code;
            StringBuilder withCode = (StringBuilder) MethodDispatcher.invoke(withCodeLabel, MethodDispatcher.APPEND_INT, codeArgs);
            String messageLabel = StringDecoder.decodeTwoKeysDataSecond(674362073, new byte[0], -470872373, false);
            Object[] messageLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysDataFifth(1123470964, 2011885366, 235111291, 1114597929, new byte[]{-10}, false)) > 0 ? 1 : 0];
            messageLabelArgs[Integer.parseInt(StringDecoder.decodeFourKeysDataFifth(2146615935, 1495601496, 1708951993, 1910201279, new byte[]{-41}, false)) > 1 ? 1 : 0] = messageLabel;
            StringBuilder withMessageLabel = (StringBuilder) MethodDispatcher.invoke(withCode, MethodDispatcher.APPEND_STRING, messageLabelArgs);
            String message = transactionResultProvider.getMessage();
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysDataFifth(1123470964, 2011885366, 235111291, 1114597929, new byte[]{-10}, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeFourKeysDataFifth(2146615935, 1495601496, 1708951993, 1910201279, new byte[]{-41}, false)) > 1 ? 1 : 0] = message;
            AppLog.debug(tag, (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withMessageLabel, MethodDispatcher.APPEND_STRING, messageArgs), MethodDispatcher.TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeFourKeysDataFifth(2146615935, 1495601496, 1708951993, 1910201279, new byte[]{-41}, false)) > 1 ? 1 : 0]));
            CardSyncHelper cardSyncHelper = this.helper;
            String key = this.cardKey;
            // The code is fetched again and turned into text through the dispatcher's valueOf
            // entry, so a code of 1234 reaches executePayment as the string 1234 alongside the
            // original payment STAN.
            int errorCode = transactionResultProvider.getCode();
            Object[] errorCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysDataFifth(1123470964, 2011885366, 235111291, 1114597929, new byte[]{-10}, false)) <= 0 ? 0 : 1];
            errorCodeArgs[0] = errorCode;
            cardSyncHelper.executePayment(key, null, (String) MethodDispatcher.invoke(null, MethodDispatcher.STRING_VALUE_OF, errorCodeArgs), this.paymentData.stan, false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to erased T lets the caught throwable, checked or not, escape the
        // callback unchanged.
        throw (T) thrown;
    }
}
