package com.zaldaro.mobilecard.lib;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mobile card module: checking for the module app, and installing it from the store.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceHandlerTest {

    @Test
    public void installOpensTheStoreAndReportsTheInstalledModule() {
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> results = new ArrayList<>();

        assertEquals(1, ServiceHandler.getInstance(app).installMobileCardModule(results::add));
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.zaldaro.mobilecard.module"), store.getData());

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.zaldaro.mobilecard.module")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Constants.RESULT_MOBILE_CARD_MODULE_INSTALLED), results);
    }

    @Test
    public void agentInstallAskedBeforeBindingReportsTheInstalledAgent() {
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> results = new ArrayList<>();

        assertEquals(1, ServiceHandler.getInstance(app).installSEIOAgent(results::add));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + Constants.PACKAGE_NAME_SEIO_AGENT)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Constants.RESULT_SEIO_AGENT_INSTALLED), results);
    }

    @Test
    public void checkReportsWhetherTheModuleIsInstalled() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(Constants.RESULT_MOBILE_CARD_MODULE_NO_INSTALL, check(app));

        PackageInfo module = new PackageInfo();
        module.packageName = Constants.PACKAGE_NAME_MOBILE_CARD_MODULE;
        shadowOf(app.getPackageManager()).installPackage(module);
        assertEquals(Constants.RESULT_SUCCESS, check(app));
    }

    private static int check(Application app) throws InterruptedException {
        List<Integer> results = new ArrayList<>();
        ServiceHandler.getInstance(app).checkMobileCardModule(results::add);
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results.get(0);
    }
}
