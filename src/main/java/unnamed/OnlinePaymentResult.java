package unnamed;

import com.obsavan.vcms.mobile.entity.TransactionResponseData;

/**
 * The outcome of an online payment as the card SDK hands it back: its result code and user message, and the
 * transaction the card wrote. MPZC8031 reports it to the pay server.
 */
public interface OnlinePaymentResult {

    int getCode();

    String getUserMessage();

    TransactionResponseData getTransactionInfo();
}
