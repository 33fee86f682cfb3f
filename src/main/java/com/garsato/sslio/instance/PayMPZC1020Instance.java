package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1020Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1020Response;

import unnamed.ApiCodes;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

/**
 * 코드: MPZC1020
 */
public class PayMPZC1020Instance extends PayAPIInstance {
    public PayMPZC1020Request m_reqDto;

    /**
     * 생성자
     */
    public PayMPZC1020Instance() {
        m_reqDto = null;
    }

    /**
     * 생성자
     *
     * @param context     context
     * @param apiListener API 응답 콜벡
     */
    public PayMPZC1020Instance(Context context, OnPayApiListener apiListener) {
        super(context, ApiCodes.EAPI_LIST.MPZC1020, apiListener);
        m_reqDto = null;
    }

    /**
     * API 요청
     */
    public void execute(String cusBrdt) {
        m_reqDto = new PayMPZC1020Request();
        setDefaultReqBody(m_reqDto);

        m_reqDto.cusBrdt = cusBrdt;

        request(m_reqDto);
    }

    /**
     * 서버 응답 파징
     *
     * @param body 서버 응답
     */
    @Override
    public void onResponse(String body) {
        try {
            PayMPZC1020Response response =
                    getGson().fromJson(body, PayMPZC1020Response.class);

            if(response != null && response.resbody != null && getApiListener() != null) {

                response.serviceId = getServiceID();

                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(1091301019, 1126877994, -367461387, new byte[]{'\u0005'}, 222237870, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decodeString(-1424952560, new byte[]{-93}, -244444800, -1204247441, -787119502, false)) > 1 ? 1 : 0] = response.rescode;
                args[Integer.parseInt(StringDecoder.decodeString(new byte[]{-45}, -1216474350, -2043598159, -917134049, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
                boolean bRslt = (Boolean) OperationDispatcher.invokeOperation(null,
                        OperationDispatcher.RESULT_CHECK_ID, args);

                if(bRslt) {

                    getApiListener().onPayAPISuccess(response);
                } else {
                    getApiListener().onPayAPIError(getServiceID(), response.rescode, response.resmessage);
                }
            } else if(getApiListener() != null) {
                PayErrorResponse payErrorRsp =
                        getGson().fromJson(body, PayErrorResponse.class);
                getApiListener().onPayAPIError(getServiceID(),
                        payErrorRsp.getCode(),
                        payErrorRsp.getMessage());
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
