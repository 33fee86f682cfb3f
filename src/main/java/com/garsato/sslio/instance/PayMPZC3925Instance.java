/*
 * Sends the MPZC3925 request carrying only the secondary token and maps the reply to a listener
 * callback. execute builds a plain PayBaseRequest and hands it to the inherited request method.
 * onResponse parses the reply with Gson and reports success only for a reply with a body whose
 * code passes the check against RSP_CD_SUCCESS; every other case goes to onPayAPIError.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayBaseRequest;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3925Response;

import unnamed.ApiConstants;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC3925Instance extends PayAPIInstance
{
	/**
	 * Replaced on each execute call and keeps the last request sent.
	 */
	public PayBaseRequest m_reqDto = null;

	public PayMPZC3925Instance()
	{}

	public PayMPZC3925Instance(Context context, OnPayApiListener apiListener)
	{
		super(context, ApiConstants.EAPI_LIST.MPZC3925, apiListener);
	}	
	
	public void execute()
	{
	    // Unlike the 3904 request, no setDefaultReqBody call is made here, so only the token field
	    // is set on this request.
	    m_reqDto = new PayBaseRequest();
		
		m_reqDto.tmpyMbrsSno = m_payData.getSecondaryToken();
		
		request(m_reqDto);
	}
	
	@Override
	public void onResponse(String strResData)
	{
		try
		{
			PayMPZC3925Response resDto = getGson().fromJson(strResData, PayMPZC3925Response.class);
			
			// A null parse, a missing body or a null listener all take the error branch; the
			// listener is checked again there before use.
			if(resDto != null && resDto.resbody != null && getApiListener() != null)
			{
				resDto.serviceId = getServiceID();
				// arguments for the success-code comparison: response code and success code
				Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeString5(-18768833, new byte[]{-119}, -966293524, 1189107541, false)) > 1 ? 2 : 1];
				// Slot positions are computed from parsed decoded strings; a non-numeric value
				// throws NumberFormatException into the catch below.
				checkArgs[Integer.parseInt(StringDecoder.decodeString6(787125813, -577458370, new byte[]{-90}, false)) > 1 ? 1 : 0] = resDto.rescode;
				checkArgs[Integer.parseInt(StringDecoder.decodeString4(-916387648, new byte[]{71}, -634325178, 1151849592, -2103121094, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
				// The unboxed Boolean decides the outcome: true passes the typed response to
				// onPayAPISuccess, false reports rescode and resmessage from the same reply.
				if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_SUCCESS_ID, checkArgs))
					getApiListener().onPayAPISuccess(resDto);
				else
					getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage); 
			}
			else
			{
				// The same raw text is reparsed as a generic error shape, so the code and message
				// come from the reply's error fields.
				PayErrorResponse errorDto = getGson().fromJson(strResData, PayErrorResponse.class);
				if(getApiListener() != null)
					getApiListener().onPayAPIError(getServiceID(), errorDto.getCode(), errorDto.getMessage());
			}
		}
		catch(Throwable t)
		{
			// Propagates the original throwable unchanged, including checked ones.
			throw rethrowUnchecked(t);
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		// Erasure makes the cast unchecked, so the throwable escapes undeclared; the return type
		// only allows a throw at the call site.
		throw (T) thrown;
	}
}
