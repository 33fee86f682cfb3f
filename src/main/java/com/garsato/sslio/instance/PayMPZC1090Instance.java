/*
 * Sends a request with a carrier code, a fee kind code and a terms code, then reports the parsed
 * reply. execute fills PayMPZC1090Request after setDefaultReqBody and passes it to request.
 * onResponse parses PayMPZC1090Response and calls onPayAPISuccess when rescode equals
 * RSP_CD_SUCCESS, otherwise onPayAPIError. The error-shape fallback runs only when a listener is
 * set.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1090Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1090Response;

import unnamed.ApiConstants;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

/* PayAPI => 결제관련 API */
public class PayMPZC1090Instance extends PayAPIInstance
{
    /**
     * Holds the DTO from the latest execute; each call replaces it.
     */
    public PayMPZC1090Request m_reqDto = null;

    public PayMPZC1090Instance()
    {
        super();
    }

    public PayMPZC1090Instance(Context context, OnPayApiListener listener)
    {
        super(context, ApiConstants.EAPI_LIST.MPZC1090, listener);
    }

    // Req -----------------------------------------------------------------------------------------------------------
    public void execute(String tlcmDvsCd, String feeKndCd, String stplDvsCd)
    {
        // A new DTO per call; defaults are applied before the caller's codes.
        m_reqDto = new PayMPZC1090Request();
        setDefaultReqBody(m_reqDto);

        m_reqDto.tlcmDvsCd = tlcmDvsCd;
        m_reqDto.feeKndCd = feeKndCd;
        m_reqDto.stplDvsCd = stplDvsCd;
        // stplVer receives the same value as stplDvsCd; no separate version argument exists.
        m_reqDto.stplVer = stplDvsCd;

        request(m_reqDto);
    }

    // Res -----------------------------------------------------------------------------------------------------------
    @Override
    public void onResponse(String response)
    {
        PayMPZC1090Response resDto = null;
        PayErrorResponse errDto = null;

        try
        {
            resDto = getGson().fromJson(response, PayMPZC1090Response.class);

            if (resDto != null && resDto.resbody != null && getApiListener() != null)
            {
                resDto.serviceId = getServiceID();

                // Argument array size and positions come from encoded constants
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{21}, 1398228195, 253006693, false)) > 1 ? 2 : 1];
                // The indices for the result code and the success constant come from decoded
                // numbers; ARE_EQUAL compares those slots.
                codeArgs[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{-39}, -559776588, 1909058903, 369347619, false)) > 1 ? 1 : 0] = resDto.rescode;
                codeArgs[Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(-1500888781, 724882907, new byte[]{-89}, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
                if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.ARE_EQUAL, codeArgs))
                    getApiListener().onPayAPISuccess(resDto);
                else
                    getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage);
            }
            else if (getApiListener() != null)
            {
                // Unlike the sibling classes, the error shape is parsed only when a listener
                // exists to receive it.
                errDto = getGson().fromJson(response, PayErrorResponse.class);
                getApiListener().onPayAPIError(getServiceID(), errDto != null ? errDto.getCode() : null, errDto != null ? errDto.getMessage() : null);
            }
        }
        catch (Throwable e)
        {
            // Throwables, including those from listener callbacks, are rethrown without wrapping.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The unchecked cast is erased at runtime, so checked throwables escape without being
        // declared.
        throw (T) thrown;
    }
}
