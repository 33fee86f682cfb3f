/*
 * Holds shared static constants and one static check. The check compares helperData with a second
 * value through the STRINGS_EQUAL operation. When that first comparison fails, it repeats the
 * comparison only on devices where DeviceInfoHelper reports the USIM type together with the
 * operator constant passed to it. A labelled block lets a successful second comparison jump past
 * the failure exits, and each exit's outcome depends on comparisons of parsed integers.
 */
package unnamed;

import android.content.Context;

/**
 * Every member is static, so the class is used without instances; the primitive and String
 * constants are inlined into callers at compile time, while the two arrays are not.
 */
public class StlConstants {

	public static final String STRING_01 = "";
	public static final int INT_01 = 500000;
	public static final String STRING_02 = "";
	public static final String STRING_03 = "";
	public static final String STRING_04 = "";
	public static final String STRING_05 = "";
	public static final String STRING_06 = "";
	public static final String STRING_07 = "";
	public static final String STRING_08 = "";
	public static final String STRING_09 = "";
	public static final String STRING_10 = "";
	public static final String STRING_11 = "";
	public static final int INT_02 = 0;
	public static final int INT_03 = 10;
	public static final int INT_04 = 19;
	public static final int INT_05 = 20;
	public static final int INT_06 = 21;
	public static final int INT_07 = 22;
	public static final int INT_08 = 23;
	public static final int INT_09 = 24;
	public static final int INT_10 = 25;
	public static final int INT_11 = 26;
	public static final int INT_12 = 27;
	public static final int INT_13 = 28;
	public static final int INT_14 = 29;
	public static final int INT_15 = 30;
	public static final int INT_16 = 31;
	public static final int INT_17 = 32;
	public static final int INT_18 = 33;
	public static final int INT_19 = 35;
	public static final int INT_20 = 36;
	public static final int INT_21 = 52;
	public static final int INT_22 = 53;
	public static final int INT_23 = 54;
	public static final int INT_24 = 500;
	public static final String STRING_12 = "";
	public static final String STRING_13 = "";
	public static final int INT_25 = 1003;
	public static final String STRING_14 = "";
	public static final String STRING_15 = "";
	public static final int INT_26 = 1005;
	public static final int INT_27 = 1006;
	public static final int INT_28 = 1007;
	public static final int INT_29 = 1008;
	public static final int INT_30 = 1009;
	/**
	 * INT_31 and INT_32 are the only negative int constants; every other int constant is zero or
	 * more.
	 */
	public static final int INT_31 = -1;
	public static final int INT_32 = -99;
	public static final boolean FLAG_01 = false;
	public static final int INT_33 = 0;
	public static final int INT_34 = 1;
	public static final int INT_35 = 2;
	public static final int INT_36 = 3;
	public static final int INT_37 = 4;
	public static final int INT_38 = 5;
	public static final int INT_39 = 6;
	public static final int INT_40 = 7;
	/**
	 * INT_41, INT_42 and INT_44 all hold 9, so comparisons cannot tell them apart and no single
	 * switch can use two of them as case labels.
	 */
	public static final int INT_41 = 9;
	public static final int INT_42 = 9;
	public static final int INT_43 = 8;
	public static final int INT_44 = 9;
	public static final int INT_45 = 10;
	public static final int INT_46 = 20;
	public static final int INT_47 = 21;
	public static final int INT_48 = 22;
	public static final int INT_49 = 23;
	public static final int INT_50 = 30;
	public static final int INT_51 = 31;
	public static final int INT_52 = 32;
	public static final int INT_53 = 33;
	public static final int INT_54 = 34;
	public static final String STRING_16 = "";
	public static final String STRING_17 = "";
	public static final String STRING_18 = "";
	public static final String STRING_19 = "";
	public static final String STRING_20 = "";
	public static final String STRING_21 = "";
	public static final String STRING_22 = "";
	public static final String STRING_23 = "";
	public static final String STRING_24 = "";
	public static final String STRING_25 = "";
	public static final byte[] BYTES_01 = {};
	/**
	 * Ten elements; the comma after the last one adds no element.
	 */
	public static final String[] STRINGS_01 = { "", "", "", "", "", "", "", "", "", "", };

	/**
	 * The argument array sizes, the slot indices, and the choice at each exit between true and
	 * result are all made by comparing values from Integer.parseInt against small thresholds.
	 */
	public static boolean isKtUsimAllowed(Context context, String helperData) throws Throwable {
		int equalsOp = Operations.STRINGS_EQUAL;
		int parseInt = Integer.parseInt("");
		int two = 2;
		Object[] args = new Object[parseInt <= 3 ? 2 : 3];
		int parseInt1 = Integer.parseInt("");
		// result is never reassigned, so every return of result yields false.
		boolean result = false;
		args[parseInt1 > 1 ? 1 : 0] = helperData;
		args[Integer.parseInt("") > 0 ? 1 : 0] = "";
		// Breaking out of matched skips the failure exits inside the block and goes on to the
		// final check below; the block is also left at its end when the first comparison succeeds.
		matched: {
			if (!(Boolean) Operations.invokeOperation(null, equalsOp, args)) {
				// 첫 비교가 일치하지 않으면 KT USIM 단말에서만 다시 비교한다
				if (DeviceInfoHelper.isOperatorMatch(context, EsimInfo.ESIM_TYPE.USIM, EsimOperatorInfo.ESIM_OPERATOR.KT)) {
					// Reached only after the first comparison fails and the device check passes,
					// and the comparison is then repeated with a new argument array.
					int equalsOp2 = Operations.STRINGS_EQUAL;
					// The array has two slots, held in two, when the parsed value is greater than
					// 1, and one slot otherwise.
					Object[] args2 = new Object[Integer.parseInt("") <= 1 ? 1 : two];
					args2[Integer.parseInt("") > 1 ? 1 : 0] = helperData;
					args2[Integer.parseInt("") > 0 ? 1 : 0] = "";
					if ((Boolean) Operations.invokeOperation(null, equalsOp2, args2)) {
						break matched;
					}
				}
				// On the failure path, true is returned only when the parsed value is greater than
				// 1; otherwise result, which is false.
				if (Integer.parseInt("") > 1) {
					return true;
				}
				return result;
			}
		}
		// Both the first-match path and the second-match path end at this check.
		if (Integer.parseInt("") <= 0) {
			return result;
		}
		return true;
	}

}
