/*
 * Sends a request holding the card number and a caller-supplied code, and publishes the parsed
 * reply through the Respons subject rather than a listener. execute fills m_reqDto, calls
 * connectServer and returns Respons, so callers get the result by subscribing to that subject.
 * callback sends the stored request. onResponse parses the JSON, tags it with the EAPI value and
 * checks the success flag and then the response code through MethodDispatcher. It then pushes
 * either the response or a ConnectionResults.ConnectionError into Respons through
 * MethodDispatcher2.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.MBR0015RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0015ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import io.reactivex.subjects.PublishSubject;

import unnamed.ConnectionResults;
import unnamed.MethodDispatcher2;
import unnamed.MethodDispatcher;
import unnamed.StringDecoder;
import unnamed.ApiConstants;
import unnamed.ServiceCodes;

public class MBR0015Instance extends ConnectionInstance {

    /**
     * Filled by execute and sent by callback; null until execute has run.
     */
    public MBR0015RequestDTO m_reqDto = null;

    /**
     * default constructor
     */
    public MBR0015Instance() {
        super();
    }

    /**
     * constructor with parameters.
     */
    public MBR0015Instance(Context context) {
        // No listener is passed here; this class's onResponse reports only through Respons, so
        // none is needed.
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0015);
    }

    /**
     * constructor
     */
    public MBR0015Instance(Context context, String userid, String userPwd, APIInstance.OnConnectionListener listener) {
        super(context, userid, userPwd, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0015, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    /**
     * 서버 전송을 요청
     */
    public PublishSubject<ResponseDTO> execute(String ltnYn) {

        m_reqDto = new MBR0015RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        // ltnYn is stored in the usage code field as given, with no check or change here.
        m_reqDto.setUsrUseLtnCd(ltnYn);

        // The connectServer flag is a decoded number parsed as an int and tested against 1; a
        // value that does not parse throws before connecting.
        connectServer(Integer.parseInt(StringDecoder.decodeValue6(1714789112, -1433655270, 550223719, new byte[]{-28}, -1946219695, false)) > 1);

        // Respons comes from the base class; the outcome of this request is pushed into it later
        // by onResponse.
        return Respons;
    }

    @Override
    @lombok.SneakyThrows
    public void onResponse(String dataString) {

        MBR0015ResponseDTO responseDto = getGson().fromJson(dataString, MBR0015ResponseDTO.class);

        // When the body or its inner response is missing, the raw text is read again as
        // ErrorResponseDTO, and its code and message go into the ConnectionError.
        if(responseDto == null || responseDto.getResponse() == null) {
            ErrorResponseDTO errorResponseDto = getGson().fromJson(dataString, ErrorResponseDTO.class);
            Object[] errorArgs = new Object[1];
            errorArgs[0] = new ConnectionResults.ConnectionError(getEAPI(), errorResponseDto.getCode(), errorResponseDto.getMessage());
            // decodedInt80 is the operation code for both error pushes in this class, and
            // decodedInt30 for the single success push.
            MethodDispatcher2.invokeByCode(Respons, MethodDispatcher2.decodedInt80, errorArgs);
            return;
        }

        responseDto.setCmd(getEAPI());

        // 응답 성공 여부 확인
        String success = responseDto.getSuccess();
        String expectedSuccess = StringDecoder.decodeValue4(-414092958, 732840073, new byte[]{}, -1295455771, false);
        // The array here is three or two slots depending on a decoded number tested against 3,
        // while only the two slots picked on the next lines are filled.
        Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeValue8(new byte[]{-49}, 1692058764, 942166208, -1802989838, 311116363, false)) > 3 ? 3 : 2];
        successArgs[Integer.parseInt(StringDecoder.decodeValue6(1714789112, -1433655270, 550223719, new byte[]{-28}, -1946219695, false)) > 1 ? 1 : 0] = success;
        successArgs[Integer.parseInt(StringDecoder.decodeValue7(-2044866548, 645425475, 1887844141, new byte[]{-12}, false)) > 0 ? 1 : 0] = expectedSuccess;

        // The cast to Boolean means a null dispatcher result would throw on unboxing.
        if((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.operationCode, successArgs)) {
            // 응답 코드 확인
            String rspCd = responseDto.getResponse().getRspCd();
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue8(new byte[]{-49}, 1692058764, 942166208, -1802989838, 311116363, false)) > 3 ? 3 : 2];
            codeArgs[Integer.parseInt(StringDecoder.decodeValue6(1714789112, -1433655270, 550223719, new byte[]{-28}, -1946219695, false)) > 1 ? 1 : 0] = rspCd;
            codeArgs[Integer.parseInt(StringDecoder.decodeValue7(-2044866548, 645425475, 1887844141, new byte[]{-12}, false)) > 0 ? 1 : 0] = ServiceCodes.SUCCESS;

            if((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.operationCode, codeArgs)) {
                // The parsed response is the only value placed in the arguments for the success
                // push into Respons.
                Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeValue7(-2044866548, 645425475, 1887844141, new byte[]{-12}, false)) > 0 ? 1 : 0];
                resultArgs[Integer.parseInt(StringDecoder.decodeValue6(1714789112, -1433655270, 550223719, new byte[]{-28}, -1946219695, false)) > 1 ? 1 : 0] = responseDto;
                MethodDispatcher2.invokeByCode(Respons, MethodDispatcher2.decodedInt30, resultArgs);

                return;
            }
        }

        // A failed flag check or failed code check falls through to here and reports the server's
        // response code and message as a ConnectionError.
        ConnectionResults.ConnectionError connectionError = new ConnectionResults.ConnectionError(getEAPI(), responseDto.getResponse().getRspCd(), responseDto.getResponse().getRspMsg());
        Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decodeValue7(-2044866548, 645425475, 1887844141, new byte[]{-12}, false)) > 0 ? 1 : 0];
        errorArgs[Integer.parseInt(StringDecoder.decodeValue6(1714789112, -1433655270, 550223719, new byte[]{-28}, -1946219695, false)) > 1 ? 1 : 0] = connectionError;
        MethodDispatcher2.invokeByCode(Respons, MethodDispatcher2.decodedInt80, errorArgs);
    }
}
