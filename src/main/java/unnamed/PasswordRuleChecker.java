package unnamed;

/** Rules of a new password: it must hold a letter, a digit and a special character. */
public final class PasswordRuleChecker {

    private PasswordRuleChecker() {
    }

    public static boolean hasLetter(String password) {
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasDigit(String password) {
        for (int i = 0; i < password.length(); i++) {
            if (Character.isDigit(password.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasSpecialChar(String password) {
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c > ' ' && c < 0x7f && !Character.isLetterOrDigit(c)) {
                return true;
            }
        }
        return false;
    }
}
