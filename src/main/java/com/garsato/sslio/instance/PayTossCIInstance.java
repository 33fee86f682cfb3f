/*
 * Fetches a Toss CI result from a caller-supplied URL with a GET request and reports it to the
 * listener. Unlike the DTO-based instances, it sends no request body, and the reply has no resbody
 * check. onResponse parses the JSON and checks that resultType is not empty, then logs it. It
 * calls onPayAPISuccess when resultType matches a decoded expected value, and otherwise reports
 * the error fields of the response. An empty resultType falls back to parsing the reply as a
 * generic PayErrorResponse.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayTossCIResponse;

import unnamed.ApiTypes;
import unnamed.Logger;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayTossCIInstance extends PayAPIInstance
{
	public PayTossCIInstance()
	{
	}

	public PayTossCIInstance(Context context, OnPayApiListener apiListener)
	{
		super(context, ApiTypes.EAPI_LIST.TOSSCI, apiListener);
	}

	public void execute(String tossCiUrl)
	{
		// The URL goes straight to getRequest with no checks, so a null or malformed URL is
		// handled entirely by the base class.
		getRequest(tossCiUrl);
	}

	@Override
	public void onResponse(String response)
	{
		try
		{
			PayTossCIResponse rsp = getGson().fromJson(response, PayTossCIResponse.class);
			// Only a null parse result or a missing listener leads here. Gson gives null for an
			// empty body, and without a listener the reply is dropped.
			if (rsp == null || getApiListener() == null)
			{
				PayErrorResponse errorR = getGson().fromJson(response, PayErrorResponse.class);
				if (getApiListener() != null)
					getApiListener().onPayAPIError(getServiceID(), errorR.getCode(), errorR.getMessage());
				return;
			}

			// Array sizes and slots below come from encoded constants
			Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(416755081, new byte[]{}, -1730908047, 747325231, false)) > 0 ? 1 : 0];
			emptyArgs[Integer.parseInt(StringDecoder.decode(-164146949, -810747199, new byte[]{28}, 664363259, false)) > 1 ? 1 : 0] = rsp.resultType;
			if (!(Boolean) OperationInvoker.invoke(null, OperationInvoker.IS_EMPTY, emptyArgs))
			{
				// serviceId is set only on this path. The error-parse path in the else branch
				// reports the service ID directly instead.
				rsp.serviceId = getServiceID();

				// Logs the result type after an encoded prefix
				StringBuilder message = new StringBuilder();
				String prefix = StringDecoder.decode(2102313564, 534938922, new byte[]{}, 1415857006, 1247606017, false);
				Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(416755081, new byte[]{}, -1730908047, 747325231, false)) > 0 ? 1 : 0];
				prefixArgs[Integer.parseInt(StringDecoder.decode(-164146949, -810747199, new byte[]{28}, 664363259, false)) > 1 ? 1 : 0] = prefix;
				message = (StringBuilder) OperationInvoker.invoke(message, OperationInvoker.APPEND, prefixArgs);
				Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(416755081, new byte[]{}, -1730908047, 747325231, false)) > 0 ? 1 : 0];
				valueArgs[Integer.parseInt(StringDecoder.decode(-164146949, -810747199, new byte[]{28}, 664363259, false)) > 1 ? 1 : 0] = rsp.resultType;
				message = (StringBuilder) OperationInvoker.invoke(message, OperationInvoker.APPEND, valueArgs);
				Logger.log(TAG, (String) OperationInvoker.invoke(message, OperationInvoker.TO_STRING,
						new Object[Integer.parseInt(StringDecoder.decode(-164146949, -810747199, new byte[]{28}, 664363259, false)) > 1 ? 1 : 0]));

				// resultType must equal this decoded value for the reply to count as a success.
				// Any other non-empty value is reported with the code and reason from rsp.error.
				String expectedType = StringDecoder.decode(1155658698, new byte[]{}, 41830952, 1631238207, false);
				Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-14686596, -1379448902, -523411203, -1436158223, new byte[]{53}, false)) > 1 ? 2 : 1];
				equalsArgs[Integer.parseInt(StringDecoder.decode(-164146949, -810747199, new byte[]{28}, 664363259, false)) > 1 ? 1 : 0] = rsp.resultType;
				equalsArgs[Integer.parseInt(StringDecoder.decode(416755081, new byte[]{}, -1730908047, 747325231, false)) <= 0 ? 0 : 1] = expectedType;
				if ((Boolean) OperationInvoker.invoke(null, OperationInvoker.EQUALS, equalsArgs))
				{
					getApiListener().onPayAPISuccess(rsp);
				} else
				{
					getApiListener().onPayAPIError(getServiceID(), rsp.error.errorCode, rsp.error.reason);
				}
			} else
			{
				// An empty resultType means the body is not read as a Toss result. It is parsed
				// again as the shared error shape, so getCode and getMessage come from that shape.
				PayErrorResponse errorR = getGson().fromJson(response, PayErrorResponse.class);
				getApiListener().onPayAPIError(getServiceID(), errorR.getCode(), errorR.getMessage());
			}
		} catch (Throwable thrown)
		{
			// Parse failures, parseInt failures and invoker failures all leave here as the
			// original throwable.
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
