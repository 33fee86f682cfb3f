/*
 * Sends MPZC8011 with a virtual card id, a service status code and several coded flags, then
 * reports the parsed reply to the listener. Two public entry points feed one private execute. The
 * first takes the card id and status from the caller. The second takes the card id from
 * m_vcardData's pay-online key, fixes the status to ACTIVE and lets the caller choose the use
 * flag. The private execute fills a fresh DTO over the base defaults and calls request().
 * onResponse settles success through the dispatcher check.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC8011Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC8011Response;

import unnamed.ApiConstants;
import unnamed.MethodDispatcher;
import unnamed.SdkConstants;
import unnamed.StringDecoder;

/*************************************************
 * 
 * 
 * MPZC8011 API 요청 및 응답 처리
 * 
 * 
 **************************************************/

public class PayMPZC8011Instance extends PayAPIInstance {
	/********************************
	 * 
	 * 설정변수
	 *
	 ********************************/
	// region Parameter
	public PayMPZC8011Request m_reqDto = null;
	// endregion

	/********************************
	 * 
	 * 기본 생성자
	 *
	 ********************************/
	// region Constructor
	public PayMPZC8011Instance() {
		super();
	}

	/**
	 * Ties this instance to MPZC8011 and to the listener used by onResponse.
	 */
	public PayMPZC8011Instance(Context context, OnPayApiListener apiListner) {
		super(context, ApiConstants.EAPI_LIST.MPZC8011, apiListner);
	}
	// endregion

	/********************************
	 * 
	 * 프로세스 수행
	 * 
	 ********************************/
	// region Operation
	private void execute( String virtCardRfrnId, String cardSvcStaCd, boolean is_use_yn, boolean isChangeActive ) {
		m_reqDto = new PayMPZC8011Request();
		setDefaultReqBody(m_reqDto);
		m_reqDto.virtCardRfrnId = virtCardRfrnId;
		// reqDvsCd comes from one fixed decode call. The same decode arguments are reused below
		// for updModCd when isChangeActive is false.
		m_reqDto.reqDvsCd = StringDecoder.decode(2054105944, 2010444624, new byte[]{-95, -5}, -542708915, false);
		m_reqDto.cardSvcStaCd = cardSvcStaCd;
		// Each boolean selects one of two decoded codes, so the request carries codes rather than
		// true or false.
		m_reqDto.useYn = is_use_yn ? StringDecoder.decode(640155181, new byte[]{31}, -1973793125, false) : StringDecoder.decode(89818187, new byte[]{14}, 1961787865, 912215443, -2079828592, false);
		m_reqDto.updModCd = isChangeActive ? StringDecoder.decode(-663426421, 1659793669, 1977000086, 719112645, new byte[]{}, false) : StringDecoder.decode(2054105944, 2010444624, new byte[]{-95, -5}, -542708915, false);

		request(m_reqDto);
	}

	/**
	 * Both flags are computed by the same decoded value compared with zero, so they are derived
	 * identically in this path.
	 */
	public void execute( String virtCardRfrnId, String cardSvcStaCd ) {
		execute( virtCardRfrnId, cardSvcStaCd,
				Integer.parseInt(StringDecoder.decode(-1563047451, -1987478653, new byte[]{9}, 448134092, false)) > 0,
				Integer.parseInt(StringDecoder.decode(-1563047451, -1987478653, new byte[]{9}, 448134092, false)) > 0 );
	}

	/**
	 * Reads the card key from m_vcardData, so m_vcardData must be set before this call. The status
	 * is fixed to ACTIVE, and isChangeActive comes from a decoded value compared with one.
	 */
	public void execute_change_use( boolean is_use_yn ) {
		execute( m_vcardData.getPayOnlineTypeKey(), SdkConstants.CARD_SERVICE_STATUS.ACTIVE.getCode(), is_use_yn,
				Integer.parseInt(StringDecoder.decode(new byte[]{-96}, 1772030729, 1343153414, -1891186111, -942995720, false)) > 1 );
	}

	@Override
	public void onResponse(String responseResult) {
		try {
			PayMPZC8011Response apiResponseDto = getGson().fromJson(responseResult, PayMPZC8011Response.class);
			// This check also requires resbody, so a reply without a body goes to the error path
			// below.
			if( apiResponseDto != null && apiResponseDto.resbody != null && getApiListener() != null ) {
				apiResponseDto.serviceId = getServiceID();

				/* 응답코드 성공 여부 확인 */
				Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(1990608087, -2098977591, -104926276, new byte[]{109}, false)) > 1 ? 2 : 1];
				// The array size and slots come from decoded strings parsed as integers. A parse
				// failure is rethrown by the catch.
				resultArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-96}, 1772030729, 1343153414, -1891186111, -942995720, false)) > 1 ? 1 : 0] = apiResponseDto.rescode;
				resultArgs[Integer.parseInt(StringDecoder.decode(-1563047451, -1987478653, new byte[]{9}, 448134092, false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;
				// The Boolean from the dispatcher, given rescode and RSP_CD_SUCCESS, decides
				// between onPayAPISuccess with the DTO and onPayAPIError with the reply's code and
				// message.
				if( Boolean.class.cast(MethodDispatcher.invokeOperation(null, MethodDispatcher.RESULT_CHECK_ID, resultArgs)) )
					getApiListener().onPayAPISuccess(apiResponseDto);
				else
					getApiListener().onPayAPIError( getServiceID(), apiResponseDto.rescode, apiResponseDto.resmessage );
			} else {
				// The text is reparsed as a PayErrorResponse. It is reported only if a listener
				// exists.
				PayErrorResponse errorDto = getGson().fromJson(responseResult, PayErrorResponse.class);
				if(getApiListener() != null) {
					getApiListener().onPayAPIError( getServiceID(), errorDto.getCode(), errorDto.getMessage() );
				}
			}


		} catch ( Throwable t ) {
			// Checked and unchecked throwables alike leave onResponse unwrapped.
			throw sneakyThrow(t);
		}
	}
	// ENDREGION

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Type erasure lets a checked exception escape undeclared. The return type exists only so
		// callers can write throw.
		throw (T) thrown;
	}
}
