/*
 * Receives the result of a card sync for a CardSyncHelper, along with the event type, an optional
 * card key and whether the sync came from payment. On success it logs and stores the returned MPA
 * info in the helper's static field. It then saves the card list and removes a non-empty card key.
 * Next it branches on the helper's SDK API: other APIs finish the payment flow or post an empty
 * result, while enroll, server-card sync and register show the card list or report an error. On a
 * result code it logs, stores MPA info, and either restarts sync as FINISH_PAYMENT or shows the
 * error code.
 */
package unnamed;

import android.content.Context;

import com.lorvito.tmoney.R;
import com.fenlera.tmoneymanager.TMSyncEventType;

import java.util.List;

/**
 * All four fields are fixed at construction, so each instance carries the context of one sync
 * request.
 */
public class SyncResultCallback implements LifecycleCallback<CardInfoProvider2> {
    public final CardSyncHelper helper;
    /**
     * Combined with fromPayment, it decides whether a success finishes the payment flow; with the
     * SDK API, it decides whether result code 1022 starts a new sync.
     */
    public final TMSyncEventType eventType;
    /**
     * Card to drop from the store after the fresh list is saved; skipped when the invoker reports
     * it empty.
     */
    public final String cardKey;
    /**
     * Read only on success, and only together with eventType FINISH_PAYMENT.
     */
    public final boolean fromPayment;

    public SyncResultCallback(CardSyncHelper helper, TMSyncEventType eventType, String cardKey, boolean fromPayment) {
        this.helper = helper;
        this.eventType = eventType;
        this.cardKey = cardKey;
        this.fromPayment = fromPayment;
    }

    @Override
    public void handleSyncSuccess(CardInfoProvider2 value) {
        try {
            String tag = StringDecoder.decode(-1153998544,
                    new byte[]{}, -1008835258,
                    false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(new byte[]{}, 1010031467,
                    1010503940, false);
            // The length and slot of each argument array come from decoded strings parsed as
            // integers; the same two expressions recur throughout this class.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-162331512, 431346112, -534692307,
                    1789999458, new byte[]{-102}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{29}, -1285920100, 1957495534, 1767817825,
                    false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder,
                    OperationInvoker.APPEND_STRING_METHOD_ID, prefixArgs);
            Object[] eventTypeArgs = new Object[Integer.parseInt(StringDecoder.decode(-162331512, 431346112,
                    -534692307, 1789999458, new byte[]{-102}, false)) > 0 ? 1 : 0];
            eventTypeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{29}, -1285920100, 1957495534, 1767817825,
                    false)) > 1 ? 1 : 0] = this.eventType;
            // The event type is passed as an object under its own operation id, unlike the string
            // pieces, and the string conversion here gets a computed-length array instead of new
            // Object[0].
            DebugLog.log(tag,
                    (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
                            withPrefix, OperationInvoker.APPEND_OBJECT_METHOD_ID, eventTypeArgs),
                            OperationInvoker.TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{29}, -1285920100, 1957495534,
                                    1767817825, false)) > 1 ? 1 : 0]));
            // This is a static field, so the MPA info is shared across helpers and overwritten by
            // every later sync result, whether success or result code.
            CardSyncHelper.mpaInfo = value.getMpaInfo();
            // The list is saved first, then the card key removal runs against the store.
            this.helper.cardStore.saveCardList(value.getCardInfoList());
            Object[] cardKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(-162331512, 431346112,
                    -534692307, 1789999458, new byte[]{-102}, false)) > 0 ? 1 : 0];
            cardKeyArgs[Integer.parseInt(StringDecoder.decode(new byte[]{29}, -1285920100, 1957495534, 1767817825,
                    false)) > 1 ? 1 : 0] = this.cardKey;
            // The emptiness test has no receiver and takes the card key as its argument; only a
            // non-empty key leads to removeCard.
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID, cardKeyArgs)) {
                this.helper.cardStore.removeCard(this.cardKey);
            }
            // Each check calls equals on a constant, so a null SDK API falls into this first
            // branch.
            if (!CardConstants.SDK_API_CONST.API_CONST_ENROLL.equals(this.helper.getSdkApi()) &&
                    !CardConstants.SDK_API_CONST.API_CONST_SYNC_SERVERCARD.equals(this.helper.getSdkApi()) &&
                    !CardConstants.SDK_API_CONST.API_CONST_REGISTER.equals(this.helper.getSdkApi())) {
                // The payment flow is finished only when all three hold: fromPayment is true, the
                // event is FINISH_PAYMENT, and the current card's organisation name is not empty;
                // otherwise an empty result is posted.
                if (this.fromPayment && this.eventType == TMSyncEventType.FINISH_PAYMENT) {
                    // getCurrentCard is dereferenced directly, so this path expects a current card
                    // in the store.
                    Object[] orgNameArgs = {this.helper.cardStore.getCurrentCard().getOrgName()};
                    if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.IS_EMPTY_METHOD_ID,
                            orgNameArgs)) {
                        this.helper.finishPaymentFlow();
                        // Returning here skips postEmptyResult after the flow is finished.
                        return;
                    }
                }
                this.helper.postEmptyResult();
            } else {
                // A raw List from the provider, passed unchanged to showCardList.
                List cards = value.getCardInfoList();
                // The list is shown only when it is non-null and the invoker's integer result for
                // it is above zero; a null list short-circuits before the invoker runs.
                if (cards != null && ((Integer) OperationInvoker.invokeOperation(cards,
                        OperationInvoker.INT_VALUE_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{29}, -1285920100, 1957495534,
                                1767817825, false)) > 1 ? 1 : 0])).intValue() > 0) {
                    this.helper.showCardList(cards);
                } else {
                    DebugLog.log(StringDecoder.decode(-1153998544,
                            new byte[]{},
                            -1008835258, false),
                            StringDecoder.decode(922262249, -946772760, -234207771,
                            new byte[]{},
                            false));
                    CardSyncHelper syncHelper = this.helper;
                    String title = syncHelper.title;
                    Context context = this.helper.appContext;
                    // Picks one of two error strings by comparing a decoded number with a fixed
                    // threshold.
                    int messageId = Integer.parseInt(StringDecoder.decode(-1203702883,
                            new byte[]{}, -1609317660, -1046977881,
                            -2041049016, false)) > 2131824136 ? R.string.pay_vcms_get_cardinfo_error
                            : R.string.pay_vcms_error_service;
                    // Unlike the other arrays, only the length is computed here; the slot is fixed
                    // at 0 below.
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-162331512, 431346112,
                            -534692307, 1789999458, new byte[]{-102}, false)) <= 0 ? 0 : 1];
                    messageArgs[0] = messageId;
                    // The resource id becomes text through the app context and is sent with the
                    // helper's title.
                    syncHelper.sendToHandler(title, (String) OperationInvoker.invokeOperation(context,
                            OperationInvoker.GET_STRING_METHOD_ID, messageArgs));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called when the sync returns a result code instead of data; it logs event type, code and
     * message before acting.
     */
    @Override
    public void handleSyncResultCode(CardInfoProvider2 value) {
        try {
            String tag = StringDecoder.decode(-1153998544,
                    new byte[]{}, -1008835258,
                    false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(-1824466225, 854222084,
                    new byte[]{}, 944889893, -1849485035, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-162331512, 431346112, -534692307,
                    1789999458, new byte[]{-102}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{29}, -1285920100, 1957495534, 1767817825,
                    false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder,
                    OperationInvoker.APPEND_STRING_METHOD_ID, prefixArgs);
            Object[] eventTypeArgs = new Object[Integer.parseInt(StringDecoder.decode(-162331512, 431346112,
                    -534692307, 1789999458, new byte[]{-102}, false)) > 0 ? 1 : 0];
            eventTypeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{29}, -1285920100, 1957495534, 1767817825,
                    false)) > 1 ? 1 : 0] = this.eventType;
            // The event type is appended under the object operation id, while the code below goes
            // through the int one.
            StringBuilder withEventType = (StringBuilder) OperationInvoker.invokeOperation(withPrefix,
                    OperationInvoker.APPEND_OBJECT_METHOD_ID, eventTypeArgs);
            String codeLabel = StringDecoder.decode(1575466479, -1118358114, new byte[]{}, false);
            Object[] codeLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-162331512, 431346112,
                    -534692307, 1789999458, new byte[]{-102}, false)) > 0 ? 1 : 0];
            codeLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{29}, -1285920100, 1957495534, 1767817825,
                    false)) > 1 ? 1 : 0] = codeLabel;
            StringBuilder withCodeLabel = (StringBuilder) OperationInvoker.invokeOperation(withEventType,
                    OperationInvoker.APPEND_STRING_METHOD_ID, codeLabelArgs);
            int resultCode = value.getCode();
            Object[] resultCodeArgs = new Object[Integer.parseInt(StringDecoder.decode(-162331512, 431346112,
                    -534692307, 1789999458, new byte[]{-102}, false)) > 0 ? 1 : 0];
            resultCodeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{29}, -1285920100, 1957495534, 1767817825,
                    false)) > 1 ? 1 : 0] = resultCode;
            StringBuilder withResultCode = (StringBuilder) OperationInvoker.invokeOperation(withCodeLabel,
                    OperationInvoker.APPEND_INT_METHOD_ID, resultCodeArgs);
            // Decoded with the same arguments as codeLabel, so both labels carry identical text.
            String messageLabel = StringDecoder.decode(1575466479, -1118358114, new byte[]{}, false);
            Object[] messageLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-162331512, 431346112,
                    -534692307, 1789999458, new byte[]{-102}, false)) > 0 ? 1 : 0];
            // This slot expression yields the same index as the > 1 ? 1 : 0 form for every parsed
            // value.
            messageLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{29}, -1285920100, 1957495534,
                    1767817825, false)) <= 1 ? 0 : 1] = messageLabel;
            StringBuilder withMessageLabel = (StringBuilder) OperationInvoker.invokeOperation(withResultCode,
                    OperationInvoker.APPEND_STRING_METHOD_ID, messageLabelArgs);
            Object[] resultMessageArgs = {value.getMessage()};
            DebugLog.log(tag,
                    (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
                            withMessageLabel, OperationInvoker.APPEND_STRING_METHOD_ID, resultMessageArgs),
                            OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
            // MPA info is stored before the branch, so even an error result replaces the shared
            // value.
            CardSyncHelper.mpaInfo = value.getMpaInfo();
            // A new sync starts only for result code 1022 with the server-card sync SDK API and an
            // APP_LAUNCH or NOTIFY_PAYMENT_COMPLETED event; for example, code 1022 with
            // FINISH_PAYMENT goes to showErrorCode.
            if (value.getCode() == 1022 && CardConstants.SDK_API_CONST.API_CONST_SYNC_SERVERCARD.equals(this.helper.getSdkApi()) &&
                    (this.eventType == TMSyncEventType.APP_LAUNCH || this.eventType == TMSyncEventType.NOTIFY_PAYMENT_COMPLETED)) {
                CardSyncHelper syncHelper = this.helper;
                // The new sync keeps the same SDK API and uses FINISH_PAYMENT as the event, a null
                // card key and false for the last flag.
                syncHelper.startCardSync(syncHelper.getSdkApi(), TMSyncEventType.FINISH_PAYMENT, null, false);
            } else {
                // Reads getCode again rather than reusing resultCode; any code not meeting the
                // conditions above ends here.
                this.helper.showErrorCode(value.getCode());
            }
        } catch (Throwable thrown) {
            // Throwables from decoding, invoking or the helper reach the caller unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
