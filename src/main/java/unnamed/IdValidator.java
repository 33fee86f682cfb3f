package unnamed;

import android.text.TextUtils;
import android.util.Patterns;

/** Biz member ids are e-mail addresses: an id is valid when it is one. */
public class IdValidator {

    public static boolean isValid(String id) {
        return !TextUtils.isEmpty(id) && Patterns.EMAIL_ADDRESS.matcher(id.trim()).matches();
    }
}
