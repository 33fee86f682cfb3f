package appiron;

import android.view.View;

import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.load.prepaid.activity.LoadPointInputActivity;
import com.fenlera.view.CoverFlowAdapter;

/**
 * Cancel button of the host's dialog: closes the dialog (the point-condition dialog is cleared so it can be shown again).
 */
public class CancelClickListener implements View.OnClickListener {

    private final CoverFlowAdapter adapter;
    private final LoadPointInputActivity activity;

    public CancelClickListener(CoverFlowAdapter adapter) {
        this.adapter = adapter;
        this.activity = null;
    }

    public CancelClickListener(LoadPointInputActivity activity) {
        this.adapter = null;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (adapter != null) {
            TmoneyDialog dialog = CoverFlowAdapter.getDialog(adapter);
            if (dialog != null) {
                dialog.dismiss();
            }
        } else {
            TmoneyDialog dialog = LoadPointInputActivity.getPointConditionDialog(activity);
            if (dialog != null) {
                dialog.dismiss();
            }
            LoadPointInputActivity.setPointConditionDialog(activity, null);
        }
    }
}
