package com.fenlera.vtms.mobile.zeros.kernel.file;

/***********************************************************************************************
 * <pre>
 * &lt;&lt;EfFormatException&gt;&gt;
 * 
 * EF 파일 포멧과 관련된 예외
 * 
 * </pre>
 **********************************************************************************************/
public class EfFormatException extends Exception {
	/**
	 * <pre>
	 * EfFormatException(String message)
	 * 
	 * @param message 예외 메시지
	 * </pre>
	 */
	public EfFormatException(String message){
		// Message only, no cause; a checked type separate from EfValidateException, so each needs
		// its own catch.
		super(message);
	}
}
