/*
 * Carries an error result that can arrive as top-level rescode and resmessage or as a nested err
 * object. getCode and getMessage use err whenever it is non-null and fall back to the top-level
 * fields otherwise.
 */
package com.garsato.sslio.dto.response;

import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import unnamed.StringDecoder;

public class PayErrorResponse extends ResponseDTO {
	/**
	 * The default comes from a decoder call that runs at construction. The getters return it only
	 * while err is null.
	 */
	public String rescode = StringDecoder.decode(1167968232, 510394658, new byte[0], -1546356548, false);
	public String resmessage = StringDecoder.decode(1167968232, 510394658, new byte[0], -1546356548, false);
	public Response err;

	/**
	 * When err is set, its code is returned even if that code is null; rescode is not used as a
	 * fallback.
	 */
	public String getCode() {
		if (err != null) return err.getRspCd();
		return rescode;
	}

	/**
	 * Same rule as getCode: a non-null err wins, even when its message is null.
	 */
	public String getMessage() {
		if (err != null) return err.getRspMsg();
		return resmessage;
	}

	/**
	 * Inner class whose accessor names, RspCd and RspMsg, differ from the code and message fields
	 * they wrap.
	 */
	public class Response {
		public String code;
		public String message;

		public String getRspCd() {
			return code;
		}

		public void setRspCd(String code) {
			this.code = code;
		}

		public String getRspMsg() {
			return message;
		}

		public void setRspMsg(String message) {
			this.message = message;
		}
	}
}
