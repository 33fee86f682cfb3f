/*
 * Sends a request carrying a token and data, then checks the reply before reporting it to the
 * listener. execute fills a request DTO with setDefaultReqBody defaults plus fixed keypad fields
 * and hands it to request. onResponse parses the reply with Gson. When the outer result code
 * matches RSP_CD_SUCCESS, it rebuilds a signature from the API code, txid and inner json, and
 * compares it, trimmed, with the reply's HMAC header. It then parses the inner json again and
 * checks its txid against m_txId before calling onPayAPISuccess. Each failed check reports through
 * onPayAPIError, and any throwable propagates unwrapped through sneakyThrow.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorvito.tmoney.R;
import com.garsato.sslio.dto.request.PayMPZC1042Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1042Response;

import unnamed.ApiConstants;
import unnamed.ChargeCodes;
import unnamed.MethodInvoker;
import unnamed.PayHttpUtils;
import unnamed.StringDecoder;

/* PayAPI => 결제관련 API */
public class PayMPZC1042Instance extends PayAPIInstance
{
    /**
     * Holds the DTO built by the latest execute call; each call replaces it with a new object.
     */
    public PayMPZC1042Request m_reqDto = null;

    public PayMPZC1042Instance()
    {
        super();
    }

    public PayMPZC1042Instance(Context context, OnPayApiListener listener)
    {
        // Ties this instance to the MPZC1042 entry of EAPI_LIST, together with the context used
        // later for message lookup and the listener that receives results.
        super(context, ApiConstants.EAPI_LIST.MPZC1042, listener);
    }

    // Req -----------------------------------------------------------------------------------------------------------
    public void execute(String token, String data)
    {
        // A fresh DTO per call keeps fields from an earlier request from carrying over.
        m_reqDto = new PayMPZC1042Request();
        // Defaults go in first, so the fields assigned below take precedence over anything
        // setDefaultReqBody writes to the same fields.
        setDefaultReqBody(m_reqDto);

        m_reqDto.token = token;
        m_reqDto.data = data;
        // keypadType and reqDvsCd are set from decoded constants rather than from the caller's
        // input; keypadGubun uses the APPSUIT keypad code.
        m_reqDto.keypadType = StringDecoder.decodeFourKeysThenBytes(960820302, 1034812153, -349727016, -877799535, new byte[]{5, 125, -81}, false);
        m_reqDto.reqDvsCd = StringDecoder.decodeBytesThenTwoKeys(new byte[0], -1472487785, -828922847, false);
        m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();

        // The reply to this request arrives later in onResponse.
        request(m_reqDto);
    }

    // Res -----------------------------------------------------------------------------------------------------------
    @Override
    public void onResponse(String response)
    {
        PayMPZC1042Response resDto = null;
        PayErrorResponse errDto = null;

        try
        {
            // The first parse uses the outer response shape; its json field carries the inner body
            // that is verified below.
            resDto = getGson().fromJson(response, PayMPZC1042Response.class);

            // If any of the three conditions fails, including a missing listener, control falls to
            // the error-shape parse in the else branch.
            if (resDto != null && resDto.resbody != null && getApiListener() != null)
            {
                // Stamps the service id so a listener can tell which API produced the outer DTO.
                resDto.serviceId = getServiceID();

                // Argument array sizes and positions come from encoded constants
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(-2047725797, -2049549482, -2064801291, 1602424556, new byte[]{9}, false)) <= 3 ? 2 : 3];
                // The result code and RSP_CD_SUCCESS go into slots whose indices come from decoded
                // numbers; ARE_EQUAL then compares the two entries.
                codeArgs[Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{90}, -943258481, -1005993455, false)) > 1 ? 1 : 0] = resDto.rescode;
                codeArgs[Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(1932094445, 1439310927, new byte[]{14}, false)) > 0 ? 1 : 0] = RSP_CD_SUCCESS;
                if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.ARE_EQUAL, codeArgs))
                {
                    // The signature starts as a decoded default and is only replaced when the
                    // reply carries a non-empty json body, so an empty body leaves the default for
                    // the emptiness check that follows.
                    String strGeneratedSignature = StringDecoder.decodeBytesThenTwoKeys(new byte[0], -1472487785, -828922847, false);
                    Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(1932094445, 1439310927, new byte[]{14}, false)) > 0 ? 1 : 0];
                    jsonArgs[Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{90}, -943258481, -1005993455, false)) > 1 ? 1 : 0] = resDto.json;
                    if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, jsonArgs))
                    {
                        // The signature covers the MPZC1042 API code, the reply's txid and the raw
                        // json text, so a change to any of them changes the result.
                        strGeneratedSignature = PayHttpUtils.buildCiAuthSignature(ApiConstants.EAPI_LIST.MPZC1042.getApiCode(), resDto.txid, resDto.json);
                    }

                    Object[] signatureArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(1932094445, 1439310927, new byte[]{14}, false)) > 0 ? 1 : 0];
                    signatureArgs[Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{90}, -943258481, -1005993455, false)) > 1 ? 1 : 0] = strGeneratedSignature;
                    // An empty signature skips verification and ends in the generic error below.
                    if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, signatureArgs))
                    {
                        Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(1932094445, 1439310927, new byte[]{14}, false)) > 0 ? 1 : 0];
                        headerArgs[Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{90}, -943258481, -1005993455, false)) > 1 ? 1 : 0] = resDto.strResHmacHeader;
                        // A reply without an HMAC header also skips verification and ends in the
                        // generic error.
                        if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, headerArgs))
                        {
                            // 전문 내 HMAC 값 비교
                            String strTrimmedSignature = (String) MethodInvoker.invoke(strGeneratedSignature, MethodInvoker.TRIM,
                                    new Object[Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{90}, -943258481, -1005993455, false)) <= 1 ? 0 : 1]);
                            // Both sides are trimmed, so leading or trailing whitespace alone does
                            // not cause a mismatch.
                            Object[] compareArgs = {(String) MethodInvoker.invoke(resDto.strResHmacHeader, MethodInvoker.TRIM, new Object[0])};
                            if ((Boolean) MethodInvoker.invoke(strTrimmedSignature, MethodInvoker.EQUALS, compareArgs))
                            {
                                // HMAC 검증을 통과한 경우 응답 DTO 파싱
                                Gson gson = (Gson) MethodInvoker.invoke((GsonBuilder) MethodInvoker.invoke(new GsonBuilder(), MethodInvoker.BUILDER_CONFIGURE, new Object[0]),
                                        MethodInvoker.BUILDER_CREATE, new Object[0]);

                                // A GsonBuilder configured through BUILDER_CONFIGURE, then
                                // created, parses the verified inner json into the same response
                                // type as the outer reply.
                                PayMPZC1042Response dictResBody = (PayMPZC1042Response) MethodInvoker.invoke(gson, MethodInvoker.FROM_JSON,
                                        new Object[]{resDto.json, PayMPZC1042Response.class});

                                // The txid check runs only when the inner body carries a txid; an
                                // empty txid skips straight to the result-code check.
                                if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, new Object[]{dictResBody.txid}))
                                {
                                    // An inner txid that differs from m_txId is reported with the
                                    // generic HTTP error string, using the outer result code.
                                    if (!(Boolean) MethodInvoker.invoke(m_txId, MethodInvoker.EQUALS, new Object[]{dictResBody.txid}))
                                    {
                                        getApiListener().onPayAPIError(getServiceID(), resDto.rescode,
                                                (String) MethodInvoker.invoke(m_context, MethodInvoker.GET_STRING, new Object[]{R.string.pay_msg_http_error_01}));
                                        return;
                                    }
                                }

                                // The inner DTO gets the service id too, because it is the object
                                // handed to the listener on success.
                                dictResBody.serviceId = getServiceID();
                                // Success delivers the verified inner DTO, not the outer resDto.
                                if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.ARE_EQUAL, new Object[]{dictResBody.rescode, RSP_CD_SUCCESS}))
                                {
                                    getApiListener().onPayAPISuccess(dictResBody);
                                    return;
                                }
                                // A non-success inner code is reported with the inner code and
                                // message rather than the outer ones.
                                getApiListener().onPayAPIError(getServiceID(), dictResBody.rescode, dictResBody.resmessage);
                                return;
                            }
                        }
                    }

                    // Reached when the signature is empty, the header is missing or the trimmed
                    // values differ; it reports the outer code with the localized
                    // pay_msg_http_error_01 text.
                    getApiListener().onPayAPIError(getServiceID(), resDto.rescode,
                            (String) MethodInvoker.invoke(m_context, MethodInvoker.GET_STRING, new Object[]{R.string.pay_msg_http_error_01}));
                    return;
                }

                // The outer code is not a success, so the outer code and message are passed
                // through unchanged.
                getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage);
            }
            else
            {
                // The same raw string is read again as the generic error shape to pull out a code
                // and message.
                errDto = getGson().fromJson(response, PayErrorResponse.class);
                if (getApiListener() != null)
                {
                    getApiListener().onPayAPIError(getServiceID(), errDto.getCode(), errDto.getMessage());
                }
            }
        }
        catch (Throwable e)
        {
            // The throwable leaves onResponse as-is, with no wrapper exception around it.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased at runtime, so checked exceptions pass through;
        // the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
