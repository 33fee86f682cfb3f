/*
 * Sends the MPZC3039 request built from scanned QR data and reports the parsed reply to the
 * listener. execute adds the app version and a fixed ppyCmplPymDvsCd value. onResponse sends only
 * a reply code equal to the success code to onPayAPISuccess. Any other code, or a reply without a
 * body, becomes an error callback.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC3039Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3039Response;

import unnamed.ApiCodes;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * MPZC3039 요청 및 응답 처리
 */

public class PayMPZC3039Instance extends PayAPIInstance
{
    public PayMPZC3039Request m_reqDto = null;

    public PayMPZC3039Instance()
    {
    }

    public PayMPZC3039Instance(Context context, OnPayApiListener payApiListener)
    {
        super(context, ApiCodes.EAPI_LIST.MPZC3039, payApiListener);
    }

    /**
     * @brief mpzc3039 응답 처리
     * @detail mpzc3039 응답 처리 한다.
     */
    @Override
    public void onResponse(final String response) {
        try {
            // Malformed JSON makes Gson throw, and that exception leaves through sneakyThrow
            // unchanged.
            PayMPZC3039Response resDto = getGson().fromJson(response, PayMPZC3039Response.class);
            if (resDto != null && resDto.resbody != null && getApiListener() != null) {
                resDto.serviceId = getServiceID();
                int equalsOp = OperationInvoker.OP_EQUALS;
                // rescode and RSP_CD_SUCCESS are placed in slots chosen from decoded values and
                // compared by OP_EQUALS; unlike MPZC3032, no user-block code counts as success
                // here.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1038658878, 427673243,
                        new byte[]{19}, 778811538, 84103086, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decode(1741785778, new byte[]{-115}, -1278007163, false)) > 1 ? 1
                        : 0] = resDto.rescode;
                args[Integer.parseInt(StringDecoder.decode(new byte[]{15}, 1305086454, -504077863, 800272485,
                        508357162, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
                if ((Boolean) OperationInvoker.invokeOp(null, equalsOp, args)) {
                    getApiListener().onPayAPISuccess(resDto);
                } else {
                    getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage);
                }
            } else {
                // Used when the body, the parsed object or the listener is missing; the error code
                // and message come from the reply itself.
                PayErrorResponse errorResponse = getGson().fromJson(response, PayErrorResponse.class);
                if (getApiListener() != null) {
                    getApiListener().onPayAPIError(getServiceID(), errorResponse.getCode(), errorResponse.getMessage());
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * @brief mpzc3039 input 데이터 set
     * @detail mpzc3039 input 데이터 set
     */
    public void execute(final String qrData) {
        // Has no try block, so any exception from building or sending the request reaches the
        // caller directly.
        m_reqDto = new PayMPZC3039Request();

        setDefaultReqBody(m_reqDto);
        m_reqDto.qrData = qrData;
        // The version comes from the app, not from the caller.
        m_reqDto.version = getAppVersion();
        // The payment division code is a fixed decoded constant and does not depend on any
        // argument.
        m_reqDto.ppyCmplPymDvsCd = StringDecoder.decode(2135543979, -984325914, new byte[]{25}, -741418029,
                486775544, false);

        request(m_reqDto);
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
