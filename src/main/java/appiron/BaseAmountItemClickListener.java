package appiron;

import android.view.View;
import android.widget.AdapterView;

import com.fenlera.svc.load.prepaid.fragment.LoadAutoSettingEnableFragment;

/**
 * Choice in the auto load's base amount list: becomes the base amount (shown, and told to the screen).
 */
public class BaseAmountItemClickListener implements AdapterView.OnItemClickListener {

	private final LoadAutoSettingEnableFragment fragment;

	public BaseAmountItemClickListener(LoadAutoSettingEnableFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		LoadAutoSettingEnableFragment.setBaseAmountIndex(fragment, position);
	}
}
