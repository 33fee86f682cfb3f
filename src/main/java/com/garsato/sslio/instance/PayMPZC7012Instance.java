/*
 * Sends the MPZC7012 request and reports its outcome to the listener. execute copies the caller's
 * charge, account, card, service, discount and start-date values into the request, along with two
 * keys read from the inherited m_vcardData. It then picks which credentials to attach through a
 * chain of IS_EMPTY_ID checks and sends the request with the default request call. onResponse
 * parses the reply with Gson, stamps the service id, and chooses the success or error callback by
 * comparing the result code.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC7012Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7012Response;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ChargeCodes;
import unnamed.ApiDefinitions;

public class PayMPZC7012Instance extends PayAPIInstance {

    /**
     * Last request built by execute. It stays null until the first call and is overwritten on each
     * one.
     */
    public PayMPZC7012Request m_reqDto = null;

    public PayMPZC7012Instance() {
        super();
    }

    public PayMPZC7012Instance(Context context, OnPayApiListener listener) {
        super(context, ApiDefinitions.EAPI_LIST.MPZC7012, listener);
    }

    public void execute(String chargeDiv, String acntSno, String virtCardNo, String dcvCardType, String svcDvsType, String discountType, String startDate, String pinPwd, String pinPwdToken, String uafAuthKey) {
        try {
            m_reqDto = new PayMPZC7012Request();
            setDefaultReqBody(m_reqDto);
            m_reqDto.virtCardRfrnId = m_vcardData.getPayOnlineTypeKey();
            // Both card identifiers come from m_vcardData: the online type key goes to
            // virtCardRfrnId and the plain type key to tmcrNo.
            m_reqDto.tmcrNo = m_vcardData.getPayTypeKey();
            m_reqDto.chargeDiv = chargeDiv;
            m_reqDto.acntSno = acntSno;
            m_reqDto.virtCardNo = virtCardNo;
            m_reqDto.dcvCardType = dcvCardType;
            m_reqDto.svcDvsType = svcDvsType;
            m_reqDto.discountType = discountType;
            m_reqDto.startDate = startDate;

            // checked uaf or pinpwd
            int checkId = OperationInvoker.IS_EMPTY_ID;
            // The length and slot come from parsed decoded strings at run time. They must agree,
            // or the write throws ArrayIndexOutOfBoundsException.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decrypt(297972709, new byte[]{-36}, -1951412167, -340370090,
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.unscramble(new byte[]{21}, -874854808, -1410084778, 159827929, -1375747218, false))
                    > 1 ? 1 : 0] = uafAuthKey;
            // A false result attaches only uafAuthKey. A true result moves on to checking the PIN
            // and then its token.
            if((Boolean) OperationInvoker.invoke(null, checkId, args)) {
                int pinCheckId = OperationInvoker.IS_EMPTY_ID;
                Object[] pinArgs = new Object[Integer.parseInt(StringDecoder.decrypt(297972709, new byte[]{-36}, -1951412167,
                        -340370090, false)) > 0 ? 1 : 0];
                pinArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{21}, -874854808, -1410084778, 159827929, -1375747218,
                        false)) > 1 ? 1 : 0] = pinPwd;
                // The token check runs only when the PIN check returns false.
                if(!(Boolean) OperationInvoker.invoke(null, pinCheckId, pinArgs)) {
                    int tokenCheckId = OperationInvoker.IS_EMPTY_ID;
                    Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decrypt(297972709, new byte[]{-36}, -1951412167,
                            -340370090, false)) > 0 ? 1 : 0];
                    tokenArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{21}, -874854808, -1410084778, 159827929, -1375747218,
                            false)) <= 1 ? 0 : 1] = pinPwdToken;
                    // PIN, token and APPSUIT keypad code are set together, and only when both
                    // checks return false. If either check returns true, the request goes out with
                    // none of uafAuthKey, pinPwd or pinPwdToken set.
                    if(!(Boolean) OperationInvoker.invoke(null, tokenCheckId, tokenArgs)) {
                        m_reqDto.pinPwd = pinPwd;
                        m_reqDto.pinPwdToken = pinPwdToken;
                        m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();
                    }
                }
            }else {
                m_reqDto.uafAuthKey = uafAuthKey;
            }

            // Uses the single-argument request, without the REQ_LONG_TIME value passed by the
            // MPZC6004 instance.
            request(m_reqDto);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onResponse(String body) {
        try {
            PayMPZC7012Response responseObject = getGson().fromJson(body, PayMPZC7012Response.class);
            // A null parse result, a missing resbody or a missing listener all switch to
            // PayErrorResponse. The error callback fires only when a listener exists.
            if(responseObject == null || responseObject.resbody == null || getApiListener() == null) {
                PayErrorResponse errResponse = getGson().fromJson(body, PayErrorResponse.class);
                if(getApiListener() != null) {
                    getApiListener().onPayAPIError(getServiceID(), errResponse.getCode(), errResponse.getMessage());
                }
                return;
            }else {
                // The service id is copied onto the response so the listener can tell which API
                // answered.
                responseObject.serviceId = getServiceID();
            }

            // compare the result code with the success code
            String rescode = responseObject.rescode;
            String successCode = PayAPIInstance.RSP_CD_SUCCESS;
            int equalsId = OperationInvoker.EQUALS_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decrypt(-308888680, new byte[]{-110}, 1368238394,
                    183046902, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.unscramble(new byte[]{21}, -874854808, -1410084778, 159827929, -1375747218,
                    false)) > 1 ? 1 : 0] = rescode;
            args[Integer.parseInt(StringDecoder.decrypt(297972709, new byte[]{-36}, -1951412167, -340370090, false)) <= 0 ? 0
                    : 1] = successCode;
            // Success is reported only when EQUALS_ID matches rescode with RSP_CD_SUCCESS. Any
            // other code goes to onPayAPIError with the server's code and message.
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
        // The erased cast rethrows the original throwable unchanged, checked or not. The return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
