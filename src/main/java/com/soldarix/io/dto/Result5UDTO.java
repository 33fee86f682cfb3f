/*
 * Holds a result with a trNo string, amt and fee integers and an unload byte array, read and
 * written through plain accessors or directly through the public fields, and renders them as text
 * in toString. toString builds its output on a StringBuilder whose append and toString calls go
 * through OperationInvoker by operation id, mixing field values with strings from StringDecoder.
 * Any Throwable raised on the way leaves toString unchanged through sneakyThrow.
 */
package com.soldarix.io.dto;

import unnamed.OperationInvoker;
import unnamed.StaticInvoker;
import unnamed.StringDecoder;

public class Result5UDTO extends ResultDTO {

	/**
	 * Instance field, not static, so each object carries its own reference to this literal;
	 * toString appends it first.
	 */
	public final String TAG = "Result5UDTO";

	public String trNo;
	public int amt;
	public int fee;
	/**
	 * The setter stores the caller's array reference as is, so later changes to that array show up
	 * here and in toString.
	 */
	public byte[] unload;
	
	
	public int getAmt() {
		return amt;
	}
	public int getFee() {
		return fee;
	}
	public String getTrNo() {
		return trNo;
	}
	public byte[] getUnload() {
		return unload;
	}
	public void setAmt(int amt) {
		this.amt = amt;
	}
	public void setFee(int fee) {
		this.fee = fee;
	}
	public void setTrNo(String trNo) {
		this.trNo = trNo;
	}
	public void setUnload(byte[] unload) {
		this.unload = unload;
	}
	
	@Override
	public String toString(){
		try {
			// StringBuilder calls are dispatched by id; argument array sizes and slots come from encoded strings
			StringBuilder t = new StringBuilder();
			// Length and slot come from decoded numbers: the store below works only for a positive
			// first number and a second number of at most one, otherwise it throws
			// ArrayIndexOutOfBoundsException, which leaves through the catch block.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1356430673, 1342713908, -1128977034,
					new byte[]{}, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(-1630337308, 1205706250, new byte[]{29}, -1801622311, false)) > 1 ? 1 : 0] = TAG;
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, args);
			String decoded = StringDecoder.decode(2053687737, -430527609, -188853208, new byte[]{},
					false);
			args = new Object[Integer.parseInt(StringDecoder.decode(-1356430673, 1342713908, -1128977034,
					new byte[]{}, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(-1630337308, 1205706250, new byte[]{29}, -1801622311, false)) > 1 ? 1 : 0] = decoded;
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, args);
			args = new Object[Integer.parseInt(StringDecoder.decode(-1356430673, 1342713908, -1128977034,
					new byte[]{}, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(-1630337308, 1205706250, new byte[]{29}, -1801622311, false)) > 1 ? 1 : 0] = trNo;
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, args);
			decoded = StringDecoder.decode(new byte[]{}, -581364001, -1692026922, -2037884135,
					false);
			args = new Object[Integer.parseInt(StringDecoder.decode(-1356430673, 1342713908, -1128977034,
					new byte[]{}, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(-1630337308, 1205706250, new byte[]{29}, -1801622311, false)) > 1 ? 1 : 0] = decoded;
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, args);
			args = new Object[Integer.parseInt(StringDecoder.decode(-1356430673, 1342713908, -1128977034,
					new byte[]{}, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(-1630337308, 1205706250, new byte[]{29}, -1801622311, false)) > 1 ? 1 : 0] = amt;
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_INT, args);
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, new Object[]{});
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_INT, new Object[]{fee});
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, new Object[]{});
			// The unload array is handed to StaticInvoker with DECODE_BINARY on a null target, and
			// the result is cast to String, so a non-String result fails here with
			// ClassCastException.
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING,
					new Object[]{(String) StaticInvoker.invoke(null, StaticInvoker.DECODE_BINARY, new Object[]{unload})});
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, new Object[]{});
			
			return (String) OperationInvoker.invoke(t, OperationInvoker.TO_STRING, new Object[0]);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Rethrows any Throwable, checked ones included, without a throws clause: the cast to T is
	 * erased so it never fails, and the RuntimeException return type only allows the throw
	 * sneakyThrow(...) form.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
