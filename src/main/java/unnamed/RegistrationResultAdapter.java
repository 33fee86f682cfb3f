/*
 * Adapts an MpaRegistrationResult to CardInfoProvider4, exposing its code, message, MPA info and
 * card list. Code and message come straight from ResultAccessor.invoke, and the MPA info is
 * converted only when present. The card list is walked through CoreTypeAccessor's iterator
 * selectors, with each CardInfo converted by VcmsTypeConverter and added to a fresh list through
 * CollectionAccessor. Nothing is cached, so each call reads the wrapped result again, and every
 * Throwable is passed on by rethrow.
 */
package unnamed;

import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.tmoneymanager.dto.TMMpaInfo;
import com.fenlera.v3.omf.vcms.MpaRegistrationResult;
import com.fenlera.v3.omf.vcms.entity.CardInfo;
import com.fenlera.v3.omf.vcms.entity.MpaInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RegistrationResultAdapter implements CardInfoProvider4 {
    public final VcmsTypeConverter converter;
    public final MpaRegistrationResult result;

    public RegistrationResultAdapter(VcmsTypeConverter converter, MpaRegistrationResult mpaRegistrationResult) {
        this.converter = converter;
        this.result = mpaRegistrationResult;
    }

    @Override
    public int getCode() {
        try {
            // Both argument arrays get the same length from the parsed number, 1 above 1 and 0
            // otherwise. The code Integer is unboxed after the INTEGER_INT_VALUE call.
            return (Integer) CoreTypeAccessor.invoke((Integer) ResultAccessor.invoke(result, ResultAccessor.REGISTRATION_CODE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeMode(1243989574, new byte[]{116}, 1863857150, 1880630344,
                    402200492, false)) > 1 ? 1 : 0]), CoreTypeAccessor.INTEGER_INT_VALUE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeMode(1243989574, new byte[]{116}, 1863857150, 1880630344,
                    402200492, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getMessage() {
        try {
            return (String) ResultAccessor.invoke(result, ResultAccessor.REGISTRATION_MESSAGE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeMode(1243989574, new byte[]{116}, 1863857150, 1880630344,
                    402200492, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public TMMpaInfo getMpaInfo() {
        try {
            // The MPA info is read once for the null check and again for conversion, so the result
            // is queried twice when the info is present.
            if ((MpaInfo) ResultAccessor.invoke(result, ResultAccessor.REGISTRATION_MPA_INFO,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeMode(1243989574, new byte[]{116}, 1863857150, 1880630344,
                    402200492, false)) > 1 ? 1 : 0]) != null) {
                return converter.convertMpaInfo((MpaInfo) ResultAccessor.invoke(result, ResultAccessor.REGISTRATION_MPA_INFO,
                        new Object[Integer.parseInt(ConcurrencyHandler.decodeMode(1243989574, new byte[]{116}, 1863857150, 1880630344,
                        402200492, false)) <= 1 ? 0 : 1]));
            }
            // Absent MPA info yields null instead of calling the converter.
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public List<TMCardInfo> getCardInfoList() {
        try {
            // A new list is built on each call, so callers get their own list, and it stays empty
            // when the result has no card list.
            List<TMCardInfo> cardInfoList = new ArrayList();
            if ((List) ResultAccessor.invoke(result, ResultAccessor.REGISTRATION_CARD_LIST,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeMode(1243989574, new byte[]{116}, 1863857150, 1880630344,
                    402200492, false)) > 1 ? 1 : 0]) != null) {
                // The list is fetched again and its iterator is obtained through CoreTypeAccessor
                // with LIST_ITERATOR. The hasNext and next calls below go through CoreTypeAccessor
                // the same way.
                Iterator it = (Iterator) CoreTypeAccessor.invoke((List) ResultAccessor.invoke(result, ResultAccessor.REGISTRATION_CARD_LIST,
                        new Object[Integer.parseInt(ConcurrencyHandler.decodeMode(1243989574, new byte[]{116}, 1863857150, 1880630344,
                        402200492, false)) > 1 ? 1 : 0]), CoreTypeAccessor.LIST_ITERATOR,
                        new Object[Integer.parseInt(ConcurrencyHandler.decodeMode(1243989574, new byte[]{116}, 1863857150, 1880630344,
                        402200492, false)) > 1 ? 1 : 0]);
                while ((Boolean) CoreTypeAccessor.invoke(it, CoreTypeAccessor.ITERATOR_HAS_NEXT,
                        new Object[Integer.parseInt(ConcurrencyHandler.decodeMode(1243989574, new byte[]{116}, 1863857150, 1880630344,
                        402200492, false)) > 1 ? 1 : 0])) {
                    Object element = CoreTypeAccessor.invoke(it, CoreTypeAccessor.ITERATOR_NEXT,
                            new Object[Integer.parseInt(ConcurrencyHandler.decodeMode(1243989574, new byte[]{116}, 1863857150,
                            1880630344, 402200492, false)) > 1 ? 1 : 0]);
                    // A non-CardInfo element stops the loop with ClassCastException, which the
                    // catch rethrows.
                    CardInfo cardInfo = (CardInfo) element;
                    TMCardInfo converted = converter.convertCardInfo(cardInfo);
                    // Adds the converted card to the result list through the reflective accessor
                    int addMethod = CollectionAccessor.LIST_ADD;
                    // The array length uses a different parsed number compared with 0, while the
                    // index below uses the usual one compared with 1. The store needs the length
                    // above the index, for example length 1 with index 0; otherwise it throws
                    // ArrayIndexOutOfBoundsException.
                    Object[] addArgs = new Object[Integer.parseInt(ConcurrencyHandler.decodeFlag(360581452, 569063445, -19840495,
                            new byte[]{47}, false)) > 0 ? 1 : 0];
                    addArgs[Integer.parseInt(ConcurrencyHandler.decodeMode(1243989574, new byte[]{116}, 1863857150, 1880630344, 402200492,
                            false)) > 1 ? 1 : 0] = converted;
                    ((Boolean) CollectionAccessor.invoke(cardInfoList, addMethod, addArgs)).booleanValue();
                }
            }
            // Elements appear in iteration order, one per source element, duplicates included.
            return cardInfoList;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows the Throwable as is. Because T is inferred as unchecked, checked exceptions escape
     * without wrapping, and the return type lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
