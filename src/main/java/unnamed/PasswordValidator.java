package unnamed;

import android.text.TextUtils;

import com.lorvito.tmoney.R;

/**
 * Strength of a Biz member's password: 8 to 20 characters, not holding the id or the other given value, rated by
 * how many kinds of character (letters, digits, others) it mixes. The screens' own texts for the ratings are not
 * in the tree, so the lock texts are the ratings' names.
 */
public class PasswordValidator {

    public static final int TYPE_SECURE = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_WEAK = 2;
    public static final int TYPE_INVALID = 3;

    public static final int MIN_LENGTH = 8;
    public static final int MAX_LENGTH = 20;

    /** A rating: its type (lower is stronger), the text, colour and lock icon shown under the field, and a message. */
    public static class VerificationResult {
        public int type;
        public String locktext;
        public int color;
        public int image;
        public String message;

        VerificationResult(int type, String locktext, int color, int image, String message) {
            this.type = type;
            this.locktext = locktext;
            this.color = color;
            this.image = image;
            this.message = message;
        }
    }

    public VerificationResult validate(String password, String id, String other) {
        return verify(password, id, other);
    }

    /** Whether the password and its confirmation are the same text. */
    public boolean matches(String password, String confirm) {
        return TextUtils.equals(password, confirm);
    }

    public VerificationResult verify(String password, String id, String other) {
        if (TextUtils.isEmpty(password) || password.length() < MIN_LENGTH || password.length() > MAX_LENGTH) {
            return invalid("length");
        }
        if (contains(password, id) || contains(password, other)) {
            return invalid("contains");
        }
        int kinds = 0;
        if (password.matches(".*[A-Za-z].*")) kinds++;
        if (password.matches(".*[0-9].*")) kinds++;
        if (password.matches(".*[^A-Za-z0-9].*")) kinds++;
        if (kinds == 3) {
            return new VerificationResult(TYPE_SECURE, "secure", R.color.success_color, R.drawable.biz_com_icon_lock_secure, "");
        }
        if (kinds == 2) {
            return new VerificationResult(TYPE_NORMAL, "normal", R.color.common_orangecolor, R.drawable.biz_com_icon_lock_nor, "");
        }
        return new VerificationResult(TYPE_WEAK, "weak", R.color.warning_color, R.drawable.biz_com_icon_lock_nor, "");
    }

    private static boolean contains(String password, String value) {
        return !TextUtils.isEmpty(value) && password.contains(value);
    }

    private static VerificationResult invalid(String reason) {
        return new VerificationResult(TYPE_INVALID, "invalid", R.color.color_red, R.drawable.biz_com_icon_lock_invailid, reason);
    }
}
