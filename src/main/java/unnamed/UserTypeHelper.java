package unnamed;

import android.content.Context;

/** The user's T-money type under the name its callers use; the type and its checks are TmoneyManager3's. */
public class UserTypeHelper extends TmoneyManager3 {

    protected UserTypeHelper(Context context) {
        super(context);
    }

    public static UserTypeHelper getInstance(Context context) {
        return new UserTypeHelper(context);
    }
}
