package app;

import android.app.Application;

/**
 * Base of the app's Application classes (TaglessApplication and its subclasses). lateInit1 is the
 * hook a subclass overrides for work it leaves to after start-up.
 */
public class MtaModuleBridge extends Application {
    public void lateInit1() {
    }
}
