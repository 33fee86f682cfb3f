/*
 * Sends the card number, phone number and a caller-given code to the server, optionally with an
 * app version, and reports the parsed reply to the connection listener. Both execute overloads
 * build a fresh m_reqDto and call connectServer, and callback sends that stored request.
 * onResponse later reads EncDvsCd back from m_reqDto, so the request must still be set when the
 * reply arrives. A reply counts as success only when the success flag and the response code both
 * pass the MethodDispatcher checks; anything else becomes onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.MBR0019RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0019ResponseDTO;

import unnamed.MethodDispatcher;
import unnamed.StringDecoder;
import unnamed.ApiConstants;
import unnamed.ServiceCodes;

public class MBR0019Instance extends ConnectionInstance {

	/**
	 * Holds the last request built by execute; onResponse copies its EncDvsCd into the response.
	 */
	public MBR0019RequestDTO m_reqDto = null;

	/**
	 * default constructor
	 */
	public MBR0019Instance() {
	    
	}
	
	/**
	 * constructor with parameters. 
	 */
	public MBR0019Instance(Context context, APIInstance.OnConnectionListener listener) {
		super (context, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0019, true, listener);
	}

	@Override
	public void callback() {
        request(m_reqDto);
	}

    /**
     * 서버 전송을 요청
     * 
     * @param pinRev 암호화 구분 코드
     */
    public void execute(String pinRev) {

        m_reqDto = new MBR0019RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
        // pinRev goes into EncDvsCd unchanged and is later copied onto the response.
        m_reqDto.setEncDvsCd(pinRev);

        // The connectServer flag is a decoded number parsed as an int and tested against 1; a
        // value that does not parse throws before connecting.
        connectServer(Integer.parseInt(StringDecoder.decodeValue3(-1993225768, new byte[]{-126}, 1435595785, -226162354, false)) > 1);
    }

    /**
     * 서버 전송을 요청
     *
     * @param pinRev 암호화 구분 코드
     * @param appUpdDvsCd APP버전
     */
    public void execute(String pinRev, String appUpdDvsCd) {

        // Same request as the one-argument form plus the app version, with the connection flag
        // computed the same way.
        m_reqDto = new MBR0019RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setEncDvsCd(pinRev);
        m_reqDto.setAppVer(appUpdDvsCd);

        connectServer(Integer.parseInt(StringDecoder.decodeValue3(-1993225768, new byte[]{-126}, 1435595785, -226162354, false)) > 1);
    }

    /**
     * Both URL accessors only delegate to the base class, so they behave exactly as the inherited
     * ones.
     */
    @Override
    public String getSoldarixUrl() {
        return super.getSoldarixUrl();
    }

    @Override
    public void setSoldarixUrl(String soldarixUrl) {
        super.setSoldarixUrl(soldarixUrl);
    }

    @Override
	@lombok.SneakyThrows
	public void onResponse(String dataString) {

	    MBR0019ResponseDTO reponseDto = getGson().fromJson(dataString, MBR0019ResponseDTO.class);

        // If no listener is set, a bad reply is dropped silently; with a listener, the error code
        // and message come from ErrorResponseDTO.
        if (reponseDto == null || reponseDto.getResponse() == null || getConnectionListener() == null) {
            if (getConnectionListener() != null) {
                ErrorResponseDTO errorResponseDto = getGson().fromJson(dataString, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), errorResponseDto.getCode(), errorResponseDto.getMessage());
            }
            return;
        }

        reponseDto.setCmd(getEAPI());
        // The code sent in the request is echoed onto the response; m_reqDto is non-null here only
        // if execute ran on this instance.
        reponseDto.getResponse().setEncDvsCd(m_reqDto.getEncDvsCd());

        // 응답 성공 여부 확인
        String success = reponseDto.getSuccess();
        String expectedSuccess = StringDecoder.decodeValue1(-54101007, new byte[]{}, -1767983983, false);
        // Two slots when the decoded number parses above 1, otherwise one; each value's slot is
        // chosen by its own decoded number.
        Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(-2140969898, new byte[]{}, -219713775, false)) > 1 ? 2 : 1];
        successArgs[Integer.parseInt(StringDecoder.decodeValue3(-1993225768, new byte[]{-126}, 1435595785, -226162354, false)) > 1 ? 1 : 0] = success;
        successArgs[Integer.parseInt(StringDecoder.decodeValue3(-1860705338, new byte[]{25}, 340785838, -1993679364, false)) > 0 ? 1 : 0] = expectedSuccess;

        if((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.operationCode, successArgs)) {
            // 응답 코드 확인
            String rspCd = reponseDto.getResponse().getRspCd();
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(-2140969898, new byte[]{}, -219713775, false)) > 1 ? 2 : 1];
            codeArgs[Integer.parseInt(StringDecoder.decodeValue3(-1993225768, new byte[]{-126}, 1435595785, -226162354, false)) > 1 ? 1 : 0] = rspCd;
            codeArgs[Integer.parseInt(StringDecoder.decodeValue3(-1860705338, new byte[]{25}, 340785838, -1993679364, false)) > 0 ? 1 : 0] = ServiceCodes.SUCCESS;

            // Reaching success needs both checks to pass; a failed flag or code check falls
            // through to the error call below.
            if((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.operationCode, codeArgs)) {
                // The first argument here is a decoded string, not the EAPI value used in the
                // error calls.
                getConnectionListener().onConnectionSuccess(StringDecoder.decodeValue2(-1286715258, -1770906413, new byte[0], false), reponseDto);

                return;
            }
        }

        // The server's own response code and message are passed to the listener unchanged.
        getConnectionListener().onConnectionError(getEAPI(), reponseDto.getResponse().getRspCd(), reponseDto.getResponse().getRspMsg());
    }
}
