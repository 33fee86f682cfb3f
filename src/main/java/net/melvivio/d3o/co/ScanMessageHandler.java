package net.melvivio.d3o.co;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;

/** Hands a BEngineHelper action's outcome to every observer on the main thread; the engine is idle again after it. */
public class ScanMessageHandler extends Handler {
    private static final int ACTION_SCAN_PACKAGE = 13;
    private static final int ACTION_SCAN_FILE = 14;

    private final BEngineHelper helper;
    private final PendingAction act;

    public ScanMessageHandler(BEngineHelper helper, Looper looper, PendingAction act) {
        super(looper);
        this.helper = helper;
        this.act = act;
    }

    @Override
    public void handleMessage(Message msg) {
        int action = PendingAction.getAction(act);
        int status = PendingAction.getStatus(act);
        for (Object next : BEngineHelper.getObservers().toArray()) {
            EngineResultObserver observer = (EngineResultObserver) next;
            if (action == ACTION_SCAN_PACKAGE || action == ACTION_SCAN_FILE) {
                observer.onSingleScanComplete(PendingAction.getScanResult(act));
            } else {
                observer.onActionComplete(action, status);
            }
        }
        if (status != -100) {
            BEngineHelper.resetAction(helper);
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
        }
    }
}
