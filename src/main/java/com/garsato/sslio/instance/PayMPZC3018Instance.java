/*
 * Sends the MPZC3018 request with only the default body and reports the parsed reply. execute
 * builds a PayBaseRequest through setDefaultReqBody and passes isTlcmCdReq on to request().
 * onResponse calls onPayAPISuccess when rescode matches RSP_CD_SUCCESS and onPayAPIError with the
 * server message otherwise. It falls back to PayErrorResponse when parsing gives null, there is no
 * resbody or no listener is set.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayBaseRequest;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3018Response;

import unnamed.ApiCatalog;
import unnamed.MethodDispatcher;
import unnamed.StringDecoder;

public class PayMPZC3018Instance extends PayAPIInstance {

	public PayBaseRequest m_reqDto = null;
	
	public PayMPZC3018Instance() {
		
	}
	
	public PayMPZC3018Instance(Context context, OnPayApiListener onPayApiListener) {
		super(context, ApiCatalog.EAPI_LIST.MPZC3018, onPayApiListener);
	}	// PayMPZC3018Instance()

	/**
	 * 기본 요청 본문으로 요청한다.
	 */
	public void execute(boolean isTlcmCdReq) {

		m_reqDto = new PayBaseRequest();

		setDefaultReqBody(m_reqDto);
		
		// isTlcmCdReq is passed unchanged to the two-argument request overload, which decides what
		// it changes.
		request(m_reqDto, isTlcmCdReq);
	} 		// execute()

	@Override
	public void onResponse(String response) {
		try {
			PayMPZC3018Response payMPZC3018Response = getGson().fromJson(response, PayMPZC3018Response.class);
			
			if (payMPZC3018Response != null && payMPZC3018Response.resbody != null && getApiListener() != null ) {
				// 서비스 ID
				payMPZC3018Response.serviceId = getServiceID();

				// The array size and the slots for rescode and RSP_CD_SUCCESS come from parsed
				// decoded strings, as in the other responses.
				Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(1477320107, 862707545,
						new byte[]{53}, 1165535936, -1112552958, false)) > 1 ? 2 : 1];
				successArgs[Integer.parseInt(StringDecoder.decode(1257624811, 1085096768, -1923553231, new byte[]{48},
						false)) > 1 ? 1 : 0] = payMPZC3018Response.rescode;
				successArgs[Integer.parseInt(StringDecoder.decode(new byte[]{71}, 1310133379, 730478088, -1099182531,
						1819498184, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
				
				if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.ID_STRINGS_EQUAL, successArgs)) {
					getApiListener().onPayAPISuccess(payMPZC3018Response);
				} else {
					getApiListener().onPayAPIError(getServiceID(), payMPZC3018Response.rescode, payMPZC3018Response.resmessage);
				}
			} else {
				// Any error is reported only when a listener is present; otherwise it is dropped.
				PayErrorResponse error = getGson().fromJson(response, PayErrorResponse.class);
				if (getApiListener() != null) {
					getApiListener().onPayAPIError(getServiceID(), error.getCode(), error.getMessage());
				}
			}
		} catch (Throwable thrown) {
			// Checked exceptions from parsing or from the listener are rethrown as they are, not
			// wrapped.
			throw sneakyThrow(thrown);
		}
	}	// onResponse()

	// 검사 예외를 감싸지 않고 그대로 던진다.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
