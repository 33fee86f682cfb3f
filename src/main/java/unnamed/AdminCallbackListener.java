/*
 * Answers an admin lookup by completing a Single through the stored emitter with one Boolean. The
 * error callback emits a Boolean built from a decoded number. The result callback walks the
 * returned list to the first entry whose gear package name equals a decoded name. It parses that
 * entry's two reported versions and the installed version from session prefs, then logs all three.
 * If a launch intent exists and either reported version is newer than the installed one, the
 * dialog's answer decides the emitted value. Every other path emits true. Most calls, even Boolean
 * boxing and list iteration, go through Invoker by numeric id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;

import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Handles the admin lookup: compares the versions reported for the matching package with the
 * installed one and asks the user to confirm when an update is needed.
 * Method calls are dispatched through {@link Invoker} by id.
 */
public class AdminCallbackListener implements AdminInterface.OnAdminInterfaceListener {
    /**
     * Supplies the log tag and the Activity that hosts the dialog and resolves string resources.
     */
    public final IntentRelay relay;
    /**
     * Used for the PackageManager lookup and to reach the session prefs holding the installed
     * version.
     */
    public final Context context;
    /**
     * Receives the single Boolean outcome, either directly from a callback or later from the
     * dialog subscription.
     */
    public final SingleEmitter emitter;

    /**
     * Stores the three collaborators unchanged. Both callbacks read them, so they must be non-null
     * before the lookup reports back.
     */
    public AdminCallbackListener(IntentRelay adminFlow, Context context, SingleEmitter singleEmitter) {
        this.relay = adminFlow;
        this.context = context;
        this.emitter = singleEmitter;
    }

    @Override
    public void onReceivedAdminError(int i, String str) {
        // The error code and message passed in do not affect what is emitted; only a logged
        // decoded string and a decoded number do.
        try {
            Logger.log(relay.tag,
                    StringDecoder.decodeExtended(-1926742620, 964387745, -288456229, -130993887,
                    new byte[]{}, false));
            // The emitted flag is true exactly when the decoded string parses to a number above
            // zero. A non-numeric string throws NumberFormatException, which the catch rethrows.
            boolean value = Integer.parseInt(StringDecoder.decode(-58547518, -1525422981, 239336500, new byte[]{}, false)) > 0;
            int valueOfId = Invoker.BOOLEAN_VALUE_OF;
            // The array gets one slot when the decoded number is positive, otherwise none. The
            // index written on the next line must fall inside it, or
            // ArrayIndexOutOfBoundsException is raised.
            Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decode(-58547518, -1525422981, 239336500, new byte[]{},
                    false)) > 0 ? 1 : 0];
            valueOfArgs[Integer.parseInt(StringDecoder.decode(662607147, 1447974630, 1154290648, new byte[]{}, false)) > 1 ? 1 : 0] = value;
            // A null receiver is passed for this id, so the Boolean comes from a receiver-less
            // call with the single prepared argument.
            Boolean boxed = (Boolean) Invoker.invoke(null, valueOfId, valueOfArgs);
            int onSuccessId = Invoker.EMITTER_ON_SUCCESS;
            Object[] onSuccessArgs = new Object[Integer.parseInt(StringDecoder.decode(-58547518, -1525422981, 239336500, new byte[]{},
                    false)) > 0 ? 1 : 0];
            onSuccessArgs[Integer.parseInt(StringDecoder.decode(662607147, 1447974630, 1154290648, new byte[]{}, false)) <= 1 ? 0 : 1] = boxed;
            Invoker.invoke(emitter, onSuccessId, onSuccessArgs);
        } catch (Throwable thrown) {
            // Passes the original Throwable on unwrapped, checked ones included, so the caller
            // sees the real cause.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onReceivedAdminResult(AdminResult adminResult) {
        try {
            // The list is read once here for the size check and again below to get a fresh
            // iterator.
            ArrayList list = adminResult.getList();
            int sizeId = Invoker.LIST_SIZE;
            Boolean success = true;
            String logTag;
            String message;
            // The size call takes an argument array of length zero or one, chosen by the decoded
            // number. Only a positive size enters the search.
            if (((Integer) Invoker.invoke(list, sizeId,
                    new Object[Integer.parseInt(StringDecoder.decode(662607147, 1447974630, 1154290648, new byte[]{}, false))
                    > 1 ? 1 : 0])).intValue() > 0) {
                Iterator iterator = (Iterator) Invoker.invoke(adminResult.getList(), Invoker.LIST_ITERATOR,
                        new Object[Integer.parseInt(StringDecoder.decode(662607147, 1447974630, 1154290648, new byte[]{},
                        false)) > 1 ? 1 : 0]);
                AdminResultData data;
                String packageName;
                int equalsId;
                Object[] equalsArgs;
                // Find the entry whose package name matches
                do {
                    if (!(Boolean) Invoker.invoke(iterator, Invoker.ITERATOR_HAS_NEXT,
                            new Object[Integer.parseInt(StringDecoder.decode(662607147, 1447974630, 1154290648, new byte[]{},
                            false)) > 1 ? 1 : 0])) {
                        data = null;
                        break;
                    }
                    Object next = Invoker.invoke(iterator, Invoker.ITERATOR_NEXT,
                            new Object[Integer.parseInt(StringDecoder.decode(662607147, 1447974630, 1154290648, new byte[]{},
                            false)) > 1 ? 1 : 0]);
                    data = (AdminResultData) next;
                    packageName = StringDecoder.decode(-1419318962, -1895775405, -35709785,
                            new byte[]{}, false);
                    String gearPackageName = data.getPckgNmGear();
                    equalsId = Invoker.STRING_EQUALS;
                    equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-58547518, -1525422981, 239336500, new byte[]{},
                            false)) > 0 ? 1 : 0];
                    equalsArgs[Integer.parseInt(StringDecoder.decode(662607147, 1447974630, 1154290648, new byte[]{}, false)) > 1 ? 1
                            : 0] = gearPackageName;
                } while (!(Boolean) Invoker.invoke(packageName, equalsId, equalsArgs));
                // Null here means no entry matched. That path only logs and then emits true below.
                if (data != null) {
                    // All three versions become ints through the same parser, so they compare
                    // numerically rather than as strings.
                    int minVersion = WebViewHelper.parseDigitsToInt(data.getLstCcmpsAppVer());
                    int appVersion = WebViewHelper.parseDigitsToInt(data.getAppVer());
                    int installedVersion = WebViewHelper.parseDigitsToInt(LayoutHelper.getSession(context).getPrefs().getVersion());
                    String versionTag = relay.tag;
                    // Builds the log line as a decoded prefix followed by the minimum, reported
                    // and installed versions, in that order. It is logged before any decision is
                    // made.
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decodeExtended(-152654822, -1836629882, -2144134673, -1404297107,
                            new byte[]{}, false);
                    int appendStringId = Invoker.BUILDER_APPEND_STRING;
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-58547518, -1525422981, 239336500,
                            new byte[]{}, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decode(662607147, 1447974630, 1154290648, new byte[]{}, false)) > 1
                            ? 1 : 0] = prefix;
                    StringBuilder withPrefix = (StringBuilder) Invoker.invoke(builder, appendStringId, prefixArgs);
                    int appendIntId = Invoker.BUILDER_APPEND_INT;
                    Object[] minVersionArgs = new Object[Integer.parseInt(StringDecoder.decode(-58547518, -1525422981, 239336500,
                            new byte[]{}, false)) > 0 ? 1 : 0];
                    minVersionArgs[Integer.parseInt(StringDecoder.decode(662607147, 1447974630, 1154290648, new byte[]{}, false)) <= 1
                            ? 0 : 1] = minVersion;
                    StringBuilder withMinVersion = (StringBuilder) Invoker.invoke(withPrefix, appendIntId, minVersionArgs);
                    Object[] separatorArgs = {};
                    StringBuilder withAppVersion = (StringBuilder) Invoker.invoke((StringBuilder) Invoker.invoke(withMinVersion,
                            Invoker.BUILDER_APPEND_STRING, separatorArgs), Invoker.BUILDER_APPEND_INT, new Object[]{appVersion});
                    Object[] secondSeparatorArgs = {};
                    Logger.log(versionTag,
                            (String) Invoker.invoke((StringBuilder) Invoker.invoke((StringBuilder) Invoker.invoke(withAppVersion,
                            Invoker.BUILDER_APPEND_STRING, secondSeparatorArgs), Invoker.BUILDER_APPEND_INT, new Object[]{installedVersion}),
                            Invoker.BUILDER_TO_STRING, new Object[0]));
                    // The launch intent check below requires the PackageManager to resolve an
                    // intent. A null intent skips the dialog, whatever the versions are.
                    PackageManager packageManager = (PackageManager) Invoker.invoke(context, Invoker.GET_PACKAGE_MANAGER, new Object[0]);
                    Object[] launchIntentArgs = {};
                    // Example: minimum 120, reported 130, installed 125 shows the dialog because
                    // 130 is greater than 125. With installed 130, neither is greater, so control
                    // falls through and emits true.
                    if ((Intent) Invoker.invoke(packageManager, Invoker.LAUNCH_INTENT_FOR_PACKAGE, launchIntentArgs) != null
                            && (minVersion > installedVersion || appVersion > installedVersion)) {
                        AppHelper appHelper = AppHelper.getInstance();
                        Activity activity = relay.activity;
                        Activity messageActivity = relay.activity;
                        // The minimum version takes priority. With installed 110 and minimum 120
                        // the first message is used. Only when the minimum is not above the
                        // installed version, and the reported version is, does the second one
                        // appear.
                        int messageId = minVersion > installedVersion ? R.string.msg_err_07_01 : R.string.msg_err_07_02;
                        // Shows one confirm dialog with the chosen message and the cancel and
                        // check labels, then waits for its Boolean answer.
                        appHelper.showConfirmSingle(activity, (String) Invoker.invoke(messageActivity, Invoker.GET_STRING, new Object[]{messageId}),
                                (String) Invoker.invoke(relay.activity, Invoker.GET_STRING, new Object[]{R.string.btn_cancel}),
                                (String) Invoker.invoke(relay.activity, Invoker.GET_STRING, new Object[]{R.string.btn_check}))
                                .subscribe(confirmed -> {
                            try {
                                int booleanValueId = Invoker.BOOLEAN_VALUE;
                                // The dialog answer is unboxed through Invoker, so a true answer
                                // takes the first branch.
                                if ((Boolean) Invoker.invoke(confirmed, booleanValueId,
                                        new Object[Integer.parseInt(StringDecoder.decode(662607147, 1447974630, 1154290648,
                                        new byte[]{}, false)) > 1 ? 1 : 0])) {
                                    // The value emitted on confirmation depends on whether the
                                    // decoded string parses above zero.
                                    boolean value = Integer.parseInt(StringDecoder.decode(-58547518, -1525422981, 239336500,
                                            new byte[]{}, false)) > 0;
                                    int valueOfId = Invoker.BOOLEAN_VALUE_OF;
                                    Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decode(-58547518, -1525422981,
                                            239336500, new byte[]{}, false)) > 0 ? 1 : 0];
                                    valueOfArgs[Integer.parseInt(StringDecoder.decode(662607147, 1447974630, 1154290648,
                                            new byte[]{}, false)) > 1 ? 1 : 0] = value;
                                    Boolean boxed = (Boolean) Invoker.invoke(null, valueOfId, valueOfArgs);
                                    int onSuccessId = Invoker.EMITTER_ON_SUCCESS;
                                    Object[] onSuccessArgs = new Object[Integer.parseInt(StringDecoder.decode(-58547518, -1525422981,
                                            239336500, new byte[]{}, false)) > 0 ? 1 : 0];
                                    onSuccessArgs[Integer.parseInt(StringDecoder.decode(662607147, 1447974630, 1154290648,
                                            new byte[]{}, false)) <= 1 ? 0 : 1] = boxed;
                                    Invoker.invoke(emitter, onSuccessId, onSuccessArgs);
                                } else {
                                    // This branch decides its flag by a different decoded number
                                    // compared against one. Unlike the confirm branch, it also
                                    // calls the store installer after emitting.
                                    boolean value = Integer.parseInt(StringDecoder.decode(662607147, 1447974630, 1154290648,
                                            new byte[]{}, false)) > 1;
                                    int valueOfId = Invoker.BOOLEAN_VALUE_OF;
                                    Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decode(-58547518, -1525422981,
                                            239336500, new byte[]{}, false)) > 0 ? 1 : 0];
                                    valueOfArgs[Integer.parseInt(StringDecoder.decode(662607147, 1447974630, 1154290648,
                                            new byte[]{}, false)) > 1 ? 1 : 0] = value;
                                    Boolean boxed = (Boolean) Invoker.invoke(null, valueOfId, valueOfArgs);
                                    int onSuccessId = Invoker.EMITTER_ON_SUCCESS;
                                    Object[] onSuccessArgs = new Object[Integer.parseInt(StringDecoder.decode(-58547518, -1525422981,
                                            239336500, new byte[]{}, false)) <= 0 ? 0 : 1];
                                    // Slot 0 is written directly, so the array built on the line
                                    // before must have length one here.
                                    onSuccessArgs[0] = boxed;
                                    Invoker.invoke(emitter, onSuccessId, onSuccessArgs);
                                    StoreInstaller.registerSlideInstallStore(relay.activity);
                                }
                            } catch (Throwable thrown) {
                                // Rethrows inside the subscriber, so a failure surfaces through
                                // the dialog's subscription rather than this method.
                                throw rethrow(thrown);
                            }
                        });
                        // Returning here skips the final emit, so the dialog callback alone
                        // completes the Single on this path.
                        return;
                    }
                } else {
                    // Taken when no entry matched. It logs a decoded message and then emits true
                    // below.
                    logTag = relay.tag;
                    message = StringDecoder.decodeShort(-1736223192, 1266231855,
                            new byte[]{},
                            false);
                    Logger.log(logTag, message);
                }
            } else {
                // Taken when the list is empty. It logs the same decoded message as the no-match
                // case.
                logTag = relay.tag;
                message = StringDecoder.decodeShort(-1736223192, 1266231855,
                        new byte[]{}, false);
                Logger.log(logTag, message);
            }
            // Reached on an empty list, a missing entry, a null launch intent or a non-newer
            // version. In each of these cases it emits true.
            emitter.onSuccess(success);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable escapes without a throws clause. The
     * return type lets callers write throw rethrow(x), so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
