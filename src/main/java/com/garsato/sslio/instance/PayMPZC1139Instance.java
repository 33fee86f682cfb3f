/*
 * Sends an MPZC1139 request made of the default body plus a decoded deviceType, then reports the
 * JSON reply to the listener. execute builds and sends the body. onResponse parses the reply with
 * Gson, checks rescode through ApiCallDispatcher, and calls onPayAPISuccess on a passing check or
 * onPayAPIError otherwise. m_reqDto keeps the last request.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1139Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1139Response;

import unnamed.ApiCallDispatcher;
import unnamed.ApiConstants;
import unnamed.StringDecoder;

public class PayMPZC1139Instance extends PayAPIInstance {

    public PayMPZC1139Request m_reqDto = null;

    public PayMPZC1139Instance() {}

    public PayMPZC1139Instance(Context context, OnPayApiListener apiListener) {
        super(context, ApiConstants.EAPI_LIST.MPZC1139, apiListener);
    }

    public void execute() {
        // Body
        m_reqDto = new PayMPZC1139Request();
        setDefaultReqBody(m_reqDto);
        // deviceType is the only field set beyond the default body, and it comes from a decoded
        // constant, not from a parameter.
        m_reqDto.deviceType = StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, 1140326091, 866154968, 2137299768, false);
        // Run
        request(m_reqDto);
    }

    @Override
    public void onResponse(String strJson) {
        try {
            PayMPZC1139Response dto = null;

            // 파싱
            dto = getGson().fromJson(strJson, PayMPZC1139Response.class);

            // 성공
            if (dto != null && dto.resbody != null && getApiListener() != null) {

                dto.serviceId = getServiceID();

                // 응답코드 비교 인자 (배열 크기와 위치는 디코딩된 값으로 정해진다)
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesOneKey(676737479, -2062648988, new byte[]{4},
                        -933608291, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decodeOneKeyBytesThreeKeys(-1580004658, new byte[]{-39}, 806615823, 1221579604, -175418502,
                        false)) > 1 ? 1 : 0] = dto.rescode;
                args[Integer.parseInt(StringDecoder.decodeOneKeyBytesTwoKeys(-1451447707, new byte[]{25}, 835900821, -1271715089, false)) <= 0 ? 0
                        : 1] = PayAPIInstance.RSP_CD_SUCCESS;

                // 결과 : 성공
                if ((boolean) ApiCallDispatcher.invokeOperation(null, ApiCallDispatcher.RESULT_CHECK_CODE, args)) {
                    getApiListener().onPayAPISuccess(dto);
                }
                // 결과 : 실패
                else {
                    // The failure path uses rescode and resmessage from the successfully parsed
                    // body.
                    getApiListener().onPayAPIError(getServiceID(), dto.rescode, dto.resmessage);
                }
            }
            // 오류
            else {
                // A null parse, a missing resbody or a null listener leads here; the reply is then
                // read as PayErrorResponse.
                PayErrorResponse errDto = getGson().fromJson(strJson, PayErrorResponse.class);
                if (getApiListener() != null) {
                    getApiListener().onPayAPIError(getServiceID(), errDto.getCode(), errDto.getMessage());
                }
            }
        } catch (Throwable t) {
            // Any exception, including NumberFormatException from parseInt, propagates unchanged.
            throw rethrowUnchecked(t);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException, so checked exceptions pass without being declared.
        throw (T) thrown;
    }
}
