/*
 * Receives payment state updates and hands them to CardSyncHelper. onPaymentCompleted logs the
 * transaction state and calls executePayment. When the state is COMPLETED it passes the result and
 * one decoded string for both text arguments; otherwise it passes no result, with helper.extraKeyO
 * and fallbackText. onPaymentResult logs the result's code and message, then either updates the
 * card store by comparing cardId with its current id, or shows the result's code. Both rethrow any
 * Throwable through sneakyThrow.
 */
package unnamed;

import com.fenlera.tmoneymanager.TMOnlineTransactionState;

public class PaymentStateCallback
implements StateCallback<TransactionResultProvider> {

    public final CardSyncHelper helper;
    public final String cardId;
    /**
     * Passed through to executePayment, and chooses between the card-store branch and
     * showErrorCode in onPaymentResult.
     */
    public final boolean useSavedCard;
    /**
     * Passed as executePayment's fourth argument only when the transaction did not complete.
     */
    public final String fallbackText;

    public PaymentStateCallback(CardSyncHelper helper,
                                 String cardId,
                                 boolean useSavedCard,
                                 String fallbackText) {
        this.helper = helper;
        this.cardId = cardId;
        this.useSavedCard = useSavedCard;
        this.fallbackText = fallbackText;
    }

    /**
     * Builds the log message from a decoded prefix and the transaction state, then runs the
     * payment with or without the result.
     */
    @Override
    public void onPaymentCompleted(TransactionResultProvider result) {
        try {
            String tag = StringDecoder.decodeText1(new byte[]{}, -1118326535, -918675364, -717477371, 923461173, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeText2(1401314460, new byte[]{}, -2131711397, 2117574636, 2024494048, false);
            int appendId = MethodInvoker.APPEND_METHOD_ID;
            // The array length and the slot index are both chosen by parsing a decoded string and
            // comparing it with a threshold. A non-numeric string throws NumberFormatException,
            // which is rethrown below.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(new byte[]{26}, 34771646, 1605471055, false)) > 0
                    ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeText7(-6607746, -1580043662, new byte[]{124}, 914411292, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) MethodInvoker.invokeOperation(builder, appendId, prefixArgs);
            TMOnlineTransactionState state = result.getTransactionState();
            // A separate id from the text appends, because the value appended here is a
            // TMOnlineTransactionState object rather than a String.
            int appendStateId = MethodInvoker.APPEND_STATE_ID;
            Object[] stateArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(new byte[]{26}, 34771646, 1605471055, false)) > 0
                    ? 1 : 0];
            stateArgs[Integer.parseInt(StringDecoder.decodeText7(-6607746, -1580043662, new byte[]{124}, 914411292, false)) > 1 ? 1 : 0] = state;
            TraceLogger.trace(tag,
                    (String) MethodInvoker.invokeOperation(
                            (StringBuilder) MethodInvoker.invokeOperation(withPrefix, appendStateId, stateArgs),
                            MethodInvoker.TO_STRING_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeText7(-6607746, -1580043662, new byte[]{124}, 914411292, false))
                                    <= 1 ? 0 : 1]));
            // The state is read again rather than reusing the earlier state variable. Any state
            // other than COMPLETED, null included, takes the else branch.
            if (result.getTransactionState() == TMOnlineTransactionState.COMPLETED) {
                // The same decoded string goes in both text positions.
                helper.executePayment(cardId, result, StringDecoder.decodeText2(106001886, new byte[0], 654135520, -1122684561, 1533750544, false), StringDecoder.decodeText2(106001886, new byte[0], 654135520, -1122684561, 1533750544, false), useSavedCard);
            } else {
                // No result is passed; helper.extraKeyO and fallbackText fill the two text
                // positions.
                helper.executePayment(cardId, null, helper.extraKeyO, fallbackText, useSavedCard);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs the result's code and message, then settles the saved card or shows the code.
     */
    @Override
    public void onPaymentResult(TransactionResultProvider result) {
        try {
            String tag = StringDecoder.decodeText1(new byte[]{}, -1118326535, -918675364, -717477371, 923461173, false);
            StringBuilder builder = new StringBuilder();
            String codeLabel = StringDecoder.decodeText3(2004943530, 2105428289, new byte[]{}, false);
            int appendId = MethodInvoker.APPEND_METHOD_ID;
            Object[] codeLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(new byte[]{26}, 34771646, 1605471055, false)) > 0
                    ? 1 : 0];
            codeLabelArgs[Integer.parseInt(StringDecoder.decodeText7(-6607746, -1580043662, new byte[]{124}, 914411292, false)) > 1 ? 1 : 0] = codeLabel;
            StringBuilder withCodeLabel = (StringBuilder) MethodInvoker.invokeOperation(builder, appendId, codeLabelArgs);
            int code = result.getCode();
            // A separate id from the text appends, because the value appended is an int, boxed
            // into the argument array.
            int appendIntId = MethodInvoker.APPEND_INT_ID;
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(new byte[]{26}, 34771646, 1605471055, false)) > 0
                    ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decodeText7(-6607746, -1580043662, new byte[]{124}, 914411292, false)) > 1 ? 1 : 0] = code;
            StringBuilder withCode = (StringBuilder) MethodInvoker.invokeOperation(withCodeLabel, appendIntId, codeArgs);
            String messageLabel = StringDecoder.decodeText4(-2083838013, 1496857600, -29965263, new byte[]{}, false);
            int appendLabelId = MethodInvoker.APPEND_METHOD_ID;
            Object[] messageLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(new byte[]{26}, 34771646, 1605471055, false)) > 0
                    ? 1 : 0];
            messageLabelArgs[Integer.parseInt(StringDecoder.decodeText7(-6607746, -1580043662, new byte[]{124}, 914411292, false)) > 1 ? 1 : 0] = messageLabel;
            StringBuilder withMessageLabel = (StringBuilder) MethodInvoker.invokeOperation(withCode, appendLabelId, messageLabelArgs);
            String message = result.getMessage();
            int appendMessageId = MethodInvoker.APPEND_METHOD_ID;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeText8(new byte[]{26}, 34771646, 1605471055, false)) > 0
                    ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeText7(-6607746, -1580043662, new byte[]{124}, 914411292, false)) > 1 ? 1 : 0] = message;
            TraceLogger.trace(tag,
                    (String) MethodInvoker.invokeOperation(
                            (StringBuilder) MethodInvoker.invokeOperation(withMessageLabel, appendMessageId, messageArgs),
                            MethodInvoker.TO_STRING_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeText7(-6607746, -1580043662, new byte[]{124}, 914411292, false))
                                    > 1 ? 1 : 0]));
            // Same outcome as the saved-card error path: a matching id calls markSucceeded then
            // payWithSecondCard, and a mismatch calls markFailed then checkIssuePassCard.
            if (useSavedCard) {
                String savedCardId = cardId;
                String currentCardId = helper.cardStore.getCurrentCardId();
                int equalsId = MethodInvoker.EQUALS_ID;
                // Only the length depends on the parsed comparison with 3; the two ids always go
                // into slots 0 and 1.
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{}, -1441943560, 750056497,
                        1144505479, 1847911450, false)) > 3 ? 3 : 2];
                equalsArgs[0] = savedCardId;
                equalsArgs[1] = currentCardId;
                if ((Boolean) MethodInvoker.invokeOperation(null, equalsId, equalsArgs)) {
                    helper.cardStore.markSucceeded();
                    helper.payWithSecondCard();
                } else {
                    helper.cardStore.markFailed();
                    helper.checkIssuePassCard();
                }
            } else {
                // The code is shown exactly as returned, with no mapping through ErrorCodeMapper.
                helper.showErrorCode(result.getCode());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the caught throwable propagates unchanged,
        // checked or not.
        throw (T) thrown;
    }
}
