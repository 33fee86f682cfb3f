/*
 * Stores and reads per-SIM settings in a private SharedPreferences file through the BasePrefs put
 * and get helpers, using one shared instance. Keys for SIM data are built at run time by appending
 * the ordinal of the SIM's type to a decoded prefix, with the StringBuilder calls made through
 * ReflectionInvoker. saveSimInfoList walks a list and passes each entry to saveSimInfo, which
 * writes several values per SIM. Each getSim method rebuilds one key from a SIM's type and reads a
 * single value back. Every key-building method catches any Throwable and rethrows it unchanged
 * through sneakyThrow.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public class SimPrefs extends BasePrefs {
    public static final String USED_SIM_TYPE = "UsedSimType";
    public static final String USED_TMONEY_TYPE = "UsedTmoneyType";
    public static final String SIM_HAS = "SimHas";
    public static final String SIM_TELECOM = "SimTelecom";
    public static final String SIM_PHONE_NO = "SimPhoneNo";
    public static final String SIM_SUBSCRIPTION_ID = "SimSubscriptionId";

    /**
     * Shared singleton reference that is null until the first getInstance call and null again
     * after release.
     */
    public static SimPrefs instance;

    /**
     * Private, so instances come only from getInstance. The preferences file name is decoded here
     * and opened in MODE_PRIVATE, which limits access to this app.
     */
    private SimPrefs(Context context) {
        super(context);
        context = context;
        preferences = context.getSharedPreferences(
                StringDecoder.decode(1260697260, -2099770703, new byte[]{}, -248017248, false), Context.MODE_PRIVATE);
    }

    /**
     * The method-level synchronized already serializes callers. The first caller creates the
     * instance, and later callers get the same object whatever Context they pass, until release
     * clears it.
     */
    public static synchronized SimPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (SimPrefs.class) {
                instance = new SimPrefs(context);
            }
        }
        return instance;
    }

    /**
     * Runs the base release first, then drops the shared reference so the next getInstance builds
     * a new instance and reopens the preferences file.
     */
    @Override
    public void release() {
        super.release();
        instance = null;
    }

    /**
     * Writes the string under one fixed key decoded on each call, so each call overwrites the
     * previous value.
     */
    public void saveString(String string) {
        putString(StringDecoder.decode(1032428675, 1365730189, new byte[]{}, 546899220, false), string);
    }

    /**
     * Same pattern as saveString, for an int value under its own decoded key.
     */
    public void saveInt(int paramInt) {
        putInt(StringDecoder.decodeString(828503504, -309212656, -1946028545, new byte[]{}, 1513135860, false), paramInt);
    }

    /**
     * Walks the list with its own Iterator, calling iterator, hasNext and next through
     * ReflectionInvoker, and saves each entry in list order; an empty list writes nothing. Keys
     * depend only on the SIM type, so when two entries share a type, the later entry's values are
     * the ones left stored.
     */
    public void saveSimInfoList(ArrayList<EsimType.SimInfo> SimInfoList) {
        try {
            // Each argument array here is sized by comparing a decoded number, which gives it a
            // length of one or zero. The same expression recurs throughout this class.
            Iterator iterator = (Iterator) ReflectionInvoker.invoke(SimInfoList, ReflectionInvoker.ITERATOR,
                    new Object[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) > 1 ? 1 : 0]);
            while ((Boolean) ReflectionInvoker.invoke(iterator, ReflectionInvoker.HAS_NEXT,
                    new Object[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) > 1 ? 1 : 0])) {
                Object SimInfo = ReflectionInvoker.invoke(iterator, ReflectionInvoker.NEXT,
                        new Object[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) > 1 ? 1 : 0]);
                saveSimInfo((EsimType.SimInfo) SimInfo);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Each value is stored under a key made of a prefix followed by the SIM type.
    public void saveSimInfo(EsimType.SimInfo SimInfo) {
        try {
            // The ordinal, not the constant's name, goes into every key. Reordering the constants
            // of the type enum would make existing keys point at a different SIM type. A null
            // SimInfo or a null type fails here and is rethrown by the catch below.
            int type = SimInfo.getType().ordinal();
            String id = "";

            StringBuilder builder = new StringBuilder();
            // getSimInt reads with the same prefix, so it returns the ordinal stored here. For
            // example, for a type with ordinal 2 the key is this prefix followed by 2, and the
            // value written is 2.
            String prefix = StringDecoder.decodeText(423654333, new byte[]{}, 750414814, 561415239, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(838478856, 39232754, -112720524, -696809361,
                    new byte[]{119}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) > 1 ? 1 : 0] = prefix;
            // append(String), then append(int), then toString give the prefix followed by the
            // decimal ordinal. The builder returned by each invoke is the target of the next call.
            builder = (StringBuilder) ReflectionInvoker.invoke(builder, ReflectionInvoker.APPEND_STRING, prefixArgs);
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(838478856, 39232754, -112720524, -696809361,
                    new byte[]{119}, false)) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) > 1 ? 1 : 0] = type;
            id = (String) ReflectionInvoker.invoke(
                    (StringBuilder) ReflectionInvoker.invoke(builder, ReflectionInvoker.APPEND_INT, typeArgs),
                    ReflectionInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) > 1 ? 1 : 0]);
            putInt(id, type);

            // A fresh builder is needed here, because reusing the old one would append the second
            // prefix after the first key.
            builder = new StringBuilder();
            // getSimBoolean builds its key from this same prefix and reads back the availability
            // flag written below.
            prefix = StringDecoder.decodeValue(871556738, new byte[]{}, -70413002, false);
            prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(838478856, 39232754, -112720524, -696809361,
                    new byte[]{119}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) > 1 ? 1 : 0] = prefix;
            builder = (StringBuilder) ReflectionInvoker.invoke(builder, ReflectionInvoker.APPEND_STRING, prefixArgs);
            typeArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(838478856, 39232754, -112720524, -696809361,
                    new byte[]{119}, false)) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) > 1 ? 1 : 0] = type;
            id = (String) ReflectionInvoker.invoke(
                    (StringBuilder) ReflectionInvoker.invoke(builder, ReflectionInvoker.APPEND_INT, typeArgs),
                    ReflectionInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) <= 1 ? 0 : 1]);
            putBoolean(id, SimInfo.isAvailable());

            // The subscription id, operator code and line number follow, each under a key built
            // from a new builder and the same type ordinal.
            id = (String) ReflectionInvoker.invoke((StringBuilder) ReflectionInvoker.invoke(
                    (StringBuilder) ReflectionInvoker.invoke(new StringBuilder(), ReflectionInvoker.APPEND_STRING, new Object[]{}),
                    ReflectionInvoker.APPEND_INT, new Object[]{type}), ReflectionInvoker.TO_STRING, new Object[0]);
            putInt(id, SimInfo.getSubscriptionId());

            id = (String) ReflectionInvoker.invoke((StringBuilder) ReflectionInvoker.invoke(
                    (StringBuilder) ReflectionInvoker.invoke(new StringBuilder(), ReflectionInvoker.APPEND_STRING, new Object[]{}),
                    ReflectionInvoker.APPEND_INT, new Object[]{type}), ReflectionInvoker.TO_STRING, new Object[0]);
            putString(id, SimInfo.getOperatorCode());

            id = (String) ReflectionInvoker.invoke((StringBuilder) ReflectionInvoker.invoke(
                    (StringBuilder) ReflectionInvoker.invoke(new StringBuilder(), ReflectionInvoker.APPEND_STRING, new Object[]{}),
                    ReflectionInvoker.APPEND_INT, new Object[]{type}), ReflectionInvoker.TO_STRING, new Object[0]);
            putString(id, SimInfo.getLineNumber());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds the first key written by saveSimInfo and returns the stored ordinal. When nothing
     * has been saved for this type it returns -100, a value no enum ordinal can take.
     */
    public int getSimInt(EsimType.SimInfo SimInfo) {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeText(423654333, new byte[]{}, 750414814, 561415239, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(838478856, 39232754, -112720524, -696809361,
                    new byte[]{119}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) > 1 ? 1 : 0] = prefix;
            builder = (StringBuilder) ReflectionInvoker.invoke(builder, ReflectionInvoker.APPEND_STRING, prefixArgs);
            // Only the SIM's type affects which key is read; the object's other fields play no
            // part.
            int type = SimInfo.getType().ordinal();
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(838478856, 39232754, -112720524, -696809361,
                    new byte[]{119}, false)) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) > 1 ? 1 : 0] = type;
            String id = (String) ReflectionInvoker.invoke(
                    (StringBuilder) ReflectionInvoker.invoke(builder, ReflectionInvoker.APPEND_INT, typeArgs),
                    ReflectionInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) > 1 ? 1 : 0]);
            return getInt(id, -100);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the availability flag that saveSimInfo wrote for this type. The result for a missing
     * key comes from BasePrefs.getBoolean.
     */
    public boolean getSimBoolean(EsimType.SimInfo SimInfo) {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeValue(871556738, new byte[]{}, -70413002, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(838478856, 39232754, -112720524, -696809361,
                    new byte[]{119}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) > 1 ? 1 : 0] = prefix;
            builder = (StringBuilder) ReflectionInvoker.invoke(builder, ReflectionInvoker.APPEND_STRING, prefixArgs);
            int type = SimInfo.getType().ordinal();
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(838478856, 39232754, -112720524, -696809361,
                    new byte[]{119}, false)) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) > 1 ? 1 : 0] = type;
            String id = (String) ReflectionInvoker.invoke(
                    (StringBuilder) ReflectionInvoker.invoke(builder, ReflectionInvoker.APPEND_INT, typeArgs),
                    ReflectionInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) > 1 ? 1 : 0]);
            return getBoolean(id);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds its key from its own decoded prefix plus the type ordinal and reads it with
     * getIntValue, so the missing-key result is getIntValue's, not the -100 of getSimInt.
     */
    public int getSimIdInt(EsimType.SimInfo SimInfo) {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(-1101349458, -1266542725, new byte[]{}, 1474320413, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(838478856, 39232754, -112720524, -696809361,
                    new byte[]{119}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) > 1 ? 1 : 0] = prefix;
            builder = (StringBuilder) ReflectionInvoker.invoke(builder, ReflectionInvoker.APPEND_STRING, prefixArgs);
            int type = SimInfo.getType().ordinal();
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(838478856, 39232754, -112720524, -696809361,
                    new byte[]{119}, false)) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) > 1 ? 1 : 0] = type;
            String id = (String) ReflectionInvoker.invoke(
                    (StringBuilder) ReflectionInvoker.invoke(builder, ReflectionInvoker.APPEND_INT, typeArgs),
                    ReflectionInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) > 1 ? 1 : 0]);
            return getIntValue(id);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses the same key scheme with its own decoded prefix and reads the stored value back as a
     * string through getString.
     */
    public String getSimString(EsimType.SimInfo SimInfo) {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeName(new byte[]{}, 531255211, -756849578, -446675946, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(838478856, 39232754, -112720524, -696809361,
                    new byte[]{119}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) > 1 ? 1 : 0] = prefix;
            builder = (StringBuilder) ReflectionInvoker.invoke(builder, ReflectionInvoker.APPEND_STRING, prefixArgs);
            int type = SimInfo.getType().ordinal();
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(838478856, 39232754, -112720524, -696809361,
                    new byte[]{119}, false)) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) > 1 ? 1 : 0] = type;
            String id = (String) ReflectionInvoker.invoke(
                    (StringBuilder) ReflectionInvoker.invoke(builder, ReflectionInvoker.APPEND_INT, typeArgs),
                    ReflectionInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) > 1 ? 1 : 0]);
            return getString(id);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Differs from getSimString only in how its prefix is decoded; the key is still that prefix
     * followed by the type ordinal, read through getString.
     */
    public String getSimStringValue(EsimType.SimInfo SimInfo) {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeLabel(-325296775, -1644698245, new byte[]{}, 1377423613, -1363533705, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(838478856, 39232754, -112720524, -696809361,
                    new byte[]{119}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) > 1 ? 1 : 0] = prefix;
            builder = (StringBuilder) ReflectionInvoker.invoke(builder, ReflectionInvoker.APPEND_STRING, prefixArgs);
            int type = SimInfo.getType().ordinal();
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(838478856, 39232754, -112720524, -696809361,
                    new byte[]{119}, false)) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) > 1 ? 1 : 0] = type;
            String id = (String) ReflectionInvoker.invoke(
                    (StringBuilder) ReflectionInvoker.invoke(builder, ReflectionInvoker.APPEND_INT, typeArgs),
                    ReflectionInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeIndex(666096059, -2130038998, new byte[]{-114}, false)) <= 1 ? 0 : 1]);
            return getString(id);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...) so
        // the compiler sees that path end.
        throw (T) thrown;
    }
}
