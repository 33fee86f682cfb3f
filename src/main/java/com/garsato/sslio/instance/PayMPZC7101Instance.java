/*
 * Registers membership card numbers against a payment card through the MPZC7101 request,
 * authenticating either with a UAF key or with a PIN token and string. execute builds m_reqDto and
 * sends it. onResponse parses the reply and compares its rescode with RSP_CD_SUCCESS to choose
 * between the success and error callbacks. A parsed reply counts here even without a resbody.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC7101Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7101Response;

import java.util.List;

import unnamed.ApiConstants;
import unnamed.ChargeCodes;
import unnamed.OperationHelper;
import unnamed.StringDecoder;

public class PayMPZC7101Instance extends PayAPIInstance  {
	public PayMPZC7101Request m_reqDto = null;

	public PayMPZC7101Instance() {
		super();
	}

	public PayMPZC7101Instance(Context con, OnPayApiListener l) {
		super(con, ApiConstants.EAPI_LIST.MPZC7101, l);
	}

	/**
	 * lst is stored by reference in mmbrTmcrNos, so later changes to it before serialization would
	 * show in the request.
	 */
	public void execute(List<String> lst, String pymTmcrNo,String pinPWDToken, String pinPWDString, String uafAuthKey){
		try {
			m_reqDto = new PayMPZC7101Request();
			setDefaultReqBody(m_reqDto);

			//멤버십 카드 번호 list
			m_reqDto.mmbrTmcrNos = lst;
			//결제 카드 번호
			m_reqDto.pymTmcrNo = pymTmcrNo;

			//인증키가 비어 있으면 PIN 정보로 요청
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1226425098, 632381410, 1564766356, new byte[]{54},
					-320233276, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{73}, -574270850, -71425218, 1239980386, false)) <= 1 ? 0 : 1] = uafAuthKey;
			// When OP_IS_EMPTY reports uafAuthKey empty, the PIN pair and the APPSUIT keypad code
			// go out instead. Otherwise only uafAuthKey is set, and the PIN arguments are ignored.
			if ((Boolean) OperationHelper.invoke(null, OperationHelper.OP_IS_EMPTY, args)) {
				m_reqDto.pinPwd = pinPWDString;
				m_reqDto.pinPwdToken = pinPWDToken;
				m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();
			}
			else {
				m_reqDto.uafAuthKey = uafAuthKey;
			}

			//거래시작
			request(m_reqDto);
		} catch (Throwable t) {
			// Any failure while building or sending, checked or not, propagates unwrapped to the
			// caller.
			throw rethrow(t);
		}
	}

	@Override
	public void onResponse(String responseStr) {
		try {
			PayMPZC7101Response res = getGson().fromJson(responseStr, PayMPZC7101Response.class);
			// Only a null parse result or a missing listener leads to the error branch; a missing
			// resbody still reaches the code comparison.
			if(res != null && getApiListener() != null) {
				res.serviceId = getServiceID();
				//응답코드와 성공코드 비교
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1471383715, -896983327, new byte[]{-92},
						1571974019, -1522219210, false)) <= 3 ? 2 : 3];
				// This index test and the one for RSP_CD_SUCCESS reuse the same decode calls as
				// the execute method.
				args[Integer.parseInt(StringDecoder.decode(new byte[]{73}, -574270850, -71425218, 1239980386, false)) > 1 ? 1 : 0] = res.rescode;
				args[Integer.parseInt(StringDecoder.decode(-1226425098, 632381410, 1564766356, new byte[]{54}, -320233276, false))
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
				if (getApiListener() != null) {
					// Unlike the sibling classes, a null PayErrorResponse here reports null code
					// and message instead of dereferencing err.
					getApiListener().onPayAPIError(getServiceID(), err != null ? err.getCode() : null, err != null ? err.getMessage() : null);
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
