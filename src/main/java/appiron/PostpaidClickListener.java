package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.svc.apply.postpaid.activity.PostPaidActivity;
import com.fenlera.svc.load.prepaid.fragment.BottomBannerFragment;

/**
 * Postpaid button of the load screens' bottom banner: closes the banner and opens the postpaid card application.
 */
public class PostpaidClickListener implements View.OnClickListener {

	private final BottomBannerFragment fragment;

	public PostpaidClickListener(BottomBannerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.close();
		fragment.startActivity(new Intent(fragment.getActivity(), PostPaidActivity.class));
	}
}
