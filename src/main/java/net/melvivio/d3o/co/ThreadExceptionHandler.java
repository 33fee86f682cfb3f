package net.melvivio.d3o.co;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.engine.bengine.BEngineLibraryHelper;

/** An engine thread that fails after its job has ended leaves the engine free for the next job. */
public class ThreadExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final BEngineLibraryHelper helper;

    public ThreadExceptionHandler(BEngineLibraryHelper helper) {
        this.helper = helper;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        DXLog.LOGE("ThreadExceptionHandler", String.valueOf(e));
        BEngineLibraryHelper.setScanAllowed(helper, true);
        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
    }
}
