package net.melvivio.d3o.co;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.engine.bengine.BEngineLibraryHelper;

/** A rooting check that failed ends as error -1 to BEngineLibraryHelper's observer, and the engine is free again. */
public class RootCheckExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final BEngineLibraryHelper helper;

    public RootCheckExceptionHandler(BEngineLibraryHelper helper) {
        this.helper = helper;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        DXLog.LOGE("RootCheckExceptionHandler", String.valueOf(e));
        ScanRequest request = new ScanRequest(helper);
        ScanRequest.setCode(request, 9);
        ScanRequest.setType(request, -1);
        BEngineLibraryHelper.invokePostMessage(helper, request);
    }
}
