/*
 * Turns card availability and numeric error codes into user-facing text taken from string
 * resources. Every resource lookup passes a one-element argument array holding a resource id to
 * Operations.invokeOperation with GET_STRING_CODE and casts the result to String. getCardMessage
 * picks a resource from CardManager2.isAvailable(), and buildMessage only forwards to it.
 * getErrorMessage maps fixed codes to resources, looks into the detail string for code -13, and
 * otherwise treats the code as a resource id, falling back to the detail string.
 */
package unnamed;

import android.content.Context;

import com.lorvito.tmoney.R;

public class MessageUtil {
    /**
     * resolveString hands back its argument unchanged, so this field holds the escaped literal
     * exactly as written.
     */
    public static String serviceErrorMessage = resolveString("\uc11c\ube44\uc2a4 \uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4. \uc885\ub8cc\ud6c4 \uc7ac\uc2dc\ub3c4 \ud574\uc8fc\uc2dc\uae30 \ubc14\ub78d\ub2c8\ub2e4..");

    /**
     * Identity function: the result is the same String object that was passed in, null included.
     */
    public static String resolveString(String s) {
        return s;
    }

    /**
     * Adds nothing of its own; callers get the same result and exceptions as getCardMessage.
     */
    public static String buildMessage(Context context, CardManager2 cardManager) throws Throwable {
        return getCardMessage(context, cardManager);
    }

    /**
     * The available and unavailable branches differ only in the pair of resource ids they choose
     * between; both wrap the chosen id in a one-element array for the lookup.
     */
    public static String getCardMessage(Context context, CardManager2 cardManager) throws Throwable {
        boolean available = cardManager.isAvailable();
        int index = 0;
        Object message;
        if (available) {
            int res = Integer.parseInt("") <= 2131822675 ? R.string.msg_info_82_02 : R.string.msg_info_82_03;
            int code = Operations.GET_STRING_CODE;
            // Integer.parseInt("1") is 1, which is greater than 0, so the array has length 1; on
            // the next line parseInt("0") is 0, not greater than 1, so the id goes into slot
            // index, which is 0.
            Object[] args = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
            args[Integer.parseInt("0") > 1 ? 1 : index] = res;
            message = Operations.invokeOperation(context, code, args);
        } else {
            int res = Integer.parseInt("") <= 2131822678 ? R.string.msg_info_82_06 : R.string.msg_info_aflt_01;
            int code = Operations.GET_STRING_CODE;
            Object[] args = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
            args[Integer.parseInt("0") > 1 ? 1 : index] = res;
            message = Operations.invokeOperation(context, code, args);
        }
        return (String) message;
    }

    public static String getErrorMessage(Context context, int i, String str) throws Throwable {
        // "-1" parses to -1, which is greater than -2, so channelErrorCode is -1 and this first
        // branch handles code -1.
        int channelErrorCode = Integer.parseInt("-1") > -2 ? -1 : -2;
        int usimCreateRes = R.string.msg_err_usim_create;
        int index = 0;
        Object message;
        if (i == channelErrorCode) {
            int res = Integer.parseInt("") <= 2131822639 ? R.string.msg_err_usim_channel : usimCreateRes;
            int code = Operations.GET_STRING_CODE;
            Object[] args = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
            args[Integer.parseInt("0") > 1 ? 1 : index] = res;
            message = Operations.invokeOperation(context, code, args);
        } else if (i == -2) {
            int res = Integer.parseInt("") > 2131822586 ? R.string.msg_err_applet_none
                    : R.string.msg_err_applet_handler_kt;
            int code = Operations.GET_STRING_CODE;
            Object[] args = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
            args[Integer.parseInt("0") > 1 ? 1 : index] = res;
            message = Operations.invokeOperation(context, code, args);
        } else if (i == -3) {
            int res = Integer.parseInt("") <= 2131822640 ? R.string.msg_err_usim_channel : usimCreateRes;
            int code = Operations.GET_STRING_CODE;
            Object[] args = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
            args[Integer.parseInt("0") > 1 ? 1 : index] = res;
            message = Operations.invokeOperation(context, code, args);
        } else if (i == -13) {
            // The checks run in order and the first match wins: a retryable code (as judged by
            // SeioHelper) beats a detail containing "934", which beats one containing "933".
            if (SeioHelper.isRetryableErrorCode(str)) {
                message = Operations.invokeOperation(context, Operations.GET_STRING_CODE, new Object[]{R.string.msg_err_SKT_OTA_923});
            } else if ((Boolean) Operations.invokeOperation(str, Operations.CONTAINS_CODE, new Object[]{"934"})) {
                message = Operations.invokeOperation(context, Operations.GET_STRING_CODE, new Object[]{R.string.msg_err_already_unlock});
            } else {
                if (!(Boolean) Operations.invokeOperation(str, Operations.CONTAINS_CODE, new Object[]{"933"})) {
                    // When the detail matches none of the three checks, the raw detail string is
                    // returned in place of any resource text.
                    return str;
                }
                message = Operations.invokeOperation(context, Operations.GET_STRING_CODE, new Object[]{R.string.msg_err_tmoney_sem_933});
            }
        } else if (i == -40) {
            // Each remaining fixed code (-40, 80, -82, -83, -84, -85) maps to exactly one resource
            // with no further checks.
            message = Operations.invokeOperation(context, Operations.GET_STRING_CODE, new Object[]{R.string.msg_err_tmoney_sem_m40});
        } else if (i == 80) {
            message = Operations.invokeOperation(context, Operations.GET_STRING_CODE, new Object[]{R.string.msg_err_tmoney_omd_80});
        } else if (i == -82) {
            message = Operations.invokeOperation(context, Operations.GET_STRING_CODE, new Object[]{R.string.msg_err_tmoney_omd_m82});
        } else if (i == -83) {
            message = Operations.invokeOperation(context, Operations.GET_STRING_CODE, new Object[]{R.string.msg_err_tmoney_omd_m83});
        } else if (i == -84) {
            message = Operations.invokeOperation(context, Operations.GET_STRING_CODE, new Object[]{R.string.msg_err_tmoney_omd_m84});
        } else if (i == -85) {
            message = Operations.invokeOperation(context, Operations.GET_STRING_CODE, new Object[]{R.string.toast_msg_err_tmoney_omd_m85});
        } else {
            // Any other non-zero code is treated as a string resource id
            if (i != 0) {
                // A code that is not a valid string id makes getString throw
                // Resources.NotFoundException, and the catch then returns the detail string
                // instead.
                try {
                    return context.getString(i);
                } catch (Exception e) {
                    return str;
                }
            }
            // Code 0 skips the resource lookup and returns the detail string as given, even when
            // it is null.
            return str;
        }
        // Only branches that set message get here; every other branch returns earlier.
        return (String) message;
    }
}
