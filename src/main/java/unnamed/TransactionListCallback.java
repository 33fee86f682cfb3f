/*
 * Receives a transaction history response and writes a Boolean to the given LiveData. On success
 * it then clears the helper's transactionHistory list in place and refills it with the received
 * entries. On failure it only writes the Boolean and leaves the list as it was. Each Boolean comes
 * from parsing a decoded string and comparing it with a threshold.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.fenlera.tmoneymanager.dto.TMTransactionHistory;

import java.util.List;

public class TransactionListCallback implements ResultCallback<HistoryItem> {
    /**
     * Receives one Boolean per callback, set before any change to the history list.
     */
    public final MutableLiveData liveData;
    /**
     * Holds the transactionHistory list that a success empties and refills in place, keeping the
     * same list object.
     */
    public final CardSyncHelper helper;

    public TransactionListCallback(CardSyncHelper helper, MutableLiveData liveData) {
        this.helper = helper;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(HistoryItem responseData) {
        try {
            MutableLiveData liveData = this.liveData;
            int one = 1;
            // True when this parsed value exceeds 0; failure parses a different decoded string and
            // uses a threshold of 1.
            boolean flag = Integer.parseInt(StringCodec.decode(1748523318, new byte[]{4}, 1719989329, 365290209, 1188164070,
                    false)) > 0;
            int valueOfCall = Invoker.BOOLEAN_VALUE_OF;
            Object[] valueOfArgs = new Object[Integer.parseInt(StringCodec.decode(1748523318, new byte[]{4}, 1719989329, 365290209,
                    1188164070, false)) > 0 ? 1 : 0];
            valueOfArgs[Integer.parseInt(StringCodec.decode(-1546897020, 1802733713, -1399985693, 1149262266, new byte[]{69}, false))
                    > 1 ? 1 : 0] = flag;
            // The flag is boxed through the invoker, then set on the LiveData through a second
            // invoker. Both argument arrays follow the same length and slot rule.
            Boolean boxed = (Boolean) Invoker.invoke(null, valueOfCall, valueOfArgs);
            int setValueCall = LiveDataInvoker.SET_VALUE;
            Object[] setValueArgs = new Object[Integer.parseInt(StringCodec.decode(1748523318, new byte[]{4}, 1719989329, 365290209,
                    1188164070, false)) > 0 ? 1 : 0];
            setValueArgs[Integer.parseInt(StringCodec.decode(-1546897020, 1802733713, -1399985693, 1149262266, new byte[]{69}, false))
                    > 1 ? 1 : 0] = boxed;
            // The LiveData is set before the list is cleared and refilled, so an observer notified
            // synchronously still sees the previous history.
            LiveDataInvoker.invoke(liveData, setValueCall, setValueArgs);
            Invoker.invoke(this.helper.transactionHistory, Invoker.CLEAR,
                    new Object[Integer.parseInt(StringCodec.decode(-1546897020, 1802733713, -1399985693, 1149262266,
                    new byte[]{69}, false)) > 1 ? 1 : 0]);
            List<TMTransactionHistory> history = this.helper.transactionHistory;
            List<TMTransactionHistory> received = responseData.getTransactionHistories();
            int addAllCall = Invoker.LIST_ADD_ALL;
            Object[] addAllArgs = new Object[Integer.parseInt(StringCodec.decode(1748523318, new byte[]{4}, 1719989329, 365290209,
                    1188164070, false)) > 0 ? 1 : 0];
            // The inverted test picks the same slot as the >1 form used elsewhere, because one is
            // 1.
            addAllArgs[Integer.parseInt(StringCodec.decode(-1546897020, 1802733713, -1399985693, 1149262266, new byte[]{69}, false))
                    <= 1 ? 0 : one] = received;
            ((Boolean) Invoker.invoke(history, addAllCall, addAllArgs)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFailure(HistoryItem responseData) {
        try {
            MutableLiveData liveData = this.liveData;
            boolean flag = Integer.parseInt(StringCodec.decode(-1546897020, 1802733713, -1399985693, 1149262266, new byte[]{69},
                    false)) > 1;
            int valueOfCall = Invoker.BOOLEAN_VALUE_OF;
            Object[] valueOfArgs = new Object[Integer.parseInt(StringCodec.decode(1748523318, new byte[]{4}, 1719989329, 365290209,
                    1188164070, false)) > 0 ? 1 : 0];
            valueOfArgs[Integer.parseInt(StringCodec.decode(-1546897020, 1802733713, -1399985693, 1149262266, new byte[]{69}, false))
                    > 1 ? 1 : 0] = flag;
            Boolean boxed = (Boolean) Invoker.invoke(null, valueOfCall, valueOfArgs);
            int setValueCall = LiveDataInvoker.SET_VALUE;
            Object[] setValueArgs = new Object[Integer.parseInt(StringCodec.decode(1748523318, new byte[]{4}, 1719989329, 365290209,
                    1188164070, false)) > 0 ? 1 : 0];
            // Written inverted, this still selects slot 1 only when the parsed value exceeds 1.
            setValueArgs[Integer.parseInt(StringCodec.decode(-1546897020, 1802733713, -1399985693, 1149262266, new byte[]{69}, false))
                    <= 1 ? 0 : 1] = boxed;
            LiveDataInvoker.invoke(liveData, setValueCall, setValueArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked throwables without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so checked throwables propagate
        // unchanged.
        throw (T) thrown;
    }
}
