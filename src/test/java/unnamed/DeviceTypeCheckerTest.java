package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The diagnostics show on emulators and test-keys builds only. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTypeCheckerTest {

    @Test
    public void onlyEmulatorsAndTestKeysBuildsAreChecked() {
        ShadowBuild.setFingerprint("samsung/beyond1lteks/beyond1:12/SP1A/G973NKSU:user/release-keys");
        ShadowBuild.setHardware("exynos9820");
        ShadowBuild.setProduct("beyond1lteks");
        ShadowBuild.setTags("release-keys");
        assertFalse(DeviceTypeChecker.check());

        ShadowBuild.setTags("test-keys");
        assertTrue(DeviceTypeChecker.isTypeTwo());
        assertTrue(DeviceTypeChecker.check());

        ShadowBuild.setTags("release-keys");
        ShadowBuild.setHardware("ranchu");
        assertTrue(DeviceTypeChecker.isTypeOne());
        assertFalse(DeviceTypeChecker.isTypeTwo());
    }
}
