/*
 * Persists five small payment-related values in app-private SharedPreferences and reads them back
 * with a fallback when nothing has been stored: two booleans, two ints and one string. Each value
 * has its own preferences file and its own key, so a setter and its getter must use the same pair.
 * Every setter saves with apply, which updates the in-memory copy at once and writes to disk in
 * the background. The values therefore survive a process restart and can be read through any
 * Context of the same app.
 */
package com.obsavan.vcms.mobile.zeros.session.payment;

import android.content.Context;
import android.content.SharedPreferences;

public class PaymentValidator {

    /**
     * Names of the preferences files, one for each stored value.
     */
    private static final String PREFERENCE_INIT_FOR_PAYMENT = "INIT_FOR_PAYMENT";
    private static final String PREFERENCE_NOTIFY_PAYMENT_COMPLETE = "NOTIFY_PAYMENT_COMPLETE";
    private static final String PREFERENCE_EXECUTED_WORKER_DAY = "EXECUTED_WORKER_DAY";
    private static final String PREFERENCE_DEFAULT_CARD_NOTIFICATION_MESSAGE = "DEFAULT_CARD_NOTIFICATION_MESSAGE";
    private static final String PREFERENCE_DEFAULT_CARD_NOTIFICATION_ICON = "DEFAULT_CARD_NOTIFICATION_ICON";

    /**
     * Keys within those files, paired with the file names above by matching prefix.
     */
    private static final String KEY_INIT_FOR_PAYMENT = "initForPayment";
    private static final String KEY_NOTIFY_PAYMENT_COMPLETE = "notifyPaymentComplete";
    private static final String KEY_EXECUTED_WORKER_DAY = "executedWorkerDay";
    private static final String KEY_DEFAULT_CARD_NOTIFICATION_MESSAGE = "defaultCardNotificationMessage";
    private static final String KEY_DEFAULT_CARD_NOTIFICATION_ICON = "defaultCardNotificationIcon";

    /**
     * Records whether the initialise-for-payment step has completed.
     */
    public static void setInitForPaymentState(Context context, boolean isComplete) {

        SharedPreferences preference = context.getSharedPreferences(PaymentValidator.PREFERENCE_INIT_FOR_PAYMENT, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preference.edit();
        editor.putBoolean(PaymentValidator.KEY_INIT_FOR_PAYMENT, isComplete);
        // apply does not block; a get that runs right after it in the same process already sees
        // the new value.
        editor.apply();
    }

    /**
     * Returns false when the flag has never been written.
     */
    public static boolean getInitForPaymentState(Context context) {

        SharedPreferences preference = context.getSharedPreferences(PaymentValidator.PREFERENCE_INIT_FOR_PAYMENT, Context.MODE_PRIVATE);

        return preference.getBoolean(PaymentValidator.KEY_INIT_FOR_PAYMENT, false);
    }

    /**
     * Records whether payment completion has been reported.
     */
    public static void setPaymentCompleteState(Context context, boolean isComplete) {

        SharedPreferences preference = context.getSharedPreferences(PaymentValidator.PREFERENCE_NOTIFY_PAYMENT_COMPLETE, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preference.edit();
        editor.putBoolean(PaymentValidator.KEY_NOTIFY_PAYMENT_COMPLETE, isComplete);
        editor.apply();
    }

    /**
     * Returns false when the flag has never been written.
     */
    public static boolean getPaymentCompleteState(Context context) {

        SharedPreferences preference = context.getSharedPreferences(PaymentValidator.PREFERENCE_NOTIFY_PAYMENT_COMPLETE, Context.MODE_PRIVATE);

        return preference.getBoolean(PaymentValidator.KEY_NOTIFY_PAYMENT_COMPLETE, false);
    }

    /**
     * Stores an int under its own file.
     */
    public static void setExecutedWorkerDay(Context context, int executedWorkerDay) {

        SharedPreferences preference = context.getSharedPreferences(PaymentValidator.PREFERENCE_EXECUTED_WORKER_DAY, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preference.edit();
        editor.putInt(PaymentValidator.KEY_EXECUTED_WORKER_DAY, executedWorkerDay);
        editor.apply();
    }

    /**
     * Returns -1 when nothing is stored, so callers can tell an unset value from any stored one
     * other than -1.
     */
    public static int getExecutedWorkerDay(Context context) {

        SharedPreferences preference = context.getSharedPreferences(PaymentValidator.PREFERENCE_EXECUTED_WORKER_DAY, Context.MODE_PRIVATE);

        return preference.getInt(PaymentValidator.KEY_EXECUTED_WORKER_DAY, -1);
    }

    /**
     * Stores an int icon value.
     */
    public static void setDefaultCardNotificationIcon(Context context, int icon) {

        SharedPreferences preference = context.getSharedPreferences(PaymentValidator.PREFERENCE_DEFAULT_CARD_NOTIFICATION_ICON, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preference.edit();
        editor.putInt(PaymentValidator.KEY_DEFAULT_CARD_NOTIFICATION_ICON, icon);
        editor.apply();
    }

    /**
     * Returns -1 when no icon has been stored.
     */
    public static int getDefaultCardNotificationIcon(Context context) {

        SharedPreferences preference = context.getSharedPreferences(PaymentValidator.PREFERENCE_DEFAULT_CARD_NOTIFICATION_ICON, Context.MODE_PRIVATE);

        return preference.getInt(PaymentValidator.KEY_DEFAULT_CARD_NOTIFICATION_ICON, -1);
    }

    /**
     * Stores the message string.
     */
    public static void setDefaultCardNotificationMessage(Context context, String message) {

        SharedPreferences preference = context.getSharedPreferences(PaymentValidator.PREFERENCE_DEFAULT_CARD_NOTIFICATION_MESSAGE, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preference.edit();
        editor.putString(PaymentValidator.KEY_DEFAULT_CARD_NOTIFICATION_MESSAGE, message);
        editor.apply();
    }

    /**
     * Returns an empty string when no message has been stored.
     */
    public static String getDefaultCardNotificationMessage(Context context) {

        SharedPreferences preference = context.getSharedPreferences(PaymentValidator.PREFERENCE_DEFAULT_CARD_NOTIFICATION_MESSAGE, Context.MODE_PRIVATE);

        return preference.getString(PaymentValidator.KEY_DEFAULT_CARD_NOTIFICATION_MESSAGE, "");
    }
}
