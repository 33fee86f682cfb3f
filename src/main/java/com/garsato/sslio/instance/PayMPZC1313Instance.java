package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayBaseRequest;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1313Response;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ApiConstants;

/**
 * Client for the MPZC1313 call. The request carries only the default body fields.
 */
public class PayMPZC1313Instance extends PayAPIInstance {
	/** Request Dto */
	public PayBaseRequest m_reqDto = null;

	/**
	 * Constructor
	 */
	public PayMPZC1313Instance() {
	}

	/**
	 * Constructor
	 * @param pContext          애플리케이션 Context
	 * @param pListener         인터페이스 리스너
	 */
	public PayMPZC1313Instance(Context pContext, OnPayApiListener pListener) {
		super(pContext, ApiConstants.EAPI_LIST.MPZC1313, pListener);
	}

	/**
	 * 요청 실행
	 */
	public void execute() {
		// Setting Request Body
		m_reqDto = new PayBaseRequest();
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
			PayMPZC1313Response callData = getGson().fromJson(pJsonRecv, PayMPZC1313Response.class);

			// Null or empty JSON or a missing resbody take the error branch when a listener is set.
			if (callData != null && callData.resbody != null && getApiListener() != null) {
				callData.serviceId = getServiceID();

				// Response code check arguments
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(68882133, -1793557267, 146582186, new byte[]{88}, 674402235, false)) > 1 ? 2 : 1];
				args[Integer.parseInt(StringDecoder.decode6(941645370, -1362506019, new byte[]{-116}, 614497774, false)) > 1 ? 1 : 0] = callData.rescode;
				args[Integer.parseInt(StringDecoder.decode(-1534497465, 159578794, 1276302399, new byte[]{-117}, false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;
				// A null result fails on unboxing with NullPointerException, which the catch
				// rethrows.
				Boolean isSuccess = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.RESPONSE_CHECK_METHOD_ID, args);
				if (isSuccess) {
					getApiListener().onPayAPISuccess(callData);
				} else {
					getApiListener().onPayAPIError(getServiceID(), callData.rescode, callData.resmessage);
				}
			} else if (getApiListener() != null) {
				// The reply is parsed again in the error shape for its code and message.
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
		// T is inferred unchecked, so checked exceptions propagate without wrapping.
		throw (T) thrown;
	}
}
