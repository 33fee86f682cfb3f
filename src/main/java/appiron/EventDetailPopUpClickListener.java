package appiron;

import android.view.View;

import com.fenlera.svc.event.activity.EventMainDetailActivity;
import com.fenlera.utils.NFilterHelper;

/**
 * Help bubble of the event detail screen: hides it and remembers (with the value the screen checks) that it was seen.
 */
public class EventDetailPopUpClickListener implements View.OnClickListener {

	private final EventMainDetailActivity activity;

	public EventDetailPopUpClickListener(EventMainDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.popUpBubble.setVisibility(View.GONE);
		activity.prefs.edit().putString("", NFilterHelper.decodeString("")).apply();
	}
}
