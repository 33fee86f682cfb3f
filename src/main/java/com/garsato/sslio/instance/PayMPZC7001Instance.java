package com.garsato.sslio.instance;

import android.content.Context;
import android.text.TextUtils;

import com.garsato.sslio.dto.request.PayMPZC7001Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7001Response;

import unnamed.ApiConstants;

/**
 * Asks MPZC7001 for the pass cards the member can buy.
 */
public class PayMPZC7001Instance extends PayAPIInstance {

    public PayMPZC7001Request m_reqDto = null;

    public PayMPZC7001Instance() {
        super();
    }

    public PayMPZC7001Instance(Context context, OnPayApiListener listener) {
        super(context, ApiConstants.EAPI_LIST.MPZC7001, listener);
    }

    public void execute() {
        m_reqDto = new PayMPZC7001Request();
        setDefaultReqBody(m_reqDto);

        request(m_reqDto);
    }

    @Override
    public void onResponse(String body) {
        PayMPZC7001Response responseObject = getGson().fromJson(body, PayMPZC7001Response.class);
        if (responseObject == null || responseObject.resbody == null || getApiListener() == null) {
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
