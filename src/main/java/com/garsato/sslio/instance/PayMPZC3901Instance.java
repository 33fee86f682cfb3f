/*
 * Sends a request naming a tmcrNo and this device, then reports the JSON reply to the listener as
 * success only for the success code. execute sets the default body, then mbrsMngNo, tmcrNo and
 * unknownCheckYn, and calls request. onResponse compares rescode with the success code through
 * Operations.invoke. Throwables in onResponse are rethrown unchanged.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC3901Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3901Response;

import unnamed.Operations;
import unnamed.PayConstants;
import unnamed.StringDecoder;

public class PayMPZC3901Instance extends PayAPIInstance {
    public PayMPZC3901Request m_reqDto = null;

    public PayMPZC3901Instance() {
        super();
    }

    public PayMPZC3901Instance(Context context, OnPayApiListener listener){
        super(context, PayConstants.EAPI_LIST.MPZC3901, listener);
    }


    public void execute(String tmcrNo) {

        m_reqDto = new PayMPZC3901Request();
        setDefaultReqBody(m_reqDto);

        // The member management number is filled with the device id from the shared payment data,
        // not with a caller argument.
        m_reqDto.mbrsMngNo = m_payData.getDeviceId();
        m_reqDto.tmcrNo = tmcrNo;
        // unknownCheckYn comes from a decoded constant, not from the caller.
        m_reqDto.unknownCheckYn = StringDecoder.decodeBytesFourKeys(new byte[]{30}, 2080260520, 942041779,
                -1839469164, 1603972854, false);

        request(m_reqDto);
    }

    @Override
    public void onResponse(String resJsonData){
        try {
            PayMPZC3901Response resDto = getGson().fromJson(resJsonData, PayMPZC3901Response.class);

            if (resDto != null && resDto.resbody != null && getApiListener() != null) {
                resDto.serviceId = getServiceID();

                // Only the success code counts as success
                int successEqualsId = Operations.ID_STRING_EQUALS;
                // Length is 2 when the parsed value is above 1, else 1.
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(327567201,
                        1354138619, new byte[]{-127}, 1243601195, false)) > 1 ? 2 : 1];
                successArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1849820890, 1382702216,
                        new byte[]{13}, -411637256, false)) > 1 ? 1 : 0] = resDto.rescode;
                successArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(-1552283855, 287935624,
                        new byte[]{-22}, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
                // The user-block code is not accepted here, so it reaches onPayAPIError like any
                // other failure.
                if ((Boolean) Operations.invoke(null, successEqualsId, successArgs))
                    getApiListener().onPayAPISuccess(resDto);
                else
                    getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage);
            } else {
                PayErrorResponse errResponsDto = getGson().fromJson(resJsonData, PayErrorResponse.class);
                // With no listener registered, the error reply is dropped.
                if (getApiListener() != null)
                    getApiListener().onPayAPIError(getServiceID(), errResponsDto != null ? errResponsDto.getCode() : null, errResponsDto != null ? errResponsDto.getMessage() : null);
            }
        } catch (Throwable t) {
            // Exceptions from Gson or the dispatched comparison surface to the caller of
            // onResponse rather than as an error callback.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions from the dispatched call without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
