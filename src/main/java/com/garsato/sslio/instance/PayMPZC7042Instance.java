/*
 * Sends the MPZC7042 paged lookup request for the current virtual card and routes the JSON reply
 * to the listener. Unlike 7041, it takes no mark choice: only lastNo and size vary between calls.
 * onResponse treats a reply as successful only when it parses, carries a resbody and has rescode
 * equal to RSP_CD_SUCCESS. Other parsed replies become onPayAPIError calls.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC7042Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7042Response;

import unnamed.ApiConstants;
import unnamed.OperationHelper;
import unnamed.StringDecoder;

public class PayMPZC7042Instance extends PayAPIInstance  {
	/**
	 * Replaced with a new request on every execute call.
	 */
	public PayMPZC7042Request m_reqDto = null;

	public PayMPZC7042Instance() {
		super();
	}

	public PayMPZC7042Instance(Context con, OnPayApiListener l) {
		super(con, ApiConstants.EAPI_LIST.MPZC7042, l);
	}

	/**
	 * setDefaultReqBody fills the common request fields before the paging fields and card key are
	 * set on top.
	 */
	public void execute(String lastNo, int size){
		m_reqDto = new PayMPZC7042Request();
		setDefaultReqBody(m_reqDto);

		// Reads the card key from the inherited m_vcardData, so that object must be populated
		// before execute.
		m_reqDto.virtCardRfrnId = m_vcardData.getPayOnlineTypeKey();//가상카드구분자

		m_reqDto.lastNo = lastNo;	//마지막 조회번호
		m_reqDto.size = size;				//조회사이즈

		//거래시작
		request(m_reqDto);
	}

	@Override
	public void onResponse(String responseStr) {
		try {
			PayMPZC7042Response res = getGson().fromJson(responseStr, PayMPZC7042Response.class);
			// A null parse result or a missing resbody sends the reply through PayErrorResponse
			// instead.
			if(res != null && res.resbody != null && getApiListener() != null) {
				res.serviceId = getServiceID();
				//응답코드와 성공코드 비교
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(592629497, -1258906426, -1759634744,
						new byte[]{108}, 1397404054, false)) <= 3 ? 2 : 3];
				// Like the other slot writes, the index comes from a runtime integer test, and the
				// array length above is sized the same way.
				args[Integer.parseInt(StringDecoder.decode(-38988937, -1403049003, new byte[]{-74}, false)) > 1 ? 1 : 0] = res.rescode;
				args[Integer.parseInt(StringDecoder.decode(1273214839, -153363101, -701342942, new byte[]{4}, false)) <= 0 ? 0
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
				// With no listener registered, the error is dropped silently.
				if(getApiListener() != null) {
					getApiListener().onPayAPIError(getServiceID(), err.getCode(), err.getMessage());
				}
			}
		} catch (Throwable t) {
			// Rethrows the original throwable without wrapping it.
			throw rethrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
