package net.melvivio.d3o.co;

import android.content.Context;

import net.melvivio.droidx3.engine.bengine.BEngineHelper;
import net.melvivio.droidx3.engine.bengine.BEngineJNI;
import net.melvivio.droidx3.engine.bengine.BEngineLibraryHelper;

/** Checks the device for rooting (a quick check) through the engine, on an engine thread; its result is the engine's. */
public class RootCheckTask implements Runnable {
    private final Context context;
    private int result;

    public RootCheckTask(BEngineHelper helper) {
        this.context = BEngineHelper.getContext(helper);
    }

    public RootCheckTask(BEngineLibraryHelper helper) {
        this.context = BEngineLibraryHelper.getContext(helper);
    }

    @Override
    public void run() {
        result = BEngineJNI.CheckRooting(context);
    }

    public int getResult() {
        return result;
    }
}
