package appiron;

import com.fenlera.svc.gspop.activity.GspopServiceDetailActivity;

/**
 * Result of revoking the POP service (see GspopStateRefreshCallback).
 */
public class RevokeAffiliateCardCallback extends GspopStateRefreshCallback {

	private final String amount;

	public RevokeAffiliateCardCallback(GspopServiceDetailActivity activity, String amount) {
		super(activity);
		this.amount = amount;
	}
}
