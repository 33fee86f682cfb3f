package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.view.CoverFlowAdapter;

/**
 * "Run" on the T smart pay dialog of the my-page card: closes it and opens the T smart pay app.
 */
public class RunClickListener implements View.OnClickListener {

    private final CoverFlowAdapter adapter;

    public RunClickListener(CoverFlowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        TmoneyDialog dialog = CoverFlowAdapter.getDialog(adapter);
        if (dialog != null) {
            dialog.dismiss();
        }
        Intent launch = CoverFlowAdapter.getContext(adapter).getPackageManager().getLaunchIntentForPackage(
                CoverFlowAdapter.getResources(adapter).getString(R.string.tsmartpay_package));
        if (launch != null) {
            CoverFlowAdapter.getContext(adapter).startActivity(launch);
        }
    }
}
