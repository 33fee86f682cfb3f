/*
 * Holds one row of seq, title, issueAmt, balAmt, status, issueDT, valiDT and barcode, with plain
 * accessors and a toString that renders them. toString appends decoded strings and field values
 * onto a StringBuilder through OperationInvoker operation ids, passing ints with APPEND_INT and
 * strings with APPEND_STRING, and ends with TO_STRING. Result9ADTO collects these rows and returns
 * them by index.
 */
package com.soldarix.io.dto;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class Result9ARowDTO {

	/**
	 * Decoded once per instance at construction, since it is a non-static final field; toString
	 * here does not use it.
	 */
	public final String TAG = StringDecoder.decode(-1834274932, 1598689142,
			new byte[]{}, 1415489489, false);
	
	/**
	 * seq, issueAmt and balAmt are int, so an unset row reports 0 for them while the String fields
	 * stay null.
	 */
	public int seq;
	public String title;
	public int issueAmt;
	public int balAmt;
	public String status;
	public String issueDT;
	public String valiDT;
	public String barcode;
	

	public int getBalAmt() {
		return balAmt;
	}
	public String getBarcode() {
		return barcode;
	}
	public int getIssueAmt() {
		return issueAmt;
	}
	public String getIssueDT() {
		return issueDT;
	}
	public int getSeq() {
		return seq;
	}
	public String getStatus() { 
		return status;
	}
	public String getTitle() {
		return title;
	}

	public String getValiDT() {
		return valiDT;
	}	
	
	public void setBalAmt(int balAmt) {
		this.balAmt = balAmt;
	}
	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
	public void setIssueAmt(int issueAmt) {
		this.issueAmt = issueAmt;
	}
	public void setIssueDT(String issueDT) {
		this.issueDT = issueDT;
	}
	public void setSeq(int seq) {
		this.seq = seq;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setValiDT(String valiDT) {
		this.valiDT = valiDT;
	}
	
	@Override
	public String toString(){
		try {
			// StringBuilder calls are dispatched by id; argument array sizes and slots come from encoded strings
			StringBuilder t = new StringBuilder();
			String decoded = StringDecoder.decode(-1472761165, -634239407, 1947668129, 1013685180,
					new byte[]{}, false);
			// Length and slot both come from decoded numbers: the length is one only for a
			// positive first value, the slot is one only for a second value above one, and only
			// length one with slot zero lets the store succeed; other results throw
			// ArrayIndexOutOfBoundsException, rethrown by the catch.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{49}, -1788297228, -1450603153, false))
					> 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(1546598945, 1984017045, -1622889874, -1592316448, new byte[]{}, false))
					> 1 ? 1 : 0] = decoded;
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, args);
			args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{49}, -1788297228, -1450603153, false))
					> 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(1546598945, 1984017045, -1622889874, -1592316448, new byte[]{}, false))
					> 1 ? 1 : 0] = seq;
			// seq is boxed to Integer in the argument array for APPEND_INT.
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_INT, args);
			decoded = StringDecoder.decode(-295531764, 1220159372, new byte[]{},
					1296121052, -76948577, false);
			args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{49}, -1788297228, -1450603153, false))
					> 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(1546598945, 1984017045, -1622889874, -1592316448, new byte[]{}, false))
					> 1 ? 1 : 0] = decoded;
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, args);
			args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{49}, -1788297228, -1450603153, false))
					> 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(1546598945, 1984017045, -1622889874, -1592316448, new byte[]{}, false))
					> 1 ? 1 : 0] = title;
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, args);
			decoded = StringDecoder.decode(-762561818, 573598959,
					new byte[]{}, 2053623229, false);
			args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{49}, -1788297228, -1450603153, false))
					> 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(1546598945, 1984017045, -1622889874, -1592316448, new byte[]{}, false))
					> 1 ? 1 : 0] = decoded;
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, args);
			// From here on the argument arrays are built inline instead of through decoded sizes.
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_INT, new Object[]{issueAmt});
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, new Object[]{});
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_INT, new Object[]{issueAmt});
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, new Object[]{});
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_INT, new Object[]{balAmt});
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, new Object[]{});
			// A null status, issueDT, valiDT or barcode is still placed in the array and passed on
			// as is.
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, new Object[]{status});
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, new Object[]{});
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, new Object[]{issueDT});
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, new Object[]{});
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, new Object[]{valiDT});
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, new Object[]{});
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING, new Object[]{barcode});
			// The closing piece is decoded inline and appended as the last string before
			// TO_STRING.
			t = (StringBuilder) OperationInvoker.invoke(t, OperationInvoker.APPEND_STRING,
					new Object[]{StringDecoder.decode(new byte[]{-61}, -1570298828, -536728258, 1366769088, false)});
			
			// t is reassigned from each call's cast result, so TO_STRING reads whatever builder
			// the last append returned.
			return (String) OperationInvoker.invoke(t, OperationInvoker.TO_STRING, new Object[0]);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Lets toString throw any Throwable from the invoker, checked ones included, with no throws
	 * clause; the cast is erased, and the return type only allows callers to write throw
	 * sneakyThrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
