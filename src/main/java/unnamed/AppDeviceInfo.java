/*
 * Collects member, device, card and settings values as strings, one getter per EUSER_INFO item,
 * for use as request or link parameters. Every getter takes an isTest flag: true returns a fixed
 * string from StringDecoder, false reads live state from MemberPrefs, CardManager2, SettingsStore
 * or the package manager. getUserInfoByIndex turns an int ordinal into an EUSER_INFO constant, and
 * getUserInfoValue dispatches that constant to its getter. The Context constructor must run before
 * any live read, because it fetches the shared singletons and loads the version that getAppVersion
 * returns. getStatusText, getGenerationName and calculateAge derive labels from the gender and
 * birth getters.
 */
package unnamed;

import static unnamed.UserInfoConstants.EUSER_INFO.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.lorvito.tmoney.R;

import java.util.Calendar;

import unnamed.UserInfoConstants.EUSER_INFO;

public class AppDeviceInfo {

    /**
     * Simple class name, used as the log tag when a package lookup fails.
     */
    public final String tag = getClass().getSimpleName();
    public Context mContext = null;
    public SettingsStore mSettingsStore = null;
    public CardManager2 mCardManager2 = null;
    public MemberPrefs mMemberPrefs = null;
    public SharedPreferences mSharedPreferences = null;

    /**
     * Filled by loadVersionCode with the package versionCode, or left at the decoded default if
     * the lookup throws; getAppVersion returns it unchanged.
     */
    public String mAppVersion = null;

    /**
     * Rows of two inclusive age bounds, matched by index with mAgeCategoryName; getGenerationName
     * reads row i for every i below mAgeCategoryName.length, so this table needs at least that
     * many rows.
     */
    public int[][] mAgeCategory = {};

    /**
     * Labels returned by getGenerationName; both tables start empty and are public, so no age
     * category matches until a caller assigns them.
     */
    public String[] mAgeCategoryName = {};

    /**
     * Leaves every collaborator null, so a live (isTest false) getter that reads one of them
     * throws NullPointerException; only the fixed test strings work on such an instance.
     */
    public AppDeviceInfo() {
    }

    public AppDeviceInfo(Context mCont) {
        mContext = mCont;

        mSettingsStore = SettingsStore.getInstance(mCont);
        // Opens a private preferences file whose name is decoded at run time; it is only stored
        // here and exposed through getSharedPreferences.
        mSharedPreferences = mCont.getSharedPreferences(StringDecoder.decode(new byte[]{}, 2133262175, -1608983647, 320518882, false), Context.MODE_PRIVATE);
        mCardManager2 = CardManager2.getInstance(mContext);
        mMemberPrefs = MemberPrefs.getInstance(mContext);
        mSettingsStore = SettingsStore.getInstance(mContext);

        // Must come last, because loadVersionCode reads mContext, which has to be set first.
        loadVersionCode();
    }

    public SettingsStore getSettingsStore() {
        return mSettingsStore;
    }

    public SharedPreferences getSharedPreferences() {
        return mSharedPreferences;
    }

    public String getId(boolean isTest) {
        String id;
        if (isTest) {
            id = StringDecoder.decode(-127054815, new byte[]{}, -1597577679, -792486597, -2128880101, false);
        } else {
            // The live id is the user key held in MemberPrefs.
            id = mMemberPrefs.getUserKey();
        }

        return id;
    }

    public String getMgrNo(boolean isTest) {
        String mgrNo;
        if (isTest) {
            mgrNo = StringDecoder.decode(new byte[]{}, 1971481850, 511010151, -127608171, false);
        } else {
            // The live value is the manage number held in MemberPrefs.
            mgrNo = mMemberPrefs.getManageNumber();
        }
        return mgrNo;
    }

    public String getPhoneNumber(boolean isTest) {
        String phoneNumber;
        if (isTest) {
            phoneNumber = StringDecoder.decode(-1097695759, 1619671821, 1944714203, 1032009624, new byte[]{}, false);
        } else {
            // Reads the number for the default eSIM type only; other types are not consulted.
            phoneNumber = DeviceInfoHelper.getPhoneNumber(mContext, EsimType.ESIM_TYPE.DEFAULT);
        }
        return phoneNumber;
    }

    public String getCardNumber(boolean isTest) {
        String cardNumber = null;
        if (isTest) {
            cardNumber = StringDecoder.decode(-874120174, 1268049002, new byte[]{}, 455399478, false);
        } else {
            // Card number and telecom both come from the CardManager2 singleton fetched in the
            // constructor.
            cardNumber = mCardManager2.getCardNumber();
        }
        return cardNumber;
    }

    public String getTelecom(boolean isTest) {
        String telecom = null;
        if (isTest) {
            telecom = StringDecoder.decode(-1359725062, 1718850206, -1792246221, new byte[]{}, -1793563825, false);
        } else {
            telecom = mCardManager2.getTelecom(EsimType.ESIM_TYPE.DEFAULT);
        }
        return telecom;
    }

    public String getGender(boolean isTest) {
        String gender;
        if (isTest) {
            gender = StringDecoder.decode(-359811704, -1032771427, 702576996, 929528998, new byte[]{}, false);
        } else {
            // The live value is MemberPrefs' network code; getStatusText compares it against the
            // two ServiceCodes constants.
            gender = mMemberPrefs.getNetworkCode();
        }
        return gender;
    }

    /**
     * Maps the live or test gender value to one of three decoded labels: one for
     * ServiceCodes.PRIMARY_CODE, one for SECONDARY_CODE, and a fallback for anything else,
     * including null.
     */
    public String getStatusText() {
        try {
            // The test flag comes from comparing a parsed decoded number with 1, so whether test
            // or live data is used is settled at run time and not by the caller.
            String gender = getGender(Integer.parseInt(StringDecoder.decode(1260134838, -1978866387, new byte[]{}, false)) > 1);
            String male = ServiceCodes.PRIMARY_CODE;
            // The array length and the slot for each operand are each picked by comparing parsed
            // decoded numbers, so gender and the code end up in slots 0 or 1 as those values
            // decide.
            Object[] maleArgs = new Object[Integer.parseInt(StringDecoder.decode(-223237367, 566204848, new byte[]{}, 2094751436, false)) > 1 ? 2 : 1];
            maleArgs[Integer.parseInt(StringDecoder.decode(1260134838, -1978866387, new byte[]{}, false)) > 1 ? 1 : 0] = gender;
            maleArgs[Integer.parseInt(StringDecoder.decode(196224066, -420107848, new byte[]{}, 1251072408, -69680504, false)) > 0 ? 1 : 0] = male;
            // The static EQUALS call returns a Boolean; unboxing it throws if it yields null, and
            // the catch below rethrows that unchanged.
            if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.EQUALS, maleArgs)) {
                return StringDecoder.decode(new byte[]{}, -373423307, -1702282226, 2137826882, 1596019363, false);
            }
            String female = ServiceCodes.SECONDARY_CODE;
            Object[] femaleArgs = new Object[Integer.parseInt(StringDecoder.decode(-223237367, 566204848, new byte[]{}, 2094751436, false)) > 3 ? 3 : 2];
            femaleArgs[Integer.parseInt(StringDecoder.decode(1260134838, -1978866387, new byte[]{}, false)) > 1 ? 1 : 0] = gender;
            femaleArgs[Integer.parseInt(StringDecoder.decode(196224066, -420107848, new byte[]{}, 1251072408, -69680504, false)) > 0 ? 1 : 0] = female;
            if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.EQUALS, femaleArgs)) {
                return StringDecoder.decode(907485957, new byte[]{}, 1601098765, -1034667703, false);
            }
            // This fallback uses the same decode arguments as the no-match result of
            // getGenerationName and the replacement text in getVersionText.
            return StringDecoder.decode(new byte[]{}, 1920214053, 744646254, -1830605307, -239818338, false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getBirth(boolean isTest) {
        String birth;
        if (isTest) {
            birth = StringDecoder.decode(new byte[]{}, 185626955, -1323036317, false);
        } else {
            // The live birth value is MemberPrefs' device id; calculateAge parses it by character
            // position, so it has to hold at least eight digits.
            birth = mMemberPrefs.getDeviceId();
        }

        return birth;
    }

    /**
     * Turns the birth value into an age with calculateAge, then returns the label of the first age
     * row whose bounds include it; an empty birth value or no matching row returns the decoded
     * fallback.
     */
    public String getGenerationName() {
        try {
            String birth = getBirth(Integer.parseInt(StringDecoder.decode(1260134838, -1978866387, new byte[]{}, false)) > 1);

            // One-slot argument array for the IS_EMPTY check; its length and the slot for birth
            // are picked from parsed decoded numbers.
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(196224066, -420107848, new byte[]{}, 1251072408, -69680504, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decode(1260134838, -1978866387, new byte[]{}, false)) > 1 ? 1 : 0] = birth;
            if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.IS_EMPTY, emptyArgs)) {
                // calculateAge can throw on a short or non-numeric birth string; the catch below
                // passes that on unchanged.
                int age = (Integer) MethodDispatcher.invoke(calculateAge(birth), MethodDispatcher.INT_VALUE,
                        new Object[Integer.parseInt(StringDecoder.decode(1260134838, -1978866387, new byte[]{}, false)) > 1 ? 1 : 0]);

                // The start index is 0 or 1, decided by a parsed decoded number, so row 0 may be
                // skipped.
                for (int i = Integer.parseInt(StringDecoder.decode(1260134838, -1978866387, new byte[]{}, false)) > 1 ? 1 : 0; i < mAgeCategoryName.length; i++) {
                    // Both bounds are inclusive: for a row bounded 20 and 29, an age of 25 passes
                    // both tests and that row's label is returned, while 30 fails the upper test
                    // and the loop moves on.
                    if (mAgeCategory[i][Integer.parseInt(StringDecoder.decode(1260134838, -1978866387, new byte[]{}, false)) > 1 ? 1 : 0] <= age
                            && mAgeCategory[i][Integer.parseInt(StringDecoder.decode(196224066, -420107848, new byte[]{}, 1251072408, -69680504, false)) > 0 ? 1 : 0] >= age) {
                        return mAgeCategoryName[i];
                    }
                }
            }

            return StringDecoder.decode(new byte[]{}, 1920214053, 744646254, -1830605307, -239818338, false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Turns the stored region code into a display area: the code is looked up in one resource
     * array by position, and the name at the same position in another array is appended to a
     * decoded prefix; if no name is found, the raw code is returned.
     */
    public String getArea(boolean isTest) {
        try {
            if (isTest) {
                return StringDecoder.decode(new byte[]{}, 1293324547, 957746642, 347283544, 557574722, false);
            }

            String area = null;

            // The Resources instance comes from mContext through MethodDispatcher with an argument
            // array of length 0 or 1.
            Resources res = (Resources) MethodDispatcher.invoke(mContext, MethodDispatcher.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decode(1260134838, -1978866387, new byte[]{}, false)) > 1 ? 1 : 0]);
            String user_region_code = mMemberPrefs.getRegionCode();

            String area_head = StringDecoder.decode(-1746091879, new byte[]{}, -335885929, -1222417995, -1491218932, false);

            // Which array sets the loop count depends on a parsed decoded number compared with a
            // large constant: either user_region_code or telcom_list.
            int array_id = Integer.parseInt(StringDecoder.decode(-757922781, 1280584160, 1345949784, new byte[]{}, 372887792, false)) > 2130903052 ? R.array.user_region_code : R.array.telcom_list;
            Object[] lengthArgs = new Object[Integer.parseInt(StringDecoder.decode(196224066, -420107848, new byte[]{}, 1251072408, -69680504, false)) > 0 ? 1 : 0];
            lengthArgs[Integer.parseInt(StringDecoder.decode(1260134838, -1978866387, new byte[]{}, false)) > 1 ? 1 : 0] = array_id;
            // Only the length is kept; every array read by index in the loop must have at least
            // this many entries or the read throws.
            int array_length = ((String[]) ApiCallDispatcher2.invoke(res, ApiCallDispatcher2.GET_STRING_ARRAY, lengthArgs)).length;

            // Name of the matched region, or null if the stored code is not listed
            String region_name = null;
            // Each pass fetches the string array again, so the cost grows with the array length
            // times the lookup cost.
            for (int i = Integer.parseInt(StringDecoder.decode(1260134838, -1978866387, new byte[]{}, false)) > 1 ? 1 : 0; i < array_length; i++) {
                // The array holding the codes is chosen each pass from a parsed decoded number,
                // between user_region_code_2 and user_region_code.
                array_id = Integer.parseInt(StringDecoder.decode(-757922781, 1280584160, 1345949784, new byte[]{}, 372887792, false)) > 2130903054 ? R.array.user_region_code_2 : R.array.user_region_code;
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(196224066, -420107848, new byte[]{}, 1251072408, -69680504, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decode(1260134838, -1978866387, new byte[]{}, false)) > 1 ? 1 : 0] = array_id;

                String str_1 = ((String[]) ApiCallDispatcher2.invoke(res, ApiCallDispatcher2.GET_STRING_ARRAY, codeArgs))[i];
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-223237367, 566204848, new byte[]{}, 2094751436, false)) <= 3 ? 2 : 3];
                equalsArgs[Integer.parseInt(StringDecoder.decode(1260134838, -1978866387, new byte[]{}, false)) > 1 ? 1 : 0] = str_1;
                equalsArgs[1] = user_region_code;
                // The first position whose entry equals the stored code wins; later duplicates are
                // never reached because of the break.
                if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.EQUALS, equalsArgs)) {
                    // The name always comes from user_region_code_2 at the matching position, so
                    // the two arrays have to stay in the same order.
                    region_name = ((String[]) ApiCallDispatcher2.invoke(res, ApiCallDispatcher2.GET_STRING_ARRAY, new Object[]{R.array.user_region_code_2}))[i];
                    break;
                }
            }

            // The IS_EMPTY check covers both no match (null) and a matching entry that is empty;
            // either way the raw code is used.
            boolean isArea = (Boolean) MethodDispatcher.invoke(null, MethodDispatcher.IS_EMPTY, new Object[]{region_name});
            if (!isArea) {
                // Concatenates the decoded prefix and the region name through a new StringBuilder,
                // giving prefix + name.
                area = (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(new StringBuilder(),
                        MethodDispatcher.APPEND, new Object[]{area_head}), MethodDispatcher.APPEND, new Object[]{region_name}), MethodDispatcher.TO_STRING,
                        new Object[0]);
            } else {
                // Falls back to the code as stored, which may itself be null.
                area = user_region_code;
            }

            return area;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called by the Context constructor; it can be called again to refresh mAppVersion.
     */
    public void loadVersionCode() {
        // The default stays in place when getPackageInfo throws, so mAppVersion is never left null
        // after this runs.
        mAppVersion = StringDecoder.decode(-994983525, -1717620071, -841652346, new byte[]{}, -30858497, false);
        try {
            PackageManager pm = mContext.getPackageManager();
            String packageName = mContext.getPackageName();
            // The flags argument is 0 or 1, picked from a parsed decoded number.
            PackageInfo packInfo = pm.getPackageInfo(packageName, Integer.parseInt(StringDecoder.decode(1260134838, -1978866387, new byte[]{}, false)) > 1 ? 1 : 0);
            // Uses the integer versionCode, not versionName, so the result is digits only, for
            // example 57 becomes the string 57.
            mAppVersion = String.valueOf(packInfo.versionCode);
        } catch (Exception ex) {
            // The failure is only logged; callers still get the default set above.
            AppLog.error(tag, StringDecoder.decode(-1394358829, new byte[]{}, -1270642065, false));
        }
    }

    public String getAppVersion(boolean isTest) {
        String appVersion;
        if (isTest) {
            appVersion = StringDecoder.decode(new byte[]{}, -926781101, 1288318071, false);
        } else {
            appVersion = mAppVersion;
        }
        return appVersion;
    }

    /**
     * Looks up a package named by a decoded string rather than this app's own name, and returns
     * its versionCode as text with a decoded substring replaced; it starts from the same default
     * as loadVersionCode and returns it when the lookup throws.
     */
    public String getVersionText() {
        String versionText = StringDecoder.decode(-994983525, -1717620071, -841652346, new byte[]{}, -30858497, false);
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo pInfo = pm.getPackageInfo(StringDecoder.decode(-105937895, 1788200629, new byte[]{}, -558400999, -784847144, false), Integer.parseInt(StringDecoder.decode(1260134838, -1978866387, new byte[]{}, false)) > 1 ? 1 : 0);
            versionText = String.valueOf(pInfo.versionCode);
            // The replacement text is the same decoded string used as the fallback in
            // getStatusText and getGenerationName.
            versionText = versionText.replace(StringDecoder.decode(new byte[]{}, -1020526916, 1507924581, false), StringDecoder.decode(new byte[]{}, 1920214053, 744646254, -1830605307, -239818338, false));
        } catch (Exception ex) {
            AppLog.error(tag, StringDecoder.decode(new byte[]{}, 839813812, -1986697014, 1740763987, false));
        }

        return versionText;
    }

    public String getSimState(boolean isTest) {
        String simState;
        if (isTest) {
            simState = StringDecoder.decode(-400952239, new byte[]{}, 114550905, 277018265, false);
        } else {
            // Delegates to CardManager2; no conversion is done here.
            simState = mCardManager2.getSimState();
        }
        return simState;
    }

    public String getMemberClass(boolean isTest) {
        String memberClass;
        if (isTest) {
            memberClass = StringDecoder.decode(1501357221, 1571724439, new byte[]{}, false);
        } else {
            // The live value is the phone stored in MemberPrefs.
            memberClass = mMemberPrefs.getStoredPhone();
        }
        return memberClass;
    }

    public String getMemberLatelyAccumulate(boolean isTest) {
        String memberLatelyAccumulate;
        if (isTest) {
            memberLatelyAccumulate = StringDecoder.decode(525398693, new byte[]{}, -1213493294, 1802138225, false);
        } else {
            // The live value is the name stored in MemberPrefs.
            memberLatelyAccumulate = mMemberPrefs.getStoredName();
        }
        return memberLatelyAccumulate;
    }

    /**
     * With isOn false, returns SettingsStore's location setting as stored; with isOn true, returns
     * one of two decoded strings depending on SettingsStore.isEnabled.
     */
    public String getLocStpl(boolean isTest, boolean isOn) {
        String locStpl;
        if (isTest) {
            locStpl = StringDecoder.decode(381942112, 759089365, 509749588, new byte[]{}, false);
        } else {
            if (!isOn) {
                locStpl = mSettingsStore.getLocation();
            } else {
                locStpl = mSettingsStore.isEnabled() ? StringDecoder.decode(1530116673, 289902039, -1776514480, new byte[]{}, false) : StringDecoder.decode(new byte[]{}, -824388401, 2069792195, false);
            }
        }
        return locStpl;
    }

    /**
     * With isOn false, returns the stored location setting; with isOn true, maps it to one of
     * three decoded results: one when it equals the first decoded marker, one when it equals the
     * second, and a third otherwise.
     */
    public String getTpoFunction(boolean isTest, boolean isOn) {
        try {
            String tpoFunction;
            if (isTest) {
                tpoFunction = StringDecoder.decode(-273029642, -1796821449, 968180504, 1542306821, new byte[]{}, false);
            } else {
                // The setting is read once here and again for the second comparison below.
                String tpoFnct = mSettingsStore.getLocation();
                if (!isOn) {
                    tpoFunction = tpoFnct;
                } else {
                    // This marker has the same decode arguments as the value getAfltStatus returns
                    // for a set flag when isOn is false, and the second marker matches its unset
                    // value.
                    String locSta_Sub = StringDecoder.decode(1661600040, new byte[]{}, -1736941568, false);
                    Object[] subArgs = new Object[Integer.parseInt(StringDecoder.decode(-223237367, 566204848, new byte[]{}, 2094751436, false)) > 1 ? 2 : 1];
                    subArgs[Integer.parseInt(StringDecoder.decode(1260134838, -1978866387, new byte[]{}, false)) > 1 ? 1 : 0] = tpoFnct;
                    subArgs[Integer.parseInt(StringDecoder.decode(196224066, -420107848, new byte[]{}, 1251072408, -69680504, false)) > 0 ? 1 : 0] = locSta_Sub;

                    // Operand slots follow the same run-time index pattern as getStatusText; a
                    // null unboxed result would throw and be rethrown.
                    if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.EQUALS, subArgs)) {
                        tpoFunction = StringDecoder.decode(240188478, new byte[]{}, 1949698046, 657377184, false);
                    } else {
                        // Reads the location setting again instead of reusing tpoFnct, so a change
                        // between the two reads is seen.
                        String disagree = mSettingsStore.getLocation();
                        String disagree_Sub = StringDecoder.decode(152964891, -363092702, new byte[]{}, -692862800, false);
                        Object[] disagreeArgs = new Object[Integer.parseInt(StringDecoder.decode(-223237367, 566204848, new byte[]{}, 2094751436, false)) > 1 ? 2 : 1];
                        disagreeArgs[Integer.parseInt(StringDecoder.decode(1260134838, -1978866387, new byte[]{}, false)) > 1 ? 1 : 0] = disagree;
                        disagreeArgs[Integer.parseInt(StringDecoder.decode(196224066, -420107848, new byte[]{}, 1251072408, -69680504, false)) > 0 ? 1 : 0] = disagree_Sub;

                        if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.EQUALS, disagreeArgs)) {
                            tpoFunction = StringDecoder.decode(14197981, 504901039, 1580109134, new byte[]{}, false);
                        } else {
                            // Any other value, including null, ends here.
                            tpoFunction = StringDecoder.decode(755989405, new byte[]{}, 1517271641, -666651633, 1130337071, false);
                        }
                    }
                }
            }
            return tpoFunction;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Turns CardManager2.isAflt into text: with isOn false, the two marker strings shared with
     * getTpoFunction; with isOn true, a different pair of decoded strings.
     */
    public String getAfltStatus(boolean isTest, boolean isOn) {
        String afltStatus;
        if (isTest) {
            afltStatus = StringDecoder.decode(1533092490, new byte[]{}, 1491682903, false);
        } else {
            boolean aflt = mCardManager2.isAflt();
            if (!isOn) {
                afltStatus = aflt ? StringDecoder.decode(1661600040, new byte[]{}, -1736941568, false) : StringDecoder.decode(152964891, -363092702, new byte[]{}, -692862800, false);
            } else {
                // The condition is negated here, so the first string is for an unset flag, the
                // reverse of the order in the line above.
                afltStatus = (!aflt) ? StringDecoder.decode(new byte[]{}, 1461329957, -2044983859, false) : StringDecoder.decode(1982063876, new byte[]{}, -974775719, false);
            }
        }
        return afltStatus;
    }

    public String getCardStatus(boolean isTest) {
        // Passes isTest straight through; CardManager2 chooses between test and live data itself.
        return mCardManager2.getCardStatus(isTest);
    }

    /**
     * Both branches return fixed decoded strings, so no live state is read whatever the flag.
     */
    public String getOtherStatus(boolean isTest) {
        String otherStatus;
        if (isTest) {
            otherStatus = StringDecoder.decode(new byte[]{}, 1689131970, 2022363946, 330046738, -315711389, false);
        } else {
            otherStatus = StringDecoder.decode(1709005555, new byte[]{}, -1437267303, false);
        }
        return otherStatus;
    }

    /**
     * Adds an isOn flag taken from a parsed decoded number; only the location, function and flag
     * items use it.
     */
    public String getUserInfo(EUSER_INFO key, boolean isTest) {
        String strUserInfo = getUserInfoValue(key, isTest, Integer.parseInt(StringDecoder.decode(1260134838, -1978866387, new byte[]{}, false)) > 1);

        return strUserInfo;
    }

    /**
     * Maps an int to the EUSER_INFO constant with that ordinal, so reordering the enum changes
     * which getter a number reaches.
     */
    public String getUserInfoByIndex(int key, boolean isTest) {
        EUSER_INFO index = null;
        // Items 01 to 11 go through getUserInfo and its run-time isOn flag.
        if (key == EUSER_INFO_01_MGR_NO.ordinal()) {
            index = EUSER_INFO_01_MGR_NO;
            return getUserInfo(index, isTest);
        } else if (key == EUSER_INFO_02_GENDER.ordinal()) {
            index = EUSER_INFO_02_GENDER;
            return getUserInfo(index, isTest);
        } else if (key == EUSER_INFO_03_BIRTH.ordinal()) {
            index = EUSER_INFO_03_BIRTH;
            return getUserInfo(index, isTest);
        } else if (key == EUSER_INFO_04_ID.ordinal()) {
            index = EUSER_INFO_04_ID;
            return getUserInfo(index, isTest);
        } else if (key == EUSER_INFO_05_PHONE_NUMBER.ordinal()) {
            index = EUSER_INFO_05_PHONE_NUMBER;
            return getUserInfo(index, isTest);
        } else if (key == EUSER_INFO_06_CARD_NUMBER.ordinal()) {
            index = EUSER_INFO_06_CARD_NUMBER;
            return getUserInfo(index, isTest);
        } else if (key == EUSER_INFO_07_TELECOM.ordinal()) {
            index = EUSER_INFO_07_TELECOM;
            return getUserInfo(index, isTest);
        } else if (key == EUSER_INFO_08_AREA.ordinal()) {
            index = EUSER_INFO_08_AREA;
            return getUserInfo(index, isTest);
        } else if (key == EUSER_INFO_09_APP_VERSION.ordinal()) {
            index = EUSER_INFO_09_APP_VERSION;
            return getUserInfo(index, isTest);
        } else if (key == EUSER_INFO_10_MEMBER_CLASS.ordinal()) {
            index = EUSER_INFO_10_MEMBER_CLASS;
            return getUserInfo(index, isTest);
        } else if (key == EUSER_INFO_11_MEMBER_LATELY_ACCUMULATE.ordinal()) {
            index = EUSER_INFO_11_MEMBER_LATELY_ACCUMULATE;
            return getUserInfo(index, isTest);
        } else if (key == EUSER_INFO_12_LOC_STPL.ordinal()) {
            index = EUSER_INFO_12_LOC_STPL;
            // Items 12 to 14 skip getUserInfo and pass a flag from a different decoded number, so
            // their isOn may differ from the one getUserInfo would use.
            return getUserInfoValue(index, isTest, Integer.parseInt(StringDecoder.decode(196224066, -420107848, new byte[]{}, 1251072408, -69680504, false)) > 0);
        } else if (key == EUSER_INFO_13_TPO_FNCT.ordinal()) {
            index = EUSER_INFO_13_TPO_FNCT;
            return getUserInfoValue(index, isTest, Integer.parseInt(StringDecoder.decode(196224066, -420107848, new byte[]{}, 1251072408, -69680504, false)) > 0);
        } else if (key == EUSER_INFO_14_AFLT_STA.ordinal()) {
            index = EUSER_INFO_14_AFLT_STA;
            return getUserInfoValue(index, isTest, Integer.parseInt(StringDecoder.decode(196224066, -420107848, new byte[]{}, 1251072408, -69680504, false)) > 0);
        }
        // Any int that is not one of the fourteen ordinals gives null rather than throwing.
        return null;
    }

    /** A tparams code as a link parameter: its name (the getters' true form) or its value. */
    public String encode(int code, boolean isName) {
        // The isName flag becomes isTest, so true gives the fixed test string and false the live
        // value; codes outside the fourteen ordinals return null.
        return getUserInfoByIndex(code, isName);
    }

    /** The member number parameter: the member's id (the link forms list it between manage number and phone). */
    public String getMemberNo(boolean isTest) {
        // Same value as getId for both flag settings.
        return getId(isTest);
    }

    /** The device number parameter: the phone's card number (it follows the phone number as in EUSER_INFO). */
    public String getDeviceNo(boolean isTest) {
        // Same value as getCardNumber.
        return getCardNumber(isTest);
    }

    /** The app's information parameter: its version. */
    public String getAppInfo(boolean isTest) {
        // Same value as getAppVersion, the version stored when the instance was built.
        return getAppVersion(isTest);
    }

    /**
     * Returns exactly what getAppVersion returns, as do getParamValue and getExtraParam.
     */
    public String getUrlParam(boolean isTest) {
        return getAppVersion(isTest);
    }

    /**
     * Alias of getAppVersion.
     */
    public String getParamValue(boolean isTest) {
        return getAppVersion(isTest);
    }

    /**
     * Alias of getAppVersion.
     */
    public String getExtraParam(boolean isTest) {
        return getAppVersion(isTest);
    }

    /** The parameter after the telecom in the link forms: the area, as in EUSER_INFO. */
    public String getAdditionalInfo(boolean isTest) {
        // Same lookup as getArea, including its resource reads.
        return getArea(isTest);
    }

    /**
     * Alias of getPhoneNumber.
     */
    public String getPhoneNo(boolean isTest) {
        return getPhoneNumber(isTest);
    }

    /**
     * Alias of getArea; both run the full resource lookup on every call.
     */
    public String getRegion(boolean isTest) {
        return getArea(isTest);
    }

    /**
     * Central dispatch by constant; isOn only reaches the last three cases, and every other getter
     * ignores it.
     */
    public String getUserInfoValue(EUSER_INFO key, boolean isTest, boolean isOn) {
        switch (key) {
            case EUSER_INFO_01_MGR_NO:
                return getMgrNo(isTest);
            case EUSER_INFO_02_GENDER:
                return getGender(isTest);
            case EUSER_INFO_03_BIRTH:
                return getBirth(isTest);
            case EUSER_INFO_04_ID:
                return getId(isTest);
            case EUSER_INFO_05_PHONE_NUMBER:
                return getPhoneNumber(isTest);
            case EUSER_INFO_06_CARD_NUMBER:
                return getCardNumber(isTest);
            case EUSER_INFO_07_TELECOM:
                return getTelecom(isTest);
            case EUSER_INFO_08_AREA:
                return getArea(isTest);
            case EUSER_INFO_09_APP_VERSION:
                return getAppVersion(isTest);
            case EUSER_INFO_10_MEMBER_CLASS:
                return getMemberClass(isTest);
            case EUSER_INFO_11_MEMBER_LATELY_ACCUMULATE:
                return getMemberLatelyAccumulate(isTest);
            case EUSER_INFO_12_LOC_STPL:
                return getLocStpl(isTest, isOn);
            case EUSER_INFO_13_TPO_FNCT:
                return getTpoFunction(isTest, isOn);
            case EUSER_INFO_14_AFLT_STA:
                return getAfltStatus(isTest, isOn);
        }
        // Reached for any constant not listed in the switch.
        return null;
    }

    // Full years between the given birth date and today.
    public Integer calculateAge(String birth) {
        try {
            // 1 is the value of Calendar.YEAR, so this field index selects the year in the set and
            // get calls below.
            Integer yearField = 1;
            // The calendar from the dispatcher holds the current moment until its year, month and
            // day are overwritten below.
            Calendar birthCal = (Calendar) MethodDispatcher.invoke(null, MethodDispatcher.CALENDAR_GET_INSTANCE,
                    new Object[Integer.parseInt(StringDecoder.decode(1260134838, -1978866387, new byte[]{}, false)) > 1 ? 1 : 0]);

            // The year range starts at 0 or 1 and ends at 4 or 5, each chosen by a parsed decoded
            // number.
            int yearStart = Integer.parseInt(StringDecoder.decode(1260134838, -1978866387, new byte[]{}, false)) > 1 ? 1 : 0;
            int yearEnd = Integer.parseInt(StringDecoder.decode(1302803435, -1453779110, -1804942790, 1401360227, new byte[]{}, false)) > 5 ? 5 : 4;
            Object[] yearArgs = new Object[Integer.parseInt(StringDecoder.decode(-223237367, 566204848, new byte[]{}, 2094751436, false)) <= 3 ? 2 : 3];
            yearArgs[Integer.parseInt(StringDecoder.decode(1260134838, -1978866387, new byte[]{}, false)) > 1 ? 1 : 0] = yearStart;
            yearArgs[Integer.parseInt(StringDecoder.decode(196224066, -420107848, new byte[]{}, 1251072408, -69680504, false)) > 0 ? 1 : 0] = yearEnd;
            // substring throws if birth is shorter than the end index; the catch below rethrows
            // that unchanged.
            String year = (String) MethodDispatcher.invoke(birth, MethodDispatcher.SUBSTRING, yearArgs);

            // The month starts where the year range may end, at 4 or 5, and always ends at index
            // 6.
            int monthStart = Integer.parseInt(StringDecoder.decode(1302803435, -1453779110, -1804942790, 1401360227, new byte[]{}, false)) > 5 ? 5 : 4;
            Object[] monthArgs = new Object[Integer.parseInt(StringDecoder.decode(-223237367, 566204848, new byte[]{}, 2094751436, false)) > 1 ? 2 : 1];
            monthArgs[Integer.parseInt(StringDecoder.decode(1260134838, -1978866387, new byte[]{}, false)) > 1 ? 1 : 0] = monthStart;
            monthArgs[Integer.parseInt(StringDecoder.decode(196224066, -420107848, new byte[]{}, 1251072408, -69680504, false)) > 0 ? 1 : 0] = 6;
            String month = (String) MethodDispatcher.invoke(birth, MethodDispatcher.SUBSTRING, monthArgs);
            // The day is always characters 6 and 7, so birth needs at least eight characters.
            String day = (String) MethodDispatcher.invoke(birth, MethodDispatcher.SUBSTRING, new Object[]{6, 8});

            // NumberParser turns each digit group into an int; non-numeric text fails here or
            // gives whatever that parser returns.
            int birthYear = NumberParser.toInt(year);
            int birthMonth = NumberParser.toInt(month);
            int birthDay = NumberParser.toInt(day);

            MethodDispatcher.invoke(birthCal, MethodDispatcher.CALENDAR_SET, new Object[]{yearField, birthYear});
            // Calendar months count from 0, so 1 is subtracted: a parsed month of 12 is stored as
            // 11.
            MethodDispatcher.invoke(birthCal, MethodDispatcher.CALENDAR_SET, new Object[]{Calendar.MONTH, birthMonth - 1});
            MethodDispatcher.invoke(birthCal, MethodDispatcher.CALENDAR_SET, new Object[]{Calendar.DAY_OF_MONTH, birthDay});

            // A second calendar for the current moment, taken after the birth fields are set.
            Calendar todayCal = (Calendar) MethodDispatcher.invoke(null, MethodDispatcher.CALENDAR_GET_INSTANCE, new Object[0]);

            // Difference of the year fields only; it is one too high when this year's birthday is
            // still ahead, which the test below corrects.
            int age = ((Integer) MethodDispatcher.invoke(todayCal, MethodDispatcher.CALENDAR_GET, new Object[]{yearField}))
                    - ((Integer) MethodDispatcher.invoke(birthCal, MethodDispatcher.CALENDAR_GET, new Object[]{yearField}));

            // && binds tighter than ||, so this reads as birth month later, or same month and
            // later day.
            if (((Integer) MethodDispatcher.invoke(birthCal, MethodDispatcher.CALENDAR_GET, new Object[]{Calendar.MONTH}))
                    > ((Integer) MethodDispatcher.invoke(todayCal, MethodDispatcher.CALENDAR_GET, new Object[]{Calendar.MONTH}))
                    || ((Integer) MethodDispatcher.invoke(birthCal, MethodDispatcher.CALENDAR_GET, new Object[]{Calendar.MONTH})).intValue()
                    == ((Integer) MethodDispatcher.invoke(todayCal, MethodDispatcher.CALENDAR_GET, new Object[]{Calendar.MONTH})).intValue()
                    && ((Integer) MethodDispatcher.invoke(birthCal, MethodDispatcher.CALENDAR_GET, new Object[]{Calendar.DATE}))
                    > ((Integer) MethodDispatcher.invoke(todayCal, MethodDispatcher.CALENDAR_GET, new Object[]{Calendar.DATE}))) {
                // Example: a year difference of 24 with a birth month index of 11 and a current
                // month index of 5 gives 23, as the birthday has not yet come this year.
                age--;
            }

            // The result is boxed as an Integer; getGenerationName unboxes it again for the range
            // test.
            Integer AgeInt = (Integer) MethodDispatcher.invoke(null, MethodDispatcher.INTEGER_VALUE_OF, new Object[]{age});

            return AgeInt;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so the original throwable, checked or not,
        // leaves unchanged; the RuntimeException return type lets callers write throw rethrow(e)
        // so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
