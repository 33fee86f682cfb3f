package appiron;

import android.app.Activity;
import android.view.View;

import com.fenlera.svc.event.activity.EventLoadDetailActivity;
import com.fenlera.svc.event.activity.EventMainDetailActivity;

/**
 * Back button of an event's detail screen: goes back as the back key does.
 */
public class EventDetailBackClickListener implements View.OnClickListener {

	private final Activity activity;

	public EventDetailBackClickListener(EventLoadDetailActivity activity) {
		this.activity = activity;
	}

	public EventDetailBackClickListener(EventMainDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
