/*
 * Models the common envelope of a server response that Gson fills from JSON: success and expiry
 * flags, a message, a status string, a token, sync hints and a nested Result whose optional
 * ExternalError describes a failure reported by an outside system. Subclasses such as the call
 * taxi and common code responses extend it with their own payload fields, so every field here is
 * shared by them. Result compares its code with the static RSP_CD_* constants, reading them at
 * each call. Both inner classes build their toString text through Invoker and StringDecoder rather
 * than by direct StringBuilder calls, and any Throwable from those helpers leaves through
 * sneakyThrow unwrapped.
 */
package com.galvovex.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.Invoker;
import unnamed.StringDecoder;

/**
 * 응답 기본 DTO 클래스
 * 
 *
 */
public class BizBaseResponse implements Serializable {
	
	
	/**
	 *    정상 처리 여부
	 */
	public boolean isSuccess;

	/**
	 * 만료 여부
	 */
	@SerializedName("expired")
	public boolean isExpired;

	/**
	 * 결과 메시지
	 */
	@SerializedName("msg")
	public String msg;

	/**
	 * 거래 내역 동기화 필요 여부
	 */
	@SerializedName("mustSyncTxHistory")
	public boolean mustSyncTxHistory;

	/**
	 * 처리 결과
	 */
	@SerializedName("result")
	public Result result;
	
	/**
	 * 상태 코드
	 */
	@SerializedName("status")
	public String status;
	
	/**
	 *  동기화 파라미터
	 */
	@SerializedName("syncParam")
	public String syncParam;

	/**
	 * 토큰
	 */
	@SerializedName("token")
	public String token;

	/**
	 * 만료 여부
	 * @return
	 */
	public boolean isExpired() {
		// isExpired is read from and written to the JSON key expired, not isExpired, because of
		// its @SerializedName.
		return isExpired;
	}
	
	/**
	 * 처리 결과 메시지
	 * @return
	 */
	public String getMsg() {
		return msg;
	}
	
	/**
	 * 처리 결과
	 * @return
	 */
	public Result getResult() {
		// Gson leaves this null when the JSON has no result object, so callers must check it
		// before calling isSuccessCode, isSessionError or isBlockUserError.
		return result;
	}
	
	/**
	 * 상태 코드
	 * @return
	 */
	public String getStatus() {
		return status;
	}
	
	/**
	 * 동기화 파라미터
	 * @return
	 */
	public String getSyncParam() {
		return syncParam;
	}
	
	/**
	 * 토큰
	 * @return
	 */
	public String getToken() {
		return token;
	}
	
	/**
	 * 거래 내역 동기화 필요 여부
	 * @return
	 */
	public boolean isMustSyncTxHistory() {
		return mustSyncTxHistory;
	}
	
	/**
	 * 정상 처리 여부
	 * @return
	 */
	public boolean isSuccess() {
		// The isSuccess field has no @SerializedName, so Gson maps it under its own field name
		// isSuccess, unlike the other flags here.
		return isSuccess;
	}
	
	/**
	 * 만료 여부 설정
	 * @param isExpired
	 */
	public void setExpired(boolean isExpired) {
		this.isExpired = isExpired;
	}
	
	/**
	 * 처리 결과 메시지 설정
	 * @param msg
	 */
	public void setMsg(String msg) {
		this.msg = msg;
	}
	
	/**
	 * 거래 내역 동기화 필요 여부
	 * @param mustSyncTxHistory
	 */
	public void setMustSyncTxHistory(boolean mustSyncTxHistory) {
		this.mustSyncTxHistory = mustSyncTxHistory;
	}
	
	/**
	 * 처리 결과 설정
	 * @param result
	 */
	public void setResult(Result result) {
		this.result = result;
	}
	
	/**
	 * 상태 코드 설정
	 * @param status
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * 정상 처리 결과 설정
	 * @param isSuccess
	 */
	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	
	/**
	 * 동기화 파라미터 설정
	 * @param syncParam
	 */
	public void setSyncParam(String syncParam) {
		this.syncParam = syncParam;
	}

	/**
	 * 토큰 설정
	 * @param token
	 */
	public void setToken(String token) {
		this.token = token;
	}
	
	/**
	 * 결과 및 결과 코드
	 * 
	 *
	 */
	public class Result {
		
		/**
		 * 결과 코드
		 */
		@SerializedName("code")
		public String code;
		
		/**
		 * 외부 결과 코드
		 */
		@SerializedName("externalError")
		public ExternalError externalError;
		
		/**
		 * 결과 메시지
		 */
		@SerializedName("message")
		public String message;

		/**
		 * 결과 코드 <br/>
		 * 
		 *   0000:정상  <br/>
		 *   0401:세션 오류 <br/>
		 *   
		 * @return
		 */
		public String getCode() {
			return code;
		}
		
		/**
		 * 외부 오류 결과 코드
		 * @return
		 */
		public ExternalError getExternalError() {
			return externalError;
		}
		
		/**
		 * 결과 메시지
		 * @return
		 */
		public String getMessage() {
			return message;
		}
		
		/**
		 * 사용자 차단으로 인한 결과 코드 확인
		 * @return
		 */
		public boolean isBlockUserError() {
			// Reads RSP_CD_BLOCK_USER at call time, so a reassignment of that non-final static
			// changes the outcome of later calls. The comparison is done by whatever Invoker
			// resolves from methodStringEquals, invoked with a null target and the constant and
			// this.code as arguments.
			try {
				String expected = BizBaseResponse.RSP_CD_BLOCK_USER;
				String code = this.code;
				int methodId = Invoker.methodStringEquals;
				// The args array length comes from parsing a decoded string and comparing it with
				// 3. Integer.parseInt throws NumberFormatException if the decoded text is not a
				// number, and the catch below rethrows that unchanged.
				Object[] args = new Object[ Integer.parseInt( StringDecoder.decodeFourIntsThenBytes( -1185454146, 1178010340, -1481708996,
						-1644626291, new byte[]{ 71 }, false ) ) <= 3 ? 2 : 3 ];
				// The slot for each value is picked by a further parsed comparison, so the two
				// stores must land in distinct slots for both values to reach the call.
				args[ Integer.parseInt( StringDecoder.decodeBytesThenTwoInts( new byte[]{}, 1185867718, 1267405273, false ) ) > 1 ? 1 : 0 ] = expected;
				args[ Integer.parseInt( StringDecoder.decodeTwoIntsBytesTwoInts( 346700607, 935909959, new byte[]{ 102 }, 221419441, 1760903114, false ) )
						<= 0 ? 0 : 1 ] = code;
				// The returned Object is cast to Boolean and unboxed, so a null return from
				// Invoker would throw NullPointerException here.
				return (Boolean) Invoker.invoke( null, methodId, args );
			} catch ( Throwable thrown ) {
				// sneakyThrow never returns normally, and the throw in front of it tells the
				// compiler this branch ends, so no return is needed after the catch.
				throw sneakyThrow( thrown );
			}
		}
		
		/**
		 * 접속과 관련한 에러인지 확인
		 * @return
		 */
		public boolean isSessionError() {
			// Same steps as isBlockUserError, but against RSP_CD_SESSION_ERROR, the code
			// documented on getCode as 0401 for a session fault.
			try {
				String expected = BizBaseResponse.RSP_CD_SESSION_ERROR;
				String code = this.code;
				int methodId = Invoker.methodStringEquals;
				Object[] args = new Object[ Integer.parseInt( StringDecoder.decodeFourIntsThenBytes( -1185454146, 1178010340, -1481708996,
						-1644626291, new byte[]{ 71 }, false ) ) <= 3 ? 2 : 3 ];
				args[ Integer.parseInt( StringDecoder.decodeBytesThenTwoInts( new byte[]{}, 1185867718, 1267405273, false ) ) > 1 ? 1 : 0 ] = expected;
				args[ Integer.parseInt( StringDecoder.decodeTwoIntsBytesTwoInts( 346700607, 935909959, new byte[]{ 102 }, 221419441, 1760903114, false ) )
						<= 0 ? 0 : 1 ] = code;
				return (Boolean) Invoker.invoke( null, methodId, args );
			} catch ( Throwable thrown ) {
				throw sneakyThrow( thrown );
			}
		}
		
		/**
		 * 정상 처리 코드인지 확인
		 * @return
		 */
		public boolean isSuccessCode() {
			// Same dispatch as isBlockUserError, but against RSP_CD_SUCCESS, which starts as 0000,
			// so a response whose code is 0000 is the case this check reports while that constant
			// is unchanged.
			try {
				String expected = BizBaseResponse.RSP_CD_SUCCESS;
				String code = this.code;
				int methodId = Invoker.methodStringEquals;
				Object[] args = new Object[ Integer.parseInt( StringDecoder.decodeFourIntsThenBytes( -1185454146, 1178010340, -1481708996,
						-1644626291, new byte[]{ 71 }, false ) ) > 1 ? 2 : 1 ];
				args[ Integer.parseInt( StringDecoder.decodeBytesThenTwoInts( new byte[]{}, 1185867718, 1267405273, false ) ) > 1 ? 1 : 0 ] = expected;
				args[ Integer.parseInt( StringDecoder.decodeTwoIntsBytesTwoInts( 346700607, 935909959, new byte[]{ 102 }, 221419441, 1760903114, false ) )
						<= 0 ? 0 : 1 ] = code;
				return (Boolean) Invoker.invoke( null, methodId, args );
			} catch ( Throwable thrown ) {
				throw sneakyThrow( thrown );
			}
		}
		
		/**
		 * 결과 코드 설정
		 * @param code
		 */
		public void setCode(String code) {
			this.code = code;
		}
		
		/**
		 * 외부 결과 코드 설정
		 * @param externalError
		 */
		public void setExternalError(ExternalError externalError) {
			this.externalError = externalError;
		}
		
		/**
		 * 결과 메시지 설정
		 * @param message
		 */
		public void setMessage(String message) {
			this.message = message;
		}
		
		@Override
		public String toString() {
			// Builds the text in b from a decoded prefix: a decoded label, code, a single quote, a
			// second decoded label, message, a closing quote and a final '}'. Each append is one
			// Invoker call.
			try {
				StringBuilder b = new StringBuilder( StringDecoder.decodeBytesThenTwoInts( new byte[]{},
						393686645, 239284771, false ) );
				
				String part = StringDecoder.decodeIntBytesThreeInts( 1790109924, new byte[]{}, 1449838163, -1933274209,
						-607422100, false );
				int appendPart = Invoker.methodAppendString;
				Object[] partArgs = new Object[ Integer.parseInt( StringDecoder.decodeTwoIntsBytesTwoInts( 346700607, 935909959, new byte[]{ 102 },
						221419441, 1760903114, false ) ) > 0 ? 1 : 0 ];
				partArgs[ Integer.parseInt( StringDecoder.decodeBytesThenTwoInts( new byte[]{}, 1185867718, 1267405273, false ) ) > 1 ? 1 : 0 ] = part;
				// As in the checks above, each args array has its length and its single filled
				// slot chosen by parsed comparisons before the append is dispatched on b.
				StringBuilder afterPart = (StringBuilder) Invoker.invoke( b, appendPart, partArgs );
				
				String code = this.code;
				int appendCode = Invoker.methodAppendString;
				Object[] codeArgs = new Object[ Integer.parseInt( StringDecoder.decodeTwoIntsBytesTwoInts( 346700607, 935909959, new byte[]{ 102 },
						221419441, 1760903114, false ) ) > 0 ? 1 : 0 ];
				codeArgs[ Integer.parseInt( StringDecoder.decodeBytesThenTwoInts( new byte[]{}, 1185867718, 1267405273, false ) ) > 1 ? 1 : 0 ] = code;
				StringBuilder afterCode = (StringBuilder) Invoker.invoke( afterPart, appendCode, codeArgs );
				
				int appendQuote = Invoker.methodAppendChar;
				Object[] quoteArgs = new Object[ Integer.parseInt( StringDecoder.decodeTwoIntsBytesTwoInts( 346700607, 935909959, new byte[]{ 102 },
						221419441, 1760903114, false ) ) > 0 ? 1 : 0 ];
				quoteArgs[ Integer.parseInt( StringDecoder.decodeBytesThenTwoInts( new byte[]{}, 1185867718, 1267405273, false ) ) > 1 ? 1 : 0 ] = '\'';
				Invoker.invoke( afterCode, appendQuote, quoteArgs );
				
				String nextPart = StringDecoder.decodeBytesThenTwoInts( new byte[]{}, -214420023,
						-1925844593, false );
				int appendNextPart = Invoker.methodAppendString;
				Object[] nextPartArgs = new Object[ Integer.parseInt( StringDecoder.decodeTwoIntsBytesTwoInts( 346700607, 935909959, new byte[]{ 102 },
						221419441, 1760903114, false ) ) > 0 ? 1 : 0 ];
				nextPartArgs[ Integer.parseInt( StringDecoder.decodeBytesThenTwoInts( new byte[]{}, 1185867718, 1267405273, false ) ) > 1 ? 1 : 0 ] = nextPart;
				// This append is invoked on b and not on afterCode, so the text comes out in order
				// only if every earlier append changed b itself.
				StringBuilder afterNextPart = (StringBuilder) Invoker.invoke( b, appendNextPart, nextPartArgs );
				
				String message = this.message;
				int appendMessage = Invoker.methodAppendString;
				Object[] messageArgs = new Object[ Integer.parseInt( StringDecoder.decodeTwoIntsBytesTwoInts( 346700607, 935909959, new byte[]{ 102 },
						221419441, 1760903114, false ) ) > 0 ? 1 : 0 ];
				messageArgs[ Integer.parseInt( StringDecoder.decodeBytesThenTwoInts( new byte[]{}, 1185867718, 1267405273, false ) ) <= 1 ? 0 : 1 ] = message;
				// The message append and its closing quote are chained in one expression: the
				// builder returned by the inner call is the target of the quote append.
				Invoker.invoke( (StringBuilder) Invoker.invoke( afterNextPart, appendMessage, messageArgs ),
						Invoker.methodAppendChar, new Object[]{ '\'' } );
				Invoker.invoke( b, Invoker.methodAppendChar, new Object[]{ '}' } );
				
				// The final text comes from the method Invoker resolves through methodToString,
				// invoked on b with no arguments and cast to String.
				return (String) Invoker.invoke( b, Invoker.methodToString, new Object[0] );
			} catch ( Throwable thrown ) {
				throw sneakyThrow( thrown );
			}
		}
		
		/**
		 * 검사 예외를 감싸지 않고 그대로 다시 던진다
		 * @param thrown
		 * @return
		 */
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			// T is inferred as RuntimeException at each call site, and the erased cast checks
			// nothing, so checked exceptions leave toString and the is* methods undeclared and
			// unwrapped. The RuntimeException return type only lets callers write throw in front
			// of the call.
			throw (T) thrown;
		}
		
	}
	
	/**
	 *     외부 에러 코드
	 */
	public class ExternalError {
		
		/**
		 * 결과 코드
		 */
		@SerializedName("code")
		public String code;
		
		/**
		 * 결과 메시지
		 */
		@SerializedName("message")
		public String message;
		
		/**
		 * 연동에 필요한 결과 값으로 외부 시스템명
		 */
		@SerializedName("system")
		public String system;

		/**
		 * 결과 코드
		 * @return
		 */
		public String getCode() {
			return code;
		}
		
		/**
		 * 결과 메시지
		 * @return
		 */
		public String getMessage() {
			return message;
		}
		
		/**
		 * 외부 연동 시스템명
		 * @return
		 */
		public String getSystem() {
			return system;
		}
		
		/**
		 * 결과 코드 설정
		 * @param code
		 */
		public void setCode(String code) {
			this.code = code;
		}
		
		/**
		 * 결과 메시지 설정
		 * @param message
		 */
		public void setMessage(String message) {
			this.message = message;
		}
		
		/**
		 * 외부 연동 시스템 명 설정
		 * @param system
		 */
		public void setSystem(String system) {
			this.system = system;
		}
		
		@Override
		public String toString() {
			// Builds the same shape as Result.toString, with system first, then code, then
			// message, each in single quotes, and a closing '}'.
			try {
				final StringBuilder b = new StringBuilder( StringDecoder.decodeIntBytesThreeInts( 1174976400,
						new byte[]{}, -406999737,
						1040859729, 294031429, false ) );
				
				String part = StringDecoder.decodeTwoIntsThenBytes( -1289764343, 880195706, new byte[]{}, false );
				int appendPart = Invoker.methodAppendString;
				// The parsed strings and comparison constants differ from Result's, but they play
				// the same role of sizing each args array and picking its slot.
				Object[] partArgs = new Object[ Integer.parseInt( StringDecoder.decodeBytesThenFourInts( new byte[]{ 68 }, -1537614892, 1157954648,
						-172126059, -1453217162, false ) ) > 0 ? 1 : 0 ];
				partArgs[ Integer.parseInt( StringDecoder.decodeBytesThenThreeInts( new byte[]{ -111 }, -2537633, -921307552, -1967509465, false ) ) > 1 ? 1
						: 0 ] = part;
				StringBuilder afterPart = (StringBuilder) Invoker.invoke( b, appendPart, partArgs );
				
				String system = this.system;
				int appendSystem = Invoker.methodAppendString;
				Object[] systemArgs = new Object[ Integer.parseInt( StringDecoder.decodeBytesThenFourInts( new byte[]{ 68 }, -1537614892, 1157954648,
						-172126059, -1453217162, false ) ) > 0 ? 1 : 0 ];
				systemArgs[ Integer.parseInt( StringDecoder.decodeBytesThenThreeInts( new byte[]{ -111 }, -2537633, -921307552, -1967509465, false ) ) > 1 ? 1
						: 0 ] = system;
				StringBuilder afterSystem = (StringBuilder) Invoker.invoke( afterPart, appendSystem, systemArgs );
				
				int appendQuote = Invoker.methodAppendChar;
				Object[] quoteArgs = new Object[ Integer.parseInt( StringDecoder.decodeBytesThenFourInts( new byte[]{ 68 }, -1537614892, 1157954648,
						-172126059, -1453217162, false ) ) > 0 ? 1 : 0 ];
				quoteArgs[ Integer.parseInt( StringDecoder.decodeBytesThenThreeInts( new byte[]{ -111 }, -2537633, -921307552, -1967509465, false ) ) > 1 ? 1
						: 0 ] = '\'';
				Invoker.invoke( afterSystem, appendQuote, quoteArgs );
				
				String nextPart = StringDecoder.decodeTwoIntsThenBytes( -1108603784, 875001436, new byte[]{},
						false );
				int appendNextPart = Invoker.methodAppendString;
				Object[] nextPartArgs = new Object[ Integer.parseInt( StringDecoder.decodeBytesThenFourInts( new byte[]{ 68 }, -1537614892, 1157954648,
						-172126059, -1453217162, false ) ) > 0 ? 1 : 0 ];
				nextPartArgs[ Integer.parseInt( StringDecoder.decodeBytesThenThreeInts( new byte[]{ -111 }, -2537633, -921307552, -1967509465, false ) ) > 1 ? 1
						: 0 ] = nextPart;
				// Invoked on b rather than afterSystem, so the order relies on each earlier append
				// having mutated b.
				StringBuilder afterNextPart = (StringBuilder) Invoker.invoke( b, appendNextPart, nextPartArgs );
				
				String code = this.code;
				int appendCode = Invoker.methodAppendString;
				Object[] codeArgs = new Object[ Integer.parseInt( StringDecoder.decodeBytesThenFourInts( new byte[]{ 68 }, -1537614892, 1157954648,
						-172126059, -1453217162, false ) ) > 0 ? 1 : 0 ];
				codeArgs[ Integer.parseInt( StringDecoder.decodeBytesThenThreeInts( new byte[]{ -111 }, -2537633, -921307552, -1967509465, false ) ) <= 1 ? 0
						: 1 ] = code;
				Invoker.invoke( (StringBuilder) Invoker.invoke( afterNextPart, appendCode, codeArgs ),
						Invoker.methodAppendChar, new Object[]{ '\'' } );
				
				Object[] emptyArgs = {};
				StringBuilder afterEmpty = (StringBuilder) Invoker.invoke( b, Invoker.methodAppendString, emptyArgs );
				// Reads the message field directly, and the closing quote is appended to the
				// builder that the message append returns.
				Object[] messageArgs = { message };
				Invoker.invoke( (StringBuilder) Invoker.invoke( afterEmpty,
						Invoker.methodAppendString, messageArgs ), Invoker.methodAppendChar, new Object[]{ '\'' } );
				Invoker.invoke( b, Invoker.methodAppendChar, new Object[]{ '}' } );
				
				// The result is taken from b through Invoker's methodToString id and cast to
				// String.
				return (String) Invoker.invoke( b, Invoker.methodToString, new Object[0] );
			} catch ( Throwable thrown ) {
				throw sneakyThrow( thrown );
			}
		}
		
		/**
		 * 검사 예외를 감싸지 않고 그대로 다시 던진다
		 * @param thrown
		 * @return
		 */
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			// Each inner class keeps its own private copy of this helper, with the same unchecked
			// rethrow as in Result.
			throw (T) thrown;
		}
	}

	/**
	 * Public and not final, so any code can reassign it, and the Result checks see the new value
	 * on their next call. 0000 matches the success code documented on getCode.
	 */
	public static String RSP_CD_SUCCESS = "0000";
	/**
	 * 0401 is the session error code tested by isSessionError, and it is equally open to
	 * reassignment.
	 */
	public static String RSP_CD_SESSION_ERROR = "0401";
	public static String RSP_CD_BLOCK_USER = "";

}
