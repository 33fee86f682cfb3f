package com.fenlera.vtms.mobile.zeros.result.impl;

import com.fenlera.vtms.mobile.result.MtaResult;

/***********************************************************************************************
 * <pre>
 * &lt;&lt;MtaRailConfirmResultImpl&gt;&gt;
 * 
 * MtaRailConfirm 메소드 Return Value
 * 
 * </pre>
 **********************************************************************************************/
public class MtaRailConfirmResultImpl implements MtaResult {
	/**
	 * resultCode is final. The two-argument form leaves the strings null and the balances and scan
	 * seconds 0.
	 */
	private final int resultCode;
	private String resultMessage;
	private String parameterVersion;
	private String taglessParam;
	private int rideMinBalance;
	private int alightMinBalance;
	private int bleScanRefreshSeconds;
	
	/**
	 * 
	 * @param resultCode 결과 코드
	 * @param resultMessage 결과 메시지
	 */
	public MtaRailConfirmResultImpl(int resultCode, String resultMessage) {
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
	}
	
	/**
	 * <pre>
	 * getAlightMinBalance()
	 * 
	 * 하차시 최소 금액
	 * </pre>
	 */
	public int getAlightMinBalance() {
		return alightMinBalance;
	}

	/**
	 * <pre>
	 * getBleScanRefreshSeconds()
	 * 
	 * MTA BLE 스캔 간격
	 * </pre>
	 */
	public int getBleScanRefreshSeconds() {
		return bleScanRefreshSeconds;
	}

	/**
	 * <pre>
	 * getParameterVersion()
	 * 
	 * MTA 버전관리 문자열
	 * </pre>
	 */
	public String getParameterVersion() {
		// Holds the parameterVersion argument, which is kept apart from taglessParam.
		return parameterVersion;
	}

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
	 * getRideMinBalance()
	 * 
	 * 승차시 최소 금액
	 * </pre>
	 */
	public int getRideMinBalance() {
		return rideMinBalance;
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

	/**
	 * <pre>
	 * MtaRailConfirmResultImpl(int resultCode, String resultMessage, String parameterVersion, String taglessParam, int rideMinBalance, int alightMinBalance, int bleScanRefreshSeconds)
	 * 
	 * @param resultCode 결과 코드
	 * @param resultMessage 결과 메시지
	 * @param parameterVersion 버전
	 * @param taglessParam MTA 관련 버전관리 문자열
	 * @param rideMinBalance 승차시 최소금액
	 * @param alightMinBalance 하차시 최소금액
	 * @param bleScanRefreshSeconds MTA BLE 스캔 갱신 시간
	 * </pre>
	 */
	public MtaRailConfirmResultImpl(int resultCode, String resultMessage, String parameterVersion, String taglessParam, int rideMinBalance, int alightMinBalance, int bleScanRefreshSeconds) {
		// Every field is stored as given; null strings are kept without any check.
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
		this.parameterVersion = parameterVersion;
		this.taglessParam = taglessParam;
		this.rideMinBalance = rideMinBalance;
		this.alightMinBalance = alightMinBalance;
		this.bleScanRefreshSeconds = bleScanRefreshSeconds;
	}
}
