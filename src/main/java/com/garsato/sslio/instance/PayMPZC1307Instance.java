/*
 * Sends the parameterless MPZC1307 request, made only of the shared default body fields, and
 * reports the reply to the listener. onResponse parses the JSON as the typed response, checks the
 * result code through OperationInvoker and passes the listener either the response or its code and
 * message. Replies that are empty or lack resbody are reparsed as a generic error.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayBaseRequest;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1307Response;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ApiConstants;

public class PayMPZC1307Instance extends PayAPIInstance {
	/** Request Dto */
	public PayBaseRequest m_reqDto = null;

	/**
	 * Constructor
	 */
	public PayMPZC1307Instance() {
	}

	/**
	 * Constructor
	 * @param pContext          애플리케이션 Context
	 * @param pListener         인터페이스 리스너
	 */
	public PayMPZC1307Instance(Context pContext, OnPayApiListener pListener) {
		super(pContext, ApiConstants.EAPI_LIST.MPZC1307, pListener);
	}

	/**
	 * 요청 실행
	 */
	public void execute() {
		// Setting Request Body
		m_reqDto = new PayBaseRequest();
		// There is no try block here, so exceptions from the default body or the request call
		// reach the caller directly.
		setDefaultReqBody(m_reqDto);

		// Execute
		this.request(m_reqDto);
	}

	/**
	 * Response Callback
	 * @param pJsonRecv         Server Response Json
	 */
	@Override
	public void onResponse(String pJsonRecv) {
		try {
			PayMPZC1307Response callData = getGson().fromJson(pJsonRecv, PayMPZC1307Response.class);

			if (callData != null && callData.resbody != null && getApiListener() != null) {
				// Set before either callback, so the object passed to onPayAPISuccess carries the
				// service id.
				callData.serviceId = getServiceID();

				// Response code check arguments
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{37}, 363969605, 1029168388, 933950883, false)) <= 3 ? 2 : 3];
				args[Integer.parseInt(StringDecoder.decode(-2026964177, -3291773, new byte[]{-9}, false)) > 1 ? 1 : 0] = callData.rescode;
				args[Integer.parseInt(StringDecoder.decode(-118382352, new byte[]{37}, -730715449, -82552444, -1128460741, false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;
				Boolean isSuccess = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.RESPONSE_CHECK_METHOD_ID, args);
				if (isSuccess) {
					getApiListener().onPayAPISuccess(callData);
				} else {
					getApiListener().onPayAPIError(getServiceID(), callData.rescode, callData.resmessage);
				}
			} else {
				PayErrorResponse errorData = getGson().fromJson(pJsonRecv, PayErrorResponse.class);
				if (getApiListener() != null) {
					// errorData is null for empty input, in which case both code and message are
					// sent as null.
					getApiListener().onPayAPIError(getServiceID(),
							errorData != null ? errorData.getCode() : null,
							errorData != null ? errorData.getMessage() : null);
				}
			}
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}
	}

	/**
	 * Rethrows a checked exception without declaring it
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The generic cast is erased, so the original Throwable is rethrown unchanged without a
		// throws clause.
		throw (T) thrown;
	}
}
