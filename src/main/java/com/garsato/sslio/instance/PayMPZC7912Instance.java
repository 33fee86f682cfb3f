/*
 * Sends the MPZC7912 request, built from a transport number, a pass info file, the last chip state
 * value and a list of NFC exchange records, and passes the JSON reply to the listener given at
 * construction. execute fills a fresh request DTO on top of the base class's default body and
 * hands it to request(). onResponse parses a reply string with the base class's Gson and reports
 * either success or an error to that listener. Each execute call replaces m_reqDto, so it holds
 * only the latest request.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC7912Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7912Response;

import java.util.List;

import unnamed.ApiConstants;
import unnamed.MethodDispatcher;
import unnamed.StringDecoder;

/*************************************************
 * 
 * 
 * MPZC7912 API 요청 및 응답 처리
 * 
 * 
 **************************************************/

public class PayMPZC7912Instance extends PayAPIInstance {
	/********************************
	 * 
	 * 설정변수
	 *
	 ********************************/
	// region Parameter
	public PayMPZC7912Request m_reqDto = null;
	// endregion

	/********************************
	 * 
	 * 기본 생성자
	 *
	 ********************************/
	// region Constructor
	public PayMPZC7912Instance() {
		super();
	}

	/**
	 * Binds this instance to MPZC7912 in the API list and to the listener that onResponse reports
	 * to.
	 */
	public PayMPZC7912Instance(Context context, OnPayApiListener apiListner) {
		super(context, ApiConstants.EAPI_LIST.MPZC7912, apiListner);
	}
	// endregion

	/********************************
	 * 
	 * 프로세스 수행
	 * 
	 ********************************/
	// region Operation
	public void execute( String tmcrNo
						 ,String thidPassInfFile	/* 패스 정보 파일 */
						 ,String lastChipStaVal /* 마지막 칩 상태 값 */
						 ,List<PayMPZC7912Request.nfcTrdData> nfcTrdList /* NFC 송수신 데이터 */
						) {
		m_reqDto = new PayMPZC7912Request();
		// The default body goes in first, and the specific fields below are set on top of it. The
		// NFC list is stored by reference as passed.
		setDefaultReqBody(m_reqDto);
		m_reqDto.tmcrNo = tmcrNo;
		m_reqDto.thidPassInfFile	 = thidPassInfFile;
		m_reqDto.lastChipStaVal		 = lastChipStaVal;
		m_reqDto.nfcTrdList			 = nfcTrdList;

		request(m_reqDto);
	}

	@Override
	public void onResponse(String responseResult) {
		try {
			// Here a reply is handled as a normal response only when Gson yields a DTO and a
			// listener exists. Unlike the other replies in this document, resbody is not tested.
			PayMPZC7912Response apiResponseDto = getGson().fromJson(responseResult, PayMPZC7912Response.class);
			if( apiResponseDto != null && getApiListener() != null ) {
				apiResponseDto.serviceId = getServiceID();

				/* 응답코드 성공 여부 확인 */
				Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(1137611359, new byte[]{93}, 958691450, false)) > 1 ? 2 : 1];
				// The array size and both slot indexes come from decoded strings parsed as
				// integers. A non-numeric result throws NumberFormatException, which the catch
				// below rethrows.
				resultArgs[Integer.parseInt(StringDecoder.decode(-854159121, -1476829205, new byte[]{-109}, false)) > 1 ? 1 : 0] = apiResponseDto.rescode;
				resultArgs[Integer.parseInt(StringDecoder.decode(2032529367, -1513169754, new byte[]{-115}, 991507623, false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;
				// The dispatcher receives rescode and RSP_CD_SUCCESS. Its Boolean result picks
				// onPayAPISuccess with the whole DTO, or onPayAPIError with the reply's own code
				// and message.
				if( Boolean.class.cast(MethodDispatcher.invokeOperation(null, MethodDispatcher.RESULT_CHECK_ID, resultArgs)) )
					getApiListener().onPayAPISuccess(apiResponseDto);
				else
					getApiListener().onPayAPIError( getServiceID(), apiResponseDto.rescode, apiResponseDto.resmessage );
			} else {
				// Reached when the DTO or the listener is missing. The same text is parsed again
				// as a PayErrorResponse, and nothing is reported if there is no listener.
				PayErrorResponse errorDto = getGson().fromJson(responseResult, PayErrorResponse.class);
				if(getApiListener() != null) {
					getApiListener().onPayAPIError( getServiceID(), errorDto.getCode(), errorDto.getMessage() );
				}
			}


		} catch ( Throwable t ) {
			// Any Throwable, checked ones included, leaves onResponse as it was thrown, without
			// wrapping.
			throw sneakyThrow(t);
		}
	}
	// ENDREGION

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so a checked exception is thrown without being
		// declared. The RuntimeException return type only lets callers write throw sneakyThrow(t),
		// so the compiler sees that path end.
		throw (T) thrown;
	}
}
