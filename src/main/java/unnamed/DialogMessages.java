package unnamed;

import android.content.Context;

import com.lorvito.tmoney.R;

/**
 * Messages of the refund screens' dialogs: what the auto-load user is told before the refund ends the auto load,
 * by the auto-load pay method (the two groups of pay method codes) and whether the auto load is on.
 */
public final class DialogMessages {

    private DialogMessages() {
    }

    public static String getAutoLoadMessage(Context context, CardManager2 store) {
        String payMethod = store.getPayType();
        if ("05".equals(payMethod) || "40".equals(payMethod) || "02".equals(payMethod) || "48".equals(payMethod)) {
            return context.getString(store.isAutoLoadEnabled() ? R.string.msg_info_82_02 : R.string.msg_info_82_06);
        }
        if ("19".equals(payMethod) || "47".equals(payMethod) || "46".equals(payMethod)) {
            return context.getString(store.isAutoLoadEnabled() ? R.string.msg_info_82_02 : R.string.msg_info_82_07);
        }
        return "";
    }

    public static String autoLoadMessage(Context context, CardManager2 store) {
        return getAutoLoadMessage(context, store);
    }
}
