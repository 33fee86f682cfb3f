/*
 * Requests the charge history of an issued card under TRDR0003, sending chip data read from the
 * card. Each execute overload builds a fresh m_reqDto holding the card number, phone number,
 * serial number, the fixed REQUEST_TYPE and the chip data, then calls connectServer. The two
 * overloads differ only in where the card number comes from. callback sends the stored DTO through
 * request. onResponse parses the reply with Gson, runs the success flag and then the response code
 * through invokeOperation, and calls onConnectionSuccess only when both return true. Otherwise it
 * calls onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.TRDR0003RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0003ResponseDTO;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ApiConstants;
import unnamed.ServiceCodes;

/**
 * 발행카드 충전 내역 조회 TRDR0003 Class.
 * 
 */
public class TRDR0003Instance extends ConnectionInstance
{
	/**
	 * Shared by both execute overloads and callback; the last execute call wins.
	 */
	public TRDR0003RequestDTO		m_reqDto	= null;
	
	public TRDR0003Instance()
	{
		super();
	}

	public TRDR0003Instance(Context context, APIInstance.OnConnectionListener connectionListener)
	{
		super(context, ApiConstants.EAPI_CONST.EAPI_CONST_006_TRDR_0003, true, connectionListener);
	}
	
	public TRDR0003Instance(Context context, String SrvIP, String SrvPort, APIInstance.OnConnectionListener connectionListener)
	{
		// Same as the two-argument constructor, but also passes an explicit server address and
		// port to the base class.
		super(context, SrvIP, SrvPort, ApiConstants.EAPI_CONST.EAPI_CONST_006_TRDR_0003, true, connectionListener);
	} // TRDR0003Instance.

	@Override
	public void callback()
	{
		request(m_reqDto);
	}
	
	/**
	 * 발행카드 충전내역 조회 요청.<br>
	 * <br>
	 * 
	 * @param sTmCardNo 카드 번호
	 * @param chipData 카드에서 추출한 데이터<br>
	 */
	public void execute(String sTmCardNo, String[] chipData)
	{
		m_reqDto = new TRDR0003RequestDTO();
		// Uses the caller's card number instead of the one stored in the base class.
		m_reqDto.setTmcrNo(sTmCardNo);
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnic(getSerialNumber());
		m_reqDto.setReqTyp(ServiceCodes.REQUEST_TYPE);
		// The chip data array is handed to the DTO as is.
		m_reqDto.setChipDta(chipData);

		connectServer(Integer.parseInt(StringDecoder.decode(-1665198899, 1461527212, -428626594, new byte[]{-111}, 1895677172,
				false)) > 1);
	} // execute.
	
	/**
	 * 거래 정보 조회 요청.<br>
	 * <br>
	 * 
	 * @param chipData 카드에서 추출한 데이터<br>
	 */
	public void execute(String[] chipData)
	{
		m_reqDto = new TRDR0003RequestDTO();
		// Differs from the other overload only here: the card number comes from getCardNumber.
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnic(getSerialNumber());
		m_reqDto.setReqTyp(ServiceCodes.REQUEST_TYPE);
		m_reqDto.setChipDta(chipData);

		// True only when the decoded value, parsed as an int, is greater than 1; the same
		// expression is used in both overloads.
		connectServer(Integer.parseInt(StringDecoder.decode(-1665198899, 1461527212, -428626594, new byte[]{-111}, 1895677172,
				false)) > 1);
	} // execute.

	@Override
	public void onResponse(String responseBody)
	{
		TRDR0003ResponseDTO dto = getGson().fromJson(responseBody, TRDR0003ResponseDTO.class);
		// Without a parsed DTO, a response section or a listener, the body is treated as an error
		// reply instead.
		if ((dto != null) && (dto.getResponse() != null) && (getConnectionListener() != null))
		{
			dto.setCmd(getEAPI());

			// 성공 여부 비교: 비교할 두 값을 인자 배열에 담아 연산 호출
			String success = dto.getSuccess();
			String compareValue = StringDecoder.decode(-168463789, 972392545, 1674035687, -1234464865,
					new byte[]{}, false);
			// Length 2 if the decoded number exceeds 1, else 1.
			Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(337611550, 159176955, 1790443836,
					-1911329821, new byte[]{}, false)) > 1 ? 2 : 1];
			successArgs[Integer.parseInt(StringDecoder.decode(-1665198899, 1461527212, -428626594, new byte[]{-111}, 1895677172,
					false)) > 1 ? 1 : 0] = success;
			successArgs[Integer.parseInt(StringDecoder.decode(-2063556054, 563339714, 1538646726, new byte[]{-52}, -1774076060,
					false)) > 0 ? 1 : 0] = compareValue;
			if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.OPERATION_CODE, successArgs))
			{
				// 응답 코드 비교
				String rspCd = dto.getResponse().getRspCd();
				// Length 3 if the decoded number exceeds 3, else 2.
				Object[] rspCdArgs = new Object[Integer.parseInt(StringDecoder.decode(337611550, 159176955, 1790443836,
						-1911329821, new byte[]{}, false)) > 3 ? 3 : 2];
				rspCdArgs[Integer.parseInt(StringDecoder.decode(-1665198899, 1461527212, -428626594, new byte[]{-111},
						1895677172, false)) > 1 ? 1 : 0] = rspCd;
				rspCdArgs[Integer.parseInt(StringDecoder.decode(-2063556054, 563339714, 1538646726, new byte[]{-52},
						-1774076060, false)) <= 0 ? 0 : 1] = ServiceCodes.SUCCESS_RSP_CD;
				if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.OPERATION_CODE, rspCdArgs))
				{
					// The success report returns at once, skipping the error call below.
					getConnectionListener().onConnectionSuccess(StringDecoder.decode(-1141166449, 1108126825, new byte[0],
							761022157, false), dto);
					return;
				}
			}
			// Reached when either check returns false; forwards the server's response code and
			// message.
			getConnectionListener().onConnectionError(getEAPI(), dto.getResponse().getRspCd(), dto.getResponse().getRspMsg());
		}
		else
		{
			// Code and message are read from ErrorResponseDTO instead of a response section.
			ErrorResponseDTO errorDto = getGson().fromJson(responseBody, ErrorResponseDTO.class);
			getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
		}
	}

}
