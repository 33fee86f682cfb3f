/*
 * Builds and sends one MBR_0028 request and reports the server's JSON reply to a listener. execute
 * fills a request DTO with the base class's card and phone numbers plus the caller's authSmsNo and
 * authInhrNo, then starts the connection. callback sends that stored DTO, so execute must come
 * first. onResponse succeeds only when two MethodInvoker checks, on the success flag and then on
 * the response code, both return true. Both branches test getConnectionListener, so when it
 * returns null a reply is parsed but nothing is reported.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.MBR0028RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0028ResponseDTO;

import unnamed.ApiConstants;
import unnamed.MethodInvoker;
import unnamed.MktpCommand;
import unnamed.StringDecoder;

public class MBR0028Instance extends ConnectionInstance {

    /**
     * Stays null until execute runs; callback sends whatever it holds, and each execute call
     * replaces it.
     */
    public MBR0028RequestDTO m_reqDto = null;

    public MBR0028Instance(){}

    public MBR0028Instance(Context ctx) {
        // This constructor passes no listener and no flag, unlike the other constructors here.
        super(ctx, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0028);
    }

    public MBR0028Instance(Context ctx, APIInstance.OnConnectionListener onConnectionListener) {
        super(ctx, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0028, true, onConnectionListener);
    }

    public MBR0028Instance(Context ctx, String tmcrNo, String mbphNo, APIInstance.OnConnectionListener onConnectionListener) {
        super(ctx, tmcrNo, mbphNo, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0028, true, onConnectionListener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    /**
     * Reads card and phone numbers from the base class when the request is built.
     */
    public void execute(String ci, String di, String name, String authSmsNo, String authInhrNo) {

        m_reqDto = new MBR0028RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setSmsAuthNo(authSmsNo);
        m_reqDto.setAuthInhrNo(authInhrNo);

        // The flag passed to connectServer is whether the decoded number exceeds 1; non-integer
        // text makes parseInt throw before any connection starts.
        connectServer(Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{-63}, 1650166017, -1482634073, 2128281540, 1809435435,
                false)) > 1);
    }

    @Override
    public void onResponse(String response) {
        try {
            // Gson returns null on empty input; that, or a reply with no response section, takes
            // the else-if path.
            MBR0028ResponseDTO resDto = getGson().fromJson(response, MBR0028ResponseDTO.class);
            if (resDto != null && resDto.getResponse() != null && getConnectionListener() != null) {

                // Puts this call's EAPI constant on the DTO handed to the listener.
                resDto.setCmd(getEAPI());

                // check the success flag first, then the response code, through the invoker
                String success = resDto.getSuccess();
                String expectedSuccess = StringDecoder.decodeWithTwoKeys(-656059219, new byte[]{}, 422477723, false);
                int methodKey = MethodInvoker.METHOD_KEY;
                int secondSlot = 1;
                int sizeKey = Integer.parseInt(StringDecoder.decodeLeadingKey(1681185214, new byte[]{-40}, 1556845280, -1644859103,
                        1886177852, false));
                int pairSize = 2;
                // The array has two slots when sizeKey is at most 3, else three. The two decoded
                // comparisons below put the live flag and the expected value each into slot 0 or
                // 1; unwritten slots stay null.
                Object[] args = new Object[sizeKey <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{-63}, 1650166017, -1482634073, 2128281540, 1809435435,
                        false)) > 1 ? 1 : 0] = success;
                args[Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{-40}, 770599837, 53500298, -1901591647, false)) > 0 ? 1 : 0] = expectedSuccess;
                // When this returns false, the response code is never checked and the error report
                // below runs.
                if ((Boolean) MethodInvoker.invoke(null, methodKey, args)) {
                    String rspCd = resDto.getResponse().getRspCd();
                    String successCode = MktpCommand.SUCCESS_CODE;
                    int codeMethodKey = MethodInvoker.METHOD_KEY;
                    // Reuses sizeKey's decoding with threshold 1: a single slot if the number is
                    // at most 1, otherwise pairSize, which is two.
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeLeadingKey(1681185214, new byte[]{-40}, 1556845280,
                            -1644859103, 1886177852, false)) <= 1 ? 1 : pairSize];
                    // The same two comparisons as for args decide where the response code and
                    // MktpCommand.SUCCESS_CODE go; "<= 0 ? 0 : secondSlot" is the same test as ">
                    // 0 ? 1 : 0".
                    codeArgs[Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{-63}, 1650166017, -1482634073, 2128281540, 1809435435,
                            false)) > 1 ? 1 : 0] = rspCd;
                    codeArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{-40}, 770599837, 53500298, -1901591647, false)) <= 0
                            ? 0 : secondSlot] = successCode;
                    if ((Boolean) MethodInvoker.invoke(null, codeMethodKey, codeArgs)) {
                        getConnectionListener().onConnectionSuccess(StringDecoder.decodeLeadingKey(694950723, new byte[0], 679761428, -889589073,
                                -1434650852, false), resDto);
                        // This return keeps onConnectionError from also firing after a success.
                        return;
                    }
                }

                // Forwards the server's own response code and message whenever either check fails.
                getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());

            } else if (getConnectionListener() != null) {
                // Reparses the reply as a generic error body carrying code and message.
                ErrorResponseDTO errDto = getGson().fromJson(response, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), errDto.getCode(), errDto.getMessage());
            }
        } catch (Throwable thrown) {
            // Exceptions such as parse errors or a null Boolean being unboxed pass to the caller
            // of onResponse unchanged.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so a checked throwable leaves without being declared. The
        // method never returns normally, and its RuntimeException type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
