/*
 * Builds an MBR0026 request that combines caller-supplied mvnoCd, customer name and krn with
 * identifiers taken from the instance, including card number, telecom, phone number, serial, IMSI
 * and IMEI. It then sends the request and converts the JSON reply into listener callbacks. execute
 * must run before callback, because callback sends whatever m_reqDto currently holds. onResponse
 * parses the reply with Gson and makes two MethodInvoker.invoke calls, one with the success field
 * and one with rspCd and MktpCommand.RSP_CD_KEY. Only when both return true does
 * onConnectionSuccess fire; every other outcome reports through onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.MBR0026RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0026ResponseDTO;

import unnamed.ApiConstants;
import unnamed.MethodInvoker;
import unnamed.MktpCommand;
import unnamed.StringDecoder;

public class MBR0026Instance extends ConnectionInstance {
    /**
     * Filled by execute and sent by callback; it is null before the first execute.
     */
    public MBR0026RequestDTO m_reqDto = null;

    @Override
    public void callback() {
        request(this.m_reqDto);
    }

    public void execute(String mvnoCd, String cusNm, String krn) {
        // A new DTO for each call means no field survives from a previous request.
        this.m_reqDto = new MBR0026RequestDTO();
        this.m_reqDto.setTmcrNo(getCardNumber());
        // The telecom code comes from the instance, so the four-argument constructor's telecom
        // value can reach the request here.
        this.m_reqDto.setTlcmCd(getTelecom());
        // mvnoCd, cusNm and krn are copied exactly as the caller passes them, nulls included.
        this.m_reqDto.setMvnoCd(mvnoCd);
        this.m_reqDto.setMbphNo(getPhoneNumber());
        this.m_reqDto.setCusName(cusNm);
        this.m_reqDto.setKrn(krn);
        this.m_reqDto.setUnicId(getSerialNumber());
        // getImsi and getImei supply device identifiers that the ACRY0004 and MBR0025 requests do
        // not carry.
        this.m_reqDto.setImsi(getImsi());
        this.m_reqDto.setImei(getImei());
        // mbphOs is always the Android OS-type code, never a value from the caller.
        this.m_reqDto.setMbphOs(MktpCommand.OS_TYPE.ANDROID.getCode());
        // connectServer's flag is whether an integer parsed at runtime is greater than 1.
        connectServer(Integer.parseInt(StringDecoder.decodeString(-1526606557, -144376115, 1340040181, new byte[]{}, false)) > 1);
    }

    public MBR0026Instance() {
    }

    public MBR0026Instance(Context context, APIInstance.OnConnectionListener onConnectionListener) {
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0026, true, onConnectionListener);
    }

    public MBR0026Instance(Context context, String telecom, String cardNum, APIInstance.OnConnectionListener onConnectionListener) {
        // Also passes telecom and card number to ConnectionInstance, and getTelecom and
        // getCardNumber in execute can return those values.
        super(context, telecom, cardNum, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0026, true, onConnectionListener);
    }

    @Override
    public void onResponse(String response) {
        try {
            // Gson yields null for empty input, which routes to the error branch below.
            MBR0026ResponseDTO respDto = getGson().fromJson(response, MBR0026ResponseDTO.class);
            if (respDto != null && respDto.getResponse() != null && getConnectionListener() != null) {
                // Tags the DTO with this instance's EAPI so that onConnectionSuccess receives it
                // already labelled.
                respDto.setCmd(getEAPI());
                String success = respDto.getSuccess();
                String expectedSuccess = StringDecoder.decodeString(-274155974, -1166021649, -741060307, new byte[]{}, false);
                int methodId = MethodInvoker.METHOD_ID;
                // Array size and argument positions come from runtime-decoded values.
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1999462297, new byte[]{33}, 655167604, -1816613758, false)) > 1 ? 2 : 1];
                successArgs[Integer.parseInt(StringDecoder.decodeString(-1526606557, -144376115, 1340040181, new byte[]{}, false)) > 1 ? 1 : 0] = success;
                successArgs[Integer.parseInt(StringDecoder.decodeString(1419997919, -1874652887, new byte[]{-47}, false)) > 0 ? 1 : 0] = expectedSuccess;
                // When the first invoke returns false, the rspCd check is skipped and control goes
                // directly to onConnectionError.
                if ((Boolean) MethodInvoker.invoke(null, methodId, successArgs)) {
                    String rspCd = respDto.getResponse().getRspCd();
                    String expectedRspCd = MktpCommand.RSP_CD_KEY;
                    int rspMethodId = MethodInvoker.METHOD_ID;
                    Object[] rspArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1999462297, new byte[]{33}, 655167604, -1816613758, false)) > 1 ? 2 : 1];
                    rspArgs[Integer.parseInt(StringDecoder.decodeString(-1526606557, -144376115, 1340040181, new byte[]{}, false)) > 1 ? 1 : 0] = rspCd;
                    rspArgs[Integer.parseInt(StringDecoder.decodeString(1419997919, -1874652887, new byte[]{-47}, false)) <= 0 ? 0 : 1] = expectedRspCd;
                    // Both invoke results must be true to reach onConnectionSuccess, after which
                    // the method returns.
                    if ((Boolean) MethodInvoker.invoke(null, rspMethodId, rspArgs)) {
                        getConnectionListener().onConnectionSuccess(StringDecoder.decodeString(new byte[0], -1109227350, 2140221396, 1643203811, 17198259, false), respDto);
                        return;
                    }
                }
                // Covers either failed check and reports the parsed rspCd and rspMsg.
                getConnectionListener().onConnectionError(getEAPI(), respDto.getResponse().getRspCd(), respDto.getResponse().getRspMsg());
            } else {
                // Without a usable response object, the raw JSON is read as ErrorResponseDTO for
                // its code and message.
                ErrorResponseDTO errorDto = getGson().fromJson(response, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
            }
        } catch (Throwable thrown) {
            // Preserves the original exception type for the caller instead of wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Through erasure the cast is a no-op, so the caught throwable itself is thrown; the
        // RuntimeException return type only satisfies the throw at the call site.
        throw (T) thrown;
    }
}
