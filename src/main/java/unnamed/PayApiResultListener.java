/*
 * Receives the outcome of a pay API request and routes it to CardSyncHelper, using the flags and
 * values fixed at construction. Both callbacks first build a message step by step through
 * MethodInvoker and pass it, with a decoded tag, to TraceLogger.trace. They then branch: with
 * useSavedCard set they compare cardId against the card store's current id; otherwise they look at
 * helper.sdkApiConst and whether paymentResult is null. Each body sits in a try block whose catch
 * rethrows any Throwable unchanged through sneakyThrow, so checked exceptions from dispatched
 * calls escape without being declared.
 */
package unnamed;

import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.instance.PayAPIInstance;

import java.util.ArrayList;

public class PayApiResultListener
implements PayAPIInstance.OnPayApiListener {

    public final CardSyncHelper helper;
    public final boolean useSavedCard;
    public final String cardId;
    /**
     * May be null. Whether it is null changes the branch taken in both callbacks, and which value
     * is appended to a card list on success.
     */
    public final TransactionResultProvider paymentResult;
    /**
     * Appended to the card or fallback list on success instead of the transaction STAN when
     * paymentResult is null.
     */
    public final String fallbackText;
    /**
     * Read only in onPayAPISuccess, where it is compared with helper.extraKeyO. In onPayAPIError
     * the parameter of the same name hides it.
     */
    public final String errorCode;

    public PayApiResultListener(CardSyncHelper helper,
                                boolean useSavedCard,
                                String cardId,
                                TransactionResultProvider paymentResult,
                                String fallbackText,
                                String errorCode) {
        this.helper = helper;
        this.useSavedCard = useSavedCard;
        this.cardId = cardId;
        this.paymentResult = paymentResult;
        this.fallbackText = fallbackText;
        this.errorCode = errorCode;
    }

    /**
     * Logs the failure, then routes it: saved-card flows update the card store, an off-card
     * payment with a result posts an empty result, and any other case forwards the code and
     * message to the handler.
     */
    @Override
    public void onPayAPIError(String requestCode, String errorCode, String errorMessage) {
        try {
            // The same decoded tag that onPayAPISuccess passes to TraceLogger.trace.
            String tag = StringDecoder.decodeText5(-1042808560, new byte[]{}, -2030115426, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeText6(526043479, new byte[]{}, -1530253669, 1670583577, false);
            int appendId = MethodInvoker.APPEND_METHOD_ID;
            // The argument array's length and the slot written next both come from parsing a
            // decoded string and comparing it with a threshold. A string that is not an integer
            // throws NumberFormatException, which is rethrown by the catch below.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{112}, -1789815302, 1383360767,
                    -1244216492, -1691259725, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{36}, -2110223482, 1462695775, 1617420808, false)) > 1 ? 1 : 0] = prefix;
            // The builder returned by each dispatched call becomes the target of the next, so the
            // pieces join in order: prefix, errorMessage, separator, errorCode, suffix.
            StringBuilder withPrefix = (StringBuilder) MethodInvoker.invokeOperation(builder, appendId, prefixArgs);
            int appendMessageId = MethodInvoker.APPEND_METHOD_ID;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{112}, -1789815302, 1383360767,
                    -1244216492, -1691259725, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{36}, -2110223482, 1462695775, 1617420808, false)) > 1 ? 1 : 0] = errorMessage;
            StringBuilder withMessage = (StringBuilder) MethodInvoker.invokeOperation(withPrefix, appendMessageId, messageArgs);
            String separator = StringDecoder.decodeText2(-229332608, new byte[]{-69}, -1849923510, 1927014942, -1026263958, false);
            int appendSeparatorId = MethodInvoker.APPEND_METHOD_ID;
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{112}, -1789815302, 1383360767,
                    -1244216492, -1691259725, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{36}, -2110223482, 1462695775, 1617420808, false)) > 1 ? 1 : 0] = separator;
            StringBuilder withSeparator = (StringBuilder) MethodInvoker.invokeOperation(withMessage, appendSeparatorId, separatorArgs);
            int appendCodeId = MethodInvoker.APPEND_METHOD_ID;
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{112}, -1789815302, 1383360767,
                    -1244216492, -1691259725, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{36}, -2110223482, 1462695775, 1617420808, false)) > 1 ? 1 : 0] = errorCode;
            StringBuilder withCode = (StringBuilder) MethodInvoker.invokeOperation(withSeparator, appendCodeId, codeArgs);
            String suffix = StringDecoder.decodeText7(-329885142, 1000948919, new byte[]{-106}, -629215750, false);
            int appendSuffixId = MethodInvoker.APPEND_METHOD_ID;
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{112}, -1789815302, 1383360767,
                    -1244216492, -1691259725, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{36}, -2110223482, 1462695775, 1617420808, false)) <= 1 ? 0
                    : 1] = suffix;
            // The last dispatch uses TO_STRING_ID with no arguments, and its result is cast to
            // String to form the logged message.
            TraceLogger.trace(tag,
                    (String) MethodInvoker.invokeOperation(
                            (StringBuilder) MethodInvoker.invokeOperation(withCode, appendSuffixId, suffixArgs),
                            MethodInvoker.TO_STRING_ID,
                            new Object[0]));
            // With a saved card, the branch depends only on whether cardId matches the store's
            // current id, not on the error received. A match calls markSucceeded and then
            // payWithSecondCard; a mismatch calls markFailed and then checkIssuePassCard.
            if (useSavedCard) {
                Object[] equalsArgs = {cardId, helper.cardStore.getCurrentCardId()};
                // Dispatched with a null target and both ids as arguments. The result is unboxed
                // from Boolean, so a null result would throw NullPointerException.
                if ((Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.EQUALS_ID, equalsArgs)) {
                    helper.cardStore.markSucceeded();
                    helper.payWithSecondCard();
                } else {
                    helper.cardStore.markFailed();
                    helper.checkIssuePassCard();
                }
            } else if (helper.sdkApiConst == SdkConstants.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT && paymentResult != null) {
                // For API_CONST_PAYOFFCARD_PAYMENT with a non-null paymentResult, the error is not
                // forwarded; an empty result is posted instead.
                helper.postEmptyResult();
            } else {
                // Uses the callback's errorCode parameter, not the field.
                helper.sendToHandler(errorCode, errorMessage);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs a fixed decoded message, then updates card state or reports a result, depending on
     * useSavedCard, helper.sdkApiConst and whether paymentResult is null.
     */
    @Override
    public void onPayAPISuccess(PayCommonResponse response) {
        try {
            TraceLogger.trace(
                    StringDecoder.decodeText5(-1042808560, new byte[]{}, -2030115426, false),
                    StringDecoder.decodeText6(-46586136, new byte[]{}, -446743343, -75121024, false)
            );
            if (useSavedCard) {
                String savedCardId = cardId;
                String currentCardId = helper.cardStore.getCurrentCardId();
                int equalsId = MethodInvoker.EQUALS_ID;
                // The array length comes from a parsed decoded string compared with 3. The indexes
                // for the two ids below come from the same kind of comparison.
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(-1764645725, new byte[]{}, 1750013596,
                        -308856717, false)) <= 3 ? 2 : 3];
                equalsArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{36}, -2110223482, 1462695775, 1617420808, false)) > 1 ? 1
                        : 0] = savedCardId;
                equalsArgs[Integer.parseInt(StringDecoder.decodeText1(new byte[]{112}, -1789815302, 1383360767, -1244216492, -1691259725,
                        false)) > 0 ? 1 : 0] = currentCardId;
                // When the ids match and the stored card list is non-empty, the list is copied,
                // extended, stored back and its first entry confirmed. When the stored list is
                // empty, nothing further is called.
                if ((Boolean) MethodInvoker.invokeOperation(null, equalsId, equalsArgs)) {
                    if (((Integer) MethodInvoker.invokeOperation(helper.cardStore.getCardList(), MethodInvoker.SIZE_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeText9(new byte[]{36}, -2110223482, 1462695775,
                                    1617420808, false)) > 1 ? 1 : 0])).intValue() > 0) {
                        // The stored list is copied into a new list, and the store is then pointed
                        // at the copy through setCardList.
                        ArrayList<String> cardList = new ArrayList<>();
                        ArrayList<String> storedCards = helper.cardStore.getCardList();
                        int addAllId = MethodInvoker.ADD_ALL_ID;
                        Object[] addAllArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{112}, -1789815302,
                                1383360767, -1244216492, -1691259725, false)) > 0 ? 1 : 0];
                        addAllArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{36}, -2110223482, 1462695775, 1617420808, false))
                                > 1 ? 1 : 0] = storedCards;
                        ((Boolean) MethodInvoker.invokeOperation(cardList, addAllId, addAllArgs)).booleanValue();
                        TransactionResultProvider result = paymentResult;
                        Object added;
                        if (result != null) {
                            // The STAN of the transaction response is the value appended to the
                            // card list.
                            String displayText = result.getTransactionResponse().getStan();
                            int addId = MethodDispatcher2.ADD_ID;
                            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{112}, -1789815302,
                                    1383360767, -1244216492, -1691259725, false)) > 0 ? 1 : 0];
                            addArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{36}, -2110223482, 1462695775, 1617420808,
                                    false)) > 1 ? 1 : 0] = displayText;
                            added = MethodDispatcher2.invokeByCode(cardList, addId, addArgs);
                        } else {
                            String displayText = fallbackText;
                            int addId = MethodDispatcher2.ADD_ID;
                            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{112}, -1789815302,
                                    1383360767, -1244216492, -1691259725, false)) > 0 ? 1 : 0];
                            addArgs[Integer.parseInt(StringDecoder.decodeText9(new byte[]{36}, -2110223482, 1462695775, 1617420808,
                                    false)) > 1 ? 1 : 0] = displayText;
                            added = MethodDispatcher2.invokeByCode(cardList, addId, addArgs);
                        }
                        ((Boolean) added).booleanValue();
                        // The extended list replaces the stored one before confirmPayment runs, so
                        // the helper sees the appended entry.
                        helper.cardStore.setCardList(cardList);
                        // Confirms with the entry at index 0, passing cardId and true.
                        // payWithSecondCard runs only if the list turns out empty.
                        if (((Integer) MethodInvoker.invokeOperation(cardList, MethodInvoker.SIZE_ID, new Object[0])).intValue() > 0) {
                            String newCardId = (String) MethodInvoker.invokeOperation(cardList, MethodInvoker.GET_ID, new Object[]{0});
                            helper.confirmPayment(cardId, newCardId, true);
                        } else {
                            helper.payWithSecondCard();
                        }
                    }
                } else if (((Integer) MethodInvoker.invokeOperation(helper.cardStore.getFallbackList(), MethodInvoker.SIZE_ID, new Object[0])).intValue() > 0) {
                    // When the ids differ and the fallback list is non-empty, the same copy,
                    // append, store and confirm sequence runs on the fallback list. Here
                    // checkIssuePassCard handles the empty case. An empty fallback list leads to
                    // no further call.
                    ArrayList<String> cardList = new ArrayList<>();
                    Object[] addAllArgs = {helper.cardStore.getFallbackList()};
                    ((Boolean) MethodInvoker.invokeOperation(cardList, MethodInvoker.ADD_ALL_ID, addAllArgs)).booleanValue();
                    TransactionResultProvider result = paymentResult;
                    Object added;
                    if (result != null) {
                        Object[] addArgs = {result.getTransactionResponse().getStan()};
                        added = MethodDispatcher2.invokeByCode(cardList, MethodDispatcher2.ADD_ID, addArgs);
                    } else {
                        Object[] addArgs = {fallbackText};
                        added = MethodDispatcher2.invokeByCode(cardList, MethodDispatcher2.ADD_ID, addArgs);
                    }
                    ((Boolean) added).booleanValue();
                    helper.cardStore.setFallbackList(cardList);
                    if (((Integer) MethodInvoker.invokeOperation(cardList, MethodInvoker.SIZE_ID, new Object[0])).intValue() > 0) {
                        String newCardId = (String) MethodInvoker.invokeOperation(cardList, MethodInvoker.GET_ID, new Object[]{0});
                        helper.confirmPayment(cardId, newCardId, true);
                    } else {
                        helper.checkIssuePassCard();
                    }
                }
            } else if (helper.sdkApiConst == SdkConstants.SDK_API_CONST.API_CONST_PAYOFFCARD_PAYMENT && paymentResult == null) {
                // For an off-card payment without a result, the field errorCode is compared with
                // helper.extraKeyO. A match shows the fixed code 9999; anything else is mapped
                // through ErrorCodeMapper.toCode.
                Object[] equalsArgs = {helper.extraKeyO, errorCode};
                if ((Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.EQUALS_ID, equalsArgs)) {
                    helper.showErrorCode(9999);
                } else {
                    helper.showErrorCode(ErrorCodeMapper.toCode(errorCode));
                }
            } else {
                // Every other non-saved-card case, including an off-card payment that has a
                // result, posts an empty result.
                helper.postEmptyResult();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); no value is
        // ever returned.
        throw (T) thrown;
    }
}
