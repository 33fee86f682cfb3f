package net.melvivio.d3o.li;

import android.os.Bundle;

import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;

/** What the DroidX library service offers its host once bound. */
public interface LibraryServiceInterface {

    /** Starts the engine; the host hears the result through callbackInitialize. */
    void initializeDroidXService();

    void setDXCallbackListener(DroidXCallbackListenerV2 droidXCallbackListenerV2);

    /** A request to the service: DX_ACTION and its arguments. */
    void sendMessage(Bundle b);
}
