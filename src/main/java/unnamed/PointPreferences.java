/*
 * Keeps a member's point figures in a private SharedPreferences file, reached through one lazily
 * created instance. A caller first calls initialize or getInstance with a Context; the first call
 * builds the instance and opens the file, and later contexts are ignored. savePointResult and
 * saveExpiringPointResult take a PointResult, log its fields, replace empty figures with one
 * shared decoded default, and write everything plus a boolean flag in one commit. clearPointData
 * overwrites five string keys with that default, and the getKey methods each read one string key
 * through the inherited getStringValue. Every key, log label and the file name are produced at
 * runtime by StringDecoder calls.
 */
package unnamed;

import android.content.Context;

import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;

/**
 * 기능 : 포인트 환경 설정 레이어
 **/
public class PointPreferences extends BasePreferences {

    /**
     * Log tag passed to every DebugLog.print call in this class; it is set once in the constructor
     * and never changes.
     */
    public final String tag;
    /**
     * Shared instance set by initialize or getInstance; it stays null until one of them has run,
     * so a direct read before that sees null.
     */
    public static PointPreferences instance;

    /**
     * 목적 : private Constructor
     * 인수 : 애플리케이션 컨텍스트
     * 반환값 : 없음
     */
    private PointPreferences(Context context) {
        // The BasePreferences constructor runs before the inherited preferences field is replaced,
        // so every editor and getStringValue lookup below works on the file opened here.
        super(context);
        tag = "";
        context = context;
        // The file name comes from the same StringDecoder call, with the same arguments, that both
        // save methods use as the key for the member management number. MODE_PRIVATE limits the
        // file to this app.
        preferences = context.getSharedPreferences(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1633217508,
                -1474517454, 1702081314, -523843934, false), Context.MODE_PRIVATE);
    }

    /**
     * 목적 : 싱글톤 패턴 초기화
     * 인수 : Context
     * 반환값 : 없음
     */
    public synchronized static void initialize(Context context) {
        // Creates the instance only on the first call; a later call with another Context leaves
        // the existing instance and its file as they are.
        if (instance == null) {
            instance = new PointPreferences(context);
        }
    }

    /**
     * 목적 : 싱글톤 패턴 초기화 인스턴스 반환
     * 인수 : Context
     * 반환값 : PointPreferences
     */
    public synchronized static PointPreferences getInstance(Context context) {
        // Unlike initialize, this also hands back the instance, creating it from the given Context
        // if neither method has run yet; both are static synchronized, so they lock the class and
        // cannot construct at the same time.
        if (instance == null) {
            synchronized (PointPreferences.class) {
                instance = new PointPreferences(context);
            }
        }

        // Once created, the same object is returned on every call, whatever Context is passed.
        return instance;
    }

    /**
     * 목적 : 앱에서 사용되는 포인트 데이터 적재
     * 인수 : PointResult
     * 반환값 : boolean
     */
    public boolean savePointResult(PointResult result) {
        // Empty figures are filled in on this object through its setters further down, before
        // anything is stored.
        PointResultData pointResultData = result.getResultData();

        // Each log line joins a decoded label with one field; logging happens before defaults are
        // applied, so empty fields appear in the log as they arrived.
        DebugLog.print(tag, StringDecoder.decodeSecondBytesThreeKeys(-1100674528,
                new byte[]{}, 1266353507, -82561350,
                false) + pointResultData.getMemberManageNo());
        DebugLog.print(tag, StringDecoder.decodeTrailingBytesThreeKeys(-887688263, 1809833850,
                -1247735287, new byte[]{},
                false) + pointResultData.getCumulatePoint());
        DebugLog.print(tag, StringDecoder.decodeTrailingBytesTwoKeys(-904111757, -1834903722,
                new byte[]{47, -108, 3, 104, 85, 51}, false) + pointResultData.getPtuPoint());
        DebugLog.print(tag, StringDecoder.decodeSecondBytesFourKeys(323688287,
                new byte[]{-55, 18, 74, 32, 40, -6},
                1328445736, 1960317246,
                -642575950, false) + pointResultData.getRemainPoint());
        DebugLog.print(tag, StringDecoder.decodeTrailingBytesFourKeys(1447704944, 534173573, 201447060,
                629617199, new byte[]{94, -98, 67, 86, 81, 116, -95, 34},
                false) + pointResultData.getExpinctPoint());
        DebugLog.print(tag, StringDecoder.decodeFourthBytesFourKeys(1401213777,
                1231054860, 1514552392,
                new byte[]{89, -123, 69, -112, 53, 77, -38, 22, -92}, -989758160, false)
                + pointResultData.getExpiSchdSum());

        DebugLog.print(tag, StringDecoder.decodeSecondBytesThreeKeys(1013894547, new byte[]{95, -128, 126, 80,
                        52, -117, -114, 30, 101, -97, 96, -113, -64, 98, -83, 59, 70, -30, -110,
                        -67, -95, 79, -34, -97, -114, -112, -73, 95, -10, -67, 81, -114,
                        -15, -44, -98, -91, 14, -1, -7, 0, -64, 67, -56, -66, -16, 1, -93,
                        -96, -35, -25, 50, -115, -33, -32, -81, -58, -80, -35},
                -942368148, 1512850490, false) + pointResultData.getSchdPoint());

        DebugLog.print(tag, StringDecoder.decodeInnerBytesThreeKeys(-1285275375,
                new byte[]{115, 11, -13, 23, 86, 20},
                -1819082213, 417793674,
                false) + pointResultData.getUsePoint());

        // The five figures checked here get the same decoded default that clearPointData writes
        // when they arrive as empty strings; ExpiSchdSum and UsePoint are stored as received.
        // length() is called directly, so these five getters must not return null at this point.
        if (pointResultData.getCumulatePoint().length() == 0)
            pointResultData.setCumulatePoint(StringDecoder.decodeTrailingBytesTwoKeys(119721109, -2095931909, new byte[]{-76}, false));
        if (pointResultData.getPtuPoint().length() == 0)
            pointResultData.setPtuPoint(StringDecoder.decodeTrailingBytesTwoKeys(119721109, -2095931909, new byte[]{-76}, false));
        if (pointResultData.getRemainPoint().length() == 0)
            pointResultData.setRemainPoint(StringDecoder.decodeTrailingBytesTwoKeys(119721109, -2095931909, new byte[]{-76}, false));
        if (pointResultData.getExpinctPoint().length() == 0)
            pointResultData.setExpinctPoint(StringDecoder.decodeTrailingBytesTwoKeys(119721109, -2095931909, new byte[]{-76}, false));
        if (pointResultData.getSchdPoint().length() == 0)
            pointResultData.setSchdPoint(StringDecoder.decodeTrailingBytesTwoKeys(119721109, -2095931909, new byte[]{-76}, false));

        // All nine writes go into one Editor and are saved together by commit, which writes
        // synchronously and returns false if the write fails. The boolean flag is set to true on
        // every save. The keys for ExpinctPoint and SchdPoint differ only in the third decoder
        // key, and the keys for ExpiSchdSum and UsePoint differ in the third key and the length of
        // their byte arrays.
        boolean commit = preferences.edit()
                .putBoolean(StringDecoder.decodeSecondBytesFourKeys(-1158731454,
                        new byte[]{88, -121, -122,
                                -50, 79, -17}, -1053838081, 981337396,
                        -1508816, false), true)
                .putString(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1633217508,
                        -1474517454, 1702081314, -523843934, false),
                        pointResultData.getMemberManageNo())
                .putString(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, -527303054,
                        -1734587940, -320139425, -1813071361, false),
                        pointResultData.getCumulatePoint())
                .putString(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, -1530875218,
                        -2010210457, 490593939, -174566642, false),
                        pointResultData.getPtuPoint())
                .putString(StringDecoder.decodeTrailingBytesNoFlag(1219057630,
                        323529627, -965341841,
                        new byte[]{-63, -25, 43, -127, 17, 81}),
                        pointResultData.getRemainPoint())
                .putString(StringDecoder.decodeTrailingBytesThreeKeys(778921966, -1728727709, -1002075682,
                        new byte[]{-46, 98, -96, -2, -15, -7, 66, 82, -91}, false),
                        pointResultData.getExpinctPoint())
                .putString(StringDecoder.decodeTrailingBytesThreeKeys(2021183319, 256408288, 2123310346,
                        new byte[]{110, 46, -88, -103, -90, 47, -7, 54, -122, -56, 9, 88},
                        false), pointResultData.getExpiSchdSum())
                .putString(StringDecoder.decodeTrailingBytesThreeKeys(778921966, -1728727709, -1783289957,
                        new byte[]{-46, 98, -96, -2, -15, -7, 66, 82, -91},
                        false), pointResultData.getSchdPoint())
                .putString(StringDecoder.decodeTrailingBytesThreeKeys(2021183319, 256408288, 1607653143,
                        new byte[]{110, 46, -88, -103, -90, 47, -7, 54}, false),
                        pointResultData.getUsePoint()).commit();

        // Logs the commit outcome with a decoded label; the same boolean goes back to the caller,
        // so true means the write reached storage.
        DebugLog.print(tag, StringDecoder.decodeFourthBytesFourKeys(-1282312852,
                -48359506, 1936694561,
                new byte[]{120, 88, 109, 65, 107, 19},
                -1282988199, false) + commit);
        return commit;
    }

    /**
     * 목적 : 포인트 데이터 적재
     * 인수 : PointResult
     * 반환값 : boolean
     */
    public boolean saveExpiringPointResult(PointResult result) {
        // Follows the same flow as savePointResult and writes the same keys; only two log labels
        // and one extra default for ExpiSchdSum differ.
        PointResultData pointResultData = result.getResultData();

        DebugLog.print(tag, StringDecoder.decodeSecondBytesThreeKeys(-1100674528,
                new byte[]{}, 1266353507, -82561350,
                false) + pointResultData.getMemberManageNo());
        DebugLog.print(tag, StringDecoder.decodeTrailingBytesThreeKeys(-887688263, 1809833850,
                -1247735287, new byte[]{},
                false) + pointResultData.getCumulatePoint());
        DebugLog.print(tag, StringDecoder.decodeTrailingBytesTwoKeys(-904111757, -1834903722,
                new byte[]{47, -108, 3, 104, 85, 51}, false) + pointResultData.getPtuPoint());
        DebugLog.print(tag, StringDecoder.decodeSecondBytesFourKeys(323688287,
                new byte[]{-55, 18, 74, 32, 40, -6},
                1328445736, 1960317246,
                -642575950, false) + pointResultData.getRemainPoint());
        DebugLog.print(tag, StringDecoder.decodeTrailingBytesFourKeys(1447704944, 534173573, 201447060,
                629617199, new byte[]{94, -98, 67, 86, 81, 116, -95, 34},
                false) + pointResultData.getExpinctPoint());
        DebugLog.print(tag, StringDecoder.decodeFourthBytesFourKeys(1401213777,
                1231054860, 1514552392,
                new byte[]{89, -123, 69, -112, 53, 77, -38, 22, -92}, -989758160, false)
                + pointResultData.getExpiSchdSum());

        // This label and the next come from different decoder calls than the matching lines in
        // savePointResult, while the logged values come from the same getters.
        DebugLog.print(tag, StringDecoder.decodeTrailingBytesFourKeys(-674420196, 1544004923, -1626293989,
                1031441909, new byte[]{108, -113, 83, 36, 110, 64, 44,
                        116, 86, -68, -21, -8, 49, 99, -83, 117, 62, -11, -30, -71, 55, 67,
                        -113, -85, -5, -40, 7, -108, -41, -74, -82, -15, -83, 76, -35, 74},
                false) + pointResultData.getSchdPoint());

        DebugLog.print(tag, StringDecoder.decodeLeadingBytesFourKeys(new byte[]{-23, -99, -97},
                -1756681283, -1285192637, 1055941972, -877292874, false)
                + pointResultData.getUsePoint());

        if (pointResultData.getCumulatePoint().length() == 0)
            pointResultData.setCumulatePoint(StringDecoder.decodeTrailingBytesTwoKeys(119721109, -2095931909, new byte[]{-76}, false));
        if (pointResultData.getPtuPoint().length() == 0)
            pointResultData.setPtuPoint(StringDecoder.decodeTrailingBytesTwoKeys(119721109, -2095931909, new byte[]{-76}, false));
        if (pointResultData.getRemainPoint().length() == 0)
            pointResultData.setRemainPoint(StringDecoder.decodeTrailingBytesTwoKeys(119721109, -2095931909, new byte[]{-76}, false));
        if (pointResultData.getExpinctPoint().length() == 0)
            pointResultData.setExpinctPoint(StringDecoder.decodeTrailingBytesTwoKeys(119721109, -2095931909, new byte[]{-76}, false));
        if (pointResultData.getSchdPoint().length() == 0)
            pointResultData.setSchdPoint(StringDecoder.decodeTrailingBytesTwoKeys(119721109, -2095931909, new byte[]{-76}, false));
        // ExpiSchdSum is the only field checked for null as well as empty, so a missing sum is
        // stored as the default; the five checks above still require non-null strings.
        if (pointResultData.getExpiSchdSum() == null || pointResultData.getExpiSchdSum().length() == 0)
            pointResultData.setExpiSchdSum(StringDecoder.decodeTrailingBytesTwoKeys(119721109, -2095931909, new byte[]{-76}, false));

        // The keys match savePointResult one for one, so a later call of either save method
        // overwrites what the other stored.
        boolean commit = preferences.edit()
                .putBoolean(StringDecoder.decodeSecondBytesFourKeys(-1158731454,
                        new byte[]{88, -121, -122,
                                -50, 79, -17}, -1053838081, 981337396,
                        -1508816, false), true)
                .putString(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1633217508,
                        -1474517454, 1702081314, -523843934, false),
                        pointResultData.getMemberManageNo())
                .putString(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, -527303054, -1734587940,
                        -320139425, -1813071361, false), pointResultData.getCumulatePoint())
                .putString(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, -1530875218,
                        -2010210457, 490593939, -174566642, false), pointResultData.getPtuPoint())
                .putString(StringDecoder.decodeTrailingBytesNoFlag(1219057630,
                        323529627, -965341841,
                        new byte[]{-63, -25, 43, -127, 17, 81}), pointResultData.getRemainPoint())
                .putString(StringDecoder.decodeTrailingBytesThreeKeys(778921966,
                        -1728727709, -1002075682,
                        new byte[]{-46, 98, -96, -2, -15, -7, 66, 82, -91},
                        false), pointResultData.getExpinctPoint())
                .putString(StringDecoder.decodeTrailingBytesThreeKeys(2021183319,
                        256408288, 2123310346,
                        new byte[]{110, 46, -88, -103, -90, 47, -7, 54, -122, -56, 9,
                                88}, false), pointResultData.getExpiSchdSum())
                .putString(StringDecoder.decodeTrailingBytesThreeKeys(778921966,
                        -1728727709, -1783289957,
                        new byte[]{-46, 98, -96, -2, -15, -7,
                                66, 82, -91}, false), pointResultData.getSchdPoint())
                .putString(StringDecoder.decodeTrailingBytesThreeKeys(2021183319,
                        256408288, 1607653143,
                        new byte[]{110, 46, -88, -103, -90,
                                47, -7, 54}, false), pointResultData.getUsePoint()).commit();

        DebugLog.print(tag, StringDecoder.decodeFourthBytesFourKeys(-1282312852,
                -48359506, 1936694561,
                new byte[]{120, 88, 109, 65, 107, 19},
                -1282988199, false) + commit);
        return commit;
    }

    /**
     * 목적 : 앱에서 사용되는 포인트 데이터 초기화
     * 인수 : 없음
     * 반환값 : boolean
     */
    public boolean clearPointData() {
        // Resets five string keys to the shared default in a single commit. The boolean flag set
        // by the save methods is not written here and keeps its value. The second write uses the
        // same decoder call and arguments that getKeyOne reads, so getKeyOne looks up the value
        // stored here.
        boolean commit = preferences.edit()
                .putString(StringDecoder.decodeSecondBytesFourKeys(-931290159,
                        new byte[]{}, 1450890017, 1346946360, 1914657346,
                        false), StringDecoder.decodeTrailingBytesTwoKeys(119721109, -2095931909, new byte[]{-76}, false))
                .putString(StringDecoder.decodeLeadingBytesThreeKeys(new byte[]{}, 749275297, -154880513,
                        1430571216, false), StringDecoder.decodeTrailingBytesTwoKeys(119721109, -2095931909, new byte[]{-76}, false))
                .putString(StringDecoder.decodeThirdBytesFourKeys(1294873657, -1913556604,
                        new byte[]{}, 480939593, -1722996493, false),
                        StringDecoder.decodeTrailingBytesTwoKeys(119721109, -2095931909, new byte[]{-76}, false))
                .putString(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, -1900536482,
                        -2146005116, -648001319, 313229866, false),
                        StringDecoder.decodeTrailingBytesTwoKeys(119721109, -2095931909, new byte[]{-76}, false))
                .putString(StringDecoder.decodeLeadingBytesTwoKeys(new byte[]{}, -1078748443,
                        1602473471, false),
                        StringDecoder.decodeTrailingBytesTwoKeys(119721109, -2095931909, new byte[]{-76}, false))
                .commit();

        // Uses the same decoded label as the commit logs of both save methods.
        DebugLog.print(tag, StringDecoder.decodeFourthBytesFourKeys(-1282312852,
                -48359506, 1936694561,
                new byte[]{120, 88, 109, 65, 107, 19},
                -1282988199, false) + commit);
        return commit;
    }

    /**
     * 목적 : 저장된 값 반환
     * 인수 : 없음
     * 반환값 : String
     */
    public String getKeyOne() {
        // Reads through the inherited getStringValue, which decides what comes back when the key
        // has never been written.
        return getStringValue(StringDecoder.decodeLeadingBytesThreeKeys(new byte[]{}, 749275297,
                -154880513, 1430571216, false));
    }

    /**
     * 목적 : 저장된 값 반환
     * 인수 : 없음
     * 반환값 : String
     */
    public String getKeyTwo() {
        // getKeyTwo through getKeyEight follow the same pattern as getKeyOne, each with its own
        // decoder call. None of those calls repeats the arguments of a write made in this class.
        return getStringValue(StringDecoder.decodeLeadingBytesTwoKeys(new byte[]{}, -883081035,
                1248298789, false));

    }

    /**
     * 목적 : 저장된 값 반환
     * 인수 : 없음
     * 반환값 : String
     */
    public String getKeyThree() {
        return getStringValue(StringDecoder.decodeLeadingBytesFourKeys(new byte[]{}, 1092004962,
                322031869, 1376716239, 1954644463, false));
    }

    /**
     * 목적 : 저장된 값 반환
     * 인수 : 없음
     * 반환값 : String
     */
    public String getKeyFour() {
        return getStringValue(StringDecoder.decodeSecondBytesThreeKeys(-89160116,
                new byte[]{}, -1996844223,
                -672250616, false));
    }

    /**
     * 목적 : 저장된 값 반환
     * 인수 : 없음
     * 반환값 : String
     */
    public String getKeyFive() {
        return getStringValue(StringDecoder.decodeLeadingBytesThreeKeys(new byte[]{}, -278772529,
                -808773740, -227418017, false));
    }

    /**
     * 목적 : 저장된 값 반환
     * 인수 : 없음
     * 반환값 : String
     */
    public String getKeySix() {
        return getStringValue(StringDecoder.decodeLeadingBytesThreeKeys(new byte[]{}, 1529695117,
                1661436889, 1370383441, false));

    }

    /**
     * 목적 : 저장된 값 반환
     * 인수 : 없음
     * 반환값 : String
     */
    public String getKeySeven() {
        // Uses the four-key trailing variant of the decoder, unlike the earlier getters, but still
        // passes a single key string to getStringValue.
        return getStringValue(StringDecoder.decodeTrailingBytesFourKeys(754393042, 1389507517,
                -1952040759, -1898347061, new byte[]{}, false));
    }

    /**
     * 목적 : 저장된 값 반환
     * 인수 : 없음
     * 반환값 : String
     */
    public String getKeyEight() {
        // Like the other getters, it writes nothing and leaves the file unchanged.
        return getStringValue(StringDecoder.decodeFourthBytesFourKeys(-518699725, -1848364679,
                1635405960, new byte[]{}, -843218760, false));
    }
}
