/*
 * Sends the MPZC3050 call, which carries only the default request body, and reports the parsed
 * reply to the listener. execute builds a bare PayBaseRequest. onResponse parses the JSON into
 * PayMPZC3050Response, then calls onPayAPISuccess when rescode matches RSP_CD_SUCCESS and
 * onPayAPIError otherwise.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayBaseRequest;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3050Response;

import unnamed.ApiRegistry;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC3050Instance extends PayAPIInstance {

    /**
     * Typed as the base request because this call adds no fields; replaced each time execute runs.
     */
    public PayBaseRequest m_reqDto = null;

    public PayMPZC3050Instance() {
    }

    public PayMPZC3050Instance(Context mContext, PayAPIInstance.OnPayApiListener apiListener) {
        super(mContext, ApiRegistry.EAPI_LIST.MPZC3050, apiListener);
    }

    /**
     * Takes no input: setDefaultReqBody supplies the whole payload.
     */
    public void execute() {
        m_reqDto = new PayBaseRequest();
        setDefaultReqBody(m_reqDto);

        request(m_reqDto);
    }

    @Override
    public void onResponse(String response) {
        PayMPZC3050Response respData = null;

        try {
            // An empty reply gives null from Gson and goes to the error branch.
            respData = getGson().fromJson(response, PayMPZC3050Response.class);
            if ((respData != null) && (respData.resbody != null) && (this.getApiListener() != null)) {
                respData.serviceId = getServiceID();

                // Compares the response code with the success code through the invoker
                String rescode = respData.rescode;
                String successCode = PayAPIInstance.RSP_CD_SUCCESS;
                int op = OperationInvoker.EQUALS_CHECK;
                // Array length and both slots depend on Integer.parseInt of StringDecoder results;
                // parsing failures reach the catch and are rethrown as they are.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1146107320, -1988056035, new byte[]{91},
                        -1378874566, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decode(-587778711, -934338543, new byte[]{-44}, false)) > 1 ? 1 : 0] = rescode;
                args[Integer.parseInt(StringDecoder.decode(2109721627, new byte[]{-68}, 1891420493, 1318763105, false)) <= 0 ? 0
                        : 1] = successCode;

                // The Boolean from the invoker decides the callback; on success the response is
                // passed whole.
                if ((Boolean) OperationInvoker.invoke(null, op, args)) {
                    this.getApiListener().onPayAPISuccess(respData);
                }
                else {
                    this.getApiListener().onPayAPIError(getServiceID(), respData.rescode, respData.resmessage);
                }
            }
            else {
                // Covers a missing resbody or a missing listener; without a listener no callback
                // is made.
                PayErrorResponse err = getGson().fromJson(response, PayErrorResponse.class);
                if (this.getApiListener() != null) {
                    this.getApiListener().onPayAPIError(getServiceID(), err.getCode(), err.getMessage());
                }
            }
        }
        catch(Throwable ex){
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the original throwable through an erased generic cast, so nothing is wrapped. The
        // return type exists only for the throw at the call site.
        throw (T) thrown;
    }
}
