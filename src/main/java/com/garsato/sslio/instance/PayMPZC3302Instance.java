/*
 * Sends a request made of the secondary token from the inherited m_payData, a fixed ppyDpyDvsCd
 * value and a caller-chosen ppyElwlDvsCd, then reports the reply to a listener. execute skips the
 * default request body and fills these three fields directly. onResponse parses the reply. When a
 * body and listener are present, it compares rescode with RSP_CD_SUCCESS to choose the success or
 * error callback. Any other case is parsed as a generic error, and a null parse is reported with
 * null code and message.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC3302Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3302Response;

import unnamed.ApiRegistry;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC3302Instance extends PayAPIInstance{
    // ==================================================================
    // constructor
    // ==================================================================

    public PayMPZC3302Instance() { super(); }

    public PayMPZC3302Instance(Context context, OnPayApiListener api_listener)
    {
        // Binds this instance to the MPZC3302 registry entry with the given context and listener.
        super(context, ApiRegistry.EAPI_LIST.MPZC3302, api_listener);
    }

    /**
     * Replaced on every execute; holds the most recent request.
     */
    public PayMPZC3302Request m_reqDto = null;
    public void execute(String sPpyElwlDvsCd)
    {

        m_reqDto = new PayMPZC3302Request();
        m_reqDto.tmpyMbrsSno = m_payData.getSecondaryToken();
        // Comes from decodeInt1 with fixed arguments, so every request from this class carries the
        // same ppyDpyDvsCd; the identical call picks an array slot in onResponse.
        m_reqDto.ppyDpyDvsCd = StringDecoder.decodeInt1(-1080217440, 565170719, new byte[]{117}, false);
        // The only value the caller controls in this request.
        m_reqDto.ppyElwlDvsCd = sPpyElwlDvsCd;

        request(m_reqDto);
    }

    @Override
    public void onResponse(String result)
    {
        PayMPZC3302Response rsp = null;
        try {
            rsp = getGson().fromJson(result, PayMPZC3302Response.class);
            if (rsp != null && rsp.resbody != null && getApiListener() != null) {
                rsp.serviceId = getServiceID();
                // compares the response code with the success code
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeInt11(-95506181, -559773510, -1980302349, 1471860218, new byte[]{-7}, false)) <= 3 ? 2 : 3];
                // Slot indices are parsed from decoded strings; rescode and RSP_CD_SUCCESS are the
                // two values compared.
                args[Integer.parseInt(StringDecoder.decodeInt6(1538193526, -836800423, new byte[]{94}, -771652683, false)) > 1 ? 1 : 0] = rsp.rescode;
                // This index and ppyDpyDvsCd come from the same decode call, so changing its
                // arguments changes both.
                args[Integer.parseInt(StringDecoder.decodeInt1(-1080217440, 565170719, new byte[]{117}, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
                if ((Boolean) OperationInvoker.checkBool(null, OperationInvoker.OP_CHECK, args)) {
                    // The success callback receives the full typed response.
                    getApiListener().onPayAPISuccess(rsp);
                } else {
                    getApiListener().onPayAPIError(getServiceID(), rsp.rescode, rsp.resmessage);
                }
            } else {
                // 일부 결과 데이터가 없는 경우 이므로 여기서 따로 전체 필드를 담고 있는 응답 객체를 만들어서 해당 내용을 파싱 처리
                PayErrorResponse err_rsp = getGson().fromJson(result, PayErrorResponse.class);
                if (getApiListener() != null) {
                    // A null error parse yields a null code and a null message rather than an
                    // exception.
                    getApiListener().onPayAPIError(getServiceID(), err_rsp != null ? err_rsp.getCode() : null, err_rsp != null ? err_rsp.getMessage() : null);
                }
            }
        } catch (Throwable e) {
            // Exceptions are rethrown unchanged to the caller.
            throw e;
        }
    }
}
