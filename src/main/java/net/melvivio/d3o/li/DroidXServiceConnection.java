package net.melvivio.d3o.li;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;
import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

/**
 * The manager's connection to the DroidX service: once bound, the host's listener is handed over, the ongoing
 * notification shown when the host wants it, and the engine started.
 */
public class DroidXServiceConnection implements ServiceConnection {
    private final DroidXLibraryManager manager;

    public DroidXServiceConnection(DroidXLibraryManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        IDroidXService service = (IDroidXService) ((LibraryServiceBinder) binder).getService();
        DroidXLibraryManager.setService(manager, service);
        DroidXLibraryManager.setBound(true);
        DroidXCallbackListenerV2 listener = DroidXLibraryManager.getCallbackListener(manager);
        if (listener != null) {
            service.setDXCallbackListener(listener);
        }
        if (DroidXLibraryManager.isNotificationEnabled(manager)) {
            new Thread(new NotificationRunnable(manager)).start();
        }
        service.initializeDroidXService();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        DroidXLibraryManager.setService(manager, null);
        DroidXLibraryManager.setBound(false);
    }
}
