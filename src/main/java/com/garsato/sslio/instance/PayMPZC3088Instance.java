/*
 * Submits a list of card-info entries with an institution id, then reports the parsed reply to a
 * listener. execute creates a request and applies the default body. It copies the institution id
 * from the inherited m_vcardData and appends the caller's card entries to the request's
 * tmpyElwlInfo list through OperationInvoker. Only then does it send. m_vcardData must already be
 * set on the base class before execute runs. onResponse checks the reply code against
 * RSP_CD_SUCCESS when a body and listener are present; otherwise it parses the reply again as an
 * error response.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC3088Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3088Response;

import java.util.ArrayList;

import unnamed.ApiRegistry;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC3088Instance extends PayAPIInstance{
    // ==================================================================
    // constructor
    // ==================================================================

    public PayMPZC3088Instance() { super(); }

    public PayMPZC3088Instance(Context context, OnPayApiListener api_listener)
    {
        // Binds this instance to the MPZC3088 registry entry along with the caller's context and
        // listener.
        super(context, ApiRegistry.EAPI_LIST.MPZC3088, api_listener);
    }

    /**
     * Replaced on every execute; holds the last request built, including the card entries added to
     * it.
     */
    public PayMPZC3088Request m_reqDto = null;
    public void execute(ArrayList<PayMPZC3088Request.cardInfo> listCardInfo)
    {

        try {

            m_reqDto = new PayMPZC3088Request();
            setDefaultReqBody(m_reqDto);
            // Assigned after setDefaultReqBody so the default body does not replace it; reads
            // inherited state that must already be populated.
            m_reqDto.instsAid = m_vcardData.getInstsAid();
            // adds all given card infos to the request's list
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeInt3(new byte[]{-31}, 1279580540, 423245089, 673830785, -446105494, false)) > 0 ? 1 : 0];
            // The caller's list is the only argument; the Boolean that comes back from the call
            // below is unboxed and then discarded.
            args[Integer.parseInt(StringDecoder.decodeInt4(new byte[]{-58}, 2140309316, 47576107, 271813974, false)) <= 1 ? 0 : 1] = listCardInfo;
            ((Boolean) OperationInvoker.checkBool(m_reqDto.tmpyElwlInfo, OperationInvoker.OP_ADD_ALL, args)).booleanValue();

            // Sent only after the card list has been filled, so the entries travel with this
            // request.
            request(m_reqDto);
        } catch (Throwable e) {
            // Any exception from building or sending the request reaches the caller of execute
            // unchanged.
            throw e;
        }
    }

    @Override
    public void onResponse(String result)
    {
        PayMPZC3088Response rsp = null;
        try {
            rsp = getGson().fromJson(result, PayMPZC3088Response.class);
            if (rsp != null && rsp.resbody != null && getApiListener() != null) {
                rsp.serviceId = getServiceID();
                // compares the response code with the success code
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeInt6(-1005459068, 781332583, new byte[]{126}, 1818981816, false)) <= 3 ? 2 : 3];
                // Slot positions are parsed from decoded strings; the two values compared are
                // rsp.rescode and RSP_CD_SUCCESS.
                args[Integer.parseInt(StringDecoder.decodeInt4(new byte[]{-58}, 2140309316, 47576107, 271813974, false)) > 1 ? 1 : 0] = rsp.rescode;
                args[Integer.parseInt(StringDecoder.decodeInt3(new byte[]{-31}, 1279580540, 423245089, 673830785, -446105494, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
                // True sends the full response to onPayAPISuccess; false sends the service id,
                // code and message to onPayAPIError.
                if ((Boolean) OperationInvoker.checkBool(null, OperationInvoker.OP_CHECK, args)) {
                    getApiListener().onPayAPISuccess(rsp);
                } else {
                    getApiListener().onPayAPIError(getServiceID(), rsp.rescode, rsp.resmessage);
                }
            } else {
                // 일부 결과 데이터가 없는 경우 이므로 여기서 따로 전체 필드를 담고 있는 응답 객체를 만들어서 해당 내용을 파싱 처리
                PayErrorResponse err_rsp = getGson().fromJson(result, PayErrorResponse.class);
                if (getApiListener() != null) {
                    // Code and message come from parsing the same reply text again as
                    // PayErrorResponse.
                    getApiListener().onPayAPIError(getServiceID(), err_rsp.getCode(), err_rsp.getMessage());
                }
            }
        } catch (Throwable e) {
            // Exceptions from parsing or from listener callbacks propagate unchanged.
            throw e;
        }
    }
}
