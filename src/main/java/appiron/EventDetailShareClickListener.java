package appiron;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.event.activity.EventLoadDetailActivity;
import com.fenlera.svc.event.activity.EventMainDetailActivity;

/**
 * Share button of an event's detail screen: shares the event's title and page address through the apps that send text.
 */
public class EventDetailShareClickListener implements View.OnClickListener {

	private final EventLoadDetailActivity loadActivity;
	private final EventMainDetailActivity mainActivity;

	public EventDetailShareClickListener(EventLoadDetailActivity activity) {
		this.loadActivity = activity;
		this.mainActivity = null;
	}

	public EventDetailShareClickListener(EventMainDetailActivity activity) {
		this.loadActivity = null;
		this.mainActivity = activity;
	}

	@Override
	public void onClick(View view) {
		Activity activity;
		String title;
		String url;
		if (loadActivity != null) {
			activity = loadActivity;
			title = EventLoadDetailActivity.getExtraText(loadActivity);
			url = EventLoadDetailActivity.getPageUrl(loadActivity);
		} else {
			activity = mainActivity;
			title = mainActivity.eventTitle;
			url = mainActivity.eventUrl;
		}

		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, title);
		send.putExtra(Intent.EXTRA_TEXT, title == null ? url : title + "\n" + url);
		activity.startActivity(Intent.createChooser(send, activity.getString(R.string.detailview_title_event)));
	}
}
