package appiron;

import android.view.View;

import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.fragment.ServiceJoinTermsRevisionAgreeFragment;

/**
 * "OK" on the terms revision's leave question: without the revised terms agreed the app cannot be used, so the screen closes.
 */
public class TermsRevisionConfirmListener implements View.OnClickListener {

    private final ServiceJoinTermsRevisionAgreeFragment fragment;

    public TermsRevisionConfirmListener(ServiceJoinTermsRevisionAgreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TmoneyDialog dialog = ServiceJoinTermsRevisionAgreeFragment.getDialog(fragment);
        if (dialog != null) {
            dialog.dismiss();
        }
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
