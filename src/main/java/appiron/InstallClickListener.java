package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.view.CoverFlowAdapter;

import unnamed.PackageHelper;

/**
 * "Install" on the T smart pay dialog of the my-page card: closes it and opens the app's store page.
 */
public class InstallClickListener implements View.OnClickListener {

    private final CoverFlowAdapter adapter;

    public InstallClickListener(CoverFlowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        TmoneyDialog dialog = CoverFlowAdapter.getDialog(adapter);
        if (dialog != null) {
            dialog.dismiss();
        }
        PackageHelper.promptInstall(CoverFlowAdapter.getContext(adapter),
                CoverFlowAdapter.getResources(adapter).getString(R.string.tsmartpay_package));
    }
}
