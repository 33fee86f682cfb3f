package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayBaseRequest;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1312Response;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ApiConstants;

/**
 * Client for the MPZC1312 call. The request carries only the default body fields.
 */
public class PayMPZC1312Instance extends PayAPIInstance {
	/** Request Dto */
	public PayBaseRequest m_reqDto = null;

	/**
	 * Constructor
	 */
	public PayMPZC1312Instance() {
	}

	/**
	 * Constructor
	 * @param pContext          애플리케이션 Context
	 * @param pListener         인터페이스 리스너
	 */
	public PayMPZC1312Instance(Context pContext, OnPayApiListener pListener) {
		super(pContext, ApiConstants.EAPI_LIST.MPZC1312, pListener);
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
			PayMPZC1312Response callData = getGson().fromJson(pJsonRecv, PayMPZC1312Response.class);

			// Null or empty JSON or a missing resbody take the error branch when a listener is set.
			if (callData != null && callData.resbody != null && getApiListener() != null) {
				callData.serviceId = getServiceID();

				// Response code check arguments
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-23}, 617116918, 698414777, 898284157, -160777310, false)) <= 3 ? 2 : 3];
				args[Integer.parseInt(StringDecoder.decode(new byte[]{33}, -2125644865, -341133024, 1028637176, false)) > 1 ? 1 : 0] = callData.rescode;
				args[Integer.parseInt(StringDecoder.decode(1057423711, 1739558029, 344105433, 591989206, new byte[]{44}, false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;
				// Unboxing a null result throws NullPointerException, which the catch rethrows.
				Boolean isSuccess = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.RESPONSE_CHECK_METHOD_ID, args);
				if (isSuccess) {
					getApiListener().onPayAPISuccess(callData);
				} else {
					getApiListener().onPayAPIError(getServiceID(), callData.rescode, callData.resmessage);
				}
			} else if (getApiListener() != null) {
				// The reply is parsed a second time, as the error shape.
				PayErrorResponse errorData = getGson().fromJson(pJsonRecv, PayErrorResponse.class);
				getApiListener().onPayAPIError(getServiceID(),
						errorData != null ? errorData.getCode() : null,
						errorData != null ? errorData.getMessage() : null);
			}
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}
	}

	/**
	 * Rethrows a checked exception without declaring it
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The original Throwable leaves unwrapped. The cast to T only satisfies the compiler.
		throw (T) thrown;
	}
}
