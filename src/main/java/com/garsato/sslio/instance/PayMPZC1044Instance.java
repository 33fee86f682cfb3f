/*
 * Sends a request holding only the default body fields and reports the parsed reply. execute
 * builds a PayBaseRequest through setDefaultReqBody and passes it to request. onResponse parses
 * the reply into PayMPZC1044Response and calls onPayAPISuccess when its rescode equals
 * RSP_CD_SUCCESS, otherwise onPayAPIError with the reply's own code and message. A reply without
 * resbody is read again as PayErrorResponse, with null code and message when that parse yields
 * null.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayBaseRequest;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1044Response;

import unnamed.ApiConstants;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

/* PayAPI => 결제관련 API */
public class PayMPZC1044Instance extends PayAPIInstance
{
    /**
     * Holds the DTO from the latest execute call; this API needs no fields beyond the base
     * request.
     */
    public PayBaseRequest m_reqDto = null;

    public PayMPZC1044Instance()
    {
        super();
    }

    public PayMPZC1044Instance(Context context, OnPayApiListener listener)
    {
        super(context, ApiConstants.EAPI_LIST.MPZC1044, listener);
    }

    // Req -----------------------------------------------------------------------------------------------------------
    public void execute()
    {
        // A new base request per call, so nothing from a previous request carries over.
        m_reqDto = new PayBaseRequest();
        setDefaultReqBody(m_reqDto);

        request(m_reqDto);
    }

    // Res -----------------------------------------------------------------------------------------------------------
    @Override
    public void onResponse(String response)
    {
        PayMPZC1044Response resDto = null;
        PayErrorResponse errDto = null;

        try
        {
            resDto = getGson().fromJson(response, PayMPZC1044Response.class);

            // A missing listener also routes to the else branch, which then reports nothing.
            if (resDto != null && resDto.resbody != null && getApiListener() != null)
            {
                resDto.serviceId = getServiceID();

                // Argument array size and positions come from encoded constants
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{-84}, -1868110544, 1979493022, -1917207964, 423825099, false)) <= 3 ? 2 : 3];
                // The result code and RSP_CD_SUCCESS are placed at indices chosen from decoded
                // numbers before ARE_EQUAL compares them.
                codeArgs[Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(1727025809, 1086117118, 1449321556, new byte[]{69}, false)) > 1 ? 1 : 0] = resDto.rescode;
                codeArgs[Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(-776114664, -525316240, new byte[]{-2}, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
                if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.ARE_EQUAL, codeArgs))
                    getApiListener().onPayAPISuccess(resDto);
                else
                    getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage);
            }
            else
            {
                // The raw reply is read again as the error shape; the null checks below guard
                // against that parse returning null.
                errDto = getGson().fromJson(response, PayErrorResponse.class);
                if (getApiListener() != null)
                    getApiListener().onPayAPIError(getServiceID(), errDto != null ? errDto.getCode() : null, errDto != null ? errDto.getMessage() : null);
            }
        }
        catch (Throwable e)
        {
            // The throwable is rethrown unwrapped, so callers see the original type.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast is unchecked and erased, which lets a checked throwable pass through without
        // being declared.
        throw (T) thrown;
    }
}
