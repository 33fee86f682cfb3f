/*
 * Sends the MPZC7121 request for a payment card, authenticating with either a UAF key or PIN data,
 * and routes the reply to the listener. It follows the same steps as 7101 without the membership
 * card list. execute must run before a reply can arrive through onResponse, which compares rescode
 * with RSP_CD_SUCCESS for any non-null parsed reply.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC7121Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7121Response;

import unnamed.ApiConstants;
import unnamed.ChargeCodes;
import unnamed.OperationHelper;
import unnamed.StringDecoder;

public class PayMPZC7121Instance extends PayAPIInstance  {
	/**
	 * Holds the most recent request; each execute call builds a new one.
	 */
	public PayMPZC7121Request m_reqDto = null;

	public PayMPZC7121Instance() {
		super();
	}

	public PayMPZC7121Instance(Context con, OnPayApiListener l) {
		super(con, ApiConstants.EAPI_LIST.MPZC7121, l);
	}

	/**
	 * pinPWDToken and pinPWDString are only used when uafAuthKey is empty.
	 */
	public void execute(String pymTmcrNo,String pinPWDToken, String pinPWDString, String uafAuthKey){
		try {
			m_reqDto = new PayMPZC7121Request();
			setDefaultReqBody(m_reqDto);

			//결제 카드 번호
			m_reqDto.pymTmcrNo = pymTmcrNo;

			//인증키가 비어 있으면 PIN 정보로 요청
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(996306767, -117965254, new byte[]{43}, -1590362963,
					false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(-1621770668, new byte[]{76}, -601304407, false)) <= 1 ? 0 : 1] = uafAuthKey;
			// If the key is empty, the PIN pair and the APPSUIT keypad code are set and uafAuthKey
			// is left out. If it is non-empty, only the key goes out.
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
			// Checked or unchecked failures from building or sending escape unwrapped.
			throw rethrow(t);
		}
	}

	@Override
	public void onResponse(String responseStr) {
		try {
			PayMPZC7121Response res = getGson().fromJson(responseStr, PayMPZC7121Response.class);
			// A missing resbody does not divert the reply to the error path here.
			if(res != null && getApiListener() != null) {
				res.serviceId = getServiceID();
				//응답코드와 성공코드 비교
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1525512945, 1401347653, -1073822522,
						new byte[]{28}, false)) > 1 ? 2 : 1];
				// The slot indices reuse the decode calls from execute, pairing rescode with
				// RSP_CD_SUCCESS for OP_EQUALS.
				args[Integer.parseInt(StringDecoder.decode(-1621770668, new byte[]{76}, -601304407, false)) > 1 ? 1 : 0] = res.rescode;
				args[Integer.parseInt(StringDecoder.decode(996306767, -117965254, new byte[]{43}, -1590362963, false)) <= 0 ? 0
						: 1] = PayAPIInstance.RSP_CD_SUCCESS;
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
				// A null listener suppresses the error report.
				if(getApiListener() != null) {
					getApiListener().onPayAPIError(getServiceID(), err.getCode(), err.getMessage());
				}
			}
		} catch (Throwable t) {
			// The original throwable propagates through the erased cast in rethrow.
			throw rethrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
