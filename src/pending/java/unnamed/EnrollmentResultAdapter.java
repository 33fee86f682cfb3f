package unnamed;

import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.v3.omf.vcms.MpaEnrollmentResult;

/**
 * Wraps an MpaEnrollmentResult: its code and message and the enrolled card, converted by the converter.
 */
public class EnrollmentResultAdapter implements EnrollmentResultProvider {

    private final VcmsTypeConverter converter;
    private final MpaEnrollmentResult result;

    public EnrollmentResultAdapter(VcmsTypeConverter converter, MpaEnrollmentResult result) {
        this.converter = converter;
        this.result = result;
    }

    @Override
    public int getCode() {
        return result.getResultCode() != null ? result.getResultCode() : 0;
    }

    @Override
    public String getMessage() {
        return result.getResultMessage();
    }

    @Override
    public TMCardInfo getCardInfo() {
        return converter.convertCardInfo(result.getCardInfo());
    }
}
