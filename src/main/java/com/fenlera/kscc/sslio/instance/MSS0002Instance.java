/*
 * Sends the MSS_0002 request and turns the server's JSON reply into a success or error call on the
 * connection listener. The request carries the caller's select result, load result and requested
 * amount, plus the card number, phone number and serial number held by the ConnectionInstance
 * base. execute fills m_reqDto and calls connectServer, and callback hands that stored DTO to
 * request, so execute must run first or request gets null. onResponse parses the reply with the
 * base's Gson and checks the success field and the response code through Operations.EQUALS. When
 * the typed reply cannot be used, it parses an ErrorResponseDTO instead.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.MSS0002RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MSS0002ResponseDTO;

import unnamed.ApiConstants;
import unnamed.Operations;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class MSS0002Instance extends ConnectionInstance {

    /**
     * Built by execute and read by callback. It stays null from construction until execute runs,
     * and each execute call replaces the previous request.
     */
    public MSS0002RequestDTO m_reqDto;

    public MSS0002Instance() {
        m_reqDto = null;
    }

    public MSS0002Instance(Context context, APIInstance.OnConnectionListener connectionListener) {
        // Both connecting constructors bind this object to the MSS_0002 API constant and pass true
        // to the base. The no-argument constructor only clears the DTO field.
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_009_MSS_0002, true, connectionListener);
        m_reqDto = null;
    }

    public MSS0002Instance(Context context, String tmcrNo, String mbphNo, APIInstance.OnConnectionListener connectionListener) {
        super(context, tmcrNo, mbphNo, ApiConstants.EAPI_CONST.EAPI_CONST_009_MSS_0002, true, connectionListener);
        m_reqDto = null;
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    public void execute(String slctRst, String iuLoadRst, String reqAmt) {
        m_reqDto = new MSS0002RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());
        m_reqDto.setSlctRst(slctRst);
        m_reqDto.setIuLoadRst(iuLoadRst);
        m_reqDto.setReqAmt(reqAmt);

        // The flag for connectServer is whether a decoded number exceeds 1. The same decoded call
        // also picks the slot for the server value in onResponse.
        connectServer(Integer.parseInt(StringDecoder.decodeText(new byte[]{40}, 1296846861, 1227486096, -67080283, false)) > 1);
    }

    @Override
    public void onResponse(String response) {
        MSS0002ResponseDTO mss0002ResponseDTO = null;
        try {
            // Convert JSON String to Java Object
            mss0002ResponseDTO = getGson()
                    .fromJson(response, MSS0002ResponseDTO.class);

            // The parsed object, its response body and the listener must all be non-null for the
            // typed path. If any one is null, control drops to the ErrorResponseDTO parse below.
            if (mss0002ResponseDTO != null
                    && mss0002ResponseDTO.getResponse() != null && getConnectionListener() != null) {
                mss0002ResponseDTO.setCmd(getEAPI());
                String success = mss0002ResponseDTO.getSuccess();
                String successValue = StringDecoder.decodeLabel(-2076665242, new byte[]{}, -966066613, false);
                // Argument array sizes and slots are derived from decoded numbers
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(477958647, 968163044,
                        -1824755923, new byte[]{2}, false)) > 3 ? 3 : 2];
                successArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{40}, 1296846861, 1227486096,
                        -67080283, false)) > 1 ? 1 : 0] = success;
                successArgs[Integer.parseInt(StringDecoder.decodeIndex(1046836103, 236028140, new byte[]{-116},
                        -378356465, false)) > 0 ? 1 : 0] = successValue;
                // Success needs two passing checks in turn: the success field must equal a decoded
                // value, then the response code must equal ServiceCodes.SUCCESS_RSP_CD. Each
                // Operations.invoke result is cast to Boolean.
                if ((Boolean) Operations.invoke(null, Operations.EQUALS, successArgs)) {
                    String rspCd = mss0002ResponseDTO.getResponse().getRspCd();
                    Object[] rspCdArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(477958647, 968163044,
                            -1824755923, new byte[]{2}, false)) > 3 ? 3 : 2];
                    rspCdArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{40}, 1296846861, 1227486096,
                            -67080283, false)) > 1 ? 1 : 0] = rspCd;
                    rspCdArgs[Integer.parseInt(StringDecoder.decodeIndex(1046836103, 236028140, new byte[]{-116},
                            -378356465, false)) > 0 ? 1 : 0] = ServiceCodes.SUCCESS_RSP_CD;
                    if ((Boolean) Operations.invoke(null, Operations.EQUALS, rspCdArgs)) {
                        // Success
                        getConnectionListener().onConnectionSuccess(StringDecoder.decodeResultKey(1608463529, new byte[]{}, -1633211122, 1989176942, false), mss0002ResponseDTO);
                        return;
                    }
                }
                // Reached when either check fails. The listener gets the EAPI constant together
                // with the server's own rspCd and rspMsg.
                getConnectionListener().onConnectionError(getEAPI(),
                        mss0002ResponseDTO.getResponse().getRspCd(), mss0002ResponseDTO.getResponse()
                                .getRspMsg());
                return;
            }
            ErrorResponseDTO errRspDto = getGson().fromJson(
                    response, ErrorResponseDTO.class);
            getConnectionListener().onConnectionError(getEAPI(), errRspDto.getCode(), errRspDto.getMessage());
        } catch (Throwable throwable) {
            // Any throwable from parsing, decoding, the reflective calls or the listener leaves
            // onResponse unchanged, checked exceptions included.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type exists only so callers can write throw rethrow(...) and end
        // the method.
        throw (T) thrown;
    }
}
