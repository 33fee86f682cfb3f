/*
 * Sends the MPZC1031 request, which carries only the default body fields, and reports the parsed
 * MPZC1031 reply to the listener. execute keeps the request in m_reqDto before sending it.
 * onResponse calls onPayAPIError when the reply cannot be used or its rescode does not match
 * RSP_CD_SUCCESS, and onPayAPISuccess when it does.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayBaseRequest;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1031Response;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ApiRegistry;

public class PayMPZC1031Instance extends PayAPIInstance
{
    /**
     * Holds the request from the latest execute call. It is null until execute runs, and each call
     * replaces it.
     */
    public PayBaseRequest m_reqDto = null;

    public PayMPZC1031Instance()
    {
        ;
    }

    public PayMPZC1031Instance(Context context, OnPayApiListener apiListener)
    {
        super(context, ApiRegistry.EAPI_LIST.MPZC1031, apiListener);
    }

    /**
     * This method has no try block, so exceptions from setDefaultReqBody or request propagate
     * directly without going through rethrow.
     */
    public void execute()
    {
        PayBaseRequest reqDto = new PayBaseRequest();
        m_reqDto = reqDto;
        setDefaultReqBody(m_reqDto);

        request(m_reqDto);
    }

    @Override
    public void onResponse(String response)
    {
        try
        {
            PayMPZC1031Response res = getGson().fromJson(response, PayMPZC1031Response.class);

            // A null parse, a missing resbody or no listener falls back to PayErrorResponse. With
            // no listener, nothing is reported.
            if ((res == null) || (res.resbody == null) || (getApiListener() == null))
            {
                PayErrorResponse error = getGson().fromJson(response, PayErrorResponse.class);
                if (getApiListener() != null)
                {
                    getApiListener().onPayAPIError(getServiceID(), error.getCode(), error.getMessage());
                }
                return;
            }

            res.serviceId = getServiceID();

            // The slot indexes come from decoded integers compared with thresholds, and the
            // success check rests on the Boolean that EQUAL_METHOD_ID returns for rescode and
            // RSP_CD_SUCCESS.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-437211618, 853802476, -332465155, 2076034667, new byte[]{-8}, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{64}, -1988021172, 155932121, -1554857539, false)) > 1 ? 1 : 0] = res.rescode;
            args[Integer.parseInt(StringDecoder.decode(1839138014, -1463563580, new byte[]{-71}, 1998911917, -1627655342, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUAL_METHOD_ID, args))
            {
                getApiListener().onPayAPISuccess(res);
                return;
            }

            getApiListener().onPayAPIError(getServiceID(), res.rescode, res.resmessage);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked, erased cast lets the original throwable escape unchanged from a method
        // that never returns normally.
        throw (T) thrown;
    }

}
