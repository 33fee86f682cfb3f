package unnamed;

import android.app.Activity;

import com.fenlera.dialog.TmoneyDialog;
import com.lorvito.tmoney.R;

/**
 * Asks a member without a login, once the agreements are given, to register the T-money card of the phone; the
 * listener hears of the registration when the member confirms.
 */
public class TmoneyRegisterDialog {

    public interface OnRegisterListener {
        void onRegister(boolean registered);
    }

    public final Activity activity;
    public final OnRegisterListener listener;
    public TmoneyDialog dialog;

    public TmoneyRegisterDialog(Activity activity, OnRegisterListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Shows the question; {@code cancelable}: whether the back key closes it. */
    public void show(boolean cancelable) {
        dialog = new TmoneyDialog(activity, activity.getString(R.string.tmoneycard_management_register_check),
                v -> dialog.dismiss(),
                v -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onRegister(true);
                    }
                },
                activity.getString(R.string.btn_cancel), activity.getString(R.string.btn_check));
        dialog.setCancelable(cancelable);
        dialog.show();
    }
}
