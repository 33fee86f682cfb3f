/*
 * Sends an MPZC1103 request keyed by a single id and passes the parsed reply to the listener as
 * success or error. Unlike the sibling requests, execute does not call setDefaultReqBody, so the
 * request carries only tltpId plus whatever a new request object holds.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1103Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1103Response;

import lombok.SneakyThrows;
import unnamed.ApiRegistry;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC1103Instance extends PayAPIInstance
{
    /**
     * Holds the latest request. It stays null until execute runs.
     */
    public PayMPZC1103Request m_reqDto = null;

    public PayMPZC1103Instance() {}
    public PayMPZC1103Instance(Context context, OnPayApiListener apiListener) { super(context, ApiRegistry.EAPI_LIST.MPZC1103, apiListener); }

    public void execute(String tltpId){
        m_reqDto = new PayMPZC1103Request();

        // tltpId is the only field set here. No null or empty check is made before sending.
        m_reqDto.tltpId = tltpId;

        request(m_reqDto);
    }

    @Override
    @SneakyThrows
    public void onResponse(String json)
    {
        PayMPZC1103Response rspDto = getGson().fromJson(json, PayMPZC1103Response.class);
        // Object, body and listener must all be present. Otherwise the JSON is parsed again as an
        // error response.
        if(rspDto != null && rspDto.resbody != null && getApiListener() != null) {
            rspDto.serviceId = getServiceID();
            // compares the result code with the success code
            Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(1459062828, new byte[]{-35}, -1070005907,
                    false)) <= 3 ? 2 : 3];
            resultArgs[Integer.parseInt(StringDecoder.decode(-228346858, 1902402975, 47616684, new byte[]{-57}, false)) > 1
                    ? 1 : 0] = rspDto.rescode;
            resultArgs[Integer.parseInt(StringDecoder.decode(1981133942, new byte[]{-85}, 978179262, false)) <= 0
                    ? 0 : 1] = RSP_CD_SUCCESS;
            // CHECK_RESULT decides between delivering the full response and delivering rescode
            // with resmessage.
            if((Boolean) OperationInvoker.invoke(null, OperationInvoker.CHECK_RESULT, resultArgs)) getApiListener().onPayAPISuccess(rspDto);
            else getApiListener().onPayAPIError(getServiceID(), rspDto.rescode, rspDto.resmessage);
        } else {
            PayErrorResponse errDto = getGson().fromJson(json, PayErrorResponse.class);
            // When the listener is null, the parsed error is dropped.
            if(getApiListener() != null)
                getApiListener().onPayAPIError(getServiceID(), errDto.getCode(), errDto.getMessage());
        }
    }
}
