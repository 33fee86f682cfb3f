package appiron;

import android.content.res.Resources;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.widget.MoreMenuActivity;

/**
 * White box of the widget's more menu: checks white, keeps "1" as the theme key and redraws the menu's box and
 * texts in the white theme at the chosen transparency.
 */
public class WhiteBoxClickListener implements View.OnClickListener {

	private final MoreMenuActivity activity;

	public WhiteBoxClickListener(MoreMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Resources resources = MoreMenuActivity.getActivityResources(activity);
		MoreMenuActivity.setSelectedKey(activity, "1");
		MoreMenuActivity.setBlackTheme(false);
		MoreMenuActivity.getWhiteChoiceImage(activity).setVisibility(View.VISIBLE);
		MoreMenuActivity.getBlackChoiceImage(activity).setVisibility(View.GONE);
		MoreMenuActivity.getBottomBox(activity).setBackgroundResource(R.drawable.widget_popover_bg_wht);
		MoreMenuActivity.getBottomBox(activity).getBackground().setAlpha((int) (MoreMenuActivity.getSeekProgress() * 2.55));
		MoreMenuActivity.getSubtitleText1(activity).setTextColor(resources.getColor(R.color.black));
		MoreMenuActivity.getSubtitleText2(activity).setTextColor(resources.getColor(R.color.black));
		MoreMenuActivity.getProgressValueText(activity).setTextColor(resources.getColor(R.color.black));
	}
}
