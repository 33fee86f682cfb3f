/*
 * Builds and sends the MPZC1033 gift registration request and turns the reply into listener
 * callbacks. execute copies the gift fields into a PayMPZC1033Request kept in m_reqDto, then picks
 * one authentication mode. If CHECK_METHOD_ID returns true for the UAF key, the request carries
 * the salted PIN, its token and the APPSUIT keypad type; otherwise it carries the UAF key.
 * onResponse parses the reply with Gson, stamps the service ID and compares rescode with
 * RSP_CD_SUCCESS to pick onPayAPISuccess or onPayAPIError.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1033Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1033Response;

import unnamed.ChargeCodes;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ApiRegistry;

public class PayMPZC1033Instance extends PayAPIInstance
{
    /**
     * Holds the request from the latest execute call. It is null before execute runs, and it is
     * replaced by each call, including one that later throws.
     */
    public PayMPZC1033Request m_reqDto = null;

    public PayMPZC1033Instance()
    {
        ;
    }

    public PayMPZC1033Instance(Context context, OnPayApiListener apiListener)
    {
        super(context, ApiRegistry.EAPI_LIST.MPZC1033, apiListener);
    }

    /**
     * 선물 등록
     * 거래번호 Tmcr
     * 수신상대 전화번호
     * 선물 금액
     * 선물 메세지
     * 일반암호화유형구분코드
     * 결제비밀번호 토큰
     * 결제비밀번호(Salt암호화)
     * UAF 인증키
     *
     * @param tmcrNo   선물등록시 Tmcr
     * @param giftTgtPhone 수신상대 전화번호
     * @param giftAmt  선물금액
     * @param giftMsg  선물 메세지
     * @param gnrlSmpcDvsCd  일반암호화유형구분코드
     * @param pinPwdToken    결제비밀번호 Salt
     * @param pinPwd 결제비밀번호(SALT암호화)
     * @param uafAuthKey UAF 인증키
     */
    public void execute(String tmcrNo, String giftTgtPhone, String giftAmt, String giftMsg, String gnrlSmpcDvsCd, String pinPwdToken, String pinPwd, String uafAuthKey, String giftTgtMbrMngNo)
    {
        // Every throwable from building or sending the request passes through rethrow unchanged.
        try
        {
            PayMPZC1033Request reqDto = new PayMPZC1033Request();
            m_reqDto = reqDto;
            // Defaults come first, so the gift fields assigned below overwrite any value
            // setDefaultReqBody put in them.
            setDefaultReqBody(m_reqDto);

            // The gift fields are copied exactly as given, with no check for null or empty values.
            m_reqDto.tmcrNo = tmcrNo;
            m_reqDto.giftTgtPhone = giftTgtPhone;  // 선물타겟전화번호
            m_reqDto.giftMsg = giftMsg;
            m_reqDto.gnrlSmpcDvsCd = gnrlSmpcDvsCd;
            m_reqDto.giftAmt = giftAmt;
            m_reqDto.giftTgtMbrMngNo = giftTgtMbrMngNo;
            // The array length and the slot for uafAuthKey come from integers parsed out of
            // decoded strings. A non-numeric decoded value makes Integer.parseInt throw
            // NumberFormatException.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1199889388, -73137164, -1947096739, new byte[]{56}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(486779807, -440883763, -688805272, new byte[]{100}, false)) <= 1 ? 0 : 1] = uafAuthKey;
            // When the check returns true, the PIN, its token and the keypad type are sent without
            // a UAF key. Otherwise only uafAuthKey is sent and the PIN arguments are ignored.
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, args))
            {
                m_reqDto.pinPwd = pinPwd;
                m_reqDto.pinPwdToken = pinPwdToken;
                m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();
            }
            else
            {
                m_reqDto.uafAuthKey = uafAuthKey;
            }

            // m_reqDto remains readable after the request has been sent.
            request(m_reqDto);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onResponse(String response)
    {
        try
        {
            PayMPZC1033Response res = getGson().fromJson(response, PayMPZC1033Response.class);

            // A null parse, a missing resbody or no listener falls back to PayErrorResponse.
            // Without a listener, the parsed error is discarded.
            if ((res == null) || (res.resbody == null) || (getApiListener() == null))
            {
                PayErrorResponse error = getGson().fromJson(response, PayErrorResponse.class);
                if (getApiListener() != null)
                {
                    getApiListener().onPayAPIError(getServiceID(), error.getCode(), error.getMessage());
                }
                return;
            }

            res.serviceId = getServiceID();

            // Decoded integers again choose the array length and the slots for rescode and
            // RSP_CD_SUCCESS. A true EQUAL_METHOD_ID result leads to success, and anything else
            // reports the server's code and message.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-684449159, -871698254, new byte[]{-54}, 2140053427, 38017891, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decode(486779807, -440883763, -688805272, new byte[]{100}, false)) > 1 ? 1 : 0] = res.rescode;
            args[Integer.parseInt(StringDecoder.decode(1199889388, -73137164, -1947096739, new byte[]{56}, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUAL_METHOD_ID, args))
            {
                getApiListener().onPayAPISuccess(res);
                return;
            }

            getApiListener().onPayAPIError(getServiceID(), res.rescode, res.resmessage);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked, erased cast rethrows the same throwable object whether it is checked or
        // not.
        throw (T) thrown;
    }

}
