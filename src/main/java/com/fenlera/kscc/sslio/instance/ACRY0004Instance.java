/*
 * Builds an ACRY0004 request from the instance's card number, phone number and serial number,
 * sends it, and turns the JSON reply into a success or error callback. execute fills m_reqDto and
 * calls connectServer, and callback then hands that same DTO to request, so execute must run first
 * or request receives null. onResponse parses the reply with Gson and makes two
 * MethodInvoker.invoke calls, the first with the success field and the second with rspCd and
 * MktpCommand.RSP_CD_KEY. The listener gets onConnectionSuccess only when both calls return true;
 * every other outcome goes to onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.ACRY0004RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ACRY0004ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import unnamed.ApiConstants;
import unnamed.MethodInvoker;
import unnamed.MktpCommand;
import unnamed.StringDecoder;

public class ACRY0004Instance extends ConnectionInstance {
    /**
     * Written by execute and read by callback; it stays null until execute runs and is replaced on
     * each call.
     */
    public ACRY0004RequestDTO m_reqDto = null;

    @Override
    public void callback() {
        request(this.m_reqDto);
    }

    public void execute() {
        // A new DTO is built on every call, so values from an earlier execute never carry over.
        this.m_reqDto = new ACRY0004RequestDTO();
        this.m_reqDto.setTmcrNo(getCardNumber());
        this.m_reqDto.setMbphNo(getPhoneNumber());
        this.m_reqDto.setUnicId(getSerialNumber());
        // connectServer receives whether an integer parsed at runtime exceeds 1, and
        // Integer.parseInt throws NumberFormatException if that text is not numeric.
        connectServer(Integer.parseInt(StringDecoder.decodeString(new byte[]{-45}, -1782735538, 2037566801, -167316105, 1093557918, false)) > 1);
    }

    public ACRY0004Instance() {
    }

    public ACRY0004Instance(Context context, APIInstance.OnConnectionListener onConnectionListener) {
        // Registers this instance under EAPI_CONST_011_ACRY_0004 with the flag true; the overload
        // below also passes telecom and card number up to ConnectionInstance.
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_011_ACRY_0004, true, onConnectionListener);
    }

    public ACRY0004Instance(Context context, String telecom, String cardNum, APIInstance.OnConnectionListener onConnectionListener) {
        super(context, telecom, cardNum, ApiConstants.EAPI_CONST.EAPI_CONST_011_ACRY_0004, true, onConnectionListener);
    }

    @Override
    public void onResponse(String response) {
        try {
            // Gson returns null for empty input, and that case falls to the ErrorResponseDTO
            // branch.
            ACRY0004ResponseDTO respDto = getGson().fromJson(response, ACRY0004ResponseDTO.class);
            if (respDto != null && respDto.getResponse() != null && getConnectionListener() != null) {
                // Stamping the command first means the DTO handed to onConnectionSuccess
                // identifies which EAPI produced it.
                respDto.setCmd(getEAPI());
                String success = respDto.getSuccess();
                String expectedSuccess = StringDecoder.decodeString(1458360617, new byte[]{}, -116346817, 1798361969, -1223106754, false);
                int methodId = MethodInvoker.METHOD_ID;
                int sizeValue = Integer.parseInt(StringDecoder.decodeString(new byte[]{-31}, 40324579, 861237914, false));
                // Array size and argument positions come from runtime-decoded values.
                Object[] successArgs = new Object[sizeValue <= 3 ? 2 : 3];
                successArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{-45}, -1782735538, 2037566801, -167316105, 1093557918, false)) > 1 ? 1 : 0] = success;
                successArgs[Integer.parseInt(StringDecoder.decodeString(1036254851, 986211256, 873852016, new byte[]{54}, -2011966871, false)) > 0 ? 1 : 0] = expectedSuccess;
                // The invoke result is unboxed as Boolean; false skips the rspCd check and goes
                // straight to onConnectionError.
                if ((Boolean) MethodInvoker.invoke(null, methodId, successArgs)) {
                    String rspCd = respDto.getResponse().getRspCd();
                    String expectedRspCd = MktpCommand.RSP_CD_KEY;
                    int rspMethodId = MethodInvoker.METHOD_ID;
                    Object[] rspArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-31}, 40324579, 861237914, false)) <= 1 ? 1 : 2];
                    rspArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{-45}, -1782735538, 2037566801, -167316105, 1093557918, false)) > 1 ? 1 : 0] = rspCd;
                    rspArgs[Integer.parseInt(StringDecoder.decodeString(1036254851, 986211256, 873852016, new byte[]{54}, -2011966871, false)) <= 0 ? 0 : 1] = expectedRspCd;
                    // True here sends the DTO to onConnectionSuccess and returns, so the error
                    // call below is skipped.
                    if ((Boolean) MethodInvoker.invoke(null, rspMethodId, rspArgs)) {
                        getConnectionListener().onConnectionSuccess(StringDecoder.decodeString(-351928732, -1490443051, -1766668935, new byte[0], false), respDto);
                        return;
                    }
                }
                // Reached when either invoke returns false, and it forwards the server's own rspCd
                // and rspMsg.
                getConnectionListener().onConnectionError(getEAPI(), respDto.getResponse().getRspCd(), respDto.getResponse().getRspMsg());
            } else {
                // The same JSON is parsed a second time as ErrorResponseDTO to obtain its code and
                // message.
                ErrorResponseDTO errorDto = getGson().fromJson(response, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
            }
        } catch (Throwable thrown) {
            // Anything thrown while parsing or calling the listener reaches the caller as its
            // original type, not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast has no effect at runtime and the original throwable is thrown;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
