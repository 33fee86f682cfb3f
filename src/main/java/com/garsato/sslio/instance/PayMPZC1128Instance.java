/*
 * Sends an MPZC1128 request carrying the caller's krn, data and token with fixed keypad fields,
 * then reports the JSON reply to the listener. execute fills the default body, adds these fields
 * and calls request. onResponse parses the reply with Gson, checks rescode through
 * ApiCallDispatcher, and calls onPayAPISuccess or onPayAPIError. m_reqDto keeps the last body
 * sent.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1128Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1128Response;

import unnamed.ApiCallDispatcher;
import unnamed.ApiConstants;
import unnamed.ChargeCodes;
import unnamed.StringDecoder;

public class PayMPZC1128Instance extends PayAPIInstance {

    public PayMPZC1128Request m_reqDto = null;

    public PayMPZC1128Instance() {}

    public PayMPZC1128Instance(Context context, OnPayApiListener apiListener) {
        super(context, ApiConstants.EAPI_LIST.MPZC1128, apiListener);
    }

    /**
     * Only krn, data and token come from the caller. keypadType is a decoded constant, and
     * keypadGubun is the APPSUIT keypad code.
     */
    public void execute(String krn, String data, String token) {

        // Body
        m_reqDto = new PayMPZC1128Request();
        setDefaultReqBody(m_reqDto);
        m_reqDto.krn = krn;
        m_reqDto.data = data;
        m_reqDto.token = token;
        m_reqDto.keypadType = StringDecoder.decodeThreeKeysBytesOneKey(931882551, 247253406, 132380220, new byte[]{}, -2123294382, false);
        m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();

        // Run
        request(m_reqDto);
    }

    @Override
    public void onResponse(String strJson) {
        try {
            PayMPZC1128Response dto = null;

            // 파싱
            dto = getGson().fromJson(strJson, PayMPZC1128Response.class);

            // 성공
            if (dto != null && dto.resbody != null && getApiListener() != null) {

                dto.serviceId = getServiceID();

                // 응답코드 비교 인자 (배열 크기와 위치는 디코딩된 값으로 정해진다)
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{-30}, -312169353, 460439376, false))
                        > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{-103}, 1683048081, -1537748358, 1919478937, false)) > 1 ? 1
                        : 0] = dto.rescode;
                args[Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{103}, 695589133, -1182966090, -89349865, 802151403, false))
                        <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;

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
                // The fallback parse uses the error layout, so code and message come from
                // PayErrorResponse rather than resbody.
                PayErrorResponse errDto = getGson().fromJson(strJson, PayErrorResponse.class);
                if (getApiListener() != null) {
                    getApiListener().onPayAPIError(getServiceID(), errDto.getCode(), errDto.getMessage());
                }
            }
        } catch (Throwable t) {
            // Every Throwable is rethrown as it is, with no wrapping.
            throw rethrowUnchecked(t);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic erasure lets this throw any Throwable unchecked; the return type exists only so
        // callers can write throw.
        throw (T) thrown;
    }
}
