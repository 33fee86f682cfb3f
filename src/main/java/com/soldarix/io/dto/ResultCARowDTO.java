/*
 * Holds a row of transGn, transMth, dt, gubun, station and amt with plain accessors, and renders
 * it as text in toString. toString appends TAG, decoded strings and field values onto a
 * StringBuilder through OperationInvoker operation ids and finishes with TO_STRING; failures leave
 * through sneakyThrow. The output order differs from the field order: gubun and transMth come
 * first, then transGn, amt, dt and station.
 */
package com.soldarix.io.dto;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class ResultCARowDTO {

	/**
	 * Each instance carries this literal, and toString starts its output with it.
	 */
	public final String TAG = "ResultCARowDTO";
	
	public String transGn;
	public String transMth;
	public String dt;
	public String gubun;
	public String station;
	/**
	 * amt is the only int field and the only value appended with APPEND_INT; it defaults to 0.
	 */
	public int amt;
	
	
	public int getAmt() {
		return amt;
	}
	public String getDt() {
		return dt;
	}
	public String getGubun() {
		return gubun;
	}
	public String getStation() {
		return station;
	}
	public String getTransGn() {
		return transGn;
	}
	public String getTransMth() {
		return transMth;
	}
	public void setAmt(int amt) {
		this.amt = amt;
	}
	public void setDt(String dt) {
		this.dt = dt;
	}
	public void setGubun(String gubun) {
		this.gubun = gubun;
	}
	public void setStation(String station) {
		this.station = station;
	}
	public void setTransGn(String transGn) {
		this.transGn = transGn;
	}
	public void setTransMth(String transMth) {
		this.transMth = transMth;
	}
	
	@Override
	public String toString(){
		try {
			// StringBuilder calls are dispatched by id; argument array sizes and slots come from encoded strings
			StringBuilder t = new StringBuilder();
			// Array length and slot come from decoded numbers: a positive first value gives length
			// one, and the store works only if the second value is at most one; otherwise
			// ArrayIndexOutOfBoundsException reaches the caller through the catch.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{61}, 1761073577, -573289276, false)) > 0
					? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{10}, 1480908841, 820841772, -60573235, false)) > 1 ? 1 : 0] = TAG;
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, args);
			// Each decoded piece is rebuilt by StringDecoder on every toString call, not cached.
			String decoded = StringDecoder.decode(-135923622, -295731616, -1819278949,
					new byte[]{}, -825743232, false);
			args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{61}, 1761073577, -573289276, false)) > 0
					? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{10}, 1480908841, 820841772, -60573235, false)) > 1 ? 1 : 0] = decoded;
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, args);
			args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{61}, 1761073577, -573289276, false)) > 0
					? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{10}, 1480908841, 820841772, -60573235, false)) > 1 ? 1 : 0] = gubun;
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, args);
			decoded = StringDecoder.decode(-616582515, new byte[]{},
					-1421267490, 273474020, false);
			args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{61}, 1761073577, -573289276, false)) > 0
					? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{10}, 1480908841, 820841772, -60573235, false)) > 1 ? 1 : 0] = decoded;
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, args);
			args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{61}, 1761073577, -573289276, false)) > 0
					? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{10}, 1480908841, 820841772, -60573235, false)) > 1 ? 1 : 0] = transMth;
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, args);
			// The remaining appends build their argument arrays inline rather than through decoded
			// sizes.
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, new Object[]{});
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, new Object[]{transGn});
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, new Object[]{});
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_INT, new Object[]{amt});
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, new Object[]{});
			// String fields such as dt and station are passed as they are, null included.
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, new Object[]{dt});
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, new Object[]{});
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, new Object[]{station});
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, new Object[]{});
			
			// The result is the TO_STRING output of the builder returned by the last append.
			return (String) OperationInvoker.invoke(t, OperationInvoker.TO_STRING, new Object[0]);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Rethrows any Throwable unchecked: the cast to T is erased, and the RuntimeException return
	 * type only serves the throw sneakyThrow(...) form in toString.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
