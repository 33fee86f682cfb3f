/*
 * Sends a request made only of the default body and delivers the reply after a two-step code
 * check. A response with a body and a listener is first compared with RSP_CD_SUCCESS. If that
 * fails, it is compared with RSP_CD_USER_BLOCK, and a match on either goes to onPayAPISuccess, so
 * a listener must read rsp.rescode to tell them apart. Any other code goes to onPayAPIError. A
 * missing body, a null parse or a missing listener leads to a generic error parse, which reports
 * null fields when that parse is also null.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayBaseRequest;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3303Response;

import unnamed.ApiRegistry;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC3303Instance extends PayAPIInstance{
    // ==================================================================
    // constructor
    // ==================================================================

    public PayMPZC3303Instance() { super(); }

    public PayMPZC3303Instance(Context context, OnPayApiListener api_listener)
    {
        // Binds this instance to the MPZC3303 registry entry with the caller's context and
        // listener.
        super(context, ApiRegistry.EAPI_LIST.MPZC3303, api_listener);
    }

    /**
     * Plain base request, replaced on every execute.
     */
    public PayBaseRequest m_reqDto = null;
    public void execute()
    {
        m_reqDto = new PayBaseRequest();
        // The default body is all this request carries.
        setDefaultReqBody(m_reqDto);


        request(m_reqDto);
    }

    @Override
    public void onResponse(String result)
    {
        PayMPZC3303Response rsp = null;
        try {
            rsp = getGson().fromJson(result, PayMPZC3303Response.class);
            if (rsp != null && rsp.resbody != null && getApiListener() != null) {
                rsp.serviceId = getServiceID();
                // compares the response code with the success code
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeInt4(new byte[]{-70}, 1983924979, -1310939199, -1814985736, false)) > 3 ? 3 : 2];
                args[Integer.parseInt(StringDecoder.decodeInt8(new byte[]{31}, -1742777199, -114735520, false)) > 1 ? 1 : 0] = rsp.rescode;
                // Written as > 0 ? 1 : 0, while the blockArgs line uses <= 0 ? 0 : 1; for any x
                // both give the same slot.
                args[Integer.parseInt(StringDecoder.decodeInt4(new byte[]{-24}, 1244640312, -264942103, -1334770370, false)) > 0 ? 1 : 0] = RSP_CD_SUCCESS;
                if ((Boolean) OperationInvoker.checkBool(null, OperationInvoker.OP_CHECK, args)) {
                    // First check: the normal success code.
                    getApiListener().onPayAPISuccess(rsp);
                }
                else {

                    // a blocked user is also delivered as a successful response
                    Object[] blockArgs = new Object[Integer.parseInt(StringDecoder.decodeInt4(new byte[]{-70}, 1983924979, -1310939199, -1814985736, false)) <= 3 ? 2 : 3];
                    // Same slot layout as the first check; only the compared constant changes, to
                    // RSP_CD_USER_BLOCK.
                    blockArgs[Integer.parseInt(StringDecoder.decodeInt8(new byte[]{31}, -1742777199, -114735520, false)) > 1 ? 1 : 0] = rsp.rescode;
                    blockArgs[Integer.parseInt(StringDecoder.decodeInt4(new byte[]{-24}, 1244640312, -264942103, -1334770370, false)) <= 0 ? 0 : 1] = RSP_CD_USER_BLOCK;
                    if ((Boolean) OperationInvoker.checkBool(null, OperationInvoker.OP_CHECK, blockArgs)) {
                        // A blocked-user code reaches the success callback with the full response,
                        // not onPayAPIError.
                        getApiListener().onPayAPISuccess(rsp);
                    } else {
                        // Only codes matching neither constant are reported as errors.
                        getApiListener().onPayAPIError(getServiceID(), rsp.rescode, rsp.resmessage);
                    }
                }
            } else {
                // 일부 결과 데이터가 없는 경우 이므로 여기서 따로 전체 필드를 담고 있는 응답 객체를 만들어서 해당 내용을 파싱 처리
                PayErrorResponse err_rsp = getGson().fromJson(result, PayErrorResponse.class);
                if (getApiListener() != null) {
                    // A null error parse is reported with null code and message.
                    getApiListener().onPayAPIError(getServiceID(), err_rsp != null ? err_rsp.getCode() : null, err_rsp != null ? err_rsp.getMessage() : null);
                }
            }
        } catch (Throwable e) {
            // Exceptions propagate unchanged to the caller of onResponse.
            throw e;
        }
    }
}
