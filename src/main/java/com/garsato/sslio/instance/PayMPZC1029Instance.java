/*
 * Sends the MPZC1029 request, which has an optional virtCardRfrnId and, in one overload,
 * plateClimateCardYn. On a successful parse, the reply's three item lists are merged into one
 * combined list. Each execute overload creates a fresh request in m_reqDto, applies
 * setDefaultReqBody, fills the fields and calls request. onResponse tags every item in loopLst1,
 * loopLst and loopLst2 with a charge division, appends them in that order to a newly created
 * loopLstTotal, and stamps the service id. It then reports success or error to the listener.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1029Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1029Response;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiConstants;
import unnamed.ChargeCodes;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

/**
 * MPZC1029 API 인스턴스
 */
public class PayMPZC1029Instance extends PayAPIInstance {

    /**
     * API요청DTO
     */
    public PayMPZC1029Request m_reqDto = null;
	
	/**
	 * Constructor Method
	 */
    public PayMPZC1029Instance() {
    }

    /**
     * Constructor Method
     * @param context
     * @param listener
     */
    public PayMPZC1029Instance(Context context, OnPayApiListener listener) {		
	    super(context, ApiConstants.EAPI_LIST.MPZC1029, listener);
	}
    
    public void execute() {
    	// Forwards a single decoded default value as virtCardRfrnId.
    	execute(StringDecoder.unpack(new byte[0], -673740494, 870971403, 144971119, -1283165548, false));
    }
    
    public void execute(String virtCardRfrnId) {
    	try {
    		// 변수 초기화
    		m_reqDto = new PayMPZC1029Request();
	   		
    		// default body 설정
    		setDefaultReqBody(m_reqDto);
        	
        	// 요청DTO 설정
    		Object[] idArgs = new Object[Integer.parseInt(StringDecoder.unscramble(-1850217141, 361946807, -1491527576, -1972280973,
    				new byte[]{31}, false)) > 0 ? 1 : 0];
    		idArgs[Integer.parseInt(StringDecoder.decipher(1953423525, new byte[]{107}, -2091914820, -537811616, false)) <= 1 ? 0 : 1] = virtCardRfrnId;
			if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, idArgs)) {
				// When the check does not pass, the field keeps whatever value the new request
				// object starts with.
				m_reqDto.virtCardRfrnId = virtCardRfrnId;
			}
        	
        	// 요청
        	request(m_reqDto);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
    }
    
    /**
     * Same steps as the single-argument overload, with one extra field.
     */
    public void execute(String virtCardRfrnId, String plateClimateCardYn) {
    	try {
    		// 변수 초기화
    		m_reqDto = new PayMPZC1029Request();
	   		
    		// default body 설정
    		setDefaultReqBody(m_reqDto);
        	
        	// 요청DTO 설정
    		Object[] idArgs = new Object[Integer.parseInt(StringDecoder.unscramble(-1850217141, 361946807, -1491527576, -1972280973,
    				new byte[]{31}, false)) > 0 ? 1 : 0];
    		idArgs[Integer.parseInt(StringDecoder.decipher(1953423525, new byte[]{107}, -2091914820, -537811616, false)) <= 1 ? 0 : 1] = virtCardRfrnId;
			if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, idArgs)) {
				m_reqDto.virtCardRfrnId = virtCardRfrnId;
			}
			// Copied as given, unlike virtCardRfrnId, which is set only when its IS_EMPTY check
			// reports false.
			m_reqDto.plateClimateCardYn = plateClimateCardYn;
        	
        	// 요청
        	request(m_reqDto);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
    }

	@Override
	public void onResponse(String res) {
		try {
			// 응답 parsing
			PayMPZC1029Response o = (PayMPZC1029Response) (getGson().fromJson(res, PayMPZC1029Response.class));

			if (o != null && o.resbody != null && getApiListener() != null) {

				// A new list replaces loopLstTotal on every reply, so anything Gson read into that
				// field is discarded before the merge.
				o.resbody.loopLstTotal = new ArrayList<>();
				
				/** 반복 체크 **/
				for (int cnt = Integer.parseInt(StringDecoder.decipher(1953423525, new byte[]{107}, -2091914820, -537811616, false)) > 1 ? 1 : 0;
						cnt < (Integer) MethodInvoker.invoke(o.resbody.loopLst1, MethodInvoker.SIZE,
								new Object[Integer.parseInt(StringDecoder.decipher(1953423525, new byte[]{107}, -2091914820, -537811616,
										false)) > 1 ? 1 : 0]); cnt++) {
					Object[] getArgs = new Object[Integer.parseInt(StringDecoder.unscramble(-1850217141, 361946807, -1491527576,
							-1972280973, new byte[]{31}, false)) > 0 ? 1 : 0];
					getArgs[Integer.parseInt(StringDecoder.decipher(1953423525, new byte[]{107}, -2091914820, -537811616, false)) > 1
							? 1 : 0] = cnt;
					((PayMPZC1029Response.loopLstInfo) MethodInvoker.invoke(o.resbody.loopLst1, MethodInvoker.GET, getArgs))
							.setChargeDiv(ChargeCodes.ECHARGE_DIV.ACCOUNT);
					// Each item is first tagged ACCOUNT through one GET call and then fetched
					// again by a second GET call before being appended.
					List loopLstTotal = o.resbody.loopLstTotal;
					Object[] itemArgs = new Object[Integer.parseInt(StringDecoder.unscramble(-1850217141, 361946807, -1491527576,
							-1972280973, new byte[]{31}, false)) > 0 ? 1 : 0];
					itemArgs[Integer.parseInt(StringDecoder.decipher(1953423525, new byte[]{107}, -2091914820, -537811616, false)) > 1
							? 1 : 0] = cnt;
					Object item = MethodInvoker.invoke(o.resbody.loopLst1, MethodInvoker.GET, itemArgs);
					Object[] addArgs = new Object[Integer.parseInt(StringDecoder.unscramble(-1850217141, 361946807, -1491527576,
							-1972280973, new byte[]{31}, false)) > 0 ? 1 : 0];
					addArgs[Integer.parseInt(StringDecoder.decipher(1953423525, new byte[]{107}, -2091914820, -537811616, false)) > 1
							? 1 : 0] = item;
					// The first loop's start index and its argument arrays are computed from
					// decoded constants. Items from loopLst1 are appended before any from the
					// other lists.
					ApiCallDispatcher2.invoke(loopLstTotal, ApiCallDispatcher2.ADD, addArgs);
				}
				
				// Card items from loopLst are appended after the account items, each tagged CARD
				// before it is added.
				for (int cnt = Integer.parseInt(StringDecoder.decipher(1953423525, new byte[]{107}, -2091914820, -537811616, false)) > 1 ? 1 : 0;
						cnt < (Integer) MethodInvoker.invoke(o.resbody.loopLst, MethodInvoker.SIZE,
								new Object[Integer.parseInt(StringDecoder.decipher(1953423525, new byte[]{107}, -2091914820, -537811616,
										false)) > 1 ? 1 : 0]); cnt++) {
					((PayMPZC1029Response.loopLstInfo) MethodInvoker.invoke(o.resbody.loopLst, MethodInvoker.GET, new Object[]{cnt}))
							.setChargeDiv(ChargeCodes.ECHARGE_DIV.CARD);
					List loopLstTotal = o.resbody.loopLstTotal;
					Object[] addArgs = new Object[1];
					addArgs[0] = MethodInvoker.invoke(o.resbody.loopLst, MethodInvoker.GET, new Object[]{cnt});
					ApiCallDispatcher2.invoke(loopLstTotal, ApiCallDispatcher2.ADD, addArgs);
				}

				// This loop starts at zero with literal arrays. For example, if loopLst2 holds two
				// items, cnt takes the values 0 and 1, and both items are tagged HANDPHONE and
				// appended last.
				for (int cnt = 0; cnt < (Integer) MethodInvoker.invoke(o.resbody.loopLst2, MethodInvoker.SIZE, new Object[0]); cnt++) {
					((PayMPZC1029Response.loopLstInfo) MethodInvoker.invoke(o.resbody.loopLst2, MethodInvoker.GET, new Object[]{cnt}))
							.setChargeDiv(ChargeCodes.ECHARGE_DIV.HANDPHONE);
					List loopLstTotal = o.resbody.loopLstTotal;
					Object[] addArgs = new Object[1];
					addArgs[0] = MethodInvoker.invoke(o.resbody.loopLst2, MethodInvoker.GET, new Object[]{cnt});
					ApiCallDispatcher2.invoke(loopLstTotal, ApiCallDispatcher2.ADD, addArgs);
				}

				// The service id is stamped only after the merge, and just before the callback.
				o.serviceId = this.getServiceID();	
				
				// 응답코드 종류
				Object[] equalsArgs = {o.rescode, RSP_CD_SUCCESS};
				// Here the arguments are a literal pair, rescode first and RSP_CD_SUCCESS second.
				if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.EQUALS, equalsArgs)) {
					getApiListener().onPayAPISuccess(o);
				} else {
					getApiListener().onPayAPIError(getServiceID(), o.rescode, o.resmessage);
				}
				
			} else {			
				// This branch is reached when the parse gives null or no resbody, or when there is
				// no listener. In the last case nothing is reported.
				PayErrorResponse oError = (PayErrorResponse) (getGson().fromJson(res, PayErrorResponse.class));
	            if (getApiListener() != null) {
	            	getApiListener().onPayAPIError(getServiceID(), oError.getCode(), oError.getMessage());
	            }
			}
		} catch (Throwable thrown) {
			// Exceptions from the list calls, the parsing or the callbacks all leave onResponse
			// unchanged.
			throw rethrow(thrown);
		}
	}

	// 검사 예외를 선언 없이 그대로 다시 던진다
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
