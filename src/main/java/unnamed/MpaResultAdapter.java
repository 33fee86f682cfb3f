package unnamed;

import com.fenlera.v3.omf.vcms.MpaResult;

/**
 * Exposes only the code and message of a captured MpaResult. Both are read from the result on each
 * call.
 */
public class MpaResultAdapter implements CodeProvider {
    public final VcmsTypeConverter this$0;
    public final MpaResult val$result;

    public MpaResultAdapter(VcmsTypeConverter this$0, MpaResult mpaResult) {
        this.this$0 = this$0;
        this.val$result = mpaResult;
    }

    @Override
    public int getCode() {
        try {
            // The code is unboxed to int, so a null value throws NullPointerException.
            return (Integer) CoreTypeAccessor.invoke((Integer) ResultAccessor.invoke(val$result, ResultAccessor.RESULT_CODE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeLimit(new byte[]{-37}, 1711793001, -1999326780, false)) > 1 ? 1
                    : 0]), CoreTypeAccessor.INTEGER_INT_VALUE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeLimit(new byte[]{-37}, 1711793001, -1999326780, false)) <= 1 ? 0
                    : 1]);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getMessage() {
        try {
            return (String) ResultAccessor.invoke(val$result, ResultAccessor.RESULT_MESSAGE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeLimit(new byte[]{-37}, 1711793001, -1999326780, false)) <= 1 ? 0
                    : 1]);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows unchanged. Checked exceptions escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
