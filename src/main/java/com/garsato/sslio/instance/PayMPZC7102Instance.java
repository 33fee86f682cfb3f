/*
 * Sends the parameterless MPZC7102 request and forwards the parsed reply to the listener. execute
 * only fills the default request body, so every call sends the same request apart from what
 * setDefaultReqBody adds. In onResponse a parsed reply with rescode equal to RSP_CD_SUCCESS
 * reaches onPayAPISuccess, even when it has no resbody.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC7102Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7102Response;

import unnamed.ApiConstants;
import unnamed.OperationHelper;
import unnamed.StringDecoder;

public class PayMPZC7102Instance extends PayAPIInstance  {
	/**
	 * Holds the last request built by execute and stays null before the first call.
	 */
	public PayMPZC7102Request m_reqDto = null;

	public PayMPZC7102Instance() {
		super();
	}

	public PayMPZC7102Instance(Context con, OnPayApiListener l) {
		super(con, ApiConstants.EAPI_LIST.MPZC7102, l);
	}

	/**
	 * Takes no arguments; whatever the request carries comes from setDefaultReqBody.
	 */
	public void execute(){
		m_reqDto = new PayMPZC7102Request();
		setDefaultReqBody(m_reqDto);

		//거래시작
		request(m_reqDto);
	}

	@Override
	public void onResponse(String responseStr) {
		try {
			PayMPZC7102Response res = getGson().fromJson(responseStr, PayMPZC7102Response.class);
			// A missing resbody is not checked here, unlike 7041 and 7042.
			if(res != null && getApiListener() != null) {
				res.serviceId = getServiceID();
				//응답코드와 성공코드 비교
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{36}, 1903361806, 561704194,
						-2113795496, 935619055, false)) > 1 ? 2 : 1];
				// The slot index is computed at runtime; rescode and RSP_CD_SUCCESS must end up in
				// the positions OP_EQUALS reads.
				args[Integer.parseInt(StringDecoder.decode(469643159, 1453749020, 1785966514, -398530238, new byte[]{121}, false))
						> 1 ? 1 : 0] = res.rescode;
				args[Integer.parseInt(StringDecoder.decode(1554564191, 1842278132, -242594220, new byte[]{123}, false)) <= 0 ? 0
						: 1] = PayAPIInstance.RSP_CD_SUCCESS;
				if((Boolean) OperationHelper.invoke(null, OperationHelper.OP_EQUALS, args)) {
					getApiListener().onPayAPISuccess(res);
				}
				else {
					//API Error
					getApiListener().onPayAPIError(getServiceID(), res.rescode, res.resmessage);
				}
			}
			else {
				//API Error
				PayErrorResponse err = getGson().fromJson(responseStr, PayErrorResponse.class);
				// Without a listener the parsed error is discarded.
				if(getApiListener() != null) {
					getApiListener().onPayAPIError(getServiceID(), err.getCode(), err.getMessage());
				}
			}
		} catch (Throwable t) {
			// The original throwable escapes unchanged through the erased generic cast below.
			throw rethrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
