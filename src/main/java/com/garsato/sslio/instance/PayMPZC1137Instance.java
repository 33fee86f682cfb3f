/*
 * Sends an MPZC1137 request carrying a caller-supplied list of loopLstInfo entries and reports the
 * JSON reply to the listener. execute fills the default body, hands the whole list to
 * ApiCallDispatcher under OP_SET_LIST_ADD together with the request's stplAgrmList, then calls
 * request. onResponse parses the reply with Gson, checks rescode against RSP_CD_SUCCESS through
 * the same dispatcher, and calls onPayAPISuccess or onPayAPIError.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1137Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1137Response;

import java.util.ArrayList;

import unnamed.ApiCallDispatcher;
import unnamed.ApiConstants;
import unnamed.StringDecoder;

public class PayMPZC1137Instance extends PayAPIInstance {

    /**
     * Rebuilt on every execute call; holds the body last sent.
     */
    public PayMPZC1137Request m_reqDto = null;

    public PayMPZC1137Instance() {}

    public PayMPZC1137Instance(Context context, OnPayApiListener apiListener) {
        super(context, ApiConstants.EAPI_LIST.MPZC1137, apiListener);
    }

    /**
     * lstInfo is passed as a single argument, the whole list, not element by element.
     */
    public void execute(ArrayList<PayMPZC1137Request.loopLstInfo> lstInfo) {
        try {
            // Body
            m_reqDto = new PayMPZC1137Request();
            setDefaultReqBody(m_reqDto);
            // The array is length 1 when this parsed value is positive, and lstInfo goes to slot 0
            // when the second parsed value is at most 1.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeOneKeyBytesThreeKeys(-141203520, new byte[]{-14}, -567045821, 569270920,
                    -2058437161, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeOneKeyBytesThreeKeys(-2128623150, new byte[]{107}, 2044886149, -1831069427, 1756424592, false))
                    <= 1 ? 0 : 1] = lstInfo;
            // The dispatcher's return value is ignored here, unlike the RESULT_CHECK_CODE call in
            // onResponse, whose result is cast to boolean.
            ApiCallDispatcher.invokeOperation(m_reqDto.stplAgrmList, ApiCallDispatcher.OP_SET_LIST_ADD, args);

            // Run
            request(m_reqDto);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public void onResponse(String strJson) {
        try {
            PayMPZC1137Response dto = null;

            // 파싱
            dto = getGson().fromJson(strJson, PayMPZC1137Response.class);

            // 성공
            if (dto != null && dto.resbody != null && getApiListener() != null) {

                dto.serviceId = getServiceID();

                // 응답코드 비교 인자 (배열 크기와 위치는 디코딩된 값으로 정해진다)
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(258181125, -263864998, new byte[]{6},
                        -747090269, -843815718, false)) <= 3 ? 2 : 3];
                // The slot tests reuse the two decode calls from execute, in swapped roles: the
                // lstInfo slot test now places rescode, and the length test places RSP_CD_SUCCESS.
                args[Integer.parseInt(StringDecoder.decodeOneKeyBytesThreeKeys(-2128623150, new byte[]{107}, 2044886149, -1831069427, 1756424592,
                        false)) > 1 ? 1 : 0] = dto.rescode;
                args[Integer.parseInt(StringDecoder.decodeOneKeyBytesThreeKeys(-141203520, new byte[]{-14}, -567045821, 569270920, -2058437161,
                        false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;

                // 결과 : 성공
                if ((boolean) ApiCallDispatcher.invokeOperation(null, ApiCallDispatcher.RESULT_CHECK_CODE, args)) {
                    getApiListener().onPayAPISuccess(dto);
                }
                // 결과 : 실패
                else {
                    // A failed check reports the body's own rescode and resmessage.
                    getApiListener().onPayAPIError(getServiceID(), dto.rescode, dto.resmessage);
                }
            }
            // 오류
            else {
                // The error layout is read only when the first parse gave no usable body or there
                // is no listener.
                PayErrorResponse errDto = getGson().fromJson(strJson, PayErrorResponse.class);
                if (getApiListener() != null) {
                    getApiListener().onPayAPIError(getServiceID(), errDto.getCode(), errDto.getMessage());
                }
            }
        } catch (Throwable t) {
            // Every Throwable is rethrown unchanged.
            throw rethrowUnchecked(t);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions escape onResponse without a throws clause.
        throw (T) thrown;
    }
}
