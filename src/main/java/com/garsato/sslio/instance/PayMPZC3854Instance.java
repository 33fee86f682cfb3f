/*
 * Sends a default-body request and reports the JSON reply to the listener, treating the success
 * code and the user-block code alike as success. execute fills a fresh PayBaseRequest through
 * setDefaultReqBody and hands it to request. onResponse runs at most two string comparisons via
 * Operations.invoke before calling onPayAPISuccess or onPayAPIError. Parse failures and exceptions
 * from the dispatched call are rethrown unchanged.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayBaseRequest;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3854Response;

import unnamed.Operations;
import unnamed.PayConstants;
import unnamed.StringDecoder;

public class PayMPZC3854Instance extends PayAPIInstance {
    /**
     * Holds the request built by the most recent execute call; it is null before the first.
     */
    public PayBaseRequest m_reqDto = null;

    public PayMPZC3854Instance() {
        super();
    }

    public PayMPZC3854Instance(Context context, OnPayApiListener listener){
        super(context, PayConstants.EAPI_LIST.MPZC3854, listener);
    }

    public void execute() {

        m_reqDto = new PayBaseRequest();
        setDefaultReqBody(m_reqDto);
        request(m_reqDto);
    }

    @Override
    public void onResponse(String resJsonData) {
        try {
            PayMPZC3854Response resDto = getGson().fromJson(resJsonData, PayMPZC3854Response.class);

            // resbody must be present for the code check; a reply without it is treated as an
            // error reply even if rescode is set.
            if (resDto != null && resDto.resbody != null && getApiListener() != null) {
                resDto.serviceId = getServiceID();

                // Both the success code and the user-block code count as success
                int successEqualsId = Operations.ID_STRING_EQUALS;
                // Length is 2 when the parsed value exceeds 1, else 1.
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesKey(2106851203,
                        new byte[]{16}, 821633891, false)) > 1 ? 2 : 1];
                successArgs[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{69}, 2051929438,
                        1601049950, false)) > 1 ? 1 : 0] = resDto.rescode;
                successArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1894322696, -621481581,
                        new byte[]{-112}, 734649593, 1032237677, false)) > 0 ? 1 : 0] = RSP_CD_SUCCESS;
                if (!(Boolean) Operations.invoke(null, successEqualsId, successArgs)) {
                    int blockEqualsId = Operations.ID_STRING_EQUALS;
                    // <= 1 ? 1 : 2 is the inverse form of the success array's > 1 ? 2 : 1, so for
                    // the same decoded value both arrays get the same length.
                    Object[] blockArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesKey(2106851203,
                            new byte[]{16}, 821633891, false)) <= 1 ? 1 : 2];
                    blockArgs[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{69}, 2051929438,
                            1601049950, false)) > 1 ? 1 : 0] = resDto.rescode;
                    blockArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1894322696, -621481581,
                            new byte[]{-112}, 734649593, 1032237677, false)) <= 0 ? 0 : 1] = RSP_CD_USER_BLOCK;
                    if (!(Boolean) Operations.invoke(null, blockEqualsId, blockArgs)) {
                        // Codes other than the two accepted ones reach the listener with the
                        // server's own code and message.
                        getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage);
                        return;
                    }
                }
                getApiListener().onPayAPISuccess(resDto);
            } else {
                // The same text is parsed in the error shape; code and message fall back to null
                // when that parse yields nothing.
                PayErrorResponse errResponseDto = getGson().fromJson(resJsonData, PayErrorResponse.class);
                if (getApiListener() != null) {
                    getApiListener().onPayAPIError(getServiceID(), errResponseDto != null ? errResponseDto.getCode() : null, errResponseDto != null ? errResponseDto.getMessage() : null);
                }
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
