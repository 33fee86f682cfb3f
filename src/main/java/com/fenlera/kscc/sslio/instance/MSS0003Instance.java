/*
 * Sends the MSS_0003 request and reports the reply to the connection listener. The request carries
 * the caller's load result and a transaction number, plus the card number, phone number and serial
 * number from the ConnectionInstance base. execute stores the DTO in m_reqDto before calling
 * connectServer, and callback later passes that same DTO to request. onResponse deserializes the
 * reply with Gson and reports success only when the success field and the response code both match
 * expected values under Operations.EQUALS. Otherwise it reports an error, taken from the typed
 * body or from an ErrorResponseDTO parse.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.MSS0003RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MSS0003ResponseDTO;

import unnamed.ApiConstants;
import unnamed.Operations;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class MSS0003Instance extends ConnectionInstance {

    /**
     * Written only by execute and the constructors, and read by callback. Before execute runs it
     * is null.
     */
    public MSS0003RequestDTO m_reqDto;

    public MSS0003Instance() {
        m_reqDto = null;
    }

    public MSS0003Instance(Context context, APIInstance.OnConnectionListener connectionListener) {
        // Ties this object to the MSS_0003 API constant. The tmcrNo/mbphNo overload hands those
        // numbers to the base instead.
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_009_MSS_0003, true, connectionListener);
        m_reqDto = null;
    }

    public MSS0003Instance(Context context, String tmcrNo, String mbphNo, APIInstance.OnConnectionListener connectionListener) {
        super(context, tmcrNo, mbphNo, ApiConstants.EAPI_CONST.EAPI_CONST_009_MSS_0003, true, connectionListener);
        m_reqDto = null;
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    public void execute(String ULoadRst, String missTrdNo) {
        m_reqDto = new MSS0003RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());
        m_reqDto.setULoadRst(ULoadRst);
        m_reqDto.setMissTrdNo(missTrdNo);

        // connectServer receives true only when this decoded number is greater than 1. The
        // identical call also chooses where the server's success value goes below.
        connectServer(Integer.parseInt(StringDecoder.decodeSize(2118394219, 1538201351, 1199434580, new byte[]{-125},
                612446029, false)) > 1);
    }

    @Override
    public void onResponse(String response) {
        MSS0003ResponseDTO mss0003ResponseDTO = null;
        try {
            // Convert JSON String to Java Object
            mss0003ResponseDTO = getGson()
                    .fromJson(response, MSS0003ResponseDTO.class);

            // Only a reply with a non-null response body, together with a listener, takes the
            // typed path. Anything else is reparsed as ErrorResponseDTO.
            if (mss0003ResponseDTO != null
                    && mss0003ResponseDTO.getResponse() != null && getConnectionListener() != null) {
                // Stamps the reply with this object's EAPI constant before it reaches the
                // listener.
                mss0003ResponseDTO.setCmd(getEAPI());
                String success = mss0003ResponseDTO.getSuccess();
                String successValue = StringDecoder.decodeText(new byte[]{}, 2066370476, 1183478029, 1170051004, false);
                // Argument array sizes and slots are derived from decoded numbers
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(259116485, new byte[]{-2},
                        -70580555, 47231883, 236545321, false)) > 1 ? 2 : 1];
                successArgs[Integer.parseInt(StringDecoder.decodeSize(2118394219, 1538201351, 1199434580,
                        new byte[]{-125}, 612446029, false)) > 1 ? 1 : 0] = success;
                successArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1662430248, 819261484, 1158351141,
                        false)) > 0 ? 1 : 0] = successValue;
                // The response code is examined only after the success field matched. A mismatch
                // at either step goes to onConnectionError.
                if ((Boolean) Operations.invoke(null, Operations.EQUALS, successArgs)) {
                    String rspCd = mss0003ResponseDTO.getResponse().getRspCd();
                    Object[] rspCdArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(259116485,
                            new byte[]{-2}, -70580555, 47231883, 236545321, false)) > 1 ? 2 : 1];
                    rspCdArgs[Integer.parseInt(StringDecoder.decodeSize(2118394219, 1538201351, 1199434580,
                            new byte[]{-125}, 612446029, false)) > 1 ? 1 : 0] = rspCd;
                    rspCdArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1662430248, 819261484,
                            1158351141, false)) > 0 ? 1 : 0] = ServiceCodes.SUCCESS_RSP_CD;
                    if ((Boolean) Operations.invoke(null, Operations.EQUALS, rspCdArgs)) {
                        // Success
                        getConnectionListener().onConnectionSuccess(StringDecoder.decodeIndex(592775475, -1097264832, new byte[]{}, 55241784, false), mss0003ResponseDTO);
                        return;
                    }
                }
                // The error carries the server-supplied code and message from the typed body
                // rather than a local value.
                getConnectionListener().onConnectionError(getEAPI(),
                        mss0003ResponseDTO.getResponse().getRspCd(), mss0003ResponseDTO.getResponse()
                                .getRspMsg());
                return;
            }
            ErrorResponseDTO errRspDto = getGson().fromJson(
                    response, ErrorResponseDTO.class);
            // Uses the error DTO's code and message in place of rspCd and rspMsg.
            getConnectionListener().onConnectionError(getEAPI(), errRspDto.getCode(), errRspDto.getMessage());
        } catch (Throwable throwable) {
            // Lets checked and unchecked throwables propagate without wrapping.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op, so callers see the original exception type.
        throw (T) thrown;
    }
}
