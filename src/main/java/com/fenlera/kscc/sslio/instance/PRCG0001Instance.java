/*
 * Sends the PRCG_0001 request, whose payload combines the card, phone and serial numbers from the
 * ConnectionInstance base with the caller's payment fields. The int charge amount is turned into a
 * string by a reflective String.format. execute builds m_reqDto and calls connectServer, and
 * callback passes the stored DTO to request, so the order is execute first. onResponse maps the
 * JSON reply to onConnectionSuccess only when the success field and the response code both match.
 * All other replies become onConnectionError, using either the typed body or an ErrorResponseDTO.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.PRCG0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0001ResponseDTO;

import unnamed.ApiConstants;
import unnamed.Operations;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class PRCG0001Instance extends ConnectionInstance {

    /**
     * Holds the last request built by execute, for callback to send. It is null until execute
     * runs.
     */
    public PRCG0001RequestDTO m_reqDto;

    public PRCG0001Instance() {
        m_reqDto = null;
    }

    public PRCG0001Instance(Context context, APIInstance.OnConnectionListener connectionListener) {
        // Binds the PRCG_0001 API constant and passes true to the base.
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_002_PRCG_0001, true, connectionListener);
        m_reqDto = null;
    }

    public PRCG0001Instance(Context context, String tmcrNo, String mbphNo, APIInstance.OnConnectionListener connectionListener) {
        super(context, tmcrNo, mbphNo, ApiConstants.EAPI_CONST.EAPI_CONST_002_PRCG_0001, true, connectionListener);
        m_reqDto = null;
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    public void execute(String pymMnsTypCd, int chgAmt, String mrkgUserId, String mrkgUserPw, String slctRst,
            String iLoadRst, String autMnlDvsCd, String crcmCd, String crdtChecDvsCd, String utamMnsCd,
            String svcUtam, String pymAmt) {
        // The whole build runs inside the try, so any reflective or parsing failure surfaces
        // through rethrow unwrapped.
        try {
            m_reqDto = new PRCG0001RequestDTO();
            m_reqDto.setTmcrNo(getCardNumber());
            m_reqDto.setMbphNo(getPhoneNumber());
            m_reqDto.setUnic(getSerialNumber());
            m_reqDto.setPymMnsTypCd(pymMnsTypCd);

            // Formats the amount through the reflective dispatcher
            String format = StringDecoder.decodeValue(38067190, new byte[]{-54, 57}, 1083853316, -1808300299,
                    -1201504698, false);
            // Holds the format arguments. Its length is 1 when the decoded number exceeds 0,
            // otherwise 0.
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-2048906057, 1373708261,
                    -1531421338, new byte[]{-124}, -1653993175, false)) > 0 ? 1 : 0];
            // Index shared by formatArgs and valueOfArgs. It is 1 when the decoded number exceeds
            // 1, else 0, so it must stay within those arrays' lengths.
            int argIndex = Integer.parseInt(StringDecoder.decodeLabel(2134472148, new byte[]{}, 1275094757, false)) > 1 ? 1 : 0;
            Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decodeSize(-2048906057, 1373708261,
                    -1531421338, new byte[]{-124}, -1653993175, false)) > 0 ? 1 : 0];
            valueOfArgs[Integer.parseInt(StringDecoder.decodeLabel(2134472148, new byte[]{}, 1275094757, false)) > 1 ? 1 : 0] = chgAmt;
            // chgAmt is boxed through Operations.INTEGER_VALUE_OF. An amount of 5000 becomes the
            // Integer 5000 stored as a format argument.
            formatArgs[argIndex] = (Integer) Operations.invoke(null, Operations.INTEGER_VALUE_OF, valueOfArgs);
            // The format call takes the format string and the formatArgs array as two slots. Their
            // positions come from the same decoded comparisons as above.
            Object[] formatCallArgs = new Object[Integer.parseInt(StringDecoder.decodeEntry(new byte[]{-76}, -1470045709,
                    -808740643, 379354082, -1755734627, false)) <= 1 ? 1 : 2];
            formatCallArgs[Integer.parseInt(StringDecoder.decodeLabel(2134472148, new byte[]{}, 1275094757, false)) > 1 ? 1 : 0] = format;
            formatCallArgs[Integer.parseInt(StringDecoder.decodeSize(-2048906057, 1373708261, -1531421338,
                    new byte[]{-124}, -1653993175, false)) > 0 ? 1 : 0] = formatArgs;
            // The formatted result is stored as the request's string charge amount. The remaining
            // fields are copied unchanged from the caller.
            m_reqDto.setChgAmt((String) Operations.invoke(null, Operations.STRING_FORMAT, formatCallArgs));
            m_reqDto.setMrkgUserId(mrkgUserId);
            m_reqDto.setMrkgUserPw(mrkgUserPw);
            m_reqDto.setSlctRst(slctRst);
            m_reqDto.setILoadRst(iLoadRst);
            m_reqDto.setAutMnlDvsCd(autMnlDvsCd);
            m_reqDto.setCrcmCd(crcmCd);
            m_reqDto.setCrdtChecDvsCd(crdtChecDvsCd);
            m_reqDto.setUtamMnsCd(utamMnsCd);
            m_reqDto.setSvcUtam(svcUtam);
            m_reqDto.setPymAmt(pymAmt);

            // The connectServer flag is the result of the same decoded comparison used for
            // argIndex.
            connectServer(Integer.parseInt(StringDecoder.decodeLabel(2134472148, new byte[]{}, 1275094757, false)) > 1);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onResponse(String response) {
        PRCG0001ResponseDTO prcg0001ResponseDTO = null;
        try {
            // Convert JSON String to Java Object
            prcg0001ResponseDTO = getGson()
                    .fromJson(response, PRCG0001ResponseDTO.class);

            // A null parse, a missing response body or a missing listener each send control to the
            // ErrorResponseDTO fallback.
            if (prcg0001ResponseDTO != null
                    && prcg0001ResponseDTO.getResponse() != null && getConnectionListener() != null) {
                prcg0001ResponseDTO.setCmd(getEAPI());
                String success = prcg0001ResponseDTO.getSuccess();
                String successValue = StringDecoder.decodeLabel(-188085071, new byte[]{}, -115953166, false);
                // Argument array sizes and slots are derived from decoded numbers
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeEntry(new byte[]{-76},
                        -1470045709, -808740643, 379354082, -1755734627, false)) > 3 ? 3 : 2];
                successArgs[Integer.parseInt(StringDecoder.decodeLabel(2134472148, new byte[]{}, 1275094757,
                        false)) > 1 ? 1 : 0] = success;
                successArgs[Integer.parseInt(StringDecoder.decodeSize(-2048906057, 1373708261, -1531421338,
                        new byte[]{-124}, -1653993175, false)) > 0 ? 1 : 0] = successValue;
                // Operations.EQUALS compares the success field with a decoded value. Only when
                // that holds is rspCd compared with ServiceCodes.SUCCESS_RSP_CD.
                if ((Boolean) Operations.invoke(null, Operations.EQUALS, successArgs)) {
                    String rspCd = prcg0001ResponseDTO.getResponse().getRspCd();
                    Object[] rspCdArgs = new Object[Integer.parseInt(StringDecoder.decodeEntry(new byte[]{-76},
                            -1470045709, -808740643, 379354082, -1755734627, false)) > 3 ? 3 : 2];
                    rspCdArgs[Integer.parseInt(StringDecoder.decodeLabel(2134472148, new byte[]{}, 1275094757,
                            false)) > 1 ? 1 : 0] = rspCd;
                    rspCdArgs[Integer.parseInt(StringDecoder.decodeSize(-2048906057, 1373708261, -1531421338,
                            new byte[]{-124}, -1653993175, false)) > 0 ? 1 : 0] = ServiceCodes.SUCCESS_RSP_CD;
                    if ((Boolean) Operations.invoke(null, Operations.EQUALS, rspCdArgs)) {
                        // Success
                        getConnectionListener().onConnectionSuccess(StringDecoder.decodeKey(new byte[]{}, -517594328, 285066173, false), prcg0001ResponseDTO);
                        return;
                    }
                }
                // Any failed check ends here, reporting the server's rspCd and rspMsg under this
                // object's EAPI constant.
                getConnectionListener().onConnectionError(getEAPI(),
                        prcg0001ResponseDTO.getResponse().getRspCd(), prcg0001ResponseDTO.getResponse()
                                .getRspMsg());
                return;
            }
            ErrorResponseDTO errRspDto = getGson().fromJson(
                    response, ErrorResponseDTO.class);
            // Fallback for replies the typed DTO could not carry. The code and message come from
            // the error schema.
            getConnectionListener().onConnectionError(getEAPI(), errRspDto.getCode(), errRspDto.getMessage());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast never fails, so the caught throwable is rethrown with its
        // own type.
        throw (T) thrown;
    }
}
