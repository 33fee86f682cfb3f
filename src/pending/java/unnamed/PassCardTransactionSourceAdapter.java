package unnamed;

import com.fenlera.tmoneymanager.TMOnlineTransactionState;
import com.fenlera.tmoneymanager.dto.TMIssuePassCardResponseData;
import com.obsavan.vcms.mobile.result.MpaIssuePassCardResult;

/**
 * Wraps the VCMS SDK's MpaIssuePassCardResult: its code and message, the transaction's state and the issued pass
 * card's answer, converted by the mapper.
 */
public class PassCardTransactionSourceAdapter implements PassCardTransactionSourceProvider2 {

    private final SdkTypeMapper mapper;
    private final MpaIssuePassCardResult result;

    public PassCardTransactionSourceAdapter(SdkTypeMapper mapper, MpaIssuePassCardResult result) {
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
    public TMOnlineTransactionState getOnlineTransactionState() {
        return mapper.toTmOnlineTransactionState(result.getOnlineTransactionState());
    }

    @Override
    public TMIssuePassCardResponseData getIssuePassCardData() {
        return mapper.toTmIssuePassCardResponseData(result.getIssuePassCardResponseData());
    }
}
