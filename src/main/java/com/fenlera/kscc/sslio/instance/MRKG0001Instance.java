/*
 * Sends the MRKG0001 marketing request and handles its JSON reply. execute builds the request DTO
 * from the user ID, the card and serial numbers supplied by ConnectionInstance and, when a Context
 * is present, the stored CI agreement flag, then calls connectServer. callback sends the held req
 * through request, so execute must run first. onResponse reports success only when both the
 * success flag and the response code match; in that case it first saves the response in
 * AgreementStore, and in every other case it reports an error to the listener.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.MRKG0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MRKG0001ResponseDTO;

import unnamed.AgreementStore;
import unnamed.ApiCodes;
import unnamed.MethodInvoker;
import unnamed.Preferences;
import unnamed.ServiceEnums;
import unnamed.StringDecoder;

public class MRKG0001Instance extends ConnectionInstance {

	public Context m_Context;

	/**
	 * execute builds this and keeps it so that callback can send it later. It is null until
	 * execute runs.
	 */
	public MRKG0001RequestDTO req = null;
	
	public MRKG0001Instance(Context context, APIInstance.OnConnectionListener listner) {
		super(context, ApiCodes.EAPI_CONST.EAPI_CONST_017_MRKG_0001, true, listner);
		
		m_Context = context;
	}

	@Override
	public void callback(){
		request(req);
	}
	
	/**
	 * 요청 필수 파라메터 정의
	 * 
	 * @param mrkgUserId 마케팅 사용자 ID
	 */
	public void execute(String mrkgUserId) {
		req = new MRKG0001RequestDTO();
		req.setMrkgUserId(mrkgUserId);
		req.setTmcrNo(getCardNumber());
		req.setUnicId(getSerialNumber());
		// Without a Context, the CI agreement field stays null in the request.
		if(m_Context != null){
			Preferences preference = Preferences.get(m_Context);
			req.setCIMrkgRcvAgrmYn(preference.getCiAgreementYn());
		}
		
		connectServer(Integer.parseInt(StringDecoder.decodeBytes(-873165533,new byte[]{6},-222084382,-884144075,false)) > 1);
	}
	
	
	
	/* 응답 프로토콜 콜백  */
	@Override
	public void onResponse(String response) {

		MRKG0001ResponseDTO res = getGson().fromJson(response, MRKG0001ResponseDTO.class);

		// If the reply does not parse as MRKG0001ResponseDTO or has no response body, it is parsed
		// again as ErrorResponseDTO so that its code and message can be passed to the listener.
		if(res == null || res.getResponse() == null || getConnectionListener() == null ) {
			ErrorResponseDTO error = getGson().fromJson(response, ErrorResponseDTO.class);
			getConnectionListener().onConnectionError(getEAPI(), error.getCode(), error.getMessage());
		}else{
			/* DTO 객체에 cmd 값 설정 */
			res.setCmd(getEAPI());
			String success = res.getSuccess();
			String expectedSuccess = StringDecoder.decodeMasked(-1745142776,314616724,1284447335,new byte[]{},false);
			int successMatchId = MethodInvoker.STRING_MATCH;
			// the argument slots are chosen by decoded values
			Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyed(164042353,new byte[]{-61},1189869080,-2096887923,1660830565,false)) > 1 ? 2 : 1];
			successArgs[Integer.parseInt(StringDecoder.decodeBytes(-873165533,new byte[]{6},-222084382,-884144075,false)) > 1 ? 1 : 0] = success;
			successArgs[Integer.parseInt(StringDecoder.decodeKeyed(1778134772,new byte[]{113},1785441043,-2137206288,801823418,false)) > 0 ? 1 : 0] = expectedSuccess;
			// MethodInvoker runs STRING_MATCH over the argument array, and its Boolean result
			// decides whether the reply's success flag is accepted.
			if((Boolean) MethodInvoker.invoke(null, successMatchId, successArgs)) {
				String rspCd = res.getResponse().getRspCd();
				String successRspCd = ServiceEnums.SUCCESS_RSP_CD;
				int rspCdMatchId = MethodInvoker.STRING_MATCH;
				Object[] rspCdArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyed(164042353,new byte[]{-61},1189869080,-2096887923,1660830565,false)) > 3 ? 3 : 2];
				rspCdArgs[Integer.parseInt(StringDecoder.decodeBytes(-873165533,new byte[]{6},-222084382,-884144075,false)) > 1 ? 1 : 0] = rspCd;
				rspCdArgs[Integer.parseInt(StringDecoder.decodeKeyed(1778134772,new byte[]{113},1785441043,-2137206288,801823418,false)) <= 0 ? 0 : 1] = successRspCd;
				// A matching success flag is not enough: the response code must also match
				// ServiceEnums.SUCCESS_RSP_CD.
				if((Boolean) MethodInvoker.invoke(null, rspCdMatchId, rspCdArgs)) {
					AgreementStore agreement  = AgreementStore.getInstance(getContext());
					// The response is saved before onConnectionSuccess runs, so the stored
					// agreements are current when the listener reacts.
					agreement.save(res);
					getConnectionListener().onConnectionSuccess(StringDecoder.decodeBytes(409691535,new byte[0],-1584144468,-1769661351,false), res);
					return;
				}
			}
			// Reached when either match fails. The server's own response code and message are
			// passed to the listener.
			getConnectionListener().onConnectionError(getEAPI(), res.getResponse().getRspCd(), res.getResponse().getRspMsg());
		}

	}
}
