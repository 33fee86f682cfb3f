package unnamed;

import android.content.Context;

/** The store of the DCRG0003 answer ({@link NFilterManager}) under the name the server instances use. */
public class ResponseCache extends NFilterManager {

    public ResponseCache(Context context) {
        super(context);
    }
}
