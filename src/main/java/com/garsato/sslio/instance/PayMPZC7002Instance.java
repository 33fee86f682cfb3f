package com.garsato.sslio.instance;

import android.content.Context;
import android.text.TextUtils;

import com.garsato.sslio.dto.request.PayMPZC7002Request;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayErrorResponse;

import unnamed.ApiConstants;

/**
 * Tells MPZC7002 whether the member wants a notice when the pass card is charged. The answer carries no body.
 */
public class PayMPZC7002Instance extends PayAPIInstance {

    public PayMPZC7002Request m_reqDto = null;

    public PayMPZC7002Instance() {
        super();
    }

    public PayMPZC7002Instance(Context context, OnPayApiListener listener) {
        super(context, ApiConstants.EAPI_LIST.MPZC7002, listener);
    }

    public void execute(boolean isLoadPush) {
        m_reqDto = new PayMPZC7002Request();
        setDefaultReqBody(m_reqDto);
        m_reqDto.loadPushYn = isLoadPush ? "Y" : "N";
        request(m_reqDto);
    }

    @Override
    public void onResponse(String body) {
        PayCommonResponse responseObject = getGson().fromJson(body, PayCommonResponse.class);
        if (responseObject == null || responseObject.rescode == null || getApiListener() == null) {
            PayErrorResponse errResponse = getGson().fromJson(body, PayErrorResponse.class);
            if (getApiListener() != null) {
                getApiListener().onPayAPIError(getServiceID(), errResponse.getCode(), errResponse.getMessage());
            }
            return;
        }
        responseObject.serviceId = getServiceID();

        if (TextUtils.equals(responseObject.rescode, RSP_CD_SUCCESS)) {
            getApiListener().onPayAPISuccess(responseObject);
        } else {
            getApiListener().onPayAPIError(getServiceID(), responseObject.rescode, responseObject.resmessage);
        }
    }
}
