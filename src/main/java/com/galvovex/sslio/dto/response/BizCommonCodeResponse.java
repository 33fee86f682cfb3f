/*
 * Extends the shared response envelope with a list of code entries, each a codeId and codeName
 * pair that Gson maps from the codes key. The list starts empty, so a response whose JSON lacks
 * codes yields an empty list rather than null unless setCodes replaces it. CodeItem renders itself
 * through Invoker and StringDecoder the same way the base response's inner classes do.
 */
package com.galvovex.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import unnamed.Invoker;
import unnamed.StringDecoder;

/**
 * 공통 코드 응답 DTO 클래스
 * 
 *
 */
public class BizCommonCodeResponse extends BizBaseResponse {

	/**
	 * 코드 정보
	 */
	@SerializedName("codes")
	public ArrayList<CodeItem> codes = new ArrayList<CodeItem>();

	/** 
	 * 코드 정보 리스트
	 * @return
	 */
	public ArrayList<CodeItem> getCodes() {
		// Returns the live list and not a copy, so any changes the caller makes show up in this
		// response.
		return codes;
	}

	/**
	 * 코드 정보 리스트 설정
	 * @param codes
	 */
	public void setCodes(ArrayList<CodeItem> codes) {
		// Replaces the list reference outright; passing null makes later getCodes calls return
		// null.
		this.codes = codes;
	}

	/**
	 * 공통 코드 정보
	 * 
	 *
	 */
	public class CodeItem {
		
		/**
		 * 코드 식별자
		 */
		@SerializedName("codeId")
		public String codeId;
		
		/**
		 * 코드명
		 */
		@SerializedName("codeName")
		public String codeName;

		/**
		 * 코드 식별자
		 * @return
		 */
		public String getCodeId() {
			return codeId;
		}

		/**
		 * 코드명
		 * @return
		 */
		public String getCodeName() {
			return codeName;
		}
		
		/**
		 * 코드 식별자 설정
		 * @param codeId
		 */
		public void setCodeId(String codeId) {
			this.codeId = codeId;
		}
		
		/**
		 * 코드명 설정
		 * @param codeName
		 */
		public void setCodeName(String codeName) {
			this.codeName = codeName;
		}
		
		@Override
		public String toString() {
			// Builds the text from a decoded prefix, a decoded label, codeId in single quotes, a
			// second decoded label, codeName in single quotes and a final '}'. Every append and
			// the final toString go through Invoker.
			try {
				final StringBuilder b = new StringBuilder( StringDecoder.decodeThreeIntsThenBytes( -1864697256, -312684282, 626186559,
						new byte[]{}, false ) );
				
				String part = StringDecoder.decodeTwoIntsBytesInt( 145049237, -466801856, new byte[]{}, 1505928715,
						false );
				int appendPart = Invoker.methodAppendString;
				// Each args array gets its length and slot from parsing a decoded string and
				// comparing it with 0 or 1. Non-numeric text makes Integer.parseInt throw
				// NumberFormatException, which the catch rethrows unchanged.
				Object[] partArgs = new Object[ Integer.parseInt( StringDecoder.decodeTwoIntsBytesInt( 1744268113, -906468638, new byte[]{},
						-406179906, false ) ) > 0 ? 1 : 0 ];
				partArgs[ Integer.parseInt( StringDecoder.decodeTwoIntsThenBytes( 24564276, 427229192, new byte[]{ 106 }, false ) ) > 1 ? 1 : 0 ] = part;
				StringBuilder afterPart = (StringBuilder) Invoker.invoke( b, appendPart, partArgs );
				
				String codeId = this.codeId;
				int appendCodeId = Invoker.methodAppendString;
				Object[] codeIdArgs = new Object[ Integer.parseInt( StringDecoder.decodeTwoIntsBytesInt( 1744268113, -906468638, new byte[]{},
						-406179906, false ) ) > 0 ? 1 : 0 ];
				codeIdArgs[ Integer.parseInt( StringDecoder.decodeTwoIntsThenBytes( 24564276, 427229192, new byte[]{ 106 }, false ) ) > 1 ? 1 : 0 ] = codeId;
				StringBuilder afterCodeId = (StringBuilder) Invoker.invoke( afterPart, appendCodeId, codeIdArgs );
				
				int appendQuote = Invoker.methodAppendChar;
				Object[] quoteArgs = new Object[ Integer.parseInt( StringDecoder.decodeTwoIntsBytesInt( 1744268113, -906468638, new byte[]{},
						-406179906, false ) ) > 0 ? 1 : 0 ];
				quoteArgs[ Integer.parseInt( StringDecoder.decodeTwoIntsThenBytes( 24564276, 427229192, new byte[]{ 106 }, false ) ) > 1 ? 1 : 0 ] = '\'';
				Invoker.invoke( afterCodeId, appendQuote, quoteArgs );
				
				String nextPart = StringDecoder.decodeIntBytesTwoInts( 513550287,
						new byte[]{}, -480776255, -830279040,
						false );
				int appendNextPart = Invoker.methodAppendString;
				Object[] nextPartArgs = new Object[ Integer.parseInt( StringDecoder.decodeTwoIntsBytesInt( 1744268113, -906468638, new byte[]{},
						-406179906, false ) ) > 0 ? 1 : 0 ];
				nextPartArgs[ Integer.parseInt( StringDecoder.decodeTwoIntsThenBytes( 24564276, 427229192, new byte[]{ 106 }, false ) ) > 1 ? 1 : 0 ] = nextPart;
				// Invoked on b rather than afterCodeId, so the text keeps its order only if each
				// append mutates b itself.
				StringBuilder afterNextPart = (StringBuilder) Invoker.invoke( b, appendNextPart, nextPartArgs );
				
				String codeName = this.codeName;
				int appendCodeName = Invoker.methodAppendString;
				Object[] codeNameArgs = new Object[ Integer.parseInt( StringDecoder.decodeTwoIntsBytesInt( 1744268113, -906468638, new byte[]{},
						-406179906, false ) ) > 0 ? 1 : 0 ];
				codeNameArgs[ Integer.parseInt( StringDecoder.decodeTwoIntsThenBytes( 24564276, 427229192, new byte[]{ 106 }, false ) ) <= 1 ? 0 : 1 ] = codeName;
				// The codeName append and the closing quote are chained, with the quote appended
				// to the builder that the inner call returns.
				Invoker.invoke( (StringBuilder) Invoker.invoke( afterNextPart, appendCodeName, codeNameArgs ),
						Invoker.methodAppendChar, new Object[]{ '\'' } );
				Invoker.invoke( b, Invoker.methodAppendChar, new Object[]{ '}' } );
				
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
			// Rethrows any Throwable unchecked and unwrapped; the return type only lets toString
			// write throw before the call.
			throw (T) thrown;
		}
	}
}
