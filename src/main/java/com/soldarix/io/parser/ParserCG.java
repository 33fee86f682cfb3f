/*
 * Reads a 196-byte reply into a ResultCGDTO: code, message, customer id, user id and a cash
 * amount, each at a running offset, with the string fields trimmed. Integer.parseInt converts the
 * amount text, so a non-numeric amount fails the whole parse. Failures are printed and rethrown
 * unchanged.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.ResultCGDTO;

import unnamed.ByteReader;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

public class ParserCG extends DefaultParser {
	
	public final int BODY_TOTAL_LEN = 196;
	/**
	 * These widths both set where each field is read and move the cursor past it.
	 */
	public final int CUST_ID_LEN = 12;
	public final int CL_ID_LEN = 20;
	public final int CACH_AMT_LEN = 9;

	public ParserCG(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] data) throws Exception {
		try {
			int forward = 0;
			byte[] body64 = getBody(data, BODY_TOTAL_LEN);

			// The start offset is 0 or 1 from a parsed comparison.
			if(Integer.parseInt(StringDecoder.decodeCount(new byte[]{84},1202433071,-87834041,-1461190781,false))>1)
				forward+=1;

			ResultCGDTO dto = new ResultCGDTO();
			try {
				String resultCode = ByteReader.readText(body64, forward, Integer.parseInt(StringDecoder.decodeIndex(new byte[]{106},1204007850,-1411798253,714350822,1713054409,false))>3?3:2).trim();
				dto.setCode(resultCode);
				forward += 2;
				// With start 0 the message spans 2 to 101, custId 102 to 113, userId 114 to 133
				// and the amount 134 to 142.
				String message = new String(body64, forward, 100,  StringDecoder.decodeCharset(-173236901,-222967958,-1246496286,new byte[]{},-392150925,false)).trim();
				dto.setMessage(message);
				forward += 100;
				String custId = new String(body64, forward, CUST_ID_LEN, StringDecoder.decodeCharset(-173236901,-222967958,-1246496286,new byte[]{},-392150925,false)).trim();
				dto.setCustID(custId);
				forward += CUST_ID_LEN;
				String userId = new String(body64, forward, CL_ID_LEN,  StringDecoder.decodeCharset(-173236901,-222967958,-1246496286,new byte[]{},-392150925,false)).trim();
				dto.setUserID(userId);
				forward += CL_ID_LEN;
				String cashAmount = ByteReader.readText(body64, forward, CACH_AMT_LEN);
				// Nine digits at most give 999999999, which fits in an int. Empty text, spaces or
				// any characters other than digits and a leading sign make parseInt throw
				// NumberFormatException, which is caught below and rethrown.
				dto.setCashAmt(Integer.parseInt(cashAmount));			
			}catch(Exception e){
				// The stack trace is printed, then the same exception is rethrown.
				MethodInvoker.invoke(e, MethodInvoker.PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decodeCount(new byte[]{84},1202433071,-87834041,-1461190781,false))<=1?0:1]);
				throw e;
			}

			return dto;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Rethrows any Throwable unwrapped. The return type only lets callers write throw
	 * rethrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
