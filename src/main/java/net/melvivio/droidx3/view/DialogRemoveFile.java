/*
 * Steps through a list of paths one at a time, showing a non-cancelable AlertDialog for each.
 * Paths that match a prefix check and resolve to an installed package get a prompt that launches
 * an external activity for that package; all other paths get a delete prompt. Every button press,
 * and each return from that activity (request code 1), calls processNextFile, which takes the next
 * path from a shared iterator. When the list is used up, it drops entries whose package is no
 * longer installed from store 2 or 4, chosen by mType, and finishes. The list, the cursor mIndex
 * and mType survive recreation through the saved-instance bundle.
 */
package net.melvivio.droidx3.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;
import net.melvivio.droidx3.provide.Const;

public class DialogRemoveFile extends Activity {
    private final String TAG = "";
    /**
     * Queue of paths built once in onCreate, from the intent action, from a store's key set, or
     * from the saved bundle; it is not modified afterwards.
     */
    private List<String> mRemoveFilePaths = null;
    /**
     * Cursor over mRemoveFilePaths, created in onCreate at position mIndex; processNextFile is its
     * only consumer.
     */
    private Iterator<String> mIteratorRemoveFilePaths = null;
    private String mTitle = null;
    private String mMessage = null;
    private String mAlertYes = null;
    private String mAlertNo = null;
    /**
     * Counts the paths already taken from the iterator, so while a dialog is showing, the current
     * path sits at index mIndex - 1. For example, with [a, b, c] showing b, mIndex is 2.
     */
    private int mIndex = 0;
    /**
     * Selects the store: true uses GlobalValues.getMalwareStore(2) and false uses
     * getMalwareStore(4); it defaults to true when the intent lacks the extra.
     */
    private boolean mType = true;
    /**
     * Package-name string from the intent, compared against this app's package in onStop.
     */
    private String mInvoke = null;

    /**
     * Most recently created dialog; each new prompt replaces it, and onDestroy dismisses it if it
     * is still showing.
     */
    private Dialog mPopupDlg;

    /**
     * 삭제할 파일 팝업을 보여준다.
     */
    private void showRemoveFileDialog(final String sRemoveFilePath) {
        // Strings are filled before the isFinishing check, so the fields update even when no
        // dialog is shown.
        loadFallbackStrings(sRemoveFilePath);

        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(DialogRemoveFile.this);
            builder.setTitle(mTitle);
            builder.setMessage(mMessage);
            builder.setPositiveButton(mAlertYes, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A direct delete is tried first; if it fails, the delete is retried on the
                    // canonical path, which resolves relative segments and symlinks. Either way,
                    // the store entry is removed by the original string, because that is the form
                    // used as the map key.
                    File file = new File(sRemoveFilePath);
                    if (file.delete()) {
                        if (DialogRemoveFile.isMalwareMode(DialogRemoveFile.this)) {
                            GlobalValues.getMalwareStore(2).remove(sRemoveFilePath);
                        } else {
                            GlobalValues.getMalwareStore(4).remove(sRemoveFilePath);
                        }
                    } else {
                        try {
                            file = file.getCanonicalFile();
                            if (file.delete()) {
                                if (DialogRemoveFile.isMalwareMode(DialogRemoveFile.this)) {
                                    GlobalValues.getMalwareStore(2).remove(
                                            sRemoveFilePath);
                                } else {
                                    GlobalValues.getMalwareStore(4).remove(
                                            sRemoveFilePath);
                                }
                            }
                        } catch (IOException e) {
                            // If canonicalization throws, no store entry is removed, but the flow
                            // still moves on to the next path.
                            e.printStackTrace();
                        }
                    }

                    // The queue advances whatever the delete outcome, so a failed delete leaves
                    // its entry in the store.
                    DialogRemoveFile.advanceToNextFile(DialogRemoveFile.this);
                }
            });
            builder.setNegativeButton(mAlertNo, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DialogRemoveFile.advanceToNextFile(DialogRemoveFile.this);
                }

            });

            // Because the dialog cannot be cancelled, the back key cannot close it; every exit
            // goes through a button that advances the queue.
            builder.setCancelable(false);
            mPopupDlg = builder.create();
            mPopupDlg.show();
        }
    }

    /**
     * 앱 언인스톨 창을 띄운다.
     */
    private void showUninstallDialog(final String sPackageName) {
        String appName;
        ApplicationInfo appInfo;

        // If the package is unknown, no dialog is shown and the next path is processed instead.
        try {
            appInfo = getPackageManager().getApplicationInfo(sPackageName, 0);
        } catch (PackageManager.NameNotFoundException e1) {
            processNextFile();
            return;
        }

        if (appInfo == null) {
            processNextFile();
            return;
        }

        appName = (String) appInfo.loadLabel(getPackageManager());

        loadStringsForApp(appName);

        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(DialogRemoveFile.this);
            builder.setTitle(mTitle);
            builder.setMessage(mMessage);
            builder.setPositiveButton(mAlertYes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // The package is looked up again at click time because it may have been
                    // removed while the dialog was open; if it is gone, the dialog is dismissed
                    // and the queue advances.
                    try {
                        getPackageManager().getApplicationInfo(sPackageName, 0)
                                .loadLabel(getPackageManager()).toString();
                    } catch (PackageManager.NameNotFoundException e) {
                        // 존재하지 않는 패키지일 경우
                        dialog.dismiss();
                        DialogRemoveFile.advanceToNextFile(DialogRemoveFile.this);
                        return;
                    } catch (Exception e) {
                        dialog.dismiss();
                        DialogRemoveFile.advanceToNextFile(DialogRemoveFile.this);
                    }

                    // The intent's action and URI scheme come from the string helpers, with the
                    // package name as the URI's scheme-specific part; request code 1 routes the
                    // return to onActivityResult, which advances the queue.
                    final Intent intent = new Intent(
                            ScanResult.iiIIiIIiii(""));
                    final Uri uri = Uri.fromParts(Const.iiIIiIIiii(""), sPackageName, null);
                    intent.setData(uri);
                    DialogRemoveFile.this.startActivityForResult(intent, 1);
                }
            });
            builder.setNegativeButton(mAlertNo, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    DialogRemoveFile.advanceToNextFile(DialogRemoveFile.this);
                }

            });
            builder.setCancelable(false);
            mPopupDlg = builder.create();
            mPopupDlg.show();
        }
    }

    /**
     * Each string resource is looked up by name and type in this app's package. getIdentifier
     * yields 0 when the resource is not found, getString then throws, and the catch sets the field
     * to "" so that the fallback below applies.
     */
    private void loadStringsForApp(final String appName) {
        try {
            mTitle = getString(getResources().getIdentifier(
                    ScanResult.iiIIiIIiii(""), Const.iiIIiIIiii(""), getPackageName()));
        } catch (Exception e) {
            mTitle = "";
        }
        try {
            mMessage = getString(getResources().getIdentifier(
                    ScanResult.iiIIiIIiii(""), Const.iiIIiIIiii(""), getPackageName()));
        } catch (Exception e) {
            mMessage = "";
        }
        try {
            mAlertYes = getString(getResources().getIdentifier(
                    ScanResult.iiIIiIIiii(""), Const.iiIIiIIiii(""), getPackageName()));
        } catch (Exception e) {
            mAlertYes = "";
        }
        try {
            mAlertNo = getString(getResources().getIdentifier(
                    ScanResult.iiIIiIIiii(""), Const.iiIIiIIiii(""), getPackageName()));
        } catch (Exception e) {
            mAlertNo = "";
        }

        // Null, empty or whitespace-only results are replaced with built-in fallback text.
        if (mTitle == null || mTitle.trim().equals("")) {
            mTitle = ScanResult.iiIIiIIiii("");
        }
        if (mMessage == null || mMessage.trim().equals("")) {
            mMessage = Const.iiIIiIIiii("");
        }
        if (mAlertYes == null || mAlertYes.trim().equals("")) {
            mAlertYes = ScanResult.iiIIiIIiii("");
        }
        if (mAlertNo == null || mAlertNo.trim().equals("")) {
            mAlertNo = Const.iiIIiIIiii("");
        }

        // Every occurrence of the placeholder token in the message is replaced with the app's
        // label.
        mMessage = mMessage.replace(ScanResult.iiIIiIIiii(""), appName);
    }

    /**
     * Uses the same lookup and fallback pattern as loadStringsForApp but with different keys, and
     * the file path is substituted into the message instead of an app label.
     */
    private void loadFallbackStrings(final String sRemoveFilePath) {
        try {
            mTitle = getString(getResources().getIdentifier(
                    Const.iiIIiIIiii(""), ScanResult.iiIIiIIiii(""), getPackageName()));
        } catch (Exception e) {
            mTitle = "";
        }
        try {
            mMessage = getString(getResources().getIdentifier(
                    Const.iiIIiIIiii(""), ScanResult.iiIIiIIiii(""), getPackageName()));
        } catch (Exception e) {
            mMessage = "";
        }
        try {
            mAlertYes = getString(getResources().getIdentifier(
                    Const.iiIIiIIiii(""), ScanResult.iiIIiIIiii(""), getPackageName()));
        } catch (Exception e) {
            mAlertYes = "";
        }
        try {
            mAlertNo = getString(getResources().getIdentifier(
                    Const.iiIIiIIiii(""), ScanResult.iiIIiIIiii(""), getPackageName()));
        } catch (Exception e) {
            mAlertNo = "";
        }

        if (mTitle == null || mTitle.trim().equals("")) {
            mTitle = Const.iiIIiIIiii("");
        }
        if (mMessage == null || mMessage.trim().equals("")) {
            mMessage = ScanResult.iiIIiIIiii("");
        }
        if (mAlertYes == null || mAlertYes.trim().equals("")) {
            mAlertYes = Const.iiIIiIIiii("");
        }
        if (mAlertNo == null || mAlertNo.trim().equals("")) {
            mAlertNo = ScanResult.iiIIiIIiii("");
        }

        mMessage = mMessage.replace(Const.iiIIiIIiii(""), sRemoveFilePath);
    }

    /**
     * 다음 삭제할 파일이 있는지 체크해서 없으면 설치되지 않은 앱을 Store에서 정리하고 종료한다.
     */
    private void processNextFile() {
        if (mRemoveFilePaths != null && mIteratorRemoveFilePaths.hasNext()) {
            String strFile = mIteratorRemoveFilePaths.next();
            // The counter is incremented before the dialog appears, so it already counts the path
            // now on screen.
            mIndex++;

            // Paths with this prefix are parsed as package archives. If the archive cannot be
            // parsed, or its package is not installed, the method recurses to the next path, so a
            // run of skipped paths nests one call per path.
            if (strFile.startsWith(Const.iiIIiIIiii(""))) {
                PackageInfo packageInfo = getPackageManager().getPackageArchiveInfo(strFile, 0);
                if (packageInfo == null) {
                    processNextFile();
                } else {
                    try {
                        // The throw from this lookup is what separates installed packages, which
                        // get the prompt, from missing ones, which are skipped.
                        getPackageManager().getPackageInfo(packageInfo.packageName, 0);
                        showUninstallDialog(packageInfo.packageName);
                    } catch (PackageManager.NameNotFoundException e) {
                        processNextFile();
                    }
                }
            } else {
                showRemoveFileDialog(strFile);
            }

        } else {
            // End of queue. Matching keys and their package names are collected first and removed
            // in a second pass, so the map is never changed while its entry set is being iterated.
            List<String> lMalwarePath = new ArrayList<>();
            List<String> lMalwarePackageName = new ArrayList<>();

            if (mType) {
                Map<String, ScanResult> mMalwareApks = GlobalValues.getMalwareStore(2);
                for (Map.Entry<String, ScanResult> entry : mMalwareApks.entrySet()) {
                    ScanResult threat = entry.getValue();
                    if (entry.getKey().startsWith(ScanResult.iiIIiIIiii(""))) {
                        String szThreatCodeName = threat.getPackageName();
                        lMalwarePackageName.add(szThreatCodeName);
                        lMalwarePath.add(entry.getKey());
                    }
                }

                // The two lists are parallel, so the package name and the path at the same index
                // belong to one store entry.
                for (int i = 0; lMalwarePath.size() > i; i++) {
                    String szThreatCodeName = lMalwarePackageName.get(i);
                    try {
                        getApplicationContext().getPackageManager().getPackageInfo(szThreatCodeName, 0);
                    } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                        //설치되어있지 않으면 Store에서 삭제한다.
                        GlobalValues.getMalwareStore(2).remove(lMalwarePath.get(i));
                    }
                }

            } else {
                Map<String, ScanResult> mMalwareObbs = GlobalValues.getMalwareStore(4);

                for (Map.Entry<String, ScanResult> entry : mMalwareObbs.entrySet()) {
                    ScanResult threat = entry.getValue();
                    if (entry.getKey().startsWith(Const.iiIIiIIiii(""))) {
                        String szThreatCodeName = threat.getPackageName();
                        lMalwarePackageName.add(szThreatCodeName);
                        lMalwarePath.add(entry.getKey());
                    }
                }

                for (int i = 0; lMalwarePath.size() > i; i++) {
                    String szThreatCodeName = lMalwarePackageName.get(i);
                    try {
                        getApplicationContext().getPackageManager().getPackageInfo(szThreatCodeName, 0);
                    } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                        //설치되어있지 않으면 Store에서 삭제한다.
                        GlobalValues.getMalwareStore(4).remove(lMalwarePath.get(i));
                    }
                }

            }

            // The activity closes only after pruning, so the store is updated before onDestroy
            // notifies the service callback.
            finishWithoutAnimation();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is added; the call has to precede
        // addContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A fully transparent background with no dimming leaves only the dialog visible over the
        // screen below.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        LinearLayout contentLayout = new LinearLayout(this);
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // An empty layout is sized to the display's pixel width and height.
        addContentView(contentLayout, new LinearLayout.LayoutParams(width, height));

        mRemoveFilePaths = new ArrayList<>();

        // On recreation, the saved list replaces the empty one, and the saved index positions the
        // iterator.
        if (savedInstanceState != null) {
            mType = savedInstanceState.getBoolean(Const.iiIIiIIiii(""));
            mIndex = savedInstanceState.getInt(ScanResult.iiIIiIIiii(""));
            mInvoke = savedInstanceState.getString(Const.iiIIiIIiii(""));
            mRemoveFilePaths = savedInstanceState.getStringArrayList(ScanResult.iiIIiIIiii(""));
        } else {
            mType = getIntent().getBooleanExtra(Const.iiIIiIIiii(""), true);
            mInvoke = getIntent().getStringExtra(ScanResult.iiIIiIIiii(""));
            mIndex = 0;

            // An intent action is treated as a single path to process; mType still comes from the
            // extra.
            if (getIntent().getAction() != null) {
                DXLog.LOGT(TAG, Const.iiIIiIIiii("") + getIntent().getAction());
                DXLog.LOGT(TAG, ScanResult.iiIIiIIiii("") + mType);
                mRemoveFilePaths.add(getIntent().getAction());
            } else {
                // With no action, every key of the selected store is queued.
                if (mType) {
                    for (String strFile : GlobalValues.getMalwareStore(2).keySet()) {
                        mRemoveFilePaths.add(strFile);
                    }
                } else {
                    for (String strFile : GlobalValues.getMalwareStore(4).keySet()) {
                        mRemoveFilePaths.add(strFile);
                    }
                }
            }
        }

        mIteratorRemoveFilePaths = mRemoveFilePaths.listIterator(mIndex);

        // An empty queue closes the activity at once without showing any dialog.
        if (mRemoveFilePaths == null || mRemoveFilePaths.isEmpty()) {
            finishWithoutAnimation();
        } else {
            processNextFile();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DXLog.LOGT(TAG, Const.iiIIiIIiii(""));

        // Dismissing here keeps the dialog window from outliving the activity.
        if (mPopupDlg != null && mPopupDlg.isShowing()) {
            DXLog.LOGD(TAG, ScanResult.iiIIiIIiii(""));
            mPopupDlg.dismiss();
        }

        // This runs on every destroy, including recreation after a configuration change, and
        // passes mType to the callback.
        if (ServiceCallbackController.getServiceCallback() != null) {
            ServiceCallbackController.getServiceCallback().onDialogRemoveFileRemoveNextFile(mType);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        DXLog.LOGT(TAG, ScanResult.iiIIiIIiii(""));
        DXLog.LOGT(Const.iiIIiIIiii(""), ScanResult.iiIIiIIiii("") + mInvoke);

        // Runs only when mInvoke is set and differs from this package. Clicking a button closes an
        // AlertDialog, so while the launched activity is in front, mPopupDlg exists but is not
        // showing; this activity is then kept alive to receive onActivityResult. It finishes only
        // when a prompt is still on screen or when no dialog was ever created.
        if (mInvoke != null && !mInvoke.equals(getPackageName())) {
            if (mPopupDlg != null) {
                if (mPopupDlg.isShowing()) {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    /**
     * 삭제 여부 팝업에서 삭제 클릭했을때의 리턴값에 따른 처리
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        DXLog.LOGD(Const.iiIIiIIiii(""), ScanResult.iiIIiIIiii("") + resultCode + Const.iiIIiIIiii("")
                + requestCode);

        // Only request code 1 advances the queue, and the result code is ignored, so the queue
        // moves on whether or not the launched activity completed.
        switch (requestCode) {
            case 1:
                processNextFile();
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(Const.iiIIiIIiii(""), mType);
        outState.putString(ScanResult.iiIIiIIiii(""), mInvoke);
        // Saving mIndex - 1 makes the restored iterator offer the current path again. In the [a,
        // b, c] example with b showing, 1 is saved, and listIterator(1).next() returns b.
        outState.putInt(Const.iiIIiIIiii(""), mIndex - 1);
        // A copy is stored so the bundle holds an ArrayList regardless of the list's runtime type.
        outState.putStringArrayList(ScanResult.iiIIiIIiii(""), new ArrayList<>(mRemoveFilePaths));
    }

    /**
     * Static entry point that the dialog listeners use to call processNextFile on this instance.
     */
    public static void advanceToNextFile(DialogRemoveFile file) {
        file.processNextFile();
    }

    /**
     * Returns mType, which the delete listener uses to pick store 2 or store 4.
     */
    public static boolean isMalwareMode(DialogRemoveFile file) {
        return file.mType;
    }

    private void finishWithoutAnimation() {
        finish();
        // Passing 0 for both animations after finish suppresses the exit transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Returns the latest prompt, or null if no dialog has been created yet.
     */
    public Dialog getDialog() {
        return mPopupDlg;
    }
}
