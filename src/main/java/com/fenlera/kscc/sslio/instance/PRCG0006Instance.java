/*
 * Builds and sends the payment request tied to EAPI_CONST_002_PRCG_0006 and turns the JSON reply
 * into a listener callback. Either execute overload fills a fresh PRCG0006RequestDTO from the
 * base's card, phone and serial getters plus formatted amounts, stores it in m_reqDto and calls
 * connectServer. callback then hands that same DTO to request. onResponse parses the reply with
 * the base's Gson, checks the success flag and then the response code, and reports
 * onConnectionSuccess or onConnectionError. Amounts become strings through Operations.invoke with
 * OP_BOX_INT and OP_FORMAT, with argument array sizes and slots picked from parsed decoded
 * strings.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.PRCG0006RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0006ResponseDTO;

import unnamed.ApiConstants;
import unnamed.Operations;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class PRCG0006Instance extends ConnectionInstance {

    /**
     * Request built by the latest execute call; it stays null until execute runs, and each execute
     * replaces it, so callback sends only the most recent request.
     */
    public PRCG0006RequestDTO m_reqDto = null;

    public PRCG0006Instance(){
    }

    /**
     * The two argument constructors differ only in whether a card number and serial number are
     * passed to the base along with the PRCG_0006 constant and the true flag.
     */
    public PRCG0006Instance(Context svcCtx, String cardNo, String serialNo, APIInstance.OnConnectionListener connListener){
        super(svcCtx, cardNo, serialNo, ApiConstants.EAPI_CONST.EAPI_CONST_002_PRCG_0006, true, connListener);
    }

    public PRCG0006Instance(Context svcCtx, APIInstance.OnConnectionListener connListener){
        super(svcCtx, ApiConstants.EAPI_CONST.EAPI_CONST_002_PRCG_0006, true, connListener);
    }

    @Override
    public void callback() {
        // Sends m_reqDto as it stands, so it depends on execute having built the DTO first; before
        // that this passes null to request.
        request(m_reqDto);
    }

    /**
     * Shorter overload: it formats pymAmt twice, once as the chargeback amount and once as the
     * payment amount, so both fields carry the same value, and it leaves SvcUtam, UtamMnsCd and
     * EncTgtDvsCd unset. Any Throwable, including a NumberFormatException from parseInt, is
     * rethrown unchanged.
     */
    public void execute(String pymMnsTypCd, int pymAmt, String pymInfKey, String usrAuthnSlctCd, String iLoadRst) {
        try {
            m_reqDto = new PRCG0006RequestDTO();
            m_reqDto.setTmcrNo(getCardNumber());
            m_reqDto.setMbphNo(getPhoneNumber());
            m_reqDto.setUnic(getSerialNumber());
            m_reqDto.setPymMnsTypCd(pymMnsTypCd);

            //차지백 금액 - pymAmt 를 포맷한 값 (배열 크기와 인덱스는 디코딩된 문자열 값으로 결정된다)
            String chgAmtFormat = StringDecoder.decode(-637238852, 648855267, new byte[]{}, -1368927366, false);
            // Size is 1 only when the parsed value is above 0; otherwise the array is empty and
            // the store into it throws ArrayIndexOutOfBoundsException, which the catch rethrows.
            Object[] chgAmtArgs = new Object[Integer.parseInt(StringDecoder.decode(-395696863, 193054713, new byte[]{-55},
                    -491010666, -1866218197, false)) > 0 ? 1 : 0];
            // Slot is 1 when the parsed value exceeds 1, else 0; with the one-element arrays built
            // here only slot 0 stays in range.
            int chgAmtArgIndex = Integer.parseInt(StringDecoder.decode(2057558798, -2093733377, -1227563951,
                    new byte[]{-60}, false)) > 1 ? 1 : 0;
            Object[] boxArgs = new Object[Integer.parseInt(StringDecoder.decode(-395696863, 193054713, new byte[]{-55},
                    -491010666, -1866218197, false)) > 0 ? 1 : 0];
            boxArgs[Integer.parseInt(StringDecoder.decode(2057558798, -2093733377, -1227563951, new byte[]{-60},
                    false)) > 1 ? 1 : 0] = pymAmt;
            chgAmtArgs[chgAmtArgIndex] = (Integer) Operations.invoke(null, Operations.OP_BOX_INT, boxArgs);
            // Holds the format string and the boxed-argument array, so it needs two slots; the
            // size is 2 only when the parsed value exceeds 1.
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(1196963699, -262830129,
                    new byte[]{89}, -416881311, -1587250639, false)) > 1 ? 2 : 1];
            formatArgs[Integer.parseInt(StringDecoder.decode(2057558798, -2093733377, -1227563951, new byte[]{-60},
                    false)) > 1 ? 1 : 0] = chgAmtFormat;
            formatArgs[Integer.parseInt(StringDecoder.decode(-395696863, 193054713, new byte[]{-55}, -491010666,
                    -1866218197, false)) > 0 ? 1 : 0] = chgAmtArgs;
            // OP_FORMAT receives the format string and the argument array through formatArgs, and
            // its String result becomes ChgAmt.
            m_reqDto.setChgAmt((String) Operations.invoke(null, Operations.OP_FORMAT, formatArgs));

            //결제 금액
            String pymAmtFormat = StringDecoder.decode(-637238852, 648855267, new byte[]{}, -1368927366, false);
            Object[] pymAmtArgs = new Object[Integer.parseInt(StringDecoder.decode(-395696863, 193054713, new byte[]{-55},
                    -491010666, -1866218197, false)) > 0 ? 1 : 0];
            int pymAmtArgIndex = Integer.parseInt(StringDecoder.decode(2057558798, -2093733377, -1227563951,
                    new byte[]{-60}, false)) > 1 ? 1 : 0;
            // Unlike the arrays above, the store right after this uses the fixed index 0, so only
            // the size depends on the parsed value.
            Object[] pymAmtBoxArgs = new Object[Integer.parseInt(StringDecoder.decode(-395696863, 193054713,
                    new byte[]{-55}, -491010666, -1866218197, false)) <= 0 ? 0 : 1];
            pymAmtBoxArgs[0] = pymAmt;
            pymAmtArgs[pymAmtArgIndex] = (Integer) Operations.invoke(null, Operations.OP_BOX_INT, pymAmtBoxArgs);
            // Here the format call's argument array is written inline as format string then
            // argument array, rather than through computed slots.
            m_reqDto.setPymAmt((String) Operations.invoke(null, Operations.OP_FORMAT, new Object[]{pymAmtFormat, pymAmtArgs}));
            m_reqDto.setPymInf(pymInfKey);                 //결제정보키
            m_reqDto.setSlctRst(usrAuthnSlctCd);
            m_reqDto.setILoadRst(iLoadRst);                //I-Load 결과

            // Passes a literal false to connectServer, whereas the PRCG0008 and PRCG0010 instances
            // compute that flag from a parsed value.
            connectServer(false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Extended overload: it also formats uMoneyAmt into SvcUtam, sets UtamMnsCd and the encryption
     * target code, and replaces the payment amount with the adjusted sum, while ChgAmt still uses
     * the unadjusted pymAmt.
     */
    public void execute(String pymMnsTypCd, int pymAmt, String pymInfKey, String usrAuthnSlctCd, String iLoadRst, int uMoneyAmt, String applSuitUsrAuthnSlctCd, int moneyAmt){
        try {
            m_reqDto = new PRCG0006RequestDTO();
            m_reqDto.setTmcrNo(getCardNumber());
            m_reqDto.setMbphNo(getPhoneNumber());
            m_reqDto.setUnic(getSerialNumber());
            m_reqDto.setPymMnsTypCd(pymMnsTypCd);

            //차지백 금액 - pymAmt 를 포맷한 값 (배열 크기와 인덱스는 디코딩된 문자열 값으로 결정된다)
            String chgAmtFormat = StringDecoder.decode(-637238852, 648855267, new byte[]{}, -1368927366, false);
            Object[] chgAmtArgs = new Object[Integer.parseInt(StringDecoder.decode(-395696863, 193054713, new byte[]{-55},
                    -491010666, -1866218197, false)) > 0 ? 1 : 0];
            int chgAmtArgIndex = Integer.parseInt(StringDecoder.decode(2057558798, -2093733377, -1227563951,
                    new byte[]{-60}, false)) > 1 ? 1 : 0;
            Object[] boxArgs = new Object[Integer.parseInt(StringDecoder.decode(-395696863, 193054713, new byte[]{-55},
                    -491010666, -1866218197, false)) > 0 ? 1 : 0];
            boxArgs[Integer.parseInt(StringDecoder.decode(2057558798, -2093733377, -1227563951, new byte[]{-60},
                    false)) > 1 ? 1 : 0] = pymAmt;
            chgAmtArgs[chgAmtArgIndex] = (Integer) Operations.invoke(null, Operations.OP_BOX_INT, boxArgs);
            // The size test differs from the shorter overload: here a parsed value of 3 or less
            // gives 2 slots and anything above 3 gives 3.
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(1196963699, -262830129,
                    new byte[]{89}, -416881311, -1587250639, false)) <= 3 ? 2 : 3];
            formatArgs[Integer.parseInt(StringDecoder.decode(2057558798, -2093733377, -1227563951, new byte[]{-60},
                    false)) > 1 ? 1 : 0] = chgAmtFormat;
            formatArgs[Integer.parseInt(StringDecoder.decode(-395696863, 193054713, new byte[]{-55}, -491010666,
                    -1866218197, false)) > 0 ? 1 : 0] = chgAmtArgs;
            m_reqDto.setChgAmt((String) Operations.invoke(null, Operations.OP_FORMAT, formatArgs));

            //uMoneyAmt 를 포맷한 값
            String svcUtamFormat = StringDecoder.decode(-637238852, 648855267, new byte[]{}, -1368927366, false);
            Object[] svcUtamArgs = new Object[Integer.parseInt(StringDecoder.decode(-395696863, 193054713,
                    new byte[]{-55}, -491010666, -1866218197, false)) > 0 ? 1 : 0];
            int svcUtamArgIndex = Integer.parseInt(StringDecoder.decode(2057558798, -2093733377, -1227563951,
                    new byte[]{-60}, false)) > 1 ? 1 : 0;
            Object[] svcUtamBoxArgs = new Object[Integer.parseInt(StringDecoder.decode(-395696863, 193054713,
                    new byte[]{-55}, -491010666, -1866218197, false)) <= 0 ? 0 : 1];
            // Fixed index 0 here, so the box call succeeds only when the array above got size 1.
            svcUtamBoxArgs[0] = uMoneyAmt;
            svcUtamArgs[svcUtamArgIndex] = (Integer) Operations.invoke(null, Operations.OP_BOX_INT, svcUtamBoxArgs);
            m_reqDto.setSvcUtam((String) Operations.invoke(null, Operations.OP_FORMAT, new Object[]{svcUtamFormat, svcUtamArgs}));

            //결제금액 = pymAmt + uMoneyAmt - moneyAmt
            Object[] pymAmtFormatArgs = new Object[2];
            // This block uses fixed sizes and indices and no parsed values: slot 0 is the format
            // string, slot 1 the argument array.
            pymAmtFormatArgs[0] = StringDecoder.decode(-637238852, 648855267, new byte[]{}, -1368927366, false);
            Object[] pymAmtArgs = new Object[1];
            Object[] pymAmtBoxArgs = new Object[1];
            // Example: pymAmt 10000, uMoneyAmt 3000 and moneyAmt 1500 give 11500. The int
            // arithmetic wraps silently past Integer.MAX_VALUE, and a negative result is formatted
            // as is.
            pymAmtBoxArgs[0] = pymAmt + uMoneyAmt - moneyAmt;
            pymAmtArgs[0] = (Integer) Operations.invoke(null, Operations.OP_BOX_INT, pymAmtBoxArgs);
            pymAmtFormatArgs[1] = pymAmtArgs;

            m_reqDto.setPymAmt((String) Operations.invoke(null, Operations.OP_FORMAT, pymAmtFormatArgs));   //결제금액 변경
            m_reqDto.setPymInf(pymInfKey);                      //결제정보키

            m_reqDto.setSlctRst(usrAuthnSlctCd);

            m_reqDto.setUtamMnsCd(applSuitUsrAuthnSlctCd);
            m_reqDto.setILoadRst(iLoadRst);                     //I-Load 결과

            // Only this overload sets an encryption target code, taken from the APPSUIT entry of
            // ENC_TGT_DVS_CD.
            m_reqDto.setEncTgtDvsCd(ServiceCodes.ENC_TGT_DVS_CD.APPSUIT.getCode());

            connectServer(false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Success needs three things in order: a parsed DTO with a non-null inner response and a
     * listener, a success flag equal to the decoded value, and a response code equal to
     * ServiceCodes.RSP_CD_SUCCESS. If either comparison fails, the code falls through to
     * onConnectionError with the server's code and message.
     */
    @Override
    public void onResponse(String response) {
        try {
            PRCG0006ResponseDTO responseDTO = getGson().fromJson(response, PRCG0006ResponseDTO.class);
            if(responseDTO != null && responseDTO.getResponse() != null && getConnectionListener() != null) {
                // Tags the DTO with this instance's EAPI constant before either listener call sees
                // it.
                responseDTO.setCmd(getEAPI());
                String success = responseDTO.getSuccess();
                String successValue = StringDecoder.decode(new byte[]{}, -1274822513, 1647149374, 1158127135,
                        -152253883, false);
                // Two operands for OP_EQUALS, the received success flag and the expected value,
                // each placed at a slot chosen by a parsed value.
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(1196963699, -262830129,
                        new byte[]{89}, -416881311, -1587250639, false)) <= 3 ? 2 : 3];
                successArgs[Integer.parseInt(StringDecoder.decode(2057558798, -2093733377, -1227563951,
                        new byte[]{-60}, false)) > 1 ? 1 : 0] = success;
                successArgs[Integer.parseInt(StringDecoder.decode(-395696863, 193054713, new byte[]{-55}, -491010666,
                        -1866218197, false)) > 0 ? 1 : 0] = successValue;
                // The Boolean cast unboxes the result; a null result would throw
                // NullPointerException, which the catch rethrows.
                if((Boolean) Operations.invoke(null, Operations.OP_EQUALS, successArgs)) {
                    String rspCd = responseDTO.getResponse().getRspCd();
                    Object[] rspCdArgs = new Object[Integer.parseInt(StringDecoder.decode(1196963699, -262830129,
                            new byte[]{89}, -416881311, -1587250639, false)) <= 1 ? 1 : 2];
                    rspCdArgs[Integer.parseInt(StringDecoder.decode(2057558798, -2093733377, -1227563951,
                            new byte[]{-60}, false)) > 1 ? 1 : 0] = rspCd;
                    rspCdArgs[Integer.parseInt(StringDecoder.decode(-395696863, 193054713, new byte[]{-55},
                            -491010666, -1866218197, false)) <= 0 ? 0 : 1] = ServiceCodes.RSP_CD_SUCCESS;
                    // The response code is compared only after the success flag has matched.
                    if((Boolean) Operations.invoke(null, Operations.OP_EQUALS, rspCdArgs)) {
                        //success
                        getConnectionListener().onConnectionSuccess(
                                StringDecoder.decode(1346161691, -942962181, new byte[0], false), responseDTO);
                        // Returning here keeps the error call below from also firing after a
                        // success.
                        return;
                    }
                }
                //api error
                getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
            } else {
                // Fallback for replies that give no DTO or no inner response, or for when no
                // listener is set; the same text is reparsed as ErrorResponseDTO.
                ErrorResponseDTO errorDTO = getGson().fromJson(response, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), errorDTO.getCode(), errorDTO.getMessage());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    //선언되지 않은 예외를 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased and unchecked, so a checked exception leaves
        // without being declared or wrapped. The RuntimeException return type lets callers write
        // throw rethrow(thrown), so the compiler sees that branch end.
        throw (T) thrown;
    }
}
