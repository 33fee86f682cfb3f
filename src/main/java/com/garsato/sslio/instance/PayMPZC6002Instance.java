/*
 * Sends a UPI QR processing request and relays the outcome. execute builds an MPZC6002 request
 * from the online card key, the caller's QR data and two fixed decoded codes. onResponse parses
 * the JSON with Gson and calls onPayAPISuccess when rescode equals RSP_CD_SUCCESS. Other codes,
 * and bodies that are re-read as PayErrorResponse, go to onPayAPIError.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC6002Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC6002Response;

import unnamed.ApiTypes;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * 페이 규격전문 UPI - QR처리 관련 인스턴스
 */
public class PayMPZC6002Instance extends PayAPIInstance {
	/** 요청정보 */
	public PayMPZC6002Request m_reqDto = null;

	public PayMPZC6002Instance() {
	}

	public PayMPZC6002Instance(Context context, OnPayApiListener apiListener) {
		// Passes MPZC6002 as the API type and the listener that receives all results.
		super(context, ApiTypes.EAPI_LIST.MPZC6002, apiListener);
	}

	/**
	 * Each call replaces m_reqDto; qrDiv and ppyCmplPymDvsCd are decoded constants, not caller
	 * input.
	 */
	public void execute(String qrData) {
		m_reqDto = new PayMPZC6002Request();
		setDefaultReqBody(m_reqDto);
		m_reqDto.virtCardRfrnId = m_vcardData.getPayOnlineTypeKey();
		m_reqDto.qrData = qrData;
		m_reqDto.qrDiv = StringDecoder.decode(1384261357, -2078926960, 1721348284, new byte[0], -54940672, false);
		m_reqDto.ppyCmplPymDvsCd = StringDecoder.decode(-1324683081, new byte[]{64}, 463691118, 655002617, 106637446, false);
		request(m_reqDto);
	}

	/**
	 * 결제 응답
	 */
	@Override
	public void onResponse(String json) {
		try {
			PayMPZC6002Response response = getGson().fromJson(json, PayMPZC6002Response.class);
			if (response != null && response.resbody != null && getApiListener() != null) {
				response.serviceId = getServiceID();

				// The array length and both slots come from decoded numbers; rescode and
				// RSP_CD_SUCCESS are compared by the EQUALS operation.
				Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-1435040907, -2105621050, 1705019171, new byte[]{-47}, -137354003, false)) > 1 ? 2 : 1];
				equalsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-73}, 1455345885, 1257188964, -2102067121, -1998707720, false)) > 1 ? 1 : 0] = response.rescode;
				equalsArgs[Integer.parseInt(StringDecoder.decode(252344459, new byte[]{-104}, -1547316422, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
				if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, equalsArgs))
					getApiListener().onPayAPISuccess(response);
				else
					getApiListener().onPayAPIError(getServiceID(), response.rescode, response.resmessage);
			} else {
				// A reply missing resbody is parsed again as an error body, and nothing is
				// reported when no listener is set.
				PayErrorResponse errorResponse = getGson().fromJson(json, PayErrorResponse.class);
				if (getApiListener() != null) {
					getApiListener().onPayAPIError(getServiceID(), errorResponse.getCode(), errorResponse.getMessage());
				}
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/** 검사 예외를 선언 없이 다시 던진다 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast makes T an unchecked type at call sites, so checked exceptions pass through
		// unchanged.
		throw (T) thrown;
	}
}
