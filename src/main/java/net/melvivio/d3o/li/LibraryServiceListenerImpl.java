package net.melvivio.d3o.li;

import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;
import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;

/** Passes the scan controller's reports to the service's handling of them and to the host's listener. */
public class LibraryServiceListenerImpl implements LibraryServiceListener {
    private final DroidXLibraryService service;

    public LibraryServiceListenerImpl(DroidXLibraryService service) {
        this.service = service;
    }

    @Override
    public void onInitialize(int result) {
        DroidXCallbackListenerV2 listener = DroidXLibraryService.getCallbackListener(service);
        if (listener != null) listener.callbackInitialize(result);
    }

    @Override
    public void onScanResult(int flag, boolean isAppScan, ScanResult scanResult) {
        DroidXLibraryService.invokeScanResult(service, flag, isAppScan, scanResult);
    }

    @Override
    public void onMalwareResult(boolean isAppScan, int flag, int result) {
        DroidXLibraryService.invokeMalwareResult(service, isAppScan, flag, result);
    }

    @Override
    public void onUpdate(int result) {
        DroidXCallbackListenerV2 listener = DroidXLibraryService.getCallbackListener(service);
        if (listener != null) listener.callbackUpdate(result);
    }

    @Override
    public void onRooting(int result) {
        DroidXCallbackListenerV2 listener = DroidXLibraryService.getCallbackListener(service);
        if (listener != null) listener.callbackRooting(result);
    }
}
