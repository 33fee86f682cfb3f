/*
 * Builds and sends the request tied to EAPI_CONST_002_PRCG_0008 and reports the JSON reply to the
 * connection listener. The int overload turns three amounts into strings via Operations.invoke
 * with OP_BOX_INT and OP_FORMAT, then hands them to the String overload. That overload fills a
 * fresh PRCG0008RequestDTO with the base's card, phone and serial values, stores it in m_reqDto
 * and calls connectServer, after which callback sends that DTO through request. onResponse calls
 * onConnectionSuccess only when both the success flag and the response code match their expected
 * values, and otherwise calls onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.PRCG0008RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0008ResponseDTO;

import unnamed.ApiConstants;
import unnamed.Operations;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class PRCG0008Instance extends ConnectionInstance {

    /**
     * Set by the String execute overload and read by callback; it is null until execute runs.
     */
    public PRCG0008RequestDTO m_reqDto = null;

    public PRCG0008Instance(){
    }

    public PRCG0008Instance(Context svcCtx, String cardNo, String serialNo, APIInstance.OnConnectionListener connListener){
        super(svcCtx, cardNo, serialNo, ApiConstants.EAPI_CONST.EAPI_CONST_002_PRCG_0008, true, connListener);
    }

    public PRCG0008Instance(Context svcCtx, APIInstance.OnConnectionListener connListener){
        super(svcCtx, ApiConstants.EAPI_CONST.EAPI_CONST_002_PRCG_0008, true, connListener);
    }

    @Override
    public void callback() {
        // Sends the most recent m_reqDto, or null if neither execute overload has run.
        request(m_reqDto);
    }

    /**
     * Each amount goes through the same box-then-format steps with the same decoded format string.
     * The resulting strings are passed by position, so pymAmt ends up in PymAmt, svcUtamAmt in
     * ChgAmt and discountAmt in SvcUtam.
     */
    public void execute(String pymMnsTypCd, int pymAmt, int svcUtamAmt, int discountAmt) {
        try {
            //pymAmt 를 포맷한 값 (배열 크기와 인덱스는 디코딩된 문자열 값으로 결정된다)
            String chgAmtFormat = StringDecoder.decode(-808047173, 1998444217, 1376232358, new byte[]{}, 452568036, false);
            // One slot only when the parsed value is above 0; an empty array makes the store below
            // throw, and the catch rethrows it unchanged.
            Object[] chgAmtArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{92}, 2084184085,
                    -1798838009, 1949615708, false)) > 0 ? 1 : 0];
            int chgAmtArgIndex = Integer.parseInt(StringDecoder.decode(342657104, new byte[]{-109}, -597426137,
                    -468921067, 612392602, false)) > 1 ? 1 : 0;
            Object[] boxArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{92}, 2084184085,
                    -1798838009, 1949615708, false)) > 0 ? 1 : 0];
            boxArgs[Integer.parseInt(StringDecoder.decode(342657104, new byte[]{-109}, -597426137, -468921067,
                    612392602, false)) > 1 ? 1 : 0] = pymAmt;
            chgAmtArgs[chgAmtArgIndex] = (Integer) Operations.invoke(null, Operations.OP_BOX_INT, boxArgs);
            // Two slots, for the format string and the argument array, only when the parsed value
            // exceeds 1.
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(-1042960999, -145371897,
                    new byte[]{-58}, 1518220198, -1796500692, false)) > 1 ? 2 : 1];
            formatArgs[Integer.parseInt(StringDecoder.decode(342657104, new byte[]{-109}, -597426137, -468921067,
                    612392602, false)) > 1 ? 1 : 0] = chgAmtFormat;
            formatArgs[Integer.parseInt(StringDecoder.decode(new byte[]{92}, 2084184085, -1798838009, 1949615708,
                    false)) > 0 ? 1 : 0] = chgAmtArgs;
            String chgAmt = (String) Operations.invoke(null, Operations.OP_FORMAT, formatArgs);

            //svcUtamAmt 를 포맷한 값
            String pymAmt2Format = StringDecoder.decode(-808047173, 1998444217, 1376232358, new byte[]{}, 452568036, false);
            Object[] pymAmt2Args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{92}, 2084184085,
                    -1798838009, 1949615708, false)) > 0 ? 1 : 0];
            int pymAmt2ArgIndex = Integer.parseInt(StringDecoder.decode(342657104, new byte[]{-109}, -597426137,
                    -468921067, 612392602, false)) > 1 ? 1 : 0;
            Object[] pymAmt2BoxArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{92}, 2084184085,
                    -1798838009, 1949615708, false)) <= 0 ? 0 : 1];
            // Fixed index 0 here, so only the array size depends on the parsed value.
            pymAmt2BoxArgs[0] = svcUtamAmt;
            pymAmt2Args[pymAmt2ArgIndex] = (Integer) Operations.invoke(null, Operations.OP_BOX_INT, pymAmt2BoxArgs);
            String pymAmt2 = (String) Operations.invoke(null, Operations.OP_FORMAT, new Object[]{pymAmt2Format, pymAmt2Args});

            //discountAmt 를 포맷한 값
            Object[] pymAmt3Args = {StringDecoder.decode(-808047173, 1998444217, 1376232358, new byte[]{}, 452568036, false),
                    new Object[]{(Integer) Operations.invoke(null, Operations.OP_BOX_INT, new Object[]{discountAmt})}};
            String pymAmt3 = (String) Operations.invoke(null, Operations.OP_FORMAT, pymAmt3Args);

            execute(pymMnsTypCd, chgAmt, pymAmt2, pymAmt3);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Can be called directly with preformatted strings. It has no try block, so a
     * NumberFormatException from parseInt in the flag computation propagates as is.
     */
    public void execute(String pymMnsTypCd, String chgAmt, String pymAmt2, String pymAmt3) {
        m_reqDto = new PRCG0008RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());
        m_reqDto.setPymMnsTypCd(pymMnsTypCd);
        // Arguments map by position onto differently named fields: chgAmt goes to PymAmt, pymAmt2
        // to ChgAmt and pymAmt3 to SvcUtam.
        m_reqDto.setPymAmt(chgAmt);
        m_reqDto.setChgAmt(pymAmt2);
        m_reqDto.setSvcUtam(pymAmt3);

        // The flag is true only when the parsed value exceeds 1.
        connectServer(Integer.parseInt(StringDecoder.decode(342657104, new byte[]{-109}, -597426137, -468921067,
                612392602, false)) > 1);
    }

    /**
     * Checks a present DTO, inner response and listener, then a success flag equal to the decoded
     * value, then a response code equal to RSP_CD_SUCCESS. Any failed comparison falls through to
     * onConnectionError with the server's code and message.
     */
    @Override
    public void onResponse(String response) {
        try {
            PRCG0008ResponseDTO responseDTO = getGson().fromJson(response, PRCG0008ResponseDTO.class);
            if(responseDTO != null && responseDTO.getResponse() != null && getConnectionListener() != null) {
                responseDTO.setCmd(getEAPI());
                String success = responseDTO.getSuccess();
                String successValue = StringDecoder.decode(-1838825464, 828603162, 1361009108, new byte[]{}, false);
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(-1042960999, -145371897,
                        new byte[]{-58}, 1518220198, -1796500692, false)) <= 3 ? 2 : 3];
                successArgs[Integer.parseInt(StringDecoder.decode(342657104, new byte[]{-109}, -597426137, -468921067,
                        612392602, false)) > 1 ? 1 : 0] = success;
                successArgs[Integer.parseInt(StringDecoder.decode(new byte[]{92}, 2084184085, -1798838009, 1949615708,
                        false)) > 0 ? 1 : 0] = successValue;
                // Unboxing a null result would throw NullPointerException, which is caught and
                // rethrown.
                if((Boolean) Operations.invoke(null, Operations.OP_EQUALS, successArgs)) {
                    String rspCd = responseDTO.getResponse().getRspCd();
                    Object[] rspCdArgs = new Object[Integer.parseInt(StringDecoder.decode(-1042960999, -145371897,
                            new byte[]{-58}, 1518220198, -1796500692, false)) <= 1 ? 1 : 2];
                    rspCdArgs[Integer.parseInt(StringDecoder.decode(342657104, new byte[]{-109}, -597426137,
                            -468921067, 612392602, false)) > 1 ? 1 : 0] = rspCd;
                    rspCdArgs[Integer.parseInt(StringDecoder.decode(new byte[]{92}, 2084184085, -1798838009,
                            1949615708, false)) <= 0 ? 0 : 1] = ServiceCodes.RSP_CD_SUCCESS;
                    if((Boolean) Operations.invoke(null, Operations.OP_EQUALS, rspCdArgs)) {
                        //success
                        getConnectionListener().onConnectionSuccess(StringDecoder.decode(1424465008, new byte[0],
                                51020813, 265666477, 288390024, false), responseDTO);
                        // Stops the error call below from running after a success.
                        return;
                    }
                }
                //api error
                getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
            } else {
                // Reached when the reply gives no DTO or no inner response, or when no listener is
                // set; the same text is reparsed as ErrorResponseDTO.
                ErrorResponseDTO errorDTO = getGson().fromJson(response, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), errorDTO.getCode(), errorDTO.getMessage());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    //선언되지 않은 예외를 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions escape unwrapped, and the return type lets
        // callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
