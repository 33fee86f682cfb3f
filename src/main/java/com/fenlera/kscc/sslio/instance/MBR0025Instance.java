/*
 * Sends an MBR0025 request carrying the card number and an apltLockYn value chosen by a boolean,
 * then maps the JSON reply to listener callbacks. execute stores a new DTO in m_reqDto and calls
 * connectServer, and callback passes that stored DTO to request, so callback sends null if execute
 * never ran. onResponse deserializes the reply with Gson and runs two MethodInvoker.invoke gates,
 * first on the success field and then on rspCd with MktpCommand.RSP_CD_KEY. Both gates must return
 * true for onConnectionSuccess; otherwise the server's code and message, or those of an
 * ErrorResponseDTO, go to onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.MBR0025RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0025ResponseDTO;

import unnamed.ApiConstants;
import unnamed.MethodInvoker;
import unnamed.MktpCommand;
import unnamed.StringDecoder;

public class MBR0025Instance extends ConnectionInstance {
    /**
     * Shared between execute, which fills it, and callback, which sends it.
     */
    public MBR0025RequestDTO m_reqDto = null;

    @Override
    public void callback() {
        request(this.m_reqDto);
    }

    public void execute(boolean z) {
        this.m_reqDto = new MBR0025RequestDTO();
        this.m_reqDto.setTmcrNo(getCardNumber());
        // z selects one of two fixed strings from StringDecoder.decodeString for apltLockYn; the
        // card number fills tmcrNo.
        this.m_reqDto.setApltLockYn(z ? StringDecoder.decodeString(720544550, new byte[]{102}, 420593391, -1146331269, 2092073842, false) : StringDecoder.decodeString(1148466041, new byte[]{10}, -797544830, 2097816423, 1930062117, false));
        // connectServer receives the result of comparing a runtime-parsed integer with 1.
        connectServer(Integer.parseInt(StringDecoder.decodeString(-710432211, 1573183832, 1494397156, 306485410, new byte[]{}, false)) > 1);
    }

    public MBR0025Instance() {
    }

    public MBR0025Instance(Context context, APIInstance.OnConnectionListener onConnectionListener) {
        // The only constructor that sets context, command and listener; unlike the ACRY0004 and
        // MBR0026 instances, this class has no overload that takes telecom and card number.
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0025, true, onConnectionListener);
    }

    @Override
    public void onResponse(String response) {
        try {
            // Empty input makes Gson return null, which sends control to the ErrorResponseDTO
            // branch.
            MBR0025ResponseDTO respDto = getGson().fromJson(response, MBR0025ResponseDTO.class);
            if (respDto != null && respDto.getResponse() != null && getConnectionListener() != null) {
                // Sets the command on the DTO before the checks so that a successful callback
                // carries it.
                respDto.setCmd(getEAPI());
                String success = respDto.getSuccess();
                String expectedSuccess = StringDecoder.decodeString(1510057167, 165022706, -353171446, -47351705, new byte[]{}, false);
                int methodId = MethodInvoker.METHOD_ID;
                // Array size and argument positions come from runtime-decoded values.
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1791222372, new byte[]{-26}, -1109532213, 585297597, false)) > 1 ? 2 : 1];
                successArgs[Integer.parseInt(StringDecoder.decodeString(-710432211, 1573183832, 1494397156, 306485410, new byte[]{}, false)) > 1 ? 1 : 0] = success;
                successArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{-92}, 1799848919, 1668639337, -1477741007, false)) > 0 ? 1 : 0] = expectedSuccess;
                // First gate: when invoke returns false, the rspCd check is skipped and control
                // falls through to onConnectionError.
                if ((Boolean) MethodInvoker.invoke(null, methodId, successArgs)) {
                    String rspCd = respDto.getResponse().getRspCd();
                    String expectedRspCd = MktpCommand.RSP_CD_KEY;
                    int rspMethodId = MethodInvoker.METHOD_ID;
                    Object[] rspArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1791222372, new byte[]{-26}, -1109532213, 585297597, false)) > 1 ? 2 : 1];
                    rspArgs[Integer.parseInt(StringDecoder.decodeString(-710432211, 1573183832, 1494397156, 306485410, new byte[]{}, false)) > 1 ? 1 : 0] = rspCd;
                    rspArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{-92}, 1799848919, 1668639337, -1477741007, false)) <= 0 ? 0 : 1] = expectedRspCd;
                    // Second gate: true delivers the DTO to onConnectionSuccess and returns before
                    // the error call.
                    if ((Boolean) MethodInvoker.invoke(null, rspMethodId, rspArgs)) {
                        getConnectionListener().onConnectionSuccess(StringDecoder.decodeString(-196570508, new byte[0], 1178751042, -886894287, false), respDto);
                        return;
                    }
                }
                // Runs after either gate fails and forwards the parsed rspCd and rspMsg unchanged.
                getConnectionListener().onConnectionError(getEAPI(), respDto.getResponse().getRspCd(), respDto.getResponse().getRspMsg());
            } else {
                // Handles replies that lack a response object by reparsing the same text as
                // ErrorResponseDTO.
                ErrorResponseDTO errorDto = getGson().fromJson(response, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged, so checked exceptions escape without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the same object is thrown; the declared
        // RuntimeException return exists only so that callers can write throw.
        throw (T) thrown;
    }
}
