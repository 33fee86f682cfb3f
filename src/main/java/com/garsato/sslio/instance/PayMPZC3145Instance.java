/*
 * Sends an account number, a bank code and an account name, tagged with the secondary token from
 * the inherited m_payData, and reports the reply to a listener. execute does not apply the default
 * request body. It fills tmpyMbrsSno from the token, adds the three caller values and calls
 * request. onResponse parses the JSON into the typed response. When a body and listener are
 * present, it compares rescode with RSP_CD_SUCCESS to pick the success or error callback. Every
 * other case parses the text again as a generic error.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC3145Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3145Response;

import unnamed.ApiRegistry;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC3145Instance extends PayAPIInstance{
    // ==================================================================
    // constructor
    // ==================================================================

    public PayMPZC3145Instance() { super(); }

    public PayMPZC3145Instance(Context context, OnPayApiListener api_listener)
    {
        // Binds this instance to the MPZC3145 registry entry with the caller's context and
        // listener.
        super(context, ApiRegistry.EAPI_LIST.MPZC3145, api_listener);
    }

    /**
     * Replaced on every execute call; keeps the last request sent.
     */
    public PayMPZC3145Request m_reqDto = null;
    public void execute(String sAcntNo, String sBnkCd,String sAcntNm)
    {

        m_reqDto = new PayMPZC3145Request();
        // m_payData must be set on the base class before execute, since its secondary token fills
        // tmpyMbrsSno.
        m_reqDto.tmpyMbrsSno = m_payData.getSecondaryToken();
        m_reqDto.acntNo = sAcntNo;
        m_reqDto.bnkCd = sBnkCd;
        m_reqDto.acntNm = sAcntNm;

        // The reply to this call is handled by onResponse below.
        request(m_reqDto);

    }

    @Override
    public void onResponse(String result)
    {
        PayMPZC3145Response rsp = null;
        try {
            rsp = getGson().fromJson(result, PayMPZC3145Response.class);
            // With a null listener the flow falls to the else branch, which parses an error but
            // delivers nothing.
            if (rsp != null && rsp.resbody != null && getApiListener() != null) {
                rsp.serviceId = getServiceID();
                // compares the response code with the success code
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeInt5(-2028892712, -148650434, -1531728032, new byte[]{-20}, 1184947178, false)) <= 3 ? 2 : 3];
                // Both indices are parsed from decoded strings; rsp.rescode and RSP_CD_SUCCESS are
                // the compared pair.
                args[Integer.parseInt(StringDecoder.decodeInt3(new byte[]{72}, 257757821, 1119568081, -547905539, 956437583, false)) > 1 ? 1 : 0] = rsp.rescode;
                args[Integer.parseInt(StringDecoder.decodeInt12(-1773597604, -2051242500, new byte[]{53}, -242371520, -207653131, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
                // The Boolean result decides between the success callback with the full response
                // and the error callback with code and message.
                if ((Boolean) OperationInvoker.checkBool(null, OperationInvoker.OP_CHECK, args)) {
                    getApiListener().onPayAPISuccess(rsp);
                } else {
                    getApiListener().onPayAPIError(getServiceID(), rsp.rescode, rsp.resmessage);
                }
            } else {
                // 일부 결과 데이터가 없는 경우 이므로 여기서 따로 전체 필드를 담고 있는 응답 객체를 만들어서 해당 내용을 파싱 처리
                PayErrorResponse err_rsp = getGson().fromJson(result, PayErrorResponse.class);
                if (getApiListener() != null) {
                    // Code and message here come from a second parse of the same reply text.
                    getApiListener().onPayAPIError(getServiceID(), err_rsp.getCode(), err_rsp.getMessage());
                }
            }
        } catch (Throwable e) {
            // Exceptions are rethrown unchanged to whoever delivered the response.
            throw e;
        }
    }
}
