package appiron;

import android.view.View;

import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.fragment.MainBannerFragment;

/**
 * The confirm button of the banner column's error message: closes it.
 */
public class BannerClickListener implements View.OnClickListener {

    private final MainBannerFragment fragment;

    public BannerClickListener(MainBannerFragment fragment) {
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
