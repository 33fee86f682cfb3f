package unnamed;

import android.content.Context;
import android.view.View;

/**
 * LayoutHelper under the name the keypad, refund and anti-malware code use, with their names for its members: the
 * app's font on a key or an input, the notification icon, and the log line of a result.
 */
public class AppResources extends LayoutHelper {

    private static AppResources instance;

    protected AppResources(Context context) {
        super(context);
    }

    public static synchronized AppResources getInstance(Context context) {
        if (instance == null) {
            instance = new AppResources(context.getApplicationContext());
        }
        return instance;
    }

    public static AppResources from(Context context) {
        return getInstance(context);
    }

    public void register(View view) {
        applyFont(view);
    }

    public void registerInput(View view) {
        applyFont(view);
    }

    public int getNotificationIcon() {
        return getNotificationIconId();
    }

    public void sendEventLog(String name, String tag, String message, String extra, CardManager2 store) {
        sendLog(name, tag, message, extra, store);
    }
}
