package unnamed;

import com.fenlera.tmoneymanager.TMOnlineTransactionState;
import com.fenlera.tmoneymanager.dto.TMTransactionResponseData;
import com.obsavan.vcms.mobile.result.MpaOnlinePaymentResult;

/**
 * Wraps the VCMS SDK's MpaOnlinePaymentResult: its code and message, the transaction's state and answer,
 * converted by the mapper.
 */
public class TransactionResultProviderAdapter implements OnlinePaymentTransactionSource {

    private final SdkTypeMapper mapper;
    private final MpaOnlinePaymentResult result;

    public TransactionResultProviderAdapter(SdkTypeMapper mapper, MpaOnlinePaymentResult result) {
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
    public TMOnlineTransactionState getTransactionState() {
        return mapper.toTmOnlineTransactionState(result.getOnlineTransactionState());
    }

    @Override
    public TMTransactionResponseData getTransactionResponse() {
        return mapper.toTmTransactionResponseData(result.getTransactionResponseData());
    }
}
