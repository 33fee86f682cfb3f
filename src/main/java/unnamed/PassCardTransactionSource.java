package unnamed;

import com.fenlera.tmoneymanager.TMOnlineTransactionState;
import com.fenlera.tmoneymanager.dto.TMIssuePassCardResponseData;

/**
 * Exposes the online transaction state and the issued pass card response data, in addition to what
 * BaseSource provides.
 */
public interface PassCardTransactionSource extends BaseSource {
    TMOnlineTransactionState getOnlineTransactionState();

    TMIssuePassCardResponseData getIssuePassCardData();
}
