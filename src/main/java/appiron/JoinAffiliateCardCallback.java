package appiron;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.preferences.MemberData;

/**
 * The GS&POP join's answer: the member's affiliate state is stored and the fee is paid with the chosen payment method
 * (and its password); an error fails the join with its code.
 */
public class JoinAffiliateCardCallback implements AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener {

	private final GspopJoinInstance instance;
	private final String payType;
	private final String password;

	public JoinAffiliateCardCallback(GspopJoinInstance instance, String payType, String password) {
		this.instance = instance;
		this.payType = payType;
		this.password = password;
	}

	@Override
	public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
		MemberData memberData = GspopJoinInstance.getMemberData(instance);
		memberData.setMemberDataSearchId(result);
		GspopJoinInstance.callRequestPayment(instance, memberData.getAfltProductId(), payType, password);
	}

	@Override
	public void onReceivedAffiliateCardInfoError(int errorCode, String errorMessage, String detail) {
		GspopJoinInstance.callNotifyFail(instance, errorCode, errorMessage);
	}
}
