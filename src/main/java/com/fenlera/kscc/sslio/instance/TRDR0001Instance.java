/*
 * Builds the TRDR0001 request and turns its JSON reply into a listener callback. execute fills
 * m_reqDto from the base class's card and phone numbers plus the caller's billing month and user
 * division, then calls connectServer. callback sends the stored DTO through request, so execute
 * has to run first. onResponse reports success only when two invokeOperation checks both return
 * true: the first on the success flag, the second on the response code. Every other parsed reply
 * goes to onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.TRDR0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0001ResponseDTO;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ApiConstants;
import unnamed.ServiceCodes;

/**
 * 카드 거래정보 조회 TRDR0001 Class.
 * 
 */
public class TRDR0001Instance extends ConnectionInstance
{
	/**
	 * Built by execute and read by callback; it is null until execute runs, and each execute call
	 * replaces it.
	 */
	public TRDR0001RequestDTO		m_reqDto	= null;
	
	public TRDR0001Instance()
	{
		super();
	}

	public TRDR0001Instance(Context context, APIInstance.OnConnectionListener connectionListener)
	{
		super(context, ApiConstants.EAPI_CONST.EAPI_CONST_006_TRDR_0001, true, connectionListener);
	}

	@Override
	public void callback()
	{
		// Sends whatever m_reqDto holds at this moment; before any execute call that is null.
		request(m_reqDto);
	}

	/**
	 * 거래 정보 조회 요청.<br>
	 * <br>
	 * 외부에서 호출하는 부분.<br>
	 * 
	 * @param sBillMon		조회할 월
	 * @param sUserDiv		사용자 구분
	 */
	public void execute(String sBillMon, String sUserDiv)
	{
		m_reqDto = new TRDR0001RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setCrcmCd(sUserDiv);
		m_reqDto.setBillMon(sBillMon);

		// The flag is whether the decoded text, parsed as an int, exceeds 1; parseInt throws
		// NumberFormatException if that text is not a number.
		connectServer(Integer.parseInt(StringDecoder.decode(124157423, 1170188039, -1027031542, 1940419137, new byte[]{-84},
				false)) > 1);
	}
	
	@Override
	public void onResponse(String responseBody)
	{
		TRDR0001ResponseDTO dto = getGson().fromJson(responseBody, TRDR0001ResponseDTO.class);
		// The success path needs a parsed DTO, a response section and a listener; if any is
		// missing, the same body is parsed again as an error.
		if ((dto != null) && (dto.getResponse() != null) && (getConnectionListener() != null))
		{
			// Stamps this instance's EAPI code on the DTO before it is handed to the listener.
			dto.setCmd(getEAPI());

			// 성공 여부 비교: 비교할 두 값을 인자 배열에 담아 연산 호출
			String success = dto.getSuccess();
			String compareValue = StringDecoder.decode(new byte[]{}, -1313803982, 338308241, 1514280426, false);
			Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(-1391753350, -821598621, new byte[]{5},
					-1894870188, 1240714037, false)) > 1 ? 2 : 1];
			// The success flag goes in slot 1 when the decoded number exceeds 1, and in slot 0
			// otherwise.
			successArgs[Integer.parseInt(StringDecoder.decode(124157423, 1170188039, -1027031542, 1940419137, new byte[]{-84},
					false)) > 1 ? 1 : 0] = success;
			successArgs[Integer.parseInt(StringDecoder.decode(-2109863044, -1750180352, new byte[]{-91}, -1205844601, 1842072712,
					false)) > 0 ? 1 : 0] = compareValue;
			if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.OPERATION_CODE, successArgs))
			{
				// 응답 코드 비교
				String rspCd = dto.getResponse().getRspCd();
				// Sized 3 when the decoded number exceeds 3, otherwise 2.
				Object[] rspCdArgs = new Object[Integer.parseInt(StringDecoder.decode(-1391753350, -821598621, new byte[]{5},
						-1894870188, 1240714037, false)) > 3 ? 3 : 2];
				rspCdArgs[Integer.parseInt(StringDecoder.decode(124157423, 1170188039, -1027031542, 1940419137, new byte[]{-84},
						false)) > 1 ? 1 : 0] = rspCd;
				rspCdArgs[Integer.parseInt(StringDecoder.decode(-2109863044, -1750180352, new byte[]{-91}, -1205844601,
						1842072712, false)) <= 0 ? 0 : 1] = ServiceCodes.SUCCESS_RSP_CD;
				if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.OPERATION_CODE, rspCdArgs))
				{
					// Returns right after reporting success, so the error call below runs only
					// when a check fails.
					getConnectionListener().onConnectionSuccess(StringDecoder.decode(-1506022391, new byte[0], 1860546353,
							-150310828, false), dto);
					return;
				}
			}
			getConnectionListener().onConnectionError(getEAPI(), dto.getResponse().getRspCd(), dto.getResponse().getRspMsg());
		}
		else
		{
			// Error code and message come from the ErrorResponseDTO fields rather than from a
			// response section.
			ErrorResponseDTO errorDto = getGson().fromJson(responseBody, ErrorResponseDTO.class);
			getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
		}
	}

}
