/*
 * Sends a bare MPZC7021 request carrying only the default body and the virtual card reference,
 * then reports the reply to the listener. execute has no parameters and no try block, so an
 * exception from building or sending the request reaches the caller directly. onResponse parses
 * the reply and chooses success or error by result code.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayBaseRequest;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7021Response;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ApiDefinitions;

public class PayMPZC7021Instance extends PayAPIInstance {
    /**
     * Plain PayBaseRequest, since this API needs no fields beyond the card reference. It is
     * replaced on each execute.
     */
    public PayBaseRequest m_reqDto = null;

    public PayMPZC7021Instance() {
        super();
    }

    public PayMPZC7021Instance(Context context, OnPayApiListener listener) {
        super(context, ApiDefinitions.EAPI_LIST.MPZC7021, listener);
    }

    public void execute() {
        m_reqDto = new PayBaseRequest();
        setDefaultReqBody(m_reqDto);
        m_reqDto.virtCardRfrnId = m_vcardData.getPayOnlineTypeKey();
        request(m_reqDto);
    }

    @Override
    public void onResponse(String body) {
        try {
            PayMPZC7021Response responseObject = getGson().fromJson(body, PayMPZC7021Response.class);
            // Only a null parse result or a missing listener counts as an error here. A response
            // without resbody continues to the result-code check, and with no listener the method
            // returns before parsing any error.
            if(responseObject == null || getApiListener() == null) {
                if(getApiListener() == null) return;
                PayErrorResponse errResponse = getGson().fromJson(body, PayErrorResponse.class);
                getApiListener().onPayAPIError(getServiceID(), errResponse.getCode(), errResponse.getMessage());
                return;
            }else {
                responseObject.serviceId = getServiceID();
            }

            // compare the result code with the success code
            String rescode = responseObject.rescode;
            String successCode = PayAPIInstance.RSP_CD_SUCCESS;
            int equalsId = OperationInvoker.EQUALS_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.reveal(278258120, new byte[]{-37}, 955453458, false))
                    <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.restore(93603867, -185578099, new byte[]{10}, -555339075, false)) > 1 ? 1 : 0] = rescode;
            args[Integer.parseInt(StringDecoder.reveal(-2074230810, new byte[]{63}, 327006381, false)) <= 0 ? 0 : 1] = successCode;
            // Success requires EQUALS_ID to match rescode against RSP_CD_SUCCESS. Otherwise the
            // server's code and message go to onPayAPIError.
            if((Boolean) OperationInvoker.invoke(null, equalsId, args)){
                getApiListener().onPayAPISuccess(responseObject);
            }else {
                getApiListener().onPayAPIError(getServiceID(),responseObject.rescode, responseObject.resmessage);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the original throwable through an erased cast, so checked exceptions pass without
        // wrapping.
        throw (T) thrown;
    }
}
