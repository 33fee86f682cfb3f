package net.melvivio.d3o.co;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;

/** A rooting check that failed ends as error -1 to BEngineHelper's observers, and the engine is free again. */
public class RootCheckErrorHandler implements Thread.UncaughtExceptionHandler {
    private final BEngineHelper helper;

    public RootCheckErrorHandler(BEngineHelper helper) {
        this.helper = helper;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        DXLog.LOGE("RootCheckErrorHandler", String.valueOf(e));
        PendingAction act = new PendingAction(helper);
        PendingAction.setAction(act, 9);
        PendingAction.setStatus(act, -1);
        BEngineHelper.setStopFlag(0);
        BEngineHelper.postPendingAction(helper, act);
    }
}
