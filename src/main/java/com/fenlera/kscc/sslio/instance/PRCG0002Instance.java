/*
 * Sends the PRCG_0002 request and reports the reply to the connection listener. The request has a
 * smaller payload than PRCG_0001: the payment type, the charge amount formatted through a
 * reflective String.format, user id and password, select result and load result, plus the card,
 * phone and serial numbers from the ConnectionInstance base. execute must build m_reqDto before
 * callback passes it to request. onResponse checks the success field and then the response code
 * with Operations.EQUALS. It reports success only when both match, and otherwise reports an error
 * from the typed body or an ErrorResponseDTO.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.PRCG0002RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0002ResponseDTO;

import unnamed.ApiConstants;
import unnamed.Operations;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class PRCG0002Instance extends ConnectionInstance {

    /**
     * Request shared between execute, which creates it, and callback, which sends it. It is null
     * before execute.
     */
    public PRCG0002RequestDTO m_reqDto;

    public PRCG0002Instance() {
        m_reqDto = null;
    }

    public PRCG0002Instance(Context context, APIInstance.OnConnectionListener connectionListener) {
        // Passes null for both the card number and the phone number explicitly, so the base gets
        // them only through this overload's arguments.
        super(context, null, null, ApiConstants.EAPI_CONST.EAPI_CONST_002_PRCG_0002, true, connectionListener);
        m_reqDto = null;
    }

    public PRCG0002Instance(Context context, String tmcrNo, String mbphNo, APIInstance.OnConnectionListener connectionListener) {
        super(context, tmcrNo, mbphNo, ApiConstants.EAPI_CONST.EAPI_CONST_002_PRCG_0002, true, connectionListener);
        m_reqDto = null;
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    /**
     * Wrapped in try so that failures in decoding, the reflective calls or connectServer propagate
     * unchanged through rethrow.
     */
    public void execute(String pymMnsTypCd, int chgAmt, String mrkgUserId, String mrkgUserPw, String slctRst,
            String iLoadRst) {
        try {
            m_reqDto = new PRCG0002RequestDTO();
            m_reqDto.setTmcrNo(getCardNumber());
            m_reqDto.setMbphNo(getPhoneNumber());
            m_reqDto.setUnic(getSerialNumber());
            m_reqDto.setPymMnsTypCd(pymMnsTypCd);

            // Formats the amount through the reflective dispatcher
            String format = StringDecoder.decodeSize(-1778804525, 96793623, -1065652014, new byte[]{63, 121},
                    1782155369, false);
            // Single-slot argument arrays when the decoded number exceeds 0, and empty otherwise.
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-1474187948, 1292760007,
                    437025860, new byte[]{124}, 819913435, false)) > 0 ? 1 : 0];
            // Index into formatArgs and valueOfArgs: 1 when the decoded number exceeds 1, else 0.
            int argIndex = Integer.parseInt(StringDecoder.decodeKey(new byte[]{}, -2116411260, -1464872207, false)) > 1 ? 1 : 0;
            Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-1474187948, 1292760007,
                    437025860, new byte[]{124}, 819913435, false)) > 0 ? 1 : 0];
            valueOfArgs[Integer.parseInt(StringDecoder.decodeKey(new byte[]{}, -2116411260, -1464872207, false)) > 1 ? 1 : 0] = chgAmt;
            // Boxes chgAmt through INTEGER_VALUE_OF. For example, 1000 becomes Integer 1000 as the
            // format argument.
            formatArgs[argIndex] = (Integer) Operations.invoke(null, Operations.INTEGER_VALUE_OF, valueOfArgs);
            // Sized 1 when the decoded number is at most 1, else 2. It holds both the format
            // string and the formatArgs array in slots chosen below.
            Object[] formatCallArgs = new Object[Integer.parseInt(StringDecoder.decodeField(238224933, 58464177,
                    1381230467, -635312231, new byte[]{86}, false)) <= 1 ? 1 : 2];
            formatCallArgs[Integer.parseInt(StringDecoder.decodeKey(new byte[]{}, -2116411260, -1464872207, false)) > 1 ? 1 : 0] = format;
            formatCallArgs[Integer.parseInt(StringDecoder.decodeSize(-1474187948, 1292760007, 437025860,
                    new byte[]{124}, 819913435, false)) > 0 ? 1 : 0] = formatArgs;
            // The formatted charge amount is stored as a String. The other fields are copied as
            // given.
            m_reqDto.setChgAmt((String) Operations.invoke(null, Operations.STRING_FORMAT, formatCallArgs));
            m_reqDto.setMrkgUserId(mrkgUserId);
            m_reqDto.setMrkgUserPw(mrkgUserPw);
            m_reqDto.setSlctRst(slctRst);
            m_reqDto.setILoadRst(iLoadRst);

            // Reuses the argIndex comparison as the connectServer flag.
            connectServer(Integer.parseInt(StringDecoder.decodeKey(new byte[]{}, -2116411260, -1464872207, false)) > 1);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onResponse(String response) {
        PRCG0002ResponseDTO prcg0002ResponseDTO = null;
        try {
            // Convert JSON String to Java Object
            prcg0002ResponseDTO = getGson()
                    .fromJson(response, PRCG0002ResponseDTO.class);

            // All three must be present to use the typed reply; otherwise the reply is reparsed as
            // ErrorResponseDTO.
            if (prcg0002ResponseDTO != null
                    && prcg0002ResponseDTO.getResponse() != null && getConnectionListener() != null) {
                prcg0002ResponseDTO.setCmd(getEAPI());
                String success = prcg0002ResponseDTO.getSuccess();
                String successValue = StringDecoder.decodeKey(new byte[]{}, -1816536143, -1246617455, false);
                // Argument array sizes and slots are derived from decoded numbers
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeField(238224933, 58464177,
                        1381230467, -635312231, new byte[]{86}, false)) > 1 ? 2 : 1];
                successArgs[Integer.parseInt(StringDecoder.decodeKey(new byte[]{}, -2116411260, -1464872207,
                        false)) > 1 ? 1 : 0] = success;
                successArgs[Integer.parseInt(StringDecoder.decodeSize(-1474187948, 1292760007, 437025860,
                        new byte[]{124}, 819913435, false)) > 0 ? 1 : 0] = successValue;
                if ((Boolean) Operations.invoke(null, Operations.EQUALS, successArgs)) {
                    String rspCd = prcg0002ResponseDTO.getResponse().getRspCd();
                    Object[] rspCdArgs = new Object[Integer.parseInt(StringDecoder.decodeField(238224933, 58464177,
                            1381230467, -635312231, new byte[]{86}, false)) <= 1 ? 1 : 2];
                    rspCdArgs[Integer.parseInt(StringDecoder.decodeKey(new byte[]{}, -2116411260, -1464872207,
                            false)) > 1 ? 1 : 0] = rspCd;
                    rspCdArgs[Integer.parseInt(StringDecoder.decodeSize(-1474187948, 1292760007, 437025860,
                            new byte[]{124}, 819913435, false)) > 0 ? 1 : 0] = ServiceCodes.SUCCESS_RSP_CD;
                    // A matching response code, after a matching success field, is the only route
                    // to onConnectionSuccess. The decoded key and the DTO are passed to the
                    // listener.
                    if ((Boolean) Operations.invoke(null, Operations.EQUALS, rspCdArgs)) {
                        // Success
                        getConnectionListener().onConnectionSuccess(StringDecoder.decodeIndex(1915254263, 1801061965, new byte[]{}, -1495687417, false), prcg0002ResponseDTO);
                        return;
                    }
                }
                // Reports the server's rspCd and rspMsg when either comparison fails.
                getConnectionListener().onConnectionError(getEAPI(),
                        prcg0002ResponseDTO.getResponse().getRspCd(), prcg0002ResponseDTO.getResponse()
                                .getRspMsg());
                return;
            }
            ErrorResponseDTO errRspDto = getGson().fromJson(
                    response, ErrorResponseDTO.class);
            // Error code and message come from the ErrorResponseDTO parse of the same raw string.
            getConnectionListener().onConnectionError(getEAPI(), errRspDto.getCode(), errRspDto.getMessage());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the caught throwable propagates with its original type.
        throw (T) thrown;
    }
}
