package net.melvivio.droidx3.manager.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.library.com.lgt.tmoney.DroidXLibraryService;
import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;

/**
 * The host's malware scan: the manager binds the DroidX service, which starts the engine, and a scan request goes
 * through the service's handler, its scan controller and the engine to the host's listener. The engine's start stops
 * at a hidden string (the data folder's marker, in BEngineLibraryHelper.initialize), so the engine stays busy
 * starting and the scan is answered -100 (busy).
 */
@RunWith(RobolectricTestRunner.class)
public class DroidXLibraryManagerTest {
    private final List<Integer> scanResults = new ArrayList<>();

    @Before
    public void engineIdle() {
        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
    }

    @Test
    public void malwareScanThroughTheBoundServiceReachesTheHost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, DroidXLibraryService.class);
        ServiceController<DroidXLibraryService> controller = Robolectric.buildService(DroidXLibraryService.class, intent).create();
        DroidXLibraryService service = controller.get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, DroidXLibraryService.class), service.onBind(intent));

        DroidXLibraryManager manager = DroidXLibraryManager.getInstance(app, DroidXLibraryService.class);
        manager.setDXCallbackListener(new Listener());
        assertTrue(manager.startService());
        idleUntil(DroidXState.EngineState.ENGINE_STATE_INIT);

        manager.runMalwareScan();
        for (int i = 0; i < 200 && scanResults.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(List.of(-100), scanResults);
        manager.stopService();
        controller.destroy();
    }

    private void idleUntil(DroidXState.EngineState state) throws InterruptedException {
        for (int i = 0; i < 200 && DroidXState.getEngineState() != state; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Thread.sleep(50);
    }

    private class Listener implements DroidXCallbackListenerV2 {
        @Override public void callbackInitialize(int result) { }
        @Override public void callbackMalwareResult(int scanMode, int result, HashMap<String, ScanResult> malwares) {
            scanResults.add(result);
        }
        @Override public void callbackMalware(int result) { }
        @Override public void callbackRealTimeMalware(int result) { }
        @Override public void callbackUpdate(int result) { }
        @Override public void callbackRooting(int result) { }
    }
}
