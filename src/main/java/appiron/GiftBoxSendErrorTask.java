package appiron;

import com.fenlera.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.gift.fragment.GiftBoxSendFragment;

/**
 * Run on the UI thread when a sent gift's request fails: shows the error message in the screen's dialog.
 */
public class GiftBoxSendErrorTask implements Runnable {

	private final GiftBoxSendFragment fragment;
	private final String errorMessage;

	public GiftBoxSendErrorTask(GiftBoxSendFragment fragment, String errorMessage) {
		this.fragment = fragment;
		this.errorMessage = errorMessage;
	}

	@Override
	public void run() {
		String message = errorMessage != null ? errorMessage
				: fragment.getString(R.string.msg_err_network_server_failure_callcenter);
		TmoneyDialog dialog = new TmoneyDialog(fragment.getActivity(), message, new TmoneyCancelCloseListener(fragment),
				fragment.getString(R.string.btn_check));
		GiftBoxSendFragment.accessSetConfirmDialog(fragment, dialog);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
}
