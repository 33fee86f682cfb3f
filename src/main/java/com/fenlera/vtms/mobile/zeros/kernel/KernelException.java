package com.fenlera.vtms.mobile.zeros.kernel;

/***********************************************************************************************
 * <pre>
 * &lt;&lt;KernelException&gt;&gt;
 * 
 * 커널에서 발생하는 예외
 * 
 * </pre>
 **********************************************************************************************/
public class KernelException extends Exception {
	/**
	 * <pre>
	 * KernelException(String message)
	 * 
	 * @param message 예외 메시지
	 * </pre>
	 */
	public KernelException(String message) {
		// The message is what getMessage() returns; no cause is attached in this form.
		super(message);
	}
	/**
	 * <pre>
	 * KernelException(Exception e)
	 * 
	 * @param e 예외 개체
	 * </pre>
	 */
	public KernelException(Exception e) {
		// Keeps e as the cause; as with Throwable, the message becomes e.toString() when e is not
		// null.
		super(e);
	}

}
