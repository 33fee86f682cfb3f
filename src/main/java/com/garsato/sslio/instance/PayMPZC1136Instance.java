/*
 * Sends an MPZC1136 request for one stplGrpCd and reports the JSON reply to the listener. Both
 * request methods wrap the code in a loopLstInfo entry, hand it to ListCallDispatcher with the new
 * request's stplGrpCdList, then call request. execute first applies setDefaultReqBody, while
 * execute_get_all_list does not. onResponse parses the reply with Gson, checks rescode through
 * ApiCallDispatcher, and calls onPayAPISuccess or onPayAPIError. m_reqDto is replaced by each
 * request method.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1136Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1136Response;

import unnamed.ApiCallDispatcher;
import unnamed.ApiConstants;
import unnamed.ListCallDispatcher;
import unnamed.StringDecoder;

public class PayMPZC1136Instance extends PayAPIInstance {

    /**
     * Holds whichever request either execute method built last.
     */
    public PayMPZC1136Request m_reqDto = null;

    public PayMPZC1136Instance() {}

    public PayMPZC1136Instance(Context context, OnPayApiListener apiListener) {
        super(context, ApiConstants.EAPI_LIST.MPZC1136, apiListener);
    }

    /**
     * Parse or dispatch failures thrown inside are rethrown unchanged through rethrowUnchecked.
     */
    public void execute(String stplGrpCd) {
        try {
            // Body
            m_reqDto = new PayMPZC1136Request();
            setDefaultReqBody(m_reqDto);
            PayMPZC1136Request.loopLstInfo info = new PayMPZC1136Request.loopLstInfo();
            info.stplGrpCd = stplGrpCd;
            // The array is length 1 when this parsed value is positive, and info is placed at slot
            // 0 when the other parsed value is at most 1.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(-83795095, -1095726926, new byte[]{-119}, false))
                    > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-411493829, -1101744669, new byte[]{-68}, -801182608, 1362063571, false))
                    <= 1 ? 0 : 1] = info;
            // stplGrpCdList of the fresh request is passed to ListCallDispatcher with
            // DISPATCH_LIST_ADD and the array holding info.
            ListCallDispatcher.dispatchCall(m_reqDto.stplGrpCdList, ListCallDispatcher.DISPATCH_LIST_ADD, args);

            // Run
            request(m_reqDto);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Same steps as execute, except that setDefaultReqBody is skipped, so stplGrpCdList is the
     * only part filled here before request.
     */
    public void execute_get_all_list(String stplGrpCd) {
        try {
            // Body
            m_reqDto = new PayMPZC1136Request();
            PayMPZC1136Request.loopLstInfo info = new PayMPZC1136Request.loopLstInfo();
            info.stplGrpCd = stplGrpCd;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(-83795095, -1095726926, new byte[]{-119}, false))
                    > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-411493829, -1101744669, new byte[]{-68}, -801182608, 1362063571, false))
                    <= 1 ? 0 : 1] = info;
            ListCallDispatcher.dispatchCall(m_reqDto.stplGrpCdList, ListCallDispatcher.DISPATCH_LIST_ADD, args);

            request(m_reqDto);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public void onResponse(String strJson) {
        try {
            PayMPZC1136Response dto = null;

            // 파싱
            dto = getGson().fromJson(strJson, PayMPZC1136Response.class);

            // 성공
            if (dto != null && dto.resbody != null && getApiListener() != null) {

                dto.serviceId = getServiceID();

                // 응답코드 비교 인자 (배열 크기와 위치는 디코딩된 값으로 정해진다)
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeOneKeyBytesTwoKeys(-1285841711, new byte[]{13}, 1440947453,
                        1304064821, false)) > 1 ? 2 : 1];
                // The slot tests for rescode and RSP_CD_SUCCESS reuse the same decode calls that
                // execute uses for info's slot and the array length.
                args[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-411493829, -1101744669, new byte[]{-68}, -801182608, 1362063571,
                        false)) > 1 ? 1 : 0] = dto.rescode;
                args[Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(-83795095, -1095726926, new byte[]{-119}, false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;

                // 결과 : 성공
                if ((boolean) ApiCallDispatcher.invokeOperation(null, ApiCallDispatcher.RESULT_CHECK_CODE, args)) {
                    getApiListener().onPayAPISuccess(dto);
                }
                // 결과 : 실패
                else {
                    getApiListener().onPayAPIError(getServiceID(), dto.rescode, dto.resmessage);
                }
            }
            // 오류
            else {
                // Reached when parsing gives null, resbody is absent, or the listener is null;
                // only the last case skips the report.
                PayErrorResponse errDto = getGson().fromJson(strJson, PayErrorResponse.class);
                if (getApiListener() != null) {
                    getApiListener().onPayAPIError(getServiceID(), errDto.getCode(), errDto.getMessage());
                }
            }
        } catch (Throwable t) {
            // Exceptions from Gson, parseInt or the listener leave as they are.
            throw rethrowUnchecked(t);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T resolves to RuntimeException, so the compiler accepts rethrowing checked exceptions
        // without declaring them.
        throw (T) thrown;
    }
}
