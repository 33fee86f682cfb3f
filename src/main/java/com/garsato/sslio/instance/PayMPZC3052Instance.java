/*
 * Sends the MPZC3052 request for an account serial number and an optional reference id, and routes
 * the server's reply to the listener. execute fills the request after setDefaultReqBody, asks
 * OperationInvoker's empty check whether virtCardRfrnId should be added, then calls request.
 * onResponse parses the JSON reply and compares rescode with RSP_CD_SUCCESS to pick
 * onPayAPISuccess or onPayAPIError.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC3052Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3052Response;

import unnamed.ApiRegistry;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC3052Instance extends PayAPIInstance {
    /**
     * Holds the last request built by execute; each call replaces it.
     */
    public PayMPZC3052Request m_reqDto = null;

    public PayMPZC3052Instance() {
    }

    public PayMPZC3052Instance(Context mContext, PayAPIInstance.OnPayApiListener apiListener) {
        super(mContext, ApiRegistry.EAPI_LIST.MPZC3052, apiListener);
    }

    /**
     * acntSno is copied as given, even when null; virtCardRfrnId depends on the check below.
     */
    public void execute(String virtCardRfrnId, String acntSno) {
        try {
            m_reqDto = new PayMPZC3052Request();
            setDefaultReqBody(m_reqDto);

            m_reqDto.acntSno = acntSno;

            // The reference id is only sent when the invoker's empty check fails
            int op = OperationInvoker.EMPTY_CHECK;
            // The array size and the slot for virtCardRfrnId come from parsing StringDecoder
            // output, so the argument layout is set at run time.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1952404592, new byte[]{117}, -1337687439,
                    1555201828, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1899447395, new byte[]{106}, -1957373915, 1000755692, false)) <= 1 ? 0
                    : 1] = virtCardRfrnId;
            // The invoker's result is unboxed. False means the id passed the empty check and is
            // copied; true leaves the field untouched.
            if (!(Boolean) OperationInvoker.invoke(null, op, args)) {
                m_reqDto.virtCardRfrnId = virtCardRfrnId;
            }

            // Sent only after all fields are set; any throwable from building or sending leaves
            // through rethrow unchanged.
            request(m_reqDto);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void onResponse(String response) {
        PayMPZC3052Response respData = null;

        try {
            // Gson maps the reply onto PayMPZC3052Response; a null result or an absent resbody
            // falls to the error branch.
            respData = getGson().fromJson(response, PayMPZC3052Response.class);
            if ((respData != null) && (respData.resbody != null) && (this.getApiListener() != null)) {
                respData.serviceId = getServiceID();

                // Compares the response code with the success code through the invoker
                String rescode = respData.rescode;
                String successCode = PayAPIInstance.RSP_CD_SUCCESS;
                int op = OperationInvoker.EQUALS_CHECK;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{63}, -1441505427, 230617113, false))
                        <= 3 ? 2 : 3];
                // Uses the same decode arguments and the same mapping as the slot index in
                // execute, so both methods place their first value by one rule.
                args[Integer.parseInt(StringDecoder.decode(-1899447395, new byte[]{106}, -1957373915, 1000755692, false)) > 1 ? 1
                        : 0] = rescode;
                args[Integer.parseInt(StringDecoder.decode(1952404592, new byte[]{117}, -1337687439, 1555201828, false)) <= 0 ? 0
                        : 1] = successCode;

                // True sends the response to onPayAPISuccess; false reports its rescode and
                // resmessage.
                if ((Boolean) OperationInvoker.invoke(null, op, args)) {
                    this.getApiListener().onPayAPISuccess(respData);
                }
                else {
                    this.getApiListener().onPayAPIError(getServiceID(), respData.rescode, respData.resmessage);
                }
            }
            else {
                // Parses the same text as PayErrorResponse; the callback is made only when a
                // listener is set.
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
        // The erased cast lets checked throwables pass without wrapping, and the method never
        // returns.
        throw (T) thrown;
    }
}
