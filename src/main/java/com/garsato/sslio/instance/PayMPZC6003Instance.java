/*
 * Submits a UPI QR payment. execute fills an MPZC6003 request with the QR data, amount, country
 * and currency codes and transaction ID. It then adds either PIN fields or the UAF key, depending
 * on a check operation on uafAuthKey, and sends the request with the 90-second timeout. onResponse
 * relays the parsed reply: success when rescode equals RSP_CD_SUCCESS, error otherwise.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC6003Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC6003Response;

import unnamed.ChargeCodes;
import unnamed.ApiTypes;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * 페이 규격전문 UPI - QR결제 인스턴스
 */
public class PayMPZC6003Instance extends PayAPIInstance {
	/** 요청정보 */
	public PayMPZC6003Request m_reqDto = null;
	/** 결제 요청시간 90초 */
	public static int REQ_UPQR_PAYMENT_TIME = 90 * 1000;

	public PayMPZC6003Instance() {
	}

	/**
	 * Passes MPZC6003 as the API type and the listener that receives every result.
	 */
	public PayMPZC6003Instance(Context context, OnPayApiListener apiListener) {
		super(context, ApiTypes.EAPI_LIST.MPZC6003, apiListener);

	}

	/**
	 * pinPwd and pinPwdToken are used only when the check on uafAuthKey returns true; otherwise
	 * only uafAuthKey goes into the request.
	 */
	public void execute(String qrData, String payAmt, String ntnCd, String crncCd, String upayTxnID, String pinPwd, String pinPwdToken, String uafAuthKey) {
		try {
			m_reqDto = new PayMPZC6003Request();
			setDefaultReqBody(m_reqDto);
			m_reqDto.virtCardRfrnId = m_vcardData.getPayOnlineTypeKey();
			m_reqDto.qrData = qrData;
			m_reqDto.payAmt = payAmt;
			m_reqDto.ntnCd = ntnCd;
			m_reqDto.crncCd = crncCd;
			m_reqDto.upayTxnID = upayTxnID;


			// The array length and slot come from decoded numbers; the slot holds uafAuthKey for
			// the check operation.
			Object[] emptyCheckArgs = new Object[Integer.parseInt(StringDecoder.decode(-315876738, new byte[]{-28}, 697660564, -520140126, 1124833055, false)) > 0 ? 1 : 0];
			emptyCheckArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-31}, -1945063147, -1857820311, -433368460, -1595647983, false)) <= 1 ? 0 : 1] = uafAuthKey;
			/** 앱수트 */
			if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, emptyCheckArgs)) {
				// PIN path: both PIN values are copied and the keypad type is set to the APPSUIT
				// code, which the UAF path leaves unset.
				m_reqDto.pinPwd = pinPwd;
				m_reqDto.pinPwdToken = pinPwdToken;
				m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();

			/** uaf */
			} else {
				// UAF path: only the key is sent, and the PIN fields keep whatever
				// setDefaultReqBody left in them.
				m_reqDto.uafAuthKey = uafAuthKey;
			}
			/** 타임아웃 적용하여 요청 */
			request(m_reqDto, REQ_UPQR_PAYMENT_TIME);
		} catch (Throwable throwable) {
			// Throwables from the check or the request are rethrown unchanged.
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * 결제 응답
	 */
	@Override
	public void onResponse(String json) {
		try {
			PayMPZC6003Response response = getGson().fromJson(json, PayMPZC6003Response.class);
			if (response != null && response.resbody != null && getApiListener() != null) {
				response.serviceId = getServiceID();

				// The array length and both slots come from decoded numbers; rescode and
				// RSP_CD_SUCCESS are compared through the EQUALS operation.
				Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-380686938, new byte[]{13}, 1550716976, -270435901, false)) > 1 ? 2 : 1];
				equalsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-31}, -1945063147, -1857820311, -433368460, -1595647983, false)) > 1 ? 1 : 0] = response.rescode;
				equalsArgs[Integer.parseInt(StringDecoder.decode(-315876738, new byte[]{-28}, 697660564, -520140126, 1124833055, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
				if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, equalsArgs)) {
					getApiListener().onPayAPISuccess(response);
				} else{
					getApiListener().onPayAPIError(getServiceID(), response.rescode, response.resmessage);
				}
			} else {
				// A reply without resbody is re-read as PayErrorResponse; with no listener,
				// nothing is reported.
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
		// Throws the Throwable as is; inferring T as unchecked removes the need for a throws
		// clause.
		throw (T) thrown;
	}
}
