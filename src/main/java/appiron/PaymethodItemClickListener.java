package appiron;

import android.view.View;
import android.widget.AdapterView;

import com.fenlera.svc.gspop.activity.GspopServiceDetailActivity;

/**
 * Choice in the POP service's payment method list: closes the list and changes the method (sent as the position of the method chosen; the servers' codes are hidden strings).
 */
public class PaymethodItemClickListener implements AdapterView.OnItemClickListener {

	private final GspopServiceDetailActivity activity;

	public PaymethodItemClickListener(GspopServiceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		GspopServiceDetailActivity.getPaymethodDialog(activity).dismiss();
		GspopServiceDetailActivity.callChangePaymethod(activity, String.valueOf(position));
	}
}
