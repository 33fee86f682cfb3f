package appiron;

import android.view.View;

import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.fragment.ServiceJoinTermsRevisionAgreeFragment;

/**
 * The confirm button of the terms revision's "agree to all required terms" message: closes it.
 */
public class TermsRevisionErrorListener implements View.OnClickListener {

    private final ServiceJoinTermsRevisionAgreeFragment fragment;

    public TermsRevisionErrorListener(ServiceJoinTermsRevisionAgreeFragment fragment) {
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
