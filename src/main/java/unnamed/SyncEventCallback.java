/*
 * Handles the result of a sync event request. On success it stores the response's mpa info in a
 * static field of CardSyncHelper and logs the event name. It then replaces the store's cards with
 * the response list and marks cardKey as synced when it is not empty. For FINISH_PAYMENT it also
 * sets the bridge's payment-finished flag, and in every case it ends by posting an empty result.
 * On failure it logs the event, stores the mpa info and shows the response's code.
 */
package unnamed;

import com.fenlera.tmoneymanager.TMSyncEventType;

public class SyncEventCallback implements ResultCallback<CardInfoProvider2> {
    public final CardSyncHelper helper;
    public final TMSyncEventType eventType;
    /**
     * Key marked as synced after a successful sync; an empty key is skipped.
     */
    public final String cardKey;

    public SyncEventCallback(CardSyncHelper helper, TMSyncEventType eventType, String cardKey) {
        this.helper = helper;
        this.eventType = eventType;
        this.cardKey = cardKey;
    }

    @Override
    public void onSuccess(CardInfoProvider2 responseData) {
        try {
            // mpaInfo is static, so this write is seen through every CardSyncHelper, not only
            // through helper.
            CardSyncHelper.mpaInfo = responseData.getMpaInfo();
            byte[] noBytes = {};
            boolean fallbackFlag = false;
            String tag = StringCodec.decode(532103021, noBytes, -121640987, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringCodec.decode(new byte[]{}, 710016670, -1064179527, 587499675, -1543673388, false);
            int prefixCall = Invoker.APPEND;
            // Argument arrays follow one rule: length 1 when this parsed value exceeds 0, and slot
            // 1 when the second parsed value exceeds 1. An append works only with length 1 and
            // slot 0.
            Object[] prefixArgs = new Object[Integer.parseInt(StringCodec.decode(2109085882, new byte[]{71}, 2083181344, -1775259632,
                    1148074867, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringCodec.decode(new byte[]{}, 1050670506, -2069905963, 1931871861, 1526397701, false))
                    > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) Invoker.invoke(builder, prefixCall, prefixArgs);
            // Success logs name(), while failure logs toString(); the two differ only if the enum
            // overrides toString.
            String eventName = this.eventType.name();
            int eventCall = Invoker.APPEND;
            Object[] eventArgs = new Object[Integer.parseInt(StringCodec.decode(2109085882, new byte[]{71}, 2083181344,
                    -1775259632, 1148074867, false)) > 0 ? 1 : 0];
            eventArgs[Integer.parseInt(StringCodec.decode(new byte[]{}, 1050670506, -2069905963, 1931871861, 1526397701, false))
                    > 1 ? 1 : 0] = eventName;
            LogHelper.log(tag,
                    (String) Invoker.invoke((StringBuilder) Invoker.invoke(withPrefix, eventCall, eventArgs), Invoker.TO_STRING,
                    new Object[Integer.parseInt(StringCodec.decode(new byte[]{}, 1050670506, -2069905963, 1931871861,
                    1526397701, false)) > 1 ? 1 : 0]));
            // Cards are replaced before the bridge is updated, so the store already holds the new
            // list when the key is marked and the payment flag is set.
            this.helper.cardStore.replaceCards(responseData.getCardInfoList());
            String cardKey = this.cardKey;
            int emptyCheckCall = Invoker.IS_EMPTY;
            Object[] emptyCheckArgs = new Object[Integer.parseInt(StringCodec.decode(2109085882, new byte[]{71}, 2083181344,
                    -1775259632, 1148074867, false)) > 0 ? 1 : 0];
            emptyCheckArgs[Integer.parseInt(StringCodec.decode(new byte[]{}, 1050670506, -2069905963, 1931871861, 1526397701, false))
                    > 1 ? 1 : 0] = cardKey;
            // The key is marked only when the invoker's emptiness check on it returns false.
            if (!(Boolean) Invoker.invoke(null, emptyCheckCall, emptyCheckArgs)) {
                this.helper.bridge.markSynced(this.cardKey);
            }
            if (this.eventType == TMSyncEventType.FINISH_PAYMENT) {
                LogHelper.log(StringCodec.decode(532103021,
                        new byte[]{}, -121640987, false),
                        StringCodec.decode(-2111851377,
                        new byte[]{}, -1620728237, false));
                // The flag passed is true when the parsed value exceeds 1, and otherwise
                // fallbackFlag, which is false.
                this.helper.bridge.setPaymentFinished(Integer.parseInt(StringCodec.decode(new byte[]{}, 1050670506, -2069905963, 1931871861,
                        1526397701, false)) > 1 ? true : fallbackFlag);
            }
            // An empty result is posted for every event type, after all store and bridge updates.
            this.helper.postEmptyResult();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure leaves the card store and the bridge untouched; it only logs, records the mpa info
     * and shows the response's code.
     */
    @Override
    public void onFailure(CardInfoProvider2 responseData) {
        try {
            String tag = StringCodec.decode(532103021, new byte[]{},
                    -121640987, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringCodec.decode(new byte[]{}, 1684545111, -595556510, 1117549805, -1183093775, false);
            int prefixCall = Invoker.APPEND;
            Object[] prefixArgs = new Object[Integer.parseInt(StringCodec.decode(2109085882, new byte[]{71}, 2083181344, -1775259632,
                    1148074867, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringCodec.decode(new byte[]{}, 1050670506, -2069905963, 1931871861, 1526397701, false))
                    > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) Invoker.invoke(builder, prefixCall, prefixArgs);
            String eventText = this.eventType.toString();
            int eventCall = Invoker.APPEND;
            Object[] eventArgs = new Object[Integer.parseInt(StringCodec.decode(2109085882, new byte[]{71}, 2083181344,
                    -1775259632, 1148074867, false)) > 0 ? 1 : 0];
            eventArgs[Integer.parseInt(StringCodec.decode(new byte[]{}, 1050670506, -2069905963, 1931871861, 1526397701, false))
                    > 1 ? 1 : 0] = eventText;
            LogHelper.log(tag,
                    (String) Invoker.invoke((StringBuilder) Invoker.invoke(withPrefix, eventCall, eventArgs), Invoker.TO_STRING,
                    new Object[Integer.parseInt(StringCodec.decode(new byte[]{}, 1050670506, -2069905963, 1931871861,
                    1526397701, false)) > 1 ? 1 : 0]));
            // Here the mpa info is stored after logging, so if the log step throws, mpaInfo keeps
            // its previous value.
            CardSyncHelper.mpaInfo = responseData.getMpaInfo();
            this.helper.showErrorCode(responseData.getCode());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked throwables without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so the throwable escapes unchanged
        // without a throws clause.
        throw (T) thrown;
    }
}
