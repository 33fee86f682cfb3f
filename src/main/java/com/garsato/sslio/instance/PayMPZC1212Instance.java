package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1212Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1212Response;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ChargeCodes;
import unnamed.ApiConstants;

/**
 * Client for the MPZC1212 call. It sends a service code and either the keypad credentials or the
 * UAF key.
 */
public class PayMPZC1212Instance extends PayAPIInstance {
	/** Request Dto */
	public PayMPZC1212Request m_reqDto = null;

	/**
	 * Constructor
	 */
	public PayMPZC1212Instance() {
	}

	/**
	 * Constructor
	 * @param pContext          애플리케이션 Context
	 * @param pListener         인터페이스 리스너
	 */
	public PayMPZC1212Instance(Context pContext, OnPayApiListener pListener) {
		super(pContext, ApiConstants.EAPI_LIST.MPZC1212, pListener);
	}

	/**
	 * 요청 실행
	 * @param serviceCd         서비스코드
	 * @param token             app api token
	 * @param data              app api data
	 * @param uafAuthKey        UAF인증 키
	 */
	public void execute(String serviceCd, String token, String data, String uafAuthKey) {
		// The whole build sits in the try, so a failed check or request is rethrown unchanged to
		// the caller.
		try {
			// Setting Request Body
			m_reqDto = new PayMPZC1212Request();
			setDefaultReqBody(m_reqDto);

			// Data
			m_reqDto.serviceCd = serviceCd;

			// Check Auth Key
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{116}, -427238055, -142648193, -1908101974, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode1(new byte[]{13}, -812005658, 2028841217, false)) <= 1 ? 0 : 1] = uafAuthKey;
			// A true result sends token, data and the keypad type and kind. A false result sends
			// only uafAuthKey, never both sets.
			Boolean isAuthKey = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, args);
			// Unboxing a null result throws NullPointerException.
			if (isAuthKey) {
				m_reqDto.token = token;
				m_reqDto.data = data;
				m_reqDto.keypadType = StringDecoder.decode1(new byte[]{-30, -19, 43}, -412000794, 1576471362, false);
				m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();
			} else {
				m_reqDto.uafAuthKey = uafAuthKey;
			}

			// Excute
			this.request(m_reqDto);
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}
	}

	/**
	 * Response Callback
	 * @param pJsonRecv         Server Response Json
	 */
	@Override
	public void onResponse(String pJsonRecv) {
		try {
			PayMPZC1212Response callData = getGson().fromJson(pJsonRecv, PayMPZC1212Response.class);

			// Null or empty JSON or a missing resbody lead to the error branch; with no listener nothing is reported.
			if (callData != null && callData.resbody != null && getApiListener() != null) {
				callData.serviceId = getServiceID();

				// Response code check arguments
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode6(719175063, -46934192, new byte[]{-75}, -1431128591, false)) > 1 ? 2 : 1];
				args[Integer.parseInt(StringDecoder.decode1(new byte[]{13}, -812005658, 2028841217, false)) > 1 ? 1 : 0] = callData.rescode;
				args[Integer.parseInt(StringDecoder.decode(new byte[]{116}, -427238055, -142648193, -1908101974, false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;
				// Only this check on rescode decides between the success and error callbacks.
				Boolean isSuccess = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.RESPONSE_CHECK_METHOD_ID, args);
				if (isSuccess) {
					getApiListener().onPayAPISuccess(callData);
				} else {
					getApiListener().onPayAPIError(getServiceID(), callData.rescode, callData.resmessage);
				}
			} else if (getApiListener() != null) {
				// The reply is parsed a second time, as the error shape.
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
		// The cast to T is unchecked, so the original Throwable propagates unwrapped.
		throw (T) thrown;
	}
}
