/*
 * Sends a transfer account serial and an account verification number under the secondary token
 * from the inherited m_payData, then forwards the outcome to a listener. execute builds the
 * request without the default body: the token goes into tmpyMbrsSno and the two caller values
 * follow. onResponse parses the reply into the typed response. If a body and listener are present,
 * it matches rescode against RSP_CD_SUCCESS to choose onPayAPISuccess or onPayAPIError. Otherwise
 * it parses the reply as PayErrorResponse and reports that.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC3146Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3146Response;

import unnamed.ApiRegistry;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC3146Instance extends PayAPIInstance{
    // ==================================================================
    // constructor
    // ==================================================================

    public PayMPZC3146Instance() { super(); }

    public PayMPZC3146Instance(Context context, OnPayApiListener api_listener)
    {
        // Binds this instance to the MPZC3146 registry entry with the given context and listener.
        super(context, ApiRegistry.EAPI_LIST.MPZC3146, api_listener);
    }

    /**
     * Public and replaced per execute, so it reflects only the latest request.
     */
    public PayMPZC3146Request m_reqDto = null;
    public void execute(String sTpayAcntSno, String sAcntVrfcNo)
    {

        m_reqDto = new PayMPZC3146Request();
        // Depends on m_payData being populated on the base class before execute is called.
        m_reqDto.tmpyMbrsSno = m_payData.getSecondaryToken();
        m_reqDto.tpayAcntSno = sTpayAcntSno;
        m_reqDto.acntVrfcNo = sAcntVrfcNo;

        // Sends the request; the reply comes back through onResponse.
        request(m_reqDto);

    }

    @Override
    public void onResponse(String result)
    {
        PayMPZC3146Response rsp = null;
        try {
            rsp = getGson().fromJson(result, PayMPZC3146Response.class);
            // A response without a body, a null parse or a missing listener all take the generic
            // error path.
            if (rsp != null && rsp.resbody != null && getApiListener() != null) {
                rsp.serviceId = getServiceID();
                // compares the response code with the success code
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeInt7(1596080155, new byte[]{48}, -1620113507, false)) > 1 ? 2 : 1];
                // Indices here are integers parsed from decoded strings; rescode and
                // RSP_CD_SUCCESS are the compared values.
                args[Integer.parseInt(StringDecoder.decodeInt3(new byte[]{-22}, 1183800289, 650847961, 619670273, 824670010, false)) > 1 ? 1 : 0] = rsp.rescode;
                args[Integer.parseInt(StringDecoder.decodeInt8(new byte[]{-91}, 26978153, 189127940, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
                if ((Boolean) OperationInvoker.checkBool(null, OperationInvoker.OP_CHECK, args)) {
                    // Reached only when the comparison returns true; the listener gets the full
                    // typed response.
                    getApiListener().onPayAPISuccess(rsp);
                } else {
                    getApiListener().onPayAPIError(getServiceID(), rsp.rescode, rsp.resmessage);
                }
            } else {
                // 일부 결과 데이터가 없는 경우 이므로 여기서 따로 전체 필드를 담고 있는 응답 객체를 만들어서 해당 내용을 파싱 처리
                PayErrorResponse err_rsp = getGson().fromJson(result, PayErrorResponse.class);
                if (getApiListener() != null) {
                    // Uses the code and message from parsing the same reply text as a generic
                    // error.
                    getApiListener().onPayAPIError(getServiceID(), err_rsp.getCode(), err_rsp.getMessage());
                }
            }
        } catch (Throwable e) {
            // Any exception propagates unchanged to the caller of onResponse.
            throw e;
        }
    }
}
