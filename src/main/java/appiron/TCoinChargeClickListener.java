package appiron;

import android.view.View;

import com.fenlera.svc.load.prepaid.adapter.LoadTCoinAdapter;
import com.soldarix.io.dto.Result9ARowDTO;

/**
 * Charge button of a T coin row not yet loaded: hands the row to the screen that loads it.
 */
public class TCoinChargeClickListener implements View.OnClickListener {

	private final LoadTCoinAdapter adapter;
	private final Result9ARowDTO tcoin;

	public TCoinChargeClickListener(LoadTCoinAdapter adapter, Result9ARowDTO tcoin) {
		this.adapter = adapter;
		this.tcoin = tcoin;
	}

	@Override
	public void onClick(View view) {
		LoadTCoinAdapter.TCoinLoadListener listener = LoadTCoinAdapter.getListener(adapter);
		if (listener != null) {
			listener.tcoinSelected(tcoin);
		}
	}
}
