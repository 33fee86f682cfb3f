package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardIntroduceActivity;
import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardTermAgreeActivity;

/**
 * Confirm button of the card conversion's terms notice: closes it and opens the conversion terms with the service being joined.
 */
public class TermAgreeNoticeConfirmListener implements View.OnClickListener {

	private final PostPaidCardIntroduceActivity activity;

	public TermAgreeNoticeConfirmListener(PostPaidCardIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidCardIntroduceActivity.getDialog(activity).dismiss();
		Intent intent = new Intent(activity.getApplicationContext(), PostPaidCardTermAgreeActivity.class);
		intent.putExtra("ServiceJoinItem", PostPaidCardIntroduceActivity.getServiceJoinData(activity));
		intent.putExtra("ServiceJoinFrom", PostPaidCardIntroduceActivity.getServiceJoinFrom(activity));
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		activity.finish();
	}
}
