package com.fenlera.vtms.mobile.zeros.result.impl;

import com.fenlera.vtms.mobile.entity.PaymentRecordInfo;
import app.error.PaymentErrorType;
import fare.FareResult;

/***********************************************************************************************
 * <pre>
 * &lt;&lt;MtaBusPaymentResultImpl&gt;&gt;
 * 
 * MtaBusPayment 메소드 Return Value
 * 
 * </pre>
 **********************************************************************************************/
public class MtaBusPaymentResultImpl implements FareResult {
	/**
	 * Only resultCode is always set. consoleTerminalId, station_idx and inout are filled only by
	 * the constructor that takes paymentTransactionId first.
	 */
	private final int resultCode;
	private PaymentErrorType paymentErrorType;
	private String resultMessage;
	private String amount;
	private String balance;
	private String transactionCounter;
	
	private String paymentTransactionId;
	private PaymentRecordInfo paymentRecordInfo;
	private String userType;
	private String vehicleId;
	private String consoleTerminalId;
	private String station_idx;
	private String inout;
	
	/** Constructor **/
	/**
	 * <pre>
	 * MtaBusPaymentResultImpl(int resultCode, PaymentErrorType paymentErrorType)
	 * 
	 * @param resultCode 결과 코드
	 * @param paymentErrorType 결제 에러 타입
	 * </pre>
	 */
	public MtaBusPaymentResultImpl(int resultCode, PaymentErrorType paymentErrorType) {
		this.resultCode = resultCode;
		// No message is taken here, so getResultMessage() returns null.
		this.paymentErrorType = paymentErrorType;
	}
	
	/**
	 * <pre>
	 * MtaBusPaymentResultImpl(int resultCode, String resultMessage)
	 * 
	 * @param resultCode 결과 코드
	 * @param resultMessage 결과 메시지
	 * </pre>
	 */
	public MtaBusPaymentResultImpl(int resultCode, String resultMessage) {
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
		
		// A message-only result always reports NO_ERROR as its type, whatever resultCode holds.
		this.paymentErrorType = PaymentErrorType.NO_ERROR;
	}
	/**
	 * <pre>
	 * MtaBusPaymentResultImpl(int resultCode, String amount, String balance)
	 * 
	 * </pre>
	 */
	public MtaBusPaymentResultImpl(int resultCode, String amount, String balance) {
		// resultMessage, paymentErrorType, transactionCounter, paymentTransactionId,
		// paymentRecordInfo and userType all stay null here.
		this.resultCode = resultCode;
		this.amount = amount;
		this.balance = balance;
	}
	/**
	 * <pre>
	 * MtaBusPaymentResultImpl(int resultCode, String resultMessage, String amount, String balance, String transactionCounter, String paymentTransactionId, PaymentRecordInfo paymentRecordInfo, String userType)
	 * 
	 * @param resultCode 결과 코드
	 * @param resultMessage 결과 메시지
	 * @param amount 결제 금액
	 * @param balance 잔액
	 * @param transactionCounter 거래 번호
	 * @param paymentTransactionId 결제 트랜잭션 ID
	 * @param paymentRecordInfo 결제 이력 정보
	 * @param userType 사용자 유형
	 * </pre>
	 */
	public MtaBusPaymentResultImpl(int resultCode, String resultMessage, String amount, String balance, String transactionCounter, String paymentTransactionId, PaymentRecordInfo paymentRecordInfo, String userType) {
		// vehicleId, consoleTerminalId, station_idx and inout stay null, and paymentErrorType is
		// not set in this form.
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
		this.amount = amount;
		this.balance = balance;
		this.transactionCounter = transactionCounter;
		this.paymentTransactionId = paymentTransactionId;
		this.paymentRecordInfo = paymentRecordInfo;
		this.userType = userType;
	}
	/**
	 * <pre>
	 * MtaBusPaymentResultImpl(String paymentTransactionId, String amount, String balance, String vehicleId, String consoleTerminalId, String station_idx, String inout, PaymentRecordInfo paymentRecordInfo)
	 * 
	 * @param paymentTransactionId 결제 트랙잭션 ID
	 * @param amount 결제 금액
	 * @param balance 잔액
	 * @param vehicleId 차량 ID
	 * @param consoleTerminalId 콘솔 단말기 ID
	 * @param station_idx 역사 ID
	 * @param inout 승/하차구분
	 * @param paymentRecordInfo 결제 이력 정보
	 * </pre>
	 */
	public MtaBusPaymentResultImpl(String paymentTransactionId, String amount, String balance, String vehicleId, String consoleTerminalId, String station_idx, String inout, PaymentRecordInfo paymentRecordInfo) {
		// This form always reports result code 1000. resultMessage, paymentErrorType,
		// transactionCounter and userType stay null.
		this.resultCode = 1000;
		this.paymentTransactionId = paymentTransactionId;
		this.amount = amount;
		this.balance = balance;
		this.vehicleId = vehicleId;
		this.consoleTerminalId = consoleTerminalId;
		this.station_idx = station_idx;
		this.inout = inout;
		this.paymentRecordInfo = paymentRecordInfo;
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
	 * getPaymentRecordInfo()
	 * 
	 * 결제 이력 정보
	 * </pre>
	 */
	public PaymentRecordInfo getPaymentRecordInfo() {
		return paymentRecordInfo;
	}

	/**
	 * <pre>
	 * getPaymentTransactionId()
	 * 
	 * 결제 트랙잭션 ID
	 * </pre>
	 */
	public String getPaymentTransactionId() {
		return paymentTransactionId;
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
		// Null unless one of the first two constructors was used.
		return paymentErrorType;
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
	 * getUserType()
	 * 
	 * 사용자 유형
	 * </pre>
	 */
	public String getUserType() {
		return userType;
	}

	/**
	 * <pre>
	 * getVehicleId()
	 * 
	 * 차량 ID
	 * </pre>
	 */
	public String getVehicleId() {
		// Set only by the constructor that takes paymentTransactionId first; null otherwise.
		return vehicleId;
	}
}
