/*
 * Holds a result made of six mileage text fields, an int count and a list of row objects, and
 * extends ResultDTO. Each string setter passes the incoming value to ReflectiveInvoker under
 * CHECK_STRING. Depending on the Boolean that comes back, it stores either that value or a decoded
 * replacement. The single-row setter appends to the current list through RemoteViewsUpdater, while
 * the list setter swaps in a whole new list. toString chains appends on one StringBuilder through
 * ReflectiveInvoker, joining decoded labels with the fields and the list size. Any throwable
 * raised inside these methods leaves unchanged through rethrow.
 */
package com.soldarix.io.dto;

import java.util.ArrayList;

import unnamed.ReflectiveInvoker;
import unnamed.RemoteViewsUpdater;
import unnamed.StringDecoder;

public class Result2MDTO extends ResultDTO {

	/**
	 * Decoded once per instance at construction, because the field is final but not static;
	 * toString in this class never reads it.
	 */
	public final String TAG = StringDecoder.decodeTwoKeysBytesTwoKeys(-15232002, 901081701, new byte[]{},
			-1345862189, -642334399, false);
	public static final long serialVersionUID = 1L;
	
	public String cumulateTmileage;
	public String expinctTmileage;
	public String ptuTmileage;
	public String remainTmileage;
	public String schdTmileage;
	public String useTmileage;
	
	/**
	 * Set directly by setTcnt without the check that the string setters apply, and appended as a
	 * number by toString.
	 */
	public int tcnt;

	/**
	 * Starts as an empty list so that setResult2MRowDTO(Result2MRowDTO) can append before any list
	 * has been supplied; the list overload replaces this reference, so rows added after that go
	 * into the caller's list object.
	 */
	public ArrayList<Result2MRowDTO> result2MRowDTO = new ArrayList<Result2MRowDTO>();
	
	public String getCumulateTmileage() {
		return cumulateTmileage;
	}

	public String getExpinctTmileage() {
		return expinctTmileage;
	}

	public String getPtuTmileage() {
		return ptuTmileage;
	}

	public String getRemainTmileage() {
		return remainTmileage;
	}

	/**
	 * Returns the live list rather than a copy, so changes the caller makes show up in this object
	 * and in the row count that toString prints.
	 */
	public ArrayList<Result2MRowDTO> getResult2MRowDTO() {
		return result2MRowDTO;
	}

	public String getSchdTmileage() {
		return schdTmileage;
	}

	public int getTcnt() {
		return tcnt;
	}
	
	public String getUseTmileage() {
		return useTmileage;
	}

	// When the check on the given value succeeds, a decoded default is stored instead.
	public void setCumulateTmileage(String cumulateTmileage) {
		try {
			int method = ReflectiveInvoker.CHECK_STRING;
			// The array length is 1 only when the decoded text parses to a positive number,
			// otherwise 0; if the text does not parse, Integer.parseInt throws
			// NumberFormatException, which the catch passes on.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{102}, 1965826646, 1206729420, -951734240, false)) > 0 ? 1 : 0];
			// The slot index is 1 when the second decoded number is above 1, otherwise 0; a
			// one-slot array only accepts index 0, and any other combination throws
			// ArrayIndexOutOfBoundsException out through rethrow.
			args[Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 814238437, 825910858, false)) > 1 ? 1 : 0] = cumulateTmileage;
			// The invoker's result is cast to Boolean before use, so a non-Boolean return throws
			// ClassCastException and a null return throws NullPointerException on unboxing; in
			// both cases the field keeps its previous value.
			this.cumulateTmileage = (((Boolean) ReflectiveInvoker.invoke(null, method, args)).booleanValue() ? StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 814238437, 825910858, false) : cumulateTmileage);
		} catch (Throwable thrown) {
			// Passes the original throwable on unchanged, so callers see the same exception type
			// that the parser or invoker raised, including checked ones.
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Same check-then-store sequence as setCumulateTmileage, writing expinctTmileage.
	 */
	public void setExpinctTmileage(String expinctTmileage) {
		try {
			int method = ReflectiveInvoker.CHECK_STRING;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{102}, 1965826646, 1206729420, -951734240, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 814238437, 825910858, false)) > 1 ? 1 : 0] = expinctTmileage;
			this.expinctTmileage = (((Boolean) ReflectiveInvoker.invoke(null, method, args)).booleanValue() ? StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 814238437, 825910858, false) : expinctTmileage);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Same check-then-store sequence, writing ptuTmileage.
	 */
	public void setPtuTmileage(String ptuTmileage) {
		try {
			int method = ReflectiveInvoker.CHECK_STRING;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{102}, 1965826646, 1206729420, -951734240, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 814238437, 825910858, false)) > 1 ? 1 : 0] = ptuTmileage;
			this.ptuTmileage = (((Boolean) ReflectiveInvoker.invoke(null, method, args)).booleanValue() ? StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 814238437, 825910858, false) : ptuTmileage);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Same check-then-store sequence, writing remainTmileage.
	 */
	public void setRemainTmileage(String remainTmileage) {
		try {
			int method = ReflectiveInvoker.CHECK_STRING;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{102}, 1965826646, 1206729420, -951734240, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 814238437, 825910858, false)) > 1 ? 1 : 0] = remainTmileage;
			this.remainTmileage = (((Boolean) ReflectiveInvoker.invoke(null, method, args)).booleanValue() ? StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 814238437, 825910858, false) : remainTmileage);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	// Adds a single row to the current list.
	public void setResult2MRowDTO(Result2MRowDTO temp) {
		try {
			ArrayList<Result2MRowDTO> rows = this.result2MRowDTO;
			// The operation id for RemoteViewsUpdater, which receives the list itself as the
			// target and the row as its single argument.
			int method = RemoteViewsUpdater.ADD;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{102}, 1965826646, 1206729420, -951734240, false)) > 0 ? 1 : 0];
			// Fills the slot with the row; the call that follows unboxes the returned Boolean and
			// does not use it, and a null return throws NullPointerException through rethrow.
			args[Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 814238437, 825910858, false)) > 1 ? 1 : 0] = temp;
			((Boolean) RemoteViewsUpdater.invoke(rows, method, args)).booleanValue();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Replaces the stored list reference without copying it; passing null means later single-row
	 * adds and toString hand null to their invoker as the target.
	 */
	public void setResult2MRowDTO(ArrayList<Result2MRowDTO> result2MRowDTO) {
		this.result2MRowDTO = result2MRowDTO;
	}
	
	/**
	 * Same check-then-store sequence, writing schdTmileage.
	 */
	public void setSchdTmileage(String schdTmileage) {
		try {
			int method = ReflectiveInvoker.CHECK_STRING;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{102}, 1965826646, 1206729420, -951734240, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 814238437, 825910858, false)) > 1 ? 1 : 0] = schdTmileage;
			this.schdTmileage = (((Boolean) ReflectiveInvoker.invoke(null, method, args)).booleanValue() ? StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 814238437, 825910858, false) : schdTmileage);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Stores the count as given, with no check and no link to the number of stored rows; toString
	 * prints the count and the row total separately.
	 */
	public void setTcnt(int tcnt) {
		this.tcnt = tcnt;
	}

	/**
	 * Same check-then-store sequence, writing useTmileage.
	 */
	public void setUseTmileage(String useTmileage) {
		try {
			int method = ReflectiveInvoker.CHECK_STRING;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{102}, 1965826646, 1206729420, -951734240, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 814238437, 825910858, false)) > 1 ? 1 : 0] = useTmileage;
			this.useTmileage = (((Boolean) ReflectiveInvoker.invoke(null, method, args)).booleanValue() ? StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 814238437, 825910858, false) : useTmileage);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	@Override
	public String toString() {
		try {
			// Every append below goes through ReflectiveInvoker, and its returned StringBuilder is
			// assigned back to val, so the chain continues on whichever builder the invoker
			// returns.
			StringBuilder val = new StringBuilder();
			String part = StringDecoder.decodeKeyBytesKey(-1249522200, new byte[]{}, -938736305, false);
			int method = ReflectiveInvoker.APPEND_STRING;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{102}, 1965826646, 1206729420, -951734240, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 814238437, 825910858, false)) > 1 ? 1 : 0] = part;
			val = (StringBuilder) ReflectiveInvoker.invoke(val, method, args);

			// The count is boxed to Integer when placed in args and appended under APPEND_INT, so
			// it prints as a number.
			int count = this.tcnt;
			method = ReflectiveInvoker.APPEND_INT;
			args = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{102}, 1965826646, 1206729420, -951734240, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 814238437, 825910858, false)) > 1 ? 1 : 0] = count;
			val = (StringBuilder) ReflectiveInvoker.invoke(val, method, args);

			part = StringDecoder.decodeBytesThenFourKeys(new byte[]{}, 1489338646, 1379611760, 1349030865, 136975988, false);
			method = ReflectiveInvoker.APPEND_STRING;
			args = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{102}, 1965826646, 1206729420, -951734240, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 814238437, 825910858, false)) > 1 ? 1 : 0] = part;
			val = (StringBuilder) ReflectiveInvoker.invoke(val, method, args);

			// The string fields are appended in the order ptu, schd, use, remain, expinct,
			// cumulate, each preceded by its own decoded label.
			String ptu = this.ptuTmileage;
			method = ReflectiveInvoker.APPEND_STRING;
			args = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{102}, 1965826646, 1206729420, -951734240, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 814238437, 825910858, false)) > 1 ? 1 : 0] = ptu;
			val = (StringBuilder) ReflectiveInvoker.invoke(val, method, args);

			part = StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, -1895072622, -1598389909, false);
			method = ReflectiveInvoker.APPEND_STRING;
			args = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{102}, 1965826646, 1206729420, -951734240, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 814238437, 825910858, false)) > 1 ? 1 : 0] = part;
			val = (StringBuilder) ReflectiveInvoker.invoke(val, method, args);

			// From here on, each append builds its one-element argument array inline instead of
			// using the parsed-length form above.
			val = (StringBuilder) ReflectiveInvoker.invoke(val, ReflectiveInvoker.APPEND_STRING, new Object[]{schdTmileage});
			part = StringDecoder.decodeBytesThenFourKeys(new byte[]{}, -1381901762, -1135793176, -994442778, -1648779882, false);
			val = (StringBuilder) ReflectiveInvoker.invoke(val, ReflectiveInvoker.APPEND_STRING, new Object[]{part});
			val = (StringBuilder) ReflectiveInvoker.invoke(val, ReflectiveInvoker.APPEND_STRING, new Object[]{useTmileage});
			part = StringDecoder.decodeThreeKeysThenBytes(-122622301, -498938344, 105227879, new byte[]{}, false);
			val = (StringBuilder) ReflectiveInvoker.invoke(val, ReflectiveInvoker.APPEND_STRING, new Object[]{part});
			val = (StringBuilder) ReflectiveInvoker.invoke(val, ReflectiveInvoker.APPEND_STRING, new Object[]{remainTmileage});
			part = StringDecoder.decodeTwoKeysBytesKey(1302094747, 1506213991, new byte[]{}, -1010915029, false);
			val = (StringBuilder) ReflectiveInvoker.invoke(val, ReflectiveInvoker.APPEND_STRING, new Object[]{part});
			val = (StringBuilder) ReflectiveInvoker.invoke(val, ReflectiveInvoker.APPEND_STRING, new Object[]{expinctTmileage});
			part = StringDecoder.decodeTwoKeysThenBytes(-1570957913, -797657717, new byte[]{}, false);
			val = (StringBuilder) ReflectiveInvoker.invoke(val, ReflectiveInvoker.APPEND_STRING, new Object[]{part});
			val = (StringBuilder) ReflectiveInvoker.invoke(val, ReflectiveInvoker.APPEND_STRING, new Object[]{cumulateTmileage});
			part = StringDecoder.decodeTwoKeysBytesKey(-921940268, -1283377618, new byte[]{}, -1861323369, false);
			val = (StringBuilder) ReflectiveInvoker.invoke(val, ReflectiveInvoker.APPEND_STRING, new Object[]{part});
			// Appends the number of rows, obtained by SIZE on result2MRowDTO, rather than the rows
			// themselves or tcnt.
			int size = (Integer) ReflectiveInvoker.invoke(result2MRowDTO, ReflectiveInvoker.SIZE, new Object[0]);
			val = (StringBuilder) ReflectiveInvoker.invoke(val, ReflectiveInvoker.APPEND_INT, new Object[]{size});
			part = StringDecoder.decodeTwoKeysBytesKey(-2028372724, 1248390398, new byte[]{}, 837986617, false);
			val = (StringBuilder) ReflectiveInvoker.invoke(val, ReflectiveInvoker.APPEND_STRING, new Object[]{part});
			
			// The result of TO_STRING on the builder is cast to String and returned.
			return (String) ReflectiveInvoker.invoke(val, ReflectiveInvoker.TO_STRING, new Object[0]);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased at runtime, so the original throwable is thrown as is;
		// the RuntimeException return type only lets callers write throw rethrow(...) so the
		// compiler treats that path as ending.
		throw (T) thrown;
	}
}
