package unnamed;

import com.fenlera.v3.omf.vcms.MpaInitializeForPaymentResult;

/**
 * Wraps an MpaInitializeForPaymentResult: its code, its message as the description and the balance as the detail.
 */
public class InitializeForPaymentResultAdapter implements InitializeForPaymentResultProvider {

    private final VcmsTypeConverter converter;
    private final MpaInitializeForPaymentResult result;

    public InitializeForPaymentResultAdapter(VcmsTypeConverter converter, MpaInitializeForPaymentResult result) {
        this.converter = converter;
        this.result = result;
    }

    @Override
    public int getCode() {
        return result.getResultCode() != null ? result.getResultCode() : 0;
    }

    @Override
    public String getDescription() {
        return result.getResultMessage();
    }

    @Override
    public String getDetail() {
        return result.getBalance();
    }
}
