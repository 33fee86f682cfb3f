/*
 * Sends an MPZC8042 request for a virtual card reference, with a request date, a size and a last
 * trade timestamp, and reports the outcome to the listener. execute fills a new request DTO on top
 * of the base defaults and passes it to request. onResponse receives the JSON reply and parses it
 * with Gson. A missing body or listener goes to the error path, and otherwise the result code
 * decides between the success and error callbacks.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC8042Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC8042Response;

import unnamed.ApiTypes;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC8042Instance extends PayAPIInstance
{
	public PayMPZC8042Request m_reqDto = null;

	public PayMPZC8042Instance()
	{
	}

	public PayMPZC8042Instance(Context context, OnPayApiListener apiListener)
	{
		super(context, ApiTypes.EAPI_LIST.MPZC8042, apiListener);
	}

	public void execute(String virtCardRfrnId, String reqDate, int size, String lastTrdDtm)
	{
		// A new DTO is built on every call and kept in m_reqDto, so calling execute twice leaves
		// only the second request there. Defaults are applied before the specific fields, so these
		// fields win.
		m_reqDto = new PayMPZC8042Request();
		setDefaultReqBody(m_reqDto);
		m_reqDto.virtCardRfrnId = virtCardRfrnId;
		m_reqDto.reqDate = reqDate;
		m_reqDto.size = size;
		m_reqDto.lastTrdDtm = lastTrdDtm;
		request(m_reqDto);
	}

	@Override
	public void onResponse(String response)
	{
		try
		{
			PayMPZC8042Response rsp = getGson().fromJson(response, PayMPZC8042Response.class);
			// An empty body gives a null rsp from Gson. A null resbody or null listener also takes
			// this branch, and with no listener nothing is reported.
			if (rsp == null || rsp.resbody == null || getApiListener() == null)
			{
				PayErrorResponse errorR = getGson().fromJson(response, PayErrorResponse.class);
				if (getApiListener() != null)
					getApiListener().onPayAPIError(getServiceID(), errorR.getCode(), errorR.getMessage());
				return;
			}
			// The service ID is stored on the response before either callback so the listener can
			// route it. The listener is not null here because the guard above returned otherwise.
			rsp.serviceId = getServiceID();
			// Result code is compared with the success code through the invoker; array size and slots come from encoded constants
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1447218018, 24779024, 767635223, new byte[]{-85}, 1789817788, false)) > 1 ? 2 : 1];
			args[Integer.parseInt(StringDecoder.decode(23124112, new byte[]{8}, -1683045606, -315908477, false)) > 1 ? 1 : 0] = rsp.rescode;
			args[Integer.parseInt(StringDecoder.decode(new byte[]{63}, -1171374476, -633843396, 944353468, false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;
			if ((Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS, args))
			{
				getApiListener().onPayAPISuccess(rsp);
			} else
			{
				getApiListener().onPayAPIError(getServiceID(), rsp.rescode, rsp.resmessage);
			}
		} catch (Throwable thrown)
		{
			// The caught throwable is rethrown as the same object, so callers see the original
			// type and stack trace.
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
