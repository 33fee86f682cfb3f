/*
 * Builds a request carrying the card number, sends it through the connection base class, and turns
 * the server's JSON reply into a success or error callback on the connection listener. execute
 * fills m_reqDto and calls connectServer. callback sends that same object with request, so it
 * depends on execute having run first. onResponse parses the reply and tags it with this
 * instance's EAPI value. It reports success only when the success flag and then the response code
 * both pass the checks made through MethodDispatcher.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.MBR0012RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0012ResponseDTO;

import unnamed.MethodDispatcher;
import unnamed.StringDecoder;
import unnamed.ApiConstants;
import unnamed.ServiceCodes;

public class MBR0012Instance extends ConnectionInstance {

	/**
	 * Built by execute and sent by callback; it stays null until execute has run on this instance.
	 */
	public MBR0012RequestDTO m_reqDto = null;

	/**
	 * default constructor
	 */
	public MBR0012Instance() {
	    
	}
	
	/**
	 * constructor with parameters. 
	 */
	public MBR0012Instance(Context context, APIInstance.OnConnectionListener listener) {
		// Binds this instance to the MBR_0012 API constant; the flag and listener go to the base
		// class unchanged.
		super (context, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0012, true, listener);
	}

	/**
	 * constructor
	 */
	public MBR0012Instance(Context context, String userid, String userPwd, APIInstance.OnConnectionListener listener) {
		super (context, userid, userPwd, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0012, true, listener);
	}

	@Override
	public void callback() {
        request(m_reqDto);
	}

    /**
     * 서버 전송을 요청
     */
    public void execute() {

        // A new request object is made on every call, so a second execute replaces the earlier
        // request instead of editing it.
        m_reqDto = new MBR0012RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());

        // The flag given to connectServer comes from parsing a decoded string as an int and
        // testing it against 1; a string that does not parse throws NumberFormatException before
        // any connection starts.
        connectServer(Integer.parseInt(StringDecoder.decodeValue3(-1621529110, new byte[]{-113}, -1106488280, 2104776801, false)) > 1);
    }

	@Override
	@lombok.SneakyThrows
	public void onResponse(String dataString) {

	    MBR0012ResponseDTO reponseDto = getGson().fromJson(dataString, MBR0012ResponseDTO.class);

        // A missing body or missing inner response sends the raw text down the generic error path,
        // which reads code and message from ErrorResponseDTO instead.
        if (reponseDto == null || reponseDto.getResponse() == null || getConnectionListener() == null) {
            ErrorResponseDTO errorResponseDto = getGson().fromJson(dataString, ErrorResponseDTO.class);
            getConnectionListener().onConnectionError(getEAPI(), errorResponseDto.getCode(), errorResponseDto.getMessage());
            return;
        }

        // The response is tagged with this instance's EAPI value before it reaches the listener.
        reponseDto.setCmd(getEAPI());

        // 응답 성공 여부 확인
        String success = reponseDto.getSuccess();
        String expectedSuccess = StringDecoder.decodeValue1(1297376261, new byte[]{}, 1960129924, false);
        // The argument array is two slots when its decoded number parses above 1, otherwise one;
        // each value's slot below is picked by its own decoded number.
        Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeValue2(-1337469872, -959663988, new byte[]{-23}, false)) > 1 ? 2 : 1];
        successArgs[Integer.parseInt(StringDecoder.decodeValue3(-1621529110, new byte[]{-113}, -1106488280, 2104776801, false)) > 1 ? 1 : 0] = success;
        successArgs[Integer.parseInt(StringDecoder.decodeValue4(-664976317, -165236211, new byte[]{108}, 842995744, false)) > 0 ? 1 : 0] = expectedSuccess;

        // The dispatcher result is cast to Boolean, so a null result would throw on unboxing
        // rather than count as a failure.
        if((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.operationCode, successArgs)) {
            // 응답 코드 확인
            String rspCd = reponseDto.getResponse().getRspCd();
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue2(-1337469872, -959663988, new byte[]{-23}, false)) > 1 ? 2 : 1];
            codeArgs[Integer.parseInt(StringDecoder.decodeValue3(-1621529110, new byte[]{-113}, -1106488280, 2104776801, false)) > 1 ? 1 : 0] = rspCd;
            codeArgs[Integer.parseInt(StringDecoder.decodeValue4(-664976317, -165236211, new byte[]{108}, 842995744, false)) > 0 ? 1 : 0] = ServiceCodes.SUCCESS;

            // Only a passing response code reaches onConnectionSuccess; a failed flag check or a
            // failed code check both fall through to the error call below.
            if((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.operationCode, codeArgs)) {
                getConnectionListener().onConnectionSuccess(StringDecoder.decodeValue5(new byte[0], 927835142, 1136834712, false), reponseDto);

                return;
            }
        }

        // This error reports the server's own response code and message, not those of
        // ErrorResponseDTO.
        getConnectionListener().onConnectionError(getEAPI(), reponseDto.getResponse().getRspCd(), reponseDto.getResponse().getRspMsg());
    }
}
