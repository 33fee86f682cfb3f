/*
 * Builds and sends one MBR_0027 request, then turns the server's JSON reply into a listener
 * callback. execute copies the card number, telecom code and phone number from the base class,
 * plus the caller's mvnoCd, cusName and krn, into a request DTO and starts the connection.
 * callback sends that stored DTO, so execute must run first. onResponse parses the reply and runs
 * two checks through MethodInvoker, each returning a Boolean. It reports success only when both
 * return true; any other parsed reply is reported as an error.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.MBR0027RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0027ResponseDTO;

import unnamed.ApiConstants;
import unnamed.MethodInvoker;
import unnamed.MktpCommand;
import unnamed.StringDecoder;

public class MBR0027Instance extends ConnectionInstance {

    /**
     * Null until execute runs; each later execute call replaces it, and callback sends whatever it
     * holds at that moment.
     */
    public MBR0027RequestDTO m_reqDto = null;

    public MBR0027Instance(){}

    public MBR0027Instance(Context ctx, APIInstance.OnConnectionListener onConnectionListener) {
        super(ctx, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0027, true, onConnectionListener);
    }

    public MBR0027Instance(Context ctx, String tmcrNo, String mbphNo, APIInstance.OnConnectionListener onConnectionListener) {
        super(ctx, tmcrNo, mbphNo, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0027, true, onConnectionListener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    /**
     * Card, telecom and phone values are read from the base class here, at build time, not when
     * the request is sent.
     */
    public void execute(String mvnoCd, String cusName, String krn) {

        m_reqDto = new MBR0027RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setTlcmCd(getTelecom());
        m_reqDto.setMvnoCd(mvnoCd);
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setCusName(cusName);
        m_reqDto.setKrn(krn);

        // connectServer gets whether the decoded number exceeds 1; if the decoded text is not an
        // integer, parseInt throws NumberFormatException before any connection starts.
        connectServer(Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{-89}, -1916201111, -222550854, 1282457, -390860219,
                false)) > 1);
    }

    @Override
    public void onResponse(String response) {
        try {
            // Gson returns null for empty input, which falls to the error branch, as does a reply
            // with no response section.
            MBR0027ResponseDTO resDto = getGson().fromJson(response, MBR0027ResponseDTO.class);
            if (resDto != null && resDto.getResponse() != null && getConnectionListener() != null) {

                // Puts this instance's EAPI constant on the DTO that the listener will receive.
                resDto.setCmd(getEAPI());

                // check the success flag first, then the response code, through the invoker
                String success = resDto.getSuccess();
                String expectedSuccess = StringDecoder.decodeWithThreeKeys(new byte[]{}, -63354520, -975445390, 1896241829, false);
                int methodKey = MethodInvoker.METHOD_KEY;
                int secondSlot = 1;
                int sizeKey = Integer.parseInt(StringDecoder.decodeSplitKeys(79714083, -186940683, new byte[]{-115}, 574198527,
                        -858955769, false));
                int pairSize = 2;
                // Two slots when sizeKey is at most 3, otherwise three; the comparisons below
                // choose slot 0 or 1 for each value, and any unwritten slot stays null.
                Object[] args = new Object[sizeKey <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{-89}, -1916201111, -222550854, 1282457, -390860219, false))
                        > 1 ? 1 : 0] = success;
                args[Integer.parseInt(StringDecoder.decodeSplitKeys(1224794686, 2141794176, new byte[]{74}, 1031622576, -127920049, false))
                        > 0 ? 1 : 0] = expectedSuccess;
                // A false result skips the response-code check and goes straight to the error
                // report.
                if ((Boolean) MethodInvoker.invoke(null, methodKey, args)) {
                    String rspCd = resDto.getResponse().getRspCd();
                    String successCode = MktpCommand.SUCCESS_CODE;
                    int codeMethodKey = MethodInvoker.METHOD_KEY;
                    // Same decoded number as sizeKey but with a threshold of 1: one slot if it is
                    // at most 1, otherwise pairSize, which is two.
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeSplitKeys(79714083, -186940683, new byte[]{-115},
                            574198527, -858955769, false)) <= 1 ? 1 : pairSize];
                    // These are the same decoded comparisons used for args, so the response code
                    // and MktpCommand.SUCCESS_CODE take the slots the two flag values took; "<= 0
                    // ? 0 : secondSlot" equals "> 0 ? 1 : 0".
                    codeArgs[Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{-89}, -1916201111, -222550854, 1282457, -390860219,
                            false)) > 1 ? 1 : 0] = rspCd;
                    codeArgs[Integer.parseInt(StringDecoder.decodeSplitKeys(1224794686, 2141794176, new byte[]{74}, 1031622576, -127920049,
                            false)) <= 0 ? 0 : secondSlot] = successCode;
                    if ((Boolean) MethodInvoker.invoke(null, codeMethodKey, codeArgs)) {
                        getConnectionListener().onConnectionSuccess(StringDecoder.decodeSplitKeys(-465745577, -1910235677, new byte[0], 1402436995,
                                -215523975, false), resDto);
                        // Returning here stops the error report below from firing after a success.
                        return;
                    }
                }
                // Either check returning false leads here, passing on the server's own code and
                // message.
                getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
            } else {
                // Reparses the same text as a generic error body with code and message fields.
                ErrorResponseDTO errDto = getGson().fromJson(response, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), errDto.getCode(), errDto.getMessage());
            }
        } catch (Throwable thrown) {
            // Any failure, including a parse error or unboxing a null Boolean, reaches the caller
            // of onResponse unchanged.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause. The
        // method never returns; its RuntimeException return type exists only so call sites can
        // write throw.
        throw (T) thrown;
    }
}
