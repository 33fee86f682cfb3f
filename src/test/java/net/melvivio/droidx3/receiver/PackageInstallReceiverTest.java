package net.melvivio.droidx3.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.melvivio.droidx3.manager.library.DroidXLibraryManager;
import net.melvivio.droidx3.moduleinterface.ServiceCallback;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The install receiver, with the action the library service registers it for: an installed package is handed to
 * the host's callback as an event; a broadcast without a package is not.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageInstallReceiverTest {
    private final List<Bundle> events = new ArrayList<>();

    @After
    public void noHooks() {
        ServiceCallbackController.setServiceCallback(null);
    }

    @Test
    public void anInstalledPackageGoesToTheHostAsAnEvent() {
        ServiceCallbackController.setServiceCallback(new Hooks());
        String action = DroidXLibraryManager.decodeString("");
        PackageInstallReceiver receiver = new PackageInstallReceiver();

        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(action));
        assertEquals(0, events.size());

        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(action, Uri.parse("package:com.example.app")));
        assertEquals(1, events.size());
    }

    private class Hooks implements ServiceCallback {
        @Override public void onActivityNotificationInfoOnCreate(Activity a, TextView t, ImageView i, View v) { }
        @Override public void onActivityNotificationInfoGetInfo(Activity a, String p, String e, TextView t) { }
        @Override public String[] onBEngineHelperInitializeSetUrl() { return null; }
        @Override public void onDialogRemoveFileRemoveNextFile(boolean type) { }
        @Override public void onPackageInstallReceiverOnReceive(Context c, Bundle b) { events.add(b); }
        @Override public void onSDCardMountedReceiverOnReceive(Context c, Bundle b, String p) { }
        @Override public String onPolicyLoadGetUrlPrefixValue() { return null; }
        @Override public void onPolicyUpdatePolicyComplete(String packageName) { }
    }
}
