/*
 * Adapts an MpaSyncCardsResult to CardInfoProvider2, exposing its code, message, MPA info and card
 * list. Code and message are returned as read through ResultAccessor.invoke, and the MPA info is
 * passed straight to VcmsTypeConverter. The card list is walked with CoreTypeAccessor's iterator
 * selectors, with each CardInfo converted and appended to a new list through CollectionAccessor.
 * Each call reads the wrapped result again, and failures reach the caller unchanged.
 */
package unnamed;

import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.tmoneymanager.dto.TMMpaInfo;
import com.fenlera.v3.omf.vcms.MpaSyncCardsResult;
import com.fenlera.v3.omf.vcms.entity.CardInfo;
import com.fenlera.v3.omf.vcms.entity.MpaInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SyncCardsResultAdapter implements CardInfoProvider2 {
    /**
     * Converter used for the MPA info and for every card in getCardInfoList.
     */
    public final VcmsTypeConverter converter;
    public final MpaSyncCardsResult result;

    public SyncCardsResultAdapter(VcmsTypeConverter converter, MpaSyncCardsResult mpaSyncCardsResult) {
        this.converter = converter;
        this.result = mpaSyncCardsResult;
    }

    @Override
    public int getCode() {
        try {
            // The code Integer is unboxed after the INTEGER_INT_VALUE call, so null throws
            // NullPointerException. Both array lengths agree: 1 for a parsed 2 and 0 for a parsed
            // 1.
            return (Integer) CoreTypeAccessor.invoke((Integer) ResultAccessor.invoke(result, ResultAccessor.SYNC_CARDS_CODE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeValue(new byte[]{63}, -2091050248, 3373665, -1705824090, false))
                    > 1 ? 1 : 0]), CoreTypeAccessor.INTEGER_INT_VALUE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeValue(new byte[]{63}, -2091050248, 3373665, -1705824090, false))
                    <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getMessage() {
        try {
            return (String) ResultAccessor.invoke(result, ResultAccessor.SYNC_CARDS_MESSAGE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeValue(new byte[]{63}, -2091050248, 3373665, -1705824090, false))
                    <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public TMMpaInfo getMpaInfo() {
        try {
            // There is no null check here, so whatever the accessor returns, null included, is
            // handed to convertMpaInfo.
            return converter.convertMpaInfo((MpaInfo) ResultAccessor.invoke(result, ResultAccessor.SYNC_CARDS_MPA_INFO,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeValue(new byte[]{63}, -2091050248, 3373665, -1705824090, false))
                    <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public List<TMCardInfo> getCardInfoList() {
        try {
            // A fresh list is built per call, and it is returned empty when the accessor gives no
            // card list.
            List<TMCardInfo> cardInfoList = new ArrayList();
            if ((List) ResultAccessor.invoke(result, ResultAccessor.SYNC_CARDS_CARD_LIST,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeValue(new byte[]{63}, -2091050248, 3373665, -1705824090, false))
                    > 1 ? 1 : 0]) != null) {
                // The card list is read a second time to obtain its iterator through
                // LIST_ITERATOR. The hasNext and next calls below go through CoreTypeAccessor as
                // well.
                Iterator it = (Iterator) CoreTypeAccessor.invoke((List) ResultAccessor.invoke(result, ResultAccessor.SYNC_CARDS_CARD_LIST,
                        new Object[Integer.parseInt(ConcurrencyHandler.decodeValue(new byte[]{63}, -2091050248, 3373665, -1705824090,
                        false)) > 1 ? 1 : 0]), CoreTypeAccessor.LIST_ITERATOR,
                        new Object[Integer.parseInt(ConcurrencyHandler.decodeValue(new byte[]{63}, -2091050248, 3373665, -1705824090,
                        false)) > 1 ? 1 : 0]);
                while ((Boolean) CoreTypeAccessor.invoke(it, CoreTypeAccessor.ITERATOR_HAS_NEXT,
                        new Object[Integer.parseInt(ConcurrencyHandler.decodeValue(new byte[]{63}, -2091050248, 3373665, -1705824090,
                        false)) > 1 ? 1 : 0])) {
                    Object element = CoreTypeAccessor.invoke(it, CoreTypeAccessor.ITERATOR_NEXT,
                            new Object[Integer.parseInt(ConcurrencyHandler.decodeValue(new byte[]{63}, -2091050248, 3373665, -1705824090,
                            false)) > 1 ? 1 : 0]);
                    // Each element must be a CardInfo, or the cast throws ClassCastException and
                    // the catch rethrows it.
                    CardInfo cardInfo = (CardInfo) element;
                    TMCardInfo converted = converter.convertCardInfo(cardInfo);
                    // Adds the converted card to the result list through the reflective accessor
                    int addMethod = CollectionAccessor.LIST_ADD;
                    // The length comes from decodeCount compared with 0, and the index below comes
                    // from decodeValue compared with 1. The write needs the length greater than
                    // the index, for example 1 and 0, or it throws ArrayIndexOutOfBoundsException.
                    Object[] addArgs = new Object[Integer.parseInt(ConcurrencyHandler.decodeCount(1373390556, -179586586, -536040122,
                            new byte[]{112}, 875990942, false)) > 0 ? 1 : 0];
                    addArgs[Integer.parseInt(ConcurrencyHandler.decodeValue(new byte[]{63}, -2091050248, 3373665, -1705824090, false)) > 1 ? 1
                            : 0] = converted;
                    ((Boolean) CollectionAccessor.invoke(cardInfoList, addMethod, addArgs)).booleanValue();
                }
            }
            // The list holds one converted entry per source element in iteration order, with
            // duplicates kept.
            return cardInfoList;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchanged. T is inferred as unchecked at the call site, so checked
     * exceptions pass through without wrapping. The return type only lets callers write "throw
     * rethrow(...)", because this method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
