package unnamed;

import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.obsavan.vcms.mobile.result.MpaEnrollmentResult;

/**
 * Wraps the VCMS SDK's MpaEnrollmentResult: its code and message and the enrolled card, converted by the mapper.
 */
public class CardInfoProvider3Adapter implements ProductEnrollmentResultProvider {

    private final SdkTypeMapper mapper;
    private final MpaEnrollmentResult result;

    public CardInfoProvider3Adapter(SdkTypeMapper mapper, MpaEnrollmentResult result) {
        this.mapper = mapper;
        this.result = result;
    }

    @Override
    public int getCode() {
        return result.getResultCode();
    }

    @Override
    public String getMessage() {
        return result.getResultMessage();
    }

    @Override
    public TMCardInfo getCardInfo() {
        return mapper.toTmCardInfo(result.getCardInfo());
    }
}
