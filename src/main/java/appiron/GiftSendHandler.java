package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.gift.fragment.GiftSendFragment;
import com.soldarix.utils.helper.MoneyHelper;

/**
 * Handler of the gift send's result: 0 keeps the receiver among the recent ones, shows the balance left and clears
 * the inputs; any other code shows the error message it carries.
 */
public class GiftSendHandler extends Handler {

	private final GiftSendFragment fragment;

	public GiftSendHandler(GiftSendFragment fragment) {
		super(Looper.getMainLooper());
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		TmoneyProgressDialog progressDialog = GiftSendFragment.getProgressDialog(fragment);
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		if (msg.what == 0) {
			GiftSendFragment.accessSaveGiftRecent(fragment);
			fragment.balanceText.setText(MoneyHelper.getKor(GiftSendFragment.getPointBalance(fragment)));
			GiftSendFragment.accessResetInputs(fragment);
		} else {
			GiftSendFragment.accessShowErrorDialog(fragment, (String) msg.obj);
		}
	}
}
