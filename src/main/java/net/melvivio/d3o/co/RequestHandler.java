package net.melvivio.d3o.co;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.bengine.BEngineLibraryHelper;

/** Hands a BEngineLibraryHelper job's outcome to its observer on the main thread; the engine is idle again after it. */
public class RequestHandler extends Handler {
    private static final int SCAN_ONE_PACKAGE = 13;
    private static final int SCAN_ONE_FILE = 14;

    private final BEngineLibraryHelper helper;
    private final ScanRequest request;

    public RequestHandler(BEngineLibraryHelper helper, Looper looper, ScanRequest request) {
        super(looper);
        this.helper = helper;
        this.request = request;
    }

    @Override
    public void handleMessage(Message msg) {
        if (request == null) return;
        int code = ScanRequest.getCode(request);
        int type = ScanRequest.getType(request);
        if (type != -100) {
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
        }
        EngineResultObserver observer = BEngineLibraryHelper.getObserver(helper);
        if (observer == null) return;
        if (code == SCAN_ONE_PACKAGE || code == SCAN_ONE_FILE) {
            observer.onSingleScanComplete(ScanRequest.getScanResult(request));
        } else {
            observer.onActionComplete(code, type);
        }
    }
}
