package net.melvivio.d3o.li;

import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

/** Shows the manager's ongoing DroidX notification (off the caller's thread). */
public class NotificationRunnable implements Runnable {
    private final DroidXLibraryManager manager;

    public NotificationRunnable(DroidXLibraryManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        DroidXLibraryManager.invokeShowNotification(manager);
    }
}
