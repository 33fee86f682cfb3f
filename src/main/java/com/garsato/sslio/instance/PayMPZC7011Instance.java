package com.garsato.sslio.instance;

import android.content.Context;
import android.text.TextUtils;

import com.garsato.sslio.dto.request.PayMPZC7011Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7011Response;

import unnamed.ApiConstants;

/**
 * Asks MPZC7011 whether the pass card of the given type and discount may be charged now.
 */
public class PayMPZC7011Instance extends PayAPIInstance {

    public PayMPZC7011Request m_reqDto = null;

    public PayMPZC7011Instance() {
        super();
    }

    public PayMPZC7011Instance(Context context, OnPayApiListener listener) {
        super(context, ApiConstants.EAPI_LIST.MPZC7011, listener);
    }

    public void execute(String type, String discountType) {
        m_reqDto = new PayMPZC7011Request();
        setDefaultReqBody(m_reqDto);
        m_reqDto.type = type;
        m_reqDto.discountType = discountType;
        request(m_reqDto);
    }

    @Override
    public void onResponse(String body) {
        PayMPZC7011Response responseObject = getGson().fromJson(body, PayMPZC7011Response.class);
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
