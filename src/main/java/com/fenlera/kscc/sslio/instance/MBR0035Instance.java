/*
 * Sends the card number, phone number, a device serial, request info and AID info to the server,
 * and on a reply stores the AID info that was sent through CardManager2. The reply body is never
 * parsed. onResponse relies on m_reqDto set by execute and on m_context set by the listener
 * constructor.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.MBR0035RequestDTO;

import unnamed.CardManager2;
import unnamed.StringDecoder;
import unnamed.ApiConstants;

public class MBR0035Instance extends ConnectionInstance {

    public MBR0035RequestDTO m_reqDto = null;
    /**
     * Kept only for CardManager2 in onResponse; the default constructor leaves it null.
     */
    public Context m_context;

    /**
     * default constructor
     */
    public MBR0035Instance() {

    }

    /**
     * constructor with params
     */
    public MBR0035Instance(Context context, APIInstance.OnConnectionListener listener) {
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0035, true, listener);
        m_context = context;
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    /** 서버 전송을 요청 */
    public void execute(String reqInfo, String aidInfo) {
        m_reqDto = new MBR0035RequestDTO();
        /* 사용자 카드 번호 */
        m_reqDto.setTmcrNo(getCardNumber());
        /* 사용자 단말 휴대폰 번호 */
        m_reqDto.setMbphNo(getPhoneNumber());
        /* Unique ID */
        m_reqDto.setUnicId(getSerialNumber());
        /* 요청 정보 */
        m_reqDto.setReqInfo(reqInfo);
        /* AID 정보 */
        m_reqDto.setAidInfo(aidInfo);

        // The flag is a decoded number parsed as an int and tested against 1; a value that does
        // not parse throws before connecting.
        boolean isHttps = Integer.parseInt(StringDecoder.decodeValue5(new byte[]{33}, -1702290243, -1619017908, false)) > 1;

        connectServer(isHttps);
    }

    @Override
    public void onResponse(String dataString) {
        // The saved AID info is the value that was sent, not anything from dataString, and it is
        // saved whatever the server replied.
        CardManager2.getInstance(m_context).saveAidInfo(m_reqDto.getAidInfo());
    }

}
