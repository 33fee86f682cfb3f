/*
 * Sends the MPZC7910 pay API request and reports its JSON reply to the listener. execute fills a
 * fresh PayMPZC7910Request with the default body and seventeen caller values, but rewrites the use
 * start and end dates by putting one decoded prefix in front of each before the object goes to the
 * inherited request. onResponse logs the raw reply, parses it into PayMPZC7910Response and
 * compares its result code with RSP_CD_SUCCESS to choose the success or error callback. Both
 * methods pass any Throwable on unchanged through rethrow.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC7910Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7910Response;

import unnamed.Logger;
import unnamed.MethodInvoker;
import unnamed.PayApiConstants;
import unnamed.StringDecoder;

public class PayMPZC7910Instance extends PayAPIInstance {

    /**
     * 요청 객체
     */
    public PayMPZC7910Request m_reqDto = null;

    /**
     * Passes the MPZC7910 entry of EAPI_LIST, the context and the listener to the superclass.
     */
    public PayMPZC7910Instance(Context context, OnPayApiListener listener) {

        super(context, PayApiConstants.EAPI_LIST.MPZC7910, listener);
    }

    /**
     * API 호출 요청
     */
    public void execute(String trdNo, String tmcrNo, String cardTrdSno, String samId, String samTrdSno, String ksvr, String algrId, String hsmCrtnRnum, String thidCiphSgnVal, String thidPassInfFile, String passChgFcnt, String passUseSttDt, String passUseEndDt, String passDiscountType, String passSvcDvsType, String confirmChipStaVal, String readBinaryChipStaVal) {
        // Unlike the sibling requests, the build step is wrapped, so failures from the decoding
        // and invoker calls leave through rethrow unchanged.
        try {

            // Each call replaces the public m_reqDto, which then holds only the most recent
            // request.
            m_reqDto = new PayMPZC7910Request();

            // Must come before the assignments below so the caller's values, including the
            // prefixed dates, are the ones left in the request.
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

            // 이용 시작일자 앞에 고정 접두어를 붙임
            StringBuilder sttBuilder = new StringBuilder();
            // The key and numbers here are repeated exactly for the end date, so both dates
            // receive the same prefix.
            byte[] prefixKey = {-63, -49};
            int zero = 0;
            String sttPrefix = StringDecoder.resolveString(1035534837, prefixKey, 369329167, false);
            int sttPrefixAppendId = MethodInvoker.appendMethodId;
            // Array length and store index are chosen by comparing parsed decoded numbers; the
            // single element is the argument for the appendMethodId call.
            Object[] sttPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-350094509, 1437349085, new byte[]{-114}, false)) > 0 ? 1 : 0];
            sttPrefixArgs[Integer.parseInt(StringDecoder.revealString(-1260998502, new byte[]{47}, 877699070, 1360676022, -1055733982, false)) > 1 ? 1 : 0] = sttPrefix;
            // The builder returned here is appended to again with the raw date, so the order is
            // always prefix first, date second.
            StringBuilder sttPrefixed = (StringBuilder) MethodInvoker.invoke(sttBuilder, sttPrefixAppendId, sttPrefixArgs);
            int sttValueAppendId = MethodInvoker.appendMethodId;
            Object[] sttValueArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-350094509, 1437349085, new byte[]{-114}, false)) > 0 ? 1 : 0];
            sttValueArgs[Integer.parseInt(StringDecoder.revealString(-1260998502, new byte[]{47}, 877699070, 1360676022, -1055733982, false)) > 1 ? 1 : 0] = passUseSttDt;
            // Only the combined prefix plus date reaches the request; the raw passUseSttDt
            // argument is not stored.
            m_reqDto.passUseSttDt = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(sttPrefixed, sttValueAppendId, sttValueArgs), MethodInvoker.toStringMethodId, new Object[Integer.parseInt(StringDecoder.revealString(-1260998502, new byte[]{47}, 877699070, 1360676022, -1055733982, false)) > 1 ? 1 : 0]);

            // 이용 종료일자 앞에 고정 접두어를 붙임
            StringBuilder endBuilder = new StringBuilder();
            // A new builder is used so the end date does not pick up any of the start date text.
            String endPrefix = StringDecoder.resolveString(1035534837, new byte[]{-63, -49}, 369329167, false);
            int endPrefixAppendId = MethodInvoker.appendMethodId;
            Object[] endPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-350094509, 1437349085, new byte[]{-114}, false)) > 0 ? 1 : 0];
            endPrefixArgs[Integer.parseInt(StringDecoder.revealString(-1260998502, new byte[]{47}, 877699070, 1360676022, -1055733982, false)) > 1 ? 1 : 0] = endPrefix;
            StringBuilder endPrefixed = (StringBuilder) MethodInvoker.invoke(endBuilder, endPrefixAppendId, endPrefixArgs);
            int endValueAppendId = MethodInvoker.appendMethodId;
            Object[] endValueArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-350094509, 1437349085, new byte[]{-114}, false)) > 0 ? 1 : 0];
            endValueArgs[Integer.parseInt(StringDecoder.revealString(-1260998502, new byte[]{47}, 877699070, 1360676022, -1055733982, false)) > 1 ? 1 : 0] = passUseEndDt;
            // Same chain as the start date: the stored value is the prefix followed by
            // passUseEndDt, and the local zero only fills the ternary's fallback index.
            m_reqDto.passUseEndDt = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(endPrefixed, endValueAppendId, endValueArgs), MethodInvoker.toStringMethodId, new Object[Integer.parseInt(StringDecoder.revealString(-1260998502, new byte[]{47}, 877699070, 1360676022, -1055733982, false)) > 1 ? 1 : zero]);

            // The remaining fields are copied unchanged after the dates and before the request is
            // sent.
            m_reqDto.passDiscountType = passDiscountType;
            m_reqDto.passSvcDvsType = passSvcDvsType;
            m_reqDto.confirmChipStaVal = confirmChipStaVal;
            m_reqDto.readBinaryChipStaVal = readBinaryChipStaVal;

            // Sent only after both prefixed dates are in place; a failure above means no request
            // is made.
            request(m_reqDto);
        } catch (Throwable e) {
            // Declared as a throw so the compiler treats the method as ending here.
            throw rethrow(e);
        }
    }

    @Override
    public void onResponse(String data) {
        // Any Throwable, including Gson's unchecked syntax errors, leaves through rethrow
        // unchanged.
        try {
            // 수신 데이터 로그
            String tag = TAG;
            StringBuilder logBuilder = new StringBuilder();
            byte[] emptyKey = {};
            int zero = 0;
            String prefix = StringDecoder.unpackString(-1851957348, emptyKey, 1781634779, 915604027, false);
            int prefixAppendId = MethodInvoker.appendMethodId;
            // Array size and store slot come from comparisons of parsed decoded numbers; the
            // element is the prefix for the first append.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-350094509, 1437349085, new byte[]{-114}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.revealString(-1260998502, new byte[]{47}, 877699070, 1360676022, -1055733982, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(logBuilder, prefixAppendId, prefixArgs);
            int dataAppendId = MethodInvoker.appendMethodId;
            Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-350094509, 1437349085, new byte[]{-114}, false)) > 0 ? 1 : 0];
            dataArgs[Integer.parseInt(StringDecoder.revealString(-1260998502, new byte[]{47}, 877699070, 1360676022, -1055733982, false)) > 1 ? 1 : 0] = data;
            // Logs the prefix and raw reply before parsing, so a reply that fails to parse still
            // appears in the log.
            Logger.log(tag, (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(prefixed, dataAppendId, dataArgs), MethodInvoker.toStringMethodId, new Object[Integer.parseInt(StringDecoder.revealString(-1260998502, new byte[]{47}, 877699070, 1360676022, -1055733982, false)) > 1 ? 1 : 0]));
            // Gson returns null for an empty reply, which sends control to the error branch.
            PayMPZC7910Response resDto = getGson().fromJson(data, PayMPZC7910Response.class);

            // A parsed reply with no listener also drops to the else branch, where nothing is
            // reported.
            if (resDto != null && getApiListener() != null) {
                // Lets the success callback see which service produced the reply.
                resDto.serviceId = getServiceID();

                // 응답 코드가 성공 코드와 같은지 비교
                String rescode = resDto.rescode;
                String successCode = RSP_CD_SUCCESS;
                int equalsId = MethodInvoker.equalsMethodId;
                // Size and both slots again come from comparisons of parsed decoded numbers, with
                // zero as the fallback index for successCode.
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.resolveString(94793894, new byte[]{-85}, 541574763, false)) > 1 ? 2 : 1];
                equalsArgs[Integer.parseInt(StringDecoder.revealString(-1260998502, new byte[]{47}, 877699070, 1360676022, -1055733982, false)) > 1 ? 1 : 0] = rescode;
                equalsArgs[Integer.parseInt(StringDecoder.decodeString(-350094509, 1437349085, new byte[]{-114}, false)) > 0 ? 1 : zero] = successCode;
                // The unboxed result chooses the callback: a matching rescode goes to
                // onPayAPISuccess, any other to onPayAPIError with the reply's own code and
                // message.
                if ((Boolean) MethodInvoker.invoke(null, equalsId, equalsArgs)) {
                    getApiListener().onPayAPISuccess(resDto);
                } else {
                    getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage);
                }

            } else {
                // Re-reads the same text in the generic error shape to report its code and
                // message.
                PayErrorResponse resDto1 = getGson().fromJson(data, PayErrorResponse.class);
                if (getApiListener() != null) {
                    getApiListener().onPayAPIError(getServiceID(), resDto1.getCode(), resDto1.getMessage());
                }
            }
        } catch (Throwable e) {
            // rethrow never returns; the throw keyword here only satisfies the compiler.
            throw rethrow(e);
        }
    }

    /**
     * 검사 예외를 감싸지 않고 그대로 다시 던짐
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so checked exceptions propagate without being wrapped.
        throw (T) thrown;
    }
}
