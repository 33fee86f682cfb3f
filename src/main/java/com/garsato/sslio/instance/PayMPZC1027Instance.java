/*
 * Sends the MPZC1027 request, built from stplId, stplVer and a fixed decoded trade-division code,
 * and turns the JSON reply into one listener callback. execute fills a fresh request object kept
 * in m_reqDto and passes it to the inherited request method. onResponse parses the reply text with
 * the inherited Gson instance. It then reports success when the result code matches
 * RSP_CD_SUCCESS, and an error otherwise.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1027Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1027Response;

import unnamed.ApiConstants;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

/**
 * MPZC1027 API 인스턴스
 */
public class PayMPZC1027Instance extends PayAPIInstance {

    /**
     * API요청DTO
     */
    public PayMPZC1027Request m_reqDto = null;
	
	/**
	 * Constructor Method
	 */
    public PayMPZC1027Instance() {
    }

    /**
     * Constructor Method
     * @param context
     * @param listener
     */
    public PayMPZC1027Instance(Context context, OnPayApiListener listener) {		
	    super(context, ApiConstants.EAPI_LIST.MPZC1027, listener);
	}
    
    /**
     * Each call replaces m_reqDto with a new request object, so the field only ever points at the
     * latest request built.
     */
    public void execute(String stplId, String stplVer) {
    	
		// 변수 초기화
    	m_reqDto = new PayMPZC1027Request();
		
    	m_reqDto.stplId = stplId;
    	m_reqDto.stplVer = stplVer;
    	
    	// 고정값
    	m_reqDto.trdDvsCd = StringDecoder.decrypt(-1205678864, new byte[]{13}, 1910940673, -586037081, 420931744, false);
    	
    	// 요청
    	request(m_reqDto);
    	
    }

	@Override
	public void onResponse(String res) {
		try {
			// 응답 parsing
			PayMPZC1027Response o = (PayMPZC1027Response) (getGson().fromJson(res, PayMPZC1027Response.class));
			
			// A null parse result or a missing resbody sends control to the error branch. So does
			// a missing listener, and in that case the reply is parsed but nothing is reported.
			if (o != null && o.resbody != null && getApiListener() != null) {
				
				o.serviceId = this.getServiceID();	
				
				// 응답코드 종류
				Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-1475888081, 658390731, new byte[]{-122}, false))
						> 1 ? 2 : 1];
				equalsArgs[Integer.parseInt(StringDecoder.decrypt(-2006318178, new byte[]{1}, 727628276, -1449731605, 64701332, false))
						> 1 ? 1 : 0] = o.rescode;
				equalsArgs[Integer.parseInt(StringDecoder.decrypt(-1205678864, new byte[]{13}, 1910940673, -586037081, 420931744, false))
						<= 0 ? 0 : 1] = RSP_CD_SUCCESS;
				// The argument array's size and the slot each value goes into are computed at
				// runtime from decoded constants before MethodInvoker's EQUALS call.
				if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.EQUALS, equalsArgs)) {
					getApiListener().onPayAPISuccess(o);
				} else {
					getApiListener().onPayAPIError(getServiceID(), o.rescode, o.resmessage);
				}
				
			} else {			
				PayErrorResponse oError = (PayErrorResponse) (getGson().fromJson(res, PayErrorResponse.class));
	            if (getApiListener() != null) {
	            	getApiListener().onPayAPIError(getServiceID(), oError.getCode(), oError.getMessage());
	            }
			}
		} catch (Throwable thrown) {
			// Any Throwable, checked or not, leaves onResponse unchanged; the throw keyword only
			// satisfies flow analysis, because rethrow never returns.
			throw rethrow(thrown);
		}
	}

	// 검사 예외를 선언 없이 그대로 다시 던진다
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is unchecked and erased, so the same exception object is thrown without
		// wrapping.
		throw (T) thrown;
	}
}
