/*
 * Builds the MPZC3048 request from a PayMPZC3047Response's resbody and reports the server's answer
 * to the listener. It mirrors the 3047 step one stage later: the same thirteen fields are copied
 * across, and the request goes out through the request overload without a wait time. onResponse
 * parses the JSON reply and routes it to onPayAPISuccess or onPayAPIError by comparing rescode
 * with RSP_CD_SUCCESS.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC3048Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3047Response;
import com.garsato.sslio.dto.response.PayMPZC3048Response;

import unnamed.ApiRegistry;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC3048Instance extends PayAPIInstance {
    /**
     * Null until execute runs; each call swaps in a new request object.
     */
    public PayMPZC3048Request m_reqDto = null;

    /**
     * Passes nothing to the superclass, so this constructor sets no context, API entry or
     * listener.
     */
    public PayMPZC3048Instance() {
    }

    public PayMPZC3048Instance(Context mContext, PayAPIInstance.OnPayApiListener apiListener) {
        super(mContext, ApiRegistry.EAPI_LIST.MPZC3048, apiListener);
    }

    /**
     * Requires a non-null payCheckData.resbody. The field copies are outside any try, so a missing
     * body fails here before request is called.
     */
    public void execute(final PayMPZC3047Response payCheckData) {
        m_reqDto = new PayMPZC3048Request();

        setDefaultReqBody(m_reqDto);

        m_reqDto.procYnCd = payCheckData.resbody.procYnCd;
        m_reqDto.procCd = payCheckData.resbody.procCd;
        m_reqDto.sendProcCd = payCheckData.resbody.sendProcCd;
        m_reqDto.dbProcCd = payCheckData.resbody.dbProcCd;
        m_reqDto.tmpayCri = payCheckData.resbody.tmpayCri;
        m_reqDto.tpayAcntSno = payCheckData.resbody.tpayAcntSno;
        m_reqDto.tmpayPrno = payCheckData.resbody.tmpayPrno;
        m_reqDto.zpayCri = payCheckData.resbody.zpayCri;
        m_reqDto.zeroAcntSno = payCheckData.resbody.zeroAcntSno;
        m_reqDto.zpayPrno = payCheckData.resbody.zpayPrno;
        m_reqDto.encAcntNo = payCheckData.resbody.encAcntNo;
        m_reqDto.bnkCd = payCheckData.resbody.bnkCd;
        m_reqDto.realProcCd = payCheckData.resbody.realProcCd;

        // Uses the request overload without a wait time, unlike the 3047 step, which passes
        // REQ_ARS_WAIT_TIME.
        request(m_reqDto);
    }

    @Override
    public void onResponse(String response) {
        PayMPZC3048Response respData = null;

        try {
            respData = getGson().fromJson(response, PayMPZC3048Response.class);
            // All three checks must pass. A null listener drops through to the error branch, where
            // the callback is skipped as well.
            if ((respData != null) && (respData.resbody != null) && (this.getApiListener() != null)) {
                respData.serviceId = getServiceID();

                // Compares the response code with the success code through the invoker
                String rescode = respData.rescode;
                String successCode = PayAPIInstance.RSP_CD_SUCCESS;
                int op = OperationInvoker.EQUALS_CHECK;
                // Length and indices are parsed from StringDecoder output; a non-numeric result
                // throws NumberFormatException out through the catch.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(621662958, -857902374, new byte[]{125}, false))
                        > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decode(23931631, -325248074, new byte[]{76}, -750848447, 1858452236, false))
                        > 1 ? 1 : 0] = rescode;
                args[Integer.parseInt(StringDecoder.decode(1284889812, new byte[]{31}, 1021397188, 1541839619, false)) <= 0 ? 0
                        : 1] = successCode;

                // Success only when the invoker's equality check returns true. Otherwise the
                // server's own rescode and resmessage go to onPayAPIError together with the
                // service id.
                if ((Boolean) OperationInvoker.invoke(null, op, args)) {
                    this.getApiListener().onPayAPISuccess(respData);
                }
                else {
                    this.getApiListener().onPayAPIError(getServiceID(), respData.rescode, respData.resmessage);
                }
            }
            else {
                // A reply without resbody is read again as the common error shape, so its code and
                // message can still be reported.
                PayErrorResponse err = getGson().fromJson(response, PayErrorResponse.class);
                if (this.getApiListener() != null) {
                    this.getApiListener().onPayAPIError(getServiceID(), err.getCode(), err.getMessage());
                }
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable, checked or not, leaves
        // unchanged; the method never returns.
        throw (T) thrown;
    }
}
