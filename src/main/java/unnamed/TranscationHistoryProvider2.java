package unnamed;

/** The transaction history's answer ({@link HistoryItem}) under the name the call runner gives it. */
public interface TranscationHistoryProvider2 extends HistoryItem {
}
