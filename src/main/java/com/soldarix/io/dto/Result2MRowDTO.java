/*
 * Holds one row of four text fields with plain getters and setters that do no checks. toString
 * builds its text through ReflectiveInvoker appends on one StringBuilder. It starts with TAG, then
 * joins decoded labels with gubun, amt, dt and info, and any failure is rethrown unchanged.
 */
package com.soldarix.io.dto;

import unnamed.ReflectiveInvoker;
import unnamed.StringDecoder;

public class Result2MRowDTO{
	public String dt;
	public String gubun;
	public String info;
	public String amt;

	/**
	 * A final instance field that toString appends before anything else.
	 */
	public final String TAG = "";
	
	public String getDt() {
		return dt;
	}

	public String getGubun() {
		return gubun;
	}

	public String getInfo() {
		return info;
	}

	/**
	 * getMilage and setMilage read and write the amt field; no field carries their name.
	 */
	public String getMilage() {
		return amt;
	}

	public void setDt(String dt) {
		this.dt = dt;
	}
	public void setGubun(String gubun) {
		this.gubun = gubun;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	public void setMilage(String amt) {
		this.amt = amt;
	}
	
	@Override
	public String toString() {
		try {
			StringBuilder val = new StringBuilder();
			int method = ReflectiveInvoker.APPEND_STRING;
			// The array length is 1 only when this decoded text parses to a positive number,
			// otherwise 0; a non-numeric result throws NumberFormatException out through rethrow.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesKey(-733680921, new byte[]{}, 524719144, false)) > 0 ? 1 : 0];
			// The index is 1 when the second decoded number exceeds 1, otherwise 0; only index 0
			// fits a one-slot array, and anything else throws ArrayIndexOutOfBoundsException.
			args[Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{-78}, 1247407039, -2144118714, -1896645483, 1588684542, false)) > 1 ? 1 : 0] = TAG;
			val = (StringBuilder) ReflectiveInvoker.invoke(val, method, args);

			String part = StringDecoder.decodeFourKeysThenBytes(-277038052, -1397062266, 1031452450, -162039617, new byte[]{}, false);
			method = ReflectiveInvoker.APPEND_STRING;
			args = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesKey(-733680921, new byte[]{}, 524719144, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{-78}, 1247407039, -2144118714, -1896645483, 1588684542, false)) > 1 ? 1 : 0] = part;
			val = (StringBuilder) ReflectiveInvoker.invoke(val, method, args);

			// The fields are output in the order gubun, amt, dt, info, each after a decoded label.
			String kind = this.gubun;
			method = ReflectiveInvoker.APPEND_STRING;
			args = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesKey(-733680921, new byte[]{}, 524719144, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{-78}, 1247407039, -2144118714, -1896645483, 1588684542, false)) > 1 ? 1 : 0] = kind;
			val = (StringBuilder) ReflectiveInvoker.invoke(val, method, args);

			part = StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -717090567, 2110490617, 266770276, false);
			method = ReflectiveInvoker.APPEND_STRING;
			args = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesKey(-733680921, new byte[]{}, 524719144, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{-78}, 1247407039, -2144118714, -1896645483, 1588684542, false)) > 1 ? 1 : 0] = part;
			val = (StringBuilder) ReflectiveInvoker.invoke(val, method, args);

			String amount = this.amt;
			method = ReflectiveInvoker.APPEND_STRING;
			args = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesKey(-733680921, new byte[]{}, 524719144, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{-78}, 1247407039, -2144118714, -1896645483, 1588684542, false)) > 1 ? 1 : 0] = amount;
			val = (StringBuilder) ReflectiveInvoker.invoke(val, method, args);

			part = StringDecoder.decodeThreeKeysThenBytes(-125728316, -417982932, -2099615481, new byte[]{}, false);
			// From here on, each append passes an inline one-element array instead of the
			// parsed-length form above.
			val = (StringBuilder) ReflectiveInvoker.invoke(val, ReflectiveInvoker.APPEND_STRING, new Object[]{part});
			val = (StringBuilder) ReflectiveInvoker.invoke(val, ReflectiveInvoker.APPEND_STRING, new Object[]{dt});
			part = StringDecoder.decodeKeyBytesKey(1182798754, new byte[]{}, -1540953804, false);
			val = (StringBuilder) ReflectiveInvoker.invoke(val, ReflectiveInvoker.APPEND_STRING, new Object[]{part});
			val = (StringBuilder) ReflectiveInvoker.invoke(val, ReflectiveInvoker.APPEND_STRING, new Object[]{info});
			part = StringDecoder.decodeBytesThenFourKeys(new byte[]{-42}, 2105785462, -87709554, 1679280160, -364341699, false);
			val = (StringBuilder) ReflectiveInvoker.invoke(val, ReflectiveInvoker.APPEND_STRING, new Object[]{part});
			// The last decoded part closes the text before TO_STRING turns the builder into the
			// returned String.
			return (String) ReflectiveInvoker.invoke(val, ReflectiveInvoker.TO_STRING, new Object[0]);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The same unchecked-cast rethrow as in Result2MDTO: erasure lets the original throwable,
		// checked or not, leave toString unchanged.
		throw (T) thrown;
	}
}
