/*
 * Builds a request record, posts it to a server URL from ServerConfig and turns the byte response
 * into Listener callbacks. requestOta saves a value through AppSettings, then calls sendRequest.
 * sendRequest stores the request type, then either only logs (when a dispatcher check on the body
 * returns true) or posts the body through the inherited send. onResponse reads requestType and
 * parses the reply only when it is 2. Call setListener before requestOta, since callbacks are
 * dropped while listener is null.
 */
package unnamed;

import android.content.Context;

import com.fenlera.config.ServerConfig;

public class OtaClient extends CommandRequest{
	/**
	 * Stays -1 until sendRequest runs; a non-empty response while it is anything but 2 produces no
	 * callback at all.
	 */
	public int requestType = -1;
	
	public Context context;
	
	public AppSettings st;
	public RequestBuilder requestBuilder;
	public final String TAG = "";
	public OtaClient.Listener listener;
	
	public interface Listener {
		public void onSuccess(HistoryInfo historyInfo);
		public void onError(int code, String message);
	}

	public OtaClient(Context context){
		this.context = context;
		st = AppSettings.getInstance(context);
		requestBuilder = new RequestBuilder(context);
	}

	/**
	 * Every error path goes through here, so a missing listener silences all errors.
	 */
	private void reportError(int errorCode, String message){
		if( listener != null )
			listener.onError(errorCode, message); 
	}
	@Override
	public String getLogTag() { 
		return TAG; 
	}

    private void sendRequest(int rType, ProfileRecord request) {
    	try {
	    	String data = request.build();
	    	
	    	// Set before send so that onResponse, which reads this shared field, knows how to
	    	// treat the reply.
	    	requestType = rType;

			// the request body is checked through the reflective dispatcher before sending
			Object[] args = new Object[Integer.parseInt(EncodedStrings.decode(2070658882, 1624025508, -1776826954, new byte[]{55}, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(EncodedStrings.decrypt(-2053383546, 1796157272, -2072291130, new byte[]{-50}, -875369571, false)) <= 1 ? 0 : 1] = data;
			// When the dispatcher returns true, nothing is sent, so the listener never hears back
			// for this request.
			if((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEST_STRING, args)){
				LogUtil.log(TAG, EncodedStrings.unscramble(new byte[]{}, 1247734714, 1248649673, -198526236, false));
			}
			else {
				send(PaymentCodes.MKTP_CMD.TMONEY_OTA_URL, context, ServerConfig.getInstance(context).getTmoneyOtaUrl(), data, METHOD_POST);
			}
		} catch (Throwable thrown) {
			// Rethrows the original throwable unwrapped, checked or not.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onResponse(String uri, byte[] data) {
		try {
			int argCount = 1;
			try {
				// A null array throws here and is caught below, ending as error -2000.
				if( data.length > 0 ) {
	    	   
					if ( requestType == 2 ) {				
			        	FixedRecordReader reader = new FixedRecordReader(data);
						HistoryInfo historyInfo = (HistoryInfo)reader.buildResponse();
						historyInfo.logSelf();
						
						LogUtil.log(TAG, EncodedStrings.unmask(1772675054, new byte[]{}, 1642305690, 1076817047, 1847288221, false) + historyInfo.getAddress() + EncodedStrings.decode(2141139215, 729748080, 561236630, new byte[]{-32}, false) + historyInfo.getCountry());

		                String code = historyInfo.getAddress();					
						// The address value serves as a status code; on mismatch it is passed to
						// parseInt, and a non-numeric value throws and ends as -2000 instead.
						if ( EncodedStrings.reveal(1845073296, new byte[]{}, 1959885185, false).equals(code) ) {
							// A matching code still fails when the entry list is null or empty.
							if( historyInfo.getEntries() != null &&
								historyInfo .getEntries().size() > 0 ){

								if( listener != null )
									listener.onSuccess( historyInfo );
							}
							else
								reportError( Integer.parseInt(code), EncodedStrings.unscramble(new byte[]{}, -933544121, 1182873320, -1211129992, false));
						}
						else
							reportError( Integer.parseInt(code), EncodedStrings.unscramble(new byte[]{}, -933544121, 1182873320, -1211129992, false));
					}
					
				} else{
					// An empty but non-null response is reported as -3000.
					reportError(-3000, EncodedStrings.reveal(-924908882, new byte[]{}, -850918049, false));
				}
			} catch (Exception e){
				// Joins a prefix and the exception's stack trace through the dispatcher for the
				// error log before reporting -2000.
				StringBuilder builder = new StringBuilder();
				String prefix = EncodedStrings.restore(-30688587, -136578795, new byte[]{}, false);
				Object[] prefixArgs = new Object[Integer.parseInt(EncodedStrings.decode(2070658882, 1624025508, -1776826954, new byte[]{55}, false)) > 0 ? 1 : 0];
				prefixArgs[Integer.parseInt(EncodedStrings.decrypt(-2053383546, 1796157272, -2072291130, new byte[]{-50}, -875369571, false)) > 1 ? 1 : 0] = prefix;
				StringBuilder withPrefix = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.APPEND, prefixArgs);
				String stackTrace = LogUtil.stackTraceOf(e);
				Object[] traceArgs = new Object[Integer.parseInt(EncodedStrings.decode(2070658882, 1624025508, -1776826954, new byte[]{55}, false)) > 0 ? 1 : 0];
				traceArgs[Integer.parseInt(EncodedStrings.decrypt(-2053383546, 1796157272, -2072291130, new byte[]{-50}, -875369571, false)) > 1 ? 1 : 0] = stackTrace;
				LogUtil.logError(TAG, (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withPrefix, MethodDispatcher.APPEND, traceArgs), MethodDispatcher.TO_STRING,
						new Object[Integer.parseInt(EncodedStrings.decrypt(-2053383546, 1796157272, -2072291130, new byte[]{-50}, -875369571, false)) <= 1 ? 0 : argCount]));
				reportError(-2000, EncodedStrings.unmask(-780040393, new byte[]{}, -683570002, -1822399883, -356335786, false));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	public void setListener(Listener listener) {
		this.listener = listener;
	}
	
	//Request Data
	public void requestOta(String deviceId, String seId, String userId) {
		
    	// Stored before the request is built, so it is saved even if building or sending fails.
    	String lastRequest = EncodedStrings.deobfuscate(-789917849, -1212439130, new byte[0], 392268933, 1791517515, false);
    	st.setLastRequest( lastRequest );

    	// Only a result of 2 leads onResponse to parse the reply.
    	int nType = Integer.parseInt(EncodedStrings.unscramble(new byte[]{}, 1351967515, -1788725754, -1091079316, false)) > 1 ? 2 : 1;
		sendRequest(nType, requestBuilder.buildRequest(userId, seId ,deviceId));
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
