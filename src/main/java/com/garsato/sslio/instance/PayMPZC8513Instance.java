/*
 * Sends an MPZC8513 request with a tmcrNo, a virtual card reference and a data string, and reports
 * the result to the listener. execute fills a new DTO over the base defaults and calls request.
 * onResponse takes the JSON reply and parses it with Gson. It calls onPayAPIError for a missing
 * body or an unmatched result code, and onPayAPISuccess when the code matches the success
 * constant.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC8513Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC8513Response;

import unnamed.ApiTypes;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC8513Instance extends PayAPIInstance
{
	public PayMPZC8513Request m_reqDto = null;

	public PayMPZC8513Instance()
	{
	}

	public PayMPZC8513Instance(Context context, OnPayApiListener apiListener)
	{
		super(context, ApiTypes.EAPI_LIST.MPZC8513, apiListener);
	}

	public void execute(String tmcrNo, String virtCardRfrnId, String data)
	{
		// A fresh DTO per call is stored in m_reqDto. Defaults go in first so the three caller
		// values are not replaced by them.
		m_reqDto = new PayMPZC8513Request();
		setDefaultReqBody(m_reqDto);
		m_reqDto.tmcrNo = tmcrNo;
		m_reqDto.virtCardRfrnId = virtCardRfrnId;
		m_reqDto.data = data;
		request(m_reqDto);
	}

	@Override
	public void onResponse(String response)
	{
		try
		{
			PayMPZC8513Response rsp = getGson().fromJson(response, PayMPZC8513Response.class);
			// A null rsp, which Gson returns for an empty body, or a null resbody sends the reply
			// to the error parse. Without a listener it is silently dropped.
			if (rsp == null || rsp.resbody == null || getApiListener() == null)
			{
				PayErrorResponse errorR = getGson().fromJson(response, PayErrorResponse.class);
				if (getApiListener() != null)
					getApiListener().onPayAPIError(getServiceID(), errorR.getCode(), errorR.getMessage());
				return;
			}
			// The response is stamped with the service ID before dispatch. The listener calls
			// below rely on the null check above.
			rsp.serviceId = getServiceID();
			// Result code is compared with the success code through the invoker; array size and slots come from encoded constants
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1827872889, new byte[]{95}, 1613593943, -2054245131, false)) > 1 ? 2 : 1];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{-27}, 301395072, -1840390816, 2018852951, false)) > 1 ? 1 : 0] = rsp.rescode;
			args[Integer.parseInt(StringDecoder.decode(171927102, new byte[]{46}, -1231013089, -1023380709, false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;
			if ((Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS, args))
			{
				getApiListener().onPayAPISuccess(rsp);
			} else
			{
				getApiListener().onPayAPIError(getServiceID(), rsp.rescode, rsp.resmessage);
			}
		} catch (Throwable thrown)
		{
			// The original throwable is rethrown without wrapping, so its type reaches the caller
			// unchanged.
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
