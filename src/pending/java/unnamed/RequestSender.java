package unnamed;

public interface RequestSender {

	void send(final String apiName, final String jsonStr, final int timeout, final RequestParams requestParams, final CardPacket responseClass );
	void cancel(String apiName, String txId);


}
