package appiron;

import android.view.View;

import com.fenlera.content.instance.AdManagerInstance;
import com.fenlera.svc.point.activity.dialog.PointQuestionDialog;

/** The ad question popup's cancel: closes it. */
public class AdPopupClickListener implements View.OnClickListener {

    private final AdManagerInstance host;

    public AdPopupClickListener(AdManagerInstance host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        PointQuestionDialog dialog = AdManagerInstance.getQuestionDialog(host);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
