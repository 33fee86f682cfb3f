package unnamed;

import android.text.TextUtils;

/** Masks a member's e-mail address for display: the first two letters of its name stay, the rest of the name is '*'. */
public class MaskHelper {

    public static String maskEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return "";
        }
        int at = email.indexOf('@');
        String name = at < 0 ? email : email.substring(0, at);
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            masked.append(i < 2 ? name.charAt(i) : '*');
        }
        return at < 0 ? masked.toString() : masked.append(email.substring(at)).toString();
    }
}
