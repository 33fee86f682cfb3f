/*
 * Sends a request that carries only the base class's default body and routes the JSON reply to the
 * listener. execute stores a fresh PayBaseRequest in m_reqDto before passing it to request.
 * onResponse reports success only when rescode equals the success code, compared through
 * Operations.invoke, and reports an error for every other reply. Throwables from parsing or the
 * dispatched call are rethrown unchanged.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayBaseRequest;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3604Response;

import unnamed.Operations;
import unnamed.PayConstants;
import unnamed.StringDecoder;

public class PayMPZC3604Instance extends PayAPIInstance {
    public PayBaseRequest m_reqDto = null;

    public PayMPZC3604Instance() {
        super();
    }

    public PayMPZC3604Instance(Context context, OnPayApiListener listener){
        super(context, PayConstants.EAPI_LIST.MPZC3604, listener);
    }


    public void execute() {

        m_reqDto = new PayBaseRequest();
        // No fields beyond the default body are added, so the request content depends entirely on
        // setDefaultReqBody.
        setDefaultReqBody(m_reqDto);

        request(m_reqDto);
    }

    @Override
    public void onResponse(String resJsonData){
        try {
            PayMPZC3604Response resDto = getGson().fromJson(resJsonData, PayMPZC3604Response.class);

            if (resDto != null && resDto.resbody != null && getApiListener() != null) {
                resDto.serviceId = getServiceID();

                // Only the success code counts as success
                int successEqualsId = Operations.ID_STRING_EQUALS;
                // Length is 2 when the parsed value is at most 3, else 3; each index below comes
                // from its own decoded comparison.
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(1112585752,
                        561469267, new byte[]{32}, 473840129, 1109125402, false)) <= 3 ? 2 : 3];
                successArgs[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{-13}, 1814111740,
                        2002173784, false)) > 1 ? 1 : 0] = resDto.rescode;
                successArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(19118272, 1074447113,
                        new byte[]{94}, 1534423773, -201164392, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
                // A non-matching rescode, the user-block code included, goes to onPayAPIError with
                // the server's code and message.
                if ((Boolean) Operations.invoke(null, successEqualsId, successArgs))
                    getApiListener().onPayAPISuccess(resDto);
                else
                    getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage);
            } else {
                PayErrorResponse errResponsDto = getGson().fromJson(resJsonData, PayErrorResponse.class);
                // With no listener registered, the error reply is dropped.
                if (getApiListener() != null)
                    getApiListener().onPayAPIError(getServiceID(), errResponsDto != null ? errResponsDto.getCode() : null, errResponsDto != null ? errResponsDto.getMessage() : null);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions from the dispatched call without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
