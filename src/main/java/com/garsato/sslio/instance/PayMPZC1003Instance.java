/*
 * Builds and sends the MPZC1003 request and turns the server body into a listener callback.
 * execute fills a fresh request with the secondary token and the APPSUIT keypad code, then hands
 * it to the inherited request method. onResponse parses the body with Gson, stamps the service id,
 * and lets an OperationDispatcher result check choose between onPayAPISuccess and onPayAPIError. A
 * body without a usable resbody is parsed again as PayErrorResponse. Any Throwable in either
 * method leaves unchanged through rethrow.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1003Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1003Response;

import unnamed.ApiCodes;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;
import unnamed.ChargeCodes;

/**
 * 코드: MPZC1003
 */
public class PayMPZC1003Instance extends PayAPIInstance {
    /**
     * Null until execute runs, then replaced by a new request on every call.
     */
    public PayMPZC1003Request m_reqDto;

    /**
     * 생성자
     */
    public PayMPZC1003Instance() {
        m_reqDto = null;
    }

    /**
     * 생성자
     *
     * @param context     context
     * @param apiListener API 응답 콜벡
     */
    public PayMPZC1003Instance(Context context, OnPayApiListener apiListener) {
        super(context, ApiCodes.EAPI_LIST.MPZC1003, apiListener);
        m_reqDto = null;
    }

    /**
     * API 요청
     */
    public void execute() {
        try {
            // A new object per call, so fields from an earlier execute never carry over.
            m_reqDto = new PayMPZC1003Request();

            String mbrsSno = m_payData.getSecondaryToken();
            // The array length and the slot that receives mbrsSno are computed by parsing a
            // StringDecoder result and comparing it with a constant; the array is then passed to
            // the CHECK_METHOD_ID operation.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(-1604681969, -1821106152, new byte[]{'^'}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString(429102719, new byte[]{86}, 724224129, 715345716, false)) <= 1 ? 0 : 1] = mbrsSno;
            // The Object result is cast and unboxed, so a null from the dispatcher throws
            // NullPointerException, which the catch rethrows unchanged.
            boolean bSBHEKey = (Boolean) OperationDispatcher.invokeOperation(null,
                    OperationDispatcher.CHECK_METHOD_ID, args);

            if(bSBHEKey) {

                m_reqDto.tmpyMbrsSno = m_payData.getSecondaryToken();
            } else {

                m_reqDto.tmpyMbrsSno = m_payData.getSecondaryToken();
            }

            // keypadGubun is the APPSUIT code whatever the check above returned.
            m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();

            request(m_reqDto);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 서버 응답 파징
     *
     * @param body 서버 응답
     */
    @Override
    public void onResponse(String body) {
        try {
            // Gson returns null for an empty body, which sends control to the error branch.
            PayMPZC1003Response response =
                    getGson().fromJson(body, PayMPZC1003Response.class);

            // All three must hold for the result check; a body whose resbody is absent takes the
            // PayErrorResponse path even when rescode is present, and so does any body when no
            // listener is set.
            if(response != null && response.resbody != null && getApiListener() != null) {

                // serviceId is set before any callback, so the success listener receives it on the
                // response object.
                response.serviceId = getServiceID();

                // Length and slot indices again come from parsed StringDecoder values; the array
                // carries rescode and RSP_CD_SUCCESS to RESULT_CHECK_ID, whose Boolean picks the
                // callback.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(1133071356, new byte[]{'E'}, -423557489, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decodeString(429102719, new byte[]{86}, 724224129, 715345716, false)) > 1 ? 1 : 0] = response.rescode;
                args[Integer.parseInt(StringDecoder.decodeString(-1604681969, -1821106152, new byte[]{'^'}, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
                boolean bRslt = (Boolean) OperationDispatcher.invokeOperation(null,
                        OperationDispatcher.RESULT_CHECK_ID, args);

                // True passes the whole response to onPayAPISuccess; false passes only the service
                // id, rescode and resmessage to onPayAPIError.
                if(bRslt) {

                    getApiListener().onPayAPISuccess(response);
                } else {
                    getApiListener().onPayAPIError(getServiceID(), response.rescode, response.resmessage);
                }
            } else {
                // On an empty body this parse also returns null, so the getCode call below throws
                // NullPointerException when a listener is set.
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
        // Type erasure makes the cast a plain throw of the original Throwable; the
        // RuntimeException return type only lets callers write throw rethrow(t) so the compiler
        // sees the catch block end.
        throw (T) thrown;
    }
}
