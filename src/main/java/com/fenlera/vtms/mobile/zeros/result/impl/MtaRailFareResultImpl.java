package com.fenlera.vtms.mobile.zeros.result.impl;

import com.fenlera.vtms.mobile.entity.PaymentRecordInfo;
import app.error.PaymentErrorType;
import fare.FareResult;

/***********************************************************************************************
 * <pre>
 * &lt;&lt;MtaRailFareResultImpl&gt;&gt;
 * 
 * MtaRailFare 메소드 Return Value
 * 
 * </pre>
 **********************************************************************************************/
public class MtaRailFareResultImpl implements FareResult {
	private final int resultCode;
	private PaymentErrorType paymentErrorType;
	private String resultMessage;
	private String amount;
	private String balance;
	private String transactionCounter;
	private int rideMinBalance;
	private int alightMinBalance;
	private int bleScanRefreshSeconds;
	private String taglessParam;
	private String taglessParamVer;
	private PaymentRecordInfo paymentRecordInfo;
	/**
	 * Defaults to "0", but constructors that take transfer store it as given, so null or "" can
	 * reach getTransfer().
	 */
	private String transfer = "0";
	
	/** Constructor **/
	/**
	 * <pre>
	 * MtaRailFareResultImpl(int resultCode, PaymentErrorType paymentErrorType)
	 * 
	 * @param resultCode 결과 코드
	 * @param paymentErrorType 결과 메시지 타입
	 * </pre>
	 */
	public MtaRailFareResultImpl(int resultCode, PaymentErrorType paymentErrorType) {
		this.resultCode = resultCode;
		this.paymentErrorType = paymentErrorType;
	}
	/**
	 * <pre>
	 * MtaRailFareResultImpl(int resultCode, PaymentErrorType paymentErrorType, String transfer)
	 * 
	 * @param resultCode 결과 코드
	 * @param paymentErrorType 결과 타입
	 * @param transfer 환승여부
	 * </pre>
	 */
	public MtaRailFareResultImpl(int resultCode, PaymentErrorType paymentErrorType, String transfer) {
		this.resultCode = resultCode;
		this.paymentErrorType = paymentErrorType;
		// Stored unchanged, with no empty-to-"0" replacement; amounts, message and tagless fields
		// stay null here.
		this.transfer = transfer;
	}
	/**
	 * <pre>
	 * MtaRailFareResultImpl(int resultCode, String resultMessage)
	 * 
	 * @param resultCode 결과 코드
	 * @param resultMessage 결과 메시지
	 * </pre>
	 */
	public MtaRailFareResultImpl(int resultCode, String resultMessage) {
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
		
		// A message-only result always reports NO_ERROR as its type; transfer keeps its default
		// "0".
		this.paymentErrorType = PaymentErrorType.NO_ERROR;
	}
	/**
	 * <pre>
	 * MtaRailFareResultImpl(int resultCode, String amount, String balance)
	 * 
	 * @param resultCode 결과 코드
	 * @param amount 결제 금액
	 * @param balance 잔액
	 * </pre>
	 */
	public MtaRailFareResultImpl(int resultCode, String amount, String balance) {
		// resultMessage, paymentErrorType, transactionCounter and paymentRecordInfo stay null,
		// numbers stay 0, and transfer stays "0".
		this.resultCode = resultCode;
		this.amount = amount;
		this.balance = balance;
	}
	/**
	 * <pre>
	 * MtaRailFareResultImpl(int resultCode, String resultMessage, String amount, String balance, String transactionCounter, int rideMinBalance, int alightMinBalance, int bleScanRefreshSeconds, String taglessParam, String taglessParamVer, PaymentRecordInfo paymentRecordInfo, String transfer)
	 * 
	 * @param resultCode 결과 코드
	 * @param resultMessage 결과 메시지
	 * @param amount 결제 금액
	 * @param balance 잔액
	 * @param transactionCounter 거래 번호
	 * @param rideMinBalance 승차시 최소 금액
	 * @param alightMinBalance 하차시 최소 금액
	 * @param bleScanRefreshSeconds MTA BLE 스캔 간격
	 * @param taglessParam MTA 관련 버전관리 문자열
	 * @param taglessParamVer MTA Parameter 버전 정보
	 * @param paymentRecordInfo PaymentRecordInfo
	 * @param transfer 환승여부
	 * </pre>
	 */
	public MtaRailFareResultImpl(int resultCode, String resultMessage, String amount, String balance, String transactionCounter, int rideMinBalance, int alightMinBalance, int bleScanRefreshSeconds, String taglessParam, String taglessParamVer, PaymentRecordInfo paymentRecordInfo, String transfer) {
		// paymentErrorType is not taken here, so getResultType() returns null. transfer replaces
		// the "0" default even when null.
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
		this.amount = amount;
		this.balance = balance;
		this.transactionCounter = transactionCounter;
		this.rideMinBalance = rideMinBalance;
		this.alightMinBalance = alightMinBalance;
		this.bleScanRefreshSeconds = bleScanRefreshSeconds;
		this.taglessParam = taglessParam;
		this.taglessParamVer = taglessParamVer;
		this.paymentRecordInfo = paymentRecordInfo;
		this.transfer = transfer;
	}
	
	/**
	 * <pre>
	 * getBalance()
	 * 
	 * 잔액
	 * </pre>
	 */
	public String getBalance() {
		return this.balance;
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
	 * getPaymentRecordInfo()
	 * 
	 * 결제 이력 정보
	 * </pre>
	 */
	public PaymentRecordInfo getPaymentRecordInfo() {
		return paymentRecordInfo;
	}

	/**
	 * @see result.FareResult#getResultCode()
	 */
	@Override
	public int getResultCode() {
		return resultCode;
	}

	/**
	 * @see result.FareResult#getResultMessage()
	 */
	@Override
	public String getResultMessage() {
		return resultMessage;
	}

	/**
	 * @see result.FareResult#getResultType()
	 */
	@Override
	public PaymentErrorType getResultType() {
		// Set only by the first three constructors; the message-only one always gives NO_ERROR.
		return paymentErrorType;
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
	 * MTA 버전관리 문자열
	 * </pre>
	 */
	public String getTaglessParam() {
		return taglessParam;
	}

	/**
	 * <pre>
	 * getTaglessParamVer()
	 * 
	 * MTA 버전
	 * </pre>
	 */
	public String getTaglessParamVer() {
		return taglessParamVer;
	}

	/**
	 * <pre>
	 * getTransactionAmount()
	 * 
	 * 결제 금액
	 * </pre>
	 */
	public String getTransactionAmount() {
		return this.amount;
	}

	/**
	 * <pre>
	 * getTransactionCounter()
	 * 
	 * 거래 번호
	 * </pre>
	 */
	public String getTransactionCounter() {
		return this.transactionCounter;
	}

	/**
	 * <pre>
	 * getTransfer()
	 * 
	 * 환승 여부
	 * </pre>
	 */
	public String getTransfer() {
		// "0" unless a constructor taking transfer was used; then it returns exactly what was
		// passed, including null.
		return transfer;
	}
}
