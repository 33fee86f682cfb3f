/*
 * Builds and sends an MPZC7902 request and maps the JSON reply to a listener callback. The request
 * carries the pay-type key from the shared m_vcardData plus the caller's card type, discount type,
 * service type and date range. Unlike a bare null check, a reply whose resbody is null is also
 * treated as an error and reparsed as PayErrorResponse. Success needs the dispatched comparison of
 * rescode with RSP_CD_SUCCESS to return true.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC7902Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7902Response;

import unnamed.InvokeDispatcher;
import unnamed.StringDecoder;
import unnamed.ApiConstants;

public class PayMPZC7902Instance extends PayAPIInstance{
	
	/**
	 * Holds the request from the latest execute call; null until execute runs.
	 */
	public PayMPZC7902Request m_reqDto = null;

	public PayMPZC7902Instance() {

	}
	
	public PayMPZC7902Instance(Context context, PayAPIInstance.OnPayApiListener onPayApiListener) {
		super(context, ApiConstants.EAPI_LIST.MPZC7902, onPayApiListener);
	}
	
	/**
	 * There is no try block here, so any exception, such as a NullPointerException when
	 * m_vcardData is null, propagates straight to the caller and no request is sent.
	 */
	public void execute(String dcvCardType, String discountType, String svcDvsType, String startDt, String endDt) {
		m_reqDto = new PayMPZC7902Request();
		setDefaultReqBody(m_reqDto);
		// tmcrNo comes from base-class card data rather than a parameter, so m_vcardData must be
		// set before execute is called.
		m_reqDto.tmcrNo = m_vcardData.getPayTypeKey();
		m_reqDto.dcvCardType = dcvCardType;
		m_reqDto.discountType = discountType;
		m_reqDto.svcDvsType = svcDvsType;
		m_reqDto.startDt = startDt;
		m_reqDto.endDt = endDt;
		request(m_reqDto);
	}

	@Override
	public void onResponse(String response) {
		try {
			PayMPZC7902Response payMpzc7902Response = getGson().fromJson(response, PayMPZC7902Response.class);
			// A missing resbody counts as a failure even when the outer reply parsed; with no
			// listener, the error is parsed but not reported.
			if(payMpzc7902Response == null || payMpzc7902Response.resbody == null || getApiListener() == null){
				PayErrorResponse errorResponse = getGson().fromJson(response, PayErrorResponse.class);
				if(getApiListener() != null) {
					getApiListener().onPayAPIError(getServiceID(), errorResponse.getCode(), errorResponse.getMessage());
				}
				return;
			}
			payMpzc7902Response.serviceId = getServiceID();
			String rescode = payMpzc7902Response.rescode;
			String successCode = PayAPIInstance.RSP_CD_SUCCESS;
			// Argument array size and slots come from decoded values
			Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(-335546879, -1116429873, -1450902646,
					new byte[]{5}, false)) <= 3 ? 2 : 3];
			// Array size (two or three) and both slot indexes (0 or 1) come from decoded numbers
			// compared against thresholds.
			compareArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-97}, 510631250, 1503268188, -1160512887, -988819388,
					false)) > 1 ? 1 : 0] = rescode;
			compareArgs[Integer.parseInt(StringDecoder.decode(1520317956, new byte[]{48}, -651281934, 563790805, false)) <= 0 ? 0
					: 1] = successCode;
			// A true comparison forwards the whole response; otherwise the reply's rescode and
			// resmessage are sent as an error.
			if((Boolean) InvokeDispatcher.dispatchCall(null, InvokeDispatcher.COMPARE_METHOD_ID, compareArgs)){
				getApiListener().onPayAPISuccess(payMpzc7902Response);
			}else{
				getApiListener().onPayAPIError(getServiceID(), payMpzc7902Response.rescode, payMpzc7902Response.resmessage);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable from a dispatched call unchanged
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The erased cast rethrows the original throwable unchanged; the return type only lets
		// callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
