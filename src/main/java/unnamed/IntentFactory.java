package unnamed;

import android.content.Context;
import android.content.Intent;

/** The intent of a charge screen opened from another screen: who opens it, the amount, and the member's key. */
public final class IntentFactory {

    public static final String EXTRA_CALLER = "CALLER";
    public static final String EXTRA_LOAD_AMOUNT = "LOAD_AMOUNT";

    private IntentFactory() {
    }

    public static Intent createIntent(Context context, Class<?> screen, String caller, int amount, String keyName,
                                      String keyValue) {
        Intent intent = new Intent(context, screen);
        intent.putExtra(EXTRA_CALLER, caller);
        intent.putExtra(EXTRA_LOAD_AMOUNT, amount);
        intent.putExtra(keyName, keyValue);
        return intent;
    }
}
