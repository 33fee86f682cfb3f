/*
 * Sends MPZC8031 built either from an online payment result or from a bare result code and trade
 * number, and forwards the parsed reply to the listener. The OnlinePaymentResult execute copies
 * the transaction info field by field and maps the code and user message through two dispatchers.
 * The other execute fills only the card id, trade number, stan, status code and a decoded
 * transactionStatus. Both build a fresh DTO over the base defaults before calling request().
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC8031Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC8031Response;

import unnamed.ApiConstants;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OnlinePaymentResult;
import unnamed.StringDecoder;

/*************************************************
 * 
 * 
 * MPZC8031 API 요청 및 응답 처리
 * 
 * 
 **************************************************/

public class PayMPZC8031Instance extends PayAPIInstance {
	/********************************
	 * 
	 * 설정변수
	 *
	 ********************************/
	// region Parameter
	public PayMPZC8031Request m_reqDto = null;
	/**
	 * Set only by the OnlinePaymentResult execute, before the request is sent. The code-only
	 * execute leaves any earlier value in place.
	 */
	public String m_balance;
	// endregion

	/********************************
	 * 
	 * 기본 생성자
	 *
	 ********************************/
	// region Constructor
	public PayMPZC8031Instance() {
		super();
	}

	/**
	 * Ties this instance to MPZC8031 and to the listener used by onResponse.
	 */
	public PayMPZC8031Instance(Context context, OnPayApiListener apiListner) {
		super(context, ApiConstants.EAPI_LIST.MPZC8031, apiListner);
	}
	// endregion

	/********************************
	 *
	 * 프로세스 수행
	 *
	 ********************************/
	// region Operation
	public void execute( String virtCardRfrnId, OnlinePaymentResult onlinePaymentResult) {
		// Every getter on onlinePaymentResult and its transaction info runs inside the try. A null
		// part or a dispatcher failure is rethrown before request() is sent.
		try {
			m_reqDto = new PayMPZC8031Request();
			setDefaultReqBody(m_reqDto);
			m_reqDto.virtCardRfrnId = virtCardRfrnId;
			m_balance = onlinePaymentResult.getTransactionInfo().getBalance();
			// transactionStatus comes from a decode call here. The code-only execute uses its own,
			// separate decode call.
			m_reqDto.transactionStatus = StringDecoder.decode(-278784033, new byte[]{}, -507186931, 1982308413, 890213133, false);
			// trdNo and tranctionResponseData.stan both take getStan(), so the two fields match in
			// this path.
			m_reqDto.trdNo = onlinePaymentResult.getTransactionInfo().getStan();
			/* status */
			Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(1101213218, 433012396, 279641475, new byte[]{-33}, false)) > 0 ? 1 : 0];
			// The array size and index come from decoded strings parsed as integers. The payment
			// result code is not sent as is: it goes through the STATUS_CODE_ID operation, and the
			// String it returns becomes status.code.
			codeArgs[Integer.parseInt(StringDecoder.decode(1076865922, new byte[]{-63}, 2099582196, 2115954685, false)) > 1 ? 1 : 0] = onlinePaymentResult.getCode();
			m_reqDto.status.code = (String) MethodDispatcher.invokeOperation(null, MethodDispatcher.STATUS_CODE_ID, codeArgs);
			Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(1101213218, 433012396, 279641475, new byte[]{-33}, false)) > 0 ? 1 : 0];
			messageArgs[Integer.parseInt(StringDecoder.decode(1076865922, new byte[]{-63}, 2099582196, 2115954685, false)) <= 1 ? 0 : 1] = onlinePaymentResult.getUserMessage();
			// The user message is mapped by MethodDispatcher2 under its own operation id instead
			// of by MethodDispatcher.
			m_reqDto.status.userMessage = (String) MethodDispatcher2.invokeOperation(null, MethodDispatcher2.USER_MESSAGE_ID, messageArgs);
			/* tranctionResponseData */
			m_reqDto.tranctionResponseData.transactionType = onlinePaymentResult.getTransactionInfo().getTransactionType();
			// The remaining fields are copied one to one from the transaction info. status,
			// tranctionResponseData and additionalData are written to here but never created, so a
			// new request must already hold them.
			m_reqDto.tranctionResponseData.transactionCode = onlinePaymentResult.getTransactionInfo().getTransactionCode();
			m_reqDto.tranctionResponseData.amount = onlinePaymentResult.getTransactionInfo().getAmount();
			m_reqDto.tranctionResponseData.stan = onlinePaymentResult.getTransactionInfo().getStan();
			m_reqDto.tranctionResponseData.previousBalance = onlinePaymentResult.getTransactionInfo().getPreviousBalance();
			m_reqDto.tranctionResponseData.balance = onlinePaymentResult.getTransactionInfo().getBalance();
			m_reqDto.tranctionResponseData.transactionCounter = onlinePaymentResult.getTransactionInfo().getTransactionCounter();
			m_reqDto.tranctionResponseData.trpc = onlinePaymentResult.getTransactionInfo().getTrpc();
			m_reqDto.tranctionResponseData.additionalData.samNt = onlinePaymentResult.getTransactionInfo().getAdditionalData().getSamNt();
			m_reqDto.tranctionResponseData.additionalData.samId = onlinePaymentResult.getTransactionInfo().getAdditionalData().getSamId();

			request(m_reqDto);

		} catch ( Throwable t ) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Used when only a code and trade number are at hand. The code is sent without dispatcher
	 * mapping, and no amounts, balances or SAM data are filled.
	 */
	public void execute( String virtCardRfrnId
						,String code			/* 결제결과코드 */
						,String trdNo 	/* 거래번호 */
						) {
		m_reqDto = new PayMPZC8031Request();
		setDefaultReqBody(m_reqDto);
		m_reqDto.virtCardRfrnId = virtCardRfrnId;
		m_reqDto.trdNo = trdNo;
		// The trade number also goes into stan, so this path sends the same pairing as the other
		// execute.
		m_reqDto.tranctionResponseData.stan = trdNo;
		m_reqDto.transactionStatus = StringDecoder.decode(new byte[]{}, 2037696129, -909338960, 2062315791, -311915454, false);
		m_reqDto.status.code = code;

		request(m_reqDto);
	}

	@Override
	public void onResponse(String responseResult) {
		try {
			PayMPZC8031Response apiResponseDto = getGson().fromJson(responseResult, PayMPZC8031Response.class);
			// A DTO, its resbody and a listener are all required. Otherwise the text is handled as
			// an error reply.
			if( apiResponseDto != null && apiResponseDto.resbody != null && getApiListener() != null ) {
				apiResponseDto.serviceId = getServiceID();

				/* 응답코드 성공 여부 확인 */
				Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{127}, -628364229, -178965630, false)) <= 3 ? 2 : 3];
				// The array size and slots come from decoded strings parsed as integers. A parse
				// failure is rethrown below.
				resultArgs[Integer.parseInt(StringDecoder.decode(1076865922, new byte[]{-63}, 2099582196, 2115954685, false)) > 1 ? 1 : 0] = apiResponseDto.rescode;
				resultArgs[Integer.parseInt(StringDecoder.decode(1101213218, 433012396, 279641475, new byte[]{-33}, false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;
				// The dispatcher's Boolean on rescode and RSP_CD_SUCCESS selects success with the
				// DTO, or an error with the reply's code and message.
				if( Boolean.class.cast(MethodDispatcher.invokeOperation(null, MethodDispatcher.RESULT_CHECK_ID, resultArgs)) )
					getApiListener().onPayAPISuccess(apiResponseDto);
				else
					getApiListener().onPayAPIError( getServiceID(), apiResponseDto.rescode, apiResponseDto.resmessage );
			} else {
				// The reply is reparsed as a PayErrorResponse and reported only when a listener
				// exists.
				PayErrorResponse errorDto = getGson().fromJson(responseResult, PayErrorResponse.class);
				if(getApiListener() != null) {
					getApiListener().onPayAPIError( getServiceID(), errorDto.getCode(), errorDto.getMessage() );
				}
			}


		} catch ( Throwable t ) {
			// The throwable leaves onResponse unwrapped.
			throw sneakyThrow(t);
		}
	}
	// ENDREGION

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure lets a checked exception escape undeclared. The return type only supports throw
		// at call sites.
		throw (T) thrown;
	}
}
