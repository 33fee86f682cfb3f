/*
 * Keeps the state of a simple-setup flow in one private SharedPreferences file through a
 * process-wide singleton: a setup type code, result lists serialized to JSON with Gson, list
 * counts and boolean markers. Each save or clear method builds one Editor, applies its puts and
 * removes, commits synchronously, and logs and returns the commit result. Getters read the same
 * entries back, rebuilding SimpleSetupInfoResult from the stored JSON. Keys are produced by
 * StringDecoder calls in the constructor, and most methods repeat a field's decode arguments
 * inline rather than reading the field.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;

import java.util.ArrayList;

/**
 * Extends BasePrefs and assigns its inherited context and preferences fields in the constructor;
 * getPref, putPref, putBoolean and hasFlag are inherited helpers.
 */
public class SimpleSetupPrefs extends BasePrefs {
    public static final String PREF_NAME = "pref.simplesetup";

    /**
     * Shared instance, created lazily by initialize or getInstance; both are static synchronized,
     * so they hold the class lock and concurrent first calls create a single object.
     */
    public static SimpleSetupPrefs instance;

    public final String logTag;
    /**
     * Preference keys, each resolved once through StringDecoder; methods below pass the same
     * decode arguments inline, so changing a key means changing the field and every inline call
     * that mirrors it.
     */
    public final String sendKey;
    public final String countKey;
    public final String listCountKey;
    public final String resultListKey;
    public final String itemKey;
    public final String approveKey;
    public final String seqKey;
    public final String progressKey;
    public final String statusKey;
    public final String dataKey;
    public final String flagKey;

    /**
     * Private so that instances come only from initialize or getInstance.
     */
    private SimpleSetupPrefs(Context context) {
        super(context);
        this.logTag = "";
        this.sendKey = StringDecoder.decode(784720886, new byte[]{}, -1129930153, false);
        this.countKey = StringDecoder.decode(87375439, 1873229949, new byte[]{}, 149123825, -863966124, false);
        this.listCountKey = StringDecoder.decode(799792942, new byte[]{}, -77726886, -1724952535, false);
        this.resultListKey = StringDecoder.decode(new byte[]{}, 967993713, 1764704368, -1192365286, -93343647, false);
        this.itemKey = StringDecoder.decode(427541227, -1722729102, new byte[]{}, false);
        this.approveKey = StringDecoder.decode(423792354, -911032711, new byte[]{}, false);
        this.seqKey = StringDecoder.decode(new byte[]{}, -252355547, 929221717, false);
        this.progressKey = StringDecoder.decode(-758141100, new byte[]{}, -801220028, false);
        this.statusKey = StringDecoder.decode(-239273714, new byte[]{}, -257182396, 1085093132, false);
        this.dataKey = StringDecoder.decode(989589019, new byte[]{}, -770491824, -359692376, false);
        this.flagKey = StringDecoder.decode(-1188925868, 1893297483, -646416903, new byte[]{}, 1038863195, false);

        this.context = context;
        // The file name is decoded too; MODE_PRIVATE keeps the file readable only by this app.
        this.preferences = context.getSharedPreferences(StringDecoder.decode(
                new byte[]{}, -1645238916, -2029053034, false
        ), Context.MODE_PRIVATE);
    }

    /**
     * Creates the singleton only when absent; a later call with another Context keeps the first
     * instance and its Context.
     */
    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new SimpleSetupPrefs(context);
        }
    }

    /**
     * Same lazy creation as initialize, but it returns the instance; the method already holds the
     * class lock, so the inner block re-enters that lock.
     */
    public static synchronized SimpleSetupPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (SimpleSetupPrefs.class) {
                instance = new SimpleSetupPrefs(context);
            }
        }
        return instance;
    }

    /**
     * 간편설정 타입 변경
     */
    public boolean updateSetupState(String type) {
        SharedPreferences.Editor editor = preferences.edit();

        // A SEND or RECEIVE code only overwrites the type entry; any other value, including null,
        // wipes every entry in this file. On commit, Android applies clear() before the puts of
        // the same edit, so the new type is still written after the wipe.
        if (ServiceCodes.GIFT_SETUP_TYPE_CD.SEND.getCode().equals(type)
                || ServiceCodes.GIFT_SETUP_TYPE_CD.RECEIVE.getCode().equals(type)) {
            editor.putString(sendKey, type);
        } else {
            editor.clear();
            editor.putString(sendKey, type);
            AppLogger.log(logTag, StringDecoder.decode(
                    1810693279, 2061532918, -1893291128, new byte[]{}, false
            ));
        }
        // commit writes synchronously and returns false if persisting fails; callers get that
        // flag.
        boolean result = editor.commit();
        AppLogger.log(logTag, new StringBuilder().append(StringDecoder.decode(
                        1810693279, 2061532918, -1893291128, new byte[]{}, false
                )).append(result).toString());

        return result;
    }

    /**
     * 선물하기, 받기 간편설정 내용 저장
     */
    public boolean saveSetupResult(SimpleSetupInfoResult result) {
        SharedPreferences.Editor editor = preferences.edit();

        // Before the list is examined, two booleans under dataKey's and flagKey's decode arguments
        // are set to whether a decoded string, parsed as an int, exceeds 1; parseInt throws
        // NumberFormatException if that string is not an integer.
        editor.putBoolean(StringDecoder.decode(989589019, new byte[]{}, -770491824, -359692376, false), Integer.parseInt(StringDecoder.decode(
            new byte[]{}, -704401641, -58658707, 514221844, 207546846, false
        )) > 1);
        editor.putBoolean(StringDecoder.decode(-1188925868, 1893297483, -646416903, new byte[]{}, 1038863195, false), Integer.parseInt(StringDecoder.decode(
            new byte[]{}, -704401641, -58658707, 514221844, 207546846, false
        )) > 1);

        // With at least one result, the count goes under countKey's arguments and the whole result
        // goes in as JSON; with zero results nothing is stored, and the listCountKey and itemKey
        // entries are removed instead.
        if (result.getResultListCount() > 0) {
            Gson gson = new Gson();
            String data = gson.toJson(result);

            // Json 으로 객체화 후 결과 저장
            editor.putInt(StringDecoder.decode(87375439, 1873229949, new byte[]{}, 149123825, -863966124, false), result.getResultListCount());
            editor.putString(StringDecoder.decode(new byte[]{}, 967993713, 1764704368, -1192365286, -93343647, false), data);

            editor.remove(StringDecoder.decode(427541227, -1722729102, new byte[]{}, false)).remove(StringDecoder.decode(989589019, new byte[]{}, -770491824, -359692376, false));
        } else {
            editor.remove(StringDecoder.decode(799792942, new byte[]{}, -77726886, -1724952535, false)).remove(StringDecoder.decode(427541227, -1722729102, new byte[]{}, false));
        }
        boolean result2 = editor.commit();

        AppLogger.log(logTag, new StringBuilder().append(StringDecoder.decode(
                        1810693279, 2061532918, -1893291128, new byte[]{}, false
                )).append(result2).toString());
        return result2;
    }

    /**
     * 보내기 이력 저장
     */
    public boolean saveSendResult(SimpleSetupInfoResult result) {
        SharedPreferences.Editor editor = preferences.edit();
        // The count goes under listCountKey's arguments, not countKey's as in saveSetupResult, but
        // the JSON shares the resultListKey entry, so a send save replaces any stored setup list.
        if (result.getResultListCount() > 0) {
            Gson gson = new Gson();
            String data = gson.toJson(result);
            AppLogger.log(logTag, new StringBuilder().append(StringDecoder.decode(
                    new byte[]{}, -389864841, -1560664036, -1030601934, false
            )).append(data).toString());

            editor.putInt(StringDecoder.decode(799792942, new byte[]{}, -77726886, -1724952535, false), result.getResultListCount());
            // Json 으로 객체화 후 결과 저장
            editor.putString(StringDecoder.decode(
                    new byte[]{}, 967993713, 1764704368, -1192365286, -93343647, false
            ), data);
            // Both branches remove the dataKey and progressKey entries, so these are cleared
            // whatever the list size.
            editor.remove(StringDecoder.decode(989589019, new byte[]{}, -770491824, -359692376, false)).remove(StringDecoder.decode(-758141100, new byte[]{}, -801220028, false));
        } else {
            editor.remove(StringDecoder.decode(989589019, new byte[]{}, -770491824, -359692376, false)).remove(StringDecoder.decode(-758141100, new byte[]{}, -801220028, false));
        }

        boolean result2 = editor.commit();
        AppLogger.log(logTag, new StringBuilder().append(StringDecoder.decode(
                        1810693279, 2061532918, -1893291128, new byte[]{}, false
                )).append(result2).toString());

        return result2;
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // get
    ///////////////////////////////////////////////////////////////////////////////////

    /**
     * 선물하기, 받기 간편설정 내용
     */
    public String getSavedSetup() {
        // Returns the raw type string written by updateSetupState.
        return getPref(StringDecoder.decode(784720886, new byte[]{}, -1129930153, false));
    }

    public boolean isSendSetup() {
        // True only when the stored type equals the SEND code; equals is called on the stored
        // value itself.
        return getPref(StringDecoder.decode(784720886, new byte[]{}, -1129930153, false)).equals(ServiceCodes.GIFT_SETUP_TYPE_CD.SEND.getCode());
    }

    /**
     * Checks a caller-supplied code, not the stored one; a null setup throws NullPointerException.
     */
    public boolean isSendType(String setup) {
        return setup.equals(ServiceCodes.GIFT_SETUP_TYPE_CD.SEND.getCode());
    }

    public boolean isReceiveSetup() {
        return getPref(StringDecoder.decode(784720886, new byte[]{}, -1129930153, false)).equals(ServiceCodes.GIFT_SETUP_TYPE_CD.RECEIVE.getCode());
    }

    public boolean isReceiveType(String setup) {
        return setup.equals(ServiceCodes.GIFT_SETUP_TYPE_CD.RECEIVE.getCode());
    }

    /**
     * For a stored SEND or RECEIVE type, the answer is a decoded number compared with 1. For any
     * other type, it is a second decoded number compared with 0, so each branch's result comes
     * from those strings, not from the stored lists.
     */
    public boolean isSetupPresent() {
        // 보내기, 받기 간편설정 체크
        String setup = getPref(StringDecoder.decode(784720886, new byte[]{}, -1129930153, false));
        if (ServiceCodes.GIFT_SETUP_TYPE_CD.SEND.getCode().equals(setup)
                || ServiceCodes.GIFT_SETUP_TYPE_CD.RECEIVE.getCode().equals(setup)) {
            return Integer.parseInt(StringDecoder.decode(
                    new byte[]{}, -704401641, -58658707, 514221844, 207546846, false
            )) > 1;
        }
        return Integer.parseInt(StringDecoder.decode(
                -1146623028, -708361657, 822518966, new byte[]{}, false
        )) > 0;
    }

    public ArrayList<SimpleSetupInfoResultData> getResultList() {
        Gson gson = new Gson();
        // Reads JSON written by saveSetupResult, saveSendResult, saveApprovedItems and
        // saveProgressCount.
        String json = getPref(StringDecoder.decode(
                new byte[]{}, 967993713, 1764704368, -1192365286, -93343647, false
        ));
        ArrayList<SimpleSetupInfoResultData> list = null;
        // Any failure yields null. That includes malformed JSON and a missing entry: Gson returns
        // null for null or empty input, and getResultList() on that null then throws inside the
        // try.
        try {
            SimpleSetupInfoResult result = gson.fromJson(json, SimpleSetupInfoResult.class);
            list = result.getResultList();
        } catch (Exception ignore) {
        }
        return list;
    }

    public SimpleSetupInfoResultData getResultItem(int index) {
        Gson gson = new Gson();
        // Reads the entry under itemKey's decode arguments, not resultListKey's.
        String json = getPref(StringDecoder.decode(427541227, -1722729102, new byte[]{}, false));
        SimpleSetupInfoResultData data = null;
        try {
            SimpleSetupInfoResult result = gson.fromJson(json, SimpleSetupInfoResult.class);
            // Index guard: with 3 items, index 2 gives the third item and index 3 gives null. A
            // negative index passes the guard, get throws, and the catch returns null.
            if (result != null && result.getResultListCount() > index)
                data = result.getResultList().get(index);
        } catch (Exception ignore) {
        }
        return data;
    }

    /**
     * Delegates lookup to getResultItem and returns null whenever that item is null.
     */
    public String getSetupSeq(int index) {
        SimpleSetupInfoResultData itemData = getResultItem(index);
        if (itemData != null) {
            return itemData.getSimpleSetupSeq();
        }
        return null;
    }


    ///////////////////////////////////////////////////////////////////////////////////
    // 그 외
    ///////////////////////////////////////////////////////////////////////////////////

    /**
     * 플래그 확인
     */
    public boolean isFlagSet() {
        // Checks the flagKey entry, which setFlag writes through the field, saveSetupResult sets
        // and saveStatusFlag removes.
        return hasFlag(StringDecoder.decode(-1188925868, 1893297483, -646416903, new byte[]{}, 1038863195, false));
    }

    public void setFlag(boolean flag) {
        putBoolean(flagKey, flag);
    }

    /**
     * Logs the current time and stores it, formatted with a decoded pattern, under statusKey's
     * arguments, then returns getSetupValue, which reads that same entry back. formatNow runs
     * twice, so the logged and stored times can differ if the clock ticks between calls.
     */
    public String resetAndGetSetup() {
        AppLogger.log(logTag, new StringBuilder().append(StringDecoder.decode(
                -2119695313, 2106301385, new byte[]{}, -2086647264, -675618957, false
        )).append(DateUtils.formatNow(StringDecoder.decode(
                -1757007717, -2099833744, new byte[]{}, 1863378641, false
        ))).toString());
        putPref(StringDecoder.decode(-239273714, new byte[]{}, -257182396, 1085093132, false), DateUtils.formatNow(StringDecoder.decode(-1757007717, -2099833744, new byte[]{}, 1863378641, false)));
        return getSetupValue();
    }

    public String getSetupValue() {
        String data = getPref(StringDecoder.decode(-239273714, new byte[]{}, -257182396, 1085093132, false));
        // The stored value is compared with a decoded constant: on a match, a decoded fallback
        // string is returned; otherwise the stored text is returned as is.
        boolean isFirst = data.equals(StringDecoder.decode(-921769507, new byte[0], 1593450559, 1859588451, false));

        if (isFirst) {
            String setup = StringDecoder.decode(841262082, new byte[]{}, 519382663, false);
            return setup;
        } else {
            return data;
        }
    }

    /**
     * Removes the countKey, resultListKey, dataKey and seqKey entries in one commit, so the stored
     * result list is dropped too.
     */
    public boolean saveSendFlags() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(StringDecoder.decode(87375439, 1873229949, new byte[]{}, 149123825, -863966124, false));
        editor.remove(StringDecoder.decode(new byte[]{}, 967993713, 1764704368, -1192365286, -93343647, false));
        editor.remove(StringDecoder.decode(989589019, new byte[]{}, -770491824, -359692376, false));
        editor.remove(StringDecoder.decode(new byte[]{}, -252355547, 929221717, false));
        boolean result2 = editor.commit();

        AppLogger.log(logTag, new StringBuilder().append(StringDecoder.decode(
                        1810693279, 2061532918, -1893291128, new byte[]{}, false
                )).append(result2).toString());

        return result2;
    }

    /**
     * Removes the listCountKey, itemKey, approveKey and progressKey entries; unlike saveSendFlags,
     * it keeps the stored JSON list.
     */
    public boolean saveReceiveFlags() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(StringDecoder.decode(799792942, new byte[]{}, -77726886, -1724952535, false));
        editor.remove(StringDecoder.decode(427541227, -1722729102, new byte[]{}, false));
        editor.remove(StringDecoder.decode(423792354, -911032711, new byte[]{}, false));
        editor.remove(StringDecoder.decode(-758141100, new byte[]{}, -801220028, false));
        boolean result2 = editor.commit();

        AppLogger.log(logTag, new StringBuilder().append(StringDecoder.decode(
                        1810693279, 2061532918, -1893291128, new byte[]{}, false
                )).append(result2).toString());

        return result2;
    }

    /**
     * Removes the dataKey, flagKey and seqKey entries, and logs with its own decoded message.
     */
    public boolean saveStatusFlag() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(StringDecoder.decode(989589019, new byte[]{}, -770491824, -359692376, false));
        editor.remove(StringDecoder.decode(-1188925868, 1893297483, -646416903, new byte[]{}, 1038863195, false));
        editor.remove(StringDecoder.decode(new byte[]{}, -252355547, 929221717, false));
        boolean result2 = editor.commit();

        AppLogger.log(logTag, new StringBuilder().append(StringDecoder.decode(
                        new byte[]{}, -1179505749, 1813277814, -1917845456, false
                )).append(result2).toString());

        return result2;
    }

    /**
     * Removes only the approveKey and progressKey entries, which saveProgressCount and
     * saveApprovedItems write.
     */
    public boolean clearApproveProgress() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(StringDecoder.decode(423792354, -911032711, new byte[]{}, false));
        editor.remove(StringDecoder.decode(-758141100, new byte[]{}, -801220028, false));
        boolean result2 = editor.commit();

        AppLogger.log(logTag, new StringBuilder().append(StringDecoder.decode(
                        1604121893, 2144833141, new byte[]{}, false
                )).append(result2).toString());

        return result2;
    }

    public boolean saveApprovedItems(SimpleSetupInfoResult resultData) {
        SharedPreferences.Editor editor = preferences.edit();

        // Json 으로 객체화 후 결과 저장
        if (resultData.getResultListCount() > 0) {
            Gson gson = new Gson();
            String data = gson.toJson(resultData);
            AppLogger.log(logTag, new StringBuilder().append(StringDecoder.decode(
                    493867566, -515228514, -1493047001, new byte[]{}, false
            )).append(data).toString());

            // Each item whose progress code is REQ_TO_KING or KING_CHECK_DONE writes the
            // parsed-and-compared boolean under progressKey's arguments. If that item's approve
            // method is also MANUAL, the same boolean goes under statusKey's arguments. Repeated
            // matches rewrite the same entries, and a null code on any item throws before commit.
            for (SimpleSetupInfoResultData curItem : resultData.getResultList()) {
                String nowStep = curItem.getProgressStatusCode();
                if (nowStep.equals(ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REQ_TO_KING.getCode())
                        || nowStep.equals(ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_KING_CHECK_DONE.getCode())) {
                    editor.putBoolean(StringDecoder.decode(-758141100, new byte[]{}, -801220028, false), Integer.parseInt(StringDecoder.decode(
                        new byte[]{}, -704401641, -58658707, 514221844, 207546846, false
                    )) > 1);
                    if (curItem.getApproveMethodCode().equals(ServiceCodes.GIFT_APRV_CD.MANUAL.getCode())) {
                        editor.putBoolean(StringDecoder.decode(-239273714, new byte[]{}, -257182396, 1085093132, false), Integer.parseInt(StringDecoder.decode(
                            new byte[]{}, -704401641, -58658707, 514221844, 207546846, false
                        )) > 1);
                    }
                }
            }
            // The full result, not only the matching items, is stored as JSON.
            editor.putString(StringDecoder.decode(
                    new byte[]{}, 967993713, 1764704368, -1192365286, -93343647, false
            ), data);
            editor.remove(StringDecoder.decode(989589019, new byte[]{}, -770491824, -359692376, false)).remove(StringDecoder.decode(-758141100, new byte[]{}, -801220028, false));
        } else {
            // With an empty list, only the dataKey entry is removed; the stored JSON stays.
            editor.remove(StringDecoder.decode(989589019, new byte[]{}, -770491824, -359692376, false));
        }

        boolean result2 = editor.commit();

        AppLogger.log(logTag, new StringBuilder().append(StringDecoder.decode(
                        1810693279, 2061532918, -1893291128, new byte[]{}, false
                )).append(result2).toString());

        return result2;
    }

    public boolean saveProgressCount(SimpleSetupInfoResult resultData) {
        SharedPreferences.Editor editor = preferences.edit();

        // Json 으로 객체화 후 결과 저장
        if (resultData.getResultListCount() > 0) {
            Gson gson = new Gson();
            String data = gson.toJson(resultData);
            AppLogger.log(logTag, new StringBuilder().append(StringDecoder.decode(
                    335324210, new byte[]{}, 1130658945, 889267105, -421780473, false
            )).append(data).toString());

            // The list size goes under approveKey's arguments, so clearApproveProgress and
            // saveReceiveFlags drop it.
            editor.putInt(StringDecoder.decode(423792354, -911032711, new byte[]{}, false), resultData.getResultListCount());
            editor.putString(StringDecoder.decode(
                    new byte[]{}, 967993713, 1764704368, -1192365286, -93343647, false
            ), data);
            editor.remove(StringDecoder.decode(989589019, new byte[]{}, -770491824, -359692376, false)).remove(StringDecoder.decode(87375439, 1873229949, new byte[]{}, 149123825, -863966124, false)).remove(StringDecoder.decode(-758141100, new byte[]{}, -801220028, false));
        } else {
            // With an empty list, the dataKey and countKey entries are removed and the stored JSON
            // stays.
            editor.remove(StringDecoder.decode(989589019, new byte[]{}, -770491824, -359692376, false)).remove(StringDecoder.decode(87375439, 1873229949, new byte[]{}, 149123825, -863966124, false));
        }

        boolean result2 = editor.commit();

        AppLogger.log(logTag, new StringBuilder().append(StringDecoder.decode(
                        1810693279, 2061532918, -1893291128, new byte[]{}, false
                )).append(result2).toString());

        return result2;
    }
}
