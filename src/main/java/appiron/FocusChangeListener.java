package appiron;

import android.view.View;
import android.widget.EditText;

import com.fenlera.svc.load.prepaid.activity.LoadPointInputActivity;

/**
 * Point box of the point load: when it is left, fewer than 10 points become the minimum (with its message) and more than can be used become what can be used.
 */
public class FocusChangeListener implements View.OnFocusChangeListener {

	private final LoadPointInputActivity activity;

	public FocusChangeListener(LoadPointInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			return;
		}
		EditText input = LoadPointInputActivity.getApplyPointEdit(activity);
		String digits = input.getText().toString().replaceAll("[^0-9]", "");
		if (digits.isEmpty()) {
			return;
		}
		long amount = Long.parseLong(digits);
		int usable = Math.min(LoadPointInputActivity.getAvailablePoint(activity), LoadPointInputActivity.getSelectableAmount(activity));
		if (amount < 10) {
			LoadPointInputActivity.showMinimumPointMessageFor(activity);
		} else if (amount > usable) {
			input.setText(String.valueOf(usable));
		}
	}
}
