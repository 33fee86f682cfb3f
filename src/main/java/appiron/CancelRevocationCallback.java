package appiron;

import com.fenlera.svc.gspop.activity.GspopServiceDetailActivity;

/**
 * Result of cancelling the POP service's revocation (see GspopStateRefreshCallback).
 */
public class CancelRevocationCallback extends GspopStateRefreshCallback {

	public CancelRevocationCallback(GspopServiceDetailActivity activity) {
		super(activity);
	}
}
