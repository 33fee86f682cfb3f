package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.fragment.MainBannerFragment;

import unnamed.PackageHelper;

/**
 * "OK" on the banner column's calendar-app install question: closes it and opens the calendar app's store page.
 */
public class ConfirmListener implements View.OnClickListener {

    private final MainBannerFragment fragment;

    public ConfirmListener(MainBannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TmoneyDialog dialog = MainBannerFragment.getDialog(fragment);
        if (dialog != null) {
            dialog.dismiss();
        }
        if (fragment.getActivity() != null) {
            PackageHelper.promptInstall(fragment.getActivity(), fragment.getString(R.string.calendar_package));
        }
    }
}
