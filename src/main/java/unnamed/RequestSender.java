/*
 * Receives either a finished request's result data or an error code and message.
 */
package unnamed;

public interface RequestSender {

	void onRequestResult(String requestType, String errorCode, int balanceInfo, TradeDetail tradeDetail, TmoneyCardPacket packet);
	void onRequestError(String errorCode, String errorMessage);


}
