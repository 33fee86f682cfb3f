package appiron;

import android.view.View;

import com.fenlera.activity.PostpaidLostPhoneActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;
import com.fenlera.svc.gift.fragment.GiftSendFragment;
import com.fenlera.svc.load.prepaid.activity.LoadHandphoneActivity;

/**
 * Confirm button of the host's error dialog: closes it (and clears it where the host shows it only when none is set).
 */
public class ErrorDialogListener implements View.OnClickListener {

    private final PostpaidLostPhoneActivity lostPhoneActivity;
    private final GiftSimpleSetupRegistActivity setupRegistActivity;
    private final GiftSendFragment sendFragment;
    private final LoadHandphoneActivity handphoneActivity;

    public ErrorDialogListener(PostpaidLostPhoneActivity activity) {
        this(activity, null, null, null);
    }

    public ErrorDialogListener(GiftSimpleSetupRegistActivity activity) {
        this(null, activity, null, null);
    }

    public ErrorDialogListener(GiftSendFragment fragment) {
        this(null, null, fragment, null);
    }

    public ErrorDialogListener(LoadHandphoneActivity activity) {
        this(null, null, null, activity);
    }

    private ErrorDialogListener(PostpaidLostPhoneActivity lostPhoneActivity, GiftSimpleSetupRegistActivity setupRegistActivity,
            GiftSendFragment sendFragment, LoadHandphoneActivity handphoneActivity) {
        this.lostPhoneActivity = lostPhoneActivity;
        this.setupRegistActivity = setupRegistActivity;
        this.sendFragment = sendFragment;
        this.handphoneActivity = handphoneActivity;
    }

    @Override
    public void onClick(View view) {
        if (lostPhoneActivity != null) {
            dismiss(PostpaidLostPhoneActivity.getDialog(lostPhoneActivity));
            PostpaidLostPhoneActivity.setDialog(lostPhoneActivity, null);
        } else if (setupRegistActivity != null) {
            dismiss(GiftSimpleSetupRegistActivity.getDialog(setupRegistActivity));
        } else if (sendFragment != null) {
            dismiss(GiftSendFragment.getSimpleSetupDialog(sendFragment));
        } else {
            dismiss(LoadHandphoneActivity.getDialog(handphoneActivity));
            LoadHandphoneActivity.setDialog(handphoneActivity, null);
        }
    }

    private static void dismiss(TmoneyDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
