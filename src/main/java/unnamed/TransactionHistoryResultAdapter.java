/*
 * Adapts a transaction history result to the HistoryItem interface. The result code and message
 * are passed straight through, and each history entry is converted with the shared converter into
 * the list type the interface returns.
 */
package unnamed;

import com.fenlera.tmoneymanager.dto.TMTransactionHistory;
import com.fenlera.v3.omf.vcms.MpaTransactionHistoryResult;
import com.fenlera.v3.omf.vcms.entity.TransactionHistory;

import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryResultAdapter implements HistoryItem {

    private final MpaTransactionHistoryResult result;
    private final VcmsTypeConverter converter;
    
    public TransactionHistoryResultAdapter(VcmsTypeConverter converter, MpaTransactionHistoryResult result) {
        this.converter = converter;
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
        // A new list is built on every call, so later changes to one returned list do not affect
        // the next.
        List<TMTransactionHistory> histories = new ArrayList<>();
        
        // A null history gives an empty list rather than null, so callers can loop over the result
        // without a check.
        if (result.getTransactionHistory() != null) {
            for (TransactionHistory history : result.getTransactionHistory()) {
                TMTransactionHistory tmHistory = converter
                        .convertTransactionHistory(history);
                histories.add(tmHistory);
            }
        }
        
        return histories;
    }
}
