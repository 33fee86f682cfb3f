/*
 * Sends the MPZC1209 request with an online authentication trade number and turns the JSON reply
 * into a listener callback. execute builds and sends a fresh request DTO, and onResponse later
 * handles the reply. onResponse parses the reply, checks its result code through OperationInvoker
 * and reports success or error. When the typed reply has no body, it reparses the same JSON as a
 * generic error.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1209Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1209Response;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ApiConstants;

public class PayMPZC1209Instance extends PayAPIInstance {
	/** Request Dto */
	public PayMPZC1209Request m_reqDto = null;

	/**
	 * Constructor
	 */
	public PayMPZC1209Instance() {
	}

	/**
	 * Constructor
	 * @param pContext          애플리케이션 Context
	 * @param pListener         인터페이스 리스너
	 */
	public PayMPZC1209Instance(Context pContext, OnPayApiListener pListener) {
		super(pContext, ApiConstants.EAPI_LIST.MPZC1209, pListener);
	}

	/**
	 * 요청 실행
	 * @param onlnAuthTrdNo     온라인 인증거래번호
	 */
	public void execute(String onlnAuthTrdNo) {
		// Setting Request Body
		m_reqDto = new PayMPZC1209Request();
		setDefaultReqBody(m_reqDto);

		// Data
		m_reqDto.onlnAuthTrdNo = onlnAuthTrdNo;

		// Excute
		this.request(m_reqDto);
	}

	/**
	 * Response Callback
	 * @param pJsonRecv         Server Response Json
	 */
	@Override
	public void onResponse(String pJsonRecv) {
		try {
			PayMPZC1209Response callData = getGson().fromJson(pJsonRecv, PayMPZC1209Response.class);

			// Gson returns null for empty input, so empty replies and replies without resbody go
			// to the error branch. With no listener, nothing is reported at all.
			if (callData != null && callData.resbody != null && getApiListener() != null) {
				callData.serviceId = getServiceID();

				// Response code check arguments
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode1(new byte[]{-45}, -868850720, -301661228, false)) > 1 ? 2 : 1];
				args[Integer.parseInt(StringDecoder.decode(559525929, new byte[]{-14}, -1517381551, false)) > 1 ? 1 : 0] = callData.rescode;
				args[Integer.parseInt(StringDecoder.decode(-1802027873, -1683672271, 1379710604, new byte[]{-111}, false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;
				// The array size and slot positions come from decoded strings read by
				// Integer.parseInt, so a non-numeric value throws and is rethrown below. The
				// returned Boolean is unboxed in the test that follows.
				Boolean isSuccess = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.RESPONSE_CHECK_METHOD_ID, args);
				if (isSuccess) {
					getApiListener().onPayAPISuccess(callData);
				} else {
					getApiListener().onPayAPIError(getServiceID(), callData.rescode, callData.resmessage);
				}
			} else if (getApiListener() != null) {
				PayErrorResponse errorData = getGson().fromJson(pJsonRecv, PayErrorResponse.class);
				getApiListener().onPayAPIError(getServiceID(), errorData != null ? errorData.getCode() : null, errorData != null ? errorData.getMessage() : null);
			}
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}
	}

	/**
	 * Rethrows a checked exception without declaring it
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast is erased, so the original Throwable escapes unchanged and undeclared, and
		// callers can write throw rethrowUnchecked(e).
		throw (T) thrown;
	}
}
