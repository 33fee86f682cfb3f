package unnamed;

import com.fenlera.tmoneymanager.TMOnlineTransactionState;
import com.fenlera.tmoneymanager.dto.TMTransactionResponseData;

/**
 * 거래 결과 정보 제공
 */
public interface TransactionResultProvider extends ProviderBase {
    
    /**
     * 거래 상태 정보 반환
     */
    TMOnlineTransactionState getTransactionState();
    
    /**
     * 거래 응답 데이터 반환
     */
    TMTransactionResponseData getTransactionResponse();
}
