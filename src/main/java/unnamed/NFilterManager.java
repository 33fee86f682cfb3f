/*
 * Keeps a group of settings in a private SharedPreferences file and exposes them as typed get and
 * set pairs built on the PreferenceStore getString, putString, getInt and similar helpers. It also
 * holds one in-memory flag, enabled, that is never written to the file. A single shared instance
 * is made by initialize or getInstance from the first Context passed in. saveResponse copies five
 * fields of a DCRG0003ResponseDTO response into the file, and isValid and matches later read two
 * of those keys back. saveToday writes a formatted date that isToday compares with the current
 * one. Several methods send string, time, equality and logging work through the numbered CoreCalls
 * and LogCalls dispatchers, and sneakyThrow rethrows whatever those calls raise.
 */
package unnamed;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.response.DCRG0003ResponseDTO;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NFilterManager extends PreferenceStore {
    /**
     * Shared instance set by initialize or getInstance. It is public and not final, so code
     * outside these two methods can also assign it.
     */
    public static NFilterManager instance;

    public static final String NFILTER_TAG = "NFilter";
    /**
     * Used as the log tag in updateLastUpdated.
     */
    public final String TAG = "STLovg";

    /**
     * Decoded with the same arguments as the file name opened in the constructor. The accessor
     * methods decode their keys again instead of reading these fields, so editing a field alone
     * does not change what gets stored.
     */
    public final String prefsName = StringDecoder.decode(new byte[]{}, 477978577, -175370678, 905666991, -1747872388, false);
    public final String primaryKey = StringDecoder.decode(1253185129, new byte[]{}, -233232028, 1979147186, 1447511753, false);
    public final String secondaryKey = StringDecoder.decode(73576659, new byte[]{}, -178912560, -127153211, 930514013, false);
    public final String floatKey = StringDecoder.decode(-417305743, new byte[]{}, -1179653113, false);
    public final String enabledKey = StringDecoder.decode(603917917, -993397119, new byte[]{}, false);
    public final String counterKey = StringDecoder.decode(-69101876, new byte[]{}, 464664753, -1223532682, -1567614930, false);
    public final String totalCountKey = StringDecoder.decode(1151494479, -1981739058, new byte[]{}, false);
    public final String lastUpdatedKey = StringDecoder.decode(1478174366, 1106577930, -501441823, new byte[]{}, false);
    public final String dateKey = StringDecoder.decode(new byte[]{}, -1139123491, 1953947695, 1225483680, 1931583337, false);

    public static final String DEFAULT_STRING_1 = "";
    public static final String DEFAULT_STRING_2 = "";
    public static final String DEFAULT_STRING_3 = "";
    public static final String DEFAULT_STRING_4 = "";
    public static final String DEFAULT_STRING_5 = "";
    public static final String DEFAULT_STRING_6 = "";
    public static final String DEFAULT_STRING_7 = "";

    /**
     * Held only in memory: the constructor sets it to true, and it is lost with the instance.
     * isActive and setActive use a stored boolean instead.
     */
    public boolean enabled;

    /**
     * After super(context) returns, this sets context and sharedPreferences itself, so the file
     * opened here in MODE_PRIVATE is the one in force once construction ends.
     */
    public NFilterManager(Context context) {
        super(context);
        this.enabled = true;
        this.context = context;
        this.sharedPreferences = this.context.getSharedPreferences(StringDecoder.decode(new byte[]{}, 477978577, -175370678, 905666991, -1747872388, false), Context.MODE_PRIVATE);
    }

    /**
     * Builds the instance only while none exists, so a later call with another Context is ignored.
     */
    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new NFilterManager(context);
        }
    }

    /**
     * The static synchronized modifier already holds the class lock, so the null check and the
     * creation run under it. The inner block takes the same lock again, which Java allows. The
     * first caller's Context is used for every later call.
     */
    public static synchronized NFilterManager getInstance(Context context) {
        if (instance == null) {
            synchronized (NFilterManager.class) {
                instance = new NFilterManager(context);
            }
        }
        return instance;
    }

    public String getPrimary() {
        return getString(StringDecoder.decode(1253185129, new byte[]{}, -233232028, 1979147186, 1447511753, false));
    }

    public void setPrimary(String str) {
        putString(StringDecoder.decode(1253185129, new byte[]{}, -233232028, 1979147186, 1447511753, false), str);
    }

    /**
     * Writes a decoded constant under the primary key rather than removing the key.
     */
    public void resetPrimary() {
        putString(StringDecoder.decode(1253185129, new byte[]{}, -233232028, 1979147186, 1447511753, false), StringDecoder.decode(2109822329, new byte[]{}, 900306297, -1003271494, 335118182, false));
    }

    public String getSecondary() {
        return getString(StringDecoder.decode(73576659, new byte[]{}, -178912560, -127153211, 930514013, false));
    }

    public void setSecondary(String str) {
        putString(StringDecoder.decode(73576659, new byte[]{}, -178912560, -127153211, 930514013, false), str);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    /**
     * Total count and count (getCount) are stored under separate keys and are updated
     * independently.
     */
    public int getTotalCount() {
        return getInt(StringDecoder.decode(1151494479, -1981739058, new byte[]{}, false));
    }

    public void setTotalCount(int i) {
        putInt(StringDecoder.decode(1151494479, -1981739058, new byte[]{}, false), i);
    }

    public int getCount() {
        return getInt(StringDecoder.decode(-69101876, new byte[]{}, 464664753, -1223532682, -1567614930, false));
    }

    public void setCount(int i) {
        putInt(StringDecoder.decode(-69101876, new byte[]{}, 464664753, -1223532682, -1567614930, false), i);
    }

    public float getFloatValue() {
        return getFloat(StringDecoder.decode(-417305743, new byte[]{}, -1179653113, false));
    }

    public void setFloatValue(float f) {
        putFloat(StringDecoder.decode(-417305743, new byte[]{}, -1179653113, false), f);
    }

    public boolean isActive() {
        return getBoolean(StringDecoder.decode(603917917, -993397119, new byte[]{}, false));
    }

    public void setActive(boolean z) {
        putBoolean(StringDecoder.decode(603917917, -993397119, new byte[]{}, false), z);
    }

    /**
     * Makes five separate putString calls, one per response field, and calls getResponse each
     * time. If getResponse returns null, the first call throws before any write. The InttRgtYn and
     * DcRgtYn keys are the ones matches and isValid read.
     */
    public void saveResponse(DCRG0003ResponseDTO responseDTO) {
        putString(StringDecoder.decode(1461147400, -991971036, -2021758336, new byte[]{}, 600625438, false), responseDTO.getResponse().getInttRgtYn());
        putString(StringDecoder.decode(-1428530513, -977024321, new byte[]{}, 1676867834, -1468876878, false), responseDTO.getResponse().getDcRgtDtm());
        putString(StringDecoder.decode(-572218171, new byte[]{}, 1948724777, -703547153, false), responseDTO.getResponse().getDcRgtYn());
        putString(StringDecoder.decode(1817610292, new byte[]{}, -1285402133, 1971214510, 1849114116, false), responseDTO.getResponse().getPlCd());
        putString(StringDecoder.decode(2106971522, 1575005708, new byte[]{}, false), responseDTO.getResponse().getNtknCd());
    }

    /**
     * Reads the value saved from getDcRgtYn and asks the IS_EMPTY dispatcher whether it is empty.
     * An empty value picks the second comparison and a non-empty one picks the first. Both
     * comparisons test a decoded number, so what each case returns is fixed by that decoded text.
     */
    public boolean isValid() {
        try {
            String value = getString(StringDecoder.decode(-572218171, new byte[]{}, 1948724777, -703547153, false));
            int isEmptyId = CoreCalls.IS_EMPTY;
            // The array length and the slot for value both come from comparing parsed decoded
            // numbers with 0 or 1. A length of 0 with an index of 0 would throw
            // ArrayIndexOutOfBoundsException, which sneakyThrow passes on.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-88623788, 1005907753, 1606602991, 353420406,
                    new byte[]{-18}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-80}, 711436868, -1080920025, -1040649267, false)) > 1 ? 1 : 0] = value;
            return !((Boolean) CoreCalls.invoke(null, isEmptyId, args)).booleanValue()
                    ? Integer.parseInt(StringDecoder.decode(-88623788, 1005907753, 1606602991, 353420406, new byte[]{-18},
                    false)) > 0
                    : Integer.parseInt(StringDecoder.decode(new byte[]{-80}, 711436868, -1080920025, -1040649267, false)) > 1;
        } catch (Throwable thrown) {
            // Rethrows unchanged, so a NumberFormatException from parseInt or a ClassCastException
            // from the Boolean cast reaches the caller undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Compares the value saved from getInttRgtYn with a decoded expected string through the
     * TEXT_EQUALS dispatcher. As in isValid, the boolean returned for a match or a mismatch comes
     * from comparing decoded numbers.
     */
    public boolean matches() {
        try {
            String value = getString(StringDecoder.decode(1461147400, -991971036, -2021758336, new byte[]{}, 600625438, false));
            String expected = StringDecoder.decode(472008408, new byte[]{}, -2134518321, -742519018, false);
            int textEqualsId = CoreCalls.TEXT_EQUALS;
            // Size and slots are chosen at run time, so value and expected land in whichever
            // positions those comparisons pick.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(168729660, -849848839, new byte[]{}, 1881560659,
                    615775011, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-80}, 711436868, -1080920025, -1040649267, false)) > 1 ? 1 : 0] = value;
            args[Integer.parseInt(StringDecoder.decode(-88623788, 1005907753, 1606602991, 353420406, new byte[]{-18}, false)) > 0
                    ? 1 : 0] = expected;
            return ((Boolean) CoreCalls.invoke(null, textEqualsId, args)).booleanValue()
                    ? Integer.parseInt(StringDecoder.decode(-88623788, 1005907753, 1606602991, 353420406, new byte[]{-18},
                    false)) > 0
                    : Integer.parseInt(StringDecoder.decode(new byte[]{-80}, 711436868, -1080920025, -1040649267, false)) > 1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the time through the CURRENT_TIME dispatcher and builds prefix plus milliseconds
     * through the APPEND_STRING, APPEND_LONG and TO_STRING dispatchers. It logs that message under
     * TAG, then stores the milliseconds under the key getLastUpdated reads. Logging comes before
     * the write, so a failure in LogCalls leaves the old timestamp in place.
     */
    public void updateLastUpdated() {
        try {
            int currentTimeId = CoreCalls.CURRENT_TIME;
            // One of the two branches at the log-argument step uses this as the message slot.
            int messageIndex = 1;
            long currentTimeMillis = (Long) CoreCalls.invoke(null, currentTimeId,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-80}, 711436868, -1080920025, -1040649267,
                    false)) > 1 ? 1 : 0]);
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(537011081, new byte[]{}, -1446197187, -873736656, false);
            int appendStringId = CoreCalls.APPEND_STRING;
            Object[] appendStringArgs = new Object[Integer.parseInt(StringDecoder.decode(-88623788, 1005907753, 1606602991, 353420406,
                    new byte[]{-18}, false)) > 0 ? 1 : 0];
            appendStringArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-80}, 711436868, -1080920025, -1040649267, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) CoreCalls.invoke(builder, appendStringId, appendStringArgs);
            int appendLongId = CoreCalls.APPEND_LONG;
            Object[] appendLongArgs = new Object[Integer.parseInt(StringDecoder.decode(-88623788, 1005907753, 1606602991, 353420406,
                    new byte[]{-18}, false)) > 0 ? 1 : 0];
            appendLongArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-80}, 711436868, -1080920025, -1040649267, false)) > 1 ? 1 : 0] = currentTimeMillis;
            // APPEND_LONG runs on the builder returned by APPEND_STRING, and TO_STRING runs on the
            // builder returned by APPEND_LONG, so the message text depends on each dispatcher
            // returning the builder it appended to.
            String message = (String) CoreCalls.invoke((StringBuilder) CoreCalls.invoke(withPrefix, appendLongId, appendLongArgs), CoreCalls.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-80}, 711436868, -1080920025, -1040649267,
                    false)) > 1 ? 1 : 0]);
            int logId = LogCalls.LOG;
            Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decode(168729660, -849848839, new byte[]{}, 1881560659,
                    615775011, false)) <= 3 ? 2 : 3];
            logArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-80}, 711436868, -1080920025, -1040649267, false)) > 1 ? 1 : 0] = tag;
            logArgs[Integer.parseInt(StringDecoder.decode(-88623788, 1005907753, 1606602991, 353420406, new byte[]{-18}, false))
                    <= 0 ? 0 : messageIndex] = message;
            LogCalls.invoke(null, logId, logArgs);
            putLong(StringDecoder.decode(1478174366, 1106577930, -501441823, new byte[]{}, false), currentTimeMillis);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the milliseconds written by updateLastUpdated. Before the first write, the result is
     * whatever getLong returns for a missing key.
     */
    public long getLastUpdated() {
        return getLong(StringDecoder.decode(1478174366, 1106577930, -501441823, new byte[]{}, false));
    }

    /**
     * Formats a new Date with a decoded pattern through FORMAT_DATE, then compares it with the
     * saved date through the EQUALS dispatcher, called on today. saveToday uses the same pattern
     * and the same key, and both make a new SimpleDateFormat on each call in the default zone, so
     * the two strings line up.
     */
    public boolean isToday() {
        try {
            SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 2137560929, -456471396, 1624998598, -360891297, false));
            Date date = new Date();
            int formatId = CoreCalls.FORMAT_DATE;
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(-88623788, 1005907753, 1606602991, 353420406,
                    new byte[]{-18}, false)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-80}, 711436868, -1080920025, -1040649267, false)) > 1 ? 1 : 0] = date;
            String today = (String) CoreCalls.invoke(format, formatId, formatArgs);
            String savedDate = getString(StringDecoder.decode(new byte[]{}, -1139123491, 1953947695, 1225483680, 1931583337, false));
            int equalsId = CoreCalls.EQUALS;
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-88623788, 1005907753, 1606602991, 353420406,
                    new byte[]{-18}, false)) > 0 ? 1 : 0];
            equalsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-80}, 711436868, -1080920025, -1040649267, false)) <= 1 ? 0
                    : 1] = savedDate;
            // The unboxing of the dispatcher's Boolean throws NullPointerException if it returns
            // null, and sneakyThrow then rethrows it.
            return (Boolean) CoreCalls.invoke(today, equalsId, equalsArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores today's date in the form isToday expects. The slot index here uses <= 1 ? 0 : 1,
     * which picks the same position as the > 1 ? 1 : 0 used in isToday.
     */
    public void saveToday() {
        try {
            SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 2137560929, -456471396, 1624998598, -360891297, false));
            Date date = new Date();
            int formatId = CoreCalls.FORMAT_DATE;
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(-88623788, 1005907753, 1606602991, 353420406,
                    new byte[]{-18}, false)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-80}, 711436868, -1080920025, -1040649267, false)) <= 1 ? 0 : 1] = date;
            String today = (String) CoreCalls.invoke(format, formatId, formatArgs);
            putString(StringDecoder.decode(new byte[]{}, -1139123491, 1953947695, 1225483680, 1931583337, false), today);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets call sites write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
