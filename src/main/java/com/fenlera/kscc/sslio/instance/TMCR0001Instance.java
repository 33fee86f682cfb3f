/*
 * Sends a TMCR0001 request holding the intgMbrsId, tmcrNo and cardCvcVal values passed to execute,
 * and reports the JSON reply to the listener given at construction. execute builds m_reqDto and
 * starts the connection, and callback passes that stored object to request. A reply succeeds only
 * when both its success value and its response code match. Otherwise the server's code and
 * message, or those of a generic error body, go to onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.TMCR0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0001ResponseDTO;

import unnamed.ApiConstants;
import unnamed.MethodDispatcher;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class TMCR0001Instance extends ConnectionInstance
{
    /**
     * Replaced on each execute and read by callback; null until execute runs.
     */
    public TMCR0001RequestDTO m_reqDto = null;
    public TMCR0001Instance() { }
    public TMCR0001Instance(Context p_context, APIInstance.OnConnectionListener p_handler)
    {
        super(p_context, ApiConstants.EAPI_CONST.EAPI_CONST_016_TMCR_0001, true, p_handler);
    }

    @Override
    public void callback()
    {
        request(m_reqDto);
    }

    /**
     * TMCR0001 실행
     */
    public void execute(String intgMbrsId, String tmcrNo, String cardCvcVal)
    {
        // Each call makes a new DTO, so no value from an earlier execute carries over.
        m_reqDto = new TMCR0001RequestDTO();
        m_reqDto.setTmcrNo(tmcrNo);
        m_reqDto.setIntgMbrsId(intgMbrsId);
        m_reqDto.setCardCvcVal(cardCvcVal);
        // Only the connectServer flag differs between the branches. No try block wraps execute, so
        // a NumberFormatException from parseInt propagates straight to the caller.
        if(Integer.parseInt(StringDecoder.decodeKeyedBytesWithTwoKeys(1598210672, new byte[]{-9}, -248615986, -953133149, false)) > 1)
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
            // Malformed JSON makes Gson throw, and the catch rethrows that exception unchanged.
            TMCR0001ResponseDTO rspdto = getGson().fromJson(p_str, TMCR0001ResponseDTO.class);

            // A null parse, a missing response section or a missing listener all send the reply to
            // the else branch.
            if(rspdto != null && rspdto.getResponse() != null && getConnectionListener() != null)
            {
                rspdto.setCmd(getEAPI());

                // success 값과 응답 코드가 모두 일치해야 성공으로 처리한다
                String success = rspdto.getSuccess();
                String expected = StringDecoder.decodeBytesAfterThreeKeys(470489765, 481319440, -1809602382, new byte[]{}, false);
                int compareId = MethodDispatcher.stringCompareId;
                // One decoded integer sets the argument count to 3 or 2, and two others pick the
                // slots; for example, a parsed 2 in the next line's test puts success at index 1.
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyedBytesWithTwoKeys(-170682321, new byte[]{56}, 1409390608, 447061317, false)) > 3 ? 3 : 2];
                successArgs[Integer.parseInt(StringDecoder.decodeKeyedBytesWithTwoKeys(1598210672, new byte[]{-9}, -248615986, -953133149, false)) > 1 ? 1 : 0] = success;
                successArgs[Integer.parseInt(StringDecoder.decodeKeyedBytes(1883699833, new byte[]{25}, -159715143, false)) > 0 ? 1 : 0] = expected;
                if((Boolean) MethodDispatcher.invoke(null, compareId, successArgs))
                {
                    String rspCd = rspdto.getResponse().getRspCd();
                    String successCode = ServiceCodes.SUCCESS_CODE;
                    int codeCompareId = MethodDispatcher.stringCompareId;
                    // Here the length rule is 2 or 1 on a threshold of 1, unlike the 3 or 2 rule
                    // used for successArgs.
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyedBytesWithTwoKeys(-170682321, new byte[]{56}, 1409390608, 447061317, false)) > 1 ? 2 : 1];
                    codeArgs[Integer.parseInt(StringDecoder.decodeKeyedBytesWithTwoKeys(1598210672, new byte[]{-9}, -248615986, -953133149, false)) > 1 ? 1 : 0] = rspCd;
                    codeArgs[Integer.parseInt(StringDecoder.decodeKeyedBytes(1883699833, new byte[]{25}, -159715143, false)) > 0 ? 1 : 0] = successCode;
                    if((Boolean) MethodDispatcher.invoke(null, codeCompareId, codeArgs))
                    {
                        // Both comparisons passed; returning keeps the error report below from
                        // also running.
                        getConnectionListener().onConnectionSuccess(StringDecoder.decodeBytesWithTwoKeys(new byte[0], -795643319, 2092275057, false), rspdto);
                        return;
                    }
                }
                // Failing either comparison lands here, with the server's own response code and
                // message.
                getConnectionListener().onConnectionError(getEAPI(), rspdto.getResponse().getRspCd(), rspdto.getResponse().getRspMsg());
            }
            else
            {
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
        // The cast to T is unchecked, so the original Throwable is thrown unchanged; the declared
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
