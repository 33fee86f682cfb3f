/*
 * Sends a caller-built TMCR0009 request and delivers its outcome through an RxJava PublishSubject
 * instead of a listener; the constructor passes null as the listener. execute stores the request,
 * starts the connection and returns the subject, and callback sends the stored request through
 * request. onResponse pushes either the tagged response DTO or a ResponseEvents.ErrorEvent into
 * the subject through MethodDispatcher2, with a different dispatch id for each outcome. A reply
 * counts as successful only when both its success value and its response code match expected
 * values.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.TMCR0009RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0009ResponseDTO;

import io.reactivex.subjects.PublishSubject;

import unnamed.ApiConstants;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.ResponseEvents;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class TMCR0009Instance
    extends ConnectionInstance
{
    /**
     * Holds the DTO passed to execute by reference; callback sends it.
     */
    public TMCR0009RequestDTO m_reqDto = null;
    /**
     * Created once per instance and returned by every execute call, so repeated calls on one
     * instance emit on the same subject. A PublishSubject delivers only to observers subscribed at
     * emission time, so callers should subscribe before the reply is handled.
     */
    public PublishSubject<TMCR0009ResponseDTO> mRespons =
            PublishSubject.create();

    public TMCR0009Instance(Context p_context)
    {
        // No listener is registered; outcomes reach callers only through mRespons.
        super(p_context, ApiConstants.EAPI_CONST.EAPI_CONST_016_TMCR_0009, true, null);
    }

    @Override
    public void callback()
    {
        // Sends the DTO last given to execute, or null before any call.
        request(m_reqDto);
    }

    public PublishSubject<TMCR0009ResponseDTO> execute(TMCR0009RequestDTO m_reqDto)
    {
        // The parameter has the same name as the field, so this. is needed to store it.
        this.m_reqDto = m_reqDto;
        
        // Only the connectServer flag differs, and it is true when the parsed decoded integer
        // exceeds 1. No try block covers execute, so parseInt failures propagate directly.
        if(Integer.parseInt(StringDecoder.decodeBytesAfterFourKeys(-701394562, 1817270705, -1223046795, -622280422, new byte[]{-75}, false)) > 1)
        {
            connectServer(true);
        }
        else
        {
            connectServer(false);
        }
        
        // The same subject instance is returned on every call.
        return mRespons;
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
            TMCR0009ResponseDTO rspdto = getGson().fromJson(p_str, TMCR0009ResponseDTO.class);

            // Checks mRespons where the other calls check a listener; a null parse or a missing
            // response section goes to the else branch.
            if(rspdto != null && rspdto.getResponse() != null && mRespons != null)
            {
                rspdto.setCmd(getEAPI());

                // success 값과 응답 코드가 모두 일치해야 성공으로 처리한다
                String success = rspdto.getSuccess();
                String expected = StringDecoder.decodeKeyedBytes(-370031372, new byte[]{}, -723737034, false);
                int compareId = MethodDispatcher.stringCompareId;
                // The argument count is 2 or 1 by a decoded threshold, and the next two lines pick
                // slot 1 or 0 for success and expected.
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesAfterTwoKeys(-232138600, 1240176595, new byte[]{127}, false)) > 1 ? 2 : 1];
                successArgs[Integer.parseInt(StringDecoder.decodeBytesAfterFourKeys(-701394562, 1817270705, -1223046795, -622280422, new byte[]{-75}, false)) > 1 ? 1 : 0] = success;
                successArgs[Integer.parseInt(StringDecoder.decodeBytesWithTwoKeys(new byte[]{43}, 732210212, -1012883994, false)) > 0 ? 1 : 0] = expected;
                if((Boolean) MethodDispatcher.invoke(null, compareId, successArgs))
                {
                    String rspCd = rspdto.getResponse().getRspCd();
                    String successCode = ServiceCodes.SUCCESS_CODE;
                    int codeCompareId = MethodDispatcher.stringCompareId;
                    // This array uses a 3 or 2 length rule, unlike the 2 or 1 rule for
                    // successArgs.
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesAfterTwoKeys(-232138600, 1240176595, new byte[]{127}, false)) > 3 ? 3 : 2];
                    codeArgs[Integer.parseInt(StringDecoder.decodeBytesAfterFourKeys(-701394562, 1817270705, -1223046795, -622280422, new byte[]{-75}, false)) > 1 ? 1 : 0] = rspCd;
                    codeArgs[Integer.parseInt(StringDecoder.decodeBytesWithTwoKeys(new byte[]{43}, 732210212, -1012883994, false)) > 0 ? 1 : 0] = successCode;
                    if((Boolean) MethodDispatcher.invoke(null, codeCompareId, codeArgs))
                    {
                        // On success, MethodDispatcher2 is invoked on the subject with the
                        // decodedInt30 id and the DTO as its argument; the return skips the error
                        // emission.
                        int successEventId = MethodDispatcher2.decodedInt30;
                        Object[] successEventArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesWithTwoKeys(new byte[]{43}, 732210212, -1012883994, false)) > 0 ? 1 : 0];
                        successEventArgs[Integer.parseInt(StringDecoder.decodeBytesAfterFourKeys(-701394562, 1817270705, -1223046795, -622280422, new byte[]{-75}, false)) > 1 ? 1 : 0] = rspdto;
                        MethodDispatcher2.invoke(mRespons, successEventId, successEventArgs);
                        return;
                    }
                }
                // Either check failing wraps this API id with the server's code and message in an
                // ErrorEvent, emitted with the decodedInt80 id.
                ResponseEvents.ErrorEvent errorEvent = new ResponseEvents.ErrorEvent(getEAPI(), rspdto.getResponse().getRspCd(), rspdto.getResponse().getRspMsg());
                int errorEventId = MethodDispatcher2.decodedInt80;
                Object[] errorEventArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesWithTwoKeys(new byte[]{43}, 732210212, -1012883994, false)) > 0 ? 1 : 0];
                errorEventArgs[Integer.parseInt(StringDecoder.decodeBytesAfterFourKeys(-701394562, 1817270705, -1223046795, -622280422, new byte[]{-75}, false)) > 1 ? 1 : 0] = errorEvent;
                MethodDispatcher2.invoke(mRespons, errorEventId, errorEventArgs);
            }
            else
            {
                // This branch uses a fixed one-element array with the event at index 0, with no
                // decoded sizing.
                Object[] errorEventArgs = new Object[1];
                // Reads the text as a generic error body when the normal path's conditions failed.
                ErrorResponseDTO error = getGson().fromJson(p_str, ErrorResponseDTO.class);
                errorEventArgs[0] = new ResponseEvents.ErrorEvent(getEAPI(), error.getCode(), error.getMessage());
                MethodDispatcher2.invoke(mRespons, MethodDispatcher2.decodedInt80, errorEventArgs);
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
        // Erasure makes the cast to T unchecked, so the original Throwable propagates unchanged.
        // The return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
