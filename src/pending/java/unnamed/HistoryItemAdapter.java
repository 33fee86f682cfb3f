package unnamed;

import com.fenlera.tmoneymanager.dto.TMTransactionHistory;
import com.obsavan.vcms.mobile.entity.TransactionHistory;
import com.obsavan.vcms.mobile.result.MpaTransactionHistoryResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the VCMS SDK's MpaTransactionHistoryResult: its code, its message as the description and the
 * transactions, converted by the mapper in their order.
 */
public class HistoryItemAdapter implements TranscationHistoryProvider2 {

    private final SdkTypeMapper mapper;
    private final MpaTransactionHistoryResult result;

    public HistoryItemAdapter(SdkTypeMapper mapper, MpaTransactionHistoryResult result) {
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
    public List<TMTransactionHistory> getTransactionHistories() {
        List<TMTransactionHistory> histories = new ArrayList<>();
        if (result.getTransactionHistory() != null) {
            for (TransactionHistory history : result.getTransactionHistory()) {
                histories.add(mapper.toTmTransactionHistory(history));
            }
        }
        return histories;
    }
}
