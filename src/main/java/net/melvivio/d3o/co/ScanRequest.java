package net.melvivio.d3o.co;

import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineLibraryHelper;

/**
 * The outcome of one BEngineLibraryHelper job, handed to its observer on the main thread: the job's code and its
 * result (type; -100 when refused as busy), and for a single scan the result found.
 */
public class ScanRequest {
    private final BEngineLibraryHelper helper;
    private int type;
    private int code;
    private ScanResult scanResult;

    public ScanRequest(BEngineLibraryHelper helper) {
        this.helper = helper;
    }

    public static void setType(ScanRequest req, int type) {
        req.type = type;
    }

    public static void setCode(ScanRequest req, int code) {
        req.code = code;
    }

    public static int getType(ScanRequest req) {
        return req.type;
    }

    public static int getCode(ScanRequest req) {
        return req.code;
    }

    static void setScanResult(ScanRequest req, ScanResult scanResult) {
        req.scanResult = scanResult;
    }

    static ScanResult getScanResult(ScanRequest req) {
        return req.scanResult;
    }

    static BEngineLibraryHelper getHelper(ScanRequest req) {
        return req.helper;
    }
}
