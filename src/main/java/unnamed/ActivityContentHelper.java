package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * FontApplier under the name its callers use: puts the app's fonts on a screen's content (every text in it) and on
 * its title, and filters what the ID and password fields take.
 */
public class ActivityContentHelper extends FontApplier {

    private static ActivityContentHelper instance;

    public ActivityContentHelper(Context context) {
        super(context, context.getAssets());
    }

    public static synchronized ActivityContentHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ActivityContentHelper(context.getApplicationContext());
        }
        return instance;
    }

    public static ActivityContentHelper get(Context context) { return getInstance(context); }
    public static ActivityContentHelper from(Context context) { return getInstance(context); }
    public static ActivityContentHelper of(Context context) { return getInstance(context); }
    public static ActivityContentHelper with(Context context) { return getInstance(context); }
    public static ActivityContentHelper forActivity(Context context) { return getInstance(context); }

    public void apply(ViewGroup content) { applyFontRecursively(content); }
    public void applyContent(ViewGroup content) { applyFontRecursively(content); }
    public void applyTo(ViewGroup content) { applyFontRecursively(content); }
    public void applyToContent(ViewGroup content) { applyFontRecursively(content); }
    public void attach(ViewGroup content) { applyFontRecursively(content); }
    public void attachTo(ViewGroup content) { applyFontRecursively(content); }
    public void bindContentView(ViewGroup content) { applyFontRecursively(content); }
    public void setContentRoot(ViewGroup content) { applyFontRecursively(content); }
    public void setContentView(ViewGroup content) { applyFontRecursively(content); }
    public void setRootView(ViewGroup content) { applyFontRecursively(content); }

    public void applyToTitle(TextView title) { applyMainFont(title); }
    public void setTitleView(TextView title) { applyMainFont(title); }

    public void attachContent(View content) {
        if (content instanceof ViewGroup) {
            applyFontRecursively((ViewGroup) content);
        } else if (content instanceof TextView) {
            applyMainFont((TextView) content);
        }
    }

    /** What an ID or password field takes of the typed text: letters and digits only (a deletion passes). */
    public CharSequence filterInput(Context context, CharSequence source, int end) {
        if (source.length() == 0 || source.toString().matches("^[a-zA-Z0-9]*$")) {
            return source;
        }
        return "";
    }
}
