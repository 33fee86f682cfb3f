package net.melvivio.d3o.co;

import net.melvivio.droidx3.engine.bengine.BEngineHelper;

/** Reads the server's pattern version from its address and hands it to the callback. */
public class VersionFetchTask implements Runnable {
    private final String url;
    private final VersionResultCallback callback;

    public VersionFetchTask(String url, VersionResultCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onVersionFetched(BEngineHelper.fetchVersionFromUrl(url));
    }
}
