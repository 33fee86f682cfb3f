package unnamed;

import android.content.Context;

/** The line number as {@link SimHelper} reads it, under the name the lost-phone screen gives it. */
public final class PhoneNumberHelper {

    private PhoneNumberHelper() {
    }

    public static String getPhoneNumber(Context context, UimType.ESIM_TYPE type) {
        return SimHelper.getPhoneNumber(context, type);
    }
}
