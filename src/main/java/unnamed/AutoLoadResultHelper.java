package unnamed;

import android.app.Activity;
import android.content.Context;

import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.preferences.TmoneyData;
import com.lorvito.tmoney.R;

/**
 * The refund screen's auto-load check: an auto-load user is told (by the auto load's pay method, and whether it is
 * on) that the refund ends the auto load; a user without auto load is told nothing.
 */
public class AutoLoadResultHelper {

    private final Context context;

    public AutoLoadResultHelper(Context context) {
        this.context = context;
    }

    public void show(Activity activity) {
        TmoneyData data = TmoneyData.getInstance(context);
        if (!data.isPrepaidTmoneyAutoLoad()) {
            return;
        }
        String payMethod = data.getPayMethod();
        int message;
        if ("05".equals(payMethod) || "40".equals(payMethod) || "02".equals(payMethod) || "48".equals(payMethod)) {
            message = data.getAutoLoadEnable() ? R.string.msg_info_82_02 : R.string.msg_info_82_06;
        } else if ("19".equals(payMethod) || "47".equals(payMethod) || "46".equals(payMethod)) {
            message = data.getAutoLoadEnable() ? R.string.msg_info_82_02 : R.string.msg_info_82_07;
        } else {
            return;
        }
        final TmoneyDialog[] dialog = new TmoneyDialog[1];
        dialog[0] = new TmoneyDialog(activity, activity.getString(message), view -> dialog[0].dismiss(),
                activity.getString(R.string.btn_check));
        dialog[0].setCanceledOnTouchOutside(false);
        dialog[0].show();
    }
}
