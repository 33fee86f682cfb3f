package unnamed;

import android.app.Activity;
import android.widget.TextView;

/** The pass card screens' shared parts: the app's font on a title, and closing a screen of the flow. */
public class AppActivityManager {

    private static AppActivityManager instance;

    public static synchronized AppActivityManager getInstance() {
        if (instance == null) {
            instance = new AppActivityManager();
        }
        return instance;
    }

    public void applyFont(TextView view) {
        LayoutHelper.getInstance(view.getContext()).applyFont(view);
    }

    public void close(Activity activity) {
        activity.finish();
    }
}
