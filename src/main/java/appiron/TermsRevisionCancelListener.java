package appiron;

import android.view.View;

import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.fragment.ServiceJoinTermsRevisionAgreeFragment;

/**
 * "Cancel" on the terms revision's leave question: closes it and stays.
 */
public class TermsRevisionCancelListener implements View.OnClickListener {

    private final ServiceJoinTermsRevisionAgreeFragment fragment;

    public TermsRevisionCancelListener(ServiceJoinTermsRevisionAgreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TmoneyDialog dialog = ServiceJoinTermsRevisionAgreeFragment.getDialog(fragment);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
