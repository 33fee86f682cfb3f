/*
 * Sends a request keyed by a virtual card reference id and an amount, then reports the parsed
 * reply. execute fills PayMPZC1059Request after setDefaultReqBody and passes it to request.
 * onResponse parses PayMPZC1059Response and calls onPayAPISuccess when rescode equals
 * RSP_CD_SUCCESS, otherwise onPayAPIError with the reply's code and message. A reply lacking
 * resbody is read again as PayErrorResponse, and nulls are passed when that parse yields null.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1059Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1059Response;

import unnamed.ApiConstants;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

/* PayAPI => 결제관련 API */
public class PayMPZC1059Instance extends PayAPIInstance
{
    /**
     * Holds the DTO built by the latest execute; each call replaces it.
     */
    public PayMPZC1059Request m_reqDto = null;

    public PayMPZC1059Instance()
    {
        super();
    }

    public PayMPZC1059Instance(Context context, OnPayApiListener listener)
    {
        super(context, ApiConstants.EAPI_LIST.MPZC1059, listener);
    }

    // Req -----------------------------------------------------------------------------------------------------------
    public void execute(String virtCardRfrnId, String amount)
    {
        // Defaults are applied before the caller's two values, so those values win for any shared
        // field.
        m_reqDto = new PayMPZC1059Request();
        setDefaultReqBody(m_reqDto);

        // Both values are copied as given; no format or emptiness check happens here.
        m_reqDto.virtCardRfrnId = virtCardRfrnId;
        m_reqDto.amount = amount;

        request(m_reqDto);
    }

    // Res -----------------------------------------------------------------------------------------------------------
    @Override
    public void onResponse(String response)
    {
        PayMPZC1059Response resDto = null;
        PayErrorResponse errDto = null;

        try
        {
            resDto = getGson().fromJson(response, PayMPZC1059Response.class);

            // When the listener is absent, the else branch parses the error shape but delivers
            // nothing.
            if (resDto != null && resDto.resbody != null && getApiListener() != null)
            {
                resDto.serviceId = getServiceID();

                // Argument array size and positions come from encoded constants
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesBetweenKeys(-1556282444, 1278060542, new byte[]{-109}, 1819706030, -33757489, false)) <= 3 ? 2 : 3];
                // Two decoded numbers pick the slots for the result code and the success constant
                // that ARE_EQUAL compares.
                codeArgs[Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(1011361004, -157065857, 1207152598, new byte[]{-75}, false)) > 1 ? 1 : 0] = resDto.rescode;
                codeArgs[Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(-2048397732, -335662136, 732455259, 125988221, new byte[]{-32}, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
                if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.ARE_EQUAL, codeArgs))
                    getApiListener().onPayAPISuccess(resDto);
                else
                    getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage);
            }
            else
            {
                // The same raw text is read again as the error shape; the null checks below cover
                // a parse that yields null.
                errDto = getGson().fromJson(response, PayErrorResponse.class);
                if (getApiListener() != null)
                    getApiListener().onPayAPIError(getServiceID(), errDto != null ? errDto.getCode() : null, errDto != null ? errDto.getMessage() : null);
            }
        }
        catch (Throwable e)
        {
            // The original throwable propagates unchanged to the caller.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The unchecked, erased cast lets checked throwables escape without a throws clause on the
        // caller.
        throw (T) thrown;
    }
}
