/*
 * Sends an MPZC1116 request using the plain base request type, attaching the card reference id
 * when pay card info exists. The reply is parsed with Gson and passed to the listener as success
 * or error.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayBaseRequest;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1116Response;

import lombok.SneakyThrows;
import unnamed.ApiRegistry;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC1116Instance extends PayAPIInstance
{
    /**
     * Typed as the base request because this API adds no fields of its own. It stays null until
     * execute runs.
     */
    public PayBaseRequest m_reqDto = null;

    public PayMPZC1116Instance() {}
    public PayMPZC1116Instance(Context context, OnPayApiListener apiListener) { super(context, ApiRegistry.EAPI_LIST.MPZC1116, apiListener); }

    public void execute(){
        m_reqDto = new PayBaseRequest();
        setDefaultReqBody(m_reqDto);

        // Without pay card info the reference id is not sent.
        if(m_vcardData.getPayCardInfo() != null) m_reqDto.virtCardRfrnId = m_vcardData.getPayOnlineTypeKey();

        request(m_reqDto);
    }

    @Override
    @SneakyThrows
    public void onResponse(String json)
    {
        PayMPZC1116Response rspDto = getGson().fromJson(json, PayMPZC1116Response.class);
        // Object, body and listener must all be present. Otherwise the JSON is parsed again as an
        // error response.
        if(rspDto != null && rspDto.resbody != null && getApiListener() != null) {
            rspDto.serviceId = getServiceID();
            // compares the result code with the success code
            Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(1073426837, 229941058, -1173480150,
                    new byte[]{102}, false)) > 1 ? 2 : 1];
            resultArgs[Integer.parseInt(StringDecoder.decode(1955730593, new byte[]{31}, -664902179, false)) > 1 ? 1 : 0] = rspDto.rescode;
            resultArgs[Integer.parseInt(StringDecoder.decode(1930121392, 730063071, 451661914, new byte[]{-1}, false)) <= 0
                    ? 0 : 1] = RSP_CD_SUCCESS;
            // CHECK_RESULT decides whether the full response or only rescode with resmessage
            // reaches the listener.
            if((Boolean) OperationInvoker.invoke(null, OperationInvoker.CHECK_RESULT, resultArgs)) getApiListener().onPayAPISuccess(rspDto);
            else getApiListener().onPayAPIError(getServiceID(), rspDto.rescode, rspDto.resmessage);
        } else {
            PayErrorResponse errDto = getGson().fromJson(json, PayErrorResponse.class);
            // A null listener means the parsed error is not delivered.
            if(getApiListener() != null)
                getApiListener().onPayAPIError(getServiceID(), errDto.getCode(), errDto.getMessage());
        }
    }
}
