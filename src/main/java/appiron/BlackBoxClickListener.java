package appiron;

import android.content.res.Resources;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.widget.MoreMenuActivity;

/**
 * Black box of the widget's more menu: checks black, keeps "0" as the theme key and redraws the menu's box and
 * texts in the black theme at the chosen transparency.
 */
public class BlackBoxClickListener implements View.OnClickListener {

	private final MoreMenuActivity activity;

	public BlackBoxClickListener(MoreMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Resources resources = MoreMenuActivity.getActivityResources(activity);
		MoreMenuActivity.setSelectedKey(activity, "0");
		MoreMenuActivity.setBlackTheme(true);
		MoreMenuActivity.getBlackChoiceImage(activity).setVisibility(View.VISIBLE);
		MoreMenuActivity.getWhiteChoiceImage(activity).setVisibility(View.GONE);
		MoreMenuActivity.getBottomBox(activity).setBackgroundResource(R.drawable.widget_popover_bg_blk);
		MoreMenuActivity.getBottomBox(activity).getBackground().setAlpha((int) (MoreMenuActivity.getSeekProgress() * 2.55));
		MoreMenuActivity.getSubtitleText1(activity).setTextColor(resources.getColor(R.color.common_whitecolor));
		MoreMenuActivity.getSubtitleText2(activity).setTextColor(resources.getColor(R.color.common_whitecolor));
		MoreMenuActivity.getProgressValueText(activity).setTextColor(resources.getColor(R.color.common_whitecolor));
	}
}
