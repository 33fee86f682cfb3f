/*
 * Builds the MPZC6004 request for the current virtual card, sends it, and turns the JSON reply
 * into a success or error callback on the listener. execute fills the request with the default
 * body, the card reference, either the PIN fields or the UAF key, and the CardManager2 version,
 * then calls the inherited request method. The superclass later delivers the reply to onResponse.
 * Both methods route any throwable through rethrow, so checked exceptions leave without being
 * wrapped.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC6004Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC6004Response;

import unnamed.CardManager2;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ChargeCodes;
import unnamed.ApiDefinitions;

public class PayMPZC6004Instance extends PayAPIInstance {
    /**
     * Holds the request built by the latest execute call. It is null until the first call and is
     * replaced on each one.
     */
    public PayMPZC6004Request m_reqDto = null;

    public PayMPZC6004Instance() {
        super();
    }

    public PayMPZC6004Instance(Context context, OnPayApiListener listener) {
        super(context, ApiDefinitions.EAPI_LIST.MPZC6004, listener);
    }

    public void execute(String pinPwd, String pinPwdToken, String uafAuthKey) {
        try {
            m_reqDto = new PayMPZC6004Request();
            setDefaultReqBody(m_reqDto);
            m_reqDto.virtCardRfrnId = m_vcardData.getPayOnlineTypeKey();

            // without a uaf key the PIN is sent
            int checkId = OperationInvoker.IS_EMPTY_ID;
            // The array length and the slot written next are both chosen at run time from parsed
            // decoded strings. A slot outside the length throws ArrayIndexOutOfBoundsException,
            // which rethrow passes on.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-310007740, 693377297, 948635529, new byte[]{47},
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decrypt(-1962568396, new byte[]{125}, 381741745, 605007514, false)) <= 1 ? 0 : 1] = uafAuthKey;
            // A true result sends the PIN, its token and the APPSUIT keypad code, and leaves
            // uafAuthKey unset. Otherwise only uafAuthKey is set, so the two credential kinds
            // never go out in the same request.
            if((Boolean) OperationInvoker.invoke(null, checkId, args)) {
                m_reqDto.pinPwd = pinPwd;
                m_reqDto.pinPwdToken = pinPwdToken;
                m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();
            }else {
                m_reqDto.uafAuthKey = uafAuthKey;
            }

            m_reqDto.version = CardManager2.getInstance(m_context).getVersion();
            // The extra REQ_LONG_TIME argument is passed here and left out by the other instances
            // in this package.
            request(m_reqDto ,REQ_LONG_TIME);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onResponse(String body) {
        try {
            PayMPZC6004Response responseObject = getGson().fromJson(body, PayMPZC6004Response.class);
            // Any of the three conditions falls back to parsing the body as PayErrorResponse. With
            // no listener, it returns without any callback.
            if(responseObject == null || responseObject.resbody == null || getApiListener() == null) {
                PayErrorResponse errResponse = getGson().fromJson(body, PayErrorResponse.class);
                if(getApiListener() != null) {
                    getApiListener().onPayAPIError(getServiceID(), errResponse.getCode(), errResponse.getMessage());
                }
                return;
            }else {
                responseObject.serviceId = getServiceID();
            }

            // compare the result code with the success code
            String rescode = responseObject.rescode;
            String successCode = PayAPIInstance.RSP_CD_SUCCESS;
            int equalsId = OperationInvoker.EQUALS_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.unmask(-2024402207, -676741957, -559066156,
                    new byte[]{105}, -1145170336, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decrypt(-1962568396, new byte[]{125}, 381741745, 605007514, false)) > 1 ? 1
                    : 0] = rescode;
            args[Integer.parseInt(StringDecoder.decode(-310007740, 693377297, 948635529, new byte[]{47}, false)) <= 0 ? 0 : 1] = successCode;
            // Only a true EQUALS_ID result for rescode against RSP_CD_SUCCESS reaches
            // onPayAPISuccess. Every other result reports the server's own rescode and resmessage.
            if((Boolean) OperationInvoker.invoke(null, equalsId, args)){
                getApiListener().onPayAPISuccess(responseObject);
            }else {
                getApiListener().onPayAPIError(getServiceID(),responseObject.rescode, responseObject.resmessage);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(...) and end the catch
        // block there.
        throw (T) thrown;
    }
}
