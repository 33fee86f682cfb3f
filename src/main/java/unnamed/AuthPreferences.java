/*
 * Keeps login and setup values for the app in one SharedPreferences file, using the read and write
 * helpers of PreferenceStore. saveMemberInfo sorts each entry of a member-info result: the
 * key-store entry goes to storeKeys and every other entry goes to saveStupValue. Entries for codes
 * that the result leaves out are then removed. storeKeys splits one value into two hex keys and
 * holds them in the static keyA and keyB. deriveKeyA and deriveKeyB refill those fields from
 * stored hex when they are empty. Admin-result fields and a session token are stored and read back
 * under keys that StringDecoder calls produce, and most string and collection operations go
 * through the invoker classes by operation id.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.MemberInfoResultData;

import java.util.Iterator;

/**
 * A single shared instance is built by getInstance, since the constructor is private.
 */
public class AuthPreferences extends PreferenceStore {
	/**
	 * Built by the same decoder call that deriveKeyB repeats inline, so it names the preference
	 * that deriveKeyB reads.
	 */
	public final String sessionKeyName;
	/**
	 * Built by the same decoder call that deriveKeyA repeats inline.
	 */
	public final String keyAName;
	/**
	 * Built by the same decoder call used in setSessionToken and hasSessionToken, so it names the
	 * token preference.
	 */
	public final String typeKeyName;
	/**
	 * Static, so every caller shares one key cache; storeKeys and deriveKeyA write it through
	 * setKeyA.
	 */
	public static byte[] keyA;
	public static byte[] keyB;
	/**
	 * Passed as the tag to every AppLog call in this class.
	 */
	public final String logTag;
	/**
	 * Holds the object that getInstance hands out.
	 */
	public static AuthPreferences instance;
	
	/**
	 * Assigns the inherited context and preferences fields after super(context); mode 0 is
	 * Context.MODE_PRIVATE, which keeps the file readable only by this app.
	 */
	private AuthPreferences(Context context) {
		super(context);
		this.logTag = "";
		this.sessionKeyName = StringDecoder.decodeSeeded(-2134677898, -418703428, -622757292, -1945751525, new byte[]{}, false);
		this.keyAName = StringDecoder.decodeSeededBytes(new byte[]{}, 1419409694, 950444030, 1892703211, false);
		this.typeKeyName = StringDecoder.decodeSeededPad(1283384333, 1655336877, new byte[]{}, 2137209746, 1004985266, false);
		this.context = context;
		this.preferences = this.context.getSharedPreferences(StringDecoder.decodeSeeded(1131395200, -1515983228, -6930238, -196968928, new byte[]{}, false), 0);
	}
	
	/**
	 * Builds the object only while instance is null, so any later call returns the first object
	 * and ignores the context it is given.
	 */
	public static AuthPreferences getInstance(Context context) {
		if(instance == null) {
			synchronized(AuthPreferences.class) {
				instance = new AuthPreferences(context);
			}
		}

		return instance;
	}
	
	/**
	 * The only writers of keyA are this setter and its callers, deriveKeyA and storeKeys.
	 */
	private static void setKeyA(byte[] key) {
		keyA = key;
	}
	
	private static void setKeyB(byte[] key) {
		keyB = key;
	}
	
	private byte[] getKeyA() {
		return keyA;
	}
	
	private byte[] getKeyB() {
		return keyB;
	}
	
	/**
	 * Builds a preference key with CoreInvoker.FORMAT; a null target means a static call on a
	 * format string with two arguments. It then returns the string stored under that key. It uses
	 * the same format string and constant argument as saveStupValue, with value in place of the
	 * code. The array sizes and slot indexes come from comparisons on parsed decoder output. A
	 * checked exception is rethrown unchanged by sneakyThrow.
	 */
	public String encode(String value) {
		try {
			String format = StringDecoder.decodeSeededIndex(1041434098, -2129844390, -1175612565, new byte[]{}, false);
			Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeSeededShort(-1544243743, 1055044815, new byte[]{}, 1530054174, false)) > 3 ? 3 : 2];
			formatArgs[Integer.parseInt(StringDecoder.decodeSeededFlag(-1481334125, 203102718, 1217400395, new byte[]{}, 1466142734, false)) > 1 ? 1 : 0] = StringDecoder.decodeSeededPad(1479326620, 818165310, new byte[]{}, 2084295969, 988090748, false);
			formatArgs[Integer.parseInt(StringDecoder.decodeSeeded(-1951753840, -1450781034, -798913736, 402610187, new byte[]{}, false)) > 0 ? 1 : 0] = value;
			int formatId = CoreInvoker.FORMAT;
			Object[] invokeArgs = new Object[Integer.parseInt(StringDecoder.decodeSeededShort(-1544243743, 1055044815, new byte[]{}, 1530054174, false)) > 3 ? 3 : 2];
			invokeArgs[Integer.parseInt(StringDecoder.decodeSeededFlag(-1481334125, 203102718, 1217400395, new byte[]{}, 1466142734, false)) > 1 ? 1 : 0] = format;
			invokeArgs[Integer.parseInt(StringDecoder.decodeSeeded(-1951753840, -1450781034, -798913736, 402610187, new byte[]{}, false)) > 0 ? 1 : 0] = formatArgs;
			return this.getString((String) CoreInvoker.invoke(null, formatId, invokeArgs));
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Returns the cached keyA when it holds at least one byte. Otherwise it reads the stored
	 * string, passes it through ByteEncoder.encode and then ByteArrayUtil.fromHex, and caches the
	 * result. A zero-length result is treated like null, so it is worked out again on the next
	 * call.
	 */
	public byte[] deriveKeyA() {
		byte[] cached = this.keyA;
		if(cached == null || cached.length <= 0) {
			cached = ByteArrayUtil.fromHex(ByteEncoder.encode(this.getString(StringDecoder.decodeSeededBytes(new byte[]{}, 1419409694, 950444030, 1892703211, false))));
			setKeyA(cached);
		}

		return cached;
	}
	
	/**
	 * Works like deriveKeyA, but reads the preference named by sessionKeyName and fills keyB.
	 */
	public byte[] deriveKeyB() {
		byte[] cached = this.keyB;
		if(cached == null || cached.length <= 0) {
			cached = ByteArrayUtil.fromHex(ByteEncoder.encode(this.getString(StringDecoder.decodeSeeded(-2134677898, -418703428, -622757292, -1945751525, new byte[]{}, false))));
			setKeyB(cached);
		}

		return cached;
	}
	
	/**
	 * Runs in three passes over the AFLT_STUP_VAL_CD codes. The first pass sets each code's empty
	 * flag. The second walks the result list, stores each entry and updates the flag of each code
	 * it sees. The third pass removes the stored entries of codes still flagged empty. The order
	 * matters: the last pass trusts flags that the first two passes left behind.
	 */
	public void saveMemberInfo(MemberInfoResult result) {
		try {
			ServiceCodes.AFLT_STUP_VAL_CD[] codes = ServiceCodes.AFLT_STUP_VAL_CD.values();
			int length = codes.length;
			// The last loop uses this starting index; the check before that loop can lower it from
			// 1 to 0.
			int index = 1;
			int start;
			if(Integer.parseInt(StringDecoder.decodeSeededFlag(-1481334125, 203102718, 1217400395, new byte[]{}, 1466142734, false)) > 1) {
				start = 1;
			} else {
				start = 0;
			}
			// mark every code as empty before reading the result list
			for(; start < length; start++) {
				ServiceCodes.AFLT_STUP_VAL_CD.setIsEmpty(codes[start].getCode(), Integer.parseInt(StringDecoder.decodeSeeded(-1951753840, -1450781034, -798913736, 402610187, new byte[]{}, false)) > 0);
			}

			// Iteration goes through CoreInvoker ids instead of direct calls. Each element is cast
			// to MemberInfoResultData, so an element of another type throws ClassCastException out
			// through sneakyThrow.
			Iterator iterator = (Iterator) CoreInvoker.invoke(result.getResultList(), CoreInvoker.ITERATOR, new Object[Integer.parseInt(StringDecoder.decodeSeededFlag(-1481334125, 203102718, 1217400395, new byte[]{}, 1466142734, false)) > 1 ? 1 : 0]);
			while((Boolean) CoreInvoker.invoke(iterator, CoreInvoker.HAS_NEXT, new Object[Integer.parseInt(StringDecoder.decodeSeededFlag(-1481334125, 203102718, 1217400395, new byte[]{}, 1466142734, false)) > 1 ? 1 : 0])) {
				Object next = CoreInvoker.invoke(iterator, CoreInvoker.NEXT, new Object[Integer.parseInt(StringDecoder.decodeSeededFlag(-1481334125, 203102718, 1217400395, new byte[]{}, 1466142734, false)) > 1 ? 1 : 0]);
				MemberInfoResultData data = (MemberInfoResultData) next;
				String dvsCd = data.getAfltStupDvsCd();
				String stupValue = data.getAfltStupVal();
				// EQUALS is called with a null target and two arguments, so it compares the
				// KEY_STORE code with this entry's code as plain objects.
				String keyStoreCode = ServiceCodes.AFLT_STUP_VAL_CD.KEY_STORE.getCode();
				int equalsId = CoreInvoker.EQUALS;
				int sizeFlag = Integer.parseInt(StringDecoder.decodeSeededShort(-1544243743, 1055044815, new byte[]{}, 1530054174, false));
				int argCount = 3;
				if(sizeFlag <= 3) {
					argCount = 2;
				}
				Object[] equalsArgs = new Object[argCount];
				equalsArgs[Integer.parseInt(StringDecoder.decodeSeededFlag(-1481334125, 203102718, 1217400395, new byte[]{}, 1466142734, false)) > 1 ? 1 : 0] = keyStoreCode;
				equalsArgs[Integer.parseInt(StringDecoder.decodeSeeded(-1951753840, -1450781034, -798913736, 402610187, new byte[]{}, false)) > 0 ? 1 : 0] = dvsCd;
				// Only the key-store entry goes to storeKeys; every other code is stored as a
				// plain setup value under its own code.
				if(!(Boolean) CoreInvoker.invoke(null, equalsId, equalsArgs)) {
					this.saveStupValue(dvsCd, stupValue);
				} else {
					this.storeKeys(this.context, stupValue);
				}
				// Sets the flag for the code just stored, and that flag decides whether the final
				// loop removes its entry.
				ServiceCodes.AFLT_STUP_VAL_CD.setIsEmpty(dvsCd, Integer.parseInt(StringDecoder.decodeSeededFlag(-1481334125, 203102718, 1217400395, new byte[]{}, 1466142734, false)) > 1);
			}

			// The code list is read again here, so the flags set during the second pass are the
			// ones checked.
			ServiceCodes.AFLT_STUP_VAL_CD[] remaining = ServiceCodes.AFLT_STUP_VAL_CD.values();
			int remainingLength = remaining.length;
			if(Integer.parseInt(StringDecoder.decodeSeededFlag(-1481334125, 203102718, 1217400395, new byte[]{}, 1466142734, false)) <= 1) {
				index = 0;
			}
			// drop the stored entries of codes missing from the result
			for(; index < remainingLength; index++) {
				ServiceCodes.AFLT_STUP_VAL_CD code = remaining[index];
				if(code.isEmpty()) {
					Object[] noArgs = {};
					this.remove((String) CoreInvoker.invoke(null, CoreInvoker.FORMAT, noArgs));
				}
			}
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Writes value under a key formatted from the same format string and constant as encode, with
	 * dvsCd as the varying part. The parsed decoder output sets the argument count and slots here
	 * as well.
	 */
	public void saveStupValue(String dvsCd, String value) {
		try {
			String format = StringDecoder.decodeSeededIndex(1041434098, -2129844390, -1175612565, new byte[]{}, false);
			Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeSeededShort(-1544243743, 1055044815, new byte[]{}, 1530054174, false)) > 1 ? 2 : 1];
			formatArgs[Integer.parseInt(StringDecoder.decodeSeededFlag(-1481334125, 203102718, 1217400395, new byte[]{}, 1466142734, false)) > 1 ? 1 : 0] = StringDecoder.decodeSeededPad(1479326620, 818165310, new byte[]{}, 2084295969, 988090748, false);
			formatArgs[Integer.parseInt(StringDecoder.decodeSeeded(-1951753840, -1450781034, -798913736, 402610187, new byte[]{}, false)) > 0 ? 1 : 0] = dvsCd;
			int formatId = CoreInvoker.FORMAT;
			Object[] invokeArgs = new Object[Integer.parseInt(StringDecoder.decodeSeededShort(-1544243743, 1055044815, new byte[]{}, 1530054174, false)) <= 1 ? 1 : 2];
			invokeArgs[Integer.parseInt(StringDecoder.decodeSeededFlag(-1481334125, 203102718, 1217400395, new byte[]{}, 1466142734, false)) > 1 ? 1 : 0] = format;
			invokeArgs[Integer.parseInt(StringDecoder.decodeSeeded(-1951753840, -1450781034, -798913736, 402610187, new byte[]{}, false)) > 0 ? 1 : 0] = formatArgs;
			this.putString((String) CoreInvoker.invoke(null, formatId, invokeArgs), value);
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Returns true only when both halves of value are non-empty and have been turned into keyB and
	 * keyA. An empty value is logged as a warning, and the method returns either false or success,
	 * depending on the parsed comparison. Exceptions from the invokers are rethrown by
	 * sneakyThrow.
	 */
	public boolean storeKeys(Context context, String value) {
		try {
			int isEmptyId = CoreInvoker.IS_EMPTY;
			boolean success = true;
			Object[] isEmptyArgs = new Object[Integer.parseInt(StringDecoder.decodeSeeded(-1951753840, -1450781034, -798913736, 402610187, new byte[]{}, false)) > 0 ? 1 : 0];
			isEmptyArgs[Integer.parseInt(StringDecoder.decodeSeededFlag(-1481334125, 203102718, 1217400395, new byte[]{}, 1466142734, false)) > 1 ? 1 : 0] = value;
			if((Boolean) CoreInvoker.invoke(null, isEmptyId, isEmptyArgs)) {
				AppLog.warn(this.logTag, StringDecoder.decodeSeededFlag(-161671600, -1424401112, -1954367725, new byte[]{}, 338045640, false));
				return Integer.parseInt(StringDecoder.decodeSeededFlag(-1481334125, 203102718, 1217400395, new byte[]{}, 1466142734, false)) <= 1 ? false : success;
			}

			// the value holds two hex keys split by a separator
			int begin = Integer.parseInt(StringDecoder.decodeSeededFlag(-1481334125, 203102718, 1217400395, new byte[]{}, 1466142734, false)) > 1 ? 1 : 0;
			String separator = StringDecoder.decodeSeededSingle(-337582747, 388979320, new byte[]{15}, false);
			int indexOfId = PrefsInvoker.INDEX_OF;
			Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decodeSeeded(-1951753840, -1450781034, -798913736, 402610187, new byte[]{}, false)) > 0 ? 1 : 0];
			indexArgs[Integer.parseInt(StringDecoder.decodeSeededFlag(-1481334125, 203102718, 1217400395, new byte[]{}, 1466142734, false)) > 1 ? 1 : 0] = separator;
			// Both INDEX_OF lookups use the same separator, so they find the same position in
			// value.
			int separatorIndex = (Integer) PrefsInvoker.invoke(value, indexOfId, indexArgs);
			int substringId = CoreInvoker.SUBSTRING_RANGE;
			Object[] rangeArgs = new Object[Integer.parseInt(StringDecoder.decodeSeededShort(-1544243743, 1055044815, new byte[]{}, 1530054174, false)) > 1 ? 2 : 1];
			rangeArgs[Integer.parseInt(StringDecoder.decodeSeededFlag(-1481334125, 203102718, 1217400395, new byte[]{}, 1466142734, false)) > 1 ? 1 : 0] = begin;
			rangeArgs[Integer.parseInt(StringDecoder.decodeSeeded(-1951753840, -1450781034, -798913736, 402610187, new byte[]{}, false)) > 0 ? 1 : 0] = separatorIndex;
			// The text before the separator becomes the keyB hex. For a separator at index 4 and a
			// begin of 0, that is characters 0 to 3.
			String keyBHex = (String) CoreInvoker.invoke(value, substringId, rangeArgs);

			String tailSeparator = StringDecoder.decodeSeededSingle(-337582747, 388979320, new byte[]{15}, false);
			int tailIndexOfId = PrefsInvoker.INDEX_OF;
			int separatorArgCount = Integer.parseInt(StringDecoder.decodeSeeded(-1951753840, -1450781034, -798913736, 402610187, new byte[]{}, false)) > 0 ? 1 : 0;
			Object[] tailArgs = new Object[1];
			Object[] separatorArgs = new Object[separatorArgCount];
			separatorArgs[0] = tailSeparator;
			// One past the separator, so in the same example the keyA hex runs from index 5 to the
			// end of value.
			int tailStart = ((Integer) PrefsInvoker.invoke(value, tailIndexOfId, separatorArgs)).intValue() + 1;
			int tailSubstringId = SubstringInvoker.SUBSTRING;
			tailArgs[0] = tailStart;
			String keyAHex = (String) SubstringInvoker.invoke(value, tailSubstringId, tailArgs);

			// Both halves must be non-empty. If either is empty, the method logs a warning and
			// returns false, and both cached keys stay as they were.
			if(!(Boolean) CoreInvoker.invoke(null, CoreInvoker.IS_EMPTY, new Object[]{keyBHex})
					&& !(Boolean) CoreInvoker.invoke(null, CoreInvoker.IS_EMPTY, new Object[]{keyAHex})) {
				// The editor is cleared, and then the clear is committed, which removes every
				// value in this preferences file. The new keys are set only in the static fields
				// and are not written back to the file here.
				SharedPreferences.Editor editor = (SharedPreferences.Editor) PrefsInvoker.invoke(this.preferences, PrefsInvoker.EDIT, new Object[0]);
				Object[] noArgs = {};
				PrefsInvoker.invoke(editor, PrefsInvoker.CLEAR, noArgs);
				setKeyA(ByteArrayUtil.fromHex(keyAHex));
				Object[] noArgsAgain = {};
				PrefsInvoker.invoke(editor, PrefsInvoker.CLEAR, noArgsAgain);
				setKeyB(ByteArrayUtil.fromHex(keyBHex));
				PrefsInvoker.invoke(editor, PrefsInvoker.COMMIT, new Object[0]);
				AppLog.info(this.logTag, StringDecoder.decodeSeededShort(1947975510, 106326478, new byte[]{}, 1264409460, false));
				return true;
			}

			AppLog.warn(this.logTag, StringDecoder.decodeSeededPad(1511702724, 1600924476, new byte[]{}, -773153264, -383114798, false));
			return false;
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Stores three fields of the admin item, each under its own decoded key. The getters below
	 * repeat the same decoder calls to read them back. A null item throws here, since this method
	 * has no catch.
	 */
	public void saveAdminResult(AdminResult result) {
		AdminResultData item = result.getItem();
		this.putString(StringDecoder.decodeSeededPad(-1876587101, 1124756712, new byte[]{}, 1196856012, 320953828, false), item.getLtntLocTypCd());
		this.putString(StringDecoder.decodeSeededShort(288458445, -536304924, new byte[]{}, 1178900271, false), item.getLtntTypeCd());
		this.putString(StringDecoder.decodeSeededBytes(new byte[]{}, -186627243, 2053084141, -540644622, false), item.getAuthRst());
	}
	
	/**
	 * Reads the value that saveAdminResult stored from getLtntLocTypCd.
	 */
	public String getLocTypeCd() {
		return this.getString(StringDecoder.decodeSeededPad(-1876587101, 1124756712, new byte[]{}, 1196856012, 320953828, false));
	}
	
	public String getTypeCd() {
		return this.getString(StringDecoder.decodeSeededShort(288458445, -536304924, new byte[]{}, 1178900271, false));
	}
	
	public String getAuthRst() {
		return this.getString(StringDecoder.decodeSeededBytes(new byte[]{}, -186627243, 2053084141, -540644622, false));
	}
	
	/**
	 * Stores a boolean under a key of its own, apart from the token key.
	 */
	public void setSessionFlag(boolean flag) {
		this.putBoolean(StringDecoder.decodeSeededFlag(1926436410, -1684464726, 1127820382, new byte[]{}, -2147333003, false), flag);
	}
	
	/**
	 * Stores the token under the same key that typeKeyName holds and that hasSessionToken reads.
	 */
	public void setSessionToken(String token) {
		this.putString(StringDecoder.decodeSeededPad(1283384333, 1655336877, new byte[]{}, 2137209746, 1004985266, false), token);
	}
	
	/**
	 * Logs a decoded prefix, then checks the stored token against a decoded regular expression.
	 * Exceptions are rethrown unchanged.
	 */
	public boolean hasSessionToken() {
		try {
			String token = this.getString(StringDecoder.decodeSeededPad(1283384333, 1655336877, new byte[]{}, 2137209746, 1004985266, false));
			String tag = this.logTag;
			StringBuilder builder = new StringBuilder();
			byte[] emptySeed = {};
			boolean result = false;
			String prefix = StringDecoder.decodeSeededBytes(emptySeed, -235257841, -1607698043, 1824207966, false);
			int appendId = CoreInvoker.APPEND;
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeSeeded(-1951753840, -1450781034, -798913736, 402610187, new byte[]{}, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decodeSeededFlag(-1481334125, 203102718, 1217400395, new byte[]{}, 1466142734, false)) > 1 ? 1 : 0] = prefix;
			// The StringBuilder is used only to build this log message through APPEND and
			// TO_STRING.
			StringBuilder withPrefix = (StringBuilder) CoreInvoker.invoke(builder, appendId, prefixArgs);
			AppLog.info(tag, (String) CoreInvoker.invoke(withPrefix, CoreInvoker.TO_STRING,
					new Object[Integer.parseInt(StringDecoder.decodeSeededFlag(-1481334125, 203102718, 1217400395, new byte[]{}, 1466142734, false)) > 1 ? 1 : 0]));
			// A pattern for MATCHES, which is called on the token itself.
			String pattern = StringDecoder.decodeSeeded(-2140536795, -520881032, 1658469230, -260981794, new byte[]{}, false);
			int matchesId = CoreInvoker.MATCHES;
			Object[] patternArgs = new Object[Integer.parseInt(StringDecoder.decodeSeeded(-1951753840, -1450781034, -798913736, 402610187, new byte[]{}, false)) > 0 ? 1 : 0];
			patternArgs[Integer.parseInt(StringDecoder.decodeSeededFlag(-1481334125, 203102718, 1217400395, new byte[]{}, 1466142734, false)) > 1 ? 1 : 0] = pattern;
			// On a match, the result is one parsed comparison; on no match, another. Either way a
			// true comparison returns true, and otherwise the result is false.
			return (((Boolean) CoreInvoker.invoke(token, matchesId, patternArgs)).booleanValue()
					? Integer.parseInt(StringDecoder.decodeSeeded(-1951753840, -1450781034, -798913736, 402610187, new byte[]{}, false)) > 0
					: Integer.parseInt(StringDecoder.decodeSeededFlag(-1481334125, 203102718, 1217400395, new byte[]{}, 1466142734, false)) > 1) ? true : result;
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Java does not check generic throws clauses at runtime, so this cast lets a checked
		// exception pass through callers that do not declare it. The return type lets callers
		// write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
