/*
 * Sends a TMCR0003 request built from the intgMbrsId, totNcnt, inqrSttNo and cardTypCd values
 * passed to execute, and reports the JSON reply to the listener given at construction. execute
 * stores the request in m_reqDto and starts the connection, and callback hands that same object to
 * request. onResponse first compares the reply's success value with an expected string, then its
 * response code with ServiceCodes.SUCCESS_CODE. Only when both match does onConnectionSuccess run;
 * any other parsed reply goes to onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.TMCR0003RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0003ResponseDTO;

import unnamed.ApiConstants;
import unnamed.MethodDispatcher;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class TMCR0003Instance extends ConnectionInstance
{
    /**
     * Written by execute and read by callback; null before the first execute.
     */
    public TMCR0003RequestDTO m_reqDto = null;
    public TMCR0003Instance() { }
    public TMCR0003Instance(Context p_context, APIInstance.OnConnectionListener p_handler)
    {
        super(p_context, ApiConstants.EAPI_CONST.EAPI_CONST_016_TMCR_0003, true, p_handler);
    }

    @Override
    public void callback()
    {
        request(m_reqDto);
    }

    /**
     * TMCR0003 실행
     */
    public void execute(String intgMbrsId, String totNcnt, String inqrSttNo, String cardTypCd)
    {
        // A new DTO per call replaces the previous one, so the four values always come from the
        // latest call.
        m_reqDto = new TMCR0003RequestDTO();
        m_reqDto.setIntgMbrsId(intgMbrsId);
        m_reqDto.setTotNcnt(totNcnt);
        m_reqDto.setInqrSttNo(inqrSttNo);
        m_reqDto.setCardTypCd(cardTypCd);
        // The branches differ only in the flag passed to connectServer, which is true when the
        // parsed decoded integer exceeds 1. A NumberFormatException from parseInt is not caught in
        // execute.
        if(Integer.parseInt(StringDecoder.decodeBytesWithFourKeys(new byte[]{16}, -256591801, 307575494, 2020630394, -2030561439, false)) > 1)
        {
            connectServer(true);
        }
        else
        {
            connectServer(false);
        }
    }

    /**
     * Rest Api 에 대해서 응답을 받은 경우
     *
     * @param p_str - 응답을 받은 데이터
     */
    @Override
    public void onResponse(String p_str)
    {
        try
        {
            // Gson exceptions from malformed text are caught below and rethrown unchanged.
            TMCR0003ResponseDTO rspdto = getGson().fromJson(p_str, TMCR0003ResponseDTO.class);

            // Needs a non-null DTO, a response section and a listener; failing any of these goes
            // to the generic error parse.
            if(rspdto != null && rspdto.getResponse() != null && getConnectionListener() != null)
            {
                rspdto.setCmd(getEAPI());

                // success 값과 응답 코드가 모두 일치해야 성공으로 처리한다
                String success = rspdto.getSuccess();
                String expected = StringDecoder.decodeKeyedBytes(1040051478, new byte[]{}, 1429462691, false);
                int compareId = MethodDispatcher.stringCompareId;
                // The argument array length is 2 or 1 depending on a decoded integer. Separate
                // decoded integers then choose the slot for success and for expected, each 1 or 0.
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesAmongFourKeys(721125041, 1512408467, 1206684797, new byte[]{101}, -1260283224, false)) > 1 ? 2 : 1];
                successArgs[Integer.parseInt(StringDecoder.decodeBytesWithFourKeys(new byte[]{16}, -256591801, 307575494, 2020630394, -2030561439, false)) > 1 ? 1 : 0] = success;
                successArgs[Integer.parseInt(StringDecoder.decodeBytesWithTwoKeys(new byte[]{116}, 646869217, -851151654, false)) > 0 ? 1 : 0] = expected;
                // The Boolean cast unboxes the dispatcher's result; a null would raise
                // NullPointerException, which the catch passes on.
                if((Boolean) MethodDispatcher.invoke(null, compareId, successArgs))
                {
                    String rspCd = rspdto.getResponse().getRspCd();
                    String successCode = ServiceCodes.SUCCESS_CODE;
                    int codeCompareId = MethodDispatcher.stringCompareId;
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesAmongFourKeys(721125041, 1512408467, 1206684797, new byte[]{101}, -1260283224, false)) > 1 ? 2 : 1];
                    codeArgs[Integer.parseInt(StringDecoder.decodeBytesWithFourKeys(new byte[]{16}, -256591801, 307575494, 2020630394, -2030561439, false)) > 1 ? 1 : 0] = rspCd;
                    codeArgs[Integer.parseInt(StringDecoder.decodeBytesWithTwoKeys(new byte[]{116}, 646869217, -851151654, false)) > 0 ? 1 : 0] = successCode;
                    // Same comparison layout as above, now with rspCd against
                    // ServiceCodes.SUCCESS_CODE.
                    if((Boolean) MethodDispatcher.invoke(null, codeCompareId, codeArgs))
                    {
                        // The success callback gets a decoded string and the DTO tagged with
                        // getEAPI(); the return stops the error call below.
                        getConnectionListener().onConnectionSuccess(StringDecoder.decodeKeyedBytesWithThreeKeys(1643027018, new byte[0], -1468629529, -113908307, 63204756, false), rspdto);
                        return;
                    }
                }
                // Reached when either check fails, and carries the server's response code and
                // message.
                getConnectionListener().onConnectionError(getEAPI(), rspdto.getResponse().getRspCd(), rspdto.getResponse().getRspMsg());
            }
            else
            {
                // Falls back to reading the text as a generic error body and reports its code and
                // message.
                ErrorResponseDTO error = getGson().fromJson(p_str, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), error.getCode(), error.getMessage());
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Erasure leaves the cast to T unchecked, so the same exception object propagates. The
        // RuntimeException return type exists only so call sites can write throw rethrow(...).
        throw (T) thrown;
    }
}
