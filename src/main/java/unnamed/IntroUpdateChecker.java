/*
 * Wraps the app's callback-based server and tag interfaces in RxJava Single sources that the intro
 * flow subscribes to: two version checks against the admin server's app list, a setup-info request
 * chained into a tag update, and an antenna location check. Each public method follows the same
 * order: get the application context, create the interface, register a listener, and only then
 * fire the request. The listener settles the Single by passing a value to CallDispatcher.invoke
 * with the ON_SUCCESS code. In every shown error callback a fallback value goes through that same
 * ON_SUCCESS path, and throwables raised inside callbacks are rethrown unchecked through
 * sneakyThrow.
 */
package unnamed;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.CApplication;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.content.instance.OnTagListener;
import com.fenlera.content.instance.TagManagerInstance;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.PointRequestData;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 인트로 업데이트 체크 로직 헬퍼 클래스
 */
public class IntroUpdateChecker {

    /**
     * Tag used by the antenna check's log calls. The other methods pass strings from StringDecoder
     * as their log tags instead.
     */
    public static final String LOG_TAG = "IntroObserve";

    /**
     * 아무 동작도 하지 않음
     */
    public static void ensureLoaded() {}

    /**
     * 관리자 앱 업데이트 체크
     */
    public static Single<IntroStatusHolder.EINTRO_UPDATE_STATUS> checkAdminAppUpdate() {
        // Single.create runs this lambda once per subscription. Each subscriber therefore builds
        // its own AdminInterface and sends its own request, and resubscribing repeats the whole
        // server round trip.
        return Single.create(emitter -> {
            CApplication appContext = CApplication.getAppContext();

            // Runs before the admin request is built. The app-id variant below skips this call, so
            // CardManager2 is initialized only on this path.
            CardManager2.initialize(appContext);

            AdminInterface adminInterface = new AdminInterface(appContext);
            // The listener must be attached before requestAdminAppUpdate at the end of the lambda.
            // If the request were sent first, a fast response could arrive with no listener to
            // settle the emitter.
            adminInterface.setOnAdminInterfaceListener(new AdminInterface.OnAdminInterfaceListener() {
                @Override
                public void onReceivedAdminError(int errorCode, String errorMsg) {
                    try {
                        // Logs the failure with a tag and message from StringDecoder. The
                        // errorCode and errorMsg parameters are not part of the log line.
                        Logger.d(StringDecoder.decodeTwoKeysBefore(-1147844097, -1194091355,
                                new byte[]{}, false),
                                StringDecoder.decodeThreeKeysAfter(new byte[]{}, 134037193, -99212344, -332776697, false));
                        // A server error resolves the Single with NEXT rather than an error, so
                        // the intro flow carries on past the update check when the admin server
                        // fails.
                        IntroStatusHolder.EINTRO_UPDATE_STATUS status = IntroStatusHolder.EINTRO_UPDATE_STATUS.NEXT;
                        int successCall = CallDispatcher.ON_SUCCESS;
                        // The array length is 1 when the parsed string is positive and 0
                        // otherwise. The slot on the next line is 0 or 1 by a separate comparison,
                        // so the store succeeds only when the chosen index falls inside the array.
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeysAfter(new byte[]{-117},
                                -858153882, 1496615708, -1423846342, 1201002984, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decodeTwoKeysBeforeOneAfter(-1432277809, -1971622891,
                                new byte[]{102}, -983837780, false)) > 1 ? 1 : 0] = status;
                        // Hands NEXT to the emitter through the dispatcher's ON_SUCCESS code,
                        // which is the same path the result callback uses for its statuses.
                        CallDispatcher.invoke(emitter, successCall, args);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                @Override
                public void onReceivedAdminResult(AdminResult adminResult) {
                    try {
                        // Reads the size of the server's app list through the dispatcher. An empty
                        // list skips the whole search and falls through to the final NEXT
                        // emission.
                        if (((Integer) CallDispatcher.invoke(adminResult.getList(), CallDispatcher.SIZE,
                                new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBeforeOneAfter(-1432277809,
                                -1971622891, new byte[]{102}, -983837780, false)) > 1 ? 1 : 0])).intValue() > 0) {
                            // This app's package name is the key used to pick this app's entry
                            // from the server list; each entry's getPckgNmGear value is compared
                            // against it.
                            String packageName = PackageHelper.getPackageName(appContext);

                            Iterator iterator = (Iterator) CallDispatcher.invoke(adminResult.getList(),
                                    CallDispatcher.ITERATOR,
                                    new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBeforeOneAfter(-1432277809,
                                    -1971622891, new byte[]{102}, -983837780, false)) > 1 ? 1 : 0]);

                            // These locals are declared outside the loop so the while condition
                            // can use the comparison built in the last pass, and the code after
                            // the loop can see which entry matched.
                            AdminResultData adminResultData;
                            int equalsCall;
                            Object[] args;
                            // Walks the list until an entry's gear package name equals this app's
                            // package name. The loop condition runs the comparison that was set up
                            // at the end of each pass.
                            do {
                                boolean hasNext = (Boolean) CallDispatcher.invoke(iterator, CallDispatcher.HAS_NEXT,
                                        new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBeforeOneAfter(
                                        -1432277809, -1971622891, new byte[]{102}, -983837780, false)) > 1 ? 1 : 0]);
                                // Resetting to null before the hasNext test matters. When the list
                                // is exhausted the loop breaks with null, not the last
                                // non-matching entry, and the null check after the loop relies on
                                // that.
                                adminResultData = null;
                                if (!hasNext) {
                                    break;
                                }
                                adminResultData = (AdminResultData) CallDispatcher.invoke(iterator, CallDispatcher.NEXT,
                                        new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBeforeOneAfter(
                                        -1432277809, -1971622891, new byte[]{102}, -983837780, false)) > 1 ? 1 : 0]);
                                String pckgNmGear = adminResultData.getPckgNmGear();
                                // EQUALS is dispatched with a null receiver and two arguments,
                                // packageName and pckgNmGear, so the comparison does not need a
                                // receiver string to call it on.
                                equalsCall = CallDispatcher.EQUALS;
                                // The argument array has 2 or 1 slots depending on the parsed
                                // value. The line after the two stores, which writes index 1,
                                // needs the two-slot form.
                                args = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBeforeOneAfter(
                                        -1434557828, -944264621, -862454869, new byte[]{92}, 826316144, false)) > 1
                                        ? 2 : 1];
                                args[Integer.parseInt(StringDecoder.decodeTwoKeysBeforeOneAfter(-1432277809,
                                        -1971622891, new byte[]{102}, -983837780, false)) > 1 ? 1 : 0] = packageName;
                                args[Integer.parseInt(StringDecoder.decodeFourKeysAfter(new byte[]{-117}, -858153882,
                                        1496615708, -1423846342, 1201002984, false)) > 0 ? 1 : 0] = pckgNmGear;
                            } while (!(Boolean) CallDispatcher.invoke(null, equalsCall, args));

                            // A non-null entry means a matching package was found. Otherwise
                            // control skips to the NEXT emission just below.
                            if (adminResultData != null) {

                                // The server entry supplies two versions: getLstCcmpsAppVer is
                                // used as the minimum version and getAppVer as the latest. Both
                                // are compared with the installed value further down.
                                String min_verGear = adminResultData.getLstCcmpsAppVer();
                                String ver_code = adminResultData.getAppVer();

                                // The installed version string for this path comes from
                                // LayoutHelper's layout code, not from PackageManager as in the
                                // app-id variant.
                                String codeValue = LayoutHelper.forContext(appContext).getLayout()
                                        .getCodeFor(Integer.parseInt(StringDecoder.decodeTwoKeysBeforeOneAfter(
                                        -1432277809, -1971622891, new byte[]{102}, -983837780, false)) > 1);
                                // The code string has every occurrence of one StringDecoder value
                                // replaced by another before it is measured and cut.
                                String target = StringDecoder.decodeThreeKeysBeforeOneAfter(-25494078, -2066300261,
                                        -425677650, new byte[]{-86}, 1456406456, false);
                                String replacement = StringDecoder.decodeThreeKeysBefore(1280509195, 1062311467,
                                        -1294922334, new byte[0], false);
                                int replaceCall = CallDispatcher.REPLACE;
                                Object[] replaceArgs = new Object[Integer.parseInt(
                                        StringDecoder.decodeThreeKeysBeforeOneAfter(-1434557828, -944264621,
                                        -862454869, new byte[]{92}, 826316144, false)) > 1 ? 2 : 1];
                                replaceArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBeforeOneAfter(-1432277809,
                                        -1971622891, new byte[]{102}, -983837780, false)) > 1 ? 1 : 0] = target;
                                replaceArgs[1] = replacement;
                                String installedVersion = (String) CallDispatcher.invoke(codeValue, replaceCall,
                                        replaceArgs);
                                // Keeps at most the first three characters. For example, if the
                                // replaced string is "12345" it becomes "123", while "12" is left
                                // as is. Only that prefix is turned into the current version
                                // number.
                                installedVersion = ((Integer) CallDispatcher.invoke(installedVersion,
                                        CallDispatcher.LENGTH, new Object[0])).intValue() > 3
                                        ? (String) CallDispatcher.invoke(installedVersion, CallDispatcher.SUBSTRING,
                                        new Object[]{Integer.valueOf(0), Integer.valueOf(3)}) : installedVersion;

                                // All three versions are turned into ints by
                                // WebViewHelper.parseDigitsToInt, so the status is decided by
                                // plain integer comparisons below.
                                int latestVersion = WebViewHelper.parseDigitsToInt(ver_code);
                                int minimumVersion = WebViewHelper.parseDigitsToInt(min_verGear);
                                int currentVersion = WebViewHelper.parseDigitsToInt(installedVersion);

                                // Stores one of two StringDecoder values as the session token,
                                // chosen by whether the server's latest version is ahead of the
                                // installed one. This happens before the status is emitted, so the
                                // token is written on every path that reaches a matching entry.
                                AuthPreferences.getInstance(appContext).setSessionToken(latestVersion > currentVersion
                                        ? StringDecoder.decodeKeysAround(-606668018, new byte[]{37}, -320007692, false)
                                        : StringDecoder.decodeThreeKeysBefore(1280509195, 1062311467, -1294922334,
                                        new byte[0], false));
                                // The minimum-version test comes first, so a forced update wins
                                // over an optional one. Example with minimum 120 and latest 130:
                                // current 110 gives JUST_UPDATE, current 125 gives
                                // UPDATE_OR_CONTINUE, and current 130 gives NEXT.
                                if (minimumVersion > currentVersion) {
                                    CallDispatcher.invoke(emitter, CallDispatcher.ON_SUCCESS,
                                            new Object[]{IntroStatusHolder.EINTRO_UPDATE_STATUS.JUST_UPDATE});
                                    // Each branch returns straight after emitting, so the emitter
                                    // is settled only once on this path.
                                    return;
                                }
                                if (latestVersion > currentVersion) {
                                    CallDispatcher.invoke(emitter, CallDispatcher.ON_SUCCESS,
                                            new Object[]{IntroStatusHolder.EINTRO_UPDATE_STATUS.UPDATE_OR_CONTINUE});
                                    return;
                                }
                                CallDispatcher.invoke(emitter, CallDispatcher.ON_SUCCESS,
                                        new Object[]{IntroStatusHolder.EINTRO_UPDATE_STATUS.NEXT});
                                return;
                            }
                            // Reached when the list was not empty but no entry matched this app's
                            // package name.
                            CallDispatcher.invoke(emitter, CallDispatcher.ON_SUCCESS,
                                    new Object[]{IntroStatusHolder.EINTRO_UPDATE_STATUS.NEXT});
                            return;
                        }
                        // Reached only when the server list is empty.
                        CallDispatcher.invoke(emitter, CallDispatcher.ON_SUCCESS,
                                new Object[]{IntroStatusHolder.EINTRO_UPDATE_STATUS.NEXT});
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });
            // Sent last, after the listener is in place. The Single then waits until one of the
            // two callbacks settles it.
            adminInterface.requestAdminAppUpdate();
        });
    }

    /**
     * 앱 ID 기반 관리자 앱 업데이트 체크
     */
    public static Single<IntroStatusHolder.EINTRO_UPDATE_STATUS> checkAdminAppUpdateByAppId() {
        // Same flow as checkAdminAppUpdate, with three differences: the entry is matched against a
        // fixed package string from StringDecoder, the installed version is read from
        // PackageManager, and neither CardManager2 nor the session token is touched.
        return Single.create(emitter -> {
            CApplication appContext = CApplication.getAppContext();

            AdminInterface adminInterface = new AdminInterface(appContext);
            adminInterface.setOnAdminInterfaceListener(new AdminInterface.OnAdminInterfaceListener() {
                @Override
                public void onReceivedAdminError(int errorCode, String errorMsg) {
                    // A server error resolves to NEXT as in the first check. Unlike the first
                    // check, nothing is logged here.
                    try {
                        IntroStatusHolder.EINTRO_UPDATE_STATUS status = IntroStatusHolder.EINTRO_UPDATE_STATUS.NEXT;
                        int successCall = CallDispatcher.ON_SUCCESS;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeysAfter(new byte[]{114},
                                1621869240, 389177358, 1741817685, -2103514748, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decodeTwoKeysBefore(1669075742, -491956190,
                                new byte[]{16}, false)) <= 1 ? 0 : 1] = status;
                        CallDispatcher.invoke(emitter, successCall, args);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                @Override
                public void onReceivedAdminResult(AdminResult adminResult) {
                    try {
                        // An empty server list falls straight to the NEXT emission at the end of
                        // this callback.
                        if (((Integer) CallDispatcher.invoke(adminResult.getList(), CallDispatcher.SIZE,
                                new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBefore(1669075742, -491956190,
                                new byte[]{16}, false)) > 1 ? 1 : 0])).intValue() > 0) {
                            Iterator iterator = (Iterator) CallDispatcher.invoke(adminResult.getList(),
                                    CallDispatcher.ITERATOR,
                                    new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBefore(1669075742,
                                    -491956190, new byte[]{16}, false)) > 1 ? 1 : 0]);
                            // Each pass pulls one entry while hasNext is true. The continue on a
                            // package mismatch goes back to the hasNext test. When the list runs
                            // out, adminResultData is null and the break below leaves the loop.
                            while (true) {
                                AdminResultData adminResultData;
                                if ((Boolean) CallDispatcher.invoke(iterator, CallDispatcher.HAS_NEXT,
                                        new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBefore(1669075742,
                                        -491956190, new byte[]{16}, false)) > 1 ? 1 : 0])) {
                                    adminResultData = (AdminResultData) CallDispatcher.invoke(iterator,
                                            CallDispatcher.NEXT,
                                            new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBefore(1669075742,
                                            -491956190, new byte[]{16}, false)) > 1 ? 1 : 0]);
                                    String pckgNmGear = adminResultData.getPckgNmGear();
                                    // The target package comes from StringDecoder. The same value
                                    // is later passed to PackageManager, so the version that is
                                    // compared belongs to that package rather than to this app.
                                    String targetPackage = StringDecoder.decodeKeysAround(937766681,
                                            new byte[]{}, 1544432822, false);
                                    int equalsCall = CallDispatcher.EQUALS;
                                    // The array has 3 or 2 slots depending on the parsed value.
                                    // Only the two slots picked by the following index expressions
                                    // are filled.
                                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBefore(
                                            -909789099, 1776518151, 717730017, new byte[]{-108}, false)) > 3 ? 3 : 2];
                                    args[Integer.parseInt(StringDecoder.decodeTwoKeysBefore(1669075742, -491956190,
                                            new byte[]{16}, false)) > 1 ? 1 : 0] = pckgNmGear;
                                    args[Integer.parseInt(StringDecoder.decodeFourKeysAfter(new byte[]{114},
                                            1621869240, 389177358, 1741817685, -2103514748, false)) > 0 ? 1 : 0]
                                            = targetPackage;
                                    if (!(Boolean) CallDispatcher.invoke(null, equalsCall, args)) {
                                        continue;
                                    }
                                } else {
                                    adminResultData = null;
                                }

                                if (adminResultData != null) {

                                    String min_verGear = adminResultData.getLstCcmpsAppVer();
                                    String ver_code = adminResultData.getAppVer();

                                    // The StringDecoder default stays in place when getPackageInfo
                                    // throws, for example PackageManager's NameNotFoundException
                                    // when the target package is not installed.
                                    String installedVersion = StringDecoder.decodeTwoKeysBefore(1669075742, -491956190,
                                            new byte[]{16}, false);
                                    try {
                                        // versionCode is an int. String.valueOf turns it into text
                                        // so that it goes through the same replace and
                                        // three-character cut as the first check.
                                        installedVersion = String.valueOf(appContext.getPackageManager()
                                                .getPackageInfo(StringDecoder.decodeKeysAround(937766681,
                                                new byte[]{}, 1544432822, false),
                                                Integer.parseInt(StringDecoder.decodeTwoKeysBefore(1669075742,
                                                -491956190, new byte[]{16}, false)) > 1 ? 1 : 0).versionCode);
                                    } catch (Exception e) {
                                        // 기본값 유지
                                    }

                                    // Replaces one StringDecoder value with another in the
                                    // installed version string before it is measured.
                                    String target = StringDecoder.decodeTwoKeysAfter(new byte[]{65}, -1289906930,
                                            -2143945520, false);
                                    String replacement = StringDecoder.decodeTwoKeysAfter(new byte[0], -1059915954,
                                            47905135, false);
                                    int replaceCall = CallDispatcher.REPLACE;
                                    Object[] replaceArgs = new Object[Integer.parseInt(
                                            StringDecoder.decodeThreeKeysBefore(-909789099, 1776518151, 717730017,
                                            new byte[]{-108}, false)) > 1 ? 2 : 1];
                                    replaceArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBefore(1669075742,
                                            -491956190, new byte[]{16}, false)) > 1 ? 1 : 0] = target;
                                    replaceArgs[1] = replacement;
                                    installedVersion = (String) CallDispatcher.invoke(installedVersion, replaceCall,
                                            replaceArgs);
                                    // Keeps the first three characters of longer strings. If the
                                    // string is "10234" after the replace, only "102" is parsed as
                                    // the current version.
                                    installedVersion = ((Integer) CallDispatcher.invoke(installedVersion,
                                            CallDispatcher.LENGTH, new Object[0])).intValue() > 3
                                            ? (String) CallDispatcher.invoke(installedVersion, CallDispatcher.SUBSTRING,
                                            new Object[]{Integer.valueOf(0), Integer.valueOf(3)}) : installedVersion;

                                    int latestVersion = WebViewHelper.parseDigitsToInt(ver_code);
                                    int minimumVersion = WebViewHelper.parseDigitsToInt(min_verGear);
                                    int currentVersion = WebViewHelper.parseDigitsToInt(installedVersion);

                                    // Same precedence as the first check: the minimum test runs
                                    // before the latest test. For example, with minimum 120 and
                                    // latest 130, a current value of 102 yields JUST_UPDATE.
                                    if (minimumVersion > currentVersion) {
                                        CallDispatcher.invoke(emitter, CallDispatcher.ON_SUCCESS,
                                                new Object[]{IntroStatusHolder.EINTRO_UPDATE_STATUS.JUST_UPDATE});
                                    } else if (latestVersion > currentVersion) {
                                        CallDispatcher.invoke(emitter, CallDispatcher.ON_SUCCESS,
                                                new Object[]{IntroStatusHolder.EINTRO_UPDATE_STATUS.UPDATE_OR_CONTINUE});
                                    } else {
                                        CallDispatcher.invoke(emitter, CallDispatcher.ON_SUCCESS,
                                                new Object[]{IntroStatusHolder.EINTRO_UPDATE_STATUS.NEXT});
                                    }
                                    // The return leaves after exactly one emission. The break
                                    // below is reached only when no entry matched.
                                    return;
                                }
                                break;
                            }
                        }
                        // Covers both an empty list and a list with no entry for the target
                        // package.
                        CallDispatcher.invoke(emitter, CallDispatcher.ON_SUCCESS,
                                new Object[]{IntroStatusHolder.EINTRO_UPDATE_STATUS.NEXT});
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });
            adminInterface.requestAdminAppUpdateByAppId("");
        });
    }

    /**
     * 초기 셋업 정보 조회
     */
    public static Single<String> loadSetupInfo() {
        // Emits a String, not a status enum: the setup-info error text, the tag error text, or a
        // StringDecoder result on success.
        return Single.create(emitter -> {
            CApplication appContext = CApplication.getAppContext();

            // The listener goes in through the constructor, so it is in place before getSetupInfo
            // is called at the end of the lambda.
            MemberInfoInterface memberInfoInterface = new MemberInfoInterface(appContext, new MemberInfoInterface.OnMemberInfoInterfaceListener() {
                @Override
                public void onReceivedMemberError(String errorCode, String errorMsg) {
                    // A member-info failure resolves the Single with errorMsg as its value. The
                    // subscriber receives the error text on the success path, and no tag update is
                    // attempted.
                    try {
                        int successCall = CallDispatcher.ON_SUCCESS;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysAfter(new byte[]{},
                                380084938, -1397064377, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decodeTwoKeysBeforeTwoAfter(-641154671, -911444212,
                                new byte[]{65}, 597031692, 312731026, false)) <= 1 ? 0 : 1] = errorMsg;
                        CallDispatcher.invoke(emitter, successCall, args);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                // A successful setup-info response does not settle the Single by itself. It starts
                // a tag update, and only that update's callbacks emit a value.
                @Override
                public void onReceivedMemberInfoResult(MemberInfoResult memberInfoResult) {
                    TagManagerInstance tagManager = new TagManagerInstance(appContext);
                    tagManager.updateTag(new OnTagListener() {
                        @Override
                        public void onTagResultError(int errorCode, String errorMsg) {
                            try {
                                // Builds a log line by appending a StringDecoder prefix and the
                                // error message through the dispatcher's APPEND and TO_STRING
                                // codes, then logs it at error level.
                                String tag = StringDecoder.decodeThreeKeysAfter(new byte[]{}, 1959070664, 1729635397,
                                        -172261133, false);
                                StringBuilder builder = new StringBuilder();
                                String prefix = StringDecoder.decodeFourKeysAfter(new byte[]{}, 1533546641,
                                        -810022303, -1022130572, -1737752240, false);
                                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBefore(
                                        -1540968836, -12359862, -1061813966, -906289144, new byte[]{119}, false)) > 0
                                        ? 1 : 0];
                                prefixArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBefore(956228623, -1542293404,
                                        new byte[]{-43}, false)) > 1 ? 1 : 0] = prefix;
                                StringBuilder withPrefix = (StringBuilder) CallDispatcher.invoke(builder,
                                        CallDispatcher.APPEND, prefixArgs);
                                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBefore(
                                        -1540968836, -12359862, -1061813966, -906289144, new byte[]{119}, false)) > 0
                                        ? 1 : 0];
                                messageArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBefore(956228623, -1542293404,
                                        new byte[]{-43}, false)) > 1 ? 1 : 0] = errorMsg;
                                Logger.e(tag, (String) CallDispatcher.invoke(
                                        (StringBuilder) CallDispatcher.invoke(withPrefix, CallDispatcher.APPEND,
                                        messageArgs), CallDispatcher.TO_STRING,
                                        new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBefore(956228623,
                                        -1542293404, new byte[]{-43}, false)) > 1 ? 1 : 0]));
                                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBefore(
                                        -1540968836, -12359862, -1061813966, -906289144, new byte[]{119}, false)) > 0
                                        ? 1 : 0];
                                args[Integer.parseInt(StringDecoder.decodeTwoKeysBefore(956228623, -1542293404,
                                        new byte[]{-43}, false)) > 1 ? 1 : 0] = errorMsg;
                                // As with the member error above, the tag error text becomes the
                                // Single's success value.
                                CallDispatcher.invoke(emitter, CallDispatcher.ON_SUCCESS, args);
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }

                        @Override
                        public void onTagResultSuccess() {
                            try {
                                // Logs success, then emits a fixed StringDecoder value as the
                                // result. The memberInfoResult from the outer callback is not part
                                // of what is emitted.
                                Logger.d(StringDecoder.decodeThreeKeysAfter(new byte[]{},
                                        1959070664, 1729635397, -172261133, false),
                                        StringDecoder.decodeTwoKeysAfter(new byte[]{}, -1521069503, 156007631, false));
                                String result = StringDecoder.decodeTwoKeysBeforeOneAfter(-1479998475, -1407014859,
                                        new byte[0], 1881578436, false);
                                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBefore(
                                        -1540968836, -12359862, -1061813966, -906289144, new byte[]{119}, false)) > 0
                                        ? 1 : 0];
                                args[Integer.parseInt(StringDecoder.decodeTwoKeysBefore(956228623, -1542293404,
                                        new byte[]{-43}, false)) > 1 ? 1 : 0] = result;
                                CallDispatcher.invoke(emitter, CallDispatcher.ON_SUCCESS, args);
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }
                    });
                }
            });
            // Fires the setup-info request after the interface and its listener exist.
            memberInfoInterface.getSetupInfo();
        });
    }

    /** 포인트 요청 데이터로 요청 파라미터 생성 */
    private HashMap<String, String> buildPointRequestParams(PointRequestData requestData) {
        // Produces a map that holds the request data under a single key, with the data serialized
        // as JSON by Gson.
        try {
            int defaultIndex = 0;
            // Starts with a StringDecoder default, so a failed serialization still leaves a value
            // to put under the key.
            String geardata = StringDecoder.decodeTwoKeysBeforeTwoAfter(1039463970, 993874418, new byte[0],
                    -110182876, 222288220, false);

            HashMap<String, String> params = new HashMap<>();

            try {
                // Gson serializes the object's fields into JSON. If that throws, the catch only
                // logs the error and the default from above stays in place.
                geardata = new Gson().toJson(requestData);
            } catch (Exception e) {
                Logger.e(StringDecoder.decodeFourKeysAfter(new byte[]{},
                        153419022, -634239354, 1460750642, 1032317336, false),
                        StringDecoder.decodeThreeKeysAfter(new byte[]{}, 1845572448, -1037704054, 666499854, false));
            }

            // The map key also comes from StringDecoder. The pair is stored through
            // MapCallDispatcher's PUT code rather than a direct put call.
            String key = StringDecoder.decodeThreeKeysBeforeOneAfter(2112175685, 953280458, -1844517623,
                    new byte[]{}, -2067759255, false);
            int putCall = MapCallDispatcher.PUT;
            // The argument array has 2 or 1 slots depending on the parsed value, and the two
            // stores below pick indexes by separate comparisons.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBefore(-1543466470, -679999710,
                    new byte[]{61}, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeThreeKeysBefore(1667993479, -28816878, 771168385,
                    new byte[]{-11}, false)) > 1 ? 1 : 0] = key;
            args[Integer.parseInt(StringDecoder.decodeFourKeysAfter(new byte[]{}, 1839773025, 214948276, 822470343,
                    69440919, false)) > 0 ? 1 : defaultIndex] = geardata;
            MapCallDispatcher.invoke(params, putCall, args);

            // The returned map is newly created in this call, so each call yields its own map.
            return params;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 안테나 상태 확인
     */
    public static Single<IntroStatusHolder.EINTRO_ANTENNA_STATUS> checkAntennaStatus() {
        // Unlike the other checks, the whole lambda body sits inside a try block. Throwables
        // raised while the lambda runs leave Single.create, and RxJava reports them to the
        // subscriber as an error.
        return Single.create(emitter -> {
            try {
                CApplication appContext = CApplication.getAppContext();

                // The location type code saved in AuthPreferences decides whether the server is
                // queried at all.
                String locTypeCd = AuthPreferences.getInstance(appContext).getLocTypeCd();

                StringBuilder builder = new StringBuilder();
                int appendCall = CallDispatcher.APPEND;
                // The literals here are readable. "1" parses to 1, so each array gets one slot,
                // and "0" parses to 0, which is not above 1, so index 0 is written. The result is
                // a one-argument append of the label, then one of locTypeCd.
                int argCount = Integer.parseInt("1");
                int defaultIndex = 0;
                Object[] labelArgs = new Object[argCount > 0 ? 1 : 0];
                labelArgs[Integer.parseInt("0") > 1 ? 1 : 0] = ">>> ANTENA Position = ";
                StringBuilder withLabel = (StringBuilder) CallDispatcher.invoke(builder, appendCall, labelArgs);
                Object[] valueArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                valueArgs[Integer.parseInt("0") > 1 ? 1 : 0] = locTypeCd;
                Logger.i(LOG_TAG,
                        (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(withLabel,
                        CallDispatcher.APPEND, valueArgs), CallDispatcher.TO_STRING,
                        new Object[Integer.parseInt("0") > 1 ? 1 : 0]));

                Object[] checkArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                checkArgs[Integer.parseInt("0") > 1 ? 1 : 0] = locTypeCd;
                // When IS_ANTENNA_LOC_TYPE is true for the stored code, the admin server is asked
                // for antenna info. When it is false, the check is skipped and SUCCESS is emitted
                // at once.
                if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_ANTENNA_LOC_TYPE, checkArgs)) {
                    AdminInterface adminInterface = new AdminInterface(appContext);
                    adminInterface.setOnAdminInterfaceListener(new AdminInterface.OnAdminInterfaceListener() {
                        @Override
                        public void onReceivedAdminError(int errorCode, String errorMsg) {
                            try {
                                int otherIndex = 1;
                                // HTTP-style 403 is treated as the feature not being supported.
                                // Any other error code maps to ERROR, and both outcomes are
                                // emitted as success values.
                                if (errorCode == 403) {
                                    IntroStatusHolder.EINTRO_ANTENNA_STATUS status =
                                            IntroStatusHolder.EINTRO_ANTENNA_STATUS.NOT_SUPPORT;
                                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysAfter(
                                            new byte[]{50}, -775879596, 627139193, false)) > 0 ? 1 : 0];
                                    args[Integer.parseInt(StringDecoder.decodeOneKeyBeforeTwoAfter(-1499885362,
                                            new byte[]{-88}, -610073643, -931525626, false)) <= 1 ? 0
                                            : otherIndex] = status;
                                    CallDispatcher.invoke(emitter, CallDispatcher.ON_SUCCESS, args);
                                } else {
                                    IntroStatusHolder.EINTRO_ANTENNA_STATUS status =
                                            IntroStatusHolder.EINTRO_ANTENNA_STATUS.ERROR;
                                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysAfter(
                                            new byte[]{50}, -775879596, 627139193, false)) > 0 ? 1 : 0];
                                    args[Integer.parseInt(StringDecoder.decodeOneKeyBeforeTwoAfter(-1499885362,
                                            new byte[]{-88}, -610073643, -931525626, false)) <= 1 ? 0
                                            : otherIndex] = status;
                                    CallDispatcher.invoke(emitter, CallDispatcher.ON_SUCCESS, args);
                                }
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }

                        @Override
                        public void onReceivedAdminResult(AdminResult adminResult) {
                            try {
                                // The response status must equal a StringDecoder value before the
                                // item's auth result is looked at. Any other status leads to
                                // NOT_SUPPORT.
                                String state = adminResult.getStatus();
                                String expectedState = StringDecoder.decodeThreeKeysBeforeOneAfter(1458436974,
                                        1391776801, -1935027453, new byte[]{}, 1943902886, false);
                                int otherIndex = 1;
                                Object[] stateArgs = new Object[Integer.parseInt(
                                        StringDecoder.decodeThreeKeysBeforeOneAfter(-846286654, 266792223, 222144019,
                                        new byte[]{}, 395474656, false)) > 3 ? 3 : 2];
                                stateArgs[Integer.parseInt(StringDecoder.decodeOneKeyBeforeTwoAfter(-1499885362,
                                        new byte[]{-88}, -610073643, -931525626, false)) > 1 ? 1 : 0] = state;
                                stateArgs[Integer.parseInt(StringDecoder.decodeTwoKeysAfter(new byte[]{50},
                                        -775879596, 627139193, false)) > 0 ? 1 : 0] = expectedState;
                                if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.EQUALS, stateArgs)) {
                                    String authRst = adminResult.getItem().getAuthRst();

                                    // Picks one of two string resources by comparing a parsed
                                    // StringDecoder value with a fixed bound.
                                    int titleRsc = Integer.parseInt(StringDecoder.decodeThreeKeysBeforeOneAfter(
                                            1625817517, -1514995203, 420043550, new byte[]{}, -433672126, false))
                                            <= 2131820872
                                            ? R.string.antenna_auth_rst : R.string.antenna_lacaion_bottom;
                                    Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysAfter(
                                            new byte[]{50}, -775879596, 627139193, false)) > 0 ? 1 : 0];
                                    titleArgs[Integer.parseInt(StringDecoder.decodeOneKeyBeforeTwoAfter(-1499885362,
                                            new byte[]{-88}, -610073643, -931525626, false)) > 1 ? 1 : 0] = titleRsc;
                                    // GET_STRING resolves the chosen resource id against the
                                    // application context. This yields localized text, and the
                                    // server's auth result is compared against that text.
                                    String title = (String) CallDispatcher.invoke(appContext,
                                            CallDispatcher.GET_STRING, titleArgs);

                                    Object[] authArgs = new Object[Integer.parseInt(
                                            StringDecoder.decodeThreeKeysBeforeOneAfter(-846286654, 266792223,
                                            222144019, new byte[]{}, 395474656, false)) <= 3 ? 2 : 3];
                                    authArgs[Integer.parseInt(StringDecoder.decodeOneKeyBeforeTwoAfter(-1499885362,
                                            new byte[]{-88}, -610073643, -931525626, false)) > 1 ? 1 : 0] = authRst;
                                    authArgs[Integer.parseInt(StringDecoder.decodeTwoKeysAfter(new byte[]{50},
                                            -775879596, 627139193, false)) > 0 ? 1 : 0] = title;
                                    // Only an auth result equal to the resource text gives
                                    // SUCCESS. A mismatch falls through to the NOT_SUPPORT
                                    // emission below.
                                    if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.EQUALS, authArgs)) {
                                        // The array has 1 slot when the parsed value is positive
                                        // (otherIndex is 1) and 0 slots otherwise. Slot 0 is then
                                        // written directly.
                                        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysAfter(
                                                new byte[]{50}, -775879596, 627139193, false)) <= 0 ? 0 : otherIndex];
                                        args[0] = IntroStatusHolder.EINTRO_ANTENNA_STATUS.SUCCESS;
                                        CallDispatcher.invoke(emitter, CallDispatcher.ON_SUCCESS, args);
                                        return;
                                    }
                                }
                                // Reached when the status did not match, or when the auth result
                                // differed from the resource text.
                                CallDispatcher.invoke(emitter, CallDispatcher.ON_SUCCESS,
                                        new Object[]{IntroStatusHolder.EINTRO_ANTENNA_STATUS.NOT_SUPPORT});
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }
                    });
                    // The request carries a newly constructed AdminRequestData and is sent only
                    // after the listener above is registered.
                    adminInterface.requestAdminAntennaInfo(new AdminRequestData());
                } else {
                    // skip
                    Logger.d(LOG_TAG, ">>> skip");
                    // Without an antenna location type there is nothing to verify, so the check
                    // reports SUCCESS and lets the intro continue.
                    IntroStatusHolder.EINTRO_ANTENNA_STATUS status = IntroStatusHolder.EINTRO_ANTENNA_STATUS.SUCCESS;
                    Object[] args = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                    // defaultIndex is 0 and "0" parses to 0, which is not above 1, so the status
                    // goes into slot 0 of the one-slot array.
                    args[Integer.parseInt("0") > 1 ? 1 : defaultIndex] = status;
                    CallDispatcher.invoke(emitter, CallDispatcher.ON_SUCCESS, args);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        });
    }

    /** 검사 예외를 감싸지 않고 그대로 다시 던짐 */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked ones included, leaves
        // here without being wrapped or declared. The method never returns normally. Its
        // RuntimeException return type only lets callers write throw sneakyThrow(x) so the
        // compiler treats that branch as ending there.
        throw (T) thrown;
    }

}
