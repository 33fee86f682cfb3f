/*
 * Builds a request from the select, purse and initial-purchase results passed in, plus values held
 * by the base connection, and reports the server's reply to a listener. execute fills m_reqDto
 * with a card number, the base's phone number, serial number and user id, and those results, then
 * calls connectServer. callback later passes the same field to request. onResponse parses the JSON
 * reply with Gson and calls onConnectionSuccess only when both the success flag and the response
 * code match, and otherwise calls onConnectionError. Throwables caught in execute and onResponse
 * are rethrown unchanged by rethrow.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.UCAD0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.UCAD0001ResponseDTO;

import unnamed.MethodDispatcher;
import unnamed.StringDecoder;
import unnamed.ApiConstants;
import unnamed.ServiceCodes;

public class UCAD0001Instance extends ConnectionInstance
{
	/**
	 * 전송용 데이터.
	 */
	public UCAD0001RequestDTO m_reqDto = null;

	/**
	 * <pre>
	 * 생성자.
	 * </pre>
	 */
	public UCAD0001Instance()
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
	public UCAD0001Instance(final Context context, final APIInstance.OnConnectionListener listener)
	{
		// This form hands the base only the context, this class's API constant, true and the
		// listener, with no card or phone number.
		super(context, ApiConstants.EAPI_CONST.EAPI_CONST_015_UCAD_0001, true, listener);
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
	public UCAD0001Instance(final Context context, final String cardNumber, final String phoneNumber, final APIInstance.OnConnectionListener listener)
	{
		// Hands cardNumber and phoneNumber to the base along with this class's API constant, true
		// and the listener.
		super(context, cardNumber, phoneNumber, ApiConstants.EAPI_CONST.EAPI_CONST_015_UCAD_0001, true, listener);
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
	 * @param cardNo the card no
	 * @param selectResult the select result
	 * @param purseResults the purse result array
	 * @param purseResultState the purse rst state
	 * @param initPurchaseResult the init purchase rst
	 * </pre>
	 */
	public void execute(final String cardNo, final String selectResult, final String[] purseResults, final String purseResultState, final String initPurchaseResult)
	{
		try
		{
			m_reqDto = new UCAD0001RequestDTO();

			// The CHECK_NULL_STRICT dispatcher id is run on cardNo; when it returns true, the card
			// number from getCardNumber is sent in place of cardNo.
			final int cardCheckId = MethodDispatcher.CHECK_NULL_STRICT;
			// The array size and slot index come from decoded integers compared with thresholds,
			// not from written-out numbers.
			final Object[] cardArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(1015776780, 1342420097, new byte[]{-46}, 1215842002,
					false)) > 0 ? 1 : 0];
			cardArgs[Integer.parseInt(StringDecoder.decodeString(-613712109, new byte[]{-44}, 1222166183, false)) > 1 ? 1 : 0] = cardNo;
			m_reqDto.setTmcrNo(((Boolean) MethodDispatcher.invoke(null, cardCheckId, cardArgs)).booleanValue() ? getCardNumber() : cardNo);
			m_reqDto.setMbphNo(getPhoneNumber());
			m_reqDto.setUnicId(getSerialNumber());
			m_reqDto.setSlctRst(selectResult);

			// The purseResults array goes to the setter as given.
			m_reqDto.setPurseRst(purseResults);
			m_reqDto.setPurseRstState(purseResultState);
			m_reqDto.setInitPurchaseRst(initPurchaseResult);
			m_reqDto.setMrkgUserId(getMrkgUserId());

			// Every request field is set before this call. The connectServer flag comes from
			// comparing a decoded integer with 1.
			connectServer(Integer.parseInt(StringDecoder.decodeString(-613712109, new byte[]{-44}, 1222166183, false)) > 1);
		}
		catch (Throwable thrown)
		{
			// Any failure while building the request or connecting propagates as the original
			// Throwable.
			throw rethrow(thrown);
		}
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
			final UCAD0001ResponseDTO responseDto = getGson().fromJson(json, UCAD0001ResponseDTO.class);

			// If the reply, its response part or the listener is null, the body is read again as
			// an ErrorResponseDTO instead.
			if (responseDto != null && responseDto.getResponse() != null && getConnectionListener() != null)
			{
				// Tags the reply with this instance's API constant before it reaches the listener.
				responseDto.setCmd(getEAPI());

				final String success = responseDto.getSuccess();
				final String expectedSuccess = StringDecoder.decodeToken(-1569067444, 76027458, 811251065, new byte[]{}, -1959603190,
						false);
				final int successCheckId = MethodDispatcher.STRING_EQUALS;
				// Size and slot indices again come from decoded integers compared with thresholds,
				// so slot placement is decided at run time.
				final Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeField(new byte[]{68}, 1936286642, -1166524316,
						2102149422, -407693357, false)) > 1 ? 2 : 1];
				successArgs[Integer.parseInt(StringDecoder.decodeString(-613712109, new byte[]{-44}, 1222166183, false)) > 1 ? 1 : 0] = success;
				successArgs[Integer.parseInt(StringDecoder.decodeConstant(1015776780, 1342420097, new byte[]{-46}, 1215842002, false)) > 0 ? 1
						: 0] = expectedSuccess;

				// First check: the reply's success field against a decoded expected value, through
				// the STRING_EQUALS dispatcher id.
				if ((Boolean) MethodDispatcher.invoke(null, successCheckId, successArgs))
				{
					final String rspCd = responseDto.getResponse().getRspCd();
					final String successCode = ServiceCodes.SUCCESS_RSP_CODE;
					final int codeCheckId = MethodDispatcher.STRING_EQUALS;
					final Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeField(new byte[]{68}, 1936286642, -1166524316,
							2102149422, -407693357, false)) > 3 ? 3 : 2];
					codeArgs[Integer.parseInt(StringDecoder.decodeString(-613712109, new byte[]{-44}, 1222166183, false)) > 1 ? 1 : 0] = rspCd;
					codeArgs[Integer.parseInt(StringDecoder.decodeConstant(1015776780, 1342420097, new byte[]{-46}, 1215842002, false)) <= 0
							? 0 : 1] = successCode;

					// Second check: the response code against ServiceCodes.SUCCESS_RSP_CODE. Both
					// checks must pass to reach onConnectionSuccess.
					if ((Boolean) MethodDispatcher.invoke(null, codeCheckId, codeArgs))
					{
						// The first argument is a decoded string; the DTO goes to the listener
						// with cmd already set, and return skips the error report below.
						getConnectionListener().onConnectionSuccess(StringDecoder.decode(-79987665, 1287337686, new byte[0], false), responseDto);
						return;
					}
				}

				// Reached when either check fails; passes the API constant with the server's code
				// and message.
				getConnectionListener().onConnectionError(getEAPI(), responseDto.getResponse().getRspCd(), responseDto.getResponse().getRspMsg());
			}
			else
			{
				// Parses the same JSON as a generic error body and reports its code and message.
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
		// The erased unchecked cast lets any Throwable leave unwrapped; the RuntimeException
		// return type exists only so callers can write throw rethrow(...).
		throw (T) thrown;
	}

}
