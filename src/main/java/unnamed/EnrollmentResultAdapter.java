/*
 * Wraps an MpaEnrollmentResult so it can be read through CardInfoProvider3. Each getter fetches
 * one value from the wrapped result through ResultAccessor.invoke. getCardInfo also passes its
 * CardInfo through the shared VcmsTypeConverter to get a TMCardInfo. Nothing is cached, so every
 * call reads the result again, and any Throwable is rethrown unchanged.
 */
package unnamed;

import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.v3.omf.vcms.MpaEnrollmentResult;
import com.fenlera.v3.omf.vcms.entity.CardInfo;

public class EnrollmentResultAdapter implements CardInfoProvider3 {
    public final VcmsTypeConverter converter;
    public final MpaEnrollmentResult result;

    public EnrollmentResultAdapter(VcmsTypeConverter converter, MpaEnrollmentResult mpaEnrollmentResult) {
        this.converter = converter;
        this.result = mpaEnrollmentResult;
    }

    @Override
    public int getCode() {
        try {
            // The Integer from the result is passed back to CoreTypeAccessor with
            // INTEGER_INT_VALUE and the answer is unboxed, so a null there throws
            // NullPointerException. Both argument arrays get the same length: "> 1 ? 1 : 0" and
            // "<= 1 ? 0 : 1" each give 1 for a parsed 2 and 0 for a parsed 1.
            return (Integer) CoreTypeAccessor.invoke((Integer) ResultAccessor.invoke(result, ResultAccessor.ENROLLMENT_CODE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeNumber(new byte[]{14}, 1112362838, 1204636762, -278845479,
                    -1197486126, false)) > 1 ? 1 : 0]), CoreTypeAccessor.INTEGER_INT_VALUE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeNumber(new byte[]{14}, 1112362838, 1204636762, -278845479,
                    -1197486126, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getMessage() {
        try {
            return (String) ResultAccessor.invoke(result, ResultAccessor.ENROLLMENT_MESSAGE,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeNumber(new byte[]{14}, 1112362838, 1204636762, -278845479,
                    -1197486126, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public TMCardInfo getCardInfo() {
        try {
            return converter.convertCardInfo((CardInfo) ResultAccessor.invoke(result, ResultAccessor.ENROLLMENT_CARD_INFO,
                    new Object[Integer.parseInt(ConcurrencyHandler.decodeNumber(new byte[]{14}, 1112362838, 1204636762, -278845479,
                    -1197486126, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
