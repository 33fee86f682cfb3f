/*
 * Keeps one shared-preferences store for the app and wraps reads and writes of a last-run version,
 * a last-check time, plain strings and per-key flags. A single instance is created lazily by init
 * or getInstance and held in a static field, and the constructor opens the preferences file with
 * mode 0, which is Context.MODE_PRIVATE. Fixed storage keys and stored values come from
 * StringDecoder calls, and string building goes through MethodDispatcher operations. Every method
 * with a try block catches any Throwable and rethrows it unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;

public class PrefsStore extends BasePreferences
{
	public final String tag = "STLefp";

	/**
	 * Built from the same StringDecoder call and arguments as the key that putLastRun writes and
	 * getLastRun reads.
	 */
	public final String keyName = StringDecoder.decodeKeyPair(-2130268005, 898324740, new byte[]{},
			false);
	/**
	 * Suffix appended to a caller's key by putFlag and getRawString, so flag entries live under
	 * the key plus this value rather than under the bare key.
	 */
	public final String flagKey =
			StringDecoder.decodeKeyTriple(-933346692, -1939638869, new byte[]{},
					1759162065, false);

	public final int limit = 1000;

	/**
	 * Public and assigned by init and getInstance; setting it from elsewhere bypasses their
	 * synchronized creation.
	 */
	public static PrefsStore instance = null;

	public long elapsedStart = 0;
	public long elapsedEnd = 0;

	private PrefsStore(Context context)
	{
		super(context);
		context = context;

		// The preferences file name comes from StringDecoder; changing these arguments opens a
		// different file and leaves data already saved in the old one unread.
		String shPrefName = StringDecoder.decodeKeyQuad(-1945176941, -1861151606, -2111576999, 964676672,
				new byte[]{}, false);

		// Assigned only after super(context) returns, so the superclass constructor runs before
		// this file is chosen.
		preferences = context.getSharedPreferences(shPrefName, 0);
	}

	public static synchronized void init(Context context)
	{
		// Once the instance exists, later calls are ignored, so the first Context passed decides
		// which preferences are used.
		if (instance == null)
			instance = new PrefsStore(context);
	}

	public static synchronized PrefsStore getInstance(Context context)
	{
		// Being static synchronized, the method already holds the PrefsStore.class monitor, the
		// same lock init takes, so the nested block re-enters it and creation happens at most
		// once.
		if (instance == null)
		{
			synchronized (PrefsStore.class)
			{
				instance = new PrefsStore(context);
			}
		}
		return instance;
	}

	public void putLastRun(int version)
	{
		try
		{
			String logTag = tag;
			StringBuilder builder = new StringBuilder();
			// Builds the log text as this prefix followed by the version, using the dispatcher's
			// append and toString operations.
			String prefix = StringDecoder.decodeBytesKeyQuad(new byte[]{}, -1204397659, -1890047783, -1898107934,
					2117875841, false);
			// Argument array sizes and slots are computed from decoded values
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesKeyPair(new byte[]{-69},
					-1164324464, -1170874916, false)) > 0 ? 1 : 0];
			// The array length is 1 or 0 and the index 1 or 0, so this store succeeds only when
			// the length is 1 and the index 0; any other pair throws an index error that leaves
			// through the catch.
			prefixArgs[Integer.parseInt(StringDecoder.decodeKeyQuadSplit(1920447778, 660615314, 154473749,
					new byte[]{-17}, 1266441992, false)) > 1 ? 1 : 0] = prefix;
			StringBuilder withPrefix = (StringBuilder) MethodDispatcher.invokeOperation(builder,
					MethodDispatcher.OP_APPEND_STRING, prefixArgs);
			Object[] versionArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesKeyPair(new byte[]{-69},
					-1164324464, -1170874916, false)) > 0 ? 1 : 0];
			versionArgs[Integer.parseInt(StringDecoder.decodeKeyQuadSplit(1920447778, 660615314, 154473749,
					new byte[]{-17}, 1266441992, false)) > 1 ? 1 : 0] = version;
			// The toString call gets an empty argument array when the parsed value is 1 or less,
			// the same outcome as the '> 1 ? 1 : 0' form in putFlag.
			AppLog.debug(logTag,
					(String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(
							withPrefix, MethodDispatcher.OP_APPEND_INT, versionArgs), MethodDispatcher.OP_TO_STRING,
							new Object[Integer.parseInt(StringDecoder.decodeKeyQuadSplit(1920447778, 660615314,
									154473749, new byte[]{-17}, 1266441992, false)) <= 1 ? 0 : 1]));
			// The save comes after the log line, so a failure while building the message means the
			// version is not stored.
			saveInt(StringDecoder.decodeKeyPair(-2130268005, 898324740, new byte[]{}, false), version);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	/** When the balance was last checked for its push (0: never, so the next check runs). */
	public void setLastCheckTime(long time)
	{
		// Written with putLong under a plain literal key, unlike the fixed keys elsewhere in this
		// class.
		putLong("LastCheckTime", time);
	}

	public int getLastRun()
	{
		// Reads the key putLastRun writes.
		return loadInt(StringDecoder.decodeKeyPair(-2130268005, 898324740, new byte[]{}, false));
	}

	public void putString(String key, String data)
	{
		// Uses the caller's key as given, without flagKey, so it only collides with a putFlag
		// entry when the key already ends with flagKey.
		saveString(key, data);
	}

	public String getString(String key)
	{
		try
		{
			// Returned only when non-null and not equal to the comparison string; a missing entry
			// and that one value both fall through to the same fallback string below.
			String data = loadString(key);
			if (data != null)
			{
				String original = StringDecoder.decodeKeyQuad(1728152795, -959351993, -1274763907, 458792376,
						new byte[0], false);
				Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesKeyPair(new byte[]{-69},
						-1164324464, -1170874916, false)) > 0 ? 1 : 0];
				compareArgs[Integer.parseInt(StringDecoder.decodeKeyQuadSplit(1920447778, 660615314, 154473749,
						new byte[]{-17}, 1266441992, false)) > 1 ? 1 : 0] = original;
				if (!(Boolean) MethodDispatcher.invokeOperation(data, MethodDispatcher.OP_EQUALS, compareArgs))
				{
					return data;
				}
			}
			return StringDecoder.decodeBytesKeyTriple(new byte[]{53}, -1481753151,
					948427725, 1899021217, false);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void putFlag(final String key, final boolean flag)
	{
		try
		{
			// The storage key is the caller's key followed by flagKey, built the same way as in
			// getRawString, so both methods must change together.
			StringBuilder builder = new StringBuilder();
			Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesKeyPair(new byte[]{-69},
					-1164324464, -1170874916, false)) > 0 ? 1 : 0];
			keyArgs[Integer.parseInt(StringDecoder.decodeKeyQuadSplit(1920447778, 660615314, 154473749,
					new byte[]{-17}, 1266441992, false)) > 1 ? 1 : 0] = key;
			StringBuilder withKey = (StringBuilder) MethodDispatcher.invokeOperation(builder,
					MethodDispatcher.OP_APPEND_STRING, keyArgs);
			Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesKeyPair(new byte[]{-69},
					-1164324464, -1170874916, false)) > 0 ? 1 : 0];
			suffixArgs[Integer.parseInt(StringDecoder.decodeKeyQuadSplit(1920447778, 660615314, 154473749,
					new byte[]{-17}, 1266441992, false)) > 1 ? 1 : 0] = flagKey;
			// The flag is saved as one of two StringDecoder strings, not as a boolean, so a reader
			// has to compare against those same strings.
			saveString((String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(
							withKey, MethodDispatcher.OP_APPEND_STRING, suffixArgs), MethodDispatcher.OP_TO_STRING,
							new Object[Integer.parseInt(StringDecoder.decodeKeyQuadSplit(1920447778, 660615314,
									154473749, new byte[]{-17}, 1266441992, false)) > 1 ? 1 : 0]),
					flag ?
							StringDecoder.decodeBytesKeyTriple(new byte[]{92}, 1020566120,
									1299938432, -232277598, false) :
							StringDecoder.decodeBytesKeyQuad(new byte[]{}, -1470818050,
									-1490815385, 1028623633, -1689245737, false));
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public String getRawString(String key)
	{
		try
		{
			// Reads the composite key that putFlag writes and returns the stored text unchanged,
			// so a set entry yields one of putFlag's two strings.
			StringBuilder builder = new StringBuilder();
			Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesKeyPair(new byte[]{-69},
					-1164324464, -1170874916, false)) > 0 ? 1 : 0];
			keyArgs[Integer.parseInt(StringDecoder.decodeKeyQuadSplit(1920447778, 660615314, 154473749,
					new byte[]{-17}, 1266441992, false)) > 1 ? 1 : 0] = key;
			StringBuilder withKey = (StringBuilder) MethodDispatcher.invokeOperation(builder,
					MethodDispatcher.OP_APPEND_STRING, keyArgs);
			Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesKeyPair(new byte[]{-69},
					-1164324464, -1170874916, false)) > 0 ? 1 : 0];
			suffixArgs[Integer.parseInt(StringDecoder.decodeKeyQuadSplit(1920447778, 660615314, 154473749,
					new byte[]{-17}, 1266441992, false)) > 1 ? 1 : 0] = flagKey;
			return loadString((String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(
					withKey, MethodDispatcher.OP_APPEND_STRING, suffixArgs), MethodDispatcher.OP_TO_STRING,
					new Object[Integer.parseInt(StringDecoder.decodeKeyQuadSplit(1920447778, 660615314, 154473749,
							new byte[]{-17}, 1266441992, false)) <= 1 ? 0 : 1]));
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable from the dispatcher unchanged, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast is erased at run time, so the original object is thrown whether checked or not;
		// the RuntimeException return type only lets callers write throw, so the compiler sees no
		// fall-through.
		throw (T) thrown;
	}

}
