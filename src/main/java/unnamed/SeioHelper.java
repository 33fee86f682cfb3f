/*
 * Reports on an installed helper application from its version code. checkSeioStatus maps the code
 * to one of the status constants, using a stricter minimum on Android P or later, and turns any
 * exception into statusUnknown. isSeioAgentReady first requires hasEmbeddedUsim2, then demands
 * version 18 or more and lets exceptions propagate. isRetryableErrorCode matches a code against a
 * fixed set of strings.
 */
package unnamed;

import android.content.Context;

import com.skt.usp.telco.UCPUtility;

public class SeioHelper {

	public static final int minVersionEleven = 11;
	public static final int minVersionFourteen = 14;
	public static final int minVersionEighteen = 18;
	public static final int statusCurrent = 0;
	public static final int statusUnknown = 1;
	public static final int statusOlder = 2;
	/**
	 * Shares its value with statusUnknown, so a caller cannot tell these two outcomes apart from
	 * the returned int.
	 */
	public static final int statusFallback = 1;
	public static final String defaultText = "";
	public static String logTag = "";



	public static int checkSeioStatus(Context context) {
		String pkgName = "";

		if (!PackageChecker.isPackageInstalled(context, pkgName)) {
			return statusFallback;
		}

		try {
			int vCode = UCPUtility.getApplicationVersionCode(context, pkgName);
			StringBuilder sb = new StringBuilder("SEIO verCode[");
			sb.append(vCode);
			sb.append("]");
			String msg = sb.toString();
			SeioLogger.debug(logTag, msg);

			// A version code below 1 is taken as unknown before any minimum is checked.
			if (vCode < 1) {
				return statusUnknown;
			} else if (DeviceInfoHelper.isAndroidPOrLater()
					&& vCode < 14) {
				return statusOlder;
			} else if (vCode < 11) {
				return statusOlder;
			} else {
				return statusCurrent;
			}
		} catch (Exception e) {
			// Every failure inside the try, including the version lookup, is logged and reported
			// as statusUnknown.
			SeioLogger.error(defaultText, SeioLogger.stackTraceOf(e));
			return statusUnknown;
		}
	}
	public static boolean isSeioAgentReady(Context context) throws Throwable {
		boolean result = false;

		if (!DeviceInfoHelper.hasEmbeddedUsim2(context)){
			return false;
		}

		int agentVersionCode = UCPUtility.getApplicationVersionCode(context, defaultText);

		StringBuilder sb = new StringBuilder();
		sb.append("seio agent version code = ");
		sb.append(agentVersionCode);

		String logMsg = sb.toString();

		SeioLogger.debug(logTag, logMsg);

		// The minimum has the same value as minVersionEighteen; a code of exactly 18 counts as
		// ready.
		if (agentVersionCode >= 18) {
			result = true;
		}

		return result;
	}

	/**
	 * A null code throws NullPointerException, because equals is called on it; only these five
	 * exact strings return true.
	 */
	public static boolean isRetryableErrorCode(String code)
	{
		return code.equals("923") || code.equals("924") || code.equals("922") || code.equals("943") || code.equals("944");
	}
}
