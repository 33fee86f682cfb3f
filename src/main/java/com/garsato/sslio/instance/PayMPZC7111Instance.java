/*
 * Builds an MPZC7111 request whose etcMmbrCards list receives every entry passed to execute, then
 * sends it and reports the outcome through the listener. The reply path matches 7041: success
 * needs a parsed reply, a resbody and rescode equal to RSP_CD_SUCCESS. Other parsed replies reach
 * onPayAPIError.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC7111Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7111Response;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiConstants;
import unnamed.OperationHelper;
import unnamed.StringDecoder;

public class PayMPZC7111Instance extends PayAPIInstance  {
	/**
	 * Recreated on each execute call, so entries added to the card list never carry over between
	 * calls.
	 */
	public PayMPZC7111Request m_reqDto = null;

	public PayMPZC7111Instance() {
		super();
	}

	public PayMPZC7111Instance(Context con, OnPayApiListener l) {
		super(con, ApiConstants.EAPI_LIST.MPZC7111, l);
	}

	/**
	 * Each element of loopLstInfo describes one card entry for the request.
	 */
	public void execute(ArrayList<PayMPZC7111Request.loopLstInfo> loopLstInfo){
		try {
			m_reqDto = new PayMPZC7111Request();
			setDefaultReqBody(m_reqDto);

			//전달받은 목록을 요청 카드 목록에 추가
			List etcMmbrCards = m_reqDto.etcMmbrCards;
			// etcMmbrCards is taken from the fresh DTO, so the add-all below fills the list that
			// the request itself serializes.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1909783832, new byte[]{43}, 1186073242, 1982918845,
					-370398462, false)) > 0 ? 1 : 0];
			// The caller's list is passed as the single argument to OP_ADD_ALL on etcMmbrCards;
			// the returned Boolean is unboxed and discarded.
			args[Integer.parseInt(StringDecoder.decode(-285933382, new byte[]{48}, -535038813, 332910366, -1072305177, false))
					<= 1 ? 0 : 1] = loopLstInfo;
			((Boolean) OperationHelper.invoke(etcMmbrCards, OperationHelper.OP_ADD_ALL, args)).booleanValue();

			//거래시작
			request(m_reqDto);
		} catch (Throwable t) {
			// Failures in the add-all or in sending propagate unwrapped.
			throw rethrow(t);
		}
	}

	@Override
	public void onResponse(String responseStr) {
		try {
			PayMPZC7111Response res = getGson().fromJson(responseStr, PayMPZC7111Response.class);
			// Requires a resbody, so a parsed reply without one is re-read as PayErrorResponse.
			if(res != null && res.resbody != null && getApiListener() != null) {
				res.serviceId = getServiceID();
				//응답코드와 성공코드 비교
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-496396521, new byte[]{1}, -1377635277,
						1765484238, false)) > 1 ? 2 : 1];
				args[Integer.parseInt(StringDecoder.decode(-285933382, new byte[]{48}, -535038813, 332910366, -1072305177, false))
						> 1 ? 1 : 0] = res.rescode;
				args[Integer.parseInt(StringDecoder.decode(-1909783832, new byte[]{43}, 1186073242, 1982918845, -370398462,
						false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;
				// OP_EQUALS returns a Boolean, which is cast and unboxed here to pick the
				// callback.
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
				// A missing listener skips the report entirely.
				if(getApiListener() != null) {
					getApiListener().onPayAPIError(getServiceID(), err.getCode(), err.getMessage());
				}
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
