package unnamed;

/** The transaction history's answer ({@link HistoryItem}) under the name the converter gives it. */
public interface TransactionHistoryResultProvider extends HistoryItem {
}
