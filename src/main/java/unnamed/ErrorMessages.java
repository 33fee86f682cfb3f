package unnamed;

import android.text.TextUtils;

/**
 * The text shown for a member-server error: the server's own message, or its code where it sent none.
 */
public final class ErrorMessages {

    private static final ErrorMessages INSTANCE = new ErrorMessages();

    private ErrorMessages() {
    }

    public static ErrorMessages getInstance() {
        return INSTANCE;
    }

    public String getMessage(String resultCode, String resultMessage) {
        return TextUtils.isEmpty(resultMessage) ? resultCode : resultMessage;
    }
}
