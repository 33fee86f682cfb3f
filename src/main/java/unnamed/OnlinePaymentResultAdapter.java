/*
 * Exposes an MpaOnlinePaymentResult as a TransactionResultProvider. State and response data are
 * fetched through ResultAccessor.invoke, cast to the vcms types and converted by VcmsTypeConverter
 * into TMOnlineTransactionState and TMTransactionResponseData. Code and message are returned
 * without conversion. Every getter reads the wrapped result on each call, and anything thrown is
 * passed to the caller unchanged.
 */
package unnamed;

import com.fenlera.tmoneymanager.TMOnlineTransactionState;
import com.fenlera.tmoneymanager.dto.TMTransactionResponseData;
import com.fenlera.v3.omf.vcms.MpaOnlinePaymentResult;
import com.fenlera.v3.omf.vcms.OnlineTransactionState;
import com.fenlera.v3.omf.vcms.entity.TransactionResponseData;

public class OnlinePaymentResultAdapter implements TransactionResultProvider {
    public final VcmsTypeConverter converter;
    public final MpaOnlinePaymentResult result;

    public OnlinePaymentResultAdapter(VcmsTypeConverter converter, MpaOnlinePaymentResult mpaOnlinePaymentResult) {
        this.converter = converter;
        this.result = mpaOnlinePaymentResult;
    }

    @Override
    public TMOnlineTransactionState getTransactionState() {
        try {
            // A result of another type fails the OnlineTransactionState cast with
            // ClassCastException before the converter is reached.
            return converter.convertOnlineTransactionState((OnlineTransactionState) ResultAccessor.invoke(result, ResultAccessor.ONLINE_PAYMENT_STATE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeFlag(867322541, 736153490, 1451683681, new byte[]{-82}, false))
                    <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public TMTransactionResponseData getTransactionResponse() {
        try {
            // Casting null succeeds, so a missing response data value reaches
            // convertTransactionResponseData as null.
            return converter.convertTransactionResponseData((TransactionResponseData) ResultAccessor.invoke(result, ResultAccessor.ONLINE_PAYMENT_RESPONSE_DATA,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeFlag(867322541, 736153490, 1451683681, new byte[]{-82}, false))
                    <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getCode() {
        try {
            // Both length expressions use the same parsed number and agree: a parsed 3 gives
            // one-element arrays and a parsed 0 gives empty ones. The Integer returned through
            // INTEGER_INT_VALUE is unboxed, so null would throw NullPointerException.
            return (Integer) CoreTypeAccessor.invoke((Integer) ResultAccessor.invoke(result, ResultAccessor.ONLINE_PAYMENT_CODE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeFlag(867322541, 736153490, 1451683681, new byte[]{-82}, false))
                    > 1 ? 1 : 0]), CoreTypeAccessor.INTEGER_INT_VALUE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeFlag(867322541, 736153490, 1451683681, new byte[]{-82}, false))
                    <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getMessage() {
        try {
            // The message is returned as read, with only a String cast, so a null value passes
            // through.
            return (String) ResultAccessor.invoke(result, ResultAccessor.ONLINE_PAYMENT_MESSAGE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeFlag(867322541, 736153490, 1451683681, new byte[]{-82}, false))
                    <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchanged. The return type only allows "throw rethrow(...)", because
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
