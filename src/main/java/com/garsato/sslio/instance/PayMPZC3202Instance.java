/*
 * Sends a request that carries only the default body, using the plain PayBaseRequest type, and
 * delivers the parsed reply to a listener. execute creates the request, fills it with
 * setDefaultReqBody and sends it. onResponse parses the reply into the typed response. When a body
 * and listener are present, it compares rescode with RSP_CD_SUCCESS to pick the success or error
 * callback. Any other reply is parsed again as PayErrorResponse and reported as an error.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayBaseRequest;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3202Response;

import unnamed.ApiRegistry;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC3202Instance extends PayAPIInstance{
    // ==================================================================
    // constructor
    // ==================================================================

    public PayMPZC3202Instance() { super(); }

    public PayMPZC3202Instance(Context context, OnPayApiListener api_listener)
    {
        // Binds this instance to the MPZC3202 registry entry with the caller's context and
        // listener.
        super(context, ApiRegistry.EAPI_LIST.MPZC3202, api_listener);
    }

    /**
     * Typed as the base request because no call-specific fields are added; replaced on every
     * execute.
     */
    public PayBaseRequest m_reqDto = null;
    public void execute()
    {
        m_reqDto = new PayBaseRequest();
        // No specific fields follow, so the default body is the whole content of this request.
        setDefaultReqBody(m_reqDto);

        request(m_reqDto);

    }

    @Override
    public void onResponse(String result)
    {
        PayMPZC3202Response rsp = null;
        try {
            rsp = getGson().fromJson(result, PayMPZC3202Response.class);
            // A null listener sends the flow to the else branch, where nothing is reported.
            if (rsp != null && rsp.resbody != null && getApiListener() != null) {
                rsp.serviceId = getServiceID();
                // compares the response code with the success code
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeInt9(-1251942603, new byte[]{109}, 1716068384, -1920778556, -1433518153, false)) > 1 ? 2 : 1];
                // Slot indices come from decoded strings parsed as integers; the comparison is
                // between rescode and RSP_CD_SUCCESS.
                args[Integer.parseInt(StringDecoder.decodeInt10(1056807403, -1738435374, -1707548211, new byte[]{12}, false)) > 1 ? 1 : 0] = rsp.rescode;
                args[Integer.parseInt(StringDecoder.decodeInt6(2125834446, -1851455203, new byte[]{15}, 850194946, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
                // True passes the full response to onPayAPISuccess; false passes service id, code
                // and message to onPayAPIError.
                if ((Boolean) OperationInvoker.checkBool(null, OperationInvoker.OP_CHECK, args)) {
                    getApiListener().onPayAPISuccess(rsp);
                } else {
                    getApiListener().onPayAPIError(getServiceID(), rsp.rescode, rsp.resmessage);
                }
            } else {
                // 일부 결과 데이터가 없는 경우 이므로 여기서 따로 전체 필드를 담고 있는 응답 객체를 만들어서 해당 내용을 파싱 처리
                PayErrorResponse err_rsp = getGson().fromJson(result, PayErrorResponse.class);
                if (getApiListener() != null) {
                    // Code and message are read from a second, generic parse of the reply.
                    getApiListener().onPayAPIError(getServiceID(), err_rsp.getCode(), err_rsp.getMessage());
                }
            }
        } catch (Throwable e) {
            // Exceptions are rethrown unchanged; no callback is made for them.
            throw e;
        }
    }
}
