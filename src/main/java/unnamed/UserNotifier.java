package unnamed;

import android.content.Context;

/** Shows the user a short message ({@link ToastHelper}'s toast) under its callers' name. */
public final class UserNotifier {
    private UserNotifier() {
    }

    public static void showMessage(Context context, String message) {
        ToastHelper.showMessage(context, message);
    }
}
