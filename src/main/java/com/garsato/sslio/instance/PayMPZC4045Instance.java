/*
 * Sends the MPZC4045 request with the secondary token and an account serial, then maps the JSON
 * reply to a listener callback. execute fills m_reqDto and calls the inherited request method.
 * onResponse parses the reply with Gson and calls onPayAPISuccess only for a reply with a body and
 * a passing code check. Otherwise it reports onPayAPIError with the reply's code and message or
 * with those from a reparsed error shape.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC4045Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC4045Response;

import unnamed.ApiConstants;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC4045Instance extends PayAPIInstance
{
	/**
	 * Holds the last request sent; each execute call builds a new one.
	 */
	public PayMPZC4045Request m_reqDto = null;

	public PayMPZC4045Instance()
	{}

	public PayMPZC4045Instance(Context context, OnPayApiListener apiListener)
	{
		super(context, ApiConstants.EAPI_LIST.MPZC4045, apiListener);
	}

	public void execute(String sAccount)
	{
	    m_reqDto = new PayMPZC4045Request();
		
		m_reqDto.tmpyMbrsSno = m_payData.getSecondaryToken();
		// The account value is copied into the request as given, with no check for null or empty.
		m_reqDto.acntSno = sAccount;

		request(m_reqDto);
	}
	
	@Override
	public void onResponse(String strResData)
	{
		try
		{
			PayMPZC4045Response resDto = getGson().fromJson(strResData, PayMPZC4045Response.class);
			
			// Any of a null parse, missing body or null listener routes to the error branch.
			if(resDto != null && resDto.resbody != null && getApiListener() != null)
			{
				resDto.serviceId = getServiceID();
				// arguments for the success-code comparison: response code and success code
				Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{-54}, -1210491747, 530224418, false)) <= 3 ? 2 : 3];
				// Slot indices are parsed from decoded strings; non-numeric text throws
				// NumberFormatException, which the catch rethrows.
				checkArgs[Integer.parseInt(StringDecoder.decodeString7(-708918528, 1133032376, -920793607, -1701994235, new byte[]{27}, false)) > 1 ? 1 : 0] = resDto.rescode;
				checkArgs[Integer.parseInt(StringDecoder.decodeString2(1357131111, new byte[]{111}, -190556884, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
				// A true result delivers the typed response with serviceId set; false reports the
				// reply's rescode and resmessage.
				if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_SUCCESS_ID, checkArgs))
					getApiListener().onPayAPISuccess(resDto);
				else
					getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage); 
			}
			else
			{
				// The same raw text is reparsed as an error shape, so its code and message are
				// what the listener receives.
				PayErrorResponse errorDto = getGson().fromJson(strResData, PayErrorResponse.class);			
				if(getApiListener() != null)
					getApiListener().onPayAPIError(getServiceID(), errorDto.getCode(), errorDto.getMessage());
			}
		}
		catch(Throwable t)
		{
			// Rethrows the original throwable, checked or not, to the caller.
			throw rethrowUnchecked(t);
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		// Because T is erased, the cast never checks anything and the throwable escapes
		// undeclared; the return type exists only for the throw at the call site.
		throw (T) thrown;
	}
}
