package appiron;

import android.view.View;

import com.fenlera.content.instance.AdManagerInstance;
import com.fenlera.svc.point.activity.dialog.PointAdDownDialog;

/** The ad download dialog's cancel: closes it. */
public class AdDialogClickListener implements View.OnClickListener {

    private final AdManagerInstance host;

    public AdDialogClickListener(AdManagerInstance host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        PointAdDownDialog dialog = AdManagerInstance.getAdDownDialog(host);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
