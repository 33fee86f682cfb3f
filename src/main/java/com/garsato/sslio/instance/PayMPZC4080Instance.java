/*
 * Registers a PLCC card for the pay service, in stages. First, execute sends an MPZC4080 request
 * when the stored pay card info exists and the check operation on its issuer name returns false.
 * Next, onResponse parses the reply with Gson and, when rescode equals RSP_CD_SUCCESS, hands it to
 * checkCardNum. That method AES-encrypts the returned card number, reads a card count from
 * CardManager2 and calls requestOTCKey. requestOTCKey fetches two key values through
 * MBR0019Instance, builds a character buffer, RSA-encrypts it to hex and stores it in the response
 * before calling onPayAPISuccess. Each failure branch shown reports through onPayAPIError with the
 * service ID.
 */
package com.garsato.sslio.instance;

import android.content.Context;
import android.text.TextUtils;

import com.lorvito.tmoney.R;
import com.fenlera.kscc.sslio.dto.response.MBR0019ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0019Instance;
import com.garsato.sslio.dto.request.PayMPZC4080Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC4080Response;
import com.taltarel.preferences.VCardInfo;

import java.util.Arrays;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiConstants;
import unnamed.ApiTypes;
import unnamed.CardManager2;
import unnamed.OperationInvoker;
import unnamed.PayCryptoUtil;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

/**
 * 페이 PLCC 카드 추가 인스턴스
 */
public class PayMPZC4080Instance extends PayAPIInstance {
	/** 요청 정보 */
	public PayMPZC4080Request m_reqDto = null;

	/**
	 * No-argument constructor; the context, API type and listener reach the superclass only
	 * through the other constructor.
	 */
	public PayMPZC4080Instance() {
	}


	public PayMPZC4080Instance(Context context, OnPayApiListener apiListener) {
		// Passes MPZC4080 as the API type, together with the listener that receives every success
		// and error result produced by this class.
		super(context, ApiTypes.EAPI_LIST.MPZC4080, apiListener);
	}

	/**
	 * PLCC 카드 번호 확인 후 OTC 키 요청
	 * @param response
	 */
	private void checkCardNum(PayMPZC4080Response response){
		// Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow, so this
		// method needs no throws clause.
		try {
			// The argument array's length, and the slot on the next line, come from decoded
			// numbers compared with thresholds; that slot receives the PLCC card number for the
			// check operation.
			Object[] emptyCheckArgs = new Object[Integer.parseInt(StringDecoder.decode(-461588551, -462996577, new byte[]{18}, false)) > 0 ? 1 : 0];
			emptyCheckArgs[Integer.parseInt(StringDecoder.decode(-588855455, 687871990, 1818513814, 96265068, new byte[]{114}, false)) > 1 ? 1 : 0] = response.resbody.plccCardNo;
			// A true check result ends the flow with an error message; a false one sends the card
			// number on to encryption and the OTC key request.
			if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, emptyCheckArgs)) {
				// The message resource is picked by comparing a decoded number with a fixed
				// threshold, then turned into text by the GET_STRING operation on m_context.
				int messageId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -29900567, -1940098186, -1691507954, -507944655, false)) > 2131823630
						? R.string.pay_msg_http_error_02 : R.string.pay_msg_http_error_01;
				Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-461588551, -462996577, new byte[]{18}, false)) > 0 ? 1 : 0];
				messageArgs[Integer.parseInt(StringDecoder.decode(-588855455, 687871990, 1818513814, 96265068, new byte[]{114}, false)) <= 1 ? 0 : 1] = messageId;
				getApiListener().onPayAPIError(getServiceID(),
						StringDecoder.decode(new byte[0], 1301902763, 96178965, 1440360714, false),
						(String) OperationInvoker.invokeOperation(m_context, OperationInvoker.GET_STRING_METHOD_ID, messageArgs));

			}else{
				// Fallback resource for the catch block below, used when its threshold comparison
				// fails.
				int defalutMessage = R.string.pay_phone_bill;
				try {
					// Encrypts the card number with AES-CBC, passing as the first two arguments
					// substrings of the card token and of response.txid ending at index 16. A
					// token or txid shorter than 16 characters makes substring throw, which the
					// catch below reports as a failure.
					char[] charPlcc = PayCryptoUtil.bytesToChars(PayCryptoUtil.aesCbcEncrypt(m_payData.getCardToken().substring(Integer.parseInt(StringDecoder.decode(-588855455, 687871990, 1818513814, 96265068, new byte[]{114}, false)) > 1 ? 1 : 0, 16),
							response.txid.substring(Integer.parseInt(StringDecoder.decode(-588855455, 687871990, 1818513814, 96265068, new byte[]{114}, false)) > 1 ? 1 : 0, 16), response.resbody.plccCardNo));


					// Card count for a decoded key; a count of zero or less, like an empty
					// encrypted result, skips the OTC request and reports the add-card failure
					// message.
					int cardTickeNum = CardManager2.getInstance(m_context).getCardCount(StringDecoder.decode(-1421451035, new byte[]{}, -1868080051, 984888794, -359202833, false));

					/** OTC 키 요청 */
					if (charPlcc != null
							&& charPlcc.length > 0
							&& cardTickeNum > 0)
						requestOTCKey(response, charPlcc, cardTickeNum);
						/** 등록 실패면 - 실패 메세지 */
					else
						getApiListener().onPayAPIError(getServiceID(),
								StringDecoder.decode(new byte[0], 1301902763, 96178965, 1440360714, false),
								m_context.getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 2121524912, 885004861, 2089273174, false)) > 2131823796 ? R.string.pay_plcc_card_add_fail : R.string.pay_phone_bill));


				}catch (Exception e){
					// Any Exception from substring, encryption or counting is reported as a
					// failure instead of propagating; an Error still reaches the outer catch and
					// is rethrown.
					int messageId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 2121524912, 885004861, 2089273174, false)) > 2131823796
							? R.string.pay_plcc_card_add_fail : defalutMessage;
					Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-461588551, -462996577, new byte[]{18}, false)) <= 0 ? 0 : 1];
					messageArgs[0] = messageId;
					getApiListener().onPayAPIError(getServiceID(),
							StringDecoder.decode(new byte[0], 1301902763, 96178965, 1440360714, false),
							(String) OperationInvoker.invokeOperation(m_context, OperationInvoker.GET_STRING_METHOD_ID, messageArgs));


				}
			}
		} catch (Throwable throwable) {
			// Rethrows whatever escaped the inner handling, including ClassCastException or parse
			// failures from the decoded numbers.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * otc 키 요청
	 * @param response
	 * @param charPlcc
	 * @param ticketCount
	 */
	private void requestOTCKey(final PayMPZC4080Response response, final char[] charPlcc, final int ticketCount) {

		/** OTCKey 요청 인스턴스 */
		MBR0019Instance intance = new MBR0019Instance(m_context, new APIInstance.OnConnectionListener() {
			// A failed OTC key request forwards the server's code and message to the pay listener
			// unchanged.
			@Override
			public void onConnectionError(ApiConstants.EAPI_CONST result, String rspCd, String rspMsg) {
				/** OTC 키 요청 실패 */
				getApiListener().onPayAPIError(getServiceID(), rspCd, rspMsg);
			}

			// Runs once the OTC key arrives. It converts the two returned key values to strings,
			// writes the payment buffer, encrypts it and completes the original MPZC4080 response.
			@Override
			public void onConnectionSuccess(String serviceId, ResponseDTO responseDTO) {

				try {
					char[] payInfo;
					// The cast expects MBR0019Instance to deliver an MBR0019ResponseDTO; any other
					// type throws here, outside the inner try, and is rethrown at the outer catch.
					MBR0019ResponseDTO otcKey = (MBR0019ResponseDTO) responseDTO;

					// Both key values are converted through the TO_STRING operation with an
					// argument array whose length comes from a decoded number.
					String pbmdVal = (String) OperationInvoker.invokeOperation(otcKey.getResponse().getPbmdVal(), OperationInvoker.TO_STRING_METHOD_ID,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1410459408, -1212873959, -1643333211, false)) > 1 ? 1 : 0]);
					String pbexVal = (String) OperationInvoker.invokeOperation(otcKey.getResponse().getPbexVal(), OperationInvoker.TO_STRING_METHOD_ID,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1410459408, -1212873959, -1643333211, false)) > 1 ? 1 : 0]);
					// The builder collects the plaintext in a fixed order: card number characters,
					// three decoded separators, four empty-argument appends, the ticket count,
					// then one more empty-argument append. Reordering these calls changes the
					// encrypted payload.
					StringBuilder builder = new StringBuilder();

					Object[] charsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1109258526, 1446382138, 2058332962, false)) > 0 ? 1 : 0];
					charsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1410459408, -1212873959, -1643333211, false)) > 1 ? 1 : 0] = charPlcc;
					// The card number is appended as a char array through ApiCallDispatcher2, not
					// as a String.
					ApiCallDispatcher2.invokeOperation(builder, ApiCallDispatcher2.APPEND_CHARS_METHOD_ID, charsArgs);

					Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1109258526, 1446382138, 2058332962, false)) > 0 ? 1 : 0];
					separatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1410459408, -1212873959, -1643333211, false)) > 1 ? 1 : 0] =
							StringDecoder.decode(new byte[]{}, 1558220315, 1362245590, 1931586257, -525355891, false);
					OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, separatorArgs);

					separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1109258526, 1446382138, 2058332962, false)) > 0 ? 1 : 0];
					separatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1410459408, -1212873959, -1643333211, false)) > 1 ? 1 : 0] =
							StringDecoder.decode(new byte[]{}, 1558220315, 1362245590, 1931586257, -525355891, false);
					OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, separatorArgs);

					separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1109258526, 1446382138, 2058332962, false)) > 0 ? 1 : 0];
					separatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1410459408, -1212873959, -1643333211, false)) > 1 ? 1 : 0] =
							StringDecoder.decode(new byte[]{}, 1558220315, 1362245590, 1931586257, -525355891, false);
					OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, separatorArgs);

					// These appends pass empty argument arrays, so their effect is whatever
					// OperationInvoker does for APPEND with no arguments.
					OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, new Object[0]);
					OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, new Object[0]);
					OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, new Object[0]);
					OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, new Object[0]);

					Object[] countArgs = new Object[1];
					countArgs[0] = ticketCount;
					// Appends the card count that checkCardNum read from CardManager2.
					OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_INT_METHOD_ID, countArgs);

					OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, new Object[0]);
					try {
						// Copies the builder into payInfo and resets the builder's length to zero,
						// so the assembled text is then handled through the char array that is
						// zero-filled after encryption.
						payInfo = new char[builder.length()];
						builder.getChars(0, builder.length(), payInfo, 0);
						builder.delete(0, builder.length());

						// Encrypts payInfo with pbmdVal and pbexVal; an empty or null result is
						// treated as a card-add failure.
						String hexPayInfo = PayCryptoUtil.rsaEncryptToHex(pbmdVal, pbexVal, payInfo);


						if (TextUtils.isEmpty(hexPayInfo)) {
							getApiListener().onPayAPIError(getServiceID(),
									StringDecoder.decode(new byte[0], -1290188600, 617920876, -1030356657, false),
									m_context.getString(R.string.pay_plcc_card_add_fail));

						} else {
							// The hex string and card count are written into the MPZC4080 response
							// first, so the listener receives both in the success callback.
							response.resbody.encrypInfo = hexPayInfo;
							response.resbody.cardLimit = ticketCount;
							getApiListener().onPayAPISuccess(response);
						}
						/** 결제 정보 버퍼 초기화 */
						Arrays.fill(payInfo, '\0');
					} catch (Exception e) {
						// An exception during copying or encryption prints its stack trace and is
						// reported as a card-add failure rather than rethrown.
						OperationInvoker.invokeOperation(e, OperationInvoker.PRINT_STACK_TRACE_METHOD_ID, new Object[0]);
						getApiListener().onPayAPIError(getServiceID(),
								StringDecoder.decode(new byte[0], -1290188600, 617920876, -1030356657, false),
								(String) OperationInvoker.invokeOperation(m_context, OperationInvoker.GET_STRING_METHOD_ID, new Object[]{R.string.pay_plcc_card_add_fail}));
					}
				}catch (Throwable throwable) {
					// Throwables not caught above, such as a failed cast or number parse, are
					// rethrown unchanged.
					throw sneakyThrow(throwable);
				}
			}
		});

		/** OTc 키 요청 */
		intance.execute(ServiceCodes.ENC_TGT_DVS_CD.OTC.getCode());
	}


	/**
	 * Starts the request. A missing card info, or a true check on the issuer name, reports an
	 * error instead of sending anything.
	 */
	public void execute() {
		try {
			/** 카드 정보와 발급사명이 있으면 요청 */
			VCardInfo info = m_vcardData.getPayCardInfo();
			// Only this reference is null-checked; the lines below fetch the card info again from
			// m_vcardData.
			if (info != null) {
				Object[] emptyCheckArgs = new Object[Integer.parseInt(StringDecoder.decode(-461588551, -462996577, new byte[]{18}, false)) > 0 ? 1 : 0];
				emptyCheckArgs[Integer.parseInt(StringDecoder.decode(-588855455, 687871990, 1818513814, 96265068, new byte[]{114}, false)) > 1 ? 1 : 0] = m_vcardData.getPayCardInfo().getOrgName();
				if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, emptyCheckArgs)) {
					// A fresh request gets the default body fields, then the product code from the
					// card info. The return skips the error report that follows.
					m_reqDto = new PayMPZC4080Request();
					setDefaultReqBody(this.m_reqDto);
					m_reqDto.elwlPrdCd = m_vcardData.getPayCardInfo().getElwlPrdCd();
					request(m_reqDto);
					return;
				}
			}
			// Reached when the card info is null or the issuer name check returned true.
			int messageId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 2121524912, 885004861, 2089273174, false)) > 2131823796
					? R.string.pay_plcc_card_add_fail : R.string.pay_phone_bill;
			Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-461588551, -462996577, new byte[]{18}, false)) > 0 ? 1 : 0];
			messageArgs[Integer.parseInt(StringDecoder.decode(-588855455, 687871990, 1818513814, 96265068, new byte[]{114}, false)) <= 1 ? 0 : 1] = messageId;
			getApiListener().onPayAPIError(getServiceID(),
					StringDecoder.decode(new byte[0], 1301902763, 96178965, 1440360714, false),
					(String) OperationInvoker.invokeOperation(m_context, OperationInvoker.GET_STRING_METHOD_ID, messageArgs));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * 결제 응답
	 */
	@Override
	public void onResponse(String json) {
		// Success handling runs only when the parsed response, its resbody and the listener are
		// all non-null.
		try {
			PayMPZC4080Response response = getGson().fromJson(json, PayMPZC4080Response.class);
			if(response != null && response.resbody != null && getApiListener() != null){
				response.serviceId = getServiceID();

				// The array length and both slots come from decoded numbers; the array holds
				// rescode and RSP_CD_SUCCESS for the EQUALS operation, and a true result continues
				// to checkCardNum.
				Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-589587108, 403581476, -796173548, 1977910161, new byte[]{53}, false)) > 1 ? 2 : 1];
				equalsArgs[Integer.parseInt(StringDecoder.decode(-588855455, 687871990, 1818513814, 96265068, new byte[]{114}, false)) > 1 ? 1 : 0] = response.rescode;
				equalsArgs[Integer.parseInt(StringDecoder.decode(-461588551, -462996577, new byte[]{18}, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
				if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, equalsArgs)){
					checkCardNum(response);
				}else
					getApiListener().onPayAPIError(getServiceID(), response.rescode, response.resmessage);
			} else {
				// A body without resbody is parsed again as PayErrorResponse; with no listener
				// set, nothing is reported.
				PayErrorResponse errorResponse = getGson().fromJson(json, PayErrorResponse.class);
				if (getApiListener() != null) {
					getApiListener().onPayAPIError(getServiceID(), errorResponse.getCode(), errorResponse.getMessage());
				}
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/** 검사 예외를 선언 없이 다시 던진다 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets the compiler infer T as an unchecked type at each call site. The
		// original Throwable is thrown as is, and the return type only lets callers write throw
		// sneakyThrow(...).
		throw (T) thrown;
	}
}
