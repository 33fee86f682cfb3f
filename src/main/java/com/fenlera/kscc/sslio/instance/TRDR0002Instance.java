/*
 * Builds the TRDR0002 request and maps its JSON reply to the connection listener. execute sets the
 * card number from the base class and the caller's user division, lookup date and search key, then
 * calls connectServer. callback later sends that stored DTO with request. onResponse parses the
 * body with Gson and applies two invokeOperation checks in turn: the success flag first, then the
 * response code. Only when both return true does it call onConnectionSuccess; any other outcome
 * reaches onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.TRDR0002RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0002ResponseDTO;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ApiConstants;
import unnamed.ServiceCodes;

/**
 * 거래정보 조회 TRDR0002 Class.
 * 
 */
public class TRDR0002Instance extends ConnectionInstance
{
	/**
	 * Filled by execute and sent by callback; it stays null until execute is called.
	 */
	public TRDR0002RequestDTO		m_reqDto	= null;
	
	public TRDR0002Instance()
	{
		super();
	}

	public TRDR0002Instance(Context context, APIInstance.OnConnectionListener connectionListener)
	{
		super(context, ApiConstants.EAPI_CONST.EAPI_CONST_006_TRDR_0002, true, connectionListener);
	}

	@Override
	public void callback()
	{
		request(m_reqDto);
	}

	/**
	 * 거래 정보 조회 요청.<br>
	 * <br>
	 * 
	 * @param sUserDiv		사용자 구분
	 * @param sTukDt		조회 일자 값
	 * @param sSKey			검색 키<br>
	 */
	public void execute(String sUserDiv, String sTukDt, String sSKey)
	{
		m_reqDto = new TRDR0002RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setCrcmCd(sUserDiv);
		// The sTukDt argument is stored through seTakDt.
		m_reqDto.seTakDt(sTukDt);
		m_reqDto.seSKey(sSKey);

		// Connects with a flag that is true only when the decoded value parsed as an int is
		// greater than 1.
		connectServer(Integer.parseInt(StringDecoder.decode(new byte[]{85}, -2124572760, -1441353253, 1437767027, false)) > 1);
	}
	
	@Override
	public void onResponse(String responseBody)
	{
		TRDR0002ResponseDTO dto = getGson().fromJson(responseBody, TRDR0002ResponseDTO.class);
		// A missing DTO, response section or listener sends control to the ErrorResponseDTO
		// branch.
		if ((dto != null) && (dto.getResponse() != null) && (getConnectionListener() != null))
		{
			dto.setCmd(getEAPI());

			// 성공 여부 비교: 비교할 두 값을 인자 배열에 담아 연산 호출
			String success = dto.getSuccess();
			String compareValue = StringDecoder.decode(-1893974795, new byte[]{}, 1145192221, -613688242, false);
			// Array length is 2 when the decoded number exceeds 1, else 1.
			Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-48}, -449730424, 883807078,
					-1363589056, false)) > 1 ? 2 : 1];
			successArgs[Integer.parseInt(StringDecoder.decode(new byte[]{85}, -2124572760, -1441353253, 1437767027, false)) > 1
					? 1 : 0] = success;
			// The compare value's slot is 1 if its decoded number is positive, 0 otherwise.
			successArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-78}, -890956546, -1857462589, -488273804, false)) > 0
					? 1 : 0] = compareValue;
			if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.OPERATION_CODE, successArgs))
			{
				// 응답 코드 비교
				String rspCd = dto.getResponse().getRspCd();
				Object[] rspCdArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-48}, -449730424, 883807078,
						-1363589056, false)) > 1 ? 2 : 1];
				rspCdArgs[Integer.parseInt(StringDecoder.decode(new byte[]{85}, -2124572760, -1441353253, 1437767027, false))
						> 1 ? 1 : 0] = rspCd;
				rspCdArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-78}, -890956546, -1857462589, -488273804, false))
						<= 0 ? 0 : 1] = ServiceCodes.SUCCESS_RSP_CD;
				// A false result here falls through to the error report with the server's response
				// code.
				if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.OPERATION_CODE, rspCdArgs))
				{
					// Passes a decoded tag and the full DTO, then returns so no error is reported
					// as well.
					getConnectionListener().onConnectionSuccess(StringDecoder.decode(72708868, -1813319761, -538338501,
							new byte[0], false), dto);
					return;
				}
			}
			getConnectionListener().onConnectionError(getEAPI(), dto.getResponse().getRspCd(), dto.getResponse().getRspMsg());
		}
		else
		{
			// The body is parsed a second time against the error shape to get its code and
			// message.
			ErrorResponseDTO errorDto = getGson().fromJson(responseBody, ErrorResponseDTO.class);
			getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
		}
	}

}
