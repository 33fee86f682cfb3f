/*
 * Sends a request with the stored card, phone and serial numbers plus a caller-supplied
 * ppy_mns_grp_cd, and reports the outcome to the connection listener. execute fills m_reqDto and
 * starts the connection, and callback sends that DTO. In onResponse, the reply's success field and
 * then its rspCd must both pass dispatcher checks before onConnectionSuccess is called. Any other
 * result becomes onConnectionError, using ErrorResponseDTO when the reply has no response body.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.TRDR0016RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0016ResponseDTO;

import unnamed.ApiConstants;
import unnamed.OperationDispatcher;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class TRDR0016Instance extends ConnectionInstance {
	/**
	 * Null until execute runs; callback sends whatever it holds.
	 */
	public TRDR0016RequestDTO m_reqDto = null;

	public TRDR0016Instance() {
		super();
		//empty constructor
	}

	public TRDR0016Instance(final Context context, final APIInstance.OnConnectionListener listener) {
		super(context, ApiConstants.EAPI_CONST.EAPI_CONST_006_TRDR_0016, true, listener);
	}

	/**
	 * Passes a caller-chosen method and server URL to the superclass together with this request's
	 * EAPI constant.
	 */
	public TRDR0016Instance(final Context context, final String method, final String serverUrl, final APIInstance.OnConnectionListener listener) {
      super(context, method, serverUrl, ApiConstants.EAPI_CONST.EAPI_CONST_006_TRDR_0016, true, listener);
  }

	@Override
	public void callback() {
		request(m_reqDto);
	}

	public void execute(final String ppy_mns_grp_cd) {
    m_reqDto = new TRDR0016RequestDTO();
    m_reqDto.setTmcrNo(getCardNumber());
    m_reqDto.setMbphNo(getPhoneNumber());
    m_reqDto.setUnicId(getSerialNumber());
    // The parameter ppy_mns_grp_cd is stored through setPymMnsGrpCd.
    m_reqDto.setPymMnsGrpCd(ppy_mns_grp_cd);
    // The flag comes from a decoded string parsed as an int and compared with 1; a non-numeric
    // result would throw NumberFormatException, which execute does not catch.
    connectServer(Integer.parseInt(StringDecoder.decodeMaskedText(-1914245625, new byte[]{5}, -1517272149, 1334810747, false)) > 1);
	}

	@Override
	public void onResponse(final String response) {
		try {
			final TRDR0016ResponseDTO responseDTO = getGson().fromJson(response, TRDR0016ResponseDTO.class);
			// Requires a parsed DTO, a response body and a set listener; otherwise the reply is
			// re-read as an error DTO.
			if (responseDTO != null && responseDTO.getResponse() != null && getConnectionListener() != null) {
				responseDTO.setCmd(getEAPI());

				String success = responseDTO.getSuccess();
				String successValue = StringDecoder.decodeTextF(-362756702, -1528286511, -317595282, new byte[]{}, -726090687, false);
				// argument array sizes and slots are taken from decoded constants
				Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeTextF(70123057, 1220407424, 2018070151, new byte[]{}, -580190516, false)) <= 3 ? 2 : 3];
				successArgs[Integer.parseInt(StringDecoder.decodeMaskedText(-1914245625, new byte[]{5}, -1517272149, 1334810747, false)) > 1 ? 1 : 0] = success;
				successArgs[Integer.parseInt(StringDecoder.decodeMaskedText(-679916963, new byte[]{-85}, 1064021135, 1023650888, false)) > 0 ? 1 : 0] = successValue;
				if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, successArgs)) {
					String rspCd = responseDTO.getResponse().getRspCd();
					String successCode = ServiceCodes.SUCCESS_CODE;
					Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeTextF(70123057, 1220407424, 2018070151, new byte[]{}, -580190516, false)) > 1 ? 2 : 1];
					codeArgs[Integer.parseInt(StringDecoder.decodeMaskedText(-1914245625, new byte[]{5}, -1517272149, 1334810747, false)) > 1 ? 1 : 0] = rspCd;
					codeArgs[Integer.parseInt(StringDecoder.decodeMaskedText(-679916963, new byte[]{-85}, 1064021135, 1023650888, false)) <= 0 ? 0 : 1] = successCode;
					// Second check compares rspCd with SUCCESS_CODE; both checks must pass for
					// success.
					if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, codeArgs)) {
						// The first argument is a decoded string, while the DTO itself already
						// carries the EAPI value in cmd.
						getConnectionListener().onConnectionSuccess(StringDecoder.decodeTextI(373015185, -643455443, 138064040, -1226552652, new byte[]{}, false), responseDTO);
					} else {
						//실패
            getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
					}
				} else {
					// Success-field check failed, so the server's rspCd and rspMsg go to the
					// listener.
					getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
				}
			} else {
        // Error code and message are taken from the same JSON re-read as ErrorResponseDTO.
        final ErrorResponseDTO errorResponseDTO = getGson().fromJson(response, ErrorResponseDTO.class);
        getConnectionListener().onConnectionError(getEAPI(), errorResponseDTO.getCode(), errorResponseDTO.getMessage());
			}
		} catch (Throwable throwable) {
			// Parse errors and other throwables propagate with their original type.
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
