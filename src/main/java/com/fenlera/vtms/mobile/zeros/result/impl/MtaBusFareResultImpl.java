package com.fenlera.vtms.mobile.zeros.result.impl;

import com.fenlera.vtms.mobile.entity.PaymentRecordInfo;
import app.error.PaymentErrorType;
import fare.FareResult;

/***********************************************************************************************
 * <pre>
 * &lt;&lt;MtaBusFareResultImpl&gt;&gt;
 * 
 * MtaBusFare 메소드 Return Value
 * 
 * </pre>
 **********************************************************************************************/
public class MtaBusFareResultImpl implements FareResult {
	/**
	 * Only resultCode is always set. Fields a constructor does not take keep Java defaults: null
	 * strings, false flags, zero ints.
	 */
	private final int resultCode;
	private PaymentErrorType paymentErrorType;
	private String resultMessage;
	private String amount;
	private String balance;
	private String transactionCounter;
	private PaymentRecordInfo paymentRecordInfo;
	
	/**
	 * The ride and alight flags, codes, tagless values and scan seconds are filled only by the 13-
	 * and 16-argument constructors.
	 */
	private boolean isEntPossible;
	private int entResultCode;
	private boolean isExtPossible;
	private int extResultCode;
	private String taglessParam;
	private String taglessParamVer;
	private int bleScanRefreshSeconds;
	/**
	 * isTransfer, routeName and vehicleId are filled only by the 16-argument constructor;
	 * otherwise they are false and null.
	 */
	private boolean isTransfer;
	private String routeName;
	private String vehicleId;
	
	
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
	 * getBleScanRefreshSeconds()
	 * 
	 * MTA BLE 스캔 간격
	 * </pre>
	 */
	public int getBleScanRefreshSeconds() {
		// Returns 0 when the object came from a constructor without bleScanRefreshSeconds.
		return bleScanRefreshSeconds;
	}

	/**
	 * <pre>
	 * getEntResultCode()
	 * 
	 * 승차 결과 코드
	 * </pre>
	 */
	public int getEntResultCode() {
		return entResultCode;
	}

	/**
	 * <pre>
	 * getExtResultCode()
	 * 
	 * 하차 결과 코드
	 * </pre>
	 */
	public int getExtResultCode() {
		return extResultCode;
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
		// Null unless one of the first two constructors was used; the message-only constructor
		// always gives NO_ERROR.
		return paymentErrorType;
	}

	/**
	 * <pre>
	 * getRouteName()
	 * 
	 * 노선명
	 * </pre>
	 */
	public String getRouteName() {
		return routeName;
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
	 * MTA 버전 정보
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
	 * getVehicleId()
	 * 
	 * 차량 ID
	 * </pre>
	 */
	public String getVehicleId() {
		return vehicleId;
	}

	/**
	 * <pre>
	 * isEntPossible()
	 * 
	 * 승차 가능여부
	 * </pre>
	 */
	public boolean isEntPossible() {
		return isEntPossible;
	}

	/**
	 * <pre>
	 * isExtPossible()
	 * 
	 * 하차 가능여부
	 * </pre>
	 */
	public boolean isExtPossible() {
		return isExtPossible;
	}

	/**
	 * <pre>
	 * isTransfer()
	 * 
	 * 환승 여부
	 * </pre>
	 */
	public boolean isTransfer() {
		return isTransfer;
	}
	
	/** Constructor **/
	/**
	 * <pre>
	 * MtaBusFareResultImpl(int resultCode, PaymentErrorType paymentErrorType)
	 * 
	 * @param resultCode 결과 코드
	 * @param paymentErrorType 결과 메시지 타입
	 * </pre>
	 */
	public MtaBusFareResultImpl(int resultCode, PaymentErrorType paymentErrorType) {
		// No message is taken here, so getResultMessage() returns null.
		this.resultCode = resultCode;
		this.paymentErrorType = paymentErrorType;
	}
	/**
	 * <pre>
	 * MtaBusFareResultImpl(int resultCode, String resultMessage)
	 * 
	 * @param resultCode 결과 코드
	 * @param resultMessage 결과 메시지
	 * </pre>
	 */
	public MtaBusFareResultImpl(int resultCode, String resultMessage) {
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
		
		// A message-only result always reports NO_ERROR as its type, whatever resultCode holds.
		this.paymentErrorType = PaymentErrorType.NO_ERROR;
	}
	/**
	 * <pre>
	 * MtaBusFareResultImpl(int resultCode, String amount, String balance)
	 * 
	 * </pre>
	 */
	public MtaBusFareResultImpl(int resultCode, String amount, String balance) {
		// resultMessage, paymentErrorType, transactionCounter and paymentRecordInfo stay null in
		// this form.
		this.resultCode = resultCode;
		this.amount = amount;
		this.balance = balance;
	}
	/**
	 * <pre>
	 * MtaBusFareResultImpl(int resultCode, String resultMessage, String amount, String balance, String transactionCounter, PaymentRecordInfo paymentRecordInfo)
	 * 
	 * @param resultCode 결과 코드
	 * @param resultMessage 결과 메시지
	 * @param amount 결제 금액
	 * @param balance 잔액
	 * @param transactionCounter 거래 번호
	 * @param paymentRecordInfo 결제 이력 정보
	 * </pre>
	 */
	public MtaBusFareResultImpl(int resultCode, String resultMessage, String amount, String balance, String transactionCounter, PaymentRecordInfo paymentRecordInfo) {
		// paymentErrorType stays null here, and all ride, alight and tagless fields keep their
		// defaults.
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
		this.amount = amount;
		this.balance = balance;
		this.transactionCounter = transactionCounter;
		this.paymentRecordInfo = paymentRecordInfo;
	}
	/**
	 * <pre>
	 * MtaBusFareResultImpl(int resultCode, String resultMessage, boolean isEntPossible, int entResultCode, boolean isExtPossible, int extResultCode, String taglessParam, String taglessParamVer, int bleScanRefreshSeconds, String amount, String balance, String transactionCounter, PaymentRecordInfo paymentRecordInfo)
	 * 
	 * @param resultCode 결과 코드
	 * @param resultMessage 결과 메시지
	 * @param isEntPossible 승차 가능여부
	 * @param entResultCode 승차 결과 코드
	 * @param isExtPossible 하차 가능여부
	 * @param extResultCode 하차 결과 코드
	 * @param taglessParam MTA 관련 버전관리 문자열
	 * @param taglessParamVer MTA 버전 정보
	 * @param bleScanRefreshSeconds MTA BLE 스캔 간격
	 * @param amount 결제 금액
	 * @param balance 잔액
	 * @param transactionCounter 거래 번호
	 * @param paymentRecordInfo 결제 이력 정보
	 * </pre>
	 */
	public MtaBusFareResultImpl(int resultCode, String resultMessage, boolean isEntPossible, int entResultCode, boolean isExtPossible, int extResultCode, String taglessParam, String taglessParamVer, int bleScanRefreshSeconds, String amount, String balance, String transactionCounter, PaymentRecordInfo paymentRecordInfo) {
		// This matches the 16-argument form without the transfer data. isTransfer is false,
		// routeName and vehicleId are null, and paymentErrorType is null.
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
		
		this.isEntPossible = isEntPossible;
		this.entResultCode = entResultCode;
		this.isExtPossible = isExtPossible;
		this.extResultCode = extResultCode;
		this.taglessParam = taglessParam;
		this.taglessParamVer = taglessParamVer;
		this.bleScanRefreshSeconds = bleScanRefreshSeconds;
		this.amount = amount;
		this.balance = balance;
		this.transactionCounter = transactionCounter;
		this.paymentRecordInfo = paymentRecordInfo;
	}
	/**
	 * <pre>
	 * MtaBusFareResultImpl(int resultCode, String resultMessage, boolean isEntPossible, int entResultCode, boolean isExtPossible, int extResultCode, String taglessParam, String taglessParamVer, int bleScanRefreshSeconds, boolean isTransfer, String routeName, String vehicleId, String amount, String balance, String transactionCounter, PaymentRecordInfo paymentRecordInfo)
	 * 
	 * @param resultCode 결과 코드
	 * @param resultMessage 결과 메시지
	 * @param isEntPossible 승차 가능여부
	 * @param entResultCode 승차 결과 코드
	 * @param isExtPossible 하차 가능여부
	 * @param extResultCode 하차 결과 코드
	 * @param taglessParam MTA 관련 버전관리 문자열
	 * @param taglessParamVer MTA 버전 정보
	 * @param bleScanRefreshSeconds MTA BLE 스캔 간격
	 * @param isTransfer 환승 여부
	 * @param routeName 노선명
	 * @param vehicleId 차량 ID
	 * @param amount 결제 금액
	 * @param balance 잔액
	 * @param transactionCounter 거래 번호
	 * @param paymentRecordInfo 결제 이력 정보
	 * </pre>
	 */
	public MtaBusFareResultImpl(int resultCode, String resultMessage, boolean isEntPossible, int entResultCode, boolean isExtPossible, int extResultCode, String taglessParam, String taglessParamVer, int bleScanRefreshSeconds, boolean isTransfer, String routeName, String vehicleId, String amount, String balance, String transactionCounter, PaymentRecordInfo paymentRecordInfo) {
		// paymentErrorType is not taken here, so getResultType() returns null for this form.
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
		
		this.isEntPossible = isEntPossible;
		this.entResultCode = entResultCode;
		this.isExtPossible = isExtPossible;
		this.extResultCode = extResultCode;
		this.taglessParam = taglessParam;
		this.taglessParamVer = taglessParamVer;
		this.bleScanRefreshSeconds = bleScanRefreshSeconds;
		
		this.isTransfer = isTransfer;
		this.routeName = routeName;
		this.vehicleId = vehicleId;
		
		this.amount = amount;
		this.balance = balance;
		this.transactionCounter = transactionCounter;
		this.paymentRecordInfo = paymentRecordInfo;
	}
}
