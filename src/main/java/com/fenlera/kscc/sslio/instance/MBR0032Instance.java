/*
 * Sends the card number together with an advertising identifier and publishes the parsed reply
 * through the Respons subject instead of a listener. execute builds m_reqDto, calls connectServer
 * and returns Respons, and callback sends the stored request. onResponse reads the reply as
 * SimpleResponseDTO and tags it with the EAPI value. After the success flag and response code
 * checks through MethodDispatcher, it pushes either the response or a ConnectionError into Respons
 * through MethodDispatcher2.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.MBR0032RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.SimpleResponseDTO;

import io.reactivex.subjects.PublishSubject;

import unnamed.ConnectionResults;
import unnamed.MethodDispatcher2;
import unnamed.MethodDispatcher;
import unnamed.StringDecoder;
import unnamed.ApiConstants;
import unnamed.ServiceCodes;

public class MBR0032Instance extends ConnectionInstance {

    /**
     * Filled by execute and sent by callback; null until execute has run.
     */
    public MBR0032RequestDTO m_reqDto = null;

    /**
     * default constructor
     */
    public MBR0032Instance() {
        super();
    }

    /**
     * constructor with parameters.
     */
    public MBR0032Instance(Context context) {
        // No listener is passed; this class's onResponse reports only through Respons.
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0032);
    }

    /**
     * constructor
     */
    public MBR0032Instance(Context context, String userid, String userPwd, APIInstance.OnConnectionListener listener) {
        super(context, userid, userPwd, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0032, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    /**
     * 서버 전송을 요청
     *
     * @param adidVal AD Identifier
     */
    public PublishSubject<ResponseDTO> execute(String adidVal) {

        m_reqDto = new MBR0032RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        // adidVal is stored as given, with no check or change here.
        m_reqDto.setAdidVal(adidVal);

        // The connectServer flag is a decoded number parsed as an int and tested against 1; a
        // value that does not parse throws before connecting.
        connectServer(Integer.parseInt(StringDecoder.decodeValue5(new byte[]{92}, 1548535519, 1620040969, false)) > 1);

        // Respons comes from the base class; onResponse pushes this request's result into it
        // later.
        return Respons;
    }

    @Override
    @lombok.SneakyThrows
    public void onResponse(String dataString) {

        // The reply is read as SimpleResponseDTO, and only its success flag and inner response are
        // used below.
        SimpleResponseDTO reponseDto = getGson().fromJson(dataString, SimpleResponseDTO.class);

        // A missing body or inner response is read again as ErrorResponseDTO, and its code and
        // message become the ConnectionError.
        if(reponseDto == null || reponseDto.getResponse() == null) {
            ErrorResponseDTO errorResponseDto = getGson().fromJson(dataString, ErrorResponseDTO.class);
            Object[] errorArgs = new Object[1];
            errorArgs[0] = new ConnectionResults.ConnectionError(getEAPI(), errorResponseDto.getCode(), errorResponseDto.getMessage());
            // decodedInt80 marks both error pushes in this class, and decodedInt30 the single
            // success push.
            MethodDispatcher2.invokeByCode(Respons, MethodDispatcher2.decodedInt80, errorArgs);
            return;
        }

        reponseDto.setCmd(getEAPI());

        // 응답 성공 여부 확인
        String success = reponseDto.getSuccess();
        String expectedSuccess = StringDecoder.decodeString(new byte[]{}, -1645112617, 1223110039, -74284179, false);
        // The flag-check array is three or two slots depending on a decoded number tested against
        // 3; only the two slots chosen below are filled.
        Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeValue9(1535343830, -1434436482, -1166696383, -1624092934, new byte[]{110}, false)) > 3 ? 3 : 2];
        successArgs[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{92}, 1548535519, 1620040969, false)) > 1 ? 1 : 0] = success;
        successArgs[Integer.parseInt(StringDecoder.decodeValue3(-1010328025, new byte[]{-12}, -1505453644, 2000897544, false)) > 0 ? 1 : 0] = expectedSuccess;

        // The cast to Boolean means a null dispatcher result would throw on unboxing.
        if((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.operationCode, successArgs)) {
            // 응답 코드 확인
            String rspCd = reponseDto.getResponse().getRspCd();
            // Unlike the flag check above, this array is two or one slots, with a threshold of 1
            // rather than 3.
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue9(1535343830, -1434436482, -1166696383, -1624092934, new byte[]{110}, false)) > 1 ? 2 : 1];
            codeArgs[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{92}, 1548535519, 1620040969, false)) > 1 ? 1 : 0] = rspCd;
            codeArgs[Integer.parseInt(StringDecoder.decodeValue3(-1010328025, new byte[]{-12}, -1505453644, 2000897544, false)) > 0 ? 1 : 0] = ServiceCodes.SUCCESS;

            if((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.operationCode, codeArgs)) {
                // The parsed response is the only value handed to the success push into Respons.
                Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeValue3(-1010328025, new byte[]{-12}, -1505453644, 2000897544, false)) > 0 ? 1 : 0];
                resultArgs[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{92}, 1548535519, 1620040969, false)) > 1 ? 1 : 0] = reponseDto;
                MethodDispatcher2.invokeByCode(Respons, MethodDispatcher2.decodedInt30, resultArgs);

                return;
            }
        }

        // A failed flag or code check ends here, reporting the server's response code and message
        // as a ConnectionError.
        ConnectionResults.ConnectionError connectionError = new ConnectionResults.ConnectionError(getEAPI(), reponseDto.getResponse().getRspCd(), reponseDto.getResponse().getRspMsg());
        Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decodeValue3(-1010328025, new byte[]{-12}, -1505453644, 2000897544, false)) > 0 ? 1 : 0];
        errorArgs[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{92}, 1548535519, 1620040969, false)) > 1 ? 1 : 0] = connectionError;
        MethodDispatcher2.invokeByCode(Respons, MethodDispatcher2.decodedInt80, errorArgs);
    }

}
