package appiron;

import android.view.View;
import android.widget.AdapterView;

import com.fenlera.svc.load.prepaid.fragment.LoadAutoSettingEnableFragment;

/**
 * Choice in the auto load's load amount list: becomes the load amount (shown, and told to the screen).
 */
public class LoadAmountItemClickListener implements AdapterView.OnItemClickListener {

	private final LoadAutoSettingEnableFragment fragment;

	public LoadAmountItemClickListener(LoadAutoSettingEnableFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		LoadAutoSettingEnableFragment.setLoadAmountIndex(fragment, position);
	}
}
