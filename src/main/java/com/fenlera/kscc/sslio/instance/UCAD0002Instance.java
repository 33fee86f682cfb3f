/*
 * Sends a request for a card number and publishes the outcome on the Respons subject instead of
 * calling a listener. execute fills m_reqDto with the given card number, calls connectServer and
 * returns Respons, so callers hold the subject the reply is later dispatched on. callback sends
 * the same m_reqDto through request. onResponse parses the JSON reply with Gson and dispatches the
 * DTO with the EMIT_RESPONSE id only when both the success flag and the response code match. Every
 * other outcome dispatches a ConnectionResults.ErrorResult with the EMIT_ERROR id, and Throwables
 * are rethrown unchanged.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.UCAD0002RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.UCAD0002ResponseDTO;

import io.reactivex.subjects.PublishSubject;

import unnamed.ConnectionResults;
import unnamed.MethodDispatcher2;
import unnamed.MethodDispatcher;
import unnamed.StringDecoder;
import unnamed.ApiConstants;
import unnamed.ServiceCodes;

public class UCAD0002Instance extends ConnectionInstance
{
    /**
     * 전송용 데이터.
     */
    public UCAD0002RequestDTO m_reqDto = null;

    /**
     * <pre>
     * 생성자.
     * </pre>
     */
    public UCAD0002Instance()
    {

    }

    /**
     * <pre>
     * 생성자.
     *
     * @param context the context
     * </pre>
     */
    public UCAD0002Instance(final Context context)
    {
        // Only the context and this class's API constant go to the base; no listener is taken, and
        // outcomes reach callers through Respons.
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_015_UCAD_0002);
    }

    /**
     * <pre>
     * 요청 데이터 전송.
     * </pre>
     */
    @Override
    public void callback()
    {
        // Sends whatever execute last stored in m_reqDto.
        request(m_reqDto);
    }

    /**
     * <pre>
     * 실행.
     *
     * @param cardNumber the card number
     * @return the response subject
     * </pre>
     */
    public PublishSubject<ResponseDTO> execute(final String cardNumber)
    {
    	m_reqDto = new UCAD0002RequestDTO();
    	// The card number is taken as given, with no fallback to a number held by the base.
    	m_reqDto.setTmcrNo(cardNumber);

        // The connectServer flag comes from comparing a decoded integer with 1.
        connectServer(Integer.parseInt(StringDecoder.decodeLiteral(1384689155, -778601799, 109425941, new byte[]{-111}, false)) > 1);
        
        // Callers subscribe to this subject to receive whatever onResponse dispatches for this
        // request.
        return Respons;
    }

    /**
     * <pre>
     * 통신 완료 후처리.
     * @param json the json
     * </pre>
     */
    @Override
    public void onResponse(final String json)
    {
        try
        {
            final UCAD0002ResponseDTO responseDto = getGson().fromJson(json, UCAD0002ResponseDTO.class);

            // Unlike the listener-based calls, only the reply and its response part are checked;
            // no listener is needed here.
            if (responseDto != null && responseDto.getResponse() != null)
            {
                // Tags the reply with this instance's API constant before it is published.
                responseDto.setCmd(getEAPI());

                final String success = responseDto.getSuccess();
                final String expectedSuccess = StringDecoder.decodeLiteral(-1083013692, 1031859048, -454158857, new byte[]{}, false);
                final int successCheckId = MethodDispatcher.STRING_EQUALS;
                // Size and slot indices come from decoded integers compared with thresholds, so
                // where each string lands is decided at run time.
                final Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeField(new byte[]{28}, 546503472, 528227440, 175360800,
                        -1317207165, false)) <= 3 ? 2 : 3];
                successArgs[Integer.parseInt(StringDecoder.decodeLiteral(1384689155, -778601799, 109425941, new byte[]{-111}, false)) > 1 ? 1
                        : 0] = success;
                successArgs[Integer.parseInt(StringDecoder.decodeEntry(new byte[]{-29}, -1536918408, 1042637453, false)) > 0 ? 1 : 0] = expectedSuccess;

                // First check: the reply's success field against a decoded expected value, through
                // the STRING_EQUALS dispatcher id.
                if ((Boolean) MethodDispatcher.invoke(null, successCheckId, successArgs))
                {
                    final String rspCd = responseDto.getResponse().getRspCd();
                    final String successCode = ServiceCodes.SUCCESS_RSP_CODE;
                    final int codeCheckId = MethodDispatcher.STRING_EQUALS;
                    final Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeField(new byte[]{28}, 546503472, 528227440,
                            175360800, -1317207165, false)) > 1 ? 2 : 1];
                    codeArgs[Integer.parseInt(StringDecoder.decodeLiteral(1384689155, -778601799, 109425941, new byte[]{-111}, false)) > 1
                            ? 1 : 0] = rspCd;
                    codeArgs[Integer.parseInt(StringDecoder.decodeEntry(new byte[]{-29}, -1536918408, 1042637453, false)) > 0 ? 1 : 0] = successCode;

                    // Second check: the response code against ServiceCodes.SUCCESS_RSP_CODE. Only
                    // when both pass is the DTO itself published.
                    if ((Boolean) MethodDispatcher.invoke(null, codeCheckId, codeArgs))
                    {
                        // Local reference to the Respons subject that the dispatch call works on.
                        final PublishSubject<ResponseDTO> subject = Respons;
                        final int emitResponseId = MethodDispatcher2.EMIT_RESPONSE;
                        final Object[] responseArgs = new Object[Integer.parseInt(StringDecoder.decodeEntry(new byte[]{-29}, -1536918408,
                                1042637453, false)) > 0 ? 1 : 0];
                        responseArgs[Integer.parseInt(StringDecoder.decodeLiteral(1384689155, -778601799, 109425941, new byte[]{-111}, false))
                                > 1 ? 1 : 0] = responseDto;
                        // The dispatch gets the subject, the EMIT_RESPONSE id and the DTO with cmd
                        // set; return skips the error dispatch below.
                        MethodDispatcher2.dispatch(subject, emitResponseId, responseArgs);
                        return;
                    }
                }

                final PublishSubject<ResponseDTO> subject = Respons;
                // Reached when either check fails; the ErrorResult carries the API constant and
                // the server's code and message.
                final ConnectionResults.ErrorResult errorResult = new ConnectionResults.ErrorResult(getEAPI(), responseDto.getResponse().getRspCd(),
                        responseDto.getResponse().getRspMsg());
                final int emitErrorId = MethodDispatcher2.EMIT_ERROR;
                final Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decodeEntry(new byte[]{-29}, -1536918408, 1042637453,
                        false)) > 0 ? 1 : 0];
                errorArgs[Integer.parseInt(StringDecoder.decodeLiteral(1384689155, -778601799, 109425941, new byte[]{-111}, false)) > 1 ? 1
                        : 0] = errorResult;
                // Same subject as the success path, but with the EMIT_ERROR id, so callers tell
                // outcomes apart by the id used.
                MethodDispatcher2.dispatch(subject, emitErrorId, errorArgs);
            }
            else
            {
                // This branch fills slot 0 of a one-element array directly rather than through
                // decoded indices.
                final Object[] errorArgs = new Object[1];
                final ErrorResponseDTO errorDto = getGson().fromJson(json, ErrorResponseDTO.class);
                final PublishSubject<ResponseDTO> subject = Respons;
                // Code and message come from the JSON parsed again as an ErrorResponseDTO.
                errorArgs[0] = new ConnectionResults.ErrorResult(getEAPI(), errorDto.getCode(), errorDto.getMessage());
                MethodDispatcher2.dispatch(subject, MethodDispatcher2.EMIT_ERROR, errorArgs);
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * <pre>
     * 예외를 감싸지 않고 그대로 다시 던진다.
     * </pre>
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
    {
        // The erased unchecked cast rethrows the original Throwable without wrapping; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
