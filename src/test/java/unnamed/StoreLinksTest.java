package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Other apps: installed or not, and the store page the app opens for them and for itself. */
@RunWith(RobolectricTestRunner.class)
public class StoreLinksTest {

    @Test
    public void tellsInstalledAppsFromMissingOnes() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.partner";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        assertTrue(PackageChecker.isInstalled(RuntimeEnvironment.getApplication(), "com.example.partner"));
        assertFalse(PackageChecker.isPackageInstalled(RuntimeEnvironment.getApplication(), "com.example.none"));
        assertFalse(PackageChecker.isInstalled(RuntimeEnvironment.getApplication(), ""));
    }

    @Test
    public void opensOwnStorePageAndClosesWhenAsked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MarketHelper.openMarket(activity, true);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), started.getDataString());
        assertTrue(activity.isFinishing());
    }
}
