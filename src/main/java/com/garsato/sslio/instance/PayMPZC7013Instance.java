package com.garsato.sslio.instance;

import android.content.Context;
import android.text.TextUtils;

import com.garsato.sslio.dto.request.PayMPZC7013Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7013Response;

import unnamed.ApiConstants;

/**
 * Asks MPZC7013 for the data the card SDK needs to issue the recharged pass card of the order.
 */
public class PayMPZC7013Instance extends PayAPIInstance {

    public PayMPZC7013Request m_reqDto = null;

    public PayMPZC7013Instance() {
        super();
    }

    public PayMPZC7013Instance(Context context, OnPayApiListener listener) {
        super(context, ApiConstants.EAPI_LIST.MPZC7013, listener);
    }

    public void execute(String orderNo, String deviceId, String channelCd) {
        m_reqDto = new PayMPZC7013Request();
        setDefaultReqBody(m_reqDto);
        m_reqDto.orderNo = orderNo;
        m_reqDto.deviceId = deviceId;
        m_reqDto.channelCd = channelCd;
        request(m_reqDto);
    }

    @Override
    public void onResponse(String body) {
        PayMPZC7013Response responseObject = getGson().fromJson(body, PayMPZC7013Response.class);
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
