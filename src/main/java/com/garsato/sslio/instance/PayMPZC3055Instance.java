/*
 * Sends one request carrying an account serial, a virtual card number and a phone number, and
 * turns the JSON reply into a listener callback. execute builds a fresh request, fills the default
 * body first and then the three caller values, and hands it to the inherited request method. The
 * reply arrives later in onResponse. There it is parsed into the typed response, and its code is
 * checked only when it has a body and a listener is set. Otherwise the same text is parsed again
 * as a generic error.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC3055Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3055Response;

import unnamed.ApiRegistry;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC3055Instance extends PayAPIInstance{
    // ==================================================================
    // constructor
    // ==================================================================

    public PayMPZC3055Instance() { super(); }

    public PayMPZC3055Instance(Context context, OnPayApiListener api_listener)
    {
        // Binds this instance to the MPZC3055 entry of the registry list, together with the
        // context and listener given by the caller.
        super(context, ApiRegistry.EAPI_LIST.MPZC3055, api_listener);
    }

    /**
     * Public, and replaced on every execute call, so it holds the most recent request built by
     * this instance.
     */
    public PayMPZC3055Request m_reqDto = null;
    public void execute(String sAcntSno, String sVirtCardNo, String sPhNo)
    {


        m_reqDto = new PayMPZC3055Request();
        // Runs before the three specific fields are assigned, so the default body cannot overwrite
        // them.
        setDefaultReqBody(m_reqDto);
        m_reqDto.acntSno = sAcntSno;
        m_reqDto.virtCardNo = sVirtCardNo;
        m_reqDto.phNo = sPhNo;

        request(m_reqDto);

    }

    @Override
    public void onResponse(String result)
    {
        PayMPZC3055Response rsp = null;
        try {
            rsp = getGson().fromJson(result, PayMPZC3055Response.class);
            // All three conditions must hold; with a null listener the else branch still parses an
            // error object but reports nothing.
            if (rsp != null && rsp.resbody != null && getApiListener() != null) {
                rsp.serviceId = getServiceID();
                // compares the response code with the success code
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeInt1(1880125489, 1021039755, new byte[]{111}, false)) > 1 ? 2 : 1];
                // The array length and both slot indices come from decoded strings parsed with
                // Integer.parseInt, so a non-numeric decode throws NumberFormatException here.
                args[Integer.parseInt(StringDecoder.decodeInt2(-1798063994, new byte[]{-5}, 2123329271, -1418963021, false)) > 1 ? 1 : 0] = rsp.rescode;
                args[Integer.parseInt(StringDecoder.decodeInt3(new byte[]{20}, -2042019895, -1303827548, -1353506162, -1663987557, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
                // A true result hands the whole parsed response to onPayAPISuccess; false passes
                // the service id, code and message to onPayAPIError.
                if ((Boolean) OperationInvoker.checkBool(null, OperationInvoker.OP_CHECK, args)) {
                    getApiListener().onPayAPISuccess(rsp);
                } else {
                    getApiListener().onPayAPIError(getServiceID(), rsp.rescode, rsp.resmessage);
                }
            } else {
                // 일부 결과 데이터가 없는 경우 이므로 여기서 따로 전체 필드를 담고 있는 응답 객체를 만들어서 해당 내용을 파싱 처리
                PayErrorResponse err_rsp = getGson().fromJson(result, PayErrorResponse.class);
                if (getApiListener() != null) {
                    // A null parse result, as for empty input, is reported with a null code and a
                    // null message instead of failing.
                    getApiListener().onPayAPIError(getServiceID(), err_rsp != null ? err_rsp.getCode() : null, err_rsp != null ? err_rsp.getMessage() : null);
                }
            }
        } catch (Throwable e) {
            // Parse and callback exceptions are rethrown unchanged to the caller of onResponse, so
            // no listener callback is made for them.
            throw e;
        }
    }
}
