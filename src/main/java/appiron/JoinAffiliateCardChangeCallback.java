package appiron;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.preferences.MemberData;

/**
 * The answer to the GS&POP join's card change (the member's affiliate card was not yet granted): the new state is
 * stored and the card is issued over the air; an error fails the join with its code.
 */
public class JoinAffiliateCardChangeCallback implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {

	private final GspopJoinInstance instance;

	public JoinAffiliateCardChangeCallback(GspopJoinInstance instance) {
		this.instance = instance;
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		MemberData memberData = GspopJoinInstance.getMemberData(instance);
		memberData.setMemberDataSearchId(result);
		GspopJoinInstance.callExecuteOta(instance, memberData.getAfltProductId(), memberData.getAfltCardNo());
	}

	@Override
	public void onReceivedAffiliateCardInfoError(int errorCode, String errorMessage, String detail) {
		GspopJoinInstance.callNotifyFail(instance, errorCode, errorMessage);
	}
}
