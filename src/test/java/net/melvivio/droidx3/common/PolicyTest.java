package net.melvivio.droidx3.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import net.melvivio.droidx3.moduleinterface.ServiceCallback;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

/**
 * The policy load that the DroidX service runs when it starts the engine. (With a network, the policy's address is
 * made of hidden strings: the load ends as a malformed address, result 2.)
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyTest {
    private final List<String> completed = new ArrayList<>();

    @After
    public void noHooks() {
        ServiceCallbackController.setServiceCallback(null);
    }

    @Test
    public void withoutNetworkEndsAsNoNetworkAndTellsTheHost() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ServiceCallbackController.setServiceCallback(new Hooks());

        Policy policy = new Policy(app);
        policy.Load();
        assertEquals(1, policy.getPolicyResult());
        assertEquals(List.of(app.getPackageName()), completed);
    }

    private class Hooks implements ServiceCallback {
        @Override public void onActivityNotificationInfoOnCreate(Activity a, TextView t, ImageView i, View v) { }
        @Override public void onActivityNotificationInfoGetInfo(Activity a, String p, String e, TextView t) { }
        @Override public String[] onBEngineHelperInitializeSetUrl() { return null; }
        @Override public void onDialogRemoveFileRemoveNextFile(boolean type) { }
        @Override public void onPackageInstallReceiverOnReceive(Context c, Bundle b) { }
        @Override public void onSDCardMountedReceiverOnReceive(Context c, Bundle b, String p) { }
        @Override public String onPolicyLoadGetUrlPrefixValue() { return null; }
        @Override public void onPolicyUpdatePolicyComplete(String packageName) { completed.add(packageName); }
    }
}
