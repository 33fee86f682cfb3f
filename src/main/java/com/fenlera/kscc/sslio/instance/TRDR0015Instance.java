/*
 * Builds a request carrying device details (phone number, serial number, model, app version,
 * Android version) together with three caller-supplied card values, and sends it through the
 * inherited connection path. execute composes cardReqCtt as a decoded prefix followed by
 * serial_number_rsp, running the StringBuilder appends and toString through OperationDispatcher.
 * callback sends the prepared m_reqDto.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.TRDR0015RequestDTO;

import unnamed.ApiConstants;
import unnamed.DeviceInfoHelper;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

public class TRDR0015Instance extends ConnectionInstance {
	public TRDR0015RequestDTO m_reqDto = null;

	public TRDR0015Instance() {
		super();
	}

	public TRDR0015Instance(final Context context, final APIInstance.OnConnectionListener listener) {
		super(context, ApiConstants.EAPI_CONST.EAPI_CONST_006_TRDR_0015, true, listener);
	}

	/**
	 * Passes a caller-chosen method and server URL to the superclass along with this request's
	 * EAPI constant.
	 */
	public TRDR0015Instance(final Context context, final String method, final String serverUrl, final APIInstance.OnConnectionListener listener) {
		super(context, method, serverUrl, ApiConstants.EAPI_CONST.EAPI_CONST_006_TRDR_0015, true, listener);
	}

	@Override
	public void callback() {
		request(m_reqDto);
	}

	/**
	 * Each call replaces m_reqDto; card_rsp_ctt is stored as given, while serial_number_rsp
	 * appears only inside cardReqCtt.
	 */
	public void execute(final String card_req_dvs_cd, final String serial_number_rsp, final String card_rsp_ctt) {
		try {
			m_reqDto = new TRDR0015RequestDTO();
			m_reqDto.setMbphNo(getPhoneNumber());
			m_reqDto.setUnicId(getSerialNumber());
			m_reqDto.setMbphMdlId(getModel());
			m_reqDto.setMoappVer(getAppVersion());
			m_reqDto.setMbphOsVer(DeviceInfoHelper.getAndroidVersion());
			m_reqDto.setCardReqDvsCd(card_req_dvs_cd);
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decodeTextH(new byte[]{}, -441842685, -579404235, 254874998, false);
			// argument array sizes and slots are taken from decoded constants
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeShiftedText(new byte[]{58}, 1871724340, -703410384, -693051905, -1363408242, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decodeTextH(new byte[]{}, 1967590758, 1696286363, 2069323381, false)) > 1 ? 1 : 0] = prefix;
			// Each dispatcher result is cast back to StringBuilder and becomes the target of the
			// next step, fixing the order prefix, then serial_number_rsp, then toString.
			StringBuilder prefixedBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
			Object[] serialArgs = new Object[Integer.parseInt(StringDecoder.decodeShiftedText(new byte[]{58}, 1871724340, -703410384, -693051905, -1363408242, false)) > 0 ? 1 : 0];
			serialArgs[Integer.parseInt(StringDecoder.decodeTextH(new byte[]{}, 1967590758, 1696286363, 2069323381, false)) > 1 ? 1 : 0] = serial_number_rsp;
			StringBuilder fullBuilder = (StringBuilder) OperationDispatcher.invokeOperation(prefixedBuilder, OperationDispatcher.APPEND_METHOD_ID, serialArgs);
			// With prefix P and serial S, cardReqCtt becomes P followed by S.
			m_reqDto.setCardReqCtt((String) OperationDispatcher.invokeOperation(fullBuilder, OperationDispatcher.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeTextH(new byte[]{}, 1967590758, 1696286363, 2069323381, false)) > 1 ? 1 : 0]));
			m_reqDto.setCardRspCtt(card_rsp_ctt);
			connectServer(Integer.parseInt(StringDecoder.decodeTextH(new byte[]{}, 1967590758, 1696286363, 2069323381, false)) > 1);
		} catch (Throwable throwable) {
			// Failures while building or connecting, such as NumberFormatException from a decoded
			// constant or ClassCastException from a dispatcher result, are rethrown with their
			// original type.
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public void onResponse(final String response) {
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
