/*
 * Reacts to the outcome of a card registration step on the postpaid card input screen. Success is
 * ignored. An error opens one dialog on the activity, and its button dismisses the dialog, closes
 * the screen and plays a back transition. The callback reads and assigns the activity's
 * cancelDialog field.
 */
package com.fenlera.svc.load.postpaid.activity;

import android.view.View;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;

import unnamed.CardRegistrationHelper;
import unnamed.ReflectiveInvoker;
import unnamed.StringDecoder;

/**
 * 后付充值 - 卡输入结果回调
 *
 */
public class CardInputResultCallback implements CardRegistrationHelper.ResultCallback{
	private final LoadPostpaidCardInputActivity activity;

	public CardInputResultCallback(LoadPostpaidCardInputActivity activity) {
		this.activity = activity;
	}

	/**
	 * Completion needs no reaction, so only errors change the screen.
	 */
	@Override
	public void onComplete() {
		// do nothing
	}

	@Override
	public void onError(String errorMessage) {
		try{
			View.OnClickListener btnListenter = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener reads activity.cancelDialog when tapped, by which point the
					// field was assigned below.
					activity.cancelDialog.dismiss();
					activity.finish();
					// Both transition resources are picked by comparing decoded numbers with
					// constants, so each may be the out or the in animation.
					activity.overridePendingTransition(Integer.parseInt(StringDecoder.decodeIntBytesInt(-903429579, new byte[]{}, -1928329834, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in, Integer.parseInt(StringDecoder.decodeBytesFourInts(new byte[]{}, -883931287, 1064011671, -2036341196, -1666192057, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
				}
			};

			// A dialog is created only while none exists, so repeated errors do not stack dialogs.
			if (activity.cancelDialog == null) {
				Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesTwoInts(-919193216, -1204808489, new byte[]{105}, 912755191, -1898396604, false)) > 0 ? 1 : 0];
				checkArgs[Integer.parseInt(StringDecoder.decodeKeyD(-1004583054, -1782142592, 95537187, new byte[]{}, false)) <= 1 ? 0 : 1] = errorMessage;
				// When the check on the incoming message returns true, a resource string is shown
				// instead of the raw message.
				if ((Boolean) ReflectiveInvoker.invokeOperation(null, ReflectiveInvoker.CHECK_METHOD_ID, checkArgs)) {
					errorMessage = activity.getString(Integer.parseInt(StringDecoder.decodeTwoIntsBytes(1584431854, 2067432823, new byte[]{}, false)) <= 2131822636 ? R.string.msg_err_unknown_3 : R.string.msg_err_unknown_4);
				}

				activity.cancelDialog = new TmoneyDialog(activity, errorMessage, btnListenter, activity.getString(Integer.parseInt(StringDecoder.decodeKeyD(-1680841041, 1540558837, -1258036982, new byte[]{}, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge));
				activity.cancelDialog.show();
			}
		}catch (Throwable thrown) {
			// Rethrows the caught throwable unchanged, checked or not.
			throw sneakyThrow(thrown);
		}
	}

	// 检查异常原样重新抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
