/*
 * Adapts an MpaIssuePassCardResult to PassCardTransactionSource. Code and message are read
 * directly through ResultAccessor.invoke. The transaction state and response data are read the
 * same way and then turned into their TM counterparts by VcmsTypeConverter. Each getter reads the
 * wrapped result afresh, and every failure is passed on unchanged by rethrow.
 */
package unnamed;

import com.fenlera.tmoneymanager.TMOnlineTransactionState;
import com.fenlera.tmoneymanager.dto.TMIssuePassCardResponseData;
import com.fenlera.v3.omf.vcms.MpaIssuePassCardResult;
import com.fenlera.v3.omf.vcms.OnlineTransactionState;
import com.fenlera.v3.omf.vcms.entity.IssuePassCardResponseData;

public class IssuePassCardResultAdapter implements PassCardTransactionSource {
    /**
     * Supplies the vcms-to-TM conversions used by getOnlineTransactionState and
     * getIssuePassCardData.
     */
    public final VcmsTypeConverter converter;
    public final MpaIssuePassCardResult result;

    public IssuePassCardResultAdapter(VcmsTypeConverter converter, MpaIssuePassCardResult mpaIssuePassCardResult) {
        this.converter = converter;
        this.result = mpaIssuePassCardResult;
    }

    @Override
    public TMOnlineTransactionState getOnlineTransactionState() {
        try {
            // The accessor result is cast to OnlineTransactionState before conversion, so any
            // other type ends in ClassCastException, which the catch rethrows.
            return converter.convertOnlineTransactionState((OnlineTransactionState) ResultAccessor.invoke(result, ResultAccessor.ISSUE_PASS_CARD_STATE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeCount(-1573416455, 533503025, -355760610, new byte[]{-112},
                    1500488491, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getCode() {
        try {
            // Both array lengths come from the same parsed number: 1 when it is above 1, for
            // example 2, and 0 when it is 1 or less. The resulting Integer is unboxed after the
            // INTEGER_INT_VALUE call.
            return (Integer) CoreTypeAccessor.invoke((Integer) ResultAccessor.invoke(result, ResultAccessor.ISSUE_PASS_CARD_CODE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeCount(-1573416455, 533503025, -355760610, new byte[]{-112},
                    1500488491, false)) > 1 ? 1 : 0]), CoreTypeAccessor.INTEGER_INT_VALUE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeCount(-1573416455, 533503025, -355760610, new byte[]{-112},
                    1500488491, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getMessage() {
        try {
            return (String) ResultAccessor.invoke(result, ResultAccessor.ISSUE_PASS_CARD_MESSAGE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeCount(-1573416455, 533503025, -355760610, new byte[]{-112},
                    1500488491, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public TMIssuePassCardResponseData getIssuePassCardData() {
        try {
            return converter.convertIssuePassCardResponseData((IssuePassCardResponseData) ResultAccessor.invoke(result, ResultAccessor.ISSUE_PASS_CARD_RESPONSE_DATA,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeCount(-1573416455, 533503025, -355760610, new byte[]{-112},
                    1500488491, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lets checked and unchecked throwables leave the getters unwrapped. It is declared to return
     * RuntimeException only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
