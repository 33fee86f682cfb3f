package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.view.CoverFlowAdapter;
import com.soldarix.utils.helper.PackageHelper;

/**
 * The T smart pay card logo on the my-page card: tells the user about the T smart pay app (run it, or install it).
 */
public class CardLogoClickListener implements View.OnClickListener {

    private final CoverFlowAdapter adapter;

    public CardLogoClickListener(CoverFlowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        boolean installed = PackageHelper.isExistApp(CoverFlowAdapter.getContext(adapter),
                CoverFlowAdapter.getResources(adapter).getString(R.string.tsmartpay_package));
        CoverFlowAdapter.showDialog(adapter, CoverFlowAdapter.getResources(adapter).getString(
                installed ? R.string.msg_info_84_20 : R.string.msg_info_84_19));
    }
}
