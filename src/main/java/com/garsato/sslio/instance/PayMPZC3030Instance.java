/*
 * Requests MPZC3030 for one card and reports the parsed reply. execute fills a PayMPZC3030Request
 * with default fields, two fixed decoded codes and the caller's cardSno, then sends it with
 * REQ_LONG_TIME. onResponse calls onPayAPISuccess for a rescode matching RSP_CD_SUCCESS and
 * onPayAPIError otherwise. When parsing gives null, there is no resbody or no listener is set, it
 * falls back to parsing PayErrorResponse.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC3030Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3030Response;

import unnamed.ApiCatalog;
import unnamed.MethodDispatcher;
import unnamed.StringDecoder;

public class PayMPZC3030Instance extends PayAPIInstance {
	
	public PayMPZC3030Request m_reqDto = null;

	public PayMPZC3030Instance() {
		
	}
	
	public PayMPZC3030Instance(Context context, OnPayApiListener onPayApiListener) {
		super(context, ApiCatalog.EAPI_LIST.MPZC3030, onPayApiListener);
	}	// PayMPZC3030Instance()

	/**
	 * 카드 일련번호로 요청한다.
	 */
	public void execute(String cardSno) {
		
		m_reqDto = new PayMPZC3030Request();

		setDefaultReqBody(m_reqDto);

		// ppyDpyDvsCd and chargeMth are set to the same decoded values on every call; only cardSno
		// varies.
		m_reqDto.ppyDpyDvsCd 	= StringDecoder.decode(-365136218, new byte[]{65}, -230798811, false);
		m_reqDto.chargeMth	 	= StringDecoder.decode(-1606787878, -1422043065, -328467670, new byte[]{93}, false);
		m_reqDto.cardSno 	 	= cardSno;

		// Unlike the other requests, this one passes REQ_LONG_TIME as the second argument to
		// request().
		request(m_reqDto, REQ_LONG_TIME);
	} 		// execute()
	
	@Override
	public void onResponse(String response) {
		try {
			PayMPZC3030Response payMPZC3030Response = getGson().fromJson(response, PayMPZC3030Response.class);
			
			if (payMPZC3030Response != null && payMPZC3030Response.resbody != null && getApiListener() != null ) {
				// 서비스 ID
				payMPZC3030Response.serviceId = getServiceID();

				// The array length and the positions of rescode and RSP_CD_SUCCESS are derived
				// from parsed decoded strings.
				Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(-664410273, new byte[]{-84},
						485294739, false)) > 1 ? 2 : 1];
				successArgs[Integer.parseInt(StringDecoder.decode(1660793442, -1969146597, -857177857, new byte[]{74},
						false)) > 1 ? 1 : 0] = payMPZC3030Response.rescode;
				successArgs[Integer.parseInt(StringDecoder.decode(-365136218, new byte[]{65}, -230798811, false)) <= 0
						? 0 : 1] = RSP_CD_SUCCESS;
				
				if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.ID_STRINGS_EQUAL, successArgs)) {
					getApiListener().onPayAPISuccess(payMPZC3030Response);
				} else {
					// A parsed non-success code is reported with the server's resmessage, not with
					// a local string.
					getApiListener().onPayAPIError(getServiceID(), payMPZC3030Response.rescode, payMPZC3030Response.resmessage);
				}
			} else {
				// Same raw response parsed again as an error shape; reported only if a listener
				// exists.
				PayErrorResponse error = getGson().fromJson(response, PayErrorResponse.class);
				if (getApiListener() != null) {
					getApiListener().onPayAPIError(getServiceID(), error.getCode(), error.getMessage());
				}
			}
		} catch (Throwable thrown) {
			// Rethrows the caught Throwable unchanged through sneakyThrow, so callers see the
			// original exception type.
			throw sneakyThrow(thrown);
		}
	}	// onResponse()

	// 검사 예외를 감싸지 않고 그대로 던진다.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
