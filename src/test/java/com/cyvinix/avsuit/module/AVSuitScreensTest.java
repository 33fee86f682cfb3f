package com.cyvinix.avsuit.module;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lorvito.tmoney.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The anti-malware module's screens, receiver and scan service. Its engine (AVSuitService, Engine) is the stand-in
 * avsuit library, which finds nothing; the service is kept unbindable here, so that no scan thread starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AVSuitScreensTest {

    @After
    public void exitAVSuit() {
        if (AVSuit.getInstance() != null) {
            AVSuit.getInstance().exit();
        }
    }

    @Test
    public void resultScreenListsDetectedAppsAndClosesWhenTheyAreUninstalled() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MalwareResultActivity.class)
                .putStringArrayListExtra("pkgList", new ArrayList<>(Arrays.asList("com.example.threat")));
        MalwareResultActivity activity = Robolectric.buildActivity(MalwareResultActivity.class, intent).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) screen.getChildAt(1);
        assertEquals(1, list.getAdapter().getCount());

        list.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult uninstall = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_DELETE, uninstall.intent.getAction());
        assertEquals(Uri.parse("package:com.example.threat"), uninstall.intent.getData());

        shadowOf(activity).receiveResult(uninstall.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detectDialogShowsTheCountAndOpensTheResultScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent result = new Intent(host, MalwareResultActivity.class);
        DetectDialog dialog = new DetectDialog(host, result, 2);
        dialog.show();

        TextView text = dialog.findViewById(R.id.AlertText2);
        assertEquals(host.getString(R.string.detect_dialog_text, host.getString(R.string.detect_result, 2)),
                text.getText().toString());
        ((Button) dialog.findViewById(R.id.ok)).performClick();
        assertEquals(MalwareResultActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theScanServiceStartsAndItsScanReportsNoThreat() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, AVSuitService.class));
        AVSuit.setup(app, false);
        Robolectric.buildActivity(Activity.class).setup();
        List<DetectionInfo[]> reports = new ArrayList<>();
        AVSuit.getInstance().setOnDetectListener(reports::add);

        Robolectric.setupService(AVSuitService.class).scan();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, reports.get(0).length);
    }

    @Test
    public void aScanEndingAfterTheScreenClosedShowsNothing() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, AVSuitService.class));
        AVSuit.setup(app, false);
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        AVSuitService service = Robolectric.setupService(AVSuitService.class);

        Thread scan = new Thread(service::scan);
        scan.start();
        scan.join();
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void removedPackageLeavesTheDetectionsAndUninstalledOnesAreNotReported() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, AVSuitService.class));
        AVSuit.setup(app, false);
        AVSuit avSuit = AVSuit.getInstance();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        shadowOf(app.getPackageManager()).installPackage(installed);
        avSuit.setMalwares(new DetectionInfo[]{new DetectionInfo("com.example.threat", "01000000"),
                new DetectionInfo("com.example.installed", "01000000"), new DetectionInfo("com.example.gone", "01000000")});

        new AVSuitEventReceiver().onReceive(app,
                new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.threat")));
        assertEquals(2, avSuit.detectionInfos.size());
        assertEquals(Arrays.asList("com.example.installed"), avSuit.getMalwares());
    }
}
