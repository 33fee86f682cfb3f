/*
 * Sends a default-body request and routes the JSON reply to the listener, accepting either the
 * success code or the user-block code. execute stores a fresh PayBaseRequest in m_reqDto and
 * passes it to request. onResponse parses the reply and compares rescode through
 * Operations.invoke, first with the success code and then with the block code, and reports an
 * error only when both fail. Replies lacking resbody are re-read as PayErrorResponse, and
 * throwables are rethrown unchanged through sneakyThrow.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayBaseRequest;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3605Response;

import unnamed.Operations;
import unnamed.PayConstants;
import unnamed.StringDecoder;

public class PayMPZC3605Instance extends PayAPIInstance {
    public PayBaseRequest m_reqDto = null;

    public PayMPZC3605Instance() {
        super();
    }

    public PayMPZC3605Instance(Context context, OnPayApiListener listener){
        super(context, PayConstants.EAPI_LIST.MPZC3605, listener);
    }


    public void execute() {

        m_reqDto = new PayBaseRequest();
        setDefaultReqBody(m_reqDto);

        request(m_reqDto);
    }

    @Override
    public void onResponse(String resJsonData){
        try {
            PayMPZC3605Response resDto = getGson().fromJson(resJsonData, PayMPZC3605Response.class);

            // A reply needs a non-null resbody and a registered listener to be judged by its code;
            // anything else takes the error branch.
            if (resDto != null && resDto.resbody != null && getApiListener() != null) {
                resDto.serviceId = getServiceID();

                // Both the success code and the user-block code count as success
                int successEqualsId = Operations.ID_STRING_EQUALS;
                // Length is 2 when the parsed value exceeds 1, else 1.
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(55997722,
                        2122285517, new byte[]{-100}, -656330208, -1320865192, false)) > 1 ? 2 : 1];
                successArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(1156913431, 1537752991,
                        new byte[]{-111}, 451563362, 1619341887, false)) > 1 ? 1 : 0] = resDto.rescode;
                successArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(13843910, new byte[]{95},
                        -1030720338, 1971175682, 1992990165, false)) > 0 ? 1 : 0] = RSP_CD_SUCCESS;
                if (!(Boolean) Operations.invoke(null, successEqualsId, successArgs)) {
                    int blockEqualsId = Operations.ID_STRING_EQUALS;
                    // This length test uses 3 and 2, unlike the success array's 2 and 1, so the
                    // two arrays can differ in size for the same decoded value.
                    Object[] blockArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(55997722,
                            2122285517, new byte[]{-100}, -656330208, -1320865192, false)) > 3 ? 3 : 2];
                    blockArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(1156913431, 1537752991,
                            new byte[]{-111}, 451563362, 1619341887, false)) > 1 ? 1 : 0] = resDto.rescode;
                    // This uses the same decoded comparison as the success array, written as <= 0
                    // ? 0 : 1, which picks the same slot as > 0 ? 1 : 0.
                    blockArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(13843910, new byte[]{95},
                            -1030720338, 1971175682, 1992990165, false)) <= 0 ? 0 : 1] = RSP_CD_USER_BLOCK;
                    if (!(Boolean) Operations.invoke(null, blockEqualsId, blockArgs)) {
                        // Both comparisons failed, so the return keeps the success callback from
                        // running.
                        getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage);
                        return;
                    }
                }
                getApiListener().onPayAPISuccess(resDto);
            } else {
                PayErrorResponse errResponsDto = getGson().fromJson(resJsonData, PayErrorResponse.class);
                if (getApiListener() != null) {
                    getApiListener().onPayAPIError(getServiceID(), errResponsDto != null ? errResponsDto.getCode() : null, errResponsDto != null ? errResponsDto.getMessage() : null);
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
