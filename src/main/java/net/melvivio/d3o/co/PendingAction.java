package net.melvivio.d3o.co;

import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;

/** The outcome of one BEngineHelper action, handed to its observers on the main thread: -100 when refused as busy. */
public class PendingAction {
    private final BEngineHelper helper;
    private int action;
    private int status;
    private ScanResult scanResult;

    public PendingAction(BEngineHelper helper) {
        this.helper = helper;
    }

    public static void setStatus(PendingAction act, int status) {
        act.status = status;
    }

    public static void setAction(PendingAction act, int action) {
        act.action = action;
    }

    static void setScanResult(PendingAction act, ScanResult scanResult) {
        act.scanResult = scanResult;
    }

    static int getStatus(PendingAction act) {
        return act.status;
    }

    static int getAction(PendingAction act) {
        return act.action;
    }

    static ScanResult getScanResult(PendingAction act) {
        return act.scanResult;
    }

    static BEngineHelper getHelper(PendingAction act) {
        return act.helper;
    }
}
