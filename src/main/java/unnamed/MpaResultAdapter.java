/*
 * Wraps a plain MpaResult behind CodeProvider, exposing only its numeric code and message, each
 * read afresh from the result through ResultAccessor.invoke on every call.
 */
package unnamed;

import com.fenlera.v3.omf.vcms.MpaResult;

public class MpaResultAdapter implements CodeProvider {
    public final VcmsTypeConverter converter;
    public final MpaResult result;

    public MpaResultAdapter(VcmsTypeConverter converter, MpaResult mpaResult) {
        this.converter = converter;
        this.result = mpaResult;
    }

    @Override
    public int getCode() {
        try {
            // Reads RESULT_CODE as an Integer and unboxes it through CoreTypeAccessor's
            // INTEGER_INT_VALUE. Both length expressions agree, giving 1 for a parsed value above
            // 1 and 0 otherwise.
            return (Integer) CoreTypeAccessor.invoke((Integer) ResultAccessor.invoke(result, ResultAccessor.RESULT_CODE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeLimit(new byte[]{-37}, 1711793001, -1999326780, false)) > 1 ? 1
                    : 0]), CoreTypeAccessor.INTEGER_INT_VALUE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeLimit(new byte[]{-37}, 1711793001, -1999326780, false)) <= 1 ? 0
                    : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getMessage() {
        try {
            return (String) ResultAccessor.invoke(result, ResultAccessor.RESULT_MESSAGE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeLimit(new byte[]{-37}, 1711793001, -1999326780, false)) <= 1 ? 0
                    : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows without wrapping, so a NumberFormatException or accessor failure reaches the caller
     * as it was raised.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
