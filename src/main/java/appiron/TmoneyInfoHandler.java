package appiron;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.gift.fragment.GiftSendFragment;
import com.soldarix.utils.helper.MoneyHelper;

/**
 * Handler of the gift send's card balance: 0 shows the balance read, any other code the error message it carries.
 */
public class TmoneyInfoHandler extends Handler {

	private final GiftSendFragment fragment;

	public TmoneyInfoHandler(GiftSendFragment fragment) {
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
			fragment.balanceText.setText(MoneyHelper.getKor(GiftSendFragment.getPointBalance(fragment)));
		} else {
			GiftSendFragment.accessShowErrorDialog(fragment, (String) msg.obj);
		}
	}
}
