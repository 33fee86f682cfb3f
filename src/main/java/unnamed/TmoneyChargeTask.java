/*
 * Charges a card's balance by coordinating a card session, a charge server and a result callback.
 * process opens the card and sends a header command and a charge-preparation command. It checks
 * balance limits, then sends both responses as hex to one server request, chosen by serviceType,
 * productGroupCode and paymentType, with this object as listener. onConnectionSuccess takes the
 * server's trade number and load APDU, and sendChargeCommand writes that APDU to the card on a new
 * thread, verifies the new balance and posts a completion notice whose reply reaches
 * completionListener. The outcomes shown end in finishWithResult, which reports to resultCallback
 * and stops cardSession, so the session stays open from process until then.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.kscc.sslio.dto.response.GIFT0009ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0001ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0002ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0006ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.GIFT0008Instance;
import com.fenlera.kscc.sslio.instance.GIFT0009Instance;
import com.fenlera.kscc.sslio.instance.PRCG0001Instance;
import com.fenlera.kscc.sslio.instance.PRCG0002Instance;
import com.fenlera.kscc.sslio.instance.PRCG0003Instance;
import com.fenlera.kscc.sslio.instance.PRCG0004Instance;
import com.fenlera.kscc.sslio.instance.PRCG0006Instance;

/**
 * Implements OnConnectionListener itself so the charge requests started in process report back to
 * onConnectionSuccess and onConnectionError here; completion notices use completionListener
 * instead.
 */
public class TmoneyChargeTask extends CardSessionTask implements
		APIInstance.OnConnectionListener {

	/**
	 * Prefix for every LogUtil.log call in this class, fixed per instance.
	 */
	public final String logTag = STLnhx.STLnio(71118094, new byte[]{}, 2131194403, -1234668267, false);

	/** 서비스 타입 */
	public String serviceType;
	/** 충전 금액 */
	public int requestAmount;
	/** 카드 번호 */
	public String cardNo;
	/** 쿠폰 번호 */
	public String couponNo;
	/** 할인 금액 */
	public int discountAmount;
	/** 총 금액 */
	public int totalAmount;
	/** 가맹점 번호 */
	public String merchantNo;
	/** 통신사 코드 */
	public String carrierCode;
	/** 거래 일자 */
	public String tradeDate;
	/** 거래 시간 */
	public String tradeTime;
	/** 거래 일련번호 */
	public String tradeSeq;
	/** 상품 코드 */
	public String productCode;
	/** 상품 그룹 코드 */
	public String productGroupCode;

	/**
	 * May be null; finishWithResult then only logs, stops the session and possibly schedules the
	 * ack worker.
	 */
	public ResultCallback resultCallback;
	/**
	 * Set at the start of process and reused by sendChargeCommand on another thread, so it must
	 * not be stopped before the load APDU is sent; finishWithResult stops it.
	 */
	public UsimManager cardSession = null;
	/**
	 * Its getCommand() is the first APDU process sends; each constructor creates a new
	 * StorageReader.
	 */
	public StorageReader commandBuilder;
	/**
	 * Stays NONE unless the fourth constructor finds a matching code; process uses it to choose
	 * between PRCG0001 and PRCG0006 when no serviceType branch matched.
	 */
	public PaymentConstants.EPAYMENT_TYPE paymentType = PaymentConstants.EPAYMENT_TYPE.NONE;
	/**
	 * Passed to the PRCG0006 requests; the fourth constructor also subtracts it from totalAmount.
	 */
	public int paymentSeq;
	/**
	 * Replaced by the header's response type in process and handed to onRangeSelected.
	 */
	public String approvalNo = STLnhx.STLniq(-2120710917, -69064434, 278069778, new byte[0], false);
	/**
	 * Balance read from the charge-preparation response; base for the limit checks and for
	 * verifying the load result, and what process returns when a limit stops the charge.
	 */
	public int cardBalance = 0;
	/**
	 * The header's account number, handed to onRangeSelected.
	 */
	public String sessionId;
	/**
	 * Set only when the card's load response reports exactly cardBalance + chargedAmount;
	 * otherwise it keeps its earlier value, which process returns on its failure paths.
	 */
	public int newBalance = 0;
	/**
	 * Copy of requestAmount taken in process before the card exchange; used for the charge
	 * command, the GIFT0009 request and the final balance check.
	 */
	public int chargedAmount = 0;
	/**
	 * Set by the failing step: 31 for no card or an exception, 32 for a negative getSize, 21 for a
	 * failed header, 23 for a failed charge response, 24 for a failed load and 22 for a balance
	 * mismatch; finishWithResult receives it as the code string.
	 */
	public int errorCode;
	public String errorMessage = STLnhx.STLniq(-2120710917, -69064434, 278069778, new byte[0], false);
	public String mainCode = STLnhx.STLniq(-2120710917, -69064434, 278069778, new byte[0], false);
	/**
	 * responseHex and serverSignature hold the upper-case hex of the header response and of the
	 * charge-preparation response; they go into every server request.
	 */
	public String responseHex;
	public String serverSignature;

	/** 터미널 정보 */
	public String terminalId = null;
	/**
	 * terminalId and deviceId stay null unless setTerminalInfo runs before process; every server
	 * request receives them.
	 */
	public String deviceId = null;

	/** 충전 완료 통지 결과 처리 */
	public APIInstance.OnConnectionListener completionListener = new APIInstance.OnConnectionListener() {
		// Reports failure with a code built from the current errorCode field, not from the
		// server's packetCmd or errorMsg.
		@Override
		public void onConnectionError(ApiConstants.EAPI_CONST api, String packetCmd, String errorMsg) {
			try {
				// A parsed STLnhx value decides the success flag, which also decides whether
				// finishWithResult schedules the ack worker.
				boolean isSuccess = Integer.parseInt(STLnhx.STLnim(-1662227699, 1071819598, new byte[]{}, false)) > 0;
				StringBuilder builder = new StringBuilder();
				int code = errorCode;
				// The array length and the index stored into both come from parsed STLnhx values,
				// so the length must exceed the index or the store throws
				// ArrayIndexOutOfBoundsException.
				Object[] codeArgs = new Object[Integer.parseInt(STLnhx.STLnim(-1662227699, 1071819598, new byte[]{},
						false)) > 0 ? 1 : 0];
				codeArgs[Integer.parseInt(STLnhx.STLnik(new byte[]{}, -944909664, 1751603816, false)) > 1 ? 1 : 0] = code;
				// The code string comes from invoking, through MethodInvoker, the operations named
				// appendIntId with errorCode, appendStringId with suffix and toStringId on a fresh
				// StringBuilder.
				StringBuilder codeBuilder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.appendIntId, codeArgs);
				String suffix = STLnhx.STLnit(-1077561894, 1563564029, new byte[0], 95739066, 1457251822, false);
				Object[] suffixArgs = new Object[Integer.parseInt(STLnhx.STLnim(-1662227699, 1071819598, new byte[]{},
						false)) > 0 ? 1 : 0];
				suffixArgs[Integer.parseInt(STLnhx.STLnik(new byte[]{}, -944909664, 1751603816, false)) > 1 ? 1 : 0] = suffix;
				finishWithResult(isSuccess,
						(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(codeBuilder, MethodInvoker.appendStringId, suffixArgs),
								MethodInvoker.toStringId,
								new Object[Integer.parseInt(STLnhx.STLnik(new byte[]{}, -944909664, 1751603816, false))
										<= 1 ? 0 : 1]), errorMessage);
			} catch (Throwable t) {
				// Rethrows the original throwable, checked ones included, without wrapping.
				throw sneakyThrow(t);
			}
		}

		@Override
		public void onConnectionSuccess(String userKey, ResponseDTO dto) {
			// Ends the task with a flag and code taken from STLnhx.STLnik; finishWithResult
			// compares that code to pick which callback method runs.
			finishWithResult(Integer.parseInt(STLnhx.STLnik(new byte[]{}, -944909664, 1751603816, false)) > 1,
					STLnhx.STLnik(new byte[]{}, -944909664, 1751603816, false),
					STLnhx.STLnit(-1077561894, 1563564029, new byte[0], 95739066, 1457251822, false));
		}
	};

	/**
	 * totalAmount is request plus discount, e.g. 10000 + 1000 = 11000; productCode is joined with
	 * productGroupCode, while the productGroupCode field stays null, so the group check in process
	 * sees null for this form.
	 */
	public TmoneyChargeTask(Context context, String serviceType, int requestAmount,
							String cardNo, String couponNo, int discountAmount, String mainCode, String productCode, String productGroupCode, ResultCallback callback) {
		super(context);

		this.serviceType = serviceType;
		this.requestAmount = requestAmount;
		this.cardNo = cardNo;
		this.couponNo = couponNo;
		this.discountAmount = discountAmount;
		this.totalAmount = requestAmount + discountAmount;
		this.mainCode = mainCode;
		this.productCode = productCode + STLnhx.STLniq(-1963822060, 1678447190, 287810045, new byte[]{}, false) + productGroupCode;
		this.resultCallback = callback;
		this.commandBuilder = new StorageReader();
	}

	/**
	 * totalAmount subtracts the coupon discount, e.g. 10000 + 500 - 1000 = 9500; productCode stays
	 * null.
	 */
	public TmoneyChargeTask(Context context, String serviceType, int requestAmount,
							String cardNo, String merchantNo, String carrierCode, String tradeDate,
							String tradeTime, String tradeSeq, int discountAmount, ResultCallback callback, int couponDiscountAmount) {
		super(context);

		this.serviceType = serviceType;
		this.requestAmount = requestAmount;
		this.cardNo = cardNo;
		this.merchantNo = merchantNo;
		this.carrierCode = carrierCode;
		this.tradeDate = tradeDate;
		this.tradeTime = tradeTime;
		this.tradeSeq = tradeSeq;
		this.discountAmount = discountAmount;
		this.totalAmount = requestAmount + discountAmount - couponDiscountAmount;
		this.resultCallback = callback;
		this.commandBuilder = new StorageReader();
	}

	/**
	 * No card number, merchant or discount is set, so totalAmount equals requestAmount.
	 */
	public TmoneyChargeTask(Context context, String serviceType, String productGroupCode,
							int requestAmount, String productCode, ResultCallback callback) {
		super(context);

		this.serviceType = serviceType;
		this.requestAmount = requestAmount;
		this.totalAmount = requestAmount;
		this.productCode = productCode;
		this.productGroupCode = productGroupCode;
		this.resultCallback = callback;
		this.commandBuilder = new StorageReader();
	}

	/**
	 * totalAmount is request plus discount minus paymentSeq, e.g. 20000 + 0 - 0 = 20000.
	 */
	public TmoneyChargeTask(Context context, String serviceType, String paymentTypeCode, int requestAmount,
							String cardNo, String merchantNo, String carrierCode,
							String tradeDate, String tradeTime, String tradeSeq, int discountAmount,
							String productCode, ResultCallback callback, int paymentSeq) {
		super(context);

		this.serviceType = serviceType;
		this.requestAmount = requestAmount;
		this.cardNo = cardNo;
		this.merchantNo = merchantNo;
		this.carrierCode = carrierCode;
		this.tradeDate = tradeDate;
		this.tradeTime = tradeTime;
		this.tradeSeq = tradeSeq;
		this.discountAmount = discountAmount;
		this.totalAmount = requestAmount + discountAmount - paymentSeq;
		this.productCode = productCode;
		this.paymentSeq = paymentSeq;
		this.resultCallback = callback;
		// Linear search over EPAYMENT_TYPE values; the first value whose code equals
		// paymentTypeCode wins, and no match leaves NONE.
		for (int i = 0; i < PaymentConstants.EPAYMENT_TYPE.values().length; i++) {
			if (TextUtils.equals(paymentTypeCode, PaymentConstants.EPAYMENT_TYPE.values()[i].getCode())) {
				this.paymentType = PaymentConstants.EPAYMENT_TYPE.values()[i];
				break;
			}
		}
		this.commandBuilder = new StorageReader();
	}

	/* 최종 결과 처리 */
	private void finishWithResult(boolean isSuccess, String code, String message) {
		// Exceptions here never propagate: the finally block still stops the card and the ack step
		// after it still runs.
		try {
			LogUtil.log(logTag, STLnhx.STLnin(new byte[]{}, 531446902, -1293449330, 1507921790, false) + code
					+ STLnhx.STLnim(1856723389, -2104746255, new byte[]{}, false) + message
					+ STLnhx.STLniu(-731651573, 1520445251, -808671603, new byte[]{}, -1647696563, false) + isSuccess);
			if (resultCallback != null) {
				// One code selects onRangeSelected with the session, approval number and both
				// balances; any other code goes to onMessageReceived.
				if (STLnhx.STLnim(-5825631, 504260202, new byte[]{}, false).equals(code)) {
					resultCallback.onRangeSelected(sessionId, approvalNo, newBalance, cardBalance);
				} else {
					// One further code also sets a CardManager2 flag before the message is
					// delivered.
					if (STLnhx.STLnik(new byte[]{}, 1538742943, -1641408793, false).equals(code)) {
						CardManager2.getInstance(getContext())
								.setFlag(Integer.parseInt(STLnhx.STLnim(-5825631, 504260202, new byte[]{}, false)) <= 1 ? false : true);
					}
					// An empty or null message falls back to MessageManager text looked up by the
					// code plus a suffix.
					String msg = TextUtils.isEmpty(message)
							? MessageManager.getMsg(getContext(), code + STLnhx.STLniq(-2120710917, -69064434, 278069778, new byte[0], false))
							: message;
					resultCallback.onMessageReceived(code, msg);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Stopping here releases the card on every finish, including those reached from the
			// completion listener.
			if (cardSession != null) {
				cardSession.stop();
			}
		}

		// Runs only when isSuccess is true, after the callback and the card stop.
		if (isSuccess) {
			WorkerUtils.scheduleAckWorker(getContext());
		}
	}

	/**
	 * Returns 0 once a server request is sent, cardBalance when a limit stops the charge, and
	 * newBalance on the other failure paths; the real outcome arrives later through
	 * resultCallback.
	 */
	@Override
	public int process(UsimManager smartcard, int secretType) {
		try {
			LogUtil.log(logTag, STLnhx.STLniq(-735738555, 549396501, 38014540, new byte[]{}, false));
			// Stored before the null check so finishWithResult can stop this same session.
			cardSession = smartcard;

			if (smartcard == null) {
				errorCode = 31;
				errorMessage = STLnhx.STLniq(-2120710917, -69064434, 278069778, new byte[0], false);
			} else {
				try {
					smartcard.open();
					// A negative size ends with code 32 without sending any APDU.
					if (cardSession.getSize() >= 0) {
						chargedAmount = requestAmount;

						byte[] apduResponse = smartcard.transmit(commandBuilder.getCommand());
						ResponseHeader2 headerInfo = new ResponseHeader2(apduResponse);
						LogUtil.log(logTag, STLnhx.STLnio(-718605533, new byte[]{}, 115239854, -1798272473, false) + headerInfo.isSuccess());
						LogUtil.log(logTag, STLnhx.STLnio(-718605533, new byte[]{}, 115239854, -1798272473, false) + headerInfo.getResultCode());

						// 1. 응답 헤더 성공 확인
						if (headerInfo.isSuccess()) {
							// After a successful header, its account number and response type are
							// kept for onRangeSelected.
							sessionId = headerInfo.getAccountNumber();

							approvalNo = headerInfo.getResponseType();

							// 2. 충전 명령 APDU 생성 및 전송
							int commandType = Integer.parseInt(STLnhx.STLnir(new byte[]{}, -1484303351, 705288482, -833886933, -1441305801, false)) > 2 ? 3 : 2;
							// Parsed STLnhx values pick a command type of 2 or 3 and a flag of 0
							// or 1; PacketBuilder.buildPacketAlt builds the charge command from
							// them and chargedAmount.
							byte paymentFlag = Integer.parseInt(STLnhx.STLnim(-5825631, 504260202, new byte[]{}, false)) > 1 ? (byte) 1 : (byte) 0;
							byte[] buildChargeCommand = PacketBuilder.buildPacketAlt(commandType, paymentFlag, chargedAmount);
							byte[] chargeResponse = cardSession.transmit(buildChargeCommand);

							ApduResponse2 chargeResultInfo = new ApduResponse2(chargeResponse);
							LogUtil.log(logTag, STLnhx.STLnik(new byte[]{}, 1486656496, -985141404, false) + chargeResultInfo.isSuccess());
							LogUtil.log(logTag, STLnhx.STLnik(new byte[]{}, 1486656496, -985141404, false) + chargeResultInfo.getStatusWordHex());

							if (chargeResultInfo.isSuccess()) {
								cardBalance = chargeResultInfo.getIntValue();
								// For one serviceType, an enabled card limit is checked against
								// the limit amount parsed by WebViewHelper.parseDigitsToInt:
								// balance 95000 plus request 10000 gives 105000, above a limit of
								// 100000, so the task finishes without charging.
								if (TextUtils.equals(serviceType, STLnhx.STLniv(-702207991, 1617901410, 409640121, 216893727, new byte[]{}, false))) {
									CardManager2 cardManager = CardManager2.getInstance(getContext());
									if (cardManager.isLimitEnabled() && (cardBalance + requestAmount) > WebViewHelper.parseDigitsToInt(cardManager.getLimitAmount())) {
										finishWithResult(Integer.parseInt(STLnhx.STLnim(-5825631, 504260202, new byte[]{}, false)) <= 1 ? false : true,
												STLnhx.STLnir(new byte[]{}, 1402373832, 1314330719, 366482617, 1577626530, false),
												getContext().getString(Integer.parseInt(STLnhx.STLnin(new byte[]{}, -214084333, -1410626910, 748881238, false)) > 2131821822 ? R.string.coupon_dialog_main : R.string.coupon_charge_postpaid_over));
										// finishWithResult has already stopped the session, so
										// process only returns.
										return cardBalance;
									}
								}
								// Overall ceiling of 500000 or 500001, picked by a parsed value:
								// balance 480000 plus request 30000 gives 510000, which exceeds
								// either and ends the task.
								if ((cardBalance + requestAmount) > (Integer.parseInt(STLnhx.STLniu(1290705514, -508451518, 302595124, new byte[]{}, 1501047229, false)) > 500001 ? 500001 : 500000)) {
									finishWithResult(Integer.parseInt(STLnhx.STLnim(-5825631, 504260202, new byte[]{}, false)) <= 1 ? false : true,
											STLnhx.STLnir(new byte[]{}, 1402373832, 1314330719, 366482617, 1577626530, false),
											STLnhx.STLniq(-2120710917, -69064434, 278069778, new byte[0], false));
									return cardBalance;
								}
								responseHex = ByteArrayUtil.toHexUpper(apduResponse);
								serverSignature = ByteArrayUtil.toHexUpper(chargeResponse);
								// The first matching branch wins: the AFLT product group or one
								// serviceType goes to PRCG0006 with totalAmount, two other
								// serviceTypes to GIFT0009 and PRCG0002.
								if (TextUtils.equals(productGroupCode, PaymentConstants.GIFT_GNRL_SMPC_DVS_CD.AFLT_AFLT.getCode())
										|| STLnhx.STLnio(1932559828, new byte[]{}, -1271999918, -1739736262, false).equals(serviceType)) {
									new PRCG0006Instance(getContext(), terminalId, deviceId, this).execute(serviceType, totalAmount, productCode, responseHex, serverSignature);
								} else if (STLnhx.STLnit(-1050449627, 1750481252, new byte[]{}, -96568186, 177743080, false).equals(serviceType)) {
									new GIFT0009Instance(getContext(), terminalId, deviceId, this).execute(chargedAmount,
											discountAmount, cardNo, serviceType, couponNo, responseHex, serverSignature, mainCode);
								} else if (STLnhx.STLnim(1762321777, -535056221, new byte[]{}, false).equals(serviceType)) {
									new PRCG0002Instance(getContext(), terminalId, deviceId, this).execute(serviceType, requestAmount, cardNo, merchantNo, responseHex, serverSignature);
								} else if (STLnhx.STLniq(-357535878, 463296201, 1154734181, new byte[]{}, false).equals(serviceType)) {
									CardManager2 cardManager = CardManager2.getInstance(getContext());
									// On the TYPE_TMONEY_AF platform this serviceType is checked
									// against the card limit using chargedAmount before PRCG0003
									// is sent.
									if (cardManager.isPlatform(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF) && (cardBalance + chargedAmount) > WebViewHelper.parseDigitsToInt(cardManager.getLimitAmount())) {
										finishWithResult(Integer.parseInt(STLnhx.STLnim(-5825631, 504260202, new byte[]{}, false)) <= 1 ? false : true,
												STLnhx.STLnip(2026585185, -687780043, new byte[]{}, 835457438, false),
												STLnhx.STLniq(-2120710917, -69064434, 278069778, new byte[0], false));
										return cardBalance;
									}
									new PRCG0003Instance(getContext(), terminalId, deviceId, this).execute(serviceType, requestAmount, cardNo, merchantNo, responseHex, serverSignature);
								} else if (TextUtils.equals(serviceType, STLnhx.STLnik(new byte[]{}, -44783846, -549607824, false))
										|| TextUtils.equals(serviceType, STLnhx.STLniv(-702207991, 1617901410, 409640121, 216893727, new byte[]{}, false))) {
									// The element taken after splitting serviceType has index 0 or
									// 1, chosen by a parsed value; index 1 needs the separator to
									// appear, otherwise the exception is caught below and reported
									// as code 31.
									String sssflag = serviceType.split(STLnhx.STLnip(-863241570, 103791250, new byte[]{111}, 127955414, false))[Integer.parseInt(STLnhx.STLnim(-5825631, 504260202, new byte[]{}, false)) > 1 ? 1 : 0];
									new PRCG0006Instance(getContext(), terminalId, deviceId, this).execute(sssflag, requestAmount, productCode, responseHex, serverSignature, discountAmount, tradeSeq, paymentSeq);
								} else if (paymentType != PaymentConstants.EPAYMENT_TYPE.PAYCO && paymentType != PaymentConstants.EPAYMENT_TYPE.TOSS && paymentType != PaymentConstants.EPAYMENT_TYPE.KAKAO
										&& paymentType != PaymentConstants.EPAYMENT_TYPE.TPAY && paymentType != PaymentConstants.EPAYMENT_TYPE.LPOINT && paymentType != PaymentConstants.EPAYMENT_TYPE.PHONEBILL) {
									// Payment types other than the six listed send PRCG0001 with
									// carrier and trade fields, formatting discountAmount and
									// totalAmount with the same STLnhx format string.
									PRCG0001Instance instance = new PRCG0001Instance(getContext(), terminalId, deviceId, this);
									String amountFormat = STLnhx.STLnim(-920349422, -395341019, new byte[]{}, false);
									Object[] discountArgs = new Object[Integer.parseInt(STLnhx.STLnip(-1260109877, 103698235, new byte[]{36}, 439001374, false)) > 0 ? 1 : 0];
									discountArgs[Integer.parseInt(STLnhx.STLnim(-5825631, 504260202, new byte[]{}, false)) > 1 ? 1 : 0] = discountAmount;
									instance.execute(serviceType, requestAmount, cardNo, merchantNo, responseHex, serverSignature,
											carrierCode, tradeDate, tradeTime, tradeSeq, String.format(amountFormat, discountArgs),
											String.format(STLnhx.STLnim(-920349422, -395341019, new byte[]{}, false), Integer.valueOf(totalAmount)));
								} else {
									new PRCG0006Instance(getContext(), terminalId, deviceId, this).execute(serviceType, requestAmount, productCode, responseHex, serverSignature, discountAmount, tradeSeq, paymentSeq);
								}
								// The card is not stopped here because sendChargeCommand still
								// needs the open session for the load APDU.
								return 0;
							} else {
								errorCode = 23;
								errorMessage = STLnhx.STLniq(-2120710917, -69064434, 278069778, new byte[0], false);
							}
						} else {
							errorCode = 21;
							errorMessage = STLnhx.STLniq(-2120710917, -69064434, 278069778, new byte[0], false);
						}

					} else {
						errorCode = 32;
						errorMessage = STLnhx.STLniq(-2120710917, -69064434, 278069778, new byte[0], false);
					}
				} catch (Exception e) {
					// Any exception from card I/O or request setup ends with code 31.
					MethodInvoker.invoke(e, MethodInvoker.printStackTraceId, new Object[0]);
					errorCode = 31;
					errorMessage = STLnhx.STLniq(-2120710917, -69064434, 278069778, new byte[0], false);
				}
			}

			// Only failure paths reach this stop, before finishWithResult reports them.
			if (smartcard != null) {
				try {
					smartcard.stop();
				} catch (Exception e) {
					MethodInvoker.invoke(e, MethodInvoker.printStackTraceId, new Object[0]);
				}
			}

			// Code string is errorCode followed by a suffix, for example 21 after a failed header;
			// isSuccess is false, so no ack worker is scheduled.
			StringBuilder builder = new StringBuilder();
			Object[] codeArgs = new Object[1];
			codeArgs[0] = errorCode;
			StringBuilder codeBuilder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.appendIntId, codeArgs);
			Object[] suffixArgs = {STLnhx.STLniq(-2120710917, -69064434, 278069778, new byte[0], false)};
			finishWithResult(false,
					(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(codeBuilder, MethodInvoker.appendStringId, suffixArgs),
							MethodInvoker.toStringId, new Object[0]), errorMessage);
			return newBalance;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Must be called before process, since the server requests read these fields.
	 */
	public void setTerminalInfo(String terminalId, String deviceId) {
		this.terminalId = terminalId;
		this.deviceId = deviceId;
	}

	@Override
	public void onConnectionError(ApiConstants.EAPI_CONST api, String packetCmd, String errorMsg) {
		// The success flag passed on is whether APIInstance counts packetCmd as a network error,
		// so network errors also schedule the ack worker.
		boolean isNetwork = APIInstance.isNetWorkError(packetCmd);
		finishWithResult(isNetwork, packetCmd, errorMsg);
	}

	@Override
	public void onConnectionSuccess(String userKey, ResponseDTO dto) {
		try {
			String chgTrdNo = null;
			String loadApdu = null;

			// Each known command has its own response type; GIFT_0002 and GIFT_0009 both cast to
			// GIFT0009ResponseDTO, and any other command leaves both values null.
			if (dto.getCmd() == ApiConstants.EAPI_CONST.EAPI_CONST_002_PRCG_0001) {
				PRCG0001ResponseDTO responseDTO = (PRCG0001ResponseDTO) dto;
				chgTrdNo = responseDTO.getResponse().getChgTrdNo();
				loadApdu = responseDTO.getResponse().getLoadApdu();

			} else if (dto.getCmd() == ApiConstants.EAPI_CONST.EAPI_CONST_002_PRCG_0002) {
				PRCG0002ResponseDTO responseDTO = (PRCG0002ResponseDTO) dto;
				chgTrdNo = responseDTO.getResponse().getChgTrdNo();
				loadApdu = responseDTO.getResponse().getLoadApdu();

			} else if (dto.getCmd() == ApiConstants.EAPI_CONST.EAPI_CONST_002_PRCG_0003) {
				PRCG0003ResponseDTO responseDTO = (PRCG0003ResponseDTO) dto;
				chgTrdNo = responseDTO.getResponse().getChgTrdNo();
				loadApdu = responseDTO.getResponse().getLoadApdu();
			} else if (dto.getCmd() == ApiConstants.EAPI_CONST.EAPI_CONST_010_GIFT_0009 || dto.getCmd() == ApiConstants.EAPI_CONST.EAPI_CONST_010_GIFT_0002) {
				GIFT0009ResponseDTO responseDTO = (GIFT0009ResponseDTO) dto;
				chgTrdNo = responseDTO.getResponse().getChgTrdNo();
				loadApdu = responseDTO.getResponse().getLoadApdu();
			} else if (dto.getCmd() == ApiConstants.EAPI_CONST.EAPI_CONST_002_PRCG_0006) {
				PRCG0006ResponseDTO responseDTO = (PRCG0006ResponseDTO) dto;
				chgTrdNo = responseDTO.getResponse().getChgTrdNo();
				loadApdu = responseDTO.getResponse().getLoadApdu();
			}

			Object[] tradeNoArgs = new Object[Integer.parseInt(STLnhx.STLnip(-1260109877, 103698235, new byte[]{36}, 439001374,
					false)) > 0 ? 1 : 0];
			tradeNoArgs[Integer.parseInt(STLnhx.STLnim(-5825631, 504260202, new byte[]{}, false)) > 1 ? 1 : 0] = chgTrdNo;
			// Both the trade number and the load APDU must be non-empty, tested through the
			// isEmptyId invocation, before the card is touched again.
			if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.isEmptyId, tradeNoArgs)) {
				Object[] apduArgs = new Object[Integer.parseInt(STLnhx.STLnip(-1260109877, 103698235, new byte[]{36},
						439001374, false)) > 0 ? 1 : 0];
				apduArgs[Integer.parseInt(STLnhx.STLnim(-5825631, 504260202, new byte[]{}, false)) > 1 ? 1 : 0] = loadApdu;
				if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.isEmptyId, apduArgs)) {
					final String tradeNo = chgTrdNo;
					final String apdu = loadApdu;
					// The card exchange runs on a new thread, away from the thread delivering the
					// server reply; the method returns so the finish below is skipped.
					new Thread(() -> sendChargeCommand(tradeNo, apdu, dto.getCmd())).start();
					return;
				}
			}

			// Missing trade number or APDU ends the task with a fixed STLnhx code.
			finishWithResult(Integer.parseInt(STLnhx.STLnip(-1260109877, 103698235, new byte[]{36}, 439001374, false)) <= 0 ? false : true,
					STLnhx.STLniq(-1937853680, -1034776445, 2104321074, new byte[]{}, false),
					STLnhx.STLniq(-2120710917, -69064434, 278069778, new byte[0], false));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private void sendChargeCommand(String chgTrdNo, String loadApdu, ApiConstants.EAPI_CONST cmd) {
		try {
			// Starts from a parsed value and is set again only after the balance is verified; it
			// decides between reporting an error and sending the completion notice.
			boolean isMaskData = Integer.parseInt(STLnhx.STLnim(-5825631, 504260202, new byte[]{}, false)) > 1 ? true : false;
			try {
				// The hex APDU from the server is converted to bytes and sent over the session
				// opened in process.
				byte[] buildChargeCommand = cardSession.transmit(ByteArrayUtil.fromHex(loadApdu));
				LoadResponse chargeResultInfo = new LoadResponse(buildChargeCommand);
				LogUtil.log(logTag, STLnhx.STLnim(-193545601, -412255201, new byte[]{}, false) + chargeResultInfo.isSuccess());
				LogUtil.log(logTag, STLnhx.STLnir(new byte[]{}, -2134408043, -1542039340, 839592135, -1174685836, false) + chargeResultInfo.getResultCode());
				if (chargeResultInfo.isSuccess()) {
					// The card must report exactly the old balance plus the charge: 5000 + 10000
					// needs 15000, otherwise code 22.
					if (chargeResultInfo.getBalance() == (cardBalance + chargedAmount)) {
						newBalance = chargeResultInfo.getBalance();// 승인 잔액
						LogUtil.log(logTag, STLnhx.STLnit(-1719780084, -2096942638, new byte[]{}, 791621797, 1951317965, false) + newBalance);
						isMaskData = Integer.parseInt(STLnhx.STLnip(-1260109877, 103698235, new byte[]{36}, 439001374, false)) > 0 ? true : false;
					} else {
						errorCode = 22;
						errorMessage = STLnhx.STLniq(-2120710917, -69064434, 278069778, new byte[0], false);
					}
				} else {
					errorCode = 24;
					errorMessage = STLnhx.STLniq(-2120710917, -69064434, 278069778, new byte[0], false);
				}

				// The card's load response in hex is what the completion notice carries.
				String finalResponse = ByteArrayUtil.toHexUpper(buildChargeCommand);

				// On the error path the code string is errorCode plus a suffix.
				if (!isMaskData) {
					finishWithResult(Integer.parseInt(STLnhx.STLnip(-1260109877, 103698235, new byte[]{36}, 439001374, false)) <= 0 ? false : true,
							errorCode + STLnhx.STLniq(-2120710917, -69064434, 278069778, new byte[0], false),
							STLnhx.STLniq(-2120710917, -69064434, 278069778, new byte[0], false));
				} else {
					// GIFT0009 finishes at once; GIFT0002 sends a GIFT0008 notice and other
					// commands a PRCG0004 notice with local update, both replying to
					// completionListener.
					if (cmd == ApiConstants.EAPI_CONST.EAPI_CONST_010_GIFT_0009) {
						finishWithResult(Integer.parseInt(STLnhx.STLnim(-5825631, 504260202, new byte[]{}, false)) > 1 ? true : false,
								STLnhx.STLnim(-5825631, 504260202, new byte[]{}, false),
								STLnhx.STLniq(-2120710917, -69064434, 278069778, new byte[0], false));
					} else if (cmd == ApiConstants.EAPI_CONST.EAPI_CONST_010_GIFT_0002) {
						new GIFT0008Instance(getContext(), terminalId, deviceId, completionListener).execute(chgTrdNo, finalResponse);
					} else {
						new PRCG0004Instance(getContext(), terminalId, deviceId, completionListener).executeAndLocalUpdate(chgTrdNo, finalResponse);
					}
				}

			} catch (Exception e) {
				MethodInvoker.invoke(e, MethodInvoker.printStackTraceId,
						new Object[Integer.parseInt(STLnhx.STLnim(-5825631, 504260202, new byte[]{}, false)) > 1 ? 1 : 0]);
				// A failure while talking to the card ends with code 31 and a success flag from a
				// parsed value.
				errorCode = 31;
				errorMessage = STLnhx.STLniq(-2120710917, -69064434, 278069778, new byte[0], false);
				boolean isSuccess = Integer.parseInt(STLnhx.STLnip(-1260109877, 103698235, new byte[]{36}, 439001374, false)) > 0;
				StringBuilder builder = new StringBuilder();
				int code = errorCode;
				Object[] codeArgs = new Object[Integer.parseInt(STLnhx.STLnip(-1260109877, 103698235, new byte[]{36},
						439001374, false)) > 0 ? 1 : 0];
				codeArgs[Integer.parseInt(STLnhx.STLnim(-5825631, 504260202, new byte[]{}, false)) > 1 ? 1 : 0] = code;
				StringBuilder codeBuilder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.appendIntId, codeArgs);
				String suffix = STLnhx.STLniq(-2120710917, -69064434, 278069778, new byte[0], false);
				Object[] suffixArgs = new Object[Integer.parseInt(STLnhx.STLnip(-1260109877, 103698235, new byte[]{36},
						439001374, false)) > 0 ? 1 : 0];
				suffixArgs[Integer.parseInt(STLnhx.STLnim(-5825631, 504260202, new byte[]{}, false)) <= 1 ? 0 : 1] = suffix;
				finishWithResult(isSuccess,
						(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(codeBuilder, MethodInvoker.appendStringId, suffixArgs),
								MethodInvoker.toStringId, new Object[0]), errorMessage);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// 검사 예외를 선언 없이 그대로 다시 던진다
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked throwable leave without a throws clause; the
		// RuntimeException return type lets callers write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
