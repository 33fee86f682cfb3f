/*
 * Sends an MPZC1100 request that holds only the common body fields. The reply is parsed with Gson,
 * its result code is checked through CHECK_RESULT, and the listener gets either the response or
 * the error code and message. If the body or the listener is missing, the same JSON is parsed
 * again as an error response.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1100Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1100Response;

import lombok.SneakyThrows;
import unnamed.ApiRegistry;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC1100Instance extends PayAPIInstance
{
    /**
     * Holds the latest request. It stays null until execute runs.
     */
    public PayMPZC1100Request m_reqDto = null;

    public PayMPZC1100Instance() {}
    public PayMPZC1100Instance(Context context, OnPayApiListener apiListener) { super(context, ApiRegistry.EAPI_LIST.MPZC1100, apiListener); }

    public void execute(){
        m_reqDto = new PayMPZC1100Request();
        // No fields beyond the common body are set for this API.
        setDefaultReqBody(m_reqDto);

        request(m_reqDto);
    }

    @Override
    @SneakyThrows
    public void onResponse(String json)
    {
        PayMPZC1100Response rspDto = getGson().fromJson(json, PayMPZC1100Response.class);
        // All three of object, body and listener must be present. If any is missing, the else
        // branch runs.
        if(rspDto != null && rspDto.resbody != null && getApiListener() != null) {
            rspDto.serviceId = getServiceID();
            // compares the result code with the success code
            Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(-1217496226, -323956598, new byte[]{122},
                    false)) > 1 ? 2 : 1];
            resultArgs[Integer.parseInt(StringDecoder.decode(105903071, -1258983234, new byte[]{-79}, 1101275829, 816870481,
                    false)) > 1 ? 1 : 0] = rspDto.rescode;
            resultArgs[Integer.parseInt(StringDecoder.decode(686577879, -682420643, 1615470605, new byte[]{-8}, 1778644807,
                    false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
            // A match passes the full response on. A mismatch passes the server's rescode and
            // message.
            if((Boolean) OperationInvoker.invoke(null, OperationInvoker.CHECK_RESULT, resultArgs)) getApiListener().onPayAPISuccess(rspDto);
            else getApiListener().onPayAPIError(getServiceID(), rspDto.rescode, rspDto.resmessage);
        } else {
            PayErrorResponse errDto = getGson().fromJson(json, PayErrorResponse.class);
            if(getApiListener() != null)
                getApiListener().onPayAPIError(getServiceID(), errDto.getCode(), errDto.getMessage());
        }
    }
}
