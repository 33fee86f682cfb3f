/*
 * Turns amount numbers and numeric text into display strings with thousands grouping, and parses
 * such text back to an int. Most int and String entry points funnel into formatAmount, which
 * strips commas, parses to double, rounds and formats with INTEGER_FORMAT; other methods floor the
 * value or keep one or two decimals instead. Every method reads the three shared DecimalFormat
 * fields, which the static initializer fills when the class is loaded.
 */
package unnamed;

import java.text.DecimalFormat;

public final class AmountFormatter {
	
	/**
	 * Public and not final, so any reassignment changes the output of every method that formats
	 * with it.
	 */
	public static DecimalFormat INTEGER_FORMAT;
	
	
	public static DecimalFormat DECIMAL000_FORMAT;
	
	
	public static DecimalFormat DECIMAL0_FORMAT;
	
	
	/**
	 * For a nonzero amount a plus is put before the grouped text, so 1500 gives "+1,500"; zero is
	 * returned without a sign.
	 */
	public static String formatWithPlusSign(int amount) {
		if (amount != 0) {
			return new StringBuilder().append("+").append(formatIntAmount(amount)).toString();
		} else {
			return formatIntAmount(amount);
		}
	}
	
	
	/**
	 * The minus is prepended to whatever formatIntAmount returns for any nonzero amount, so 1500
	 * gives "-1,500".
	 */
	public static String formatWithMinusSign(int amount) {
		if (amount != 0) {
			return new StringBuilder().append("-").append(formatIntAmount(amount)).toString();
		} else {
			return formatIntAmount(amount);
		}
	}
	
	
	/**
	 * Null and blank input give "0"; anything else goes through comma stripping, parsing, rounding
	 * and grouping.
	 */
	public static String formatAmount(String amount) {
		String result = "0";
		if (amount == null) {
			return result;
		}

		if (!"".equals(amount.trim())) {
			try {
				// Commas are removed first because Double.parseDouble rejects grouped text such as
				// "1,234".
				amount = amount.replaceAll(",", "");
				double d = Double.parseDouble(amount);
				// Math.round rounds half up to a long before grouping, so "1,234.5" becomes 1235
				// and then "1,235".
				result = INTEGER_FORMAT.format(Math.round(d));
			} catch (Exception e) {
				e.printStackTrace();
				// On a parse failure the caller gets its input back with the commas already
				// removed, not "0".
				return amount;
			}
		}
		return result;
	}
	
	
	/**
	 * This and the similarly named int methods below all route through String.valueOf into
	 * formatAmount; an int has no commas or fraction, so 1234567 simply becomes "1,234,567".
	 */
	public static String format(int amount) {
		return formatIntAmount(amount);
	}

	public static String formatIntAmount(int amount) {
		return formatAmount(String.valueOf(amount));
	}

	public static String formatAmount(int amount) {
		return formatIntAmount(amount);
	}

	public static String formatNumber(int amount) {
		return formatIntAmount(amount);
	}

	public static String formatInt(int amount) {
		return formatIntAmount(amount);
	}

	public static String formatTotal(int amount) {
		return formatIntAmount(amount);
	}

	public static String formatFee(int amount) {
		return formatIntAmount(amount);
	}

	public static String formatDiscount(int amount) {
		return formatIntAmount(amount);
	}

	public static String formatCount(int amount) {
		return formatIntAmount(amount);
	}

	public static String formatWon(int amount) {
		return formatIntAmount(amount);
	}

	public static String formatNumberWithUnit(int amount) {
		return formatIntAmountWithSuffix(amount);
	}

	public static String formatAmountText(String amount) {
		return formatAmount(amount);
	}

	/** The amount of a charge request, the text sent as it is; the key parts travel beside it in the request. */
	public static String createChargeData(String keyTwo, String keyOne, String keyThree, String amount) {
		return amount;
	}

	/**
	 * Floors rather than rounds, and yields 0 for null, blank or unparseable text.
	 */
	public static int parseAmount(String amount) {
		return parseFlooredInt(amount);
	}
	
	
	public static String formatIntAmountWithSuffix(int amount) {
		return new StringBuilder().append(formatAmount(String.valueOf(amount))).append("").toString();
	}
	
	
	public static String formatAmountWithSuffix(String amount) {
		return new StringBuilder().append(formatAmount(amount)).append("").toString();
	}
	
	
	/**
	 * Same input handling as formatAmount, but a parse failure leaves the result at "0" and the
	 * value is floored instead of rounded.
	 */
	public static String formatFloored(String amount, boolean omitSuffix) {
		String result = "0";
		String suffix = "";
		if (amount == null) {
			amount = "";
		}
		amount = amount.trim();

		if (amount != null && !"".equals(amount)) {
			try {
				String str = amount.replaceAll(",", "");
				double d = Double.parseDouble(str);
				// Math.floor goes toward negative infinity, so "-1.5" gives "-2" and "9.99" gives
				// "9".
				result = INTEGER_FORMAT.format(Math.floor(d));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return new StringBuilder().append(result).append(omitSuffix ? "" : suffix).toString();
	}
	
	
	public static int parseFlooredInt(String amount) {
		int result = 0;
		if (amount == null) {
			amount = "";
		}
		amount = amount.trim();
		if ((amount != null) && (!"".equals(amount))) {
			try {
				String str = amount.replaceAll(",", "");
				double d = Double.parseDouble(str);
				// The cast to int clamps doubles outside the int range, so "1e10" returns
				// 2147483647; "1,234.9" returns 1234 and "-0.1" returns -1.
				result = (int) Math.floor(d);
			} catch (Exception e) {
				e.printStackTrace();
				return result;
			}
		}
		return result;
	}
	
	
	public static String formatFloorNoFlag(String amount) {
		return formatFloored(amount, false);
	}
	
	
	public static String formatFloorWithFlag(String amount) {
		return formatFloored(amount, true);
	}
	
	
	/**
	 * Keeps at most one optional decimal digit and drops a zero fraction: "1,234.56" gives
	 * "1,234.6" and "5" gives "5"; a failure returns "0".
	 */
	public static String formatOneDecimal(String amount) {
		String result = "0";
		if (amount == null) {
			amount = "";
		}
		amount = amount.trim();

		if ((amount != null) && (!"".equals(amount))) {
			try {
				String str = amount.replaceAll(",", "");
				double d = Double.parseDouble(str);
				result = DECIMAL0_FORMAT.format(d);
			} catch (Exception e) {
				e.printStackTrace();
				return result;
			}
		}
		return result;
	}
	
	
	/**
	 * Commas are not stripped here, so "1234.5" gives "1,234.50" but "1,234.5" fails to parse.
	 */
	public static String formatTwoDecimals(String amount) {
		String result = "0";
		if (amount == null) {
			return result;
		}

		if ("".equals(amount.trim())) {
			return result;
		}
		try {
			double d = Double.parseDouble(amount);
			result = DECIMAL000_FORMAT.format(d);
		} catch (Exception e) {
			e.printStackTrace();
			// The failing input is returned unchanged.
			return amount;
		}
		return result;
	}
	
	
	public static String formatTwoDecimalsInt(int amount) {
		return formatTwoDecimals(String.valueOf(amount));
	}
	
	
	static {
		// Built once when the class is loaded; the zero in "0.00" keeps both decimals and a
		// leading digit, while "#" digits are dropped when they carry nothing.
		INTEGER_FORMAT = new DecimalFormat("###,###");
		DECIMAL000_FORMAT = new DecimalFormat("###,##0.00");
		DECIMAL0_FORMAT = new DecimalFormat("###,###.#");
	}
}
