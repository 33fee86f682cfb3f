/*
 * Requests EAPI_CONST_001_MBR_0006 with only the card number. Depending on a stored flag, it can
 * follow a successful reply with an MBR0003Instance request whose result is saved through
 * CardManager2. execute and executeAndLocalUpdate both go through create, which records the flag
 * in isLocalUpdate, builds m_reqDto and calls connectServer; callback then sends that DTO.
 * onResponse runs the success-flag and response-code checks, then either reports success directly
 * or starts the chained request and reports that request's outcome instead.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.MBR0006RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0006ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import unnamed.CardManager2;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ApiConstants;
import unnamed.ServiceCodes;

/*******************************************************************************************************
 * @File name : MBR0006Instance.java
 *******************************************************************************************************/
public class MBR0006Instance extends ConnectionInstance {

	/**
	 * Built by create and sent by callback; it is null until create has run.
	 */
	public MBR0006RequestDTO m_reqDto = null;
	/**
	 * Written by create and read later in onResponse, so a second execute on the same instance
	 * before the first reply arrives changes how that reply is handled.
	 */
	public boolean isLocalUpdate = false;

	/***********************************************************************************************
	 * method name	: MBR0006Instance
	 * description	: MBR0006Instance Constructor
	 **********************************************************************************************/
	public MBR0006Instance() {

	}

	/***********************************************************************************************
	 * method name	: MBR0006Instance
	 * description	: MBR0006Instance Constructor
	 **********************************************************************************************/
	public MBR0006Instance(Context context, APIInstance.OnConnectionListener listener) {

		super(context, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0006, true, listener);
	}
	
	
	/***********************************************************************************************
	 * method name	: MBR0006Instance
	 * description	: MBR0006Instance Constructor
	 **********************************************************************************************/
	public MBR0006Instance(Context context, String partnerCd,String partnerKey, APIInstance.OnConnectionListener listener) {

		super(context, partnerCd, partnerKey, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0006, true, listener);
	}

	@Override
	public void callback() {
		request(m_reqDto);

	}

	/***********************************************************************************************
	 * method name	: create
	 * description	: builds the request and connects to the server
	 **********************************************************************************************/
	private void create(boolean isLocalUpdate) {

		this.isLocalUpdate = isLocalUpdate;
		
		m_reqDto = new MBR0006RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());

		// The connectServer argument is the same decoded comparison that execute passes as the
		// flag.
		connectServer(Integer.parseInt(StringDecoder.decode8(-696009165, new byte[]{-73}, 649336425, 1073732022, false)) > 1);
	}	
	
	public void execute() {
		
		// Passes a flag from a decoded comparison; the same expression also picks array slots in
		// onResponse.
		create(Integer.parseInt(StringDecoder.decode8(-696009165, new byte[]{-73}, 649336425, 1073732022, false)) > 1);
	}	

	public void executeAndLocalUpdate() {
		
		// Uses a different decoded comparison from execute, so the two entry points can store
		// different isLocalUpdate values.
		create(Integer.parseInt(StringDecoder.decode9(-645898927, 290690692, -866355706, new byte[]{-14}, false)) > 0);
	}
	
	/***********************************************************************************************
	 * method name	: onResponse
	 * description	: onResponse
	 **********************************************************************************************/
	@Override
	public void onResponse(String strResponse) {
		
		try{
		// Declared final so the anonymous listener below can read it.
		final MBR0006ResponseDTO responseDTO = getGson().fromJson(strResponse, MBR0006ResponseDTO.class);
		if (responseDTO != null && responseDTO.getResponse() != null && getConnectionListener() != null) {
			
			responseDTO.setCmd(getEAPI());
			
			// array size and slots are computed from decoded values
			Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeCompact(-1446491203, new byte[]{}, 780840538, false)) > 1 ? 2 : 1];
			successArgs[Integer.parseInt(StringDecoder.decode8(-696009165, new byte[]{-73}, 649336425, 1073732022, false)) > 1 ? 1 : 0] = responseDTO.getSuccess();
			successArgs[Integer.parseInt(StringDecoder.decode9(-645898927, 290690692, -866355706, new byte[]{-14}, false)) > 0 ? 1 : 0] = StringDecoder.decodeCompact(-1223712760, new byte[]{}, 407443862, false);
			// Gate one: a false CHECK_CODE_ID result over the success flag reports this reply's
			// rspCd and rspMsg.
			if((boolean)OperationInvoker.invokeOperation(null,OperationInvoker.CHECK_CODE_ID,successArgs)) {
				Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeCompact(-1446491203, new byte[]{}, 780840538, false)) > 1 ? 2 : 1];
				codeArgs[Integer.parseInt(StringDecoder.decode8(-696009165, new byte[]{-73}, 649336425, 1073732022, false)) > 1 ? 1 : 0] = responseDTO.getResponse().getRspCd();
				codeArgs[Integer.parseInt(StringDecoder.decode9(-645898927, 290690692, -866355706, new byte[]{-14}, false)) <= 0 ? 0 : 1] = ServiceCodes.RSP_CD_SUCCESS;
				// Gate two checks rspCd with RSP_CD_SUCCESS before either success path runs.
				if((boolean)OperationInvoker.invokeOperation(null,OperationInvoker.CHECK_CODE_ID,codeArgs)) {
					
					// With isLocalUpdate set, success is deferred until the chained MBR0003
					// request finishes. That request uses the inherited partner code and key and
					// the no-argument execute.
					if(isLocalUpdate)
						new MBR0003Instance(getContext(), mPartnerCd, mPartnerKey, new APIInstance.OnConnectionListener() {
			
							@Override
							public void onConnectionError(ApiConstants.EAPI_CONST eapi, String code, String msg) {
								// A failure of the chained request is reported with this
								// instance's API constant and the MBR0006 reply's code and
								// message; the chained request's own code and msg are dropped.
								getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
							}

							@Override
							public void onConnectionSuccess(String strResponse, ResponseDTO responseDTO) {
								// The parameter responseDTO shadows the outer MBR0006 DTO, so this
								// cast and the success callback below use the MBR0003 reply.
								MBR0003ResponseDTO responseDTO_mbr0003 = (MBR0003ResponseDTO)responseDTO;
								CardManager2 cardManager = CardManager2.getInstance(getContext());
								cardManager.saveResponse(responseDTO_mbr0003);
								// saveResponse is followed by commit, and both run before the
								// listener hears of success.
								cardManager.commit();

								getConnectionListener().onConnectionSuccess(StringDecoder.decode1(788155669, -86359588, -1185299943, 72602789, new byte[0], false), responseDTO);
							}
						}).execute();
					else
						getConnectionListener().onConnectionSuccess(StringDecoder.decode1(302456988, 776991848, -1457551329, 161387663, new byte[0], false), responseDTO);
				}
				else
					getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
			}
			else
				getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());

		}
		else {
			// Reached on a null parse or a missing response object; the reply is reread as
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
		// The erased cast rethrows the original throwable unchanged; the return type exists only
		// so callers can write throw sneakyThrow(e).
		throw (T) thrown;
	}

}
