/*
 * Builds the MPZC7041 paged lookup request for the current virtual card and sends it through the
 * inherited request call. The JSON reply comes back later through onResponse. A reply with a body
 * whose code equals RSP_CD_SUCCESS is passed to onPayAPISuccess, and other replies go to
 * onPayAPIError. execute replaces m_reqDto on each call, so the field always holds the most recent
 * request.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC7041Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7041Response;

import unnamed.ApiConstants;
import unnamed.OperationHelper;
import unnamed.StringDecoder;

public class PayMPZC7041Instance extends PayAPIInstance  {
	/**
	 * Public so callers can inspect the last request sent; it stays null until execute runs.
	 */
	public PayMPZC7041Request m_reqDto = null;

	public PayMPZC7041Instance() {
		super();
	}

	public PayMPZC7041Instance(Context con, OnPayApiListener l) {
		super(con, ApiConstants.EAPI_LIST.MPZC7041, l);
	}

	/**
	 * lastNo and size page the lookup: lastNo marks where the previous page ended and size caps
	 * how many rows come back.
	 */
	public void execute(int mrkSeq, String lastNo, int size){
		m_reqDto = new PayMPZC7041Request();
		setDefaultReqBody(m_reqDto);

		m_reqDto.virtCardRfrnId = m_vcardData.getPayOnlineTypeKey();//가상카드구분자

		// A negative mrkSeq, such as -1, skips this assignment, so the request keeps the DTO's own
		// mrkSeq value.
		if(mrkSeq >= 0) {
			m_reqDto.mrkSeq = mrkSeq;//마크선택
		}

		m_reqDto.lastNo = lastNo;	//마지막 조회번호
		m_reqDto.size = size;				//조회사이즈

		//거래시작
		request(m_reqDto);
	}

	@Override
	public void onResponse(String responseStr) {
		try {
			PayMPZC7041Response res = getGson().fromJson(responseStr, PayMPZC7041Response.class);
			// A parsed reply with no resbody, or no listener, falls to the error branch, which
			// also skips reporting when the listener is null.
			if(res != null && res.resbody != null && getApiListener() != null) {
				res.serviceId = getServiceID();
				//응답코드와 성공코드 비교
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-145455808, new byte[]{-50}, 662437253,
						-1499189272, -911546062, false)) > 1 ? 2 : 1];
				// The array length and both slot indices come from runtime integers compared with
				// thresholds; OP_EQUALS then compares whatever the slots hold.
				args[Integer.parseInt(StringDecoder.decode(-24071482, -1838999570, -487666924, 449370394, new byte[]{-41}, false))
						> 1 ? 1 : 0] = res.rescode;
				args[Integer.parseInt(StringDecoder.decode(996098346, 1525205832, -291538075, -1273701896, new byte[]{7}, false))
						<= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;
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
				if(getApiListener() != null) {
					getApiListener().onPayAPIError(getServiceID(), err.getCode(), err.getMessage());
				}
			}
		} catch (Throwable t) {
			// The throwable escapes unwrapped, so checked exceptions from parsing or callbacks
			// reach the caller as they are.
			throw rethrow(t);
		}
	}

	/**
	 * The cast to T is erased at runtime, so any Throwable is thrown as is; the return type only
	 * lets callers write throw rethrow(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
