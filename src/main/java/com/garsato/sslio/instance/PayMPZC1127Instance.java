/*
 * Sends an MPZC1127 request built from the caller's tmcrNo, krn, data and token, plus the device
 * ID and fixed keypad fields, then maps the JSON reply to a listener callback. execute fills the
 * default body, overlays these fields and calls request. onResponse parses the reply with Gson,
 * checks rescode against RSP_CD_SUCCESS through ApiCallDispatcher, and reports success or error to
 * the listener. m_reqDto holds the latest request.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1127Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1127Response;

import unnamed.ApiCallDispatcher;
import unnamed.ApiConstants;
import unnamed.ChargeCodes;
import unnamed.StringDecoder;

public class PayMPZC1127Instance extends PayAPIInstance {

    /**
     * Replaced on every execute call; it holds the body last passed to request.
     */
    public PayMPZC1127Request m_reqDto = null;

    public PayMPZC1127Instance() {}

    public PayMPZC1127Instance(Context context, OnPayApiListener apiListener) {
        super(context, ApiConstants.EAPI_LIST.MPZC1127, apiListener);
    }

    public void execute(String tmcrNo, String krn, String data, String token, boolean isRgcl) {
        // Body
        m_reqDto = new PayMPZC1127Request();
        setDefaultReqBody(m_reqDto);
        // mbrsMngNo is taken from the device ID in m_payData, not from a parameter.
        m_reqDto.mbrsMngNo = m_payData.getDeviceId();
        m_reqDto.tmcrNo = tmcrNo;
        m_reqDto.krn = krn;
        m_reqDto.data = data;
        m_reqDto.token = token;
        // keypadType and keypadGubun are the same on every call: one is a decoded constant, the
        // other is the APPSUIT code from ChargeCodes.
        m_reqDto.keypadType = StringDecoder.decodeOneKeyBytesOneKey(-475787193, new byte[]{}, 1989058179, false);
        m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();
        // isRgcl selects which of two decoded codes is sent as rgclDvsCd: true takes the first and
        // false the second.
        m_reqDto.rgclDvsCd = (isRgcl ? StringDecoder.decodeOneKeyBytesOneKey(1300899633, new byte[]{}, 1062395739, false)
                : StringDecoder.decodeThreeKeysBytesOneKey(-798255695, -603025915, 1488694833, new byte[]{-64}, -1888142309, false));

        // Run
        request(m_reqDto);
    }

    @Override
    public void onResponse(String strJson) {
        try {
            PayMPZC1127Response dto = null;

            // 파싱
            dto = getGson().fromJson(strJson, PayMPZC1127Response.class);

            // 성공
            if (dto != null && dto.resbody != null && getApiListener() != null) {

                dto.serviceId = getServiceID();

                // 응답코드 비교 인자 (배열 크기와 위치는 디코딩된 값으로 정해진다)
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{76}, -712750910, 1425679072,
                        760277653, false)) <= 3 ? 2 : 3];
                // rescode goes to slot 1 only when its parsed value is above 1, and RSP_CD_SUCCESS
                // goes to slot 1 only when its parsed value is positive. If both tests pick the
                // same slot, the later assignment overwrites the earlier one.
                args[Integer.parseInt(StringDecoder.decodeTwoKeysBytesOneKey(73230994, -873643356, new byte[]{7}, 88222038, false)) > 1 ? 1 : 0] = dto.rescode;
                args[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{-15}, -1647256997, -834931434, -1546370331, false)) <= 0
                        ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;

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
                // Reached when the parse gives null, resbody is absent, or the listener is null;
                // the same JSON is then read as PayErrorResponse to get its code and message.
                PayErrorResponse errDto = getGson().fromJson(strJson, PayErrorResponse.class);
                if (getApiListener() != null) {
                    getApiListener().onPayAPIError(getServiceID(), errDto.getCode(), errDto.getMessage());
                }
            }
        } catch (Throwable t) {
            // Parse failures, parseInt failures and listener exceptions all propagate unchanged.
            throw rethrowUnchecked(t);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T compiles because T is inferred as RuntimeException, so checked exceptions
        // pass without a throws clause.
        throw (T) thrown;
    }
}
