/*
 * Sends the MPZC7022 request with a bank code, account number and account serial from the caller,
 * plus the virtual card reference. Credentials are chosen by the same chain of IS_EMPTY_ID checks:
 * UAF key first, then PIN, then PIN token. The superclass's request call sends the request, and
 * onResponse turns the reply into a success or error callback. Every throwable from either method
 * leaves through rethrow unchanged.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC7022Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7022Response;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ChargeCodes;
import unnamed.ApiDefinitions;

public class PayMPZC7022Instance extends PayAPIInstance {

    /**
     * Request from the most recent execute call. It is null before the first call and replaced on
     * every call.
     */
    public PayMPZC7022Request m_reqDto = null;

    public PayMPZC7022Instance() {
        super();
    }

    public PayMPZC7022Instance(Context context, OnPayApiListener listener) {
        super(context, ApiDefinitions.EAPI_LIST.MPZC7022, listener);
    }

    public void execute(String bnkCd, String acntNo, String acntSno, String pinPwd, String pinPwdToken, String uafAuthKey) {
        try {
            m_reqDto = new PayMPZC7022Request();
            setDefaultReqBody(m_reqDto);
            m_reqDto.virtCardRfrnId = m_vcardData.getPayOnlineTypeKey();
            // The caller's bank and account values are copied as given, with no checks in this
            // class.
            m_reqDto.bnkCd = bnkCd;
            m_reqDto.acntNo = acntNo;
            m_reqDto.acntSno = acntSno;


            // checked uaf or pinpwd
            int checkId = OperationInvoker.IS_EMPTY_ID;
            // The array size and the slot written next are both parsed from decoded strings at run
            // time. A slot past the end throws ArrayIndexOutOfBoundsException, which rethrow
            // passes on.
            Object[] args = new Object[Integer.parseInt(StringDecoder.unmask(-463054569, 883824442, 1905571726, new byte[]{122},
                    -1780310278, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.restore(1109508347, -563687521, new byte[]{-19}, -1931129845, false)) > 1 ? 1 : 0] = uafAuthKey;
            // A false result sends uafAuthKey alone. A true result leads to checks on the PIN and
            // its token.
            if((Boolean) OperationInvoker.invoke(null, checkId, args)) {
                int pinCheckId = OperationInvoker.IS_EMPTY_ID;
                Object[] pinArgs = new Object[Integer.parseInt(StringDecoder.unmask(-463054569, 883824442, 1905571726,
                        new byte[]{122}, -1780310278, false)) > 0 ? 1 : 0];
                pinArgs[Integer.parseInt(StringDecoder.restore(1109508347, -563687521, new byte[]{-19}, -1931129845, false)) > 1 ? 1
                        : 0] = pinPwd;
                // The token check is reached only when the PIN check returns false.
                if(!(Boolean) OperationInvoker.invoke(null, pinCheckId, pinArgs)) {
                    int tokenCheckId = OperationInvoker.IS_EMPTY_ID;
                    Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.unmask(-463054569, 883824442, 1905571726,
                            new byte[]{122}, -1780310278, false)) > 0 ? 1 : 0];
                    tokenArgs[Integer.parseInt(StringDecoder.restore(1109508347, -563687521, new byte[]{-19}, -1931129845, false))
                            <= 1 ? 0 : 1] = pinPwdToken;
                    // PIN, token and APPSUIT keypad code are set only when both checks return
                    // false. A true result from either leaves every credential field unset before
                    // sending.
                    if(!(Boolean) OperationInvoker.invoke(null, tokenCheckId, tokenArgs)) {
                        m_reqDto.pinPwd = pinPwd;
                        m_reqDto.pinPwdToken = pinPwdToken;
                        m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();
                    }
                }
            }else {
                m_reqDto.uafAuthKey = uafAuthKey;
            }

            // Sends with the one-argument request form.
            request(m_reqDto);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onResponse(String body) {
        try {
            PayMPZC7022Response responseObject = getGson().fromJson(body, PayMPZC7022Response.class);
            // Falls back to PayErrorResponse when parsing gives null, resbody is missing, or no
            // listener is registered. The fallback calls the listener only if one exists.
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
            Object[] args = new Object[Integer.parseInt(StringDecoder.decrypt(2040314206, new byte[]{85}, 1440119491,
                    -1840121287, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.restore(1109508347, -563687521, new byte[]{-19}, -1931129845, false)) > 1 ? 1
                    : 0] = rescode;
            args[Integer.parseInt(StringDecoder.unmask(-463054569, 883824442, 1905571726, new byte[]{122}, -1780310278,
                    false)) <= 0 ? 0 : 1] = successCode;
            // Only an EQUALS_ID match of rescode with RSP_CD_SUCCESS is passed to onPayAPISuccess.
            // Every other result goes to onPayAPIError.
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
        // The erased generic cast throws the original object, and the RuntimeException return type
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
