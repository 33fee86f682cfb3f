package unnamed;

import com.obsavan.vcms.mobile.result.MpaInitializeForPaymentResult;

/**
 * Wraps the VCMS SDK's MpaInitializeForPaymentResult: its code, its message as the description and the balance
 * as the detail.
 */
public class DetailedItemAdapter implements PaymentInitResultProvider {

    private final SdkTypeMapper mapper;
    private final MpaInitializeForPaymentResult result;

    public DetailedItemAdapter(SdkTypeMapper mapper, MpaInitializeForPaymentResult result) {
        this.mapper = mapper;
        this.result = result;
    }

    @Override
    public int getCode() {
        return result.getResultCode();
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
