/*
 * Sends the MPZC7908 pay API request and reports its JSON reply to the listener. execute builds a
 * fresh PayMPZC7908Request, fills the shared default body, copies in its fourteen arguments and
 * hands the object to the inherited request. onResponse logs the raw reply, parses it with the
 * inherited Gson into PayMPZC7908Response, and compares its result code with RSP_CD_SUCCESS to
 * choose onPayAPISuccess or onPayAPIError. Any Throwable raised there is passed on unchanged
 * through rethrow.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC7908Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7908Response;

import unnamed.Logger;
import unnamed.MethodInvoker;
import unnamed.PayApiConstants;
import unnamed.StringDecoder;

public class PayMPZC7908Instance extends PayAPIInstance {

    /**
     * 요청 객체
     */
    public PayMPZC7908Request m_reqDto = null;

    /**
     * Passes the MPZC7908 entry of EAPI_LIST, the context and the listener to the superclass; this
     * subclass keeps no copy of either.
     */
    public PayMPZC7908Instance(Context context, OnPayApiListener listener) {

        super(context, PayApiConstants.EAPI_LIST.MPZC7908, listener);
    }

    /**
     * API 요청
     */
    public void execute(String trdNo, String tmcrNo, String cardTrdSno, String samId, String samTrdSno, String ksvr, String algrId, String hsmCrtnRnum, String thidCiphSgnVal, String thidPassInfFile, String passChgFcnt, String secdPassInfFile, String confirmChipStaVal, String readBinaryChipStaVal) {

        // Each call replaces m_reqDto with a new object, so the public field holds only the most
        // recent request.
        m_reqDto = new PayMPZC7908Request();

        // Runs before the specific fields are assigned, so any field that both set ends up with
        // the caller's value.
        setDefaultReqBody(m_reqDto);

        m_reqDto.trdNo = trdNo;
        m_reqDto.tmcrNo = tmcrNo;
        m_reqDto.cardTrdSno = cardTrdSno;
        m_reqDto.samId = samId;
        m_reqDto.samTrdSno = samTrdSno;
        m_reqDto.ksvr = ksvr;
        m_reqDto.algrId = algrId;
        m_reqDto.hsmCrtnRnum = hsmCrtnRnum;
        m_reqDto.thidCiphSgnVal = thidCiphSgnVal;
        m_reqDto.thidPassInfFile = thidPassInfFile;
        m_reqDto.passChgFcnt = passChgFcnt;
        m_reqDto.secdPassInfFile = secdPassInfFile;
        m_reqDto.confirmChipStaVal = confirmChipStaVal;
        m_reqDto.readBinaryChipStaVal = readBinaryChipStaVal;

        // Nothing is returned here; the results this class reports come from onResponse.
        request(m_reqDto);
    }

    @Override
    public void onResponse(String data) {
        // Any Throwable from parsing or the callbacks, including Gson's unchecked syntax errors,
        // leaves through rethrow unchanged.
        try {
            // 수신 데이터 로그
            String tag = TAG;
            StringBuilder logBuilder = new StringBuilder();
            byte[] emptyKey = {};
            int zero = 0;
            String prefix = StringDecoder.decodeString(1061390983, 1482674660, emptyKey, false);
            int prefixAppendId = MethodInvoker.appendMethodId;
            // The array length and the slot index below both come from comparing numbers parsed
            // from decoded text; the single element is the argument for the call selected by
            // appendMethodId.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decryptString(new byte[]{96}, -1868259100, -1995436459, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.unmaskString(1159464942, -2143394140, new byte[]{27}, -2029401406, false)) > 1 ? 1 : 0] = prefix;
            // The builder returned here is the one the next append and the final toString call
            // work on, giving the prefix followed by the raw data.
            StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(logBuilder, prefixAppendId, prefixArgs);
            int dataAppendId = MethodInvoker.appendMethodId;
            Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decryptString(new byte[]{96}, -1868259100, -1995436459, false)) > 0 ? 1 : 0];
            dataArgs[Integer.parseInt(StringDecoder.unmaskString(1159464942, -2143394140, new byte[]{27}, -2029401406, false)) > 1 ? 1 : 0] = data;
            // Logs before any parsing, so a reply that Gson later rejects still appears in the
            // log.
            Logger.log(tag, (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(prefixed, dataAppendId, dataArgs), MethodInvoker.toStringMethodId, new Object[Integer.parseInt(StringDecoder.unmaskString(1159464942, -2143394140, new byte[]{27}, -2029401406, false)) > 1 ? 1 : 0]));
            // Gson returns null for an empty reply, which sends control to the error branch below.
            PayMPZC7908Response resDto = getGson().fromJson(data, PayMPZC7908Response.class);

            // 파싱 후 데이터 로그
            String parsedTag = TAG;
            StringBuilder parsedLogBuilder = new StringBuilder();
            // The second log uses a different decoded prefix but appends the same raw data string,
            // not the parsed object.
            String parsedPrefix = StringDecoder.unscrambleString(1011971644, -743778953, 1154729696, new byte[]{}, false);
            int parsedPrefixAppendId = MethodInvoker.appendMethodId;
            Object[] parsedPrefixArgs = new Object[Integer.parseInt(StringDecoder.decryptString(new byte[]{96}, -1868259100, -1995436459, false)) > 0 ? 1 : 0];
            parsedPrefixArgs[Integer.parseInt(StringDecoder.unmaskString(1159464942, -2143394140, new byte[]{27}, -2029401406, false)) > 1 ? 1 : 0] = parsedPrefix;
            StringBuilder parsedPrefixed = (StringBuilder) MethodInvoker.invoke(parsedLogBuilder, parsedPrefixAppendId, parsedPrefixArgs);
            int parsedDataAppendId = MethodInvoker.appendMethodId;
            Object[] parsedDataArgs = new Object[Integer.parseInt(StringDecoder.decryptString(new byte[]{96}, -1868259100, -1995436459, false)) > 0 ? 1 : 0];
            parsedDataArgs[Integer.parseInt(StringDecoder.unmaskString(1159464942, -2143394140, new byte[]{27}, -2029401406, false)) > 1 ? 1 : 0] = data;
            Logger.log(parsedTag, (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(parsedPrefixed, parsedDataAppendId, parsedDataArgs), MethodInvoker.toStringMethodId, new Object[Integer.parseInt(StringDecoder.unmaskString(1159464942, -2143394140, new byte[]{27}, -2029401406, false)) > 1 ? 1 : zero]));

            // Both conditions must hold; a parsed reply with no listener also falls to the else
            // branch, where nothing is reported.
            if (resDto != null && getApiListener() != null) {
                // Stamps the parsed object with this instance's service id so the success callback
                // receives it with the reply.
                resDto.serviceId = getServiceID();

                // 응답 코드가 성공 코드와 같은지 비교
                Object[] equalsArgs = {resDto.rescode, RSP_CD_SUCCESS};
                // The invoker is called with a null receiver and the two values, and its result is
                // unboxed as the test: e.g. a rescode equal to RSP_CD_SUCCESS goes to
                // onPayAPISuccess, any other to onPayAPIError with the reply's own code and
                // message.
                if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.equalsMethodId, equalsArgs)) {
                    getApiListener().onPayAPISuccess(resDto);
                } else {
                    getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage);
                }

            } else {
                // Re-reads the same text in the generic error shape so its code and message can be
                // reported.
                PayErrorResponse resDto1 = getGson().fromJson(data, PayErrorResponse.class);
                if (getApiListener() != null) {
                    getApiListener().onPayAPIError(getServiceID(), resDto1.getCode(), resDto1.getMessage());
                }
            }
        } catch (Throwable e) {
            // Because rethrow is declared to return RuntimeException, this line can be written as
            // a throw and the compiler sees the block end.
            throw rethrow(e);
        }
    }

    /**
     * 검사 예외를 감싸지 않고 그대로 다시 던짐
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable, checked or not,
        // propagates without wrapping and no value is ever returned.
        throw (T) thrown;
    }
}
