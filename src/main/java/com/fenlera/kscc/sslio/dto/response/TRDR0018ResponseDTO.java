/*
 * Models the TRDR0018 reply as Gson maps it: the outer ResponseDTO wraps an inner Response holding
 * a result code, a message and a list of rows with package names. The inner isSuccess compares
 * rspCd with ResultCodes.SUCCESS_CODE through CallDispatcher. TRDR0018Instance needs both the
 * outer and the inner success checks to pass before it reads the rows.
 */
package com.fenlera.kscc.sslio.dto.response;

import java.util.ArrayList;

import unnamed.CallDispatcher;
import unnamed.ResultCodes;
import unnamed.StringDecoder;

public class TRDR0018ResponseDTO extends ResponseDTO {
	
	public class Response {
		
		public String rspCd;			// 결과코드
		public String rspMsg;			// 결과메세지
		
		/**
		 * Gson fills this field from the JSON key afltDta, while the getRspDta and setRspDta
		 * accessors read and write it under a different name.
		 */
		public ArrayList<ResultTRDR0018RowDTO> afltDta; // 서비스이용기관리스트
		
		public String getRspCd() {
			return rspCd;
		}
		
		public void setRspCd(String rspCd) {
			this.rspCd = rspCd;
		}
		
		public String getRspMsg() {
			return rspMsg;
		}
		
		public void setRspMsg(String rspMsg) {
			this.rspMsg = rspMsg;
		}
		
		public ArrayList<ResultTRDR0018RowDTO> getRspDta() {
			return afltDta;
		}
		
		public void setRspDta(ArrayList<ResultTRDR0018RowDTO> rspDta) {
			this.afltDta = rspDta;
		}

		public boolean isSuccess() {
			try {
				// The argument array's length and the slots for rspCd and the success code are
				// each picked by parsing a decoded string and comparing it with a fixed bound.
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2062320568, -1505023782, -867319651,
						new byte[]{123}, 2007545233, false)) <= 3 ? 2 : 3];
				args[Integer.parseInt(StringDecoder.decode(-1810698174, -1833989517, -1137291695, 1114064758,
						new byte[]{-5}, false)) > 1 ? 1 : 0] = this.rspCd;
				args[Integer.parseInt(StringDecoder.decode(-1805088389, new byte[]{75}, 734689687, false)) <= 0 ? 0 : 1] =
						ResultCodes.SUCCESS_CODE;
				// Returns the Boolean from the STRINGS_EQUAL dispatch; any failure, including a
				// checked exception, leaves through rethrow unchanged.
				return (Boolean) CallDispatcher.invoke(null, CallDispatcher.STRINGS_EQUAL, args);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		// 검사 예외를 선언 없이 그대로 다시 던진다
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			// The unchecked cast to T lets a checked exception escape without a throws clause; the
			// RuntimeException return type only lets callers write throw rethrow(...).
			throw (T) thrown;
		}
	}
	
	public Response response;

	public Response getResponse() {
		return response;
	}

	public void setResponse(Response response) {
		this.response = response;
	}
	
	
}
