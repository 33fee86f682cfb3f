/*
 * Sends the MPZC1028 request, which carries a charge-division code, account fields, one credential
 * choice and a balance value, then reports the reply to the listener. The no-argument execute
 * forwards decoded defaults to the full execute. The full execute builds a fresh request in
 * m_reqDto, applies setDefaultReqBody first, fills the fields and calls request. onResponse parses
 * the reply with Gson and calls either the success or the error callback, depending on the result
 * code and whether a body is present.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1028Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1028Response;

import unnamed.ApiConstants;
import unnamed.ChargeCodes;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

/**
 * MPZC1028 API 인스턴스
 */
public class PayMPZC1028Instance extends PayAPIInstance {

    /**
     * API요청DTO
     */
    public PayMPZC1028Request m_reqDto = null;
	
	/**
	 * Constructor Method
	 */
    public PayMPZC1028Instance() {
    }

    /**
     * Constructor Method
     * @param context
     * @param listener
     */
    public PayMPZC1028Instance(Context context, OnPayApiListener listener) {		
	    super(context, ApiConstants.EAPI_LIST.MPZC1028, listener);
	}

    public void execute() {
    	// The flag and every string argument come from decoded constants, so this overload sends
    	// no caller data.
    	execute(Integer.parseInt(StringDecoder.unmask(new byte[]{106}, -814578411, -1606812605, -1505217664, false)) > 1,
    			StringDecoder.decode(-991721722, 489652652, new byte[0], false),
    			StringDecoder.decode(-991721722, 489652652, new byte[0], false),
    			StringDecoder.decode(-991721722, 489652652, new byte[0], false),
    			StringDecoder.decode(-991721722, 489652652, new byte[0], false),
    			StringDecoder.decode(-991721722, 489652652, new byte[0], false),
    			StringDecoder.decode(-991721722, 489652652, new byte[0], false),
    			StringDecoder.unmask(new byte[]{106}, -814578411, -1606812605, -1505217664, false));
    }

    /**
     * chargeDiv takes one of two decoded codes, chosen by cardCharge. setDefaultReqBody runs
     * before any field is set, so values assigned here are not overwritten by the defaults. Any
     * Throwable from building or sending is rethrown unchanged.
     */
    public void execute(boolean cardCharge, String bnkCd, String acntNo, String acntSno, String pinPwd, String pinPwdToken, String uafAuthKey, String hceScreenOffBalance) {
    	try {
			// 변수 초기화
	    	m_reqDto = new PayMPZC1028Request();

			// default body 설정
			setDefaultReqBody(m_reqDto);
	    	
	    	// 요청DTO 설정
	    	m_reqDto.chargeDiv = cardCharge
	    			? StringDecoder.unscramble(-1290204452, -255609527, -1174256487, 1225990416, new byte[]{-45, -113}, false)
	    			: StringDecoder.unscramble(-1664158051, 823693006, 322505234, -559475003, new byte[]{74, -87}, false); // 결제수단 구분 CD	
	    	m_reqDto.bnkCd = bnkCd; // 은행 CD     	
	    	m_reqDto.acntNo = acntNo; // 계좌번호     	
	    	m_reqDto.acntSno = acntSno; // 계좌 일련번호 
	    	// Each single-value check builds its argument array with a size and index taken from
	    	// decoded constants, then passes it to MethodInvoker's IS_EMPTY.
	    	Object[] uafArgs = new Object[Integer.parseInt(StringDecoder.restore(-723915999, -1912192204, 1140200899, new byte[]{30},
	    			false)) > 0 ? 1 : 0];
	    	uafArgs[Integer.parseInt(StringDecoder.unmask(new byte[]{106}, -814578411, -1606812605, -1505217664, false)) > 1 ? 1 : 0] = uafAuthKey;
	    	// Credential precedence: when uafAuthKey passes the check, only that key is sent, and
	    	// pinPwd and pinPwdToken are ignored.
	    	if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, uafArgs)) {
	    		// 로컬 생체인증 데이터
	    		m_reqDto.uafAuthKey = uafAuthKey;
			} else {
				Object[] pinArgs = new Object[Integer.parseInt(StringDecoder.restore(-723915999, -1912192204, 1140200899,
						new byte[]{30}, false)) > 0 ? 1 : 0];
				pinArgs[Integer.parseInt(StringDecoder.unmask(new byte[]{106}, -814578411, -1606812605, -1505217664, false)) > 1
						? 1 : 0] = pinPwd;
		    	// The PIN path needs both pinPwd and pinPwdToken to pass their checks. If either
		    	// fails, no credential field is set, and the request is still sent.
		    	if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, pinArgs)) {
		    		Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.restore(-723915999, -1912192204, 1140200899,
		    				new byte[]{30}, false)) > 0 ? 1 : 0];
		    		tokenArgs[Integer.parseInt(StringDecoder.unmask(new byte[]{106}, -814578411, -1606812605, -1505217664, false))
		    				> 1 ? 1 : 0] = pinPwdToken;
		    		if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, tokenArgs)) {
				    	m_reqDto.pinPwd = pinPwd;
				    	m_reqDto.pinPwdToken = pinPwdToken;
				    	// The keypad code is set only together with the PIN values, never on the
				    	// uafAuthKey path.
				    	m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();
		    		}
		    	} 
			}
			
	    	// Set on every path, whichever credential branch ran, and copied as given even when
	    	// null.
	    	m_reqDto.HceScreenOffBalance = hceScreenOffBalance; 
	    	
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
			PayMPZC1028Response o = (PayMPZC1028Response) (getGson().fromJson(res, PayMPZC1028Response.class));
			
			// A missing listener also leads to the error branch, where the reply is parsed again
			// but nothing is reported.
			if (o != null && o.resbody != null && getApiListener() != null) {

				// The service id is stamped on the response before either callback runs, so the
				// listener receives it with the object.
				o.serviceId = this.getServiceID();	
				
				// 응답코드 종류
				Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.reveal(1464932756, new byte[]{6}, -2065304350, false))
						<= 3 ? 2 : 3];
				equalsArgs[Integer.parseInt(StringDecoder.unmask(new byte[]{106}, -814578411, -1606812605, -1505217664, false)) > 1 ? 1
						: 0] = o.rescode;
				equalsArgs[Integer.parseInt(StringDecoder.restore(-723915999, -1912192204, 1140200899, new byte[]{30}, false)) <= 0 ? 0
						: 1] = RSP_CD_SUCCESS;
				// The comparison arguments are placed by decoded index expressions, as in execute.
				// A true result gives the success callback, and anything else gives onPayAPIError
				// with the reply's own code and message.
				if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.EQUALS, equalsArgs)) {
					getApiListener().onPayAPISuccess(o);
				} else {
					getApiListener().onPayAPIError(getServiceID(), o.rescode, o.resmessage);
				}
				
			} else {			
				// This branch reuses the same reply text, reading it as the generic error shape to
				// get a code and a message.
				PayErrorResponse oError = (PayErrorResponse) (getGson().fromJson(res, PayErrorResponse.class));
	            if (getApiListener() != null) {
	            	getApiListener().onPayAPIError(getServiceID(), oError.getCode(), oError.getMessage());
	            }
			}
		} catch (Throwable thrown) {
			// Exceptions from parsing or from the listener callbacks propagate to the caller
			// unchanged.
			throw rethrow(thrown);
		}
	}

	// 검사 예외를 선언 없이 그대로 다시 던진다
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
