/*
 * Sends the MRKG0002 request to update the marketing agreements and handles the reply. One execute
 * form sends only the popup flag. The other sends the receive, push and night flags together with
 * the popup flag already stored. Both forms record in isAllParam which case applies, hold the DTO
 * in req for callback to send, and call connectServer. On a reply whose success flag and response
 * code both match, onResponse saves the sent flags to AgreementStore and then reports success;
 * otherwise it reports an error.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.MRKG0002RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MRKG0002ResponseDTO;

import unnamed.AgreementStore;
import unnamed.ApiCodes;
import unnamed.MethodInvoker;
import unnamed.ServiceEnums;
import unnamed.StringDecoder;

public class MRKG0002Instance extends ConnectionInstance{

	public Context mContext;

	/**
	 * execute sets this. When it is true, onResponse also saves the receive, push and night flags;
	 * when it is false, onResponse saves only pbtrPymNtfcAgrmYn.
	 */
	public boolean isAllParam;

	public MRKG0002RequestDTO req = null;
	
	
	/**
	 * This constructor leaves mContext null. The four-argument execute passes mContext to
	 * AgreementStore, so that path needs the other constructor.
	 */
	public MRKG0002Instance() {}

	public MRKG0002Instance(Context context, APIInstance.OnConnectionListener listner) {
		super(context, ApiCodes.EAPI_CONST.EAPI_CONST_017_MRKG_0002, true, listner);
		this.mContext = context;
	}

	@Override
	public void callback(){
		request(req);
	}
	/**
	 * 요청 필수 파라메터 정의
	 * 
	 * @param mrkgUserId 마케팅 사용자 ID
	 * @param mrkgPopupAgr pbtrPymNtfcAgrmYn 값
	 */
	public void execute(String mrkgUserId, String mrkgPopupAgr) {

		req = new MRKG0002RequestDTO();
		req.setUnicId(getSerialNumber());
		req.setTmcrNo(getCardNumber());
		req.setMrkgUserId(mrkgUserId);
		// Only the popup flag is set here. The receive, push and night fields stay null.
		req.setPbtrPymNtfcAgrmYn(mrkgPopupAgr);
		isAllParam = Integer.parseInt(StringDecoder.decodeBytes(-851899743,new byte[]{-25},1486644197,626577312,false)) > 1;
		connectServer(Integer.parseInt(StringDecoder.decodeBytes(-851899743,new byte[]{-25},1486644197,626577312,false)) > 1);
	}


	/**
	 * 요청 필수 파라메터 정의
	 * 
	 * @param mrkgUserId 마케팅 사용자 ID
	 * @param mrkgRcvAgrmYn 마케팅정보 수신 동의 Y,N
	 * @param pushOnffYn Push 수신 동의 Y,N
	 * @param mrkgNgtRcvAgrmYn 야간 마케팅정보 수신 동의 Y,N
	 */
	public void execute(String mrkgUserId, String mrkgRcvAgrmYn, String pushOnffYn, String mrkgNgtRcvAgrmYn) {

		req = new MRKG0002RequestDTO();
		req.setUnicId(getSerialNumber());
		req.setTmcrNo(getCardNumber());
		req.setMrkgUserId(mrkgUserId);
		req.setMrkgRcvAgrmYn(mrkgRcvAgrmYn);
		req.setMrkgNgtRcvAgrmYn(mrkgNgtRcvAgrmYn);
		req.setPushOnffYn(pushOnffYn);
		// pbtrPymNtfcAgrmYn is not a parameter of this form, so the value last saved in
		// AgreementStore is sent again.
		req.setPbtrPymNtfcAgrmYn(AgreementStore.getInstance(mContext).getPbtrPymNtfcAgrmYn());
		isAllParam = Integer.parseInt(StringDecoder.decodeMasked(-1945036010,1099235763,-1118288773,new byte[]{},-1814685270,false)) > 0;
		connectServer(Integer.parseInt(StringDecoder.decodeBytes(-851899743,new byte[]{-25},1486644197,626577312,false)) > 1);
	}


	/* 응답 프로토콜 콜백  */
	@Override
	public void onResponse(String response) {

		MRKG0002ResponseDTO res =  getGson().fromJson(response, MRKG0002ResponseDTO.class);

		// If the reply does not parse or has no response body, it is parsed again as
		// ErrorResponseDTO so that its code and message can be passed to the listener.
		if(res == null || res.getResponse() == null || getConnectionListener() == null ) {
			ErrorResponseDTO error = getGson().fromJson(response, ErrorResponseDTO.class);
			getConnectionListener().onConnectionError(getEAPI(), error.getCode(), error.getMessage());
		}else {
			/* DTO 객체에 cmd 값 설정 */
			res.setCmd(getEAPI());
			String success = res.getSuccess();
			String expectedSuccess = StringDecoder.decodeMasked(1593781243,-360121835,-1198800908,new byte[]{},1877354306,false);
			int successMatchId = MethodInvoker.STRING_MATCH;
			// the argument slots are chosen by decoded values
			Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeCompact(95626996,1959053656,new byte[]{-28},false)) > 1 ? 2 : 1];
			successArgs[Integer.parseInt(StringDecoder.decodeBytes(-851899743,new byte[]{-25},1486644197,626577312,false)) > 1 ? 1 : 0] = success;
			successArgs[Integer.parseInt(StringDecoder.decodeMasked(-1945036010,1099235763,-1118288773,new byte[]{},-1814685270,false)) > 0 ? 1 : 0] = expectedSuccess;
			// MethodInvoker runs STRING_MATCH over the arguments, and its Boolean result decides
			// whether the success flag is accepted.
			if((Boolean) MethodInvoker.invoke(null, successMatchId, successArgs)) {
				String rspCd = res.getResponse().getRspCd();
				String successRspCd = ServiceEnums.SUCCESS_RSP_CD;
				int rspCdMatchId = MethodInvoker.STRING_MATCH;
				Object[] rspCdArgs = new Object[Integer.parseInt(StringDecoder.decodeCompact(95626996,1959053656,new byte[]{-28},false)) > 1 ? 2 : 1];
				rspCdArgs[Integer.parseInt(StringDecoder.decodeBytes(-851899743,new byte[]{-25},1486644197,626577312,false)) > 1 ? 1 : 0] = rspCd;
				rspCdArgs[Integer.parseInt(StringDecoder.decodeMasked(-1945036010,1099235763,-1118288773,new byte[]{},-1814685270,false)) <= 0 ? 0 : 1] = successRspCd;
				// The response code must also match ServiceEnums.SUCCESS_RSP_CD before anything is
				// saved.
				if((Boolean) MethodInvoker.invoke(null, rspCdMatchId, rspCdArgs)) {
					AgreementStore agreement  = AgreementStore.getInstance(getContext());
					// The flags are read back from req, not from the reply, so the saved values
					// are exactly the ones that were sent.
					if(isAllParam) agreement.saveAgreements(req.getMrkgRcvAgrmYn(), req.getPushOnffYn(), req.getMrkgNgtRcvAgrmYn());
					// pbtrPymNtfcAgrmYn is saved on every success, whichever execute form built
					// the request.
					agreement.savePbtrPymNtfcAgrmYn(req.getPbtrPymNtfcAgrmYn());
					getConnectionListener().onConnectionSuccess(StringDecoder.decodeDefault(-863725363, new byte[0], -1687797999, false), res);
					return;
				}
			}
			// Reached when either match fails. The server's response code and message are passed
			// to the listener.
			getConnectionListener().onConnectionError(getEAPI(), res.getResponse().getRspCd(), res.getResponse().getRspMsg());
		}

	}
}
