/*
 * Sends an MPZC1105 request in one of two forms, with or without a virtual card reference id, and
 * passes the parsed reply to the listener. Both overloads set the same decoded division code after
 * the common body. The second overload also attaches the reference id when it is not empty.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1105Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1105Response;

import lombok.SneakyThrows;
import unnamed.ApiRegistry;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC1105Instance extends PayAPIInstance
{
    /**
     * Holds the request from whichever execute overload ran last.
     */
    public PayMPZC1105Request m_reqDto = null;

    public PayMPZC1105Instance() {}
    public PayMPZC1105Instance(Context context, OnPayApiListener apiListener) { super(context, ApiRegistry.EAPI_LIST.MPZC1105, apiListener); }

    public void execute(){
        m_reqDto = new PayMPZC1105Request();
        setDefaultReqBody(m_reqDto);

        // The same decoded code is used by both overloads.
        m_reqDto.ppyDpyDvsCd = StringDecoder.decode(new byte[]{-72}, -1271735828, -1033955366, -955810590, false);

        request(m_reqDto);
    }

    /**
     * SneakyThrows lets checked exceptions from the invoker call escape without a throws clause.
     */
    @SneakyThrows
    public void execute(String virtCardRfrnId){
        m_reqDto = new PayMPZC1105Request();
        setDefaultReqBody(m_reqDto);

        m_reqDto.ppyDpyDvsCd = StringDecoder.decode(new byte[]{-72}, -1271735828, -1033955366, -955810590, false);
        // the reference id is only sent when it is not empty
        Object[] virtCardArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-72}, -1271735828, -1033955366,
                -955810590, false)) > 0 ? 1 : 0];
        // The slot is 0 when the decoded number is at most 1 and 1 otherwise.
        virtCardArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-95}, 280214909, 1370274672, false)) <= 1 ? 0 : 1] = virtCardRfrnId;
        // IS_EMPTY guards the field, so an empty id leaves virtCardRfrnId unset, as in the
        // no-argument overload.
        if(!(Boolean) OperationInvoker.invoke(null, OperationInvoker.IS_EMPTY, virtCardArgs)) m_reqDto.virtCardRfrnId = virtCardRfrnId;

        request(m_reqDto);
    }

    @Override
    @SneakyThrows
    public void onResponse(String json)
    {
        PayMPZC1105Response rspDto = getGson().fromJson(json, PayMPZC1105Response.class);
        // The success path needs object, body and listener. Otherwise the JSON is parsed again as
        // an error response.
        if(rspDto != null && rspDto.resbody != null && getApiListener() != null) {
            rspDto.serviceId = getServiceID();
            // compares the result code with the success code
            Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(-32923214, 661054275, new byte[]{15},
                    601735366, false)) <= 3 ? 2 : 3];
            // rescode and the success code go into slots chosen by decoded numbers. CHECK_RESULT
            // reads them from there.
            resultArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-95}, 280214909, 1370274672, false)) > 1 ? 1 : 0] = rspDto.rescode;
            resultArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-72}, -1271735828, -1033955366, -955810590, false)) <= 0
                    ? 0 : 1] = RSP_CD_SUCCESS;
            // A match delivers the full response. A mismatch delivers the server's rescode and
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
