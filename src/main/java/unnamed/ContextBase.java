/*
 * Abstract UsimTask base that stores the application context rather than the caller's, and leaves
 * process to subclasses.
 */
package unnamed;

import android.content.Context;

public abstract class ContextBase extends UsimTask {

    public Context context;

    public abstract int process(UsimManager usimManager, int param);

    public ContextBase(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
