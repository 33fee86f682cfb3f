/*
 * Sends a TMCR0008 request carrying the intgMbrsId, tmcrNo, sttDt, endDt, totNcnt, inqrSttNo and
 * inqrDvs values given to execute, and reports the JSON reply through the listener given at
 * construction. execute fills m_reqDto and starts the connection; callback sends that stored DTO
 * via request. A reply is a success only when its success value and its response code both match
 * expected values. Otherwise the server's code and message go to onConnectionError, or, with no
 * response section, those of a generic error body.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.TMCR0008RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0008ResponseDTO;

import unnamed.ApiConstants;
import unnamed.MethodDispatcher;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class TMCR0008Instance extends ConnectionInstance
{
    /**
     * Overwritten by every execute call and sent by callback; null until execute runs.
     */
    public TMCR0008RequestDTO m_reqDto = null;
    public TMCR0008Instance() { }
    public TMCR0008Instance(Context p_context, APIInstance.OnConnectionListener p_handler)
    {
        super(p_context, ApiConstants.EAPI_CONST.EAPI_CONST_016_TMCR_0008, true, p_handler);
    }

    @Override
    public void callback()
    {
        request(m_reqDto);
    }

    /**
     * TMCR0008 실행
     */
    public void execute(String intgMbrsId, String tmcrNo, String sttDt, String endDt, String totNcnt, String inqrSttNo, String inqrDvs)
    {
        // A new DTO on each call, so fields from an earlier execute never leak into this one.
        m_reqDto = new TMCR0008RequestDTO();
        m_reqDto.setTmcrNo(tmcrNo);
        m_reqDto.setIntgMbrsId(intgMbrsId);
        m_reqDto.setSttDt(sttDt);
        m_reqDto.setEndDt(endDt);
        m_reqDto.setTotNcnt(totNcnt);
        m_reqDto.setInqrSttNo(inqrSttNo);
        m_reqDto.setInqrDvs(inqrDvs);
        // The connectServer flag is true when the parsed decoded integer is above 1; the two
        // branches are otherwise identical. parseInt failures are not caught here.
        if(Integer.parseInt(StringDecoder.decodeKeyedBytesWithThreeKeys(1388352099, new byte[]{110}, -1416625670, -1846601196, -7574212, false)) > 1)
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
            // Malformed JSON throws from Gson, and the catch at the end rethrows it unchanged.
            TMCR0008ResponseDTO rspdto = getGson().fromJson(p_str, TMCR0008ResponseDTO.class);

            // Null DTO, missing response section or missing listener all route to the generic
            // error parse in the else branch.
            if(rspdto != null && rspdto.getResponse() != null && getConnectionListener() != null)
            {
                rspdto.setCmd(getEAPI());

                // success 값과 응답 코드가 모두 일치해야 성공으로 처리한다
                String success = rspdto.getSuccess();
                String expected = StringDecoder.decodeKeyedBytes(-347192636, new byte[]{}, 2132561740, false);
                int compareId = MethodDispatcher.stringCompareId;
                // The array length is 2 or 1 on a decoded threshold of 1, and the next two lines
                // place success and expected at slot 1 or 0 by their own decoded integers.
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesWithTwoKeys(new byte[]{91}, 823334511, -78307181, false)) > 1 ? 2 : 1];
                successArgs[Integer.parseInt(StringDecoder.decodeKeyedBytesWithThreeKeys(1388352099, new byte[]{110}, -1416625670, -1846601196, -7574212, false)) > 1 ? 1 : 0] = success;
                successArgs[Integer.parseInt(StringDecoder.decodeBytesWithThreeKeys(new byte[]{114}, 1462967798, -1164222577, -1662604561, false)) > 0 ? 1 : 0] = expected;
                // A null from the dispatcher would fail on unboxing with NullPointerException,
                // which is rethrown by the catch.
                if((Boolean) MethodDispatcher.invoke(null, compareId, successArgs))
                {
                    String rspCd = rspdto.getResponse().getRspCd();
                    String successCode = ServiceCodes.SUCCESS_CODE;
                    int codeCompareId = MethodDispatcher.stringCompareId;
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesWithTwoKeys(new byte[]{91}, 823334511, -78307181, false)) > 1 ? 2 : 1];
                    codeArgs[Integer.parseInt(StringDecoder.decodeKeyedBytesWithThreeKeys(1388352099, new byte[]{110}, -1416625670, -1846601196, -7574212, false)) > 1 ? 1 : 0] = rspCd;
                    codeArgs[Integer.parseInt(StringDecoder.decodeBytesWithThreeKeys(new byte[]{114}, 1462967798, -1164222577, -1662604561, false)) > 0 ? 1 : 0] = successCode;
                    // The second check compares rspCd with ServiceCodes.SUCCESS_CODE using the
                    // same argument layout.
                    if((Boolean) MethodDispatcher.invoke(null, codeCompareId, codeArgs))
                    {
                        // Both checks passed. The listener receives a decoded string and the
                        // tagged DTO, and the return skips the error report.
                        getConnectionListener().onConnectionSuccess(StringDecoder.decodeBytesWithTwoKeys(new byte[0], 414068861, -69358420, false), rspdto);
                        return;
                    }
                }
                // Failure of either comparison reports the reply's own response code and message
                // under getEAPI().
                getConnectionListener().onConnectionError(getEAPI(), rspdto.getResponse().getRspCd(), rspdto.getResponse().getRspMsg());
            }
            else
            {
                // Re-parses the same text as a generic error body when the normal path's
                // conditions failed.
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
        // The unchecked cast means the original exception is thrown as it is. Returning
        // RuntimeException only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
