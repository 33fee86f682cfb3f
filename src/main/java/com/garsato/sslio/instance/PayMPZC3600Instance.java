/*
 * Builds one payment request from an amount, a carrier code and either a UAF key or keypad PIN
 * data, sends it, and turns the JSON reply into a listener callback. execute lets the base class
 * fill its default body, adds this call's fields to m_reqDto and passes it to request. The
 * emptiness test and both code comparisons go through Operations.invoke with an operation id and
 * an Object array whose size and slots come from parsed decoded values. Any throwable in either
 * method is rethrown unchanged through sneakyThrow.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC3600Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3600Response;

import unnamed.ChargeCodes;
import unnamed.Operations;
import unnamed.PayConstants;
import unnamed.StringDecoder;

public class PayMPZC3600Instance extends PayAPIInstance {
    public PayMPZC3600Request m_reqDto = null;

    public PayMPZC3600Instance() {
        super();
    }

    public PayMPZC3600Instance(Context context, OnPayApiListener listener) {
        super(context, PayConstants.EAPI_LIST.MPZC3600, listener);
    }


    public void execute(String pymAmt, String pinPwd, String pinPwdToken, String uafAuthKey, String tlcmCd) {
        try {
            m_reqDto = new PayMPZC3600Request();
            setDefaultReqBody(m_reqDto);

            m_reqDto.tlcmCd = tlcmCd;

            // Without a UAF auth key the PIN from the AppSuit keypad is sent instead
            int isEmptyId = Operations.ID_IS_EMPTY;
            // Length is 1 when the decoded text parses to a number above 0, else 0; text that is
            // not an integer makes Integer.parseInt throw NumberFormatException, which the catch
            // rethrows.
            Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{-60},
                    -1675549798, -1118687228, 288744853, false)) > 0 ? 1 : 0];
            // Slot 0 when the parsed value is at most 1, else slot 1; a slot outside the array
            // built above throws ArrayIndexOutOfBoundsException.
            keyArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(156963858, 420713115, 389266986,
                    new byte[]{82}, false)) <= 1 ? 0 : 1] = uafAuthKey;
            if ((Boolean) Operations.invoke(null, isEmptyId, keyArgs)) {
                // The PIN, its token and the keypad type code are set together, and uafAuthKey is
                // not assigned on this path.
                m_reqDto.pinPwd = pinPwd;
                m_reqDto.pinPwdToken = pinPwdToken;
                m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();
            } else {
                // pinPwd, pinPwdToken and keypadGubun are not assigned on this path and keep
                // whatever the default body gave them.
                m_reqDto.uafAuthKey = uafAuthKey;
            }

            m_reqDto.pymAmt = pymAmt;
            m_reqDto.deviceId = m_payData.getDeviceId();

            request(m_reqDto);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onResponse(String resJsonData) {
        try {
            // Gson returns null for empty input, which sends control to the error branch;
            // malformed JSON throws instead.
            PayMPZC3600Response resDto = getGson().fromJson(resJsonData, PayMPZC3600Response.class);

            if (resDto != null && resDto.resbody != null && getApiListener() != null) {
                resDto.serviceId = getServiceID();

                // Both the success code and the user-block code count as success
                int successEqualsId = Operations.ID_STRING_EQUALS;
                // Length is 3 or 2 depending on the parsed value; only the two slots picked below
                // are filled.
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-1531345851,
                        new byte[]{40}, -1102244756, -2096489725, false)) > 3 ? 3 : 2];
                successArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(156963858, 420713115, 389266986,
                        new byte[]{82}, false)) > 1 ? 1 : 0] = resDto.rescode;
                successArgs[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{-60}, -1675549798,
                        -1118687228, 288744853, false)) > 0 ? 1 : 0] = RSP_CD_SUCCESS;
                if (!(Boolean) Operations.invoke(null, successEqualsId, successArgs)) {
                    int blockEqualsId = Operations.ID_STRING_EQUALS;
                    Object[] blockArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-1531345851,
                            new byte[]{40}, -1102244756, -2096489725, false)) > 3 ? 3 : 2];
                    blockArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(156963858, 420713115, 389266986,
                            new byte[]{82}, false)) > 1 ? 1 : 0] = resDto.rescode;
                    blockArgs[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{-60}, -1675549798,
                            -1118687228, 288744853, false)) > 0 ? 1 : 0] = RSP_CD_USER_BLOCK;
                    if (!(Boolean) Operations.invoke(null, blockEqualsId, blockArgs)) {
                        // Neither accepted code matched, so the server's code and message go to
                        // the error callback and the return skips the success call.
                        getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage);
                        return;
                    }
                }
                // The listener gets the same callback for both accepted codes and must read
                // rescode to tell them apart.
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
        // Generic casts are erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

}
