package net.melvivio.d3o.li;

import android.os.Binder;

import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;

/** The local binder of the DroidX library service: hands the bound service to the host. */
public class LibraryServiceBinder extends Binder {
    private final DroidXLibraryService service;

    public LibraryServiceBinder(DroidXLibraryService service) {
        this.service = service;
    }

    public DroidXLibraryService getService() {
        return service;
    }
}
