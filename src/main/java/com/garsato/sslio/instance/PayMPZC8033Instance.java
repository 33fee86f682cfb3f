/*
 * Sends MPZC8033 carrying only a virtual card id on top of the default body, and reports the
 * parsed reply to the listener. The no-argument execute takes that id from m_vcardData's etc-type
 * key, while the other takes it from the caller. onResponse requires a DTO with resbody and a
 * listener, then asks the dispatcher for a Boolean on rescode and RSP_CD_SUCCESS. Otherwise it
 * reparses the text as a PayErrorResponse.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC8033Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC8033Response;

import unnamed.ApiConstants;
import unnamed.MethodDispatcher;
import unnamed.StringDecoder;

/*************************************************
 * 
 * 
 * MPZC8033 API 요청 및 응답 처리
 * 
 * 
 **************************************************/

public class PayMPZC8033Instance extends PayAPIInstance {
	/********************************
	 * 
	 * 설정변수
	 *
	 ********************************/
	// region Parameter
	public PayMPZC8033Request m_reqDto = null;
	// endregion

	/********************************
	 * 
	 * 기본 생성자
	 *
	 ********************************/
	// region Constructor
	public PayMPZC8033Instance() {
		super();
	}

	/**
	 * Ties this instance to MPZC8033 and to the listener used by onResponse.
	 */
	public PayMPZC8033Instance(Context context, OnPayApiListener apiListner) {
		super(context, ApiConstants.EAPI_LIST.MPZC8033, apiListner);
	}
	// endregion

	/********************************
	 * 
	 * 프로세스 수행
	 * 
	 ********************************/
	// region Operation
	/** The off-card: the card key that the off-card screens name it by. */
	public void execute() {
		// m_vcardData must be set before this call, since the card id is read from it.
		execute(m_vcardData.getEtcTypeKey());
	}

	public void execute( String virtCardRfrnId) {
		// A fresh DTO is built on each call, so no field from an earlier request carries over.
		m_reqDto = new PayMPZC8033Request();
		setDefaultReqBody(m_reqDto);
		m_reqDto.virtCardRfrnId = virtCardRfrnId;

		request(m_reqDto);
	}

	@Override
	public void onResponse(String responseResult) {
		try {
			PayMPZC8033Response apiResponseDto = getGson().fromJson(responseResult, PayMPZC8033Response.class);
			// A reply lacking resbody, or arriving with no listener, goes to the error path.
			if( apiResponseDto != null && apiResponseDto.resbody != null && getApiListener() != null ) {
				apiResponseDto.serviceId = getServiceID();

				/* 응답코드 성공 여부 확인 */
				Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-103}, -793821505, 36670310, 349781343, false)) > 1 ? 2 : 1];
				// The array size and slots come from decoded strings parsed as integers. A parse
				// failure is rethrown below.
				resultArgs[Integer.parseInt(StringDecoder.decode(new byte[]{127}, -1896910903, -1490572090, false)) > 1 ? 1 : 0] = apiResponseDto.rescode;
				resultArgs[Integer.parseInt(StringDecoder.decode(-1968145154, -1538085476, new byte[]{-58}, -593413926, -1901571636, false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;
				// A true result reports the whole DTO as a success. A false one reports the
				// reply's code and message as an error.
				if( Boolean.class.cast(MethodDispatcher.invokeOperation(null, MethodDispatcher.RESULT_CHECK_ID, resultArgs)) )
					getApiListener().onPayAPISuccess(apiResponseDto);
				else
					getApiListener().onPayAPIError( getServiceID(), apiResponseDto.rescode, apiResponseDto.resmessage );
			} else {
				// The same text is parsed again as a PayErrorResponse and reported only if a
				// listener exists.
				PayErrorResponse errorDto = getGson().fromJson(responseResult, PayErrorResponse.class);
				if(getApiListener() != null) {
					getApiListener().onPayAPIError( getServiceID(), errorDto.getCode(), errorDto.getMessage() );
				}
			}

		} catch ( Throwable t ) {
			// Any throwable is rethrown as it is.
			throw sneakyThrow(t);
		}
	}
	// ENDREGION

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure lets a checked exception escape undeclared. The return type only lets callers
		// write throw.
		throw (T) thrown;
	}
}
