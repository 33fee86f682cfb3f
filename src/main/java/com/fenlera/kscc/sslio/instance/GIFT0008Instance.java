/*
 * Sends a charge-trade request (chgTrdNo, loadRst) and, after a successful reply, can chain a
 * second call before notifying the caller. execute and executeAndLocalUpdate both go through
 * create, which records isLocalUpdate, builds the GIFT0008RequestDTO and calls connectServer;
 * callback sends that stored DTO through request. onResponse checks the success flag and rspCd
 * with OP_CHECK. If both pass and isLocalUpdate is set, it runs MBR0003Instance, writes that
 * result into CardManager2 and only then reports success; otherwise it reports success at once. A
 * failed check reports the reply's rspCd and rspMsg.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.GIFT0008RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.SimpleResponseDTO;

import unnamed.ApiConstants;
import unnamed.CardManager2;
import unnamed.Operations;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class GIFT0008Instance extends ConnectionInstance {

    /**
     * Request built by the latest create call; null until one of the execute methods runs.
     */
    public GIFT0008RequestDTO m_reqDto = null;

    public GIFT0008Instance() {}

    /**
     * Read in onResponse to decide whether success first triggers the MBR0003 refresh; create
     * overwrites it on every request.
     */
    public boolean isLocalUpdate = false;


    public GIFT0008Instance(Context context, APIInstance.OnConnectionListener listener) {
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_010_GIFT_0008, true, listener);
    }

    public GIFT0008Instance(Context context, String tmcrNo, String unicId, APIInstance.OnConnectionListener listener) {
        super(context, tmcrNo, unicId, ApiConstants.EAPI_CONST.EAPI_CONST_010_GIFT_0008, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    /**
     * Shared body of both entry points: it sets isLocalUpdate before building the DTO and calling
     * connectServer, and each call replaces m_reqDto with a new DTO.
     */
    private void create(boolean isLocalUpdate, String chgTrdNo, String loadRst) {
        this.isLocalUpdate = isLocalUpdate;
        this.m_reqDto = new GIFT0008RequestDTO();
        this.m_reqDto.setTmcrNo(getCardNumber());
        this.m_reqDto.setMbphNo(getPhoneNumber());
        this.m_reqDto.setUnicId(getSerialNumber());
        this.m_reqDto.setChgTrdNo(chgTrdNo);
        this.m_reqDto.setLoadRst(loadRst);
        connectServer(Integer.parseInt(StringDecoder.decode(-1973431805, 1964702662, new byte[]{}, -234021448, false)) > 1);
    }

    /**
     * The two public entry points differ only in the decoded comparison they pass as
     * isLocalUpdate.
     */
    public void execute(String chgTrdNo, String loadRst) {
        create(Integer.parseInt(StringDecoder.decode(-1973431805, 1964702662, new byte[]{}, -234021448, false)) > 1, chgTrdNo, loadRst);
    }

    public void executeAndLocalUpdate(String chgTrdNo, String loadRst) {
        create(Integer.parseInt(StringDecoder.decode(-1658093299, new byte[]{0}, 1026390907, -2117950730, false)) > 0, chgTrdNo, loadRst);
    }

    @Override
    public void onResponse(String response) {
        try {
            // Declared final so the anonymous listener below can read it; that listener's
            // onConnectionError reports this GIFT0008 reply's code and message.
            final SimpleResponseDTO responseDTO = getGson().fromJson(response, SimpleResponseDTO.class);
            if (responseDTO == null || responseDTO.getResponse() == null || (getConnectionListener() == null)) {
                ErrorResponseDTO errorResponseDTO = getGson().fromJson(response, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), errorResponseDTO.getCode(), errorResponseDTO.getMessage());
                return;
            }
            responseDTO.setCmd(getEAPI());
            // DTO 로 처리하는 Response Package 받을 시
            // 1. 정상 처리 여부를 받아서 결과 콜백 ( 정상처리 ) : onConnectionSuccess
            // 2. 정상 처리 여부를 받아서 결과 콜백 ( 오류처리 ) : onConnectionError
            String success = responseDTO.getSuccess();
            String successValue = StringDecoder.decode(-796708402, 1293793335, new byte[]{}, -1413778481, false);
            // sizeSelector chooses a three- or two-slot array; values are written only at indices
            // 0 or 1, so a third slot stays null.
            int sizeSelector = Integer.parseInt(StringDecoder.decode(-99146558, -774718056, new byte[]{99}, false));
            Object[] successArgs = new Object[sizeSelector > 3 ? 3 : 2];
            successArgs[Integer.parseInt(StringDecoder.decode(-1973431805, 1964702662, new byte[]{}, -234021448, false)) > 1 ? 1 : 0] = success;
            successArgs[Integer.parseInt(StringDecoder.decode(-1658093299, new byte[]{0}, 1026390907, -2117950730, false)) > 0 ? 1 : 0] = successValue;
            if ((Boolean) Operations.invoke(null, Operations.OP_CHECK, successArgs)) {
                String rspCd = responseDTO.getResponse().getRspCd();
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-99146558, -774718056, new byte[]{99}, false)) <= 3 ? 2 : 3];
                codeArgs[Integer.parseInt(StringDecoder.decode(-1973431805, 1964702662, new byte[]{}, -234021448, false)) > 1 ? 1 : 0] = rspCd;
                codeArgs[Integer.parseInt(StringDecoder.decode(-1658093299, new byte[]{0}, 1026390907, -2117950730, false)) <= 0 ? 0 : 1] = ServiceCodes.SUCCESS_CODE;
                if ((Boolean) Operations.invoke(null, Operations.OP_CHECK, codeArgs)) {
                    // With isLocalUpdate set, success waits for the MBR0003 call, and the caller
                    // is notified from inside its listener rather than here.
                    if (isLocalUpdate) {
                        new MBR0003Instance(getContext(), mPartnerCd, mPartnerKey, new APIInstance.OnConnectionListener() {
                            @Override
                            public void onConnectionSuccess(String cmd, ResponseDTO responseDTO) {
                                // Throws ClassCastException if the delivered DTO is of any other
                                // type.
                                MBR0003ResponseDTO mbr0003 = (MBR0003ResponseDTO) responseDTO;
                                CardManager2 cardMng = CardManager2.getInstance(getContext());
                                cardMng.update(mbr0003);
                                getConnectionListener().onConnectionSuccess(StringDecoder.decode(1423039472, -171828887, 1059916034, -1388369707, new byte[0], false), responseDTO);
                            }

                            @Override
                            public void onConnectionError(ApiConstants.EAPI_CONST cmd, String message, String description) {
                                // The MBR0003 failure details (cmd, message, description) are not
                                // passed on; the outer reply's rspCd and rspMsg are reported
                                // instead.
                                getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
                            }
                        }).execute();
                    } else {
                        getConnectionListener().onConnectionSuccess(StringDecoder.decode(-462473072, 1787454688, -2134655908, new byte[0], -718795146, false), responseDTO);
                    }
                    // Returning here skips the error report below in both branches, even though in
                    // the chained case the result reaches the caller later.
                    return;
                }
            }
            // Fallthrough for a failed success flag or a non-success rspCd.
            getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
        } catch (Throwable throwable) {
            // Any throwable, including failures from the Boolean casts, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the dispatcher without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the throwable keeps its real type when it escapes.
        throw (T) thrown;
    }
}
