/*
 * Sends an MPZC8514 request and reports the outcome to the listener. The request reuses the
 * PayMPZC8513Request class, and the only field set is virtCardRfrnId, which comes from the
 * inherited m_vcardData. onResponse parses the reply as PayMPZC8514Response and dispatches on the
 * result code the same way the other instances do.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC8513Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC8514Response;

import unnamed.ApiTypes;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC8514Instance extends PayAPIInstance
{
	public PayMPZC8513Request m_reqDto = null;

	public PayMPZC8514Instance()
	{
	}

	public PayMPZC8514Instance(Context context, OnPayApiListener apiListener)
	{
		super(context, ApiTypes.EAPI_LIST.MPZC8514, apiListener);
	}

	public void execute()
	{
		// execute takes no arguments, so m_vcardData must already be set. A null m_vcardData
		// throws NullPointerException here, after m_reqDto has been replaced but before any
		// request is sent.
		m_reqDto = new PayMPZC8513Request();
		setDefaultReqBody(m_reqDto);
		m_reqDto.virtCardRfrnId = m_vcardData.getPayOnlineTypeKey();
		request(m_reqDto);
	}

	@Override
	public void onResponse(String response)
	{
		try
		{
			PayMPZC8514Response rsp = getGson().fromJson(response, PayMPZC8514Response.class);
			// An empty body makes Gson return null. That case, a body without resbody, or a
			// missing listener takes the error parse, and nothing is reported when there is no
			// listener.
			if (rsp == null || rsp.resbody == null || getApiListener() == null)
			{
				PayErrorResponse errorR = getGson().fromJson(response, PayErrorResponse.class);
				if (getApiListener() != null)
					getApiListener().onPayAPIError(getServiceID(), errorR.getCode(), errorR.getMessage());
				return;
			}
			// Setting serviceId before either callback lets a shared listener tell which API
			// replied. The listener is non-null from here on.
			rsp.serviceId = getServiceID();
			// Result code is compared with the success code through the invoker; array size and slots come from encoded constants
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1111298802, new byte[]{124}, -137803997, 2002411184, false)) <= 3 ? 2 : 3];
			args[Integer.parseInt(StringDecoder.decode(-906117726, -1670134123, new byte[]{-37}, -919550647, false)) > 1 ? 1 : 0] = rsp.rescode;
			args[Integer.parseInt(StringDecoder.decode(440968126, new byte[]{91}, -750094445, -930926947, false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;
			if ((Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS, args))
			{
				getApiListener().onPayAPISuccess(rsp);
			} else
			{
				getApiListener().onPayAPIError(getServiceID(), rsp.rescode, rsp.resmessage);
			}
		} catch (Throwable thrown)
		{
			// The same throwable is rethrown, so a caller sees the original exception type.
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
