/*
 * Keeps a signed-in user's login and account state in a private SharedPreferences file, reached
 * through a lazily created singleton. After login, saveLoginInfo writes member and corporation
 * fields in one commit. saveMainInfo writes service-availability flags and ride-time ranges from a
 * main-info response. The many getters then read those keys back one at a time. Each key is
 * produced by StringDecoder where it is used, so a getter stays paired with its setter or save
 * method only because both pass the same decode arguments.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galvovex.sslio.dto.response.BizLoginResponse;
import com.galvovex.sslio.dto.response.BizMainInfoResponse;

import java.util.HashSet;
import java.util.Set;

public class LoginPrefs extends BasePrefs {
    public final String placeholder = "";

    /**
     * Public and mutable; assigned only while null, by initialize or getInstance, and never reset
     * by this class.
     */
    public static LoginPrefs instance;

    private LoginPrefs(Context context) {
        super(context);
        this.context = context;
        // Replaces the preferences field with a private-mode file whose name is decoded here.
        // clear, the string-set methods and both save methods read and write that field directly.
        this.preferences = context.getSharedPreferences(StringDecoder.decodeString(-771785826, -1215244537, -1448500811, new byte[]{}, false), Context.MODE_PRIVATE);
    }

    /**
     * LoginPrefs를 초기화합니다. 이미 생성된 인스턴스가 있으면 아무 것도 하지 않습니다.
     * @param context 애플리케이션 컨텍스트
     */
    public static synchronized void initialize(Context context) {
        // The context from the first call wins; later calls with a different context are ignored.
        if (instance == null) {
            instance = new LoginPrefs(context);
        }
    }

    /**
     * LoginPrefs 인스턴스를 반환합니다. 인스턴스가 없으면 새로 생성합니다.
     * @param context 인스턴스 생성 시 사용할 컨텍스트
     * @return LoginPrefs 인스턴스
     */
    public static synchronized LoginPrefs getInstance(Context context) {
        // Creates the instance on first use exactly as initialize does, so whichever of the two
        // runs first fixes the context.
        if (instance == null) {
            synchronized (LoginPrefs.class) {
                instance = new LoginPrefs(context);
            }
        }
        return instance;
    }


    /** The token that the Biz login saved. */
    public String getAccessToken() {
        // Uses the same decode arguments as setSavedValue, getSavedValue, clearSavedValue and the
        // token write in saveLoginInfo, so all of them share one stored value.
        return getString(StringDecoder.decodeString(-618989912, 2121728453, 182922754, new byte[]{}, false));
    }

    public boolean isTokenValid() {
        // Checks only that the value is non-empty: null or "" gives false, and any other string
        // gives true, whatever its content.
        return !TextUtils.isEmpty(getAccessToken());
    }

    /** Removes every saved login value (logout, a blocked user). */
    public void clear() {
        // Drops every key in this file, including the token, the flags and both string sets. The
        // result of the synchronous commit is discarded.
        preferences.edit().clear().commit();
    }

    public void setStoredLabel(String storedLabel) {
        this.putString(StringDecoder.decodeString(1620651955, new byte[]{}, -125701720, false), storedLabel);
    }

    public String getStoredLabel() {
        return getString(StringDecoder.decodeString(1620651955, new byte[]{}, -125701720, false));
    }

    public void clearStoredLabel() {
        // Overwrites the key with a decoded constant instead of removing it, so getStoredLabel
        // afterwards returns that constant.
        putString(StringDecoder.decodeString(1620651955, new byte[]{}, -125701720, false), StringDecoder.decodeString(-332517992, -1012850101, new byte[0], false));
    }




    public String getCachedName() {
        return getString(StringDecoder.decodeString(548500892, -1871611950, new byte[]{}, 1565913569, 767870374, false));
    }
    
    public void setCachedName(String name) {
        putString(StringDecoder.decodeString(548500892, -1871611950, new byte[]{}, 1565913569, 767870374, false), name);
    }
    
    public String getCachedPhone() {
        return getString(StringDecoder.decodeString(-856546374, 554049175, 794743077, new byte[]{}, 510476131, false));
    }
    
    public void setCachedPhone(String phone) {
        putString(StringDecoder.decodeString(-856546374, 554049175, 794743077, new byte[]{}, 510476131, false), phone);
    }
    
    public boolean isStoredSessionActive() {
        return getBoolean(StringDecoder.decodeString(1402882462, -2097620692, -1267408556, new byte[]{}, -1206293369, false));
    }
    
    public void setStoredSessionActive(boolean active) {
        putBoolean(StringDecoder.decodeString(1402882462, -2097620692, -1267408556, new byte[]{}, -1206293369, false), active);
    }
    
    /**
     * Stores true only when the decoded text parses to an integer greater than 1; text that does
     * not parse throws NumberFormatException before anything is written. saveLoginInfo writes the
     * same key but compares a different decoded number against 0.
     */
    public void setSavedFlag() {
        putBoolean(StringDecoder.decodeString(new byte[]{}, -267461500, 1984679450, 1968353673, 1492707126, false),
                Integer.parseInt(StringDecoder.decodeString(313478799, 470762928, 1252241221, new byte[]{}, false)) > 1);
    }

    public void setSavedValue(String savedValue) {
        // Writes the key that getAccessToken reads, so calling this replaces the token and changes
        // what isTokenValid reports.
        putString(StringDecoder.decodeString(-618989912, 2121728453, 182922754, new byte[]{}, false), savedValue);
    }

    public String getSavedValue() {
        return getString(StringDecoder.decodeString(-618989912, 2121728453, 182922754, new byte[]{}, false));
    }
    
    public void clearSavedValue() {
        // Like clearStoredLabel, this writes a decoded constant rather than removing the key, and
        // the token check then judges that constant.
        putString(StringDecoder.decodeString(-618989912, 2121728453, 182922754, new byte[]{}, false), StringDecoder.decodeString(-332517992, -1012850101, new byte[0], false));
    }

    public boolean isStoredAutoLogin() {
        return getBoolean(StringDecoder.decodeString(1979726693, -1901440107, 1616459310, 1140665253, new byte[]{}, false));
    }
    
    public void setStoredAutoLogin(boolean autoLogin) {
        putBoolean(StringDecoder.decodeString(1979726693, -1901440107, 1616459310, 1140665253, new byte[]{}, false), autoLogin);
    }
    
    
    public boolean isSavedFlag() {
        return getBoolean(StringDecoder.decodeString(new byte[]{}, -267461500, 1984679450, 1968353673, 1492707126, false));
    }
    
    public void setAltValue(String altValue) {
        putString(StringDecoder.decodeString(1351347720, 1027488300, new byte[]{}, 1024771723, false), altValue);
    }
    
    public String getAltValue() {
        return getString(StringDecoder.decodeString(1351347720, 1027488300, new byte[]{}, 1024771723, false));
    }

    public void resetStoredSet() {
        // Leaves the key present but holding an empty set, which getStoredSet returns just as it
        // would for a missing key.
        saveStoredSet(new HashSet<String>());
    }

    public boolean saveStoredSet(HashSet<String> stringSet) {
        // Returns the commit result, so a caller can tell whether the set reached storage.
        return preferences.edit().putStringSet(StringDecoder.decodeString(-1336263471, new byte[]{}, 1088776467, false), stringSet).commit();
    }

    public Set<String> getStoredSet() {
        // Falls back to a new empty set when the key is absent, so callers never receive null from
        // this path.
        return preferences.getStringSet(StringDecoder.decodeString(-1336263471, new byte[]{}, 1088776467, false), new HashSet<>());
    }
    


    public String getStoredMemberNo() {
        return getString(StringDecoder.decodeString(new byte[]{}, 1349283621, 1030123725, -1712345403, -1222137190, false));
    }
    
    public void setStoredMemberNo(String memberNo) {
        putString(StringDecoder.decodeString(new byte[]{}, 1349283621, 1030123725, -1712345403, -1222137190, false), memberNo);
    }

    public String getStoredMemberName() {
        return getString(StringDecoder.decodeString(1915922505, 1532912039, 407243936, -2038101889, new byte[]{}, false));
    }
    
    public String getStoredBccmMemberId() {
        return getString(StringDecoder.decodeString(-1473462549, -341198598, new byte[]{}, false));
    }
    
    public void setStoredBccmMemberId(String bccmMemberId) {
        putString(StringDecoder.decodeString(-1473462549, -341198598, new byte[]{}, false), bccmMemberId);
    }
    
    public String getStoredCorpName() {
        return getString(StringDecoder.decodeString(96941885, new byte[]{}, 1923513936, -1833240980, false));
    }
    
    public boolean isStoredBizCode() {
        return getBoolean(StringDecoder.decodeString(331202719, -1164941127, -1343873844, new byte[]{}, false));
    }
    
    public String getStoredBizcorpMemberYn() {
        return getString(StringDecoder.decodeString(803078502, -113492261, 1076093371, 680678702, new byte[]{}, false));
    }

    public boolean isStoredAdmin() {
        return getBoolean(StringDecoder.decodeString(new byte[]{}, 2055064215, -515446439, 1487981019, 2145567435, false));
    }

    public boolean isStoredAssistant() {
        return getBoolean(StringDecoder.decodeString(new byte[]{}, -475435354, -1352074327, -805439592, -1722270761, false));
    }

    public boolean isStoredNewTerms() {
        return getBoolean(StringDecoder.decodeString(new byte[]{}, -2131121275, 1768438760, false));
    }

    public void setStoredNewTerms(boolean newTerms) {
        putBoolean(StringDecoder.decodeString(new byte[]{}, -2131121275, 1768438760, false), newTerms);
    }

    public boolean isStoredExpiredPwd() {
        return getBoolean(StringDecoder.decodeString(424466954, 1313013391, new byte[]{}, -1834433667, false));
    }
    
    public void setStoredExpiredPwd(boolean expiredPwd) {
        putBoolean(StringDecoder.decodeString(424466954, 1313013391, new byte[]{}, -1834433667, false), expiredPwd);
    }
    
    public int getStoredExpiredPwdPeriod() {
        return getInt(StringDecoder.decodeString(new byte[]{}, -83631361, 1642678725, 886329693, false));
    }
    
    public void setStoredExpiredPwdPeriod(int expiredPwdPeriod) {
        putInt(StringDecoder.decodeString(new byte[]{}, -83631361, 1642678725, 886329693, false), expiredPwdPeriod);
    }

    public boolean isStoredEnableTime() {
        return getBoolean(StringDecoder.decodeString(1225998246, -668179199, -1213021774, -541245460, new byte[]{}, false));
    }
    
    public Set<String> getStoredEnableTimeSet() {
        // Holds the combined time strings that saveMainInfo builds, one per range, with no order
        // kept.
        return preferences.getStringSet(StringDecoder.decodeString(1456767759, new byte[]{}, 1096953481, false), new HashSet<>());
    }
    
    public boolean isStoredEnableTaxi() {
        return getBoolean(StringDecoder.decodeString(new byte[]{}, -96085808, 804689423, -1444367943, false));
    }
    
    public boolean isStoredEnableBusSubway() {
        return getBoolean(StringDecoder.decodeString(-1517587086, 164100420, new byte[]{}, 902155291, 1250127293, false));
    }
    
    public boolean isStoredEnableExpressBus() {
        return getBoolean(StringDecoder.decodeString(-1538030221, new byte[]{}, -2145621207, false));
    }
    
    public boolean isStoredControlStartZone() {
        return getBoolean(StringDecoder.decodeString(-35374343, 520073411, new byte[]{}, false));
    }
    
    public boolean isStoredControlArrivalZone() {
        return getBoolean(StringDecoder.decodeString(1675699329, -1063882198, 1716705951, new byte[]{}, false));
    }

    // Long 값을 저장
    public void setStoredLong(Long value) {
        putLong(StringDecoder.decodeString(-515034273, 20895696, -106436681, 1848388768, new byte[]{}, false), value);
    }

    // Long 값을 가져옴
    public Long getStoredLong() {
        return getLong(StringDecoder.decodeString(-515034273, 20895696, -106436681, 1848388768, new byte[]{}, false));
    }

    /**
     * 로그인 응답의 회원/법인 정보를 SharedPreferences에 저장하는 통합 메서드
     * 
     * @param response 로그인 응답
     */
    public boolean saveLoginInfo(com.galvovex.sslio.dto.response.BizLoginResponse response) {
        // One editor collects every write, and nothing persists until the commit at the end. If a
        // getter below throws, for example because getMember or getCorp returns null, none of
        // these edits are saved.
        SharedPreferences.Editor editor = preferences.edit();

        // Same flag key as setSavedFlag, but here it is true when the parsed number is above 0
        // rather than above 1.
        editor.putBoolean(StringDecoder.decodeString(new byte[]{}, -267461500, 1984679450, 1968353673, 1492707126, false),
                Integer.parseInt(StringDecoder.decodeString(-1672623410, -1887687388, -2137856588, 1022190679, new byte[]{}, false)) > 0);
        
        // 토큰이 있을 때만 저장
        if (!TextUtils.isEmpty(response.getToken())) {
            // An empty or null token leaves the token from an earlier login in place, so
            // isTokenValid can still report true.
            editor.putString(StringDecoder.decodeString(-618989912, 2121728453, 182922754, new byte[]{}, false), response.getToken());
        }

        // getMember is called again for each field below, so it must return a non-null member for
        // the whole method.
        final String memberNo = response.getMember().getMemberNo();
        final String memberName = response.getMember().getMemberName();
        
        // 1. 기본 회원 정보 저장
        editor.putString(StringDecoder.decodeString(new byte[]{}, 1349283621, 1030123725, -1712345403, -1222137190, false), memberNo);    // 회원번호
        editor.putString(StringDecoder.decodeString(1915922505, 1532912039, 407243936, -2038101889, new byte[]{}, false), memberName);                   // 회원명

        editor.putString(StringDecoder.decodeString(-1473462549, -341198598, new byte[]{}, false),
                response.getMember().getBccmMemberId());


        // 2. 법인 정보 저장
        editor.putString(StringDecoder.decodeString(96941885, new byte[]{}, 1923513936, -1833240980, false), response.getCorp().getBizcorpClientName());

        // TextUtils.equals treats two nulls as equal and one null as unequal. The flag is
        // therefore true only when the member value matches the decoded constant exactly.
        editor.putBoolean(StringDecoder.decodeString(331202719, -1164941127, -1343873844, new byte[]{}, false),
                TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 1345659122, -273145841, 1234864412, 1341273750, false),
                        response.getMember().getBizCodeYn()));
        editor.putString(StringDecoder.decodeString(803078502, -113492261, 1076093371, 680678702, new byte[]{}, false),
                response.getMember().getBizcorpMemberYn());
        editor.putBoolean(StringDecoder.decodeString(new byte[]{}, 2055064215, -515446439, 1487981019, 2145567435, false),
                response.getMember().isAdmin());
        editor.putBoolean(StringDecoder.decodeString(new byte[]{}, -475435354, -1352074327, -805439592, -1722270761, false),
                response.getMember().isAssistant());
        editor.putBoolean(StringDecoder.decodeString(new byte[]{}, -2131121275, 1768438760, false),
                response.getMember().isExistsNewTerms());

        editor.putBoolean(StringDecoder.decodeString(424466954, 1313013391, new byte[]{}, -1834433667, false),
                response.getMember().isExpiredPwd());

        // Stored as an int with putInt, so getStoredExpiredPwdPeriod must read it with getInt
        // under the same key.
        editor.putInt(StringDecoder.decodeString(new byte[]{}, -83631361, 1642678725, 886329693, false),
                response.getMember().getExpiredPwdPeriod());
        
        // Returns false if the write fails. In that case none of the fields above change, since
        // they go out together.
        return editor.commit(); // 하나의 트랜잭션으로 한 번에 저장
    }
    
    /**
     * 메인 정보를 SharedPreferences에 저장하는 메서드
     */
    public boolean saveMainInfo(com.galvovex.sslio.dto.response.BizMainInfoResponse response) {
        // Batches all main-info writes into one commit, just as saveLoginInfo does.
        SharedPreferences.Editor editor = preferences.edit();

        // 4.1 회원의 승차가용시간 설정
        editor.putBoolean(StringDecoder.decodeString(1225998246, -668179199, -1213021774, -541245460, new byte[]{}, false), response.isEnableTime());

        // 승차 가능 시간대마다 시작/종료 시각의 두 번째 글자 뒤에 구분자를 넣어 하나의 문자열로 모음
        Set<String> enableTimeSet = new HashSet<>();
        // getEnableTimes must not be null. An empty list still writes an empty set, which wipes
        // the ranges saved earlier.
        for (BizMainInfoResponse.EnableTimes timeInfo : response.getEnableTimes()) {
            // Each start and end time gets a decoded separator inserted after its second
            // character, and the two are joined by another decoded string. For example, start 0930
            // and end 1800 become 09, separator, 30, joiner, 18, separator, 00. A time shorter
            // than two characters makes insert throw StringIndexOutOfBoundsException. Identical
            // ranges collapse into one entry in the HashSet.
            enableTimeSet.add(new StringBuilder()
                    .append(new StringBuffer(timeInfo.getStartTime()).insert(2, StringDecoder.decodeString(-1175668443, 1033424369, -714420770, -1084192771, new byte[]{}, false)))
                    .append(StringDecoder.decodeString(-556306625, 278990489, -1486771827, new byte[]{}, false))
                    .append(new StringBuffer(timeInfo.getEndTime()).insert(2, StringDecoder.decodeString(-1175668443, 1033424369, -714420770, -1084192771, new byte[]{}, false)))
                    .toString());
        }
        // Replaces the whole stored set rather than merging with it, so a range missing from this
        // response disappears.
        editor.putStringSet(StringDecoder.decodeString(1456767759, new byte[]{}, 1096953481, false), enableTimeSet);

        // 4.2 시스템 정책 설정
        // 4.2.1 택시예약 가능여부
        editor.putBoolean(StringDecoder.decodeString(new byte[]{}, -96085808, 804689423, -1444367943, false), response.isEnableTaxi());

        // 4.2.2 시내버스/지하철 예약 가능여부
        editor.putBoolean(StringDecoder.decodeString(-1517587086, 164100420, new byte[]{}, 902155291, 1250127293, false), response.isEnableBusSubway());

        // 4.2.3 고속버스 예약 가능여부
        editor.putBoolean(StringDecoder.decodeString(-1538030221, new byte[]{}, -2145621207, false), response.isEnableExpressBus());

        // 4.3 출발지 제어 설정
        editor.putBoolean(StringDecoder.decodeString(-35374343, 520073411, new byte[]{}, false), response.isControlStartZone());

        // 4.4 도착지 제어 설정
        editor.putBoolean(StringDecoder.decodeString(1675699329, -1063882198, 1716705951, new byte[]{}, false), response.isControlArrivalZone());

        // Commits the flags and time set together; a false result means none of them were stored.
        return editor.commit(); // 하나의 트랜잭션으로 한 번에 저장
    }

    
}
