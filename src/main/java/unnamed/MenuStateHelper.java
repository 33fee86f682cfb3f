package unnamed;

import android.app.Activity;
import android.content.Context;

import com.fenlera.preferences.MainData;

/**
 * The main screen's data (MainData) under the name its caller uses, taken for a screen; the position it reads is
 * the side menu's size.
 */
public class MenuStateHelper extends MainData {

    private MenuStateHelper(Context context) {
        super(context);
    }

    public static MenuStateHelper forActivity(Activity activity) {
        return new MenuStateHelper(activity.getApplicationContext());
    }

    public int getPosition() {
        return getMenuDrawer();
    }
}
