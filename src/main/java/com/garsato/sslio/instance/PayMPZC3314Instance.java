/*
 * Sends a request built only from the default body and hands the parsed reply to a listener.
 * execute creates a PayBaseRequest, applies setDefaultReqBody and sends it. onResponse parses the
 * reply into the typed response. With a body and a listener present, it compares rescode against
 * RSP_CD_SUCCESS to select onPayAPISuccess or onPayAPIError. Any other reply is parsed again as
 * PayErrorResponse, and a null result there is reported with null code and message.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayBaseRequest;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3314Response;

import unnamed.ApiRegistry;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC3314Instance extends PayAPIInstance{
    // ==================================================================
    // constructor
    // ==================================================================

    public PayMPZC3314Instance() { super(); }

    public PayMPZC3314Instance(Context context, OnPayApiListener api_listener)
    {
        // Binds this instance to the MPZC3314 registry entry with the given context and listener.
        super(context, ApiRegistry.EAPI_LIST.MPZC3314, api_listener);
    }

    /**
     * Replaced on every execute; no call-specific fields are added.
     */
    public PayBaseRequest m_reqDto = null;
    public void execute()
    {
        m_reqDto = new PayBaseRequest();
        // The default body is the full content of this request.
        setDefaultReqBody(m_reqDto);


        request(m_reqDto);
    }

    @Override
    public void onResponse(String result)
    {
        PayMPZC3314Response rsp = null;
        try {
            rsp = getGson().fromJson(result, PayMPZC3314Response.class);
            // A missing listener still routes to the else branch, which then reports nothing.
            if (rsp != null && rsp.resbody != null && getApiListener() != null) {
                rsp.serviceId = getServiceID();
                // compares the response code with the success code
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeInt10(1270555269, -610075669, -1933086272, new byte[]{-98}, false)) <= 3 ? 2 : 3];
                // Indices are parsed from decoded strings; rescode and RSP_CD_SUCCESS are the
                // compared values.
                args[Integer.parseInt(StringDecoder.decodeInt12(1603510519, 461044013, new byte[]{-27}, -156359226, -446581489, false)) > 1 ? 1 : 0] = rsp.rescode;
                args[Integer.parseInt(StringDecoder.decodeInt12(-1139924335, 799736238, new byte[]{40}, -359315301, -848163858, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
                // True delivers the full response; false delivers service id, code and message as
                // an error.
                if ((Boolean) OperationInvoker.checkBool(null, OperationInvoker.OP_CHECK, args)) {
                    getApiListener().onPayAPISuccess(rsp);
                } else {
                    getApiListener().onPayAPIError(getServiceID(), rsp.rescode, rsp.resmessage);
                }
            } else {
                // 일부 결과 데이터가 없는 경우 이므로 여기서 따로 전체 필드를 담고 있는 응답 객체를 만들어서 해당 내용을 파싱 처리
                PayErrorResponse err_rsp = getGson().fromJson(result, PayErrorResponse.class);
                if (getApiListener() != null) {
                    // Null-guarded, so an empty or unparsable-to-null reply still produces an
                    // error callback.
                    getApiListener().onPayAPIError(getServiceID(), err_rsp != null ? err_rsp.getCode() : null, err_rsp != null ? err_rsp.getMessage() : null);
                }
            }
        } catch (Throwable e) {
            // Exceptions are rethrown unchanged; no callback is made for them.
            throw e;
        }
    }
}
