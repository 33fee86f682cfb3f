/*
 * Builds the MPZC3904 request from the device id, a card number and a registration-kind code,
 * sends it, and turns the JSON reply into a listener callback. execute fills m_reqDto and passes
 * it to the inherited request method. onResponse receives the raw reply text and parses it with
 * Gson. It calls onPayAPISuccess only when the reply has a body, a listener exists and the code
 * check passes; otherwise it reports onPayAPIError.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC3904Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3904Response;

import unnamed.ApiConstants;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC3904Instance extends PayAPIInstance
{
	/**
	 * Holds the request built by the latest execute call; each call replaces it with a new object.
	 */
	public PayMPZC3904Request m_reqDto = null;

	public PayMPZC3904Instance()
	{}

	public PayMPZC3904Instance(Context context, OnPayApiListener apiListener)
	{
		super(context, ApiConstants.EAPI_LIST.MPZC3904, apiListener);
	}

	public void execute(String sTidTmcrNo, final boolean bReRegist)
	{
	    m_reqDto = new PayMPZC3904Request();
		// Runs before the specific fields are assigned, so the three assignments below take effect
		// after whatever defaults it writes.
		setDefaultReqBody(m_reqDto);
		
		m_reqDto.mbrsMngNo = m_payData.getDeviceId();
		m_reqDto.tmcrNo = sTidTmcrNo;
		// The chosen code depends only on bReRegist: true takes the first decoded string, false
		// the second.
		m_reqDto.rgclDvsCd = bReRegist?
				StringDecoder.decodeString1(new byte[]{9}, 1415782238, -997867915, false):StringDecoder.decodeString2(694941220, new byte[]{-76}, 1307725993, false);
		
		request(m_reqDto);
	}
	
	@Override
	public void onResponse(String strResData)
	{
		try
		{
			PayMPZC3904Response resDto = getGson().fromJson(strResData, PayMPZC3904Response.class);
			
			// A missing body or listener falls to the error branch; with no listener the error
			// reply is still parsed but nothing is reported.
			if(resDto != null && resDto.resbody != null && getApiListener() != null)
			{
				resDto.serviceId = getServiceID();
				// arguments for the success-code comparison: response code and success code
				Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{-109}, 1036737986, -1045133930, false)) <= 3 ? 2 : 3];
				// Array length and slot indices come from integers parsed out of decoded strings,
				// so a non-numeric result throws NumberFormatException, which the catch below
				// rethrows.
				checkArgs[Integer.parseInt(StringDecoder.decodeString3(new byte[]{43}, 2060230247, -117153554, 1525874248, 1226060367, false)) > 1 ? 1 : 0] = resDto.rescode;
				checkArgs[Integer.parseInt(StringDecoder.decodeString4(-719861933, new byte[]{-6}, 1189442726, 458143634, -799715787, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
				// On true the typed response, with serviceId already stamped, goes to
				// onPayAPISuccess; on false the reply's own rescode and resmessage are reported
				// instead.
				if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_SUCCESS_ID, checkArgs))
					getApiListener().onPayAPISuccess(resDto);
				else
					getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage); 
			}
			else
			{
				PayErrorResponse errorDto = getGson().fromJson(strResData, PayErrorResponse.class);
				if(getApiListener() != null)
					getApiListener().onPayAPIError(getServiceID(), errorDto.getCode(), errorDto.getMessage());
			}
		}
		catch(Throwable t)
		{
			// Anything thrown, checked or not, from parsing or from the listener reaches the
			// caller of onResponse unchanged.
			throw rethrowUnchecked(t);
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		// The cast to T is erased at runtime, so no check occurs and the original throwable leaves
		// as is; the RuntimeException return type only lets callers write throw and end the
		// branch.
		throw (T) thrown;
	}
}
