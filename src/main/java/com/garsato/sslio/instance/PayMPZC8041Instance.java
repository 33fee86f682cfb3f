/*
 * Sends an MPZC8041 request for one virtual card reference and passes the outcome to the listener
 * given to the constructor. execute builds a new request DTO, applies the base defaults, fills the
 * card reference, request date, size and last trade timestamp, and hands the DTO to request. The
 * reply later arrives as a JSON string in onResponse. It is parsed with the shared Gson instance,
 * and the listener gets either onPayAPISuccess or onPayAPIError.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC8041Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC8041Response;

import unnamed.ApiTypes;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC8041Instance extends PayAPIInstance
{
	public PayMPZC8041Request m_reqDto = null;

	public PayMPZC8041Instance()
	{
	}

	public PayMPZC8041Instance(Context context, OnPayApiListener apiListener)
	{
		super(context, ApiTypes.EAPI_LIST.MPZC8041, apiListener);
	}

	public void execute(String virtCardRfrnId, String reqDate, int size, String lastTrdDtm)
	{
		// Each call replaces m_reqDto with a fresh DTO, so the field holds the latest request.
		// setDefaultReqBody runs first, so the assignments below are not overwritten by it.
		m_reqDto = new PayMPZC8041Request();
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
			PayMPZC8041Response rsp = getGson().fromJson(response, PayMPZC8041Response.class);
			// Gson returns null for an empty body, and a reply without resbody is treated as a
			// failure. If no listener is set, the reply is parsed as an error and then dropped
			// with no callback.
			if (rsp == null || rsp.resbody == null || getApiListener() == null)
			{
				PayErrorResponse errorR = getGson().fromJson(response, PayErrorResponse.class);
				if (getApiListener() != null)
					getApiListener().onPayAPIError(getServiceID(), errorR.getCode(), errorR.getMessage());
				return;
			}
			// Tagging the response with the service ID lets one listener shared by several calls
			// tell which API answered. The listener is known to be non-null past the check above.
			rsp.serviceId = getServiceID();
			// Result code is compared with the success code through the invoker; array size and slots come from encoded constants
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1667831010, 1092214952, -340347084, new byte[]{23}, false)) <= 3 ? 2 : 3];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{-74}, -1229691583, 1087871400, 223149589, false)) > 1 ? 1 : 0] = rsp.rescode;
			args[Integer.parseInt(StringDecoder.decode(new byte[]{64}, 1585590876, 1976532448, -238119800, -472959641, false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;
			if ((Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS, args))
			{
				getApiListener().onPayAPISuccess(rsp);
			} else
			{
				getApiListener().onPayAPIError(getServiceID(), rsp.rescode, rsp.resmessage);
			}
		} catch (Throwable thrown)
		{
			// Any failure, checked or not, leaves onResponse as the original throwable, neither
			// wrapped nor logged.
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
