package net.melvivio.droidx3.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.ScanResult;

/** The uninstall screen over the malware apps an app scan found. */
@RunWith(RobolectricTestRunner.class)
public class DialogUnInstallTest {

    @Test
    public void asksToUninstallEachFoundAppAndForgetsItOnceGone() {
        PackageInfo bad = new PackageInfo();
        bad.packageName = "com.example.bad";
        bad.applicationInfo = new ApplicationInfo();
        bad.applicationInfo.packageName = bad.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(bad);
        ScanResult found = new ScanResult();
        found.setPackageName(bad.packageName);
        GlobalValues.setMalwareStore(found, 3);

        DialogUnInstall activity = Robolectric.buildActivity(DialogUnInstall.class,
                new Intent(RuntimeEnvironment.getApplication(), DialogUnInstall.class)).setup().get();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_DELETE, asked.intent.getAction());
        assertEquals("package:com.example.bad", asked.intent.getDataString());

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage(bad.packageName);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertTrue(GlobalValues.getMalwareStore(3).isEmpty());
        assertTrue(activity.isFinishing());
    }
}
