package codec;

import android.os.Handler;
import android.os.Looper;

/**
 * Creates a Handler bound to the main thread Looper when the class is loaded.
 */
public abstract class MainHandler {

    public static final int NONE = 0;

    static {
        // Runs once, on first class load. The created Handler is not kept.
        new Handler(Looper.getMainLooper());
    }
}
