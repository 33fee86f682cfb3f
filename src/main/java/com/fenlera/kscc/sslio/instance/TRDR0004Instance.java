/*
 * Queries a card's recent usage under TRDR0004 for a request type and a start-to-end date range.
 * execute combines those three arguments with the card number, phone number, serial number and app
 * version from the base class into m_reqDto, then calls connectServer. callback sends the stored
 * DTO through request. onResponse parses the JSON and checks, through invokeOperation, first the
 * success flag and then the response code. The listener gets onConnectionSuccess when both checks
 * return true and onConnectionError in every other case.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.TRDR0004RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0004ResponseDTO;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ApiConstants;
import unnamed.ServiceCodes;

/**
 * 카드 최근 이용내역 조회 TRDR0004 Class.
 * 
 */
public class TRDR0004Instance extends ConnectionInstance
{
	/**
	 * Null until execute builds it; callback sends whatever it holds.
	 */
	public TRDR0004RequestDTO		m_reqDto	= null;
	
	public TRDR0004Instance()
	{
		super();
	}

	public TRDR0004Instance(Context context, APIInstance.OnConnectionListener connectionListener)
	{
		super(context, ApiConstants.EAPI_CONST.EAPI_CONST_006_TRDR_0004, true, connectionListener);
	}

	public TRDR0004Instance(Context context, String SrvIP, String SrvPort, APIInstance.OnConnectionListener connectionListener)
	{
		// Lets the caller supply the server address and port; the EAPI constant is the same as in
		// the other constructors.
		super(context, SrvIP, SrvPort, ApiConstants.EAPI_CONST.EAPI_CONST_006_TRDR_0004, true, connectionListener);
	} // TRDR0004Instance.
	
	@Override
	public void callback()
	{
		request(m_reqDto);
	} // callback.

	/**
	 * 이용내역 조회 요청.<br>
	 * <br>
	 * 
	 * @param sReqTyp :요청 구분
	 * @param sSttDt :질의 구간 시작 일자
	 * @param sEndDt :질의구간 종료 일자
	 */
	public void execute(String sReqTyp, String sSttDt, String sEndDt)
	{
		// A new DTO per call, so fields from an earlier request never carry over.
		m_reqDto = new TRDR0004RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnic(getSerialNumber());
		m_reqDto.setReqTyp(sReqTyp);
		m_reqDto.setSttDt(sSttDt);
		m_reqDto.setEndDt(sEndDt);
		// The app version is sent with the date range.
		m_reqDto.setMoappVer(getAppVersion());             
		
		// The flag is whether the decoded text, parsed as an int, is above 1.
		connectServer(Integer.parseInt(StringDecoder.decode(new byte[]{71}, -1715000595, 771290848, false)) > 1);
	} // execute.
	
	@Override
	public void onResponse(String responseBody)
	{
		TRDR0004ResponseDTO dto = getGson().fromJson(responseBody, TRDR0004ResponseDTO.class);
		// If the DTO, its response section or the listener is missing, the body is reparsed as an
		// error reply.
		if ((dto != null) && (dto.getResponse() != null) && (getConnectionListener() != null))
		{
			dto.setCmd(getEAPI());

			// 성공 여부 비교: 비교할 두 값을 인자 배열에 담아 연산 호출
			String success = dto.getSuccess();
			String compareValue = StringDecoder.decode(-1529364338, new byte[]{}, -75758841, -1195115129, false);
			// Length 2 when the decoded number is at most 3, otherwise 3.
			Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(-2041419495, new byte[]{46}, 430065229,
					1999950345, -178684150, false)) <= 3 ? 2 : 3];
			// The success flag lands in slot 1 when the decoded number exceeds 1, else slot 0.
			successArgs[Integer.parseInt(StringDecoder.decode(new byte[]{71}, -1715000595, 771290848, false)) > 1 ? 1 : 0] = success;
			successArgs[Integer.parseInt(StringDecoder.decode(-1923349477, 344875566, new byte[]{118}, 889123778, false)) > 0 ? 1
					: 0] = compareValue;
			if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.OPERATION_CODE, successArgs))
			{
				// 응답 코드 비교
				String rspCd = dto.getResponse().getRspCd();
				Object[] rspCdArgs = new Object[Integer.parseInt(StringDecoder.decode(-2041419495, new byte[]{46}, 430065229,
						1999950345, -178684150, false)) > 1 ? 2 : 1];
				rspCdArgs[Integer.parseInt(StringDecoder.decode(new byte[]{71}, -1715000595, 771290848, false)) > 1 ? 1 : 0] = rspCd;
				rspCdArgs[Integer.parseInt(StringDecoder.decode(-1923349477, 344875566, new byte[]{118}, 889123778, false)) <= 0
						? 0 : 1] = ServiceCodes.SUCCESS_RSP_CD;
				// Only a true result here leads to the success report; false falls through to the
				// error call.
				if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.OPERATION_CODE, rspCdArgs))
				{
					getConnectionListener().onConnectionSuccess(StringDecoder.decode(-796265281, 1827752437, 1498616756,
							1854331307, new byte[0], false), dto);
					return;
				}
			}
			// Reports the server's response code and message when either check fails.
			getConnectionListener().onConnectionError(getEAPI(), dto.getResponse().getRspCd(), dto.getResponse().getRspMsg());
		}
		else
		{
			// Code and message come from ErrorResponseDTO fields.
			ErrorResponseDTO errorDto = getGson().fromJson(responseBody, ErrorResponseDTO.class);
			getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
		}
	} // onResponse.
} // TRDR0004Instance.
