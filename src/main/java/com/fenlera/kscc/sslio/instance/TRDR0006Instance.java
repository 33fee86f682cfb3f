/*
 * Builds a request from the stored card and phone numbers plus a caller-supplied crcmCd, sends it
 * through the inherited connectServer/request path, and turns the JSON reply into a listener
 * callback. execute fills m_reqDto before connecting, and callback sends whatever m_reqDto holds.
 * onResponse runs two dispatcher checks in order, first on the reply's success field and then on
 * its rspCd against ServiceCodes.SUCCESS_CODE, and calls onConnectionSuccess only when both pass.
 * Any other outcome is reported through onConnectionError, reading ErrorResponseDTO when the reply
 * has no response body.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.TRDR0006RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0006ResponseDTO;

import unnamed.ApiConstants;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;
import unnamed.ServiceCodes;

public class TRDR0006Instance extends ConnectionInstance {
  /**
   * Null until execute runs, so callback depends on execute having stored a DTO first.
   */
  public TRDR0006RequestDTO m_reqDto = null;

  public TRDR0006Instance() {
      //empty constructor
  }

  public TRDR0006Instance(final Context context, final APIInstance.OnConnectionListener listener) {
		super(context, ApiConstants.EAPI_CONST.EAPI_CONST_006_TRDR_0006, true, listener);
	}

	@Override
	public void callback() {
		request(m_reqDto);
	}

	/**
	 * Each call replaces m_reqDto with a fresh DTO rather than updating the previous one.
	 */
	public void execute(final String crcmCd) {
		m_reqDto = new TRDR0006RequestDTO();
    m_reqDto.setTmcrNo(getCardNumber());
    m_reqDto.setMbphNo(getPhoneNumber());
    m_reqDto.setCrcmCd(crcmCd);
    // The connectServer flag comes from parsing a decoded string as an int and comparing it with
    // 1; the same expression also picks argument slots in onResponse.
    connectServer(Integer.parseInt(StringDecoder.decodeKeyedText(-1654200908, new byte[]{37}, -862120118, -332655890, 450945476, false)) > 1);
	}

	@Override
	public void onResponse(final String response) {
		try {
			final TRDR0006ResponseDTO responseDTO = getGson().fromJson(response, TRDR0006ResponseDTO.class);
			// The reply is handled as a normal result only when it parsed, carries a response body
			// and a listener is set; failing any condition sends it to the ErrorResponseDTO
			// branch.
			if (responseDTO != null && responseDTO.getResponse() != null && getConnectionListener() != null) {
				// Stamps the DTO with this instance's EAPI value before the listener sees it.
				responseDTO.setCmd(getEAPI());

				String success = responseDTO.getSuccess();
				String successValue = StringDecoder.decodeTextA(-381351006, -410726327, new byte[]{}, false);
				// argument array sizes and slots are taken from decoded constants
				int sizeValue = Integer.parseInt(StringDecoder.decodeTextA(1684235188, 725933837, new byte[]{}, false));
				Object[] successArgs = new Object[sizeValue <= 3 ? 2 : 3];
				successArgs[Integer.parseInt(StringDecoder.decodeKeyedText(-1654200908, new byte[]{37}, -862120118, -332655890, 450945476, false)) > 1 ? 1 : 0] = success;
				successArgs[Integer.parseInt(StringDecoder.decodeTextI(1433428491, 599073925, -157369695, -503829760, new byte[]{-55}, false)) > 0 ? 1 : 0] = successValue;
				// The dispatcher's Boolean result picks the branch; false here skips the
				// response-code check and reports an error directly.
				if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, successArgs)) {
					String rspCd = responseDTO.getResponse().getRspCd();
					String successCode = ServiceCodes.SUCCESS_CODE;
					Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeTextA(1684235188, 725933837, new byte[]{}, false)) <= 1 ? 1 : 2];
					codeArgs[Integer.parseInt(StringDecoder.decodeKeyedText(-1654200908, new byte[]{37}, -862120118, -332655890, 450945476, false)) > 1 ? 1 : 0] = rspCd;
					codeArgs[Integer.parseInt(StringDecoder.decodeTextI(1433428491, 599073925, -157369695, -503829760, new byte[]{-55}, false)) <= 0 ? 0 : 1] = successCode;
					// Second check compares rspCd with SUCCESS_CODE; only passing both checks
					// reaches onConnectionSuccess.
					if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, codeArgs)) {
						//성공
						getConnectionListener().onConnectionSuccess(StringDecoder.decodeTextB(-2048287533, new byte[]{}, -1060802280, false), responseDTO);
					} else {
						//실패
            getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
					}
				} else {
					getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
				}
			} else {
        // The same JSON is re-read as ErrorResponseDTO, whose code and message go to the listener
        // in place of rspCd and rspMsg.
        final ErrorResponseDTO errorResponseDTO = getGson().fromJson(response, ErrorResponseDTO.class);
        getConnectionListener().onConnectionError(getEAPI(), errorResponseDTO.getCode(), errorResponseDTO.getMessage());
			}
		} catch (Throwable throwable) {
			// Gson parse failures and any other throwable leave onResponse unchanged in type.
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to the type parameter is erased, so the original throwable is thrown as is; the
		// RuntimeException return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
