package com.fenlera.vtms.mobile.zeros.kernel.file;

/***********************************************************************************************
 * <pre>
 * &lt;&lt;EfValidateException&gt;&gt;
 * 
 * EF 파일 유효성과 관련된 예외
 * 
 * </pre>
 **********************************************************************************************/
public class EfValidateException extends Exception {
	/**
	 * <pre>
	 * EfValidateException(String message)
	 * 
	 * @param message 예외 메시지
	 * </pre>
	 */
	public EfValidateException(String message) {
		// Message only, no cause; a checked type separate from EfFormatException, so each needs
		// its own catch.
		super(message);
	}
}
