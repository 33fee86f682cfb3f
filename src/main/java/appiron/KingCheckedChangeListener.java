package appiron;

import android.widget.RadioGroup;

import com.fenlera.R;
import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;

import unnamed.ServiceCodes;

/**
 * Approve method of the simple setup being accepted: manual when its button is checked, else automatic (no code).
 */
public class KingCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

	private final GiftSimpleSetupKingFragment fragment;

	public KingCheckedChangeListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		fragment.approveMethodCode = checkedId == R.id.rbSimpleSetupSendInputApproveManual
				? ServiceCodes.GIFT_APRV_CD.MANUAL.getCode() : "";
	}
}
