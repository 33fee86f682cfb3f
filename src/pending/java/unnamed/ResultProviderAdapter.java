package unnamed;

import com.fenlera.v3.omf.vcms.MpaResult;

/**
 * Wraps a plain MpaResult of either card SDK (the v3 one through VcmsTypeConverter, the VCMS one through
 * SdkTypeMapper): its code and message.
 */
public class ResultProviderAdapter implements ResultProvider, MpaResultWrapper {

    private final int code;
    private final String message;

    public ResultProviderAdapter(VcmsTypeConverter converter, MpaResult result) {
        this.code = result.getResultCode() != null ? result.getResultCode() : 0;
        this.message = result.getResultMessage();
    }

    public ResultProviderAdapter(SdkTypeMapper mapper, com.obsavan.vcms.mobile.result.MpaResult result) {
        this.code = result.getResultCode();
        this.message = result.getResultMessage();
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
