package appiron;

import com.fenlera.svc.gspop.activity.GspopServiceDetailActivity;

/**
 * Result of changing the POP service's payment method (see GspopStateRefreshCallback).
 */
public class ChangePaymethodCallback extends GspopStateRefreshCallback {

	public ChangePaymethodCallback(GspopServiceDetailActivity activity) {
		super(activity);
	}
}
