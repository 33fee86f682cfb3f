/*
 * Sends an MPZC1203 request identified by a virtual card reference ID and reports the JSON reply
 * to the listener. execute fills a PayBaseRequest with the card token and secondary token from
 * m_payData and the given ID, then calls request. onResponse parses the reply with Gson, checks
 * rescode through ApiCallDispatcher, and calls onPayAPISuccess or onPayAPIError.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayBaseRequest;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1203Response;

import unnamed.ApiCallDispatcher;
import unnamed.ApiConstants;
import unnamed.StringDecoder;

public class PayMPZC1203Instance extends PayAPIInstance {

    /**
     * Replaced on each execute call; holds the body last sent.
     */
    public PayBaseRequest m_reqDto = null;

    public PayMPZC1203Instance() {}

    public PayMPZC1203Instance(Context context, OnPayApiListener apiListener) {
        super(context, ApiConstants.EAPI_LIST.MPZC1203, apiListener);
    }

    /**
     * setDefaultReqBody is not called, so the body carries only the two tokens and virtCardRfrnId.
     */
    public void execute(String virtCardRfrnId) {
        // Body
        m_reqDto = new PayBaseRequest();
        // tknVal and tmpyMbrsSno are read from m_payData at call time, so later changes there
        // affect only later calls.
        m_reqDto.tknVal = m_payData.getCardToken();
        m_reqDto.tmpyMbrsSno = m_payData.getSecondaryToken();
        m_reqDto.virtCardRfrnId = virtCardRfrnId;

        // Run
        request(m_reqDto);
    }

    @Override
    public void onResponse(String strJson) {
        try {
            PayMPZC1203Response dto = null;

            // 파싱
            dto = getGson().fromJson(strJson, PayMPZC1203Response.class);

            // 성공
            if (dto != null && dto.resbody != null && getApiListener() != null) {

                dto.serviceId = getServiceID();

                // 응답코드 비교 인자 (배열 크기와 위치는 디코딩된 값으로 정해진다)
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeOneKeyBytesOneKey(235306974, new byte[]{13}, -1676534882, false))
                        <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decodeOneKeyBytesTwoKeys(-2067758488, new byte[]{99}, -1523066374, -1130189402, false)) > 1 ? 1
                        : 0] = dto.rescode;
                args[Integer.parseInt(StringDecoder.decodeOneKeyBytesThreeKeys(1045013223, new byte[]{-17}, -751234624, -1971221632, -1219937469,
                        false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;

                // 결과 : 성공
                if ((boolean) ApiCallDispatcher.invokeOperation(null, ApiCallDispatcher.RESULT_CHECK_CODE, args)) {
                    getApiListener().onPayAPISuccess(dto);
                }
                // 결과 : 실패
                else {
                    // A failed check reports the server's rescode and resmessage with this service
                    // ID.
                    getApiListener().onPayAPIError(getServiceID(), dto.rescode, dto.resmessage);
                }
            }
            // 오류
            else {
                // Reached when the parse gives null, resbody is absent, or no listener is set;
                // nothing is reported in the last case.
                PayErrorResponse errDto = getGson().fromJson(strJson, PayErrorResponse.class);
                if (getApiListener() != null) {
                    getApiListener().onPayAPIError(getServiceID(), errDto.getCode(), errDto.getMessage());
                }
            }
        } catch (Throwable t) {
            // Exceptions leave onResponse unchanged.
            throw rethrowUnchecked(t);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the inferred RuntimeException type lets checked exceptions through
        // undeclared.
        throw (T) thrown;
    }
}
