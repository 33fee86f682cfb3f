/*
 * Sends the MPZC1210 request, which carries an online authorization amount, limit amount, trade
 * number and merchant id, and reports the JSON reply to the listener. execute fills a fresh DTO
 * after the shared defaults. It then uses an OperationInvoker check on the UAF key to choose which
 * credentials go out. onResponse checks the result code the same way and falls back to a generic
 * error parse.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1210Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1210Response;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ChargeCodes;
import unnamed.ApiConstants;

public class PayMPZC1210Instance extends PayAPIInstance {
	/** Request Dto */
	public PayMPZC1210Request m_reqDto = null;

	/**
	 * Constructor
	 */
	public PayMPZC1210Instance() {
	}

	/**
	 * Constructor
	 * @param pContext          애플리케이션 Context
	 * @param pListener         인터페이스 리스너
	 */
	public PayMPZC1210Instance(Context pContext, OnPayApiListener pListener) {
		super(pContext, ApiConstants.EAPI_LIST.MPZC1210, pListener);
	}

	/**
	 * 요청 실행
	 * @param onlnAuthAmt       온라인인증 금액
	 * @param onlLmtAmt         온라인결제한도금액
	 * @param onlnAuthTrdNo     온라인인증거래번호
	 * @param onlnFrcId         온라인 가맹점 아이디
	 * @param token             app api token
	 * @param data              app api data
	 * @param uafAuthKey        UAF인증 키
	 */
	public void execute(String onlnAuthAmt, String onlLmtAmt, String onlnAuthTrdNo, String onlnFrcId, String token, String data, String uafAuthKey) {
		try {
			// Setting Request Body
			m_reqDto = new PayMPZC1210Request();
			setDefaultReqBody(m_reqDto);

			// Data
			m_reqDto.tmcrNo = m_vcardData.getPayTypeKey();
			m_reqDto.onlnAuthAmt = onlnAuthAmt;
			m_reqDto.onlLmtAmt = onlLmtAmt;
			m_reqDto.onlnAuthTrdNo = onlnAuthTrdNo;
			m_reqDto.onlnFrcId = onlnFrcId;

			// Check Auth Key
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode1(new byte[]{-124}, -1905982072, 876999246, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{28}, -1882999151, 518891151, -1565596577, false)) <= 1 ? 0 : 1] = uafAuthKey;
			// The check result picks one credential form. When true, the token, data and keypad
			// fields are sent. When false, only the raw uafAuthKey is set; the other form's fields
			// are left unset here.
			Boolean isAuthKey = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, args);
			if (isAuthKey) {
				m_reqDto.token = token;
				m_reqDto.data = data;
				// The keypad type is a decoded constant and is paired with the APPSUIT keypad code
				// on the next line.
				m_reqDto.keypadType = StringDecoder.decode6(-1008092868, -1740209692, new byte[]{-41, -39, 77}, -865382742, false);
				m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();
			} else {
				m_reqDto.uafAuthKey = uafAuthKey;
			}

			// Excute
			this.request(m_reqDto);
		} catch (Throwable e) {
			// Any failure while building or sending, including a NumberFormatException from the
			// index parsing, leaves through this rethrow. By then m_reqDto may already hold the
			// partly filled DTO.
			throw rethrowUnchecked(e);
		}
	}

	/**
	 * Response Callback
	 * @param pJsonRecv         Server Response Json
	 */
	@Override
	public void onResponse(String pJsonRecv) {
		try {
			PayMPZC1210Response callData = getGson().fromJson(pJsonRecv, PayMPZC1210Response.class);

			if (callData != null && callData.resbody != null && getApiListener() != null) {
				callData.serviceId = getServiceID();

				// Response code check arguments
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1461212811, -609524894, new byte[]{-106}, false)) <= 3 ? 2 : 3];
				args[Integer.parseInt(StringDecoder.decode(new byte[]{28}, -1882999151, 518891151, -1565596577, false)) > 1 ? 1 : 0] = callData.rescode;
				args[Integer.parseInt(StringDecoder.decode1(new byte[]{-124}, -1905982072, 876999246, false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;
				Boolean isSuccess = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.RESPONSE_CHECK_METHOD_ID, args);
				if (isSuccess) {
					getApiListener().onPayAPISuccess(callData);
				} else {
					getApiListener().onPayAPIError(getServiceID(), callData.rescode, callData.resmessage);
				}
			} else {
				// Unlike the typed branch, this reparses the reply as an error even when no
				// listener is registered. The listener check comes after the parse.
				PayErrorResponse errorData = getGson().fromJson(pJsonRecv, PayErrorResponse.class);
				if (getApiListener() != null) {
					// Code and message fall back to null when the JSON could not be parsed as an
					// error object.
					getApiListener().onPayAPIError(getServiceID(), errorData != null ? errorData.getCode() : null, errorData != null ? errorData.getMessage() : null);
				}
			}
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}
	}

	/**
	 * Rethrows a checked exception without declaring it
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
