/*
 * Parses a fixed-layout reply body into a Result5TDTO by moving a byte cursor through consecutive
 * fields. getBody gets the body for the expected 296-byte length. Text, charset strings and
 * ByteReader.readHex arrays are then read at running offsets and stored in the DTO. Any failure
 * while reading is printed and rethrown unchanged.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result5TDTO;

import unnamed.ByteReader;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

public class Parser5T extends DefaultParser {
	
	/**
	 * Expected body length, passed to getBody.
	 */
	public final int BODY_TOTAL_LEN = 296; //바디 전체 길이

	public Parser5T(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] data) throws Exception {
		try {
			// Read cursor: each field is read at it, then it moves on by that field's width.
			int forward = 0;
			byte[] body = getBody(data, BODY_TOTAL_LEN);

			// The start offset becomes 0 or 1 from a parsed comparison, and every later field
			// shifts by that amount.
			if(Integer.parseInt(StringDecoder.decodeText(-1385574387,new byte[]{},-144368341,-480452201,1805597921,false))>1)
				forward+=1;
			Result5TDTO dto = new Result5TDTO();
			try{
				// The code length is 3 or 2 from a comparison, but the cursor always moves by 2.
				String resultCode = ByteReader.readText(body, forward, Integer.parseInt(StringDecoder.decodeCount(new byte[]{-59},274017653,435092666,-1040869943,false))>3?3:2);
				dto.setCode(resultCode);
				
				forward += 2;
				// The 100-byte message is kept untrimmed, unlike userNo below.
				String message = new String(body, forward, 100,StringDecoder.decodeText(1422388540,new byte[]{},1772416105,1712947952,-2003676479,false));
				dto.setMessage(message);
				
				forward += 100;
				String userNo = new String(body, forward, 12,StringDecoder.decodeText(1422388540,new byte[]{},1772416105,1712947952,-2003676479,false)).trim();
				dto.setUserNo(userNo);
				
				forward += 12;
				// With start 0 the offsets so far are code 0, message 2, userNo 102 and trNo 114.
				// loadApdu then spans 134 to 155.
				String trNo = ByteReader.readText(body, forward, 20);
				dto.setTrNo(trNo);

				forward += 20;
				byte[] loadApdu = ByteReader.readHex(body, forward, 22);
				dto.setLoadApdu(loadApdu);

				//iDsam, nTsam, sign2는 loadApdu 안의 필드를 읽음
				forward += 5;
				// iDsam starts 5 bytes into loadApdu, at 139 with start 0. The steps 5+8+4+5 add
				// up to 22, so tSign2 starts at 156, right after loadApdu's 22 bytes.
				byte[] iDsam = ByteReader.readHex(body, forward, 8);
				dto.setIDsam(iDsam);
				
				forward += 8;
				// The nTsam length is 4 or 3 from a comparison, but the cursor always moves by 4.
				byte[] nTsam = ByteReader.readHex(body, forward, Integer.parseInt(StringDecoder.decodeText(1458811281,new byte[]{},554710125,1381182198,-1686264644,false))>3?4:3);
				dto.setNTsam(nTsam);

				forward += 4;
				byte[] sign2 = ByteReader.readHex(body, forward, Integer.parseInt(StringDecoder.decodeText(1458811281,new byte[]{},554710125,1381182198,-1686264644,false))>3?4:3);
				dto.setSign2(sign2);
				
				forward += 5;
				// tSign2 takes 100 bytes and ends at 255 with start 0, inside the 296-byte body.
				String tSign2 = ByteReader.readText(body, forward, 100);
				dto.settSign2(tSign2);
			}catch(Exception e){
				// The stack trace is printed, then the same exception is rethrown so the caller
				// still sees the failure.
				MethodInvoker.invoke(e, MethodInvoker.PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decodeText(-1385574387,new byte[]{},-144368341,-480452201,1805597921,false))<=1?0:1]);
				throw e;
			}
			
			return dto;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
