package com.fenlera.vtms.mobile.zeros.result.impl;

import com.fenlera.vtms.mobile.result.MtaResult;

/***********************************************************************************************
 * <pre>
 * &lt;&lt;MtaCheckValidateResultImpl&gt;&gt;
 * 
 * MtaCheckValidate 메소드 Return Value
 * 
 * </pre>
 **********************************************************************************************/
public class MtaCheckValidateResultImpl extends MtaResultImpl implements MtaResult {
	/**
	 * Limits returned with the validate result. The two-argument constructor leaves them zero and
	 * the strings null.
	 */
	private int aliasResult;
	private int paymentMinimumBalance;
	private int rideMinBalance;
	private int alightMinBalance;
	private int bleScanRefreshSeconds;
	private String taglessParam;
	private String taglessParamVer;
	
	/**
	 * <pre>
	 * MtaCheckValidateResultImpl(int resultCode, String resultMessage)
	 * 
	 * @param resultCode 결과 코드
	 * @param resultMessage 결과 메시지
	 * </pre>
	 */
	public MtaCheckValidateResultImpl(int resultCode, String resultMessage) {
		super(resultCode, resultMessage);
		// resultCode is inherited from MtaResultImpl. That field must stay assignable from this
		// class, or this line no longer compiles.
		this.resultCode = resultCode;
	}

	/**
	 * <pre>
	 * getAliasResult()
	 *
	 *  별칭카드
	 * </pre>
	 */
	public int getAliasResult() {
		return aliasResult;
	}

	/**
	 * <pre>
	 * getAlightMinBalance()
	 *
	 * 하차시 최소금액
	 * </pre>
	 */
	public int getAlightMinBalance() {
		return alightMinBalance;
	}

	/**
	 * <pre>
	 * getBleScanRefreshSeconds()
	 *
	 * MTA BLE 스캔 갱신 시간
	 * </pre>
	 */
	public int getBleScanRefreshSeconds() {
		return bleScanRefreshSeconds;
	}

	/**
	 * <pre>
	 * getPaymentMinimumBalance()
	 *
	 * 카드 감지 가능 최소 잔액
	 * </pre>
	 */
	public int getPaymentMinimumBalance() {
		// Amount limits here are ints, while the fare results carry amount and balance as strings.
		return paymentMinimumBalance;
	}

	/**
	 * <pre>
	 * getRideMinBalance()
	 *
	 * 승차시 최소금액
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
	 * getTaglessParamVer()
	 *
	 * MTA 관련 버전
	 * </pre>
	 */
	public String getTaglessParamVer() {
		return taglessParamVer;
	}

	
	/**
	 * <pre>
	 * MtaCheckValidateResultImpl(int resultCode, String resultMessage, int aliasResult, int paymentMinimumBalance, int rideMinBalance, int alightMinBalance, int bleScanRefreshSeconds, String taglessParam, String taglessParamVer)
	 * 
	 * @param resultCode 결과 코드
	 * @param resultMessage 결과 메시지
	 * @param aliasResult 별칭카드
	 * @param paymentMinimumBalance 카드 감지 가능 최소 잔액
	 * @param rideMinBalance 승차시 최소금액
	 * @param alightMinBalance 하차시 최소금액
	 * @param bleScanRefreshSeconds MTA BLE 스캔 갱신 시간
	 * @param taglessParam MTA 관련 버전관리 문자열
	 * @param taglessParamVer MTA 관련 버전
	 * </pre>
	 */
	public MtaCheckValidateResultImpl(int resultCode, String resultMessage, int aliasResult, int paymentMinimumBalance, int rideMinBalance, int alightMinBalance, int bleScanRefreshSeconds, String taglessParam, String taglessParamVer) {
		super(resultCode, resultMessage);
		// The same inherited-field rule applies as in the short constructor.
		this.resultCode = resultCode;
		
		this.aliasResult = aliasResult;
		this.paymentMinimumBalance = paymentMinimumBalance;
		this.rideMinBalance = rideMinBalance;
		this.alightMinBalance = alightMinBalance;
		this.bleScanRefreshSeconds = bleScanRefreshSeconds;
		this.taglessParam = taglessParam;
		this.taglessParamVer = taglessParamVer;
	}
}
