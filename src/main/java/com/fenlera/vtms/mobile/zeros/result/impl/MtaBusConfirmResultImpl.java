package com.fenlera.vtms.mobile.zeros.result.impl;

import com.fenlera.vtms.mobile.result.MtaResult;

/***********************************************************************************************
 * <pre>
 * &lt;&lt;MtaBusConfirmResultImpl&gt;&gt;
 * 
 * MtaBusConfirm 메소드 Return Value
 * 
 * </pre>
 **********************************************************************************************/
public class MtaBusConfirmResultImpl implements MtaResult {
	/**
	 * resultCode is final and set by both constructors; the remaining fields may stay null.
	 */
	private final int resultCode;
	private String resultMessage;
	private String parameterVersion;
	private String taglessParam;
	
	/**
	 * <pre>
	 * MtaBusConfirmResultImpl(int resultCode, String resultMessage)
	 * 
	 * @param resultCode 결과 코드
	 * @param resultMessage 결과 메시지
	 * </pre>
	 */
	public MtaBusConfirmResultImpl(int resultCode, String resultMessage) {
		// This short form leaves parameterVersion and taglessParam null, so their getters return
		// null.
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
	}

	/**
	 * <pre>
	 * getParameterVersion()
	 * 
	 * 버전
	 * </pre>
	 */
	public String getParameterVersion() {
		return parameterVersion;
	}

	/** MtaResult interface **/
	/**
	 * @see com.fenlera.vtms.mobile.result.MtaResult#getResultCode()
	 */
	@Override
	public int getResultCode() {
		return resultCode;
	}

	/**
	 * @see com.fenlera.vtms.mobile.result.MtaResult#getResultMessage()
	 */
	@Override
	public String getResultMessage() {
		return resultMessage;
	}

	/**
	 * <pre>
	 * getTaglessParam()
	 * 
	 * MTA 관련 버전관리 문자열
	 * </pre>
	 */
	public String getTaglessParam() {
		return taglessParam;
	}

	/** Constructor **/
	/**
	 * <pre>
	 * MtaBusConfirmResultImpl(int resultCode, String resultMessage, String parameterVersion, String taglessParam)
	 * 
	 * @param resultCode 결과 코드
	 * @param resultMessage 결과 메시지
	 * @param parameterVersion 버전
	 * @param taglessParam MTA 관련 버전관리 문자열
	 * </pre>
	 */
	public MtaBusConfirmResultImpl(int resultCode, String resultMessage, String parameterVersion, String taglessParam) {
		// Every field is stored as given; null arguments are kept without any check.
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
		this.parameterVersion = parameterVersion;
		this.taglessParam = taglessParam;
	}
}
