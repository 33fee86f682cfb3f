/*
 * Sends an EAPI_CONST_001_MBR_0005 request carrying the card number and three caller-supplied
 * values, then maps the JSON reply to listener callbacks. execute builds a new m_reqDto and calls
 * connectServer. callback forwards that DTO to request, so it holds null until execute has run.
 * onResponse applies two OperationInvoker checks, first the success flag and then the response
 * code with ServiceCodes.RSP_CD_SUCCESS, and reports any other outcome as an error.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.MBR0005RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0005ResponseDTO;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ApiConstants;
import unnamed.ServiceCodes;

public class MBR0005Instance extends ConnectionInstance {

	/**
	 * Replaced on every execute call; callback sends its current value.
	 */
	public MBR0005RequestDTO m_reqDto = null;

	/***********************************************************************************************
	 * method name	: MBR0005Instance
	 * description	: MBR0005Instance Constructor
	 **********************************************************************************************/
	public MBR0005Instance() {

	}

	/***********************************************************************************************
	 * method name	: MBR0005Instance
	 * description	: MBR0005Instance Constructor
	 **********************************************************************************************/
	public MBR0005Instance(Context context, APIInstance.OnConnectionListener listener) {

		super(context, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0005, true, listener);
	}
	
	
	/***********************************************************************************************
	 * method name	: MBR0005Instance
	 * description	: MBR0005Instance Constructor
	 **********************************************************************************************/
	public MBR0005Instance(Context context, String partnerCd,String partnerKey, APIInstance.OnConnectionListener listener) {

		super(context, partnerCd, partnerKey, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0005, true, listener);
	}

	@Override
	public void callback() {
		request(m_reqDto);

	}

	/***********************************************************************************************
	 * method name	: execute
	 * description	: 
	 **********************************************************************************************/
	public void execute(final String atcgCtAmt, final String atcgLmtRestAmt, final String atcgYn) {

		// This execute has no try/catch, so a NumberFormatException from the parseInt below
		// propagates directly. The two amounts and the flag go to the setters exactly as received.
		m_reqDto = new MBR0005RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setAtcgCtAmt(atcgCtAmt);
		m_reqDto.setAtcgLmtRestAmt(atcgLmtRestAmt);
		m_reqDto.setAtcgYn(atcgYn);		
		
		// The boolean handed to connectServer comes from a decoded integer compared with 1.
		connectServer(Integer.parseInt(StringDecoder.decode3(new byte[]{-93}, 257902591, -975578156, false)) > 1);
	}

	/***********************************************************************************************
	 * method name	: onResponse
	 * description	: onResponse
	 **********************************************************************************************/
	@Override
	public void onResponse(String strResponse) {

		try{
		// A null parse result or a missing response object sends control to the ErrorResponseDTO
		// branch.
		MBR0005ResponseDTO responseDTO = getGson().fromJson(strResponse, MBR0005ResponseDTO.class);
		if (responseDTO != null && responseDTO.getResponse() != null && getConnectionListener() != null) {
			
			// Tags the DTO with this instance's API constant before any listener sees it.
			responseDTO.setCmd(getEAPI());
			
			// array size and slots are computed from decoded values
			Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode8(1443021412, new byte[]{-105}, 234296347, -1625637615, false)) <= 3 ? 2 : 3];
			successArgs[Integer.parseInt(StringDecoder.decode3(new byte[]{-93}, 257902591, -975578156, false)) > 1 ? 1 : 0] = responseDTO.getSuccess();
			successArgs[Integer.parseInt(StringDecoder.decode2(-123349747, new byte[]{71}, -609606003, 1893940209, -598877161, false)) > 0 ? 1 : 0] = StringDecoder.decode7(-970495788, -1146427461, new byte[]{}, -1953449224, false);
			// Gate one: if CHECK_CODE_ID over the success flag and a decoded value returns false,
			// rspCd and rspMsg go to onConnectionError.
			if((boolean)OperationInvoker.invokeOperation(null,OperationInvoker.CHECK_CODE_ID,successArgs)) {
				Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode8(1443021412, new byte[]{-105}, 234296347, -1625637615, false)) > 1 ? 2 : 1];
				codeArgs[Integer.parseInt(StringDecoder.decode3(new byte[]{-93}, 257902591, -975578156, false)) > 1 ? 1 : 0] = responseDTO.getResponse().getRspCd();
				codeArgs[Integer.parseInt(StringDecoder.decode2(-123349747, new byte[]{71}, -609606003, 1893940209, -598877161, false)) <= 0 ? 0 : 1] = ServiceCodes.RSP_CD_SUCCESS;
				// Gate two checks rspCd with RSP_CD_SUCCESS. Only when both gates pass does the
				// listener get the DTO, paired with a decoded string rather than strResponse.
				if((boolean)OperationInvoker.invokeOperation(null,OperationInvoker.CHECK_CODE_ID,codeArgs))
					getConnectionListener().onConnectionSuccess(StringDecoder.decode4(125541729, 1459974572, new byte[0], -1396141524, -486607837, false), responseDTO);
				else
					getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
			}
			else
				getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());

		}
		else {
			// Rereads the same reply as ErrorResponseDTO and forwards its code and message to the
			// listener.
			ErrorResponseDTO errResponseDTO = getGson().fromJson(strResponse, ErrorResponseDTO.class);
			getConnectionListener().onConnectionError(getEAPI(), errResponseDTO.getCode(), errResponseDTO.getMessage());
		}

		}catch(Throwable error){
			// Any Throwable from parsing or from the listener calls is rethrown unchanged.
			throw sneakyThrow(error);
		}
	}

	/** Rethrows the given throwable without declaring it. */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The erased cast lets the original throwable escape without a throws clause; the return
		// type exists only so callers can write throw sneakyThrow(e).
		throw (T) thrown;
	}

}
