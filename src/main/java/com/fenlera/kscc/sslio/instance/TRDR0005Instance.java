/*
 * Fetches a page of card usage history under TRDR0005 for a request type, a date range, a row
 * count and a page number. execute copies those arguments, together with the card number, phone
 * number, serial number and app version from the base class, into a new m_reqDto, then calls
 * connectServer. callback sends that DTO through request. onResponse parses the reply and runs two
 * invokeOperation checks: the success flag, then the response code. Success is reported only when
 * both return true; any other parsed reply goes to onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.TRDR0005RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0005ResponseDTO;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ApiConstants;
import unnamed.ServiceCodes;

/**
 * 카드 이용내역 조회 TRDR0005 Class.
 * 
 */
public class TRDR0005Instance extends ConnectionInstance
{
	/**
	 * Written by execute and read by callback; it is null before the first execute call.
	 */
	public TRDR0005RequestDTO		m_reqDto	= null;
	
	public TRDR0005Instance()
	{
		super();
	}

	public TRDR0005Instance(Context context, APIInstance.OnConnectionListener connectionListener)
	{
		super(context, ApiConstants.EAPI_CONST.EAPI_CONST_006_TRDR_0005, true, connectionListener);
	}

	/**
	 * Adds an explicit server address and port, passed straight to the base constructor.
	 */
	public TRDR0005Instance(Context context, String SrvIP, String SrvPort, APIInstance.OnConnectionListener connectionListener)
	{
		super(context, SrvIP, SrvPort, ApiConstants.EAPI_CONST.EAPI_CONST_006_TRDR_0005, true, connectionListener);
	} // TRDR0005Instance.
	
	@Override
	public void callback()
	{
		request(m_reqDto);
	}

	/**
	 * 이용내역 조회 요청.<br>
	 * <br>
	 * 
	 * @param reqTyp  :요청구분
	 * @param sttDt  :질의 구간 시작 일자
	 * @param endDt  :질의 구간 종료 일자
	 * @param listcnt  :조회건수
	 * @param page   : 요청페이지
	 */
	public void execute(String reqTyp, String sttDt, String endDt, String listcnt, String page)
	{
		// Rebuilt on every call, so paging through results means calling execute again with a new
		// page value.
		m_reqDto = new TRDR0005RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnic(getSerialNumber());
		m_reqDto.setReqTyp(reqTyp);
		m_reqDto.setSttDt(sttDt);
		m_reqDto.setEndDt(endDt);
		// The row count and page number are passed as strings, exactly as given.
		m_reqDto.setListCnt(listcnt);
		m_reqDto.setPage(page);
		m_reqDto.setMoappVer(getAppVersion());             
		
		// True only when the decoded text parses to an int greater than 1.
		connectServer(Integer.parseInt(StringDecoder.decode(new byte[]{124}, -1436519656, 805951142, -2094862682, -1425891649,
				false)) > 1);
	} // execute.
	
	@Override
	public void onResponse(String responseBody)
	{
		TRDR0005ResponseDTO dto = getGson().fromJson(responseBody, TRDR0005ResponseDTO.class);
		// All three must be present for the checks; otherwise the body is parsed as an error
		// reply.
		if ((dto != null) && (dto.getResponse() != null) && (getConnectionListener() != null))
		{
			dto.setCmd(getEAPI());
			// 성공 여부 비교: 비교할 두 값을 인자 배열에 담아 연산 호출
			String success = dto.getSuccess();
			String compareValue = StringDecoder.decode(464884537, new byte[]{}, 989621194, false);
			// Length 3 when the decoded number exceeds 3, otherwise 2.
			Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-72}, 1915654875, 2134048737,
					-1102479748, false)) > 3 ? 3 : 2];
			successArgs[Integer.parseInt(StringDecoder.decode(new byte[]{124}, -1436519656, 805951142, -2094862682, -1425891649,
					false)) > 1 ? 1 : 0] = success;
			// The compare value goes in slot 1 when its decoded number is positive, else slot 0.
			successArgs[Integer.parseInt(StringDecoder.decode(-861325181, -206804706, new byte[]{-88}, false)) > 0 ? 1 : 0] = compareValue;
			if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.OPERATION_CODE, successArgs))
			{
				// 응답 코드 비교
				String rspCd = dto.getResponse().getRspCd();
				Object[] rspCdArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-72}, 1915654875, 2134048737,
						-1102479748, false)) > 3 ? 3 : 2];
				rspCdArgs[Integer.parseInt(StringDecoder.decode(new byte[]{124}, -1436519656, 805951142, -2094862682,
						-1425891649, false)) > 1 ? 1 : 0] = rspCd;
				rspCdArgs[Integer.parseInt(StringDecoder.decode(-861325181, -206804706, new byte[]{-88}, false)) <= 0 ? 0 : 1] =
						ServiceCodes.SUCCESS_RSP_CD;
				if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.OPERATION_CODE, rspCdArgs))
				{
					// After reporting success the method returns, so the error call is skipped.
					getConnectionListener().onConnectionSuccess(StringDecoder.decode(-1786852205, 1369024632, new byte[0],
							1011583241, -124106261, false), dto);
					return;
				}
			}
			// Reached when either invokeOperation check returns false.
			getConnectionListener().onConnectionError(getEAPI(), dto.getResponse().getRspCd(), dto.getResponse().getRspMsg());
		}
		else
		{
			// Code and message are taken from ErrorResponseDTO instead of the response section.
			ErrorResponseDTO errorDto = getGson().fromJson(responseBody, ErrorResponseDTO.class);
			getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
		}
	} // onResponse.
} // TRDR0005Instance.
