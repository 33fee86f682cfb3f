/*
 * Sends the MPZC3054 request for a virtual card number, with an optional reference id and a fixed
 * reason code, and reports the reply to the listener. execute fills the request after
 * setDefaultReqBody and calls request. onResponse parses the JSON reply with Gson and picks
 * onPayAPISuccess or onPayAPIError by comparing rescode with RSP_CD_SUCCESS through
 * OperationInvoker.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC3054Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3054Response;

import unnamed.ApiRegistry;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC3054Instance extends PayAPIInstance {
    /**
     * Null before execute; each call stores the new request here.
     */
    public PayMPZC3054Request m_reqDto = null;

    public PayMPZC3054Instance() {
    }

    /**
     * Ties the instance to the MPZC3054 registry entry and passes the context and listener to the
     * superclass.
     */
    public PayMPZC3054Instance(Context mContext, PayAPIInstance.OnPayApiListener apiListener) {
        super(mContext, ApiRegistry.EAPI_LIST.MPZC3054, apiListener);
    }

    /**
     * Runs inside try, so a failed parse of decoded numbers or a failed send is rethrown
     * unchanged.
     */
    public void execute(final String virtCardRfrnId, final String virtCardNo ) {
        try {
            m_reqDto = new PayMPZC3054Request();
            setDefaultReqBody(m_reqDto);

            // The reference id is only sent when the invoker's empty check fails
            int op = OperationInvoker.EMPTY_CHECK;
            // The invoker's argument array and slot come from parsed StringDecoder output.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1903451612, -1924319419, 1100554392,
                    new byte[]{-61}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1041340281, new byte[]{-12}, 27932311, -1401903540, false)) <= 1 ? 0 : 1] = virtCardRfrnId;
            // A value that passes the empty check is left out; only a value that fails it is
            // copied.
            if (!(Boolean) OperationInvoker.invoke(null, op, args)) {
                m_reqDto.virtCardRfrnId = virtCardRfrnId;
            }

            // Copied as given, even when null.
            m_reqDto.virtCardNo = virtCardNo;
            // The reason code is the same decoded value on every call; the caller cannot choose
            // it.
            m_reqDto.lmtCancRsnCd = StringDecoder.decode(new byte[]{-42, 13}, -861869084, 1017862549, false);

            request(m_reqDto);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void onResponse(String response) {
        PayMPZC3054Response respData = null;

        try {
            // Null from Gson, such as for an empty reply, takes the error branch.
            respData = getGson().fromJson(response, PayMPZC3054Response.class);
            if ((respData != null) && (respData.resbody != null) && (this.getApiListener() != null)) {
                respData.serviceId = getServiceID();

                // Compares the response code with the success code through the invoker
                String rescode = respData.rescode;
                String successCode = PayAPIInstance.RSP_CD_SUCCESS;
                int op = OperationInvoker.EQUALS_CHECK;
                // Array length and indices depend on Integer.parseInt of StringDecoder results;
                // text that is not a number throws into the catch.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-150561451, 242757602, new byte[]{-71},
                        63619503, -1155658704, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decode(1041340281, new byte[]{-12}, 27932311, -1401903540, false)) > 1 ? 1
                        : 0] = rescode;
                args[Integer.parseInt(StringDecoder.decode(1903451612, -1924319419, 1100554392, new byte[]{-61}, false)) <= 0 ? 0
                        : 1] = successCode;

                // The unboxed Boolean decides the callback. True calls onPayAPISuccess with the
                // full response; false calls onPayAPIError with rescode and resmessage.
                if ((Boolean) OperationInvoker.invoke(null, op, args)) {
                    this.getApiListener().onPayAPISuccess(respData);
                }
                else {
                    this.getApiListener().onPayAPIError(getServiceID(), respData.rescode, respData.resmessage);
                }
            }
            else {
                // A missing resbody or listener leads here; the error body is reported only when a
                // listener exists.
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
        // Erasure makes this cast unchecked, so the original throwable escapes as it is; the
        // method never completes normally.
        throw (T) thrown;
    }
}
