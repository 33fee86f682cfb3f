/*
 * Sends an MPZC8060 request that carries a virtual card reference, an amount, a refund type and
 * bank account fields, and reports the outcome to the listener. The short execute overload fills
 * the three bank account fields itself and delegates to the full overload. The full overload
 * builds the request DTO and picks one of two authentication forms: the keypad PIN with its token,
 * or the UAF auth key. onResponse parses the JSON reply and calls the success or error callback
 * based on the result code. Every failure inside either method is rethrown unchanged through
 * sneakyThrow.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC8060Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC8060Response;

import unnamed.ApiTypes;
import unnamed.ChargeCodes;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC8060Instance extends PayAPIInstance
{
	public PayMPZC8060Request m_reqDto = null;

	public PayMPZC8060Instance()
	{
	}

	public PayMPZC8060Instance(Context context, OnPayApiListener apiListener)
	{
		super(context, ApiTypes.EAPI_LIST.MPZC8060, apiListener);
	}

	public void execute(String virtCardRfrnId, String amount, ChargeCodes.EREFUND_TYPE_CD chargeDiv, String pwdCipherText, String pinPwdToken, String uafAuthKey)
	{
		// The bank code, account number and account serial all come from the decoder rather than
		// the caller. The caller's pwdCipherText is passed on as pinPwd in the full overload.
		String bnkCode = StringDecoder.decode(1942588276, -1729644695, 1887143655, new byte[0], -1703460442, false),
				acntNo = StringDecoder.decode(1942588276, -1729644695, 1887143655, new byte[0], -1703460442, false),
				acntSno = StringDecoder.decode(1942588276, -1729644695, 1887143655, new byte[0], -1703460442, false);
		execute(virtCardRfrnId, amount, chargeDiv, bnkCode, acntNo, acntSno, pwdCipherText, pinPwdToken, uafAuthKey);
	}

	public void execute(String virtCardRfrnId, String amount, ChargeCodes.EREFUND_TYPE_CD chargeDiv, String bnkCd, String acntNo, String acntSno, String pinPwd, String pinPwdToken, String uafAuthKey)
	{
		try
		{
			// m_reqDto is replaced before any field is set, so a failure partway through leaves a
			// partly filled DTO in the field and sends nothing.
			m_reqDto = new PayMPZC8060Request();
			setDefaultReqBody(m_reqDto);
			m_reqDto.virtCardRfrnId = virtCardRfrnId;
			m_reqDto.amount = amount;
			// A null chargeDiv throws NullPointerException here. The catch rethrows it unchanged,
			// and request is never reached.
			m_reqDto.chargeDiv = chargeDiv.getCode();
			m_reqDto.bnkCd = bnkCd;
			m_reqDto.acntNo = acntNo;
			m_reqDto.acntSno = acntSno;

			// Without a UAF auth key the keypad PIN is sent instead
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1054344452, new byte[]{113}, -551647720, -1357474957, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{-4}, -1607531192, 456668859, 765954107, 278008320, false)) <= 1 ? 0 : 1] = uafAuthKey;
			if ((Boolean) OperationInvoker.invoke(null, OperationInvoker.IS_EMPTY, args))
			{
				// Only one authentication form is filled per request. With a UAF key, pinPwd,
				// pinPwdToken and keypadGubun are not assigned here, and with an empty key,
				// uafAuthKey is not assigned. keypadGubun is set only on the PIN path.
				m_reqDto.pinPwd = pinPwd;
				m_reqDto.pinPwdToken = pinPwdToken;
				m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();
			} else
			{
				m_reqDto.uafAuthKey = uafAuthKey;
			}

			// request sits inside the try, so anything it throws also goes out through
			// sneakyThrow.
			request(m_reqDto);
		} catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onResponse(String response)
	{
		try
		{
			PayMPZC8060Response rsp = getGson().fromJson(response, PayMPZC8060Response.class);
			// Gson yields null for an empty body. That case, a missing resbody or a missing
			// listener falls back to the generic error parse, and the error is reported only when
			// a listener exists.
			if (rsp == null || rsp.resbody == null || getApiListener() == null)
			{
				PayErrorResponse errorR = getGson().fromJson(response, PayErrorResponse.class);
				if (getApiListener() != null)
					getApiListener().onPayAPIError(getServiceID(), errorR.getCode(), errorR.getMessage());
				return;
			}
			// The service ID is attached so the listener can tell this reply apart. The listener
			// was checked above, so the callbacks below call it directly.
			rsp.serviceId = getServiceID();
			// Result code is compared with the success code through the invoker; array size and slots come from encoded constants
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1927329742, -705439955, new byte[]{-12}, 1306544579, -456769652, false)) > 1 ? 2 : 1];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{-4}, -1607531192, 456668859, 765954107, 278008320, false)) > 1 ? 1 : 0] = rsp.rescode;
			args[Integer.parseInt(StringDecoder.decode(-1054344452, new byte[]{113}, -551647720, -1357474957, false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;
			if ((Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS, args))
			{
				getApiListener().onPayAPISuccess(rsp);
			} else
			{
				getApiListener().onPayAPIError(getServiceID(), rsp.rescode, rsp.resmessage);
			}
		} catch (Throwable thrown)
		{
			// Checked and unchecked failures leave the method as thrown, with no wrapping.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
