package unnamed;

import android.content.Context;

import io.reactivex.Single;

/**
 * The pay sign-in's start, as the identity check and the intro reach it: before a new sign-in the stored pay data
 * and the default payment card are cleared (PayObserveHub.loadLoginState), and the answer tells whether to go on.
 */
public class AuthManager {

    private static AuthManager instance;

    public static synchronized AuthManager getInstance(Context context) {
        if (instance == null) {
            instance = new AuthManager();
        }
        return instance;
    }

    public Single<Boolean> loadSingle() {
        return PayObserveHub.loadLoginState();
    }
}
