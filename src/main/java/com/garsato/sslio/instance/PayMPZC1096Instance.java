/*
 * Builds an MPZC1096 request that carries an auto-charge flag, two amounts and either PIN data or
 * an auth key, sends it, and passes the server's JSON reply to the listener. execute fills a new
 * m_reqDto after the common body is set, then calls request. onResponse parses the reply with Gson
 * and calls either onPayAPISuccess or onPayAPIError. Helper calls through OperationInvoker turn
 * amounts into strings, test for empty strings and compare result codes.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1096Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1096Response;

import lombok.SneakyThrows;
import unnamed.ApiRegistry;
import unnamed.ChargeCodes;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class PayMPZC1096Instance extends PayAPIInstance
{
    /**
     * Holds the request built by the latest execute call and is replaced on every call. It stays
     * null until the first call.
     */
    public PayMPZC1096Request m_reqDto = null;

    public PayMPZC1096Instance() {}
    /**
     * Passes the MPZC1096 entry and the listener to the base class. getApiListener and
     * getServiceID below read them back.
     */
    public PayMPZC1096Instance(Context context, OnPayApiListener apiListener) { super(context, ApiRegistry.EAPI_LIST.MPZC1096, apiListener); }

    /**
     * Lombok's SneakyThrows lets checked exceptions from the invoker calls leave this method
     * without a throws clause.
     */
    @SneakyThrows
    public void execute(boolean isAtcgYn, int ctAmt, int chgAmt, String pinPwdToken, String pinPwd, String uafAuthKey){
        m_reqDto = new PayMPZC1096Request();
        // The common body fields are filled before the API-specific assignments that follow.
        setDefaultReqBody(m_reqDto);

        // The flag is sent as one of two decoded string codes, not as a boolean.
        m_reqDto.atcgYn = (isAtcgYn ? StringDecoder.decode(-712981727, -1084175529, new byte[]{-21}, false)
                : StringDecoder.decode(-1761343083, 1577487878, 820287978, new byte[]{9}, -777459545, false));

        // amounts are turned into strings through the invoker
        Object[] ctAmtArgs = new Object[Integer.parseInt(StringDecoder.decode(-1012489390, new byte[]{123}, -868547486,
                381792723, 1404472637, false)) > 0 ? 1 : 0];
        // The slot index is 1 when the decoded number is above 1 and 0 otherwise.
        ctAmtArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-33}, -1488653830, 670472275, 1185158870, -681043753,
                false)) > 1 ? 1 : 0] = ctAmt;
        // INT_TO_STRING turns the int amount into the string field. The cast fails with
        // ClassCastException if the invoker returns anything else.
        m_reqDto.atcgCtAmt = (String) OperationInvoker.invoke(null, OperationInvoker.INT_TO_STRING, ctAmtArgs);

        Object[] chgAmtArgs = new Object[Integer.parseInt(StringDecoder.decode(-1012489390, new byte[]{123}, -868547486,
                381792723, 1404472637, false)) > 0 ? 1 : 0];
        chgAmtArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-33}, -1488653830, 670472275, 1185158870, -681043753,
                false)) > 1 ? 1 : 0] = chgAmt;
        m_reqDto.chgAmt = (String) OperationInvoker.invoke(null, OperationInvoker.INT_TO_STRING, chgAmtArgs);

        Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decode(-1012489390, new byte[]{123}, -868547486,
                381792723, 1404472637, false)) > 0 ? 1 : 0];
        tokenArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-33}, -1488653830, 670472275, 1185158870, -681043753,
                false)) > 1 ? 1 : 0] = pinPwdToken;
        // An empty token means the auth-key path: only uafAuthKey is set and the three PIN fields
        // stay unset. Otherwise uafAuthKey stays unset.
        if((Boolean) OperationInvoker.invoke(null, OperationInvoker.IS_EMPTY, tokenArgs)){
            m_reqDto.uafAuthKey = uafAuthKey;
        }else{
            m_reqDto.pinPwd = pinPwd;
            m_reqDto.pinPwdToken = pinPwdToken;
            // The keypad type code is sent only together with the PIN fields.
            m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();
        }

        // The reference id is attached only when pay card info exists. Otherwise the field keeps
        // whatever the new request holds.
        if(m_vcardData.getPayCardInfo() != null) m_reqDto.virtCardRfrnId = m_vcardData.getPayOnlineTypeKey();

        // The reply does not return here. It arrives later through onResponse.
        request(m_reqDto);
    }

    @Override
    @SneakyThrows
    public void onResponse(String json)
    {
        PayMPZC1096Response rspDto = getGson().fromJson(json, PayMPZC1096Response.class);
        // The success path needs a parsed object, a body and a listener. If any is missing, the
        // else branch parses the same JSON again as an error response.
        if(rspDto != null && rspDto.resbody != null && getApiListener() != null) {
            // Stamps the service id on the result so the listener can tell which API answered.
            rspDto.serviceId = getServiceID();
            // compares the result code with the success code
            Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{14}, -589791241, 2091885205,
                    -2041715913, false)) > 1 ? 2 : 1];
            resultArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-33}, -1488653830, 670472275, 1185158870, -681043753,
                    false)) > 1 ? 1 : 0] = rspDto.rescode;
            resultArgs[Integer.parseInt(StringDecoder.decode(-1012489390, new byte[]{123}, -868547486, 381792723, 1404472637,
                    false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
            // CHECK_RESULT compares rescode with RSP_CD_SUCCESS. A match delivers the whole
            // response; otherwise the server's code and message go to the error callback.
            if((Boolean) OperationInvoker.invoke(null, OperationInvoker.CHECK_RESULT, resultArgs)) getApiListener().onPayAPISuccess(rspDto);
            else getApiListener().onPayAPIError(getServiceID(), rspDto.rescode, rspDto.resmessage);
        } else {
            // This branch also runs when only the listener is missing. In that case the error is
            // parsed but never delivered.
            PayErrorResponse errDto = getGson().fromJson(json, PayErrorResponse.class);
            if(getApiListener() != null)
                getApiListener().onPayAPIError(getServiceID(), errDto.getCode(), errDto.getMessage());
        }
    }
}
