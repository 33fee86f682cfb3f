/*
 * Sends an MPZC1023 request built from a caller-supplied token, data and request division code
 * plus fixed keypad settings, then reports the parsed reply. execute runs KEYPAD_CHECK_ID on
 * reqDvsCd against one decoded code and, if that returns false, against a second decoded code
 * combined with bAppUse, before setting tmpyMbrsSno and calling request. onResponse has the same
 * shape as the other instances: a Gson parse, a serviceId stamp, and RESULT_CHECK_ID on rescode
 * and RSP_CD_SUCCESS. It falls back to PayErrorResponse when resbody or the listener is missing.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1023Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1023Response;

import unnamed.ApiCodes;
import unnamed.ChargeCodes;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

/**
 * 코드: MPZC1023
 */
public class PayMPZC1023Instance extends PayAPIInstance {
    /**
     * Null until execute runs, then replaced on every call.
     */
    public PayMPZC1023Request m_reqDto;

    /**
     * 생성자
     */
    public PayMPZC1023Instance() {
        m_reqDto = null;
    }

    /**
     * 생성자
     *
     * @param context     context
     * @param apiListener API 응답 콜벡
     */
    public PayMPZC1023Instance(Context context, OnPayApiListener apiListener) {
        super(context, ApiCodes.EAPI_LIST.MPZC1023, apiListener);
        m_reqDto = null;
    }

    /**
     * API 요청
     *
     * @param token 토큰
     * @param data 요청 데이터
     */
    public void execute(String token, String data, String reqDvsCd, boolean bAppUse) {
        try {
            // reqDvsCd is copied into the request and also drives the keypad checks below; bAppUse
            // is consulted only when the first check returns false.
            m_reqDto = new PayMPZC1023Request();

            m_reqDto.token = token;
            m_reqDto.data = data;
            m_reqDto.reqDvsCd = reqDvsCd;
            // Both keypad fields are fixed, a decoded string and the APPSUIT code, and depend on
            // no argument.
            m_reqDto.keypadType = StringDecoder.decodeString(1975879815, new byte[]{'B', '[', -55}, 2135863491, false);
            m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();

            // dvsCd is the receiver passed to KEYPAD_CHECK_ID, and reqDvsCd goes into an argument
            // array whose length and slot come from parsed StringDecoder values compared with
            // constants.
            String dvsCd = StringDecoder.decodeString(-1062337999, new byte[]{-106}, 1284030161, -518111591, -1225562023, false);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(1815155272, -1378376060, 1184196440, new byte[]{'\u0013'}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString(1871962500, new byte[]{'V'}, -884839724, 1527779422, -1460890157, false)) > 1 ? 1 : 0] = reqDvsCd;
            boolean bSBHEKey = (Boolean) OperationDispatcher.invokeOperation(dvsCd,
                    OperationDispatcher.KEYPAD_CHECK_ID, args);

            if(bSBHEKey) {

                m_reqDto.tmpyMbrsSno = m_payData.getSecondaryToken();
            } else {
                // A second decoded code is checked against reqDvsCd in the same way.
                String appDvsCd = StringDecoder.decodeString(2078666926, new byte[]{-32}, 2073014117, false);
                Object[] args2 = new Object[Integer.parseInt(StringDecoder.decodeString(1815155272, -1378376060, 1184196440, new byte[]{'\u0013'}, false)) > 0 ? 1 : 0];
                args2[Integer.parseInt(StringDecoder.decodeString(1871962500, new byte[]{'V'}, -884839724, 1527779422, -1460890157, false)) > 1 ? 1 : 0] = reqDvsCd;
                boolean bRslt = (Boolean) OperationDispatcher.invokeOperation(appDvsCd,
                        OperationDispatcher.KEYPAD_CHECK_ID, args2);

                // Both the second check and bAppUse must be true for this branch; when bAppUse is
                // false, the second check's result does not affect which branch runs.
                if(bRslt && bAppUse) {

                    m_reqDto.tmpyMbrsSno = m_payData.getSecondaryToken();
                } else {

                    m_reqDto.tmpyMbrsSno = m_payData.getSecondaryToken();
                }
            }

            // Reached after tmpyMbrsSno has been set on every path through the checks above.
            request(m_reqDto);
        } catch (Throwable t) {
            // A ClassCastException from a dispatcher result that is not a Boolean also leaves here
            // unchanged.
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
            PayMPZC1023Response response =
                    getGson().fromJson(body, PayMPZC1023Response.class);

            // A missing resbody or listener skips the result check, even when rescode is present.
            if(response != null && response.resbody != null && getApiListener() != null) {

                response.serviceId = getServiceID();

                // The array length and slot indices are derived from parsed StringDecoder values;
                // the array carries rescode and RSP_CD_SUCCESS to RESULT_CHECK_ID.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(-1936659135, new byte[]{'c'}, -1261949132, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decodeString(1871962500, new byte[]{'V'}, -884839724, 1527779422, -1460890157, false)) > 1 ? 1 : 0] = response.rescode;
                args[Integer.parseInt(StringDecoder.decodeString(1815155272, -1378376060, 1184196440, new byte[]{'\u0013'}, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
                boolean bRslt = (Boolean) OperationDispatcher.invokeOperation(null,
                        OperationDispatcher.RESULT_CHECK_ID, args);

                // True passes the full response to onPayAPISuccess; false passes only the service
                // id, rescode and resmessage to onPayAPIError.
                if(bRslt) {

                    getApiListener().onPayAPISuccess(response);
                } else {
                    getApiListener().onPayAPIError(getServiceID(), response.rescode, response.resmessage);
                }
            } else {
                // On an empty body this parse also returns null, so getCode throws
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
        // Erasure makes the cast a plain throw of the original Throwable, and the RuntimeException
        // return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
