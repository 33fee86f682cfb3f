/*
 * Sends an MPZC1097 request with a flag and the card balances held in m_vcardData. On a successful
 * reply it sets two boolean flags on the response body from per-index keys in a nested object of
 * the raw JSON. The flags are set before onPayAPISuccess, so the listener sees the final values.
 * On every iteration both flags are first overwritten and then possibly set again, so after the
 * loop they hold what the last index produced.
 */
package com.garsato.sslio.instance;

import android.content.Context;
import android.text.TextUtils;

import com.garsato.sslio.dto.request.PayMPZC1097Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1097Response;

import org.json.JSONException;
import org.json.JSONObject;

import lombok.SneakyThrows;
import unnamed.ApiCallDispatcher2;
import unnamed.ApiRegistry;
import unnamed.CountParser;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC1097Instance extends PayAPIInstance
{
    /**
     * Holds the request built by the latest execute call. It stays null until the first call.
     */
    public PayMPZC1097Request m_reqDto = null;

    public PayMPZC1097Instance() {}
    public PayMPZC1097Instance(Context context, OnPayApiListener apiListener) { super(context, ApiRegistry.EAPI_LIST.MPZC1097, apiListener); }

    public void execute(boolean isScsnYn){
        m_reqDto = new PayMPZC1097Request();
        setDefaultReqBody(m_reqDto);

        // The flag is sent as one of two decoded codes. The true code is also the value onResponse
        // compares the wallet entries against.
        m_reqDto.scsnYn = (isScsnYn ? StringDecoder.decode(-882420324, -1230648669, new byte[]{-6}, false)
                : StringDecoder.decode(488820164, new byte[]{36}, -794637131, false));

        // Each balance is copied only when its card info object exists. A missing card leaves its
        // balance field unset.
        if(m_vcardData.getPayCardInfo() != null) m_reqDto.HceScreenOffBalance = m_vcardData.getPayCardInfo().getBalance();
        if(m_vcardData.getFreeCardInfo() != null) m_reqDto.freeTicketCardBalance = m_vcardData.getFreeCardInfo().getBalance();

        request(m_reqDto);
    }

    @Override
    @SneakyThrows
    public void onResponse(String json)
    {
        PayMPZC1097Response rspDto = getGson().fromJson(json, PayMPZC1097Response.class);
        if(rspDto != null && rspDto.resbody != null && getApiListener() != null) {
            rspDto.serviceId = getServiceID();
            // compares the result code with the success code
            Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{68}, 2060815897, 1637498387,
                    false)) <= 3 ? 2 : 3];
            resultArgs[Integer.parseInt(StringDecoder.decode(new byte[]{71}, 742127144, 17429714, 1082415306, -441521341,
                    false)) > 1 ? 1 : 0] = rspDto.rescode;
            resultArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-28}, -1675400205, -946354178, false)) > 0 ? 1 : 0] = RSP_CD_SUCCESS;
            if((Boolean) OperationInvoker.invoke(null, OperationInvoker.CHECK_RESULT, resultArgs)) {
                // The start index is 0 or 1 depending on a decoded number. The upper bound comes
                // from walntCnt through CountParser.toInt and is evaluated again before each pass.
                for(int i = Integer.parseInt(StringDecoder.decode(new byte[]{71}, 742127144, 17429714, 1082415306,
                        -441521341, false)) > 1 ? 1 : 0; i < CountParser.toInt(rspDto.resbody.walntCnt); i++) {
                    // Both flags are reset at the top of each pass, so a match at an earlier index
                    // does not survive into later passes.
                    rspDto.resbody.isGiftPtYn = Integer.parseInt(StringDecoder.decode(new byte[]{71}, 742127144, 17429714,
                            1082415306, -441521341, false)) > 1;
                    rspDto.resbody.isFrcYn = Integer.parseInt(StringDecoder.decode(new byte[]{71}, 742127144, 17429714,
                            1082415306, -441521341, false)) > 1;

                    try {
                        // The raw JSON is parsed again on every pass. The typed response does not
                        // expose the per-index keys read here.
                        JSONObject jsonObj = new JSONObject(json);
                        JSONObject jsonWallet = jsonObj.optJSONObject(StringDecoder.decode(-1789445164, new byte[]{},
                                -1110151548, 791937469, 1924742708, false));

                        // The key is a decoded prefix with the index appended, so pass 2 reads the
                        // prefix followed by "2". optString returns an empty string for a missing
                        // key, and TextUtils.equals treats null safely.
                        if(TextUtils.equals(StringDecoder.decode(-882420324, -1230648669, new byte[]{-6}, false),
                                jsonWallet.optString(StringDecoder.decode(961479627, new byte[]{}, -734624159,
                                -1320256670, -1765303596, false) + i))) {
                            rspDto.resbody.isGiftPtYn = Integer.parseInt(StringDecoder.decode(new byte[]{-28}, -1675400205,
                                    -946354178, false)) > 0;
                        }
                        // Same test as above with a different decoded prefix, and it drives the
                        // second flag.
                        if(TextUtils.equals(StringDecoder.decode(-882420324, -1230648669, new byte[]{-6}, false),
                                jsonWallet.optString(StringDecoder.decode(-1279971287, 671980181, new byte[]{},
                                1675669310, false) + i))) {
                            rspDto.resbody.isFrcYn = Integer.parseInt(StringDecoder.decode(new byte[]{-28}, -1675400205,
                                    -946354178, false)) > 0;
                        }
                    } catch(JSONException ex) {
                        // A JSONException is handed to the dispatcher to print its stack trace,
                        // and the loop moves on to the next index.
                        ApiCallDispatcher2.dispatch(ex, ApiCallDispatcher2.PRINT_STACK_TRACE,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{71}, 742127144, 17429714,
                                1082415306, -441521341, false)) > 1 ? 1 : 0]);
                    }
                }

                // Success is reported only after the loop, with the flags already set.
                getApiListener().onPayAPISuccess(rspDto);
            }
            else getApiListener().onPayAPIError(getServiceID(), rspDto.rescode, rspDto.resmessage);
        } else {
            PayErrorResponse errDto = getGson().fromJson(json, PayErrorResponse.class);
            if(getApiListener() != null)
                getApiListener().onPayAPIError(getServiceID(), errDto.getCode(), errDto.getMessage());
        }
    }
}
