/*
 * Builds and sends an EAPI_CONST_001_MBR_0003 request and turns the server's JSON reply into
 * listener callbacks. execute fills a fresh m_reqDto from card, phone, device, app and HCE
 * details, then calls connectServer. callback hands that DTO to request, so it passes null until
 * execute has run. onResponse parses the reply with Gson and runs the success flag, then the
 * response code, through two OperationInvoker checks. It then reports either the DTO or the
 * reply's code and message, and a reply without a response object is reread as ErrorResponseDTO.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.MBR0003RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import io.reactivex.subjects.PublishSubject;

import unnamed.ErrorParams;
import unnamed.HceUtil;
import unnamed.ISSLResponseListener;
import unnamed.DeviceInfoHelper;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ApiConstants;
import unnamed.ServiceCodes;

public class MBR0003Instance extends ConnectionInstance {

	/**
	 * Replaced on each execute call and read by callback; it stays null until execute runs.
	 */
	public MBR0003RequestDTO m_reqDto = null;
	/**
	 * Every constructor except the no-argument one sets this, directly or by delegation, and
	 * execute passes it to HceUtil.getAidInfo.
	 */
	public Context m_context;

	/** 가입 */
	public static final String DVS_CD_JOIN = "1";

	/** 조회 */
	public static final String DVS_CD_INQ = "2";
	

	/***********************************************************************************************
	 * method name	: MBR0003Instance
	 * description	: MBR0003Instance Constructor
	 **********************************************************************************************/
	public MBR0003Instance() {

	}

	/***********************************************************************************************
	 * method name	: MBR0003Instance
	 * description	: MBR0003Instance Constructor
	 **********************************************************************************************/
	public MBR0003Instance(Context context, APIInstance.OnConnectionListener listener) {

		super(context, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0003, true, listener);
		m_context = context;
	}
	
	
	/** The same request for a listener of the answer's DTO or the error's parameters. */
	public MBR0003Instance(Context context, ISSLResponseListener<MBR0003ResponseDTO> listener) {
		// Errors reach the given listener as ErrorParams built from code and message, and the API
		// constant is dropped. Successes are cast to MBR0003ResponseDTO, so a response of any
		// other type throws ClassCastException.
		this(context, new APIInstance.OnConnectionListener() {
			@Override
			public void onConnectionError(ApiConstants.EAPI_CONST eApi, String code, String message) {
				listener.onResponseError(new ErrorParams(code, message));
			}

			@Override
			public void onConnectionSuccess(String jsonString, ResponseDTO response) {
				listener.onResponseSuccess((MBR0003ResponseDTO) response);
			}
		});
	}

	/***********************************************************************************************
	 * method name	: MBR0003Instance
	 * description	: MBR0003Instance Constructor
	 **********************************************************************************************/
	public MBR0003Instance(Context context, String partnerCd,String partnerKey, APIInstance.OnConnectionListener listener) {

		// Also hands the partner code and key to the base class; MBR0006Instance uses this form
		// for its chained request.
		super(context, partnerCd, partnerKey, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0003, true, listener);
		m_context = context;
	}

	@Override
	public void callback() {
		request(m_reqDto);

	}
	
	/***********************************************************************************************
	 * method name	: execute
	 * description	: 
	 **********************************************************************************************/	
	public PublishSubject<ResponseDTO> execute() {
		// Passes a code produced by StringDecoder as dvsCd, not DVS_CD_JOIN or DVS_CD_INQ; the
		// same decoded value also sizes an array in both execute and onResponse.
		return execute(StringDecoder.decode1(147685711, -1674706194, -599511748, 1444133758, new byte[]{-77}, false));
	}

	/***********************************************************************************************
	 * method name	: execute
	 * description	: 
	 **********************************************************************************************/
	public PublishSubject<ResponseDTO> execute(final String dvsCd) {

		// Any Throwable raised while building the request, such as a NumberFormatException from
		// parseInt, is rethrown unchanged through sneakyThrow.
		try {
		m_reqDto = new MBR0003RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnic(getSerialNumber());
		m_reqDto.setMbphMdlId(getModel());
		m_reqDto.setTlcmCd(getTelecom());
		m_reqDto.setMoappVer(getAppVersion());
		m_reqDto.setJoinInqrDvsCd(dvsCd);
		m_reqDto.setMbphOsVer(DeviceInfoHelper.getAndroidVersion());
		m_reqDto.setPrsnAuthCiVal(getPrsnAuthCiVal());
		// AID details come from HceUtil using the stored context and TAG, so this line depends on
		// a constructor having set m_context.
		m_reqDto.setAidInfo(HceUtil.getAidInfo(m_context, TAG, HceUtil.HCE_EXE.INFO, StringDecoder.decode4(1421763805, 1045893730, new byte[]{}, -984966521, -1286143446, false),StringDecoder.decode10(new byte[0], -1390565338, -1303658609, 932736806, 1379137932, false)));

		String mrkgUserId = getMrkgUserId();
		// array size and slot are computed from decoded values
		Object[] userIdArgs = new Object[Integer.parseInt(StringDecoder.decode1(147685711, -1674706194, -599511748, 1444133758, new byte[]{-77}, false)) > 0 ? 1 : 0];
		// The slot chosen by this decoded comparison must fall inside the array sized above;
		// otherwise ArrayIndexOutOfBoundsException is thrown and rethrown by the catch.
		userIdArgs[Integer.parseInt(StringDecoder.decode2(1595399670, new byte[]{16}, -2143118286, 1702124863, 819665249, false)) > 1 ? 1 : 0] = mrkgUserId;
		// The result is cast to boolean, so a null or non-Boolean return throws. mbrMngNo is
		// filled with mrkgUserId only when the check returns false, and is otherwise left unset.
		if(!(boolean)OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, userIdArgs)) {
			m_reqDto.setMbrMngNo(mrkgUserId);
		}
		connectServer(Integer.parseInt(StringDecoder.decode2(1595399670, new byte[]{16}, -2143118286, 1702124863, 819665249, false)) > 1);

		// Returns the inherited Respons subject so callers can subscribe; as a PublishSubject it
		// only delivers items emitted after subscription.
		return Respons;
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	/***********************************************************************************************
	 * method name	: onResponse
	 * description	: onResponse
	 **********************************************************************************************/
	@Override
	public void onResponse(String strResponse) {

		try{
		MBR0003ResponseDTO responseDTO = getGson().fromJson(strResponse, MBR0003ResponseDTO.class);
		if (responseDTO != null && responseDTO.getResponse() != null && getConnectionListener() != null) {		
			
			responseDTO.setCmd(getEAPI());
			
			// array size and slots are computed from decoded values
			Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode9(427345837, -1912902047, 887971790, new byte[]{6}, false)) > 1 ? 2 : 1];
			successArgs[Integer.parseInt(StringDecoder.decode2(1595399670, new byte[]{16}, -2143118286, 1702124863, 819665249, false)) > 1 ? 1 : 0] = responseDTO.getSuccess();
			successArgs[Integer.parseInt(StringDecoder.decode1(147685711, -1674706194, -599511748, 1444133758, new byte[]{-77}, false)) > 0 ? 1 : 0] = StringDecoder.decodeExtended(-1328974420, -244266312, 1765457194, new byte[]{}, -2081538786, false);
			// First gate: when CHECK_CODE_ID over the success flag and a decoded value returns
			// false, the listener gets this reply's rspCd and rspMsg as an error.
			if((boolean)OperationInvoker.invokeOperation(null,OperationInvoker.CHECK_CODE_ID,successArgs)) {
				Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode9(427345837, -1912902047, 887971790, new byte[]{6}, false)) <= 1 ? 1 : 2];
				// The second gate reuses CHECK_CODE_ID, this time on rspCd together with
				// ServiceCodes.RSP_CD_SUCCESS, and a false result also reports rspCd and rspMsg.
				codeArgs[Integer.parseInt(StringDecoder.decode2(1595399670, new byte[]{16}, -2143118286, 1702124863, 819665249, false)) > 1 ? 1 : 0] = responseDTO.getResponse().getRspCd();
				codeArgs[Integer.parseInt(StringDecoder.decode1(147685711, -1674706194, -599511748, 1444133758, new byte[]{-77}, false)) <= 0 ? 0 : 1] = ServiceCodes.RSP_CD_SUCCESS;
				// On success the listener's string argument is a decoded constant, not
				// strResponse, so the raw reply text is not passed on.
				if((boolean)OperationInvoker.invokeOperation(null,OperationInvoker.CHECK_CODE_ID,codeArgs))
				   getConnectionListener().onConnectionSuccess(StringDecoder.decode10(new byte[0], -1390565338, -1303658609, 932736806, 1379137932, false), responseDTO);
				else
					getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
			}
			else
				getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
		}
		else {
			// Reached when the parse gave null or no response object; the same text is reread as
			// ErrorResponseDTO and its code and message are forwarded.
			ErrorResponseDTO errResponseDTO = getGson().fromJson(strResponse, ErrorResponseDTO.class);
			getConnectionListener().onConnectionError(getEAPI(), errResponseDTO.getCode(), errResponseDTO.getMessage());
		}

		}catch(Throwable error){
			throw sneakyThrow(error);
		}

	}

	/** Rethrows the given throwable without declaring it. */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast is erased at run time, so the original throwable escapes as is. The
		// RuntimeException return type only lets callers write throw sneakyThrow(e) to end the
		// path.
		throw (T) thrown;
	}

}
