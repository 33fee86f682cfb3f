/*
 * Reads a 46-byte reply body into a ResultDTO that holds only a result code and a 30-byte message,
 * moving a cursor as the other parsers do. Read errors are printed and rethrown unchanged.
 */
package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.ResultDTO;

import unnamed.ByteReader;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

public class Parser6T extends DefaultParser {
	
	public final int BODY_TOTAL_LEN = 46; //바디 전체 길이
	/**
	 * Width of the message field read after the 2-byte code.
	 */
	public final int REPL_MSG_LEN = 30;

	public Parser6T(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] data) throws Exception {
		try {
			int forward = 0;
			byte[] body64 = getBody(data, BODY_TOTAL_LEN);

			// The start offset is 0 or 1 from a parsed comparison.
			if(Integer.parseInt(StringDecoder.decodeCount(new byte[]{},1656194879,-1545714646,-894933373,false))>1)
				forward+=1;
			
			ResultDTO dto = new ResultDTO();
			try{
				// The code length is 3 or 2 from a comparison, but the cursor always moves by 2.
				String resultCode = ByteReader.readText(body64, forward, Integer.parseInt(StringDecoder.decodeOffset(-87860773,627475800,new byte[]{53},false))>3?3:2);
				dto.setCode(resultCode);
				
				forward += 2;
				// With start 0 the message spans bytes 2 to 31. It uses the charset name from
				// StringDecoder and is not trimmed.
				String message = new String(body64, forward, REPL_MSG_LEN, StringDecoder.decodeCount(new byte[]{},1477684001,2137030803,-1450486051,false));
				dto.setMessage(message);
			}catch(Exception e){
				MethodInvoker.invoke(e, MethodInvoker.PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decodeCount(new byte[]{},1656194879,-1545714646,-894933373,false))<=1?0:1]);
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
