/*
 * Builds a default request body for the MPZC1124 service, sends it, and turns the JSON reply into
 * a listener callback. execute fills a PayBaseRequest through setDefaultReqBody and passes it to
 * request. onResponse later gets the raw JSON, parses it with Gson, checks the response code
 * through ApiCallDispatcher, and calls onPayAPISuccess or onPayAPIError. m_reqDto keeps the
 * request, and each execute call replaces it.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayBaseRequest;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1124Response;

import unnamed.ApiCallDispatcher;
import unnamed.ApiConstants;
import unnamed.StringDecoder;

public class PayMPZC1124Instance extends PayAPIInstance {

    /** 요청 DTO : 기본 body */
    public PayBaseRequest m_reqDto = null;

    public PayMPZC1124Instance() {}

    public PayMPZC1124Instance(Context context, OnPayApiListener apiListener) {
        // The superclass receives the context, the MPZC1124 entry of EAPI_LIST and the listener;
        // the empty constructor above passes none of these.
        super(context, ApiConstants.EAPI_LIST.MPZC1124, apiListener);
    }

    public void execute() {
        // Body
        m_reqDto = new PayBaseRequest();
        setDefaultReqBody(m_reqDto);

        // Run
        request(m_reqDto);
    }

    @Override
    public void onResponse(String strJson) {
        try {
            PayMPZC1124Response dto = null;

            // 파싱
            dto = getGson().fromJson(strJson, PayMPZC1124Response.class);

            // 성공
            if (dto != null && dto.resbody != null && getApiListener() != null) {

                // The parsed DTO carries this instance's service ID into onPayAPISuccess.
                dto.serviceId = getServiceID();

                // 응답코드 비교 인자 (배열 크기와 위치는 디코딩된 값으로 정해진다)
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{103}, -653046276, 769325024, false))
                        <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decodeThreeKeysBytesOneKey(676124493, 93657024, -1070763976, new byte[]{76}, 178456076, false))
                        > 1 ? 1 : 0] = dto.rescode;
                args[Integer.parseInt(StringDecoder.decodeThreeKeysBytesOneKey(854624680, -605041637, -1354258190, new byte[]{-73}, -1473717879,
                        false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;

                // 결과 : 성공
                if ((boolean) ApiCallDispatcher.invokeOperation(null, ApiCallDispatcher.RESULT_CHECK_CODE, args)) {
                    getApiListener().onPayAPISuccess(dto);
                }
                // 결과 : 실패
                else {
                    // A well-formed body whose code fails the check is reported with the server's
                    // own rescode and resmessage.
                    getApiListener().onPayAPIError(getServiceID(), dto.rescode, dto.resmessage);
                }
            }
            // 오류
            else {
                // This branch runs when parsing gives null, resbody is missing, or no listener is
                // set. In the last case the JSON is still re-read in the error layout, but nothing
                // is reported.
                PayErrorResponse errDto = getGson().fromJson(strJson, PayErrorResponse.class);
                if (getApiListener() != null) {
                    getApiListener().onPayAPIError(getServiceID(), errDto.getCode(), errDto.getMessage());
                }
            }
        } catch (Throwable t) {
            // Any Throwable leaves onResponse unchanged, whether it comes from Gson, parseInt or a
            // listener.
            throw rethrowUnchecked(t);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions escape without
        // a throws clause; the method never returns, and its return type only lets callers write
        // throw.
        throw (T) thrown;
    }

}
