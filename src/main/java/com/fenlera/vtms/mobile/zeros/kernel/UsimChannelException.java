package com.fenlera.vtms.mobile.zeros.kernel;

/***********************************************************************************************
 * <pre>
 * &lt;&lt;UsimChannelException&gt;&gt;
 * 
 * 유심접근 채널과 관련된 예외
 * 
 * </pre>
 **********************************************************************************************/
@SuppressWarnings("serial")
public class UsimChannelException extends Exception {
	/**
	 * <pre>
	 * UsimChannelException(String message)
	 * 
	 * @param message 예외 메시지
	 * </pre>
	 */
	public UsimChannelException(String message){
		// Only a message is kept; this type takes no cause, so any underlying exception must be
		// described in the text.
		super(message);
	}
}
