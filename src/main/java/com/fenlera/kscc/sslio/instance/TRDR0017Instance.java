/*
 * Sends a date-range request for the card held by the base connection and reports the parsed reply
 * to a listener. execute fills m_reqDto with the stored card number and the two dates, then calls
 * connectServer. callback passes that same field to request, so execute must run first or a null
 * request is sent. onResponse parses the JSON reply with Gson and calls onConnectionSuccess only
 * when both the success flag and the response code match. Any other outcome goes to
 * onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.TRDR0017RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0017ResponseDTO;

import unnamed.MethodDispatcher;
import unnamed.StringDecoder;
import unnamed.ApiConstants;
import unnamed.ServiceCodes;

public class TRDR0017Instance extends ConnectionInstance
{
	/**
	 * 전송용 데이터.
	 */
	public TRDR0017RequestDTO m_reqDto = null;

	/**
	 * <pre>
	 * 생성자.
	 * </pre>
	 */
	public TRDR0017Instance()
	{

	}

	/**
	 * <pre>
	 * 생성자.
	 *
	 * @param context the context
	 * @param listener the listener
	 * </pre>
	 */
	public TRDR0017Instance(final Context context, final APIInstance.OnConnectionListener listener)
	{
		// Passes this class's API constant and true to the base; this form hands no card or phone
		// number to the base.
		super(context, ApiConstants.EAPI_CONST.EAPI_CONST_006_TRDR_0017, true, listener);
	}

	/**
	 * <pre>
	 * 생성자.
	 *
	 * @param context the context
	 * @param cardNumber the card number
	 * @param phoneNumber the phone number
	 * @param listener the listener
	 * </pre>
	 */
	public TRDR0017Instance(final Context context, final String cardNumber, final String phoneNumber, final APIInstance.OnConnectionListener listener)
	{
		super(context, cardNumber, phoneNumber, ApiConstants.EAPI_CONST.EAPI_CONST_006_TRDR_0017, true, listener);
	}

	/**
	 * <pre>
	 * 요청 데이터 전송.
	 * </pre>
	 */
	@Override
	public void callback()
	{
		request(m_reqDto);
	}

	/**
	 * <pre>
	 * 실행.
	 *
	 * @param fromDate the from date
	 * @param toDate the to date
	 * </pre>
	 */
	public void execute(final String fromDate, final String toDate)
	{
		m_reqDto = new TRDR0017RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setRgtFromDt(fromDate);
		m_reqDto.setRgtToDt(toDate);

		// The flag given to connectServer comes from comparing a decoded integer with 1.
		connectServer(Integer.parseInt(StringDecoder.decode(570353964, -2024363839, new byte[]{88}, false)) > 1);
	}

	/**
	 * <pre>
	 * 통신 완료 후처리.
	 * @param json the json
	 * </pre>
	 */
	@Override
	public void onResponse(final String json)
	{
		try
		{
			final TRDR0017ResponseDTO responseDto = getGson().fromJson(json, TRDR0017ResponseDTO.class);

			// The typed path needs all three of the reply, its response part and the listener; if
			// any is null, the body is read again as an ErrorResponseDTO below.
			if (responseDto != null && responseDto.getResponse() != null && getConnectionListener() != null)
			{
				// Tags the reply with this instance's API constant so the listener can tell which
				// call it answers.
				responseDto.setCmd(getEAPI());

				final String success = responseDto.getSuccess();
				final String expectedSuccess = StringDecoder.decodeString(-343402283, new byte[]{}, 1319555450, false);
				final int successCheckId = MethodDispatcher.STRING_EQUALS;
				// The array size and each slot index come from decoded integers compared with
				// fixed thresholds, so which slot holds which value is set at run time.
				final Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-297920779, new byte[]{-85}, -1732956800,
						-453286396, 1184302814, false)) > 1 ? 2 : 1];
				successArgs[Integer.parseInt(StringDecoder.decode(570353964, -2024363839, new byte[]{88}, false)) > 1 ? 1 : 0] = success;
				successArgs[Integer.parseInt(StringDecoder.decodeLiteral(-1828316054, 2128581814, -1404251556, new byte[]{-55}, false)) > 0 ? 1
						: 0] = expectedSuccess;

				// The STRING_EQUALS dispatcher id compares the reply's success field with the
				// decoded expected value.
				if ((Boolean) MethodDispatcher.invoke(null, successCheckId, successArgs))
				{
					final String rspCd = responseDto.getResponse().getRspCd();
					final String successCode = ServiceCodes.SUCCESS_RSP_CODE;
					final int codeCheckId = MethodDispatcher.STRING_EQUALS;
					final Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-297920779, new byte[]{-85}, -1732956800,
							-453286396, 1184302814, false)) > 3 ? 3 : 2];
					codeArgs[Integer.parseInt(StringDecoder.decode(570353964, -2024363839, new byte[]{88}, false)) > 1 ? 1 : 0] = rspCd;
					codeArgs[Integer.parseInt(StringDecoder.decodeLiteral(-1828316054, 2128581814, -1404251556, new byte[]{-55}, false))
							<= 0 ? 0 : 1] = successCode;

					// Success needs both checks to pass; a matching flag with any other response
					// code still falls through to onConnectionError.
					if ((Boolean) MethodDispatcher.invoke(null, codeCheckId, codeArgs))
					{
						getConnectionListener().onConnectionSuccess(StringDecoder.decodeResult(new byte[0], -1825098803, 1508905127, -375723598,
								false), responseDto);
						return;
					}
				}

				// Reached when either check fails; the server's own code and message are passed on
				// with the API constant.
				getConnectionListener().onConnectionError(getEAPI(), responseDto.getResponse().getRspCd(), responseDto.getResponse().getRspMsg());
			}
			else
			{
				// Parses the same JSON again as a generic error body and reports its code and
				// message.
				final ErrorResponseDTO errorDto = getGson().fromJson(json, ErrorResponseDTO.class);
				getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * <pre>
	 * 예외를 감싸지 않고 그대로 다시 던진다.
	 * </pre>
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
	{
		// The unchecked cast to T is erased, so the original Throwable, checked or not, propagates
		// unwrapped; the RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}

}
