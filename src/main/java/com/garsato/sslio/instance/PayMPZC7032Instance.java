/*
 * Sends an MPZC7032 request holding only the default body and the virtual card reference, then
 * maps the reply to the listener's success or error callback. The superclass's request call
 * delivers the reply to onResponse. That method checks for a parse result, resbody and listener,
 * then compares the result code with the success code.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayBaseRequest;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7032Response;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ApiDefinitions;

public class PayMPZC7032Instance extends PayAPIInstance {

    /**
     * Base request type only, replaced on each execute and null before the first one.
     */
    public PayBaseRequest m_reqDto = null;

    public PayMPZC7032Instance() {
        super();
    }

    public PayMPZC7032Instance(Context context, OnPayApiListener listener) {
        super(context, ApiDefinitions.EAPI_LIST.MPZC7032, listener);
    }

    /**
     * No try block surrounds these steps, so an exception while building or sending propagates
     * straight to the caller.
     */
    public void execute() {

        m_reqDto = new PayBaseRequest();
        setDefaultReqBody(m_reqDto);
        m_reqDto.virtCardRfrnId = m_vcardData.getPayOnlineTypeKey();
        request(m_reqDto);

    }

    @Override
    public void onResponse(String body) {
        try {
            PayMPZC7032Response responseObject = getGson().fromJson(body, PayMPZC7032Response.class);
            // A null parse result, a null resbody or a missing listener all end here. The error
            // callback runs only when a listener is present.
            if(responseObject == null || responseObject.resbody == null || getApiListener() == null) {
                PayErrorResponse errResponse = getGson().fromJson(body, PayErrorResponse.class);
                if(getApiListener() != null) {
                    getApiListener().onPayAPIError(getServiceID(), errResponse.getCode(), errResponse.getMessage());
                }
                return;
            }else {
                responseObject.serviceId = getServiceID();
            }

            // compare the result code with the success code
            String rescode = responseObject.rescode;
            String successCode = PayAPIInstance.RSP_CD_SUCCESS;
            int equalsId = OperationInvoker.EQUALS_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1928992130, 1268915386, 1599570588,
                    new byte[]{-112}, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.unscramble(new byte[]{-10}, -251600333, -36687197, -857891779, -1886081612,
                    false)) > 1 ? 1 : 0] = rescode;
            args[Integer.parseInt(StringDecoder.restore(1068737784, -982989594, new byte[]{114}, 160240807, false)) <= 0 ? 0
                    : 1] = successCode;
            // A true EQUALS_ID result for rescode against RSP_CD_SUCCESS gives onPayAPISuccess.
            // Every other result gives onPayAPIError with the server's values.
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
        // The unchecked, erased cast rethrows the original throwable without wrapping it.
        throw (T) thrown;
    }
}
