/*
 * Sends a request with a virtual card reference id, an amount, a refund type code and optional
 * bank account fields, authenticated by either a UAF key or a PIN. The short execute overload
 * fills the three account fields with one decoded default and delegates to the long one. The long
 * overload builds the DTO and sends it through request. onResponse parses PayMPZC1060Response and
 * reports success when rescode equals RSP_CD_SUCCESS, otherwise an error. A reply without resbody
 * is read again as PayErrorResponse.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1060Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1060Response;

import unnamed.ApiConstants;
import unnamed.ChargeCodes;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

/* PayAPI => 결제관련 API */
public class PayMPZC1060Instance extends PayAPIInstance
{
    /**
     * Holds the DTO from the latest execute; each call replaces it.
     */
    public PayMPZC1060Request m_reqDto = null;

    public PayMPZC1060Instance()
    {
        super();
    }

    public PayMPZC1060Instance(Context context, OnPayApiListener listener)
    {
        super(context, ApiConstants.EAPI_LIST.MPZC1060, listener);
    }

    /**
     * Delegates with bnkCd, acntNo and acntSno all set to the same decoded default string, for
     * callers that supply no bank account.
     */
    public void execute(String virtCardRfrnId, String amount, ChargeCodes.EREFUND_TYPE_CD chargeDiv, String pinPwd, String pinPwdToken, String uafAuthKey)
    {
        execute(virtCardRfrnId, amount, chargeDiv,
                StringDecoder.decodeBytesAfterFirstKey(986123747, new byte[0], 888935869, -789488819, 302943909, false),
                StringDecoder.decodeBytesAfterFirstKey(986123747, new byte[0], 888935869, -789488819, 302943909, false),
                StringDecoder.decodeBytesAfterFirstKey(986123747, new byte[0], 888935869, -789488819, 302943909, false),
                pinPwd, pinPwdToken, uafAuthKey);
    }

    public void execute(String virtCardRfrnId, String amount, ChargeCodes.EREFUND_TYPE_CD chargeDiv, String bnkCd, String acntNo, String acntSno, String pinPwd, String pinPwdToken, String uafAuthKey)
    {
        try
        {
            // Default fields go in first; every later assignment overrides them.
            m_reqDto = new PayMPZC1060Request();
            setDefaultReqBody(m_reqDto);

            m_reqDto.virtCardRfrnId = virtCardRfrnId;
            m_reqDto.amount = amount;
            // chargeDiv is dereferenced here, so passing null throws NullPointerException, which
            // the catch rethrows unwrapped.
            m_reqDto.chargeDiv = chargeDiv.getCode();
            m_reqDto.bnkCd = bnkCd;
            m_reqDto.acntNo = acntNo;
            m_reqDto.acntSno = acntSno;

            // Without a UAF key the PIN is sent instead
            Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(1923924495, -325206343, new byte[]{-22}, false)) > 0 ? 1 : 0];
            // The key is placed at an index chosen from decoded numbers before IS_EMPTY tests it.
            keyArgs[Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{42}, -1156403371, -954719416, false)) <= 1 ? 0 : 1] = uafAuthKey;
            // The two modes are exclusive: an empty UAF key sends pinPwd, pinPwdToken and the
            // APPSUIT keypad code, while a present key sends only uafAuthKey and leaves the PIN
            // fields as the defaults set them.
            if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, keyArgs))
            {
                m_reqDto.pinPwd = pinPwd;
                m_reqDto.pinPwdToken = pinPwdToken;
                m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();
            }
            else
            {
                m_reqDto.uafAuthKey = uafAuthKey;
            }

            // The request goes out only after every field is set; the reply arrives in onResponse.
            request(m_reqDto);
        }
        catch (Throwable e)
        {
            // Any throwable from building or sending, such as a null chargeDiv, leaves unwrapped.
            throw sneakyThrow(e);
        }
    }

    // Res -----------------------------------------------------------------------------------------------------------
    @Override
    public void onResponse(String response)
    {
        PayMPZC1060Response resDto = null;
        PayErrorResponse errDto = null;

        try
        {
            // The outer reply shape is parsed first; its resbody decides which branch runs.
            resDto = getGson().fromJson(response, PayMPZC1060Response.class);

            if (resDto != null && resDto.resbody != null && getApiListener() != null)
            {
                resDto.serviceId = getServiceID();

                // Argument array size and positions come from encoded constants
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(652047082, 1290129435, -1620170122, new byte[]{-27}, false)) <= 3 ? 2 : 3];
                // Decoded numbers choose the slots for the result code and RSP_CD_SUCCESS before
                // ARE_EQUAL compares them.
                codeArgs[Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{42}, -1156403371, -954719416, false)) > 1 ? 1 : 0] = resDto.rescode;
                codeArgs[Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(1923924495, -325206343, new byte[]{-22}, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
                if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.ARE_EQUAL, codeArgs))
                    getApiListener().onPayAPISuccess(resDto);
                else
                    getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage);
            }
            else
            {
                // The raw text is read again as the error shape; the null checks below guard the
                // listener call.
                errDto = getGson().fromJson(response, PayErrorResponse.class);
                if (getApiListener() != null)
                    getApiListener().onPayAPIError(getServiceID(), errDto != null ? errDto.getCode() : null, errDto != null ? errDto.getMessage() : null);
            }
        }
        catch (Throwable e)
        {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The erased, unchecked cast lets checked throwables pass through undeclared.
        throw (T) thrown;
    }
}
