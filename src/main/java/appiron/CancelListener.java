package appiron;

import android.view.View;

import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.fragment.MainBannerFragment;

/**
 * "Cancel" on the banner column's calendar-app install question: closes it.
 */
public class CancelListener implements View.OnClickListener {

    private final MainBannerFragment fragment;

    public CancelListener(MainBannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TmoneyDialog dialog = MainBannerFragment.getDialog(fragment);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
