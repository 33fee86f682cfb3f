package appiron;

import android.content.SharedPreferences;
import android.view.View;

import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.svc.event.activity.EventLoadDetailActivity;

/**
 * Help bubble of an event's detail screen: hides it and remembers (under "seeBubble", with the value the screen
 * checks) that it was seen.
 */
public class EventBubbleClickListener implements View.OnClickListener {

	private final EventLoadDetailActivity activity;
	private final SharedPreferences prefs;

	public EventBubbleClickListener(EventLoadDetailActivity activity, SharedPreferences prefs) {
		this.activity = activity;
		this.prefs = prefs;
	}

	@Override
	public void onClick(View view) {
		EventLoadDetailActivity.getBubbleLayout(activity).setVisibility(View.GONE);
		prefs.edit().putString("seeBubble", AffiliateCardInfoInterface.unscrambleString("")).apply();
	}
}
