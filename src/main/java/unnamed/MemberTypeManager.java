package unnamed;

import android.content.Context;

/** The user's T-money type under the name its callers use; the type and its checks are TmoneyManager3's. */
public class MemberTypeManager extends TmoneyManager3 {

    protected MemberTypeManager(Context context) {
        super(context);
    }

    public static MemberTypeManager getInstance(Context context) {
        return new MemberTypeManager(context);
    }
}
