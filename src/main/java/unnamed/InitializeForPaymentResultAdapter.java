/*
 * Wraps an MpaInitializeForPaymentResult behind DetailedItem, reading detail, code and message
 * from it through ResultAccessor.invoke on every call, with no caching. getDescription returns the
 * result's message value under a different name. Any failure reaches the caller unchanged through
 * rethrow, including a non-numeric string reaching Integer.parseInt.
 */
package unnamed;

import com.fenlera.v3.omf.vcms.MpaInitializeForPaymentResult;

public class InitializeForPaymentResultAdapter implements DetailedItem {
    public final VcmsTypeConverter converter;
    public final MpaInitializeForPaymentResult result;

    public InitializeForPaymentResultAdapter(VcmsTypeConverter converter, MpaInitializeForPaymentResult mpaInitializeForPaymentResult) {
        this.converter = converter;
        this.result = mpaInitializeForPaymentResult;
    }

    @Override
    public String getDetail() {
        try {
            return (String) ResultAccessor.invoke(result, ResultAccessor.INIT_PAYMENT_DETAIL,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeIndex(412475142, -950563251, new byte[]{25}, -614607275,
                    1443511428, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getCode() {
        try {
            // The code is read as an Integer and handed to CoreTypeAccessor with
            // INTEGER_INT_VALUE, and the returned Integer is unboxed, so a null code ends in
            // NullPointerException.
            return (Integer) CoreTypeAccessor.invoke((Integer) ResultAccessor.invoke(result, ResultAccessor.INIT_PAYMENT_CODE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeIndex(412475142, -950563251, new byte[]{25}, -614607275,
                    1443511428, false)) > 1 ? 1 : 0]), CoreTypeAccessor.INTEGER_INT_VALUE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeIndex(412475142, -950563251, new byte[]{25}, -614607275,
                    1443511428, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getDescription() {
        try {
            return (String) ResultAccessor.invoke(result, ResultAccessor.INIT_PAYMENT_MESSAGE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeIndex(412475142, -950563251, new byte[]{25}, -614607275,
                    1443511428, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given Throwable as is. T is inferred as unchecked at each call site, so no
     * wrapping or throws clause is needed.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
