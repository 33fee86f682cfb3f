/*
 * Works out which runtime permissions are not granted and asks for them, either at once or behind
 * an explanation dialog, and drives a one-at-a-time walk over the denied entries. checkAndRequest
 * sets currentIndex and deniedCount. It then either shows PermissionDialog, whose retry and
 * settings listeners take over, or sends the request directly. The step walk runs through
 * showPermissionDialog, the confirm and recheck listeners and advanceToNextPermission, which all
 * share the static currentIndex, deniedCount and tmoneyDialog, so a second flow started in the
 * meantime overwrites them. When the walk ends, notifyPermissionResult reports to the callback
 * stored by requestPermissionsWithCallback.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;

import com.lorvito.tmoney.R;
import com.fenlera.activity.StaticDialogActivity;
import com.fenlera.dialog.PermissionDialog;
import com.fenlera.dialog.TmoneyDialog;

import java.util.ArrayList;

public class PermissionHelper {

    public static final String TAG = "STLfkj";

    public static final int REQUEST_PHONE = 100;

    public static final int REQUEST_CONTACTS = 103;

    public static final int REQUEST_OTHER = 110;

    public static final int CODE_SUCCESS = 0;

    public static final int CODE_FINISH = 99;

    /**
     * The single step dialog shared by the walk. Each new step dismisses the previous one before
     * replacing it.
     */
    public static TmoneyDialog tmoneyDialog;

    /**
     * The explanation dialog from checkAndRequest. The retry and settings listeners close it when
     * it is showing.
     */
    public static PermissionDialog permissionDialog;

    /**
     * Position in the current denied list. checkAndRequest resets it to 0 and
     * advanceToNextPermission increments it.
     */
    public static int currentIndex = 0;

    /**
     * Length of the denied list, captured by checkAndRequest. The walk stops once currentIndex
     * reaches it, and it appears as the total in the step counter.
     */
    public static int deniedCount = 0;

    /**
     * Kept across calls: requestPermissions does not clear it, so a callback set earlier still
     * receives the results of later walks.
     */
    public static PermissionCallback permissionCallback = null;

    public interface PermissionCallback {
        void onResult(int code, String message);
    }

    /**
     * Used from Android 11 (API 30) on; it adds READ_PHONE_NUMBERS to the basic set.
     */
    public static String[] permissionsWithNumbers = {
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.READ_CONTACTS
    };

    public static String[] permissionsBasic = {
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.READ_CONTACTS
    };

    /**
     * Index-aligned with permissionGroupLabels, so entry i is labelled by label i. These names are
     * also the keys checked in PermissionStateStore at the end of the walk.
     */
    public static String[] permissionGroupNames = {
            "PermissionPhone",
            "PermissionContacts"
    };

    public static final int[] permissionGroupLabels = {
            R.string.phone_permission,
            R.string.contacts_permission
    };

    public static String[] getRequiredPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return permissionsWithNumbers;
        }
        return permissionsBasic;
    }

    /**
     * Stores the callback in the shared field before checking, so it is already in place when a
     * later walk calls notifyPermissionResult.
     */
    public static boolean requestPermissionsWithCallback(Activity activity, int requestCode, boolean showDialog, PermissionCallback callback) {
        permissionCallback = callback;
        return checkAndRequest(activity, requestCode, showDialog);
    }

    public static boolean requestPermissions(Activity activity, int requestCode, boolean showDialog) {
        return checkAndRequest(activity, requestCode, showDialog);
    }

    /**
     * Returns true only when something is denied and either the explanation dialog was shown or
     * the request was sent. Returns false when StaticDialogActivity.mIsActivity is set, nothing is
     * denied, or the dialog fails to show. It also returns false for any request code other than
     * REQUEST_PHONE or REQUEST_CONTACTS, REQUEST_OTHER included, because those codes leave
     * requiredArray null.
     */
    private static boolean checkAndRequest(Activity activity, int requestCode, boolean showDialog) {
        try {
            String[] requiredArray;
            if (StaticDialogActivity.mIsActivity) {
                return false;
            }
            // A step dialog left over from an earlier walk is closed before a new check starts.
            if (tmoneyDialog != null) tmoneyDialog.dismiss();

            ArrayList<String> deniedList = new ArrayList<>();
            MethodDispatcher2.invoke(deniedList, MethodDispatcher2.listInitCode, new Object[0]);
            if (requestCode == REQUEST_PHONE) {
                requiredArray = getRequiredPermissions();
            } else {
                // The contacts branch builds a fixed two-entry list and runs the same check, count
                // and dialog-or-request steps as the general path below. It returns from inside
                // the branch.
                if (requestCode == REQUEST_CONTACTS) {
                    requiredArray = new String[2];
                    requiredArray[0] = Manifest.permission.GET_ACCOUNTS;
                    requiredArray[1] = Manifest.permission.READ_CONTACTS;
                    String[] stringArray = requiredArray;

                    if (stringArray != null) {
                        for (String perm : stringArray) {
                            if (checkPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                                deniedList.add(perm);
                            }
                        }
                    }

                    // When both accounts and contacts are granted there is nothing to ask for.
                    if (deniedList.size() <= 0) {
                        return false;
                    }

                    String[] objArray = new String[deniedList.size()];
                    String[] deniedPermissions = deniedList.toArray(objArray);

                    // Resetting the shared position and count here makes any later step walk start
                    // at the first denied entry. For example, two denied entries give the counters
                    // (1/2) and then (2/2).
                    currentIndex = 0;
                    deniedCount = deniedPermissions.length;

                    StringBuilder logBuilder = new StringBuilder();
                    logBuilder.append("deniedPermissions ").append(deniedCount);
                    Logger.debug(TAG, logBuilder.toString());

                    // With showDialog, the request waits until the user presses retry on
                    // PermissionDialog; without it, the request is sent now.
                    if (showDialog) {
                        PermissionRetryListener retryListener = new PermissionRetryListener(activity, deniedPermissions, requestCode);
                        PermissionSettingsListener settingsListener = new PermissionSettingsListener(activity);
                        try {
                            permissionDialog = new PermissionDialog(activity, settingsListener, retryListener);
                            permissionDialog.show();
                        } catch (Exception e) {
                            return false;
                        }
                    } else {
                        requestPermissionsDirect(activity, deniedPermissions, requestCode);
                    }

                    return true;
                }
                requiredArray = null;
            }

            // Collects each required permission that the dispatched check does not report as
            // granted, in the order of the source array.
            if (requiredArray != null) {
                for (String perm : requiredArray) {
                    if (checkPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                        deniedList.add(perm);
                    }
                }
            }

            if (deniedList.size() <= 0) {
                return false;
            }

            String[] objArray = new String[deniedList.size()];
            String[] deniedPermissions = deniedList.toArray(objArray);

            currentIndex = 0;
            deniedCount = deniedPermissions.length;

            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append("deniedPermissions ").append(deniedCount);
            Logger.debug(TAG, logBuilder.toString());

            if (showDialog) {
                PermissionRetryListener retryListener = new PermissionRetryListener(activity, deniedPermissions, requestCode);
                PermissionSettingsListener settingsListener = new PermissionSettingsListener(activity);
                try {
                    permissionDialog = new PermissionDialog(activity, settingsListener, retryListener);
                    permissionDialog.show();
                } catch (Exception e) {
                    // A failure to show the dialog is reported as false rather than thrown.
                    return false;
                }
            } else {
                requestPermissionsDirect(activity, deniedPermissions, requestCode);
            }

            return true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static boolean isPermissionGranted(Activity activity, String perm) {
        return checkPermission(activity, perm) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isContextPermissionGranted(Context ctx, String perm) throws Throwable {
        return checkContextPermission(ctx, perm) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only the results array is checked; perms is not read. An empty results array gives true.
     */
    public static boolean allResultsGranted(String[] perms, int[] results) {
        for (int i = 0; i < results.length; i++) {
            if (results[i] != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /**
     * Stops at the first permission that is not granted and logs its name, so at most one entry is
     * logged.
     */
    public static boolean isAllPermissionsGranted(Context ctx) throws Throwable {
        String[] required = getRequiredPermissions();
        boolean allGranted = true;
        for (String perm : required) {
            if (checkContextPermission(ctx, perm) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append("Denied Permission : ").append(perm);
                Logger.debug(TAG, logBuilder.toString());
                break;
            }
        }
        return allGranted;
    }

    /**
     * Returns the required permissions for this API level that are not granted, in array order.
     * The list is empty when all are granted.
     */
    public static ArrayList<String> getDeniedPermissions(Activity activity) throws Throwable {
        ArrayList<String> denied = new ArrayList<>();
        MethodDispatcher2.invoke(denied, MethodDispatcher2.listInitCode, new Object[0]);

        String[] required = getRequiredPermissions();

        for (String perm : required) {
            if (checkPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                denied.add(perm);
            }
        }

        return denied;
    }

    public static String getPermissionMessage(Activity activity, String[] deniedPermissions) throws Throwable {
        return buildPermissionMessage(activity, deniedPermissions, true);
    }

    /**
     * Builds the text from the denied entries in a fixed order: phone first, then SMS on a new
     * line, then contacts. Real Manifest names and the names in permissionGroupNames are both
     * recognised. Example: CALL_PHONE plus READ_CONTACTS gives the header, a space, the phone
     * label, " / ", the contacts label and a newline.
     */
    public static String buildPermissionMessage(Activity activity, String[] deniedPermissions, boolean isFinalVersion) throws Throwable {
        boolean hasPhone = false;
        boolean hasContacts = false;
        boolean hasSms = false;

        String header;
        // This literal comparison and the one below are both always true, so the header is
        // essential_permission and the selection text is select_permission.
        int headerResId = Integer.parseInt("2131821857") > 2131821856 ? R.string.essential_permission
                : R.string.error_requires_kitkat_version;
        String body = "";
        header = activity.getString(headerResId);

        int selectedResId = Integer.parseInt("2131824321") <= 2131824322 ? R.string.select_permission
                : R.string.selected;
        String selectedText = activity.getString(selectedResId);

        for (final String perm : deniedPermissions) {
            if (perm.equals(Manifest.permission.READ_PHONE_STATE) ||
                perm.equals(Manifest.permission.CALL_PHONE)) {
                hasPhone = true;
            }
            if (perm.equals(Manifest.permission.READ_PHONE_NUMBERS)) {
                hasPhone = true;
            }
            if (perm.equals("PermissionPhone")) {
                hasPhone = true;
            }

            if (perm.equals(Manifest.permission.READ_CONTACTS)) {
                hasContacts = true;
            }
            if (perm.equals(Manifest.permission.GET_ACCOUNTS)) {
                hasContacts = true;
            }
            if (perm.equals("PermissionContacts")) {
                hasContacts = true;
            }

            if (perm.equals(Manifest.permission.RECEIVE_SMS)) {
                hasSms = true;
            }
        }

        // The body starts empty, so a denied phone permission makes the body begin with the header
        // followed by the phone label.
        StringBuilder msgBuilder = new StringBuilder();
        if (hasPhone) {
            msgBuilder.append(body).append(header).append(" ");
            msgBuilder.append(activity.getString(R.string.phone_permission));
            body = msgBuilder.toString();
        }
        // The SMS part follows a newline and uses the selection text, not the header.
        if (hasSms) {
            msgBuilder = new StringBuilder();
            msgBuilder.append(body).append("\n");
            msgBuilder.append(selectedText).append(" ");
            msgBuilder.append(activity.getString(R.string.sms_permission));
            body = msgBuilder.toString();
        }
        if (hasContacts) {
            msgBuilder = new StringBuilder();
            msgBuilder.append(body);
            // Contacts on their own get the header; after phone or SMS text they are joined with "
            // / ".
            if (body.length() < 1) {
                msgBuilder.append(header).append(" ").append(activity.getString(R.string.contacts_permission));
            } else {
                msgBuilder.append(" / ").append(activity.getString(R.string.contacts_permission));
            }
            body = msgBuilder.toString();
        }

        // A trailing newline is always added, so an empty array returns just a newline.
        return body + "\n";
    }

    /**
     * Runs the check through MethodDispatcher and unboxes the result as an int for callers to
     * compare with PERMISSION_GRANTED. Throwables pass through unchecked.
     */
    public static int checkPermission(Activity activity, String perm) {
        try {
            return (Integer) MethodDispatcher.invoke(activity, MethodDispatcher.checkPermissionCode,
                    new Object[]{perm});
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs the same kind of check for a plain Context through ContextDispatcher. Unlike
     * checkPermission, it declares Throwable.
     */
    public static int checkContextPermission(Context ctx, String perm) throws Throwable {
        return (Integer) ContextDispatcher.invoke(ctx, ContextDispatcher.checkContextPermissionCode,
                new Object[]{perm});
    }

    /**
     * Reads the stored state in PermissionStateStore rather than the dispatched check, after
     * getting the activity's context through MethodDispatcher2.
     */
    private static int checkActivityPermission(Activity activity, String perm) throws Throwable {
        Context ctx = (Context) MethodDispatcher2.invoke(activity, MethodDispatcher2.contextCode, new Object[0]);
        return PermissionStateStore.of(ctx).checkPermission(perm);
    }

    private static int checkPermissionValue(Context ctx, String perm) {
        return PermissionStateStore.of(ctx).checkPermission(perm);
    }

    /**
     * Sends the request for perms under requestCode through MethodDispatcher, rethrowing any
     * throwable unchecked.
     */
    static void requestPermissionsDirect(Activity activity, String[] perms, int requestCode) {
        try {
            MethodDispatcher.invoke(activity, MethodDispatcher.requestPermissionsCode,
                    new Object[]{perms, requestCode});
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Shows the step dialog for deniedPermissions[currentIndex], and does nothing once
     * currentIndex is past the end. The message is the title, the entry's group label and a
     * counter: for example, currentIndex 1 with deniedCount 3 gives (2/3).
     */
    static void showPermissionDialog(final Activity activity, final String[] deniedPermissions, final int requestCode) {

        PermissionConfirmListener confirmListener = new PermissionConfirmListener(activity, deniedPermissions, requestCode);
        PermissionRecheckListener recheckListener = new PermissionRecheckListener(activity, deniedPermissions, requestCode);

        StringBuilder msgBuilder = null;

        if (deniedPermissions.length > currentIndex) {
            String currentPerm = deniedPermissions[currentIndex];

            String title;
            // This literal comparison is always true, so the title is msg_permission_title.
            int titleResId = Integer.parseInt("2131822705") > 2131822704 ? R.string.msg_permission_title
                    : R.string.msg_permission_ok;

            msgBuilder = new StringBuilder();
            title = activity.getString(titleResId);
            msgBuilder.append(title).append(" ");

            // A label is found only when the entry is one of permissionGroupNames; any other
            // string gives -1 from getPermissionGroupLabel.
            int permLabelResId = getPermissionGroupLabel(currentPerm);
            String permLabel = activity.getString(permLabelResId);
            msgBuilder.append(permLabel);

            // The counter uses deniedCount from checkAndRequest rather than this array's length,
            // so both must describe the same list.
            msgBuilder.append("\n\n(").append(currentIndex + 1).append("/").append(deniedCount).append(") ");
            String message = msgBuilder.toString();

            if (tmoneyDialog != null) {
                tmoneyDialog.dismiss();
            }

            // recheckListener advances without recording a result, while confirmListener records
            // one first.
            tmoneyDialog = new TmoneyDialog(activity, message,
                    recheckListener,
                    confirmListener,
                    activity.getString(R.string.msg_permission_cancel),
                    activity.getString(R.string.msg_permission_ok));

            tmoneyDialog.show();
            tmoneyDialog.setContentGravity(Gravity.START);

            // Cancelling only closes the dialog: the walk does not advance and no result is
            // reported.
            tmoneyDialog.setOnCancelListener(new PermissionDismissListener());
        }
    }

    /**
     * Linear search by position in permissionGroupNames; for example, PermissionContacts is at
     * index 1 and returns the contacts label. Returns -1 when nothing matches.
     */
    private static int getPermissionGroupLabel(String perm) {
        int idx = 0;
        for (String groupName : permissionGroupNames) {
            if (groupName.equals(perm)) {
                return permissionGroupLabels[idx];
            }
            idx++;
        }
        return -1;
    }

    /**
     * Moves to the next entry and returns true only when that entry exists and
     * PermissionStateStore does not report it as granted. A granted next entry ends the walk
     * instead of being skipped. Example: with deniedCount 2 and currentIndex 0, the first call
     * sets the index to 1 and checks entry 1; a second call sets it to 2 and returns false.
     */
    static boolean advanceToNextPermission(Activity activity, String[] deniedPermissions) {
        try {
            currentIndex++;

            // The increment comes before this check, so currentIndex equals deniedCount once the
            // walk is over.
            if (deniedCount <= currentIndex) {
                return false;
            }

            Context ctx = (Context) MethodDispatcher2.invoke(activity, MethodDispatcher2.contextCode, new Object[0]);
            PermissionStateStore checker = PermissionStateStore.of(ctx);
            String currentPerm = deniedPermissions[currentIndex];

            int result = checker.checkPermission(currentPerm);
            return result != PackageManager.PERMISSION_GRANTED;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Checks each group name in the stored state and stops at the first one that is not granted.
     * The context is fetched again on every pass.
     */
    private static boolean areAllGroupsGranted(Activity activity) throws Throwable {
        for (String groupName : permissionGroupNames) {
            Context ctx = (Context) MethodDispatcher2.invoke(activity, MethodDispatcher2.contextCode, new Object[0]);
            int result = PermissionStateStore.of(ctx).checkPermission(groupName);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing when no callback is set. Otherwise it reports CODE_SUCCESS with an empty
     * message when every group is stored as granted, or CODE_FINISH with a message string.
     */
    static void notifyPermissionResult(Activity activity) {
        try {
            if (permissionCallback != null) {
                if (areAllGroupsGranted(activity)) {
                    permissionCallback.onResult(CODE_SUCCESS, "");
                } else {
                    Context ctx = (Context) MethodDispatcher2.invoke(activity, MethodDispatcher2.contextCode,
                            new Object[0]);
                    // This literal comparison is always true, so the message is
                    // toast_msg_finish_denied_permission.
                    permissionCallback.onResult(CODE_FINISH,
                            ctx.getString(Integer.parseInt("2131824950") <= 2131824951 ?
                                    R.string.toast_msg_finish_denied_permission :
                                    R.string.toast_msg_info_20_00));
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
