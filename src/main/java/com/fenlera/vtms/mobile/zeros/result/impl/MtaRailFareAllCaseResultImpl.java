package com.fenlera.vtms.mobile.zeros.result.impl;

import app.error.PaymentErrorType;
import app.fare.FareAllCaseResult;

/***********************************************************************************************
 * <pre>
 * &lt;&lt;MtaRailFareAllCaseResultImpl&gt;&gt;
 * 
 * MtaRailFareAllCase 메소드 Return Value
 * 
 * </pre>
 **********************************************************************************************/
public class MtaRailFareAllCaseResultImpl implements FareAllCaseResult {
	private final int resultCode;
	private PaymentErrorType paymentErrorType;
	private String resultMessage;
	private boolean isEntPossible;
	private int entResultCode;
	/**
	 * entAmount and extAmount are kept as strings and never parsed here.
	 */
	private String entAmount;
	private boolean isExtPossible;
	private int extResultCode;
	private String extAmount;
	private String taglessParam;
	private String taglessParamVer;
	private int rideMinBalance;
	private int alightMinBalance;
	private int bleScanRefreshSeconds;
	/**
	 * Defaults to "0", so constructors that do not take a transfer still return "0" rather than
	 * null.
	 */
	private String transfer = "0";
	private String stationId;
	
	/** FareAllCaseResult interface **/
	/**
	 * @see result.FareAllCaseResult#getAlightMinBalance()
	 */
	@Override
	public int getAlightMinBalance() {
		return alightMinBalance;
	}

	/**
	 * @see result.FareAllCaseResult#getBleScanRefreshSeconds()
	 */
	@Override
	public int getBleScanRefreshSeconds() {
		return bleScanRefreshSeconds;
	}

	/**
	 * @see result.FareAllCaseResult#getEntAmount()
	 */
	@Override
	public String getEntAmount() {
		return entAmount;
	}

	/**
	 * @see result.FareAllCaseResult#getEntResultCode()
	 */
	@Override
	public int getEntResultCode() {
		return entResultCode;
	}

	/**
	 * @see result.FareAllCaseResult#getExtAmount()
	 */
	@Override
	public String getExtAmount() {
		return extAmount;
	}

	/**
	 * @see result.FareAllCaseResult#getExtResultCode()
	 */
	@Override
	public int getExtResultCode() {
		return extResultCode;
	}

	/**
	 * @see result.FareAllCaseResult#getResultCode()
	 */
	@Override
	public int getResultCode() {
		return resultCode;
	}

	/**
	 * @see result.FareAllCaseResult#getResultMessage()
	 */
	@Override
	public String getResultMessage() {
		return resultMessage;
	}

	/**
	 * @see result.FareAllCaseResult#getResultType()
	 */
	@Override
	public PaymentErrorType getResultType() {
		// Null when the full constructor was used; only the first two constructors set a type.
		return paymentErrorType;
	}

	/**
	 * @see result.FareAllCaseResult#getRideMinBalance()
	 */
	@Override
	public int getRideMinBalance() {
		return rideMinBalance;
	}

	/**
	 * @see result.FareAllCaseResult#getStationId()
	 */
	@Override
	public String getStationId() {
		return stationId;
	}

	/**
	 * @see result.FareAllCaseResult#getTaglessParam()
	 */
	@Override
	public String getTaglessParam() {
		return taglessParam;
	}

	/**
	 * @see result.FareAllCaseResult#getTaglessParamVer()
	 */
	@Override
	public String getTaglessParamVer() {
		return taglessParamVer;
	}

	/**
	 * @see result.FareAllCaseResult#getTransfer()
	 */
	@Override
	public String getTransfer() {
		// Never null. The default "0" stays in the short forms, and the full form turns an empty
		// string into "0".
		return transfer;
	}

	/**
	 * @see result.FareAllCaseResult#isEntPossible()
	 */
	@Override
	public boolean isEntPossible() {
		return isEntPossible;
	}
	
	/**
	 * @see result.FareAllCaseResult#isExtPossible()
	 */
	@Override
	public boolean isExtPossible() {
		return isExtPossible;
	}

	/** Constructor **/
	/**
	 * <pre>
	 * MtaRailFareAllCaseResultImpl(int resultCode, PaymentErrorType paymentErrorType)
	 * 
	 * @param resultCode 결과 코드
	 * @param paymentErrorType 결과 메시지 타입
	 * </pre>
	 */
	public MtaRailFareAllCaseResultImpl(int resultCode, PaymentErrorType paymentErrorType) {
		this.resultCode = resultCode;
		// resultMessage, amounts, tagless values and stationId stay null here; flags are false and
		// numbers 0.
		this.paymentErrorType = paymentErrorType;
	}
	/**
	 * <pre>
	 * MtaRailFareAllCaseResultImpl(int resultCode, String resultMessage)
	 * 
	 * @param resultCode 결과 코드
	 * @param resultMessage 결과 메시지
	 * </pre>
	 */
	public MtaRailFareAllCaseResultImpl(int resultCode, String resultMessage) {
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
		
		// A message-only result always reports NO_ERROR as its type, whatever resultCode holds.
		this.paymentErrorType = PaymentErrorType.NO_ERROR;
	}
	/**
	 * <pre>
	 * MtaRailFareAllCaseResultImpl(int resultCode, String resultMessage, boolean isEntPossible, int entResultCode, String entAmount, boolean isExtPossible, int extResultCode, String extAmount, String taglessParam, String taglessParamVer, int rideMinBalance, int alightMinBalance, int bleScanRefreshSeconds, String transfer, String stationId)
	 * 
	 * @param resultCode 결과 코드
	 * @param resultMessage 결과 메시지
	 * @param isEntPossible 승차 가능여부
	 * @param entResultCode 승차 결과 코드
	 * @param entAmount 승차 금액
	 * @param isExtPossible 하차 가능여부
	 * @param extResultCode 하차 결과 코드
	 * @param extAmount 하차 금액
	 * @param taglessParam MTA 관련 버전관리 문자열
	 * @param taglessParamVer MTA 버전 정보
	 * @param rideMinBalance 승차시 최소 금액
	 * @param alightMinBalance 하차시 최소 금액
	 * @param bleScanRefreshSeconds MTA BLE 스캔 간격
	 * @param transfer 환승 여부 (빈 문자열이면 "0")
	 * @param stationId 역사 ID
	 * </pre>
	 */
	public MtaRailFareAllCaseResultImpl(int resultCode, String resultMessage, boolean isEntPossible, int entResultCode, String entAmount, boolean isExtPossible, int extResultCode, String extAmount, String taglessParam, String taglessParamVer, int rideMinBalance, int alightMinBalance, int bleScanRefreshSeconds, String transfer, String stationId) {
		// paymentErrorType is not taken here, so getResultType() returns null for this form.
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
		
		this.isEntPossible = isEntPossible;
		this.entResultCode = entResultCode;
		this.entAmount = entAmount;
		this.isExtPossible = isExtPossible;
		this.extResultCode = extResultCode;
		this.extAmount = extAmount;
		this.taglessParam = taglessParam;
		this.taglessParamVer = taglessParamVer;
		this.rideMinBalance = rideMinBalance;
		this.alightMinBalance = alightMinBalance;
		this.bleScanRefreshSeconds = bleScanRefreshSeconds;
		// An empty string becomes "0". transfer must not be null, since isEmpty() on null throws
		// NullPointerException.
		this.transfer = !transfer.isEmpty() ? transfer : "0";
		this.stationId = stationId;
	}
}
