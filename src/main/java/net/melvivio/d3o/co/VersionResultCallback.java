package net.melvivio.d3o.co;

import net.melvivio.droidx3.engine.bengine.BEngineHelper;

/** Keeps the server's pattern version for BEngineHelper, which waits for it. */
public class VersionResultCallback {

    public VersionResultCallback(BEngineHelper helper) {
    }

    public void onVersionFetched(String version) {
        BEngineHelper.storeVersion(version);
        BEngineHelper.setVersionQueryPending(false);
    }
}
