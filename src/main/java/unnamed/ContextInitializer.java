package unnamed;

import android.content.Context;

/** CardManager's store seen from the version and terms screens: whether an app update is needed. */
public class ContextInitializer extends CardManager {

    private ContextInitializer(Context context) {
        super(context);
    }

    public static ContextInitializer create(Context context) {
        return new ContextInitializer(context.getApplicationContext());
    }

    public static ContextInitializer getInstance(Context context) {
        return create(context);
    }

    public boolean isUpdateAvailable() {
        return isUpdateNeeded();
    }
}
