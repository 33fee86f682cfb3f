package unnamed;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Protection of the money screens: their views ignore touches while another window covers them, and the screen
 * takes its title from its title view (what accessibility announces); also the device id the version screen shows.
 */
public class ScreenSecurityHelper {

    private final Context context;

    private ScreenSecurityHelper(Context context) {
        this.context = context;
    }

    public static ScreenSecurityHelper getInstance(Context context) {
        return new ScreenSecurityHelper(context);
    }

    public static ScreenSecurityHelper get(Context context) {
        return getInstance(context);
    }

    /** Protects {@code root} and every view in it. */
    public void apply(ViewGroup root) {
        if (root == null) {
            return;
        }
        root.setFilterTouchesWhenObscured(true);
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                apply((ViewGroup) child);
            } else {
                protect(child);
            }
        }
    }

    public void setSecure(ViewGroup root) {
        apply(root);
    }

    public void attachRoot(ViewGroup root) {
        apply(root);
    }

    public void protect(View view) {
        if (view != null) {
            view.setFilterTouchesWhenObscured(true);
        }
    }

    public void setTitle(TextView titleView) {
        if (context instanceof Activity && titleView != null) {
            ((Activity) context).setTitle(titleView.getText());
        }
    }

    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
