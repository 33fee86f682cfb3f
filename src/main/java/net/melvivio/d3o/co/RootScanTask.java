package net.melvivio.d3o.co;

import android.content.Context;

import net.melvivio.droidx3.engine.bengine.BEngineHelper;
import net.melvivio.droidx3.engine.bengine.BEngineJNI;
import net.melvivio.droidx3.engine.bengine.BEngineLibraryHelper;

/** Scans the device for rooting traces (the thorough check) through the engine, on an engine thread; its result is the engine's. */
public class RootScanTask implements Runnable {
    private final Context context;
    private int result;

    public RootScanTask(BEngineHelper helper) {
        this.context = BEngineHelper.getContext(helper);
    }

    public RootScanTask(BEngineLibraryHelper helper) {
        this.context = BEngineLibraryHelper.getContext(helper);
    }

    @Override
    public void run() {
        result = BEngineJNI.ScanRooting(context);
    }

    public int getResult() {
        return result;
    }
}
