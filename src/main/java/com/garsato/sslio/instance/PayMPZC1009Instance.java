/*
 * Sends an MPZC1009 request that carries only the default body fields and forwards the parsed
 * reply to the listener. execute builds a plain PayBaseRequest, lets setDefaultReqBody fill it and
 * passes it to request. onResponse parses the body with Gson, stamps the service id, and lets the
 * RESULT_CHECK_ID verdict on rescode and RSP_CD_SUCCESS choose between success and error. When
 * resbody or the listener is missing, it falls back to PayErrorResponse.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayBaseRequest;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1009Response;

import unnamed.ApiCodes;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

/**
 * 코드: MPZC1009
 */
public class PayMPZC1009Instance extends PayAPIInstance {
    /**
     * Typed as the base request, since this API sends no fields of its own; replaced on every
     * execute.
     */
    public PayBaseRequest m_reqDto;

    /**
     * 생성자
     */
    public PayMPZC1009Instance() {
        m_reqDto = null;
    }

    /**
     * 생성자
     *
     * @param context     context
     * @param apiListener API 응답 콜벡
     */
    public PayMPZC1009Instance(Context context, OnPayApiListener apiListener) {
        super(context, ApiCodes.EAPI_LIST.MPZC1009, apiListener);
        m_reqDto = null;
    }

    /**
     * API 요청
     */
    public void execute() {
        m_reqDto = new PayBaseRequest();
        // Defaults must be set before request, because they are the whole body here.
        setDefaultReqBody(m_reqDto);
        request(m_reqDto);
    }

    /**
     * 서버 응답 파징
     *
     * @param body 서버 응답
     */
    @Override
    public void onResponse(String body) {
        try {
            // An empty body yields null here and leads to the error branch.
            PayMPZC1009Response response =
                    getGson().fromJson(body, PayMPZC1009Response.class);

            // A response without resbody, or any response when no listener is set, skips the
            // result check and goes to the error branch.
            if(response != null && response.resbody != null && getApiListener() != null) {

                response.serviceId = getServiceID();

                // Length and slot indices come from parsing StringDecoder results against
                // constants; the array carries rescode and RSP_CD_SUCCESS into RESULT_CHECK_ID.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(-2003078816, 1985862172, new byte[]{-6}, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decodeString(1358300520, -2130843059, new byte[]{-32}, false)) > 1 ? 1 : 0] = response.rescode;
                args[Integer.parseInt(StringDecoder.decodeString(1305197146, 37258007, new byte[]{-110}, -1193474861, -753122558, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
                // A null result from the dispatcher fails on unboxing, and the catch rethrows it
                // unchanged.
                boolean bRslt = (Boolean) OperationDispatcher.invokeOperation(null,
                        OperationDispatcher.RESULT_CHECK_ID, args);

                if(bRslt) {
                    getApiListener().onPayAPISuccess(response);
                } else {
                    getApiListener().onPayAPIError(getServiceID(), response.rescode, response.resmessage);
                }
            } else {
                // On an empty body this parse returns null; getCode then throws
                // NullPointerException only when a listener is set, and without one nothing is
                // reported.
                PayErrorResponse payErrorRsp =
                        getGson().fromJson(body, PayErrorResponse.class);
                if(getApiListener() != null) {
                    getApiListener().onPayAPIError(getServiceID(),
                            payErrorRsp.getCode(),
                            payErrorRsp.getMessage());
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a plain throw of the original Throwable; the return type lets
        // call sites end with throw.
        throw (T) thrown;
    }
}
