package unnamed;

import com.fenlera.tmoneymanager.TMOnlineTransactionState;
import com.fenlera.tmoneymanager.dto.TMIssuePassCardResponseData;
import com.fenlera.v3.omf.vcms.MpaIssuePassCardResult;

/**
 * Wraps an MpaIssuePassCardResult: its code and message, the transaction's state and the issued pass card's
 * answer, converted by the converter.
 */
public class IssuePassCardResultAdapter implements PassCardTransactionSource {

    private final VcmsTypeConverter converter;
    private final MpaIssuePassCardResult result;

    public IssuePassCardResultAdapter(VcmsTypeConverter converter, MpaIssuePassCardResult result) {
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
    public TMOnlineTransactionState getOnlineTransactionState() {
        return converter.convertOnlineTransactionState(result.getOnlineTransactionState());
    }

    @Override
    public TMIssuePassCardResponseData getIssuePassCardData() {
        return converter.convertIssuePassCardResponseData(result.getIssuePassCardResponseData());
    }
}
