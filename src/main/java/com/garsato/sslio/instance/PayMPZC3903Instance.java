/*
 * Sends a request identified only by this device and reports the JSON reply to the listener,
 * accepting only the success code. execute sets the default body, stores the device id in
 * mbrsMngNo and calls request. onResponse parses the reply and compares rescode with the success
 * code through Operations.invoke. Throwables in onResponse are rethrown unchanged through
 * sneakyThrow.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC3903Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3903Response;

import unnamed.Operations;
import unnamed.PayConstants;
import unnamed.StringDecoder;

public class PayMPZC3903Instance extends PayAPIInstance {

    public PayMPZC3903Request m_reqDto = null;

    public PayMPZC3903Instance(){
        super();
    }

    public PayMPZC3903Instance(Context context, OnPayApiListener listener){
        super(context, PayConstants.EAPI_LIST.MPZC3903, listener);
    }

    public void execute() {

        m_reqDto = new PayMPZC3903Request();
        setDefaultReqBody(m_reqDto);
        // This is set after setDefaultReqBody, so this value is the one sent even if the default
        // body also sets mbrsMngNo.
        m_reqDto.mbrsMngNo = m_payData.getDeviceId();

        request(m_reqDto);
    }

    @Override
    public void onResponse(String resJsonData){
        try {
            // Gson returns null for empty text, which falls through to the error branch.
            PayMPZC3903Response resDto = getGson().fromJson(resJsonData, PayMPZC3903Response.class);

            if (resDto != null && resDto.resbody != null && getApiListener() != null) {
                resDto.serviceId = getServiceID();

                // Only the success code counts as success
                int successEqualsId = Operations.ID_STRING_EQUALS;
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(881295164,
                        new byte[]{8}, -1399491482, 1916979799, 1266478997, false)) > 1 ? 2 : 1];
                // Rescode takes slot 1 when its parsed value exceeds 1, else slot 0; the success
                // code's slot is chosen by a separate decoded value below.
                successArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1199381465, new byte[]{93},
                        -1615565405, -93164678, 538018134, false)) > 1 ? 1 : 0] = resDto.rescode;
                successArgs[Integer.parseInt(StringDecoder.decodeFourKeysBytes(950732859, -1332067535, -1392018559,
                        -520600698, new byte[]{-108}, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
                if ((Boolean) Operations.invoke(null, successEqualsId, successArgs))
                    getApiListener().onPayAPISuccess(resDto);
                else
                    getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage);
            } else {
                PayErrorResponse errResponseDto = getGson().fromJson(resJsonData, PayErrorResponse.class);
                if (getApiListener() != null)
                    getApiListener().onPayAPIError(getServiceID(), errResponseDto != null ? errResponseDto.getCode() : null, errResponseDto != null ? errResponseDto.getMessage() : null);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    // Rethrows checked exceptions from the dispatched call without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
