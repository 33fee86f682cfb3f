package unnamed;

import com.fenlera.tmoneymanager.TMOnlineTransactionState;
import com.fenlera.tmoneymanager.dto.TMTransactionResponseData;
import com.fenlera.v3.omf.vcms.MpaOnlinePaymentResult;

/**
 * Wraps an MpaOnlinePaymentResult: its code and message, the transaction's state and answer, converted by the
 * converter.
 */
public class OnlinePaymentResultAdapter implements OnlinePaymentResultProvider {

    private final VcmsTypeConverter converter;
    private final MpaOnlinePaymentResult result;

    public OnlinePaymentResultAdapter(VcmsTypeConverter converter, MpaOnlinePaymentResult result) {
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
    public TMOnlineTransactionState getTransactionState() {
        return converter.convertOnlineTransactionState(result.getOnlineTransactionState());
    }

    @Override
    public TMTransactionResponseData getTransactionResponse() {
        return converter.convertTransactionResponseData(result.getTransactionResponseData());
    }
}
