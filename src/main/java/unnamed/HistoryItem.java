package unnamed;

import com.fenlera.tmoneymanager.dto.TMTransactionHistory;

import java.util.List;

/**
 * 거래내역 정보를 포함하는 아이템 인터페이스
 */
public interface HistoryItem extends CodedItem {
    List<TMTransactionHistory> getTransactionHistories();
}
