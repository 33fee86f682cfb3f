/*
 * Sends the MPZC7911 pay API request, which carries only tmcrNo on top of the default body, and
 * reports the JSON reply to the listener. Unlike its siblings, onResponse does no logging: it
 * parses straight into PayMPZC7911Response and compares the result code with RSP_CD_SUCCESS to
 * pick the callback.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC7911Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7911Response;

import unnamed.MethodInvoker;
import unnamed.PayApiConstants;
import unnamed.StringDecoder;

public class PayMPZC7911Instance extends PayAPIInstance {

    /**
     * 요청 객체
     */
    public PayMPZC7911Request m_reqDto = null;

    /**
     * Runs the superclass's no-argument constructor, so this path supplies no context, EAPI_LIST
     * entry or listener.
     */
    public PayMPZC7911Instance() {}

    public PayMPZC7911Instance(Context context, OnPayApiListener listener) {

        super(context, PayApiConstants.EAPI_LIST.MPZC7911, listener);
    }

    /**
     * API 호출 요청
     */
    public void execute(String tmcrNo) {

        // Each call replaces m_reqDto, so it holds only the latest request.
        m_reqDto = new PayMPZC7911Request();

        // Runs first so that the tmcrNo assignment below is the value left in the request.
        setDefaultReqBody(m_reqDto);

        m_reqDto.tmcrNo = tmcrNo;

        request(m_reqDto);
    }

    @Override
    public void onResponse(String data) {
        try {
            // Gson returns null for an empty reply, which leads to the error branch; a syntax
            // error is thrown and passed on through rethrow.
            PayMPZC7911Response resDto = getGson().fromJson(data, PayMPZC7911Response.class);

            if (resDto != null && getApiListener() != null) {
                resDto.serviceId = getServiceID();

                // 응답 코드가 성공 코드와 같은지 비교
                String rescode = resDto.rescode;
                String successCode = RSP_CD_SUCCESS;
                int equalsId = MethodInvoker.equalsMethodId;
                // The array size and both store positions come from comparisons of parsed decoded
                // numbers; the array is what the equalsMethodId call receives.
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1680474250, -484437003, new byte[]{-110}, false)) > 1 ? 2 : 1];
                equalsArgs[Integer.parseInt(StringDecoder.decodeString(-95449559, 1980043520, new byte[]{-86}, false)) > 1 ? 1 : 0] = rescode;
                equalsArgs[Integer.parseInt(StringDecoder.unscrambleString(-1466635584, 1757162174, 359335076, new byte[]{-67}, false)) <= 0 ? 0 : 1] = successCode;
                // The unboxed result routes a matching rescode to onPayAPISuccess and any other to
                // onPayAPIError.
                if ((Boolean) MethodInvoker.invoke(null, equalsId, equalsArgs)) {
                    getApiListener().onPayAPISuccess(resDto);
                } else {
                    getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage);
                }
            } else {
                // Re-parses the same text in the generic error shape to report its code and
                // message.
                PayErrorResponse resDto1 = getGson().fromJson(data, PayErrorResponse.class);
                if (getApiListener() != null) {
                    getApiListener().onPayAPIError(getServiceID(), resDto1.getCode(), resDto1.getMessage());
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * 검사 예외를 감싸지 않고 그대로 다시 던짐
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the caught Throwable propagates as is and nothing is
        // returned.
        throw (T) thrown;
    }
}
