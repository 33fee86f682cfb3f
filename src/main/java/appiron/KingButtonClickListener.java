package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.svc.gift.dialog.GiftSimpleSetupApproveMethodHelpDialog;
import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;
import com.fenlera.utils.TagUtil;

import java.util.Map;

import unnamed.ServiceCodes;

/**
 * Buttons of the simple setup send list's rows (each tagged with its row's setup): the row itself opens or closes
 * its details; cancel, terminate, accept and reject ask first; the amount buttons open their amount lists; the
 * help button explains the approve methods; "send point" opens the gift send tab.
 */
public class KingButtonClickListener implements View.OnClickListener {

	private final GiftSimpleSetupKingFragment fragment;

	public KingButtonClickListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	/** The setup a row's tag holds (under the adapter's key), or the one at the position it holds. */
	static SimpleSetupInfoResultData itemOf(GiftSimpleSetupKingFragment fragment, Map<?, ?> tag) {
		Object value = tag.get(TagUtil.decodeString(""));
		if (value instanceof SimpleSetupInfoResultData) {
			return (SimpleSetupInfoResultData) value;
		}
		return fragment.listAdapter.getItem((Integer) value);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.llSimpleSetupSend) {
			GiftSimpleSetupKingFragment.getListClickListener(fragment).onClick(view);
			return;
		}

		fragment.selectedSetupInfo = itemOf(fragment, (Map<?, ?>) view.getTag());

		if (id == R.id.btnSimpleSetupSendNormalCancel) {
			GiftSimpleSetupKingFragment.callShowCancelConfirmDialog(fragment);
		} else if (id == R.id.btnSimpleSetupSendNormalTerminate) {
			GiftSimpleSetupKingFragment.callShowStatusConfirmDialog(fragment);
		} else if (id == R.id.btnSimpleSetupSendNormalSendPoint) {
			fragment.mainActivity.startFragment(ServiceCodes.GIFT.SEND.getCode());
		} else if (id == R.id.btnSimpleSetupSendInputLowLimitAmount) {
			showAmounts(R.array.te_simple_setup_lower_money, GiftSimpleSetupKingFragment.getItemClickListener(fragment));
		} else if (id == R.id.btnSimpleSetupSendInputAmount) {
			showAmounts(R.array.te_simple_setup_te_money, GiftSimpleSetupKingFragment.getSecondItemClickListener(fragment));
		} else if (id == R.id.btnSimpleSetupSendInputAccept) {
			GiftSimpleSetupKingFragment.callShowReceiveConfirmDialog(fragment);
		} else if (id == R.id.btnSimpleSetupSendInputReject) {
			GiftSimpleSetupKingFragment.callShowRejectConfirmDialog(fragment);
		} else if (id == R.id.btnSimpleSetupSendInputApproveHelp) {
			GiftSimpleSetupKingFragment.setApproveMethodHelpDialog(fragment,
					new GiftSimpleSetupApproveMethodHelpDialog(fragment.getActivity())).show();
		}
	}

	private void showAmounts(int arrayId, android.widget.AdapterView.OnItemClickListener listener) {
		TmoneyDialogSinglechoice dialog = new TmoneyDialogSinglechoice(fragment.getActivity(),
				fragment.getResources().getStringArray(arrayId), listener);
		GiftSimpleSetupKingFragment.setSingleChoiceDialog(fragment, dialog).show();
	}
}
