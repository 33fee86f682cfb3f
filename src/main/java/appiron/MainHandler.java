package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.soldarix.utils.helper.MoneyHelper;

/**
 * The home screen's card read results (from the recent-purchase request): what 0 shows the balance and carries on
 * with the checks that follow it; any other code shows the message that came with it.
 */
public class MainHandler extends Handler {

    private final MainActivity activity;

    public MainHandler(MainActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.isFinishing()) {
            return;
        }
        if (msg.what == 0) {
            MainActivity.getLastPayText(activity).setText(MoneyHelper.getKor(MainActivity.getCurrentBalance(activity))
                    + MainActivity.getActivityResources(activity).getString(R.string.won));
            MainActivity.getPayLabelText(activity).setVisibility(View.VISIBLE);
            if (MainActivity.getTmoneyData(activity).isPostPaidPlatform()) {
                MainActivity.callRequestBillingDate(activity);
            }
            MainActivity.callStartSubscribeServiceOnce(activity);
            MainActivity.callCheckIntroAndTutorial(activity);
            MainActivity.callRefreshWidget(activity);
        } else {
            MainActivity.getLastPayText(activity).setText("");
            TmoneyDialog dialog = MainActivity.getDialog(activity);
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = new TmoneyDialog(activity, String.valueOf(msg.obj), MainActivity.getDialogClickListener(activity),
                    MainActivity.getActivityResources(activity).getString(R.string.btn_check));
            dialog.setCanceledOnTouchOutside(false);
            MainActivity.setDialog(activity, dialog);
            dialog.show();
        }
    }
}
