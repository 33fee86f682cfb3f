/*
 * Sends the MPZC7112 request for one membership card, with a processing-division code that selects
 * the action, and reports the reply to the listener. execute fills m_reqDto and starts the
 * transaction. onResponse accepts any non-null parsed reply for comparison with RSP_CD_SUCCESS,
 * even one without a resbody.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC7112Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7112Response;

import unnamed.ApiConstants;
import unnamed.OperationHelper;
import unnamed.StringDecoder;

public class PayMPZC7112Instance extends PayAPIInstance  {
	/**
	 * Overwritten by each execute call.
	 */
	public PayMPZC7112Request m_reqDto = null;

	public PayMPZC7112Instance() {
		super();
	}

	public PayMPZC7112Instance(Context con, OnPayApiListener l) {
		super(con, ApiConstants.EAPI_LIST.MPZC7112, l);
	}

	/**
	 * Both arguments are copied into the request as given, with no validation; null values are
	 * sent as null.
	 */
	public void execute(String mmbrTmcrNo, String prcgDvsCd){
		m_reqDto = new PayMPZC7112Request();
		setDefaultReqBody(m_reqDto);

		//멤버십 카드 번호
		m_reqDto.mmbrTmcrNo = mmbrTmcrNo;
		//처리구분코드
		m_reqDto.prcgDvsCd = prcgDvsCd;

		//거래시작
		request(m_reqDto);
	}

	@Override
	public void onResponse(String responseStr) {
		try {
			PayMPZC7112Response res = getGson().fromJson(responseStr, PayMPZC7112Response.class);
			// Only a null parse or an absent listener leads to the PayErrorResponse path.
			if(res != null && getApiListener() != null) {
				res.serviceId = getServiceID();
				//응답코드와 성공코드 비교
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-9}, -1853862471, 1293687761, false))
						<= 3 ? 2 : 3];
				// The index for rescode is chosen by a runtime integer test, like the array length
				// above it and the slot for RSP_CD_SUCCESS below.
				args[Integer.parseInt(StringDecoder.decode(-1055824890, 1847048224, new byte[]{26}, -82482121, false)) > 1 ? 1
						: 0] = res.rescode;
				args[Integer.parseInt(StringDecoder.decode(new byte[]{-15}, 998555739, 1760206650, false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;
				// A rescode that differs from RSP_CD_SUCCESS still carries the server's resmessage
				// into onPayAPIError.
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
				// With no listener the error is dropped.
				if(getApiListener() != null) {
					getApiListener().onPayAPIError(getServiceID(), err.getCode(), err.getMessage());
				}
			}
		} catch (Throwable t) {
			// Rethrows the caught throwable as it is.
			throw rethrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
